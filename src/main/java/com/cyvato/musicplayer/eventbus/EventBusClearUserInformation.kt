/*
 * Event object whose only content is a flag about clearing user information.
 */
package com.cyvato.musicplayer.eventbus

class EventBusClearUserInformation(b: Boolean) {
    val booleanT = b
}
