package com.common.network.utils

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Makes response parsing tolerant: a value whose JSON does not fit its declared type (for
 * example "" where a number is expected) is read as null instead of failing the whole response.
 * Writing is unchanged.
 */
class GsonTypeAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        val delegate = gson.getDelegateAdapter(this, type)
        val elementAdapter = gson.getAdapter(JsonElement::class.java)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T) {
                delegate.write(out, value)
            }

            override fun read(reader: JsonReader): T? {
                val element = elementAdapter.read(reader)
                return try {
                    delegate.fromJsonTree(element)
                } catch (e: JsonParseException) {
                    Log.w(TAG, "$type cannot be read from $element: $e")
                    null
                } catch (e: IllegalStateException) {
                    Log.w(TAG, "$type cannot be read from $element: $e")
                    null
                } catch (e: NumberFormatException) {
                    Log.w(TAG, "$type cannot be read from $element: $e")
                    null
                }
            }
        }
    }

    private companion object {
        const val TAG = "GsonTypeAdapterFactory"
    }
}
