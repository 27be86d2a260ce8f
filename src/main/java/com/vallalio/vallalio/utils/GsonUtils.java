/*
 * Wraps one shared Gson instance for turning objects into JSON text and back; the list reader
 * walks a JSON array and converts each element to the requested class on its own.
 */
package com.vallalio.vallalio.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson conversions. An empty string gives null (bean) or an empty list.
 */
public class GsonUtils {
    private static final Gson gson = new Gson();

    /**
     * 对象转json
     */
    public static String beanToJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * json转对象
     */
    public static <T> T jsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * json数组转List
     */
    public static <T> List<T> jsonToListBean(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (json == null || json.isEmpty()) {
            return list;
        }
        // Each element is converted separately against cls. Any JSON that is not an array, such as
        // a single object, makes getAsJsonArray throw instead of returning a list.
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(gson.fromJson(element, cls));
        }
        return list;
    }
}
