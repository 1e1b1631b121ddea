/*
 * Lazily creates one shared wrapper around a single Gson. fromJson and toJson pass straight
 * through to it.
 */
package com.lanrarix.guangyang.business.util;

import com.google.gson.Gson;

public class GsonUtils {
    private static GsonUtils instance;
    private final Gson gson = new Gson();

    public static GsonUtils getInstance() {
        if (instance == null) {
            instance = new GsonUtils();
        }
        return instance;
    }

    public <T> T fromJson(String json, Class<T> type) {
        // Gson returns null for null or empty input, so callers must check before use.
        return gson.fromJson(json, type);
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }
}
