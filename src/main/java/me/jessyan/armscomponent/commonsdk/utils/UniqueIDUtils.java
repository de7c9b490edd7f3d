/*
 * Returns a random 32-character hex id. It is created once and kept in the private unique_id
 * preferences, so it survives restarts until the app's data is cleared.
 */
package me.jessyan.armscomponent.commonsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * 设备唯一号: 第一次生成后保存, 之后不变.
 */
public class UniqueIDUtils {

    public static String getUniqueID(Context context) {
        SharedPreferences sp = context.getSharedPreferences("unique_id", Context.MODE_PRIVATE);
        String id = sp.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("id", id).apply();
        }
        return id;
    }
}
