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

		if(StringUtil.isEmpty(NR)){
			return null;
		}
		Gson gsonml = new Gson();
		Result result =  gsonml.fromJson(NR,tclass);
		return result;
	}

	// 解析json --- Map
	public static Map<String,String> strTomap(String str) {
		Type type = new TypeToken<Map<String, String>>() { }.getType();
		Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
		Map<String, String> map = gson.fromJson(str, type);
		return map;
	}

	public static String mapTostr(HashMap<String, String> Amap) {

		Gson gson = new Gson();
		String jsonm = gson.toJson(Amap);
		return jsonm;
	}
	public static String mapTostr(Map<String, String> bmap) {

		Gson gson = new Gson();
		String jsonm = gson.toJson(bmap);
		return jsonm;
	}
}
