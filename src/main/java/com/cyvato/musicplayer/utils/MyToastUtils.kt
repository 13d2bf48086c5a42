package com.cyvato.musicplayer.utils

import android.content.Context
import android.widget.Toast

class MyToastUtils {
    /** Shows the text briefly; nothing is shown without a context. */
    fun showShortToast(context: Context?, text: String?) {
        if (context == null) return
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
