/*
 * Thin Gson wrappers between JSON text and beans or string-to-string maps; each call builds a new
 * Gson.
 */
package com.game.baseutilslib;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class JsonUtils
{
	public static String beanTostr(Object loginMsg){
		Gson gson = new Gson();
		String s = gson.toJson(loginMsg);

		return s;

	}
	public static  <Result> Result strTobean(String NR, Class<Result> tclass){

		// Empty input returns null instead of reaching Gson.
		if(StringUtil.isEmpty(NR)){
			return null;
		}
		Gson gsonml = new Gson();
		return gsonml.fromJson(NR,tclass);
	}

	// 解析json --- Map
	public static Map<String,String> strTomap(String str) {
		// The anonymous TypeToken subclass keeps the Map<String, String> type argument that
		// erasure would otherwise lose.
		Type type = new TypeToken<Map<String, String>>() { }.getType();
		Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
		return gson.fromJson(str, type);
	}

	/**
	 * Chosen at compile time for a HashMap argument; it serialises exactly like the Map overload.
	 */
	public static String mapTostr(HashMap<String, String> Amap) {

		Gson gson = new Gson();
		return gson.toJson(Amap);
	}
	public static String mapTostr(Map<String, String> bmap) {

		Gson gson = new Gson();
		return gson.toJson(bmap);
	}
}
