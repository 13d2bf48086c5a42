/*
 * Global flags and user fields persist through serialLazy delegates and start from the defaults
 * given here.
 */
package com.cyvato.musicplayer.http

import com.drake.serialize.serialize.serialLazy

/**
 * 全局数据
 */
object Global {

    var isFirst: Boolean by serialLazy(true) // 是否首次进入
    var isFirstChild: Boolean by serialLazy(true) // 是否首次进入二级页面

    /**
     *  用户信息
     */
    var isLogin: Boolean by serialLazy(false) // 是否登录
    /**
     * An empty token and an id of 0 are the logged-out defaults, matching isLogin false.
     */
    var token: String by serialLazy("") // 用户token
    var UserId: Int by serialLazy(0) // 用户id
    var nickname: String by serialLazy("") // 用户名
    var phone: String by serialLazy("") // 手机号
    var Avatar: String by serialLazy("") // 头像
}
