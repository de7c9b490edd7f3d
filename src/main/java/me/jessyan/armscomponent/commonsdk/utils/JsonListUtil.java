/*
 * Converts a JSON array string to a typed list element by element with one shared Gson, and
 * converts a list back to JSON.
 */
package me.jessyan.armscomponent.commonsdk.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON 数组文本与 List 互转.
 */
public class JsonListUtil {
    private static final Gson GSON = new Gson();

    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        // Null or empty input returns a new empty list, never null.
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        try {
            // If a later element fails to convert, the catch keeps the elements already added
            // before it.
            for (JsonElement e : new JsonParser().parse(json).getAsJsonArray()) {
                list.add(GSON.fromJson(e, cls));
            }
        } catch (Exception ignored) {
            // 不是 JSON 数组: 空列表
        }
        return list;
    }

    public static String listToJson(List<?> list) {
        return GSON.toJson(list);
    }
}
