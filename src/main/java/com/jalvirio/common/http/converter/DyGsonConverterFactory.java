/*
 * A Retrofit converter factory in which one Gson serves both directions: responses get a converter
 * built around that Gson and a type adapter for the method's declared return type, while requests
 * go straight to a GsonConverterFactory created from the same Gson. Instances come only from
 * create(), so both sides use a default Gson with no custom settings.
 */
package com.jalvirio.common.http.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Reads responses through DyGsonResponseBodyConverter, which parses the body only for result code
 * "0"; request bodies are written as JSON by Retrofit's Gson converter.
 */
public final class DyGsonConverterFactory extends Converter.Factory {
    private final Gson gson;
    private final GsonConverterFactory requestFactory;

    private DyGsonConverterFactory(Gson gson) {
        this.gson = gson;
        this.requestFactory = GsonConverterFactory.create(gson);
    }

    public static DyGsonConverterFactory create() {
        return new DyGsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // TypeToken.get keeps the full declared type, so a generic return type keeps its type
        // argument when the adapter is looked up.
        return new DyGsonResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return requestFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
