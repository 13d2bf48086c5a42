/*
 * Holds the server host and the request paths, grouped by login, user, home page and orders, as
 * compile-time string constants.
 */
package com.cyvato.musicplayer.http

object Api {
    // 云端地址
    const val HOST = "https://www.app-host.example"

    /*--------------------------------------------------分割线-------------------------------------------------*/

    // 登陆注册
    const val LoginEmail = "login/email"
    /**
     * The login, user, home and order entries are bare relative paths with no host.
     */
    const val LoginRegister = "login/register"
    const val LoginLogout = "login/logout"

    /*--------------------------------------------------分割线-------------------------------------------------*/

    // 用户
    const val UserUpdate = "user/update"
    const val UserDestroy = "user/destroy"
    const val Purchase = "purchase"
    const val Order = "order"
    /**
     * These two differ from the other paths: they join HOST at compile time into full page
     * addresses.
     */
    const val PrivacyPolicy = HOST + "/html/privacy"
    const val UserAgreement = HOST + "/html/protocol"

    /*--------------------------------------------------分割线-------------------------------------------------*/

    // 首页
    const val HomeBorder = "home/border"
    const val HomeCategory = "home/category"
    const val HomeList = "home/list"

    /*--------------------------------------------------分割线-------------------------------------------------*/

    // 订单
    const val OrderList = "order/list"
    const val Payed = "payed"
    const val OrderRefund = "order/refund"

    /*--------------------------------------------------分割线-------------------------------------------------*/
}
