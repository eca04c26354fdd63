/*
 * Base callback that parses raw response text into a ResultDate header and body, then converts the
 * body to the subclass's type argument. onSuccess chooses between onError and the abstract
 * onResponse. onError here only logs, and onFinish does nothing and is not called from onSuccess.
 * A subclass must name a concrete type argument, as in new IBack<User>() {...}, because onSuccess
 * reads that argument at run time.
 */
package com.game.basehttplib.utils;

import com.game.baseutilslib.CallBack;
import com.game.baseutilslib.GLog;
import com.game.baseutilslib.ResultDate;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.UUID;

/**
 * 请求连接结果回调接口
 * 
 *
 * @param <Result>
 */
public abstract class IBack<Result> implements CallBack {
    public final static String serialVersionUID = UUID.randomUUID().toString();

    @Override
    public void onSuccess(int resultCode, String result, String mhttpurl) {
        // 获取参数类型
        Type type = getClass().getGenericSuperclass();
        // 获取以ParameterizedType对象形式返回的参数类型实例，若没有实际类型，则返回class
        ParameterizedType parameterizedType = (ParameterizedType) type;
        ResultDate resultDate = null;
        try {
            resultDate = new Gson().fromJson(result.trim(), ResultDate.class);
            // A non-zero transport code reports the server header's code and message, so that
            // header must have parsed; otherwise the catch below reports the transport code.
            if (resultCode != 0) {// 通讯错误，返回message
                this.onError(resultDate.getHeader().getResultCode()+"",
                        resultDate.getHeader().getResultMsg());
            } else if (resultDate.getBody() == null) {
                this.onResponse(resultCode, resultDate.getHeader(), null, null);
            } else {
                if (resultDate.getBody().toString().length() == 0) {
                    this.onResponse(resultCode, resultDate.getHeader(), null, null);
                } else {
                    Result mresult;
                    try {
                        // A type argument whose name contains java.lang.String receives the body's
                        // JSON text. Any other type is filled by Gson, so IBack<User> with body
                        // {"id":1} yields a User built from that object.
                        mresult = resultDate.getBody().equals("{}")?(Result) "": (Result) (
                                parameterizedType.getActualTypeArguments()[0].toString()
                                .contains("java.lang.String")?
                                resultDate.getBody().toString()
                                : new Gson().fromJson(resultDate.getBody(), parameterizedType.getActualTypeArguments()[0])
                        );
                    } catch (Exception e) {
                        // When the body cannot be mapped to the type, onResponse still runs, with
                        // a null result and the raw body, and onSuccess returns.
                        GLog.w("e="+e.toString()+"-onSuccess-(IBack:52",6);
                       this.onResponse(resultCode, resultDate.getHeader(), null,  resultDate.getBody());
                        e.printStackTrace();
                        return;
                    }
                    this.onResponse(resultCode, resultDate.getHeader(),mresult, resultDate.getBody());
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            GLog.w(e1.toString(),6);
            this.onError(""+resultCode, e1.toString());
        }

    }

    /**
     * 执行结果回调接口
     * 
     * @param resultcode
     *            状态码
     * @param msg
     *            消息内容：错误时为错误信息，否则为成功信息
     * @param result
     *            结果
     * @param body
     *            返回信息
     */
    public abstract void onResponse(int resultcode, ResultDate.HeaderBean msg, Result result, JsonObject body);

    @Override
    public void onError(String resultcode, String msg) {
        GLog.w(msg+"onError-(IBack:72）-"+resultcode,3);

    }

    @Override
    public void onFinish() {// 请求结束后在onResponse之后执行
        

    }

}
