package com.cyvato.musicplayer.utils

import android.os.SystemClock

/**
 * Each click creates a new instance, so the time of the last accepted click is shared by all of them.
 */
class NoDoubleClick {
    /** True when this click comes less than MIN_CLICK_DELAY_TIME after the last accepted one. */
    fun isFastDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime in 0 until MIN_CLICK_DELAY_TIME) return true
        lastClickTime = now
        return false
    }

    companion object {
        private const val MIN_CLICK_DELAY_TIME = 500L
        private var lastClickTime = -MIN_CLICK_DELAY_TIME
    }
}
