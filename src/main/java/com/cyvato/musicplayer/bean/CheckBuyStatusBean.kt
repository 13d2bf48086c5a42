/*
 * Data class wrapping a single Boolean field named payed.
 */
package com.cyvato.musicplayer.bean

data class CheckBuyStatusBean(
    val payed: Boolean
)
