/*
 * Stores a Map<String, String> in a Room column as one JSON string and reads it back, using a new
 * Gson instance for each conversion.
 */
package io.mireno.zed.store.helpers;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

// Room type converters between a string map and its JSON form
public class StringArrayConverter {
    @TypeConverter
    public static Map<String, String> fromString(String value) {
        // The anonymous TypeToken subclass keeps the generic Map<String, String> type at runtime,
        // so Gson can build a typed map.
        Type mapType = new TypeToken<Map<String, String>>() {
        }.getType();
        return new Gson().fromJson(value, mapType);
    }

    @TypeConverter
    public static String fromStringMap(Map<String, String> map) {
        return new Gson().toJson(map);
    }

}
