/*
 * Pairs a token string with the nested User record below.
 */
package com.cyvato.musicplayer.bean

data class LoginBean(
    val token: String,
    val user: User
) {


    /**
     * Timestamps stay strings and none of them are parsed here.
     */
    data class User(
        val id: Int,
        val name: String,
        val email: String,
        val email_verified_at: String,
        val created_at: String,
        val updated_at: String
    )
}
