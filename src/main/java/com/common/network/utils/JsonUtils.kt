package com.common.network.utils

import org.json.JSONObject

object JsonUtils {

    /**
     * Returns the value under [key] of the JSON object [json] as a string (objects and arrays as
     * their JSON text), or [defValue] when the key is missing or null. Throws when [json] is not
     * a JSON object.
     */
    fun getString(json: String?, key: String, defValue: String?): String? {
        val jsonObject = JSONObject(json ?: "")
        if (!jsonObject.has(key) || jsonObject.isNull(key)) {
            return defValue
        }
        return jsonObject.get(key).toString()
    }
}
