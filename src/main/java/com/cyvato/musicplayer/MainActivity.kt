/*
 * Entry screen that always forwards to ActivityBottomNavigatorBar. When Global.isFirst is set, it
 * first shows FirstSetUpPop as a blocking popup and navigates only once that popup is dismissed.
 * Otherwise it navigates at once. On both paths it starts the next screen with a fade transition
 * and then finishes itself.
 */
package com.cyvato.musicplayer

import android.content.Intent
import android.os.Bundle
import com.cyvato.musicplayer.base.BaseActivity
import com.cyvato.musicplayer.databinding.ActivityMainBinding
import com.cyvato.musicplayer.http.Global
import com.cyvato.musicplayer.page.activity.ActivityBottomNavigatorBar
import com.cyvato.musicplayer.pop.FirstSetUpPop
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback

class MainActivity : BaseActivity<ActivityMainBinding>() {
    private lateinit var popupView: BasePopupView

    override fun initViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        gotoApp()
    }

    override fun onResume() {
        super.onResume()
    }

    fun gotoApp() {
        if (Global.isFirst) {
            // Back presses and outside touches are disabled, so the popup closes only through its
            // own content, and that close is what triggers the navigation in onDismiss.
            popupView = XPopup.Builder(this@MainActivity)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasNavigationBar(false)
                .hasStatusBar(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onShow(popupView: BasePopupView?) {
                        super.onShow(popupView)
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        // Cleared before navigating so gotoApp takes the direct path on later
                        // calls.
                        Global.isFirst = false
                        val intent =
                            Intent(this@MainActivity, ActivityBottomNavigatorBar::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                        this@MainActivity.finish()
                    }
                })
                .asCustom(FirstSetUpPop(this))
            popupView.show()
            // Without this return, the direct navigation below would run while the popup is still
            // open.
            return
        }

        val intent = Intent(this, ActivityBottomNavigatorBar::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        this.finish()
    }
}
