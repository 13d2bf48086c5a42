/*
 * Holds three strings: a result status, a result and a memo.
 */
package com.cyvato.musicplayer.bean

data class PayResultBean(
    val resultStatus: String,
    val result: String,
    val memo: String
)
