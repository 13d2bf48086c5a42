// Stand-in for Alipay's payment SDK (com.alipay.sdk.app), a billing service that is not rebuilt here: every
// payment answers unpaid, as when the user leaves the payment unfinished.
package com.alipay.sdk.app

import android.app.Activity

class PayTask(private val activity: Activity) {
    fun payV2(orderInfo: String, showLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to "6001", "result" to "", "memo" to "支付未完成")
}
