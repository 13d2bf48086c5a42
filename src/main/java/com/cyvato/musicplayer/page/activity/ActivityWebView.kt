package com.cyvato.musicplayer.page.activity

import android.os.Bundle
import com.cyvato.musicplayer.base.BaseActivity
import com.cyvato.musicplayer.databinding.ActivityWebviewPageBinding

/**
 * Shows the page whose address is passed under the URL extra.
 */
class ActivityWebView : BaseActivity<ActivityWebviewPageBinding>() {
    /** The extra's key; callers read it as URL or getURL(). */
    @JvmField
    val URL = "url"
    private var url: String? = null

    fun getURL(): String = URL

    override fun initViewBinding(): ActivityWebviewPageBinding {
        return ActivityWebviewPageBinding.inflate(layoutInflater)
    }

    override fun getIntentData() {
        url = intent.getStringExtra(URL)
    }

    override fun initView(savedInstanceState: Bundle?) {
        url?.let { binding.activityWebview.loadUrl(it) }
        binding.activityWebviewPageClose.setOnClickListener { finish() }
    }
}
