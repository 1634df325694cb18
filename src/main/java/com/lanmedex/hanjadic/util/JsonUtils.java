package com.lanmedex.hanjadic.util;

import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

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
            if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers()))
                continue;
            String name = field.getName();
            if (!jsonObject.has(name) || jsonObject.isNull(name))
                continue;

            field.setAccessible(true);
            Class<?> type = field.getType();
            if (type == int.class)
                field.setInt(obj, jsonObject.getInt(name));
            else if (type == long.class)
                field.setLong(obj, jsonObject.getLong(name));
            else if (type == boolean.class)
                field.setBoolean(obj, jsonObject.getBoolean(name));
            else if (type == double.class)
                field.setDouble(obj, jsonObject.getDouble(name));
            else if (type == String.class)
                field.set(obj, jsonObject.getString(name));
        }
        return obj;
    }
}
