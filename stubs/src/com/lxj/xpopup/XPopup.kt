// Stand-in for XPopup (com.lxj.xpopup), which Maven Central does not serve: shows a view over the activity and
// removes it again, with the callbacks this app uses.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback

object XPopup {
    /**
     * Options this stand-in honours: the shadow, dismissal on a touch outside, and the callback. Animations,
     * system-bar handling, the back key and keeping the view after dismissal are accepted and have no effect.
     */
    class Builder(private val context: Context) {
        private val info = PopupInfo()

        fun hasShadowBg(value: Boolean) = apply { info.hasShadowBg = value }
        fun isDestroyOnDismiss(value: Boolean) = this
        fun dismissOnBackPressed(value: Boolean) = this
        fun dismissOnTouchOutside(value: Boolean) = apply { info.dismissOnTouchOutside = value }
        fun hasNavigationBar(value: Boolean) = this
        fun hasStatusBar(value: Boolean) = this
        fun popupAnimation(animation: PopupAnimation) = this
        fun setPopupCallback(callback: SimpleCallback) = apply { info.callback = callback }

        fun asCustom(popupView: BasePopupView): BasePopupView = popupView.also { it.popupInfo = info }
    }
}
