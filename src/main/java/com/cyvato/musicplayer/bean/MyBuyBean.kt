/*
 * Holds one page of a paged listing: page numbers, page size, total count and the items.
 */
package com.cyvato.musicplayer.bean

data class MyBuyBean(
    val current_page: Int,
    val last_page: Int,
    val per_page: Int,
    val total: Int,
    val data: List<Data>
) {
    /**
     * price stays a String, while style, mood and instrument are lists of strings.
     */
    data class Data(
        val id: Int,
        val name: String,
        val cover: String,
        val uri: String,
        val mime: String,
        val list: String,
        val price: String,
        val style: List<String>,
        val mood: List<String>,
        val instrument: List<String>
    )
}
