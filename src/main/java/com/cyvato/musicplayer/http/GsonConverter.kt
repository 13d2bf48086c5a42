/*
 * Parses a response body with Gson, unwrapping a top-level "data" field when there is one and
 * otherwise parsing the whole body.
 */
package com.cyvato.musicplayer.http

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.lang.reflect.Type

import org.json.JSONObject

/**
 * Passes the four field names to the base converter.
 */
class GsonConverter : MySerializationConverter("status", "code", "timestamp", "message") {
    override fun <R> String.parseBody(succeed: Type): R {
        var result = this
        try {
            // If the body is not a JSON object or has no "data" key, the exception is swallowed
            // and result stays the raw body.
            result = JSONObject(this).getString("data")
        } catch (e: Exception) {
        }
        return gson.fromJson<R>(result, succeed)
    }

    companion object {
        private val gson: Gson = GsonBuilder().serializeNulls().create()
    }
}
