/*
 * Runs the sign-in screen, where one form serves both login and registration. The mode flag
 * isZhuce picks which request the submit button sends. Submit checks the agreement toggle and the
 * fields, shows a loading window and posts the form fields plus the device brand through the Net
 * library. On success it stores the token and user name/email in Global, broadcasts
 * EventBusGetUserInformation and closes the activity. On failure it shows the error message as a
 * toast.
 */
package com.cyvato.musicplayer.page.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.cyvato.musicplayer.R
import com.cyvato.musicplayer.bean.LoginBean
import com.cyvato.musicplayer.databinding.ActivityLoginInBinding
import com.cyvato.musicplayer.eventbus.EventBusGetUserInformation
import com.cyvato.musicplayer.http.Api
import com.cyvato.musicplayer.http.Global
import com.cyvato.musicplayer.utils.MyToastUtils
import com.cyvato.musicplayer.utils.NoDoubleClick
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.gyf.immersionbar.ImmersionBar
import com.hjq.window.EasyWindow
import org.greenrobot.eventbus.EventBus

class ActivityLoginIn : AppCompatActivity() {

    lateinit var binding: ActivityLoginInBinding
    /**
     * Created once in onCreate. It is shown before each request and cancelled on both the success
     * path and the catch path, so the two must stay paired.
     */
    private lateinit var loadingWindow: EasyWindow<*>
    //是否同意隐私政策
    private var agreePrivacyPolicy:Boolean = false
    /**
     * Filled from Build.BRAND during onCreate and sent as the device_name parameter in both
     * requests.
     */
    var deviceName: String = ""
    /**
     * False means submit calls LoginIn; true means it calls ZhuCe and also requires the name
     * field. Only the zhuce button flips it.
     */
    private var isZhuce :Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginInBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val immersionBar: ImmersionBar = ImmersionBar.with(this, false)
        immersionBar
            .statusBarDarkFont(true, 0.2f) //状态栏字体和图标颜色以及透明度
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)

        immersionBar.init()

        // Only the layout is set here; showing and cancelling happen in LoginIn and ZhuCe.
        loadingWindow = EasyWindow<EasyWindow<*>>(this)
            .setContentView(R.layout.dialog_loading)

        // All of these run inside onCreate, so the listeners and deviceName are in place before
        // any user click is handled.
        myOnClick()

        initView()

        getDeviceName()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    private fun initView() {

        binding.activityLoginInAccountEdittext.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Reads the field itself rather than s. Because of trim, input like "   " counts
                // as empty and keeps the clear button hidden.
                if (binding.activityLoginInAccountEdittext.text.toString().trim().length > 0)
                    binding.activityLoginInAccountInputClear.visibility = View.VISIBLE
                else
                    binding.activityLoginInAccountInputClear.visibility = View.GONE
            }

        })

        binding.activityLoginInVerEdittext.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (binding.activityLoginInVerEdittext.text.toString().trim().length > 0)
                    binding.activityLoginInVerInputClear.visibility = View.VISIBLE
                else
                    binding.activityLoginInVerInputClear.visibility = View.GONE
            }

        })


        binding.loginIn.setOnClickListener {
            // The whole handler is skipped when isFastDoubleClick reports true, which guards
            // against sending a request twice.
            if (!NoDoubleClick().isFastDoubleClick()) {

                // The checks run in a fixed order: agreement, account, password, then name in
                // registration mode. The first failure shows a toast and returns, so no request or
                // loading window follows.
                if (!agreePrivacyPolicy) {
                    MyToastUtils().showShortToast(this, "请阅读并同意用户协议与隐私政策")

                    // Only the password field is emptied here; the account text stays.
                    binding.activityLoginInVerEdittext.text.clear()

                    return@setOnClickListener
                }

                if (binding.activityLoginInAccountEdittext.text.toString().trim().length == 0) {
                    MyToastUtils().showShortToast(this, "请填写账号")
                    return@setOnClickListener
                }

                if (binding.activityLoginInVerEdittext.text.toString().trim().length == 0) {
                    MyToastUtils().showShortToast(this, "请填写密码")
                    return@setOnClickListener
                }

                // The name field is only checked when registering, because only ZhuCe sends a
                // name.
                if (isZhuce) {
                    if (binding.activityLoginInNameEdittext.text.toString().trim().length == 0) {
                        MyToastUtils().showShortToast(this, "请填写名称")
                        return@setOnClickListener
                    }
                }

                if (isZhuce) {
                    ZhuCe()
                }else {
                    LoginIn()
                }
            }
        }

        binding.zhuce.setOnClickListener {
            // Switching mode changes labels and the name row's visibility only; text already typed
            // in any field is kept.
            isZhuce = !isZhuce
            if (isZhuce) {
                binding.zhuce.text = "已有账号，登录"
                binding.activityLoginInNameLin.visibility = View.VISIBLE
                binding.loginIn.text = "注册"
            }else {
                binding.zhuce.text = "没有账号？注册"
                binding.activityLoginInNameLin.visibility = View.GONE
                binding.loginIn.text = "登录"
            }
        }
    }

    private fun getDeviceName() {
        // Yields the manufacturer's brand string, not a user-set device name.
        deviceName = Build.BRAND
    }

    //点击回调监听
    private fun myOnClick() {

        binding.activityLoginInBack.setOnClickListener {
            if (!NoDoubleClick().isFastDoubleClick()) {
                finish()
            }
        }

        binding.activityLoginInAccountLin.setOnClickListener {
            if (!NoDoubleClick().isFastDoubleClick()) {

                // Turns on focusability before requesting focus, then asks the input method to
                // show the keyboard for that field with no flags (0).
                binding.activityLoginInAccountEdittext.isFocusable = true
                binding.activityLoginInAccountEdittext.isFocusableInTouchMode = true
                binding.activityLoginInAccountEdittext.requestFocus()
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.activityLoginInAccountEdittext, 0)

            }
        }

        binding.activityLoginInAccountInputClear.setOnClickListener {
            if (!NoDoubleClick().isFastDoubleClick()) {
                binding.activityLoginInAccountEdittext.text.clear()
            }
        }

        binding.activityLoginInVerLin.setOnClickListener {
            if (!NoDoubleClick().isFastDoubleClick()) {

                binding.activityLoginInVerEdittext.isFocusable = true
                binding.activityLoginInVerEdittext.isFocusableInTouchMode = true
                binding.activityLoginInVerEdittext.requestFocus()
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.activityLoginInVerEdittext, 0)

            }
        }

        binding.activityLoginInVerInputClear.setOnClickListener {
            if (!NoDoubleClick().isFastDoubleClick()) {
                binding.activityLoginInVerEdittext.text.clear()
            }
        }

        // The flag and the checkbox image are always switched together, so the image shows the
        // current agreement state.
        binding.activityLoginInAgreePrivacyPolicyImage.setOnClickListener {
            if (!NoDoubleClick().isFastDoubleClick()) {

                if (agreePrivacyPolicy) {
                    agreePrivacyPolicy = false
                    binding.activityLoginInAgreePrivacyPolicyImage.setImageResource(R.drawable.login_privacy_none)
                }else {
                    agreePrivacyPolicy = true
                    binding.activityLoginInAgreePrivacyPolicyImage.setImageResource(R.drawable.login_privacy_agree)
                }

            }
        }

        binding.activityLoginInUser.setOnClickListener {
            if (!NoDoubleClick().isFastDoubleClick()) {

                val intent = Intent(this, ActivityWebView::class.java)
                // The extra's key comes from a freshly constructed ActivityWebView's getURL(), and
                // ActivityWebView reads the address back under that key.
                intent.putExtra(ActivityWebView().getURL(), "https://www.musicplayer.example/html/protocol")
                ActivityUtils.startActivity(intent)

            }
        }

        binding.activityLoginInPr.setOnClickListener {
            if (!NoDoubleClick().isFastDoubleClick()) {

                val intent = Intent(this, ActivityWebView::class.java)
                intent.putExtra(ActivityWebView().getURL(), "https://www.musicplayer.example/html/privacy")
                ActivityUtils.startActivity(intent)

            }
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {

        if (event != null) {
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                // dispatchKeyEvent sees both the down and the up event for a key, so this runs
                // once per phase. Afterwards the event still goes to super, so normal back
                // handling continues.
                setResult(Activity.RESULT_CANCELED, intent)
            }
        }

        return super.dispatchKeyEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // While a view holds focus, a touch the activity receives hides the keyboard and returns
        // that call's result; super.onTouchEvent is reached only when nothing is focused.
        if (this.currentFocus != null) {
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            return inputMethodManager.hideSoftInputFromWindow(this.currentFocus!!.windowToken, 0)
        }
        return super.onTouchEvent(event)
    }

    private fun LoginIn() {
        loadingWindow.show()

        // The coroutine is scoped to this activity's lifecycle. Any exception from the request or
        // the lines after it lands in the catch block below.
        scopeNetLife {
            // await suspends until the response is parsed into LoginBean. The fields are read when
            // the request is built, so later edits do not change what is sent.
            val bean = Post<LoginBean>(Api.LoginEmail) {
                param("email", binding.activityLoginInAccountEdittext.text.toString())
                param("password", binding.activityLoginInVerEdittext.text.toString())
                param("device_name", deviceName)
            }.await()

            // Global is written before the event is posted, so subscribers that react to it see
            // the new token and names.
            Global.token = bean.token
            Global.isLogin = true
            Global.nickname = bean.user.name
            // The account's email is what gets stored as the phone.
            Global.phone = bean.user.email

            loadingWindow.cancel()

            // The true flag tells subscribers a user is now signed in. finish() follows, so this
            // screen does not handle the event itself.
            EventBus.getDefault().post(EventBusGetUserInformation(true))

            finish()

        }.catch {
            // it.message can be null for some exceptions; the toast receives it as is.
            MyToastUtils().showShortToast(this@ActivityLoginIn, it.message)

            loadingWindow.cancel()
        }
    }

    /**
     * Mirrors LoginIn but calls Api.LoginRegister and adds the name parameter. The response is
     * handled identically, so a successful registration also leaves the user signed in.
     */
    private fun ZhuCe() {
        loadingWindow.show()

        scopeNetLife {
            val bean = Post<LoginBean>(Api.LoginRegister) {
                param("name", binding.activityLoginInNameEdittext.text.toString())
                param("email", binding.activityLoginInAccountEdittext.text.toString())
                param("password", binding.activityLoginInVerEdittext.text.toString())
                param("device_name", deviceName)
            }.await()

            Global.token = bean.token
            Global.isLogin = true
            Global.nickname = bean.user.name
            Global.phone = bean.user.email

            loadingWindow.cancel()

            EventBus.getDefault().post(EventBusGetUserInformation(true))

            finish()

        }.catch {
            MyToastUtils().showShortToast(this@ActivityLoginIn, it.message)

            loadingWindow.cancel()
        }
    }
}
