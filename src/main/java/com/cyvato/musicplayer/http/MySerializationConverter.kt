package com.cyvato.musicplayer.http

import com.drake.net.convert.NetConverter
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Type

/**
 * Reads the reply envelope, whose fields are named by the four parameters. A reply with an HTTP error or a code
 * other than 200 fails with the envelope's message; a String result gets the whole body, other types parseBody.
 */
abstract class MySerializationConverter(
    val status: String,
    val code: String,
    val timestamp: String,
    val message: String,
) : NetConverter {

    @Suppress("UNCHECKED_CAST")
    override fun <R> onConvert(succeed: Type, response: Response): R? {
        val body = response.body?.string().orEmpty()
        val envelope = try {
            JSONObject(body)
        } catch (e: Exception) {
            throw IOException("HTTP ${response.code}")
        }
        if (!response.isSuccessful || envelope.optInt(code) != SUCCESS_CODE) {
            throw IOException(envelope.optString(message, "HTTP ${response.code}"))
        }
        return if (succeed == String::class.java) body as R else body.parseBody(succeed)
    }

    abstract fun <R> String.parseBody(succeed: Type): R

    companion object {
        private const val SUCCESS_CODE = 200
    }
}
