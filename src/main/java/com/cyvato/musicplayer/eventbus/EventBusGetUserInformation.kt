/*
 * Event object whose only content is a flag about fetching user information.
 */
package com.cyvato.musicplayer.eventbus

class EventBusGetUserInformation(b: Boolean) {
    val booleanT = b
}
