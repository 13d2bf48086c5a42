package com.cyvato.musicplayer.pop

import android.app.Activity
import android.content.Intent
import com.cyvato.musicplayer.R
import com.cyvato.musicplayer.databinding.PopFirstSetupBinding
import com.cyvato.musicplayer.http.Api
import com.cyvato.musicplayer.page.activity.ActivityWebView
import com.lxj.xpopup.core.BasePopupView

/**
 * The privacy popup of the first launch. Agreeing dismisses it, which the caller's onDismiss handles;
 * disagreeing closes the activity and leaves the popup to the next launch.
 */
class FirstSetUpPop(private val activity: Activity) : BasePopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.pop_first_setup

    override fun onCreate() {
        super.onCreate()
        val binding = PopFirstSetupBinding.bind(getChildAt(0))
        binding.dialogFirstSetupAgree.setOnClickListener { dismiss() }
        binding.dialogFirstSetupNotAgree.setOnClickListener { activity.finish() }
        binding.dialogFirstSetupYinsi.setOnClickListener {
            val intent = Intent(activity, ActivityWebView::class.java)
            intent.putExtra(ActivityWebView().URL, Api.PrivacyPolicy)
            activity.startActivity(intent)
        }
    }
}
