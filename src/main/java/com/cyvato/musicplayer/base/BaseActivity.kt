/*
 * Base activity that builds a view binding, applies full-screen immersive bars, then runs the
 * subclass hooks in a fixed order: getIntentData, initView, observe, initData. Each kept instance
 * is registered with AppManager on creation and removed on destroy.
 */
package com.cyvato.musicplayer.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.cyvato.musicplayer.R
import com.cyvato.musicplayer.utils.AppManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    protected lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 过滤
       if (!isTaskRoot
           && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
       ) {
           finish()
       }else{
           AppManager.addActivity(this)
           binding = initViewBinding()
           setContentView(binding.root)

           // 沉浸式状态栏
           initImmersionBar()

           getIntentData()

           // getIntentData may call finish, so the remaining hooks run only when the activity is
           // staying.
           if (!isFinishing) {
               initView(savedInstanceState)
               observe()
               initData()
           }
       }


    }

    protected open fun initImmersionBar() {
        ImmersionBar.with(this, false)
            .navigationBarColor(R.color.black)
            .hideBar(BarHide.FLAG_HIDE_BAR)

            .init()
    }

    override fun onDestroy() {
        super.onDestroy()
        AppManager.removeActivity(this)
    }

    protected open fun getIntentData() {

    }

    protected abstract fun initViewBinding(): VB

    protected abstract fun initView(savedInstanceState: Bundle?)

    protected open fun observe() {
    }

    protected open fun initData() {
    }

}
