package com.cyvato.musicplayer.bean

data class HomeBorderBean(
    val name: String,
    val list: List<MyList>
) {
    /**
     * Same fields as FragmentOrderBean.Data.Music but a separate type, so converting needs
     * field-by-field copying.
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
        val instrument: List<String>
    )
}
