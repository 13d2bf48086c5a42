package com.cyvato.musicplayer

import com.cyvato.musicplayer.page.activity.CeShi
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CeShiTest {
    @Test
    fun showsTheBottomBarLayout() {
        val activity = Robolectric.buildActivity(CeShi::class.java).setup().get()
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertEquals(4, bar.menu.size())
    }
}
