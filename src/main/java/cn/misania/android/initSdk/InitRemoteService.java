/*
 * Sends a JSON object as a UTF-8 POST body and reports the outcome through a two-method callback.
 * httpPost blocks the calling thread until the response is read, so InitSdkManager wraps each call
 * in a Runnable run by ThreadManager. Success needs both an HTTP 200 status and a code field equal
 * to 200 in the JSON reply. Every other outcome goes to onFail with a text message.
 */
package cn.misania.android.initSdk;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class InitRemoteService {

    //声明一个公共的静态的方法，不需要创建实例对象，可以直接利用类名来调用

    public static void httpPost(String url, JSONObject jsonObject, HttpCallBack httpCallBack) {
        HttpURLConnection conn = null;
        InputStream inputStream = null;
        try {
            URL urlGet = new URL(url);
            conn = (HttpURLConnection) urlGet.openConnection();
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            DataOutputStream os = new DataOutputStream(conn.getOutputStream());
            // String.valueOf turns a null JSONObject into the text null rather than throwing.
            os.write(String.valueOf(jsonObject).getBytes("UTF-8"));
            os.flush();
            os.close();
            int responseCode = conn.getResponseCode();
            if (200 == responseCode) {//当请求成功时
                //获取响应输入流
                inputStream = conn.getInputStream();
                //包装输入流
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                //定义一个字符串缓冲区，用来装json字符串
                StringBuffer buffer = new StringBuffer();
                //定义读取到的字符串
                String temp = null;
                //循环读取转换成的字符串
                while ((temp = bufferedReader.readLine()) != null) {
                    // Lines are joined without separators, which suits JSON because newlines there
                    // are only whitespace.
                    buffer.append(temp);
                }
                JSONObject jsonObject1 = new JSONObject(buffer.toString());
                // A missing code field throws JSONException and ends in onFail with the
                // JSONException prefix; a code other than 200 passes the server's msg field
                // instead.
                if (jsonObject1.getInt("code") == 200) {
                    httpCallBack.onSuccess(jsonObject1);
                } else {
                    httpCallBack.onFail(jsonObject1.getString("msg"));
                }
                inputStream.close();
                bufferedReader.close();
            } else {
                httpCallBack.onFail("返回状态码为：" + conn.getResponseCode());
            }
        } catch (IOException e) {
            httpCallBack.onFail("IOException:" + e.getMessage());
        } catch (JSONException e) {
            httpCallBack.onFail("JSONException:" + e.getMessage());
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }


    public interface HttpCallBack {
        void onSuccess(JSONObject jsonObject);

        void onFail(String msg);
    }
}
