/*
 * Data class with status, code and timestamp fields, plus a string payload in data.
 */
package com.cyvato.musicplayer.bean

data class AliPayBean(
    val status: String,
    val code: Int,
    val timestamp: Int,
    val data: String
)
