/*
 * Reads and writes values in one private preferences file, share_data. put chooses the typed
 * editor call from the value's runtime type and falls back to String.valueOf. get fetches the raw
 * stored object and casts it to the default's type.
 */
package com.prirevex.wash.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 读取 key 的值；没有时返回 defaultObject
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String key, T defaultObject) {
        // getAll returns values in the types they were stored with. A key saved as an Integer and
        // read with a String default therefore fails with ClassCastException where the caller uses
        // the result.
        Object value = sp(context).getAll().get(key);
        return value == null ? defaultObject : (T) value;
    }

    /**
     * 按值的类型保存（String、Integer、Boolean、Float、Long）
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // null and any other type fall through to here. For example, a Double 1.5 is stored as
            // "1.5" and null as "null".
            editor.putString(key, String.valueOf(object));
        }
        // apply writes to disk asynchronously, but the new value is visible in memory to the next
        // get at once.
        editor.apply();
    }
}
