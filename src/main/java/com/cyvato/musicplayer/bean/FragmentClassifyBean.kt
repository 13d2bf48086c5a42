/*
 * Paged result where current_page, last_page, per_page and total describe the paging and data
 * holds the items. Each item carries style, mood and instrument string lists.
 */
package com.cyvato.musicplayer.bean

data class FragmentClassifyBean(
    val current_page: Int,
    val last_page: Int,
    val per_page: Int,
    val total: Int,
    val data: List<Data>
) {
    data class Data(
        val id: Int,
        val name: String,
        val cover: String,
        val uri: String,
        val mime: String,
        val `list`: String,
        val price: String,
        val style: List<String>,
        val mood: List<String>,
        val instrument: List<String>
    )
}
