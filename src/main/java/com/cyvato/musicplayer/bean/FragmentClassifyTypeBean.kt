/*
 * Groups three string lists named style, mood and instrument.
 */
package com.cyvato.musicplayer.bean

data class FragmentClassifyTypeBean(
    val style: List<String>,
    val mood: List<String>,
    val instrument: List<String>
)
