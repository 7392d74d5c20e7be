/*
 * Reads typed arguments from a message's data object. opt treats these cases alike as missing: a
 * null message, null data, a null key, an absent key and a JSON null. Each typed getter then
 * returns its default for a missing or unsuitable value instead of throwing.
 */
package com.youdao.jssdk.common.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.youdao.jssdk.jsbridge.entity.Message;

/**
 * 从页面消息的 data 中取参数，取不到时返回默认值
 */
public class YDKMsgUtils {

    private static JsonElement opt(Message msg, String key) {
        if (msg == null || msg.data == null || key == null || !msg.data.has(key)) {
            return null;
        }
        JsonElement element = msg.data.get(key);
        if (element == null || element.isJsonNull()) {
            return null;
        }
        return element;
    }

    public static String optString(Message msg, String key, String defValue) {
        JsonElement element = opt(msg, key);
        if (element == null) {
            return defValue;
        }
        if (element.isJsonPrimitive()) {
            return element.getAsString();
        }
        // Objects and arrays come back as their JSON text; for example, the value {"a":1} gives
        // that string.
        return element.toString();
    }

    public static boolean optBoolean(Message msg, String key, boolean defValue) {
        JsonElement element = opt(msg, key);
        if (element == null || !element.isJsonPrimitive()) {
            return defValue;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            // A number counts as true when its integer part is non-zero, so 2 gives true and 0.5
            // gives false.
            return primitive.getAsInt() != 0;
        }
        String text = primitive.getAsString();
        // Strings match true or false case-insensitively; any other text, such as yes, falls back
        // to the default.
        if ("true".equalsIgnoreCase(text)) {
            return true;
        }
        if ("false".equalsIgnoreCase(text)) {
            return false;
        }
        return defValue;
    }

    public static int optInt(Message msg, String key, int defValue) {
        JsonElement element = opt(msg, key);
        if (element == null || !element.isJsonPrimitive()) {
            return defValue;
        }
        try {
            // Gson also converts numeric strings, so "5" gives 5, while a boolean or non-numeric
            // string throws NumberFormatException and yields the default.
            return element.getAsInt();
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public static float optFloat(Message msg, String key, float defValue) {
        JsonElement element = opt(msg, key);
        if (element == null || !element.isJsonPrimitive()) {
            return defValue;
        }
        try {
            // Follows the same rules as optInt, but a fractional value such as 1.5 is kept.
            return element.getAsFloat();
        } catch (NumberFormatException e) {
            return defValue;
        }
    }
}
