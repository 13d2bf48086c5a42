// Stand-in for XPopup (com.lxj.xpopup), which Maven Central does not serve: shows a view over the activity and
// removes it again, with the callbacks this app uses.
package com.lxj.xpopup.enums

enum class PopupAnimation { NoAnimation }
