/*
 * Robolectric tests of ActivityLoginIn and the FragmentMine tab: registering, logging out and in
 * again, the wrong-password message, the order in which the login button refuses input, and
 * clearing the cache. After each step the tests read the login state from Global and check that a
 * Mine tab opened earlier has updated while another activity did the work.
 */
package com.cyvato.musicplayer

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cyvato.musicplayer.http.Global
import com.cyvato.musicplayer.page.activity.ActivityLoginIn
import com.cyvato.musicplayer.page.fragment.FragmentMine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = startServer()

    /**
     * setup takes the screen through create, start and resume, so its views and listeners are
     * ready.
     */
    private fun loginScreen() = Robolectric.buildActivity(ActivityLoginIn::class.java).setup().get()

    private fun ActivityLoginIn.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Ticks the privacy agreement by tapping its image unless agree is false, fills the account
     * and password, then taps the button.
     */
    private fun ActivityLoginIn.submit(email: String, password: String, agree: Boolean = true) {
        if (agree) findViewById<View>(R.id.activity_login_in_agree_privacy_policy_image).tap()
        type(R.id.activity_login_in_account_edittext, email)
        type(R.id.activity_login_in_ver_edittext, password)
        findViewById<View>(R.id.login_in).tap()
    }

    private fun FragmentMine.text(id: Int) = requireView().findViewById<TextView>(id)

    @Test
    fun registerThenLogoutThenLoginShowsTheNameOnMine() {
        val mine = openTab<FragmentMine>(R.id.ic_mine)
        assertEquals(View.VISIBLE, mine.text(R.id.fragment_mine_page_goto_login).visibility)
        assertEquals(View.GONE, mine.requireView().findViewById<View>(R.id.login_out).visibility)

        mine.text(R.id.fragment_mine_page_goto_login).tap()
        // Robolectric records the started intent instead of opening it, so the test builds the
        // login screen from that intent.
        val intent = shadowOf(mine.requireActivity()).nextStartedActivity
        val register = Robolectric.buildActivity(ActivityLoginIn::class.java, intent).setup().get()
        // This tap switches the screen to registering, which adds the name field.
        register.findViewById<View>(R.id.zhuce).tap()
        register.type(R.id.activity_login_in_name_edittext, "Alice")
        register.submit("alice@example.com", "pw1")
        // Finishing the screen is the sign that the request succeeded.
        waitUntil("registration") { register.isFinishing }
        assertTrue(Global.isLogin)
        assertEquals("Alice", Global.nickname)
        assertEquals("alice@example.com", Global.phone)
        assertTrue(Global.token.isNotEmpty())
        // The Mine tab shows the new name and the purchases entry without being reopened.
        assertEquals("Alice", mine.text(R.id.fragment_mine_page_user_name).text.toString())
        assertEquals(View.GONE, mine.text(R.id.fragment_mine_page_goto_login).visibility)
        assertEquals(View.VISIBLE, mine.requireView().findViewById<View>(R.id.my_buy).visibility)

        mine.requireView().findViewById<View>(R.id.login_out).tap()
        waitUntil("logout") { !Global.isLogin }
        // Logging out leaves token and nickname as empty strings, not null.
        assertEquals("", Global.token)
        assertEquals("", Global.nickname)
        assertEquals(View.VISIBLE, mine.text(R.id.fragment_mine_page_goto_login).visibility)
        assertEquals("", mine.text(R.id.fragment_mine_page_user_name).text.toString())

        val login = loginScreen()
        login.submit("alice@example.com", "pw1")
        waitUntil("login") { login.isFinishing }
        assertEquals("Alice", mine.text(R.id.fragment_mine_page_user_name).text.toString())
    }

    @Test
    fun loggingInAgainWhileLoggedInKeepsTheNameOnMine() {
        // Signed in as Carol before the tab opens, so the tab starts in the logged-in state.
        server.signIn("Carol", "carol@example.com")
        val mine = openTab<FragmentMine>(R.id.ic_mine)
        val login = loginScreen()
        login.submit("carol@example.com", "secret")
        waitUntil("login") { login.isFinishing }
        assertEquals("Carol", mine.text(R.id.fragment_mine_page_user_name).text.toString())
        assertEquals(View.VISIBLE, mine.requireView().findViewById<View>(R.id.login_out).visibility)
    }

    @Test
    fun wrongPasswordToastsTheServerMessage() {
        server.register("Bob", "bob@example.com", "right")
        val login = loginScreen()
        login.submit("bob@example.com", "wrong")
        // The toast text is the message from the server's reply, and the screen stays open.
        waitForToast("邮箱或密码错误")
        assertFalse(Global.isLogin)
        assertFalse(login.isFinishing)
    }

    @Test
    fun loginButtonRefusesInOrder() {
        val login = loginScreen()
        login.submit("a@example.com", "pw", agree = false)
        assertEquals("请阅读并同意用户协议与隐私政策", ShadowToast.getTextOfLatestToast())
        // The refusal also empties the password field.
        assertEquals("", login.findViewById<EditText>(R.id.activity_login_in_ver_edittext).text.toString())

        // This submit ticks the agreement, so the empty account is the next refusal.
        login.submit("", "pw")
        assertEquals("请填写账号", ShadowToast.getTextOfLatestToast())
        login.type(R.id.activity_login_in_account_edittext, "a@example.com")
        // A lone space counts as no password.
        login.type(R.id.activity_login_in_ver_edittext, " ")
        login.findViewById<View>(R.id.login_in).tap()
        assertEquals("请填写密码", ShadowToast.getTextOfLatestToast())

        login.findViewById<View>(R.id.zhuce).tap()
        assertEquals("注册", login.findViewById<TextView>(R.id.login_in).text.toString())
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.activity_login_in_name_lin).visibility)
        login.type(R.id.activity_login_in_ver_edittext, "pw")
        login.findViewById<View>(R.id.login_in).tap()
        // In register mode a missing name is refused only after agreement, account and password
        // have passed.
        assertEquals("请填写名称", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
    }

    @Test
    fun clearingTheCacheEmptiesIt() {
        // 2048 bytes in the cache folder show as 2.0KB, since the size is formatted in kilobytes
        // with one decimal.
        File(RuntimeEnvironment.getApplication().cacheDir, "cover.bin").writeBytes(ByteArray(2048))
        val mine = openTab<FragmentMine>(R.id.ic_mine)
        assertEquals("2.0KB", mine.text(R.id.activity_setting_page_huancun).text.toString())
        mine.requireView().findViewById<View>(R.id.activity_setting_page_huancun_lin).tap()
        assertEquals("0.0KB", mine.text(R.id.activity_setting_page_huancun).text.toString())
        // The folder itself remains; only its contents are gone.
        assertTrue(mine.requireContext().cacheDir.listFiles()!!.isEmpty())
    }
}
