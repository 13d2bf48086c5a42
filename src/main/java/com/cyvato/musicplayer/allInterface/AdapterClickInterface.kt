/*
 * Callback through which an adapter reports a click, passing one Int.
 */
package com.cyvato.musicplayer.allInterface

interface AdapterClickInterface {
    fun onItemClick(point: Int)
}
