/*
 * A Retrofit response converter that checks the server's result code before decoding the typed
 * body. It reads the body once into a string and parses it as an HttpResultEntity to read the
 * header. If the result code is "0", it parses the same string again through the TypeAdapter into
 * T. Otherwise, and on any exception, it returns an HttpResultEntity holding only a header, cast
 * to T.
 */
package com.jalvirio.common.http.converter;

import com.jalvirio.common.http.bean.HttpResultEntity;
import com.jalvirio.common.http.bean.HttpResultHeader;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

public class DyGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private static final String TAG = "CustomGsonResponseBodyConverter";
    private final TypeAdapter<T> adapter;
    private final Gson gson;

    DyGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }


    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() consumes the body stream, so every later parse works from jsonString rather
        // than from value.
        String jsonString = value.string();
        try {

            HttpResultEntity temp = this.gson.fromJson(jsonString, HttpResultEntity.class);
            // A missing header or result code throws a NullPointerException here; the catch below
            // turns it into a "-1" result.
            if (temp.getHeader().getResultCode().equals("0")) {
                MediaType mediaType = value.contentType();
                Charset charset;
                // The body's declared charset is used, with UTF-8 as the fallback, so the string
                // is encoded back into the same bytes before the adapter reads them.
                charset = mediaType != null ? mediaType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
                ByteArrayInputStream byteIn = new ByteArrayInputStream(jsonString.getBytes(charset));
                InputStreamReader in = new InputStreamReader(byteIn, charset);
                JsonReader jsonReader = this.gson.newJsonReader(in);
                try {
                    return this.adapter.read(jsonReader);
                } finally {
                    value.close();
                }
            }else {
                value.close();
                HttpResultEntity<T> t = new HttpResultEntity<>();
                HttpResultHeader header = new HttpResultHeader();
                // Copies the server's header so the caller sees its own non-zero code and message;
                // the body data is dropped.
                t.setHeader(temp.getHeader());
                return (T) t;
            }
        } catch (Exception e) {
            e.printStackTrace();
            HttpResultEntity<T> t = new HttpResultEntity<>();
            HttpResultHeader header = new HttpResultHeader();
            // "-1" marks a failure on the client side, with the exception's message as the text.
            header.setResultCode("-1");
            header.setResultMsg(e.getMessage());
            t.setHeader(header);
            return (T) t;
        }
    }
}
