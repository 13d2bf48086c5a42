/*
 * Sets up app-wide logging and the shared HTTP client when the process starts: onCreate plants a
 * debug log tree, then initNet sets the base address, GsonConverter for conversion, two headers
 * added to each request, and ten-second connect, read and write timeouts.
 */
package com.cyvato.musicplayer

import android.app.Application
import android.content.Context
import com.cyvato.musicplayer.http.GsonConverter
import com.cyvato.musicplayer.http.Global
import com.drake.net.NetConfig
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setRequestInterceptor
import com.drake.net.request.BaseRequest
import timber.log.Timber
import java.util.concurrent.TimeUnit

class App : Application() {
    private lateinit var context: Context
    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        Timber.plant(Timber.DebugTree())

        initNet()
    }

    private fun initNet() {
        NetConfig.initialize("https://www.musicshop.example/api/", this) {
            setConverter(GsonConverter())
            setRequestInterceptor(object : RequestInterceptor {
                override fun interceptor(request: BaseRequest) {
                    // The interceptor runs for each request, so this header uses whatever
                    // Global.token holds at send time rather than its value at startup.
                    request.setHeader("Authorization", "Bearer ${Global.token}")
                    request.setHeader("Api-Version", "1")
                }
            })
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(10, TimeUnit.SECONDS)
            writeTimeout(10, TimeUnit.SECONDS)
        }
    }
}
