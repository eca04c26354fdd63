/*
 * sortMapByKey returns a copy ordered by key ignoring case; GetMap hands back the map it receives.
 */
package com.game.baseutilslib;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

/**
 * 整理SDK内的参数
 */
public class ParamsUtils {
    public static Map<String, Object> sortMapByKey(Map<String, Object> map) {
        // Null or empty input gives null, not an empty map.
        if (map==null || map.isEmpty()) {
            return null;
        }
        // Keys equal ignoring case, such as "Sign" and "sign", merge into one entry; a null key
        // throws.
        Map<String, Object> sortMap = new TreeMap<String, Object>(new MapKeyComparator());
        sortMap.putAll(map);
        return sortMap;
    }

    //Java map通过key排序
    static class MapKeyComparator implements Comparator<String> {
        public int compare(String str1, String str2) {
            return str1.compareToIgnoreCase(str2);
        }
    }



    public static Map<String, Object> GetMap(Map<String, Object> map){

        return map;
    }

}
