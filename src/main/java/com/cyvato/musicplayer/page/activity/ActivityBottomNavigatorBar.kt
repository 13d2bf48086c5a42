/*
 * Shows four bottom-navigation pages as fragments in one container and plays audio on request.
 * Each page fragment is created the first time its tab is selected. A tab switch then runs one
 * transaction that hides every created fragment and shows the chosen one. Fragment references are
 * saved under fixed bundle keys and read back with the same keys when the activity is recreated.
 * EventBusPlayerMusic events arrive on the main thread and drive a single MediaPlayer field, and
 * onDestroy unregisters, drops pending handler work and releases that player.
 */
package com.cyvato.musicplayer.page.activity

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.cyvato.musicplayer.R
import com.cyvato.musicplayer.databinding.ActivityBottomNavigatorBarPageBinding
import com.cyvato.musicplayer.eventbus.EventBusPlayerMusic
import com.cyvato.musicplayer.page.fragment.FragmentClassify
import com.cyvato.musicplayer.page.fragment.FragmentHome
import com.cyvato.musicplayer.page.fragment.FragmentMine
import com.cyvato.musicplayer.page.fragment.FragmentOrder
import com.cyvato.musicplayer.utils.MyToastUtils
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.system.exitProcess

class ActivityBottomNavigatorBar : AppCompatActivity() {


    private lateinit var binding: ActivityBottomNavigatorBarPageBinding
    /**
     * Each of these four fields is null until its page's replace method first creates and adds the
     * fragment; hideFragment and onSaveInstanceState skip null entries.
     */
    private var fragmentHome: Fragment? = null//首页
    private var fragmentClassify: Fragment? = null//分类
    private var fragmentOrder: Fragment? = null//福利
    private var mineFragment: Fragment? = null//我的
    /**
     * Set in onCreate, and replaced by a new instance in the event handler's idle branch, so other
     * code must not keep a reference to an old player.
     */
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * Bound to the main looper, so delayed player work runs on the same thread as the MAIN-mode
     * subscriber and never overlaps it.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBottomNavigatorBarPageBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)

        binding.bottomNavigationView.itemIconTintList = null// 不对图标着色，显示图标原本的颜色

        ImmersionBar.with(this, false).statusBarDarkFont(true, 0.2f).barColor(R.color.transparent).init()

        // The player must be created before register, because the subscriber reads this lateinit
        // field.
        mediaPlayer = MediaPlayer()
        EventBus.getDefault().register(this)
        //判断当前是否已经加载Fragment实例，从而避免再次实例化
        if (savedInstanceState == null) {
            //在这里实例化Fragment和进行相关操作,一般在启动后首次加载的Fragment
            replaceFragmentHome()
            //设置当前所选条目为第一个菜单项
            binding.bottomNavigationView.selectedItemId = binding.bottomNavigationView.menu.getItem(0).itemId
        } else {
            //由于保存的资源都是基于同一个Manager，因此查找的时候需要找同一个Manager
            fragmentHome = supportFragmentManager.getFragment(savedInstanceState, "artPageFragmenttBundle")
            // These keys must match those written in onSaveInstanceState exactly; an absent key
            // yields null, and that page is then created again when its tab is selected.
            fragmentClassify = supportFragmentManager.getFragment(savedInstanceState, "zhanTingPageFragmentBundle")
            fragmentOrder = supportFragmentManager.getFragment(savedInstanceState, "fuLiFragmentFragmentBundle")
            mineFragment = supportFragmentManager.getFragment(savedInstanceState, "mineFragmentFragmentBundle")
        }
        //给底部导航栏设置监听器
        initView()
    }

    /**
     * MAIN mode delivers events on the UI thread whatever thread posted them, so the player and
     * handler are only touched from that thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusPlayerMusic(eventBusPlayerMusic: EventBusPlayerMusic) {
        // Any exception, such as a setDataSource failure, is swallowed here and the request simply
        // plays nothing.
        try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                // The stopped player waits 1000 ms before being reset and loaded with the new
                // uriT, unless the activity is destroyed first. The inner try is needed because
                // the outer catch has already returned when this block runs.
                handler.postDelayed({
                    try {
                        mediaPlayer.reset()
                        mediaPlayer.setDataSource(eventBusPlayerMusic.uriT)
                        // prepareAsync() loads the source off the main thread; playback starts
                        // once it is ready.
                        mediaPlayer.setOnPreparedListener { it.start() }
                        mediaPlayer.prepareAsync()
                    } catch (e: Exception) {
                    }
                }, 1000)
            } else {
                // When nothing is playing (never started, or finished), the old player is released
                // and a fresh one replaces the field instead of reusing it.
                mediaPlayer.release()
                mediaPlayer = MediaPlayer()
                mediaPlayer.setDataSource(eventBusPlayerMusic.uriT)
                mediaPlayer.setOnPreparedListener { it.start() }
                mediaPlayer.prepareAsync()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Starts at 0, so the first back press always differs by far more than 2000 ms and only shows
     * the toast.
     */
    private var exitTime : Long = 0

    override fun onBackPressed() {
        // Example: a press at 10000 ms sets exitTime; a second press at 11500 gives 1500 <= 2000
        // and exits, while one at 12500 gives 2500, shows the toast again and resets exitTime.
        if(System.currentTimeMillis() - exitTime <= 2000){
            finish()
            exitProcess(0)
        }else{
            MyToastUtils().showShortToast(this, "再按一次退出")
            exitTime = System.currentTimeMillis()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only fragments already created are written, under the same keys that onCreate reads.
        super.onSaveInstanceState(outState)
        //保存已创建的Fragment，以便重建后恢复
        if (fragmentHome != null) {
            supportFragmentManager.putFragment(outState, "artPageFragmenttBundle", fragmentHome!!)
        }
        if (fragmentClassify != null) {
            supportFragmentManager.putFragment(outState, "zhanTingPageFragmentBundle", fragmentClassify!!)
        }
        if (fragmentOrder != null) {
            supportFragmentManager.putFragment(outState, "fuLiFragmentFragmentBundle", fragmentOrder!!)
        }
        if (mineFragment != null) {
            supportFragmentManager.putFragment(outState, "mineFragmentFragmentBundle", mineFragment!!)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering first stops new events from touching the player, and clearing callbacks
        // stops a pending delayed reset from running on a player released below.
        EventBus.getDefault().unregister(this)
        handler.removeCallbacksAndMessages(null)
        mediaPlayer.release()
    }

    private fun initView() {
        // The listener is attached after onCreate has set the first item as selected, so that
        // selection does not fire it; Home is shown by the direct call instead. Returning true
        // keeps the tapped item selected, even for an id that matches no page.
        binding.bottomNavigationView.setOnItemSelectedListener { menuItem: MenuItem ->
            val itemId = menuItem.itemId
            //根据底部导航栏所选条目的id切换Fragment
            if (itemId == R.id.ic_art) {
                replaceFragmentHome()
            } else if (itemId == R.id.ic_zhanting) {
                replaceFragmentClassify()
            } else if (itemId == R.id.ic_fuli) {
                replaceFragmentOrder()
            } else if (itemId == R.id.ic_mine) {
                replaceMinePageFragment()
            }
            true
        }
    }

    //加载或切换主页
    private fun replaceFragmentHome() {
        //开启事务
        val transaction = supportFragmentManager.beginTransaction()
        //如果当前Fragment未被创建，则创建，避免多次创建
        if (fragmentHome == null) {
            //创建Fragment实例
            fragmentHome = FragmentHome()
            //添加到帧布局容器中
            transaction.add(R.id.framelayout_container, fragmentHome!!, "artPageFragment")
        }
        //隐藏其他Fragment
        hideFragment(transaction)
        //显示当前Fragment
        transaction.show(fragmentHome!!)
        //提交事务
        transaction.commit()
    }

    //加载或显示内容Fragment
    private fun replaceFragmentClassify() {
        //同上，添加Fragment功能区
        val transaction = supportFragmentManager.beginTransaction()
        // Lazy creation: the fragment is added only once, and later calls just show the existing
        // instance.
        if (fragmentClassify == null) {
            fragmentClassify = FragmentClassify()
            transaction.add(R.id.framelayout_container, fragmentClassify!!, "zhanTingPageFragment")
        }
        // hideFragment also queues a hide for the fragment just added or shown; the show below
        // comes later in the same transaction, so this page ends up visible.
        hideFragment(transaction)
        transaction.show(fragmentClassify!!)
        transaction.commit()
    }

    //加载或显示内容Fragment
    private fun replaceFragmentOrder() {
        //同上，添加Fragment功能区
        val transaction = supportFragmentManager.beginTransaction()
        if (fragmentOrder == null) {
            fragmentOrder = FragmentOrder()
            transaction.add(R.id.framelayout_container, fragmentOrder!!, "fuLiFragment")
        }
        hideFragment(transaction)
        transaction.show(fragmentOrder!!)
        transaction.commit()
    }

    //加载或显示内容Fragment
    private fun replaceMinePageFragment() {
        //同上，添加Fragment功能区
        val transaction = supportFragmentManager.beginTransaction()
        if (mineFragment == null) {
            mineFragment = FragmentMine()
            transaction.add(R.id.framelayout_container, mineFragment!!, "mineFragment")
        }
        hideFragment(transaction)
        transaction.show(mineFragment!!)
        transaction.commit()
    }

    //隐藏所有已创建的Fragment
    private fun hideFragment(transaction: FragmentTransaction) {
        // Each created fragment is hidden regardless of which page is being shown; null entries
        // were never added to the container and are skipped.
        if (fragmentClassify != null) {
            transaction.hide(fragmentClassify!!)
        }
        if (fragmentHome != null) {
            transaction.hide(fragmentHome!!)
        }
        if (fragmentOrder != null) {
            transaction.hide(fragmentOrder!!)
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment!!)
        }
    }
}
