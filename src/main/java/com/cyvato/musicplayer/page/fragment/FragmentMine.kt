/*
 * Shows the account page and keeps it in step with the login state held in Global.
 * setUserInformation is the single place that switches the view between its logged-out and
 * logged-in forms. It is called at start-up, after the login screen returns result code 10, when
 * an EventBusGetUserInformation event arrives, and after a successful logout. The EventBus
 * registration made in initView is paired with unregistering in onDestroy. The same page also
 * shows and clears the cache size and opens the purchases and web pages.
 */
package com.cyvato.musicplayer.page.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ActivityUtils
import com.cyvato.musicplayer.base.BaseFragment
import com.cyvato.musicplayer.databinding.FragmentMineBinding
import com.cyvato.musicplayer.eventbus.EventBusClearUserInformation
import com.cyvato.musicplayer.eventbus.EventBusGetUserInformation
import com.cyvato.musicplayer.http.Api
import com.cyvato.musicplayer.http.Global
import com.cyvato.musicplayer.page.activity.ActivityLoginIn
import com.cyvato.musicplayer.page.activity.ActivityMyBuy
import com.cyvato.musicplayer.page.activity.ActivityWebView
import com.cyvato.musicplayer.utils.CacheDataManager
import com.cyvato.musicplayer.utils.MyToastUtils
import com.cyvato.musicplayer.utils.NoDoubleClick
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentMine : BaseFragment<FragmentMineBinding>() {
    /**
     * Assigned in initView and launched only by the login button, so it must be registered before
     * any click can reach it.
     */
    private lateinit var loginLauncher : ActivityResultLauncher<Intent>
    /**
     * Mirrors which layout setUserInformation last applied: true for logged in, false for logged
     * out.
     */
    private var isSetInformation = false
    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registered during view setup, as the Activity Result API requires it to be registered
        // before the fragment is started.
        loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only result code 10 triggers a refresh. Any other code, including a plain back
            // press, leaves the page as it was.
            if(it.resultCode == 10){
                setUserInformation()
            }
        }
        // Lets other screens force a refresh through onEventBusGetUserInformation. It is balanced
        // by unregister in onDestroy.
        EventBus.getDefault().register(this)
        myOnClick();
        setUserInformation()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusGetUserInformation(
        event: EventBusGetUserInformation
    ) {
        setUserInformation()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun myOnClick() {
        binding.fragmentMinePageGotoLogin.setOnClickListener {
            // A click that NoDoubleClick reports as a fast repeat is ignored, so one tap cannot
            // open two login screens.
            if (NoDoubleClick().isFastDoubleClick()) {
                return@setOnClickListener
            }
            val intent = Intent(context, ActivityLoginIn::class.java)
            loginLauncher.launch(intent)
        }
        binding.fragmentMinePageIsLoginGotoInfo.setOnClickListener {
            if (!isSetInformation) {
            }
        }
        // The label is filled once here and refreshed only after a clear, so it can go stale while
        // the page stays open.
        binding.activitySettingPageHuancun.text = CacheDataManager.getTotalCacheSize(requireContext())
        binding.activitySettingPageHuancunLin.setOnClickListener {
            if (NoDoubleClick().isFastDoubleClick()) {
                return@setOnClickListener
            }
            CacheDataManager.clearAllCache(requireContext())
            binding.activitySettingPageHuancun.text = CacheDataManager.getTotalCacheSize(requireContext())
        }
        binding.myBuy.setOnClickListener {
            if (NoDoubleClick().isFastDoubleClick()) {
                return@setOnClickListener
            }
            startActivity(Intent(context, ActivityMyBuy::class.java))
        }
        binding.yinsizhengce.setOnClickListener {
            if (NoDoubleClick().isFastDoubleClick()) {
                return@setOnClickListener
            }
            val intent=Intent(context,ActivityWebView::class.java)
            // The extra's key is read from the URL property of a new ActivityWebView instance, and
            // the target activity reads the page address from that extra.
            intent.putExtra(ActivityWebView().URL,"https://www.player-site.example/html/privacy")
            startActivity(intent)
        }
        binding.yonghuxieyi.setOnClickListener {
            if (NoDoubleClick().isFastDoubleClick()) {
                return@setOnClickListener
            }
            val intent=Intent(context,ActivityWebView::class.java)
            intent.putExtra(ActivityWebView().URL,"https://www.player-site.example/html/protocol")
            ActivityUtils.startActivity(intent)
        }
        binding.loginOut.setOnClickListener {
            if (NoDoubleClick().isFastDoubleClick()) {
                return@setOnClickListener
            }
            // The request runs in a network scope tied to this fragment's lifecycle. Local login
            // data is wiped only after the server call completes without error.
            scopeNetLife {
                Post<String>(Api.LoginLogout) {
                }.await()
                Global.isLogin=false
                Global.nickname=""
                Global.phone=""
                Global.token=""
                setUserInformation();
            }.catch {
                MyToastUtils().showShortToast(context, it.message)
            }
            }
    }

        /**
         * When Global.isLogin is false, the login entry is shown and the name, purchases and
         * logout are hidden. It also posts EventBusClearUserInformation(true) so that subscribers
         * can drop their user data. Otherwise, Global.nickname is shown and the logged-in controls
         * appear.
         */
        internal fun setUserInformation(): Unit {
        //获取userinformation数据
        if (Global.isLogin == false) {
            binding.fragmentMinePageGotoLogin.visibility = View.VISIBLE
            binding.fragmentMinePageGotoInformation.visibility = View.GONE
            binding.loginOut.visibility = View.GONE
            binding.fragmentMinePageUserName.text = ""
            binding.myBuy.visibility=View.GONE;
            isSetInformation = false
            EventBus.getDefault().post(EventBusClearUserInformation(true))
            return
        }
        isSetInformation = true
        binding.fragmentMinePageUserName.text = Global.nickname
        binding.fragmentMinePageGotoLogin.visibility = View.GONE
        binding.fragmentMinePageGotoInformation.visibility = View.VISIBLE
        binding.loginOut.visibility = View.VISIBLE
        binding.myBuy.visibility=View.VISIBLE;
    }
}
