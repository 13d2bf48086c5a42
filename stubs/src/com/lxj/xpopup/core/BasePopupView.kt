// Stand-in for XPopup (com.lxj.xpopup), which Maven Central does not serve: shows a view over the activity and
// removes it again, with the callbacks this app uses.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lxj.xpopup.interfaces.SimpleCallback

class PopupInfo {
    var hasShadowBg = true
    var dismissOnTouchOutside = true
    var callback: SimpleCallback? = null
}

/** A popup that covers the activity's content and shows its layout in the middle. */
abstract class BasePopupView(context: Context) : FrameLayout(context) {
    var popupInfo = PopupInfo()
    private var created = false

    init {
        isClickable = true
        setOnClickListener { if (popupInfo.dismissOnTouchOutside) dismiss() }
    }

    protected abstract fun getImplLayoutId(): Int

    /** Called once, after the layout is inflated into this view. */
    protected open fun onCreate() {}

    fun show(): BasePopupView {
        if (parent != null) return this
        if (!created) {
            val content = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)
            addView(content, LayoutParams(content.layoutParams).apply { gravity = Gravity.CENTER })
            created = true
            onCreate()
        }
        if (popupInfo.hasShadowBg) setBackgroundColor(0x80000000.toInt())
        (context as Activity).findViewById<ViewGroup>(android.R.id.content)
            .addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        popupInfo.callback?.onShow(this)
        return this
    }

    fun dismiss() {
        val parent = parent as? ViewGroup ?: return
        parent.removeView(this)
        popupInfo.callback?.onDismiss(this)
    }
}
