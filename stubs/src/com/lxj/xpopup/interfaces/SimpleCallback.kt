// Stand-in for XPopup (com.lxj.xpopup), which Maven Central does not serve: shows a view over the activity and
// removes it again, with the callbacks this app uses.
package com.lxj.xpopup.interfaces

import com.lxj.xpopup.core.BasePopupView

open class SimpleCallback {
    open fun onShow(popupView: BasePopupView?) {}
    open fun onDismiss(popupView: BasePopupView?) {}
}
