package com.dreamlin.data_core.helper

import com.google.gson.Gson
import com.google.gson.JsonParseException

object GsonHelper {
    private val gson = Gson()

    /** The entity parsed from [json]; null for null, empty or unparseable text. */
    fun <T> toEntity(json: String?, clazz: Class<T>): T? =
        try {
            gson.fromJson(json, clazz)
        } catch (e: JsonParseException) {
            // Malformed text and type mismatches both arrive as JsonParseException or a subclass.
            null
        }

    fun toJson(any: Any?): String = gson.toJson(any)
}
