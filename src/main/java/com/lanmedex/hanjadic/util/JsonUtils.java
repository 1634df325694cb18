package com.lanmedex.hanjadic.util;

import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * Fills an object's fields from a JSON object of the same names. Keys that are missing leave the
 * field at its default.
 */
public class JsonUtils {
    public static <T> T toObject(String json, Class<T> cls) throws Exception {
        JSONObject jsonObject = new JSONObject(json);

        // The class may be private (SplashActivity.Update), so its constructor and fields are
        // made accessible.
        Constructor<T> constructor = cls.getDeclaredConstructor();
        constructor.setAccessible(true);
        T obj = constructor.newInstance();

        for (Field field : cls.getDeclaredFields()) {
            String name = field.getName();
            if (!jsonObject.has(name))
                continue;

            field.setAccessible(true);
            if (field.getType() == int.class)
                field.setInt(obj, jsonObject.getInt(name));
            else if (field.getType() == String.class)
                field.set(obj, jsonObject.getString(name));
        }
        return obj;
    }
}
