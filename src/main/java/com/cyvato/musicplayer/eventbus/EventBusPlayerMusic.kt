/*
 * Event object carrying the URI string of music to play.
 */
package com.cyvato.musicplayer.eventbus

class EventBusPlayerMusic(uri: String) {
    val uriT = uri
}
