package com.cyvato.musicplayer.bean

data class HomeBorderBean(
    val name: String,
    val list: List<MyList>
) {
    /**
     * The fields of FragmentOrderBean.Data.Music plus vip, is_pay and expire, in a separate type,
     * so converting needs field-by-field copying.
     */
    data class MyList(
        val id: Int,
        val name: String,
        val cover: String,
        val uri: String,
        val mime: String?,
        val list: String?,
        val price: String,
        val style: List<String>,
        val mood: List<String>,
        val instrument: List<String>,
        val vip: Int,
        val is_pay: Int,
        val expire: Int
    )
}
