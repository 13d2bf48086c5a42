package com.cyvato.musicplayer.utils

import android.content.Context
import android.content.Intent
import com.cyvato.musicplayer.http.Global
import com.cyvato.musicplayer.page.activity.ActivityLoginIn

class CheckLoginStatus {
    /** True when nobody is logged in; the login screen has then been opened. */
    fun isLogin(context: Context): Boolean {
        if (Global.isLogin) return false
        context.startActivity(Intent(context, ActivityLoginIn::class.java))
        return true
    }
}
