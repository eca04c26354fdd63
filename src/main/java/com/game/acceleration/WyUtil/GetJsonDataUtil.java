/*
 * Reads an asset file into one string, for example so it can be parsed as JSON.
 */
package com.game.acceleration.WyUtil;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {


    /**
     * 获取assets本地文件内容
     *
     * @param fileName asset文件名
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();

//获得assets资源管理器
        AssetManager assetManager = context.getAssets();

//使用IO流读取json文件内容
        try (BufferedReader bufferedReader = new BufferedReader(
                new InputStreamReader(assetManager.open(fileName)))) {

            String line;

            // Lines are appended without separators, so line breaks are lost and adjacent lines
            // are joined.
            while ((line = bufferedReader.readLine()) != null) {

                stringBuilder.append(line);

            }

        } catch (IOException e) {

            // When the asset cannot be read, the method returns the text read before the failure,
            // or an empty string when the file cannot be opened, instead of throwing.
            e.printStackTrace();

        }

        return stringBuilder.toString();

    }


}
