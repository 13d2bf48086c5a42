/*
 * Holds one page of a paged order list as plain data: the page counters and total, then each order
 * with its price, status and the music it refers to, nested as types inside types.
 */
package com.cyvato.musicplayer.bean

data class FragmentOrderBean(
    val current_page: Int,
    val last_page: Int,
    val per_page: Int,
    val total: Int,
    val data: List<Data>
) {
    /**
     * Price stays a String, and the four time fields that can be null may each be absent for an
     * order.
     */
    data class Data(
        val id: Int,
        val user_id: Int,
        val music_id: Int,
        val order_no: String,
        val price: String,
        val status: Int,
        val cancel_time: String?,
        val payment_time: String?,
        val refund_req_time: String?,
        val refund_time: String?,
        val created_at: String,
        val music: Music
    ) {
        data class Music(
            val id: Int,
            val name: String,
            val cover: String,
            val uri: String,
            val mime: String?,
            val list: String?,
            val price: String,
            val style: List<String>,
            val mood: List<String>,
            val instrument: List<String>
        )
    }
}
