package com.cyvato.musicplayer.utils

import android.app.Activity

/**
 * The activities that are open, in the order they were created.
 */
object AppManager {
    private val activities = mutableListOf<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }
}
