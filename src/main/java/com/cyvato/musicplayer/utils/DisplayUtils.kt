package com.cyvato.musicplayer.utils

import android.content.res.Resources

/** This many dp in whole pixels. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
