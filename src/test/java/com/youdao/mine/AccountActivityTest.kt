/*
 * Tests the account screens: editing nickname, grade and province; changing the avatar through
 * album and clipper; logging out; and closing the account two ways, one refused by the server.
 * Each screen is built by Robolectric from the intent the previous screen started. Results are
 * passed back by hand with receiveResult. click advances the clock before each tap and idles the
 * looper after it. Outcomes are checked both in UserInfoManager and on the backend, through the
 * repository or BackendServer.
 */
package com.youdao.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.quanevan.manager.UserInfoManager
import com.quanevan.repository.ComInjectorUtil
import com.youdao.aicommon.dialog.HorizontalButtonDialog
import com.youdao.keuirepos.dialog.KeDialogShort
import com.youdao.keuirepos.util.OnValidClickListener
import com.youdao.mine.activity.AccountActivity
import com.youdao.mine.activity.ClipImageActivity
import com.youdao.mine.activity.zx.RealZxActivity
import com.youdao.mine.activity.zx.UserZxActivity
import com.youdao.mine.activity.zx.ZxFailActivity
import com.youdao.mine.activity.zx.ZxFinishActivity
import com.youdao.mine.dialog.AccountCancelDialog
import com.youdao.mine.fragment.MineFragment
import com.youdao.mine.manager.IntentManager
import com.youdao.splash.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest
import java.io.File
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AccountActivityTest {

    @After
    fun settle() = AppTest.settle()

    @Before
    fun setUp() = AppTest.setUp()

    /**
     * Runs every task now due on the main looper without moving time forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(view: View) {
        // Moving the Robolectric clock 600 ms puts each tap past the half-second interval for
        // guards that read that clock. The avatar test handles one that reads wall time.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        view.performClick()
        idle()
    }

    private fun startedFromApp() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Picks the option named [name] in the bottom option dialog the row opened. */
    private fun Activity.pick(name: String) {
        // A second of looper time lets the bottom dialog show before its list is read, and lets it
        // close after the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val list = window.decorView.findViewById<RecyclerView>(com.youdao.aicommon.R.id.bottomRecycleView)
        // first throws when no row has the text, so a missing option fails here.
        click((0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text == name })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The screens on the way: the mine tab's edit opens the account screen for a result. */
    private data class FromMine(val main: MainActivity, val mine: MineFragment, val started: IntentForResult, val account: AccountActivity)

    private fun accountFromMine(): FromMine {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TextView>(com.youdao.splash.R.id.tv_tab_mine).performClick()
        val mine = main.supportFragmentManager.findFragmentByTag("/mine/fragment/MineFragment") as MineFragment
        /**
         * tvEdit starts the account screen for a result. started is kept so the result can be
         * handed back to main at the end.
         */
        click(mine.mBinding.tvEdit)
        val started = shadowOf(main).nextStartedActivityForResult
        val account = Robolectric.buildActivity(AccountActivity::class.java, started.intent).setup().get()
        return FromMine(main, mine, started, account)
    }

    @Test
    fun editNicknameGradeAndProvinceFromTheMineTab() {
        val phone = "13900001001"
        AppTest.login(phone)
        val (main, mine, started, account) = accountFromMine()
        // the options, and the user info (it rebinds the name field when it answers)
        assertTrue(AppTest.waitFor { account.mViewModel.gradeOptions.value?.isNotEmpty() == true && account.mViewModel.userInfoLiveData.value != null })

        account.mBinding.userEtNickname.setText("新昵称")
        click(account.mBinding.rlGrade)
        account.pick("高三")
        click(account.mBinding.rlProvince)
        account.pick("北京")
        assertEquals("高三", account.mBinding.tvGradeValue.text.toString())
        val save = account.mBinding.toolbarName.rightButtonTextView
        // Save shows once something changed and hides after the save succeeds, so waiting for GONE
        // waits on the server write.
        assertEquals(View.VISIBLE, save.visibility)
        click(save)
        assertTrue(AppTest.waitFor { save.visibility == View.GONE })

        // Reads the user back from the server, so the asserts check what was stored: grade id 12
        // for 高三 and area code 110000 for 北京.
        val saved = runBlocking { ComInjectorUtil.getComRepository().getUserInfo().data!! }
        assertEquals("新昵称", saved.nickName)
        assertEquals(12, saved.currentGrade?.id)
        assertEquals(110000, saved.currentProvince?.areaCode)
        // Back on the mine tab (request code 22) the header shows the new name.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertTrue(AppTest.waitFor { mine.mBinding.tvName.text.toString() == "新昵称" })
    }

    @Test
    fun closeAccountFromTheAccountScreen() {
        val phone = "13900001004"
        AppTest.login(phone)
        val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        // getLatestDialog is read after each click, so the second call gets the dialog opened by
        // the first button.
        click(account.mBinding.accountUserZx)
        click((ShadowDialog.getLatestDialog() as HorizontalButtonDialog).leftBtn!!)
        click((ShadowDialog.getLatestDialog() as HorizontalButtonDialog).rightBtn!!)
        assertTrue(AppTest.waitFor { !UserInfoManager.isLogin() })
        // tokenOf is null once the server dropped the session, showing the close reached the
        // backend.
        assertNull(BackendServer.tokenOf(phone))
        // After closing, MainActivity is started from the application context.
        assertEquals(MainActivity::class.java.name, startedFromApp().component!!.className)
    }

    /** From the close screen's "仍要注销账户" through both confirmations of the close-account screen. */
    private fun closeThroughRealZx(): RealZxActivity {
        // A bare Activity hosts the start so the UserZxActivity intent can be read from its
        // shadow.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        IntentManager.startZxActivity(host)
        val zx = Robolectric.buildActivity(UserZxActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        click(zx.mBinding.settingZx)
        // The negative button leads on to the close-account screen.
        click((ShadowDialog.getLatestDialog() as KeDialogShort).findViewById(com.youdao.ui.R.id.ke_bt_negative))
        val real = Robolectric.buildActivity(RealZxActivity::class.java, shadowOf(zx).nextStartedActivity).setup().get()
        // Without the agreement ticked nothing is asked.
        click(real.mBinding.btnCancel)
        assertEquals(View.VISIBLE, real.mBinding.tvCheckRemind.visibility)
        click(real.mBinding.keAgreement)
        click(real.mBinding.btnCancel)
        val dialog = ShadowDialog.getLatestDialog() as AccountCancelDialog
        // The first positive tap leaves the dialog showing; a second tap confirms.
        click(dialog.findViewById(R.id.ke_bt_positive))
        assertTrue(dialog.isShowing)
        click(dialog.findViewById(R.id.ke_bt_positive))
        return real
    }

    @Test
    fun closeAccountFromTheCloseScreensEndsOnTheFinishScreen() {
        val phone = "13900001002"
        AppTest.login(phone)
        val real = closeThroughRealZx()
        // The screen finishes only after the server answers, then starts the finish screen.
        assertTrue(AppTest.waitFor { real.isFinishing })
        assertEquals(ZxFinishActivity::class.java.name, shadowOf(real).nextStartedActivity.component!!.className)
        assertFalse(UserInfoManager.isLogin())
        assertNull(BackendServer.tokenOf(phone))
    }

    @Test
    fun closeAccountRefusedByTheServerEndsOnTheFailScreen() {
        val phone = "13900001003"
        AppTest.login(phone)
        // Expiring the sessions makes the server refuse the close, which leads to the fail screen.
        BackendServer.expireSessions(phone)
        val real = closeThroughRealZx()
        assertTrue(AppTest.waitFor { real.isFinishing })
        val failed = shadowOf(real).nextStartedActivity
        assertEquals(ZxFailActivity::class.java.name, failed.component!!.className)
        // "contact customer service" dials the number the screen shows.
        val fail = Robolectric.buildActivity(ZxFailActivity::class.java, failed).setup().get()
        click(fail.mBinding.tvAsk)
        val dial = shadowOf(fail).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dialled number is the tel URI's scheme-specific part and must equal the number
        // shown.
        assertEquals(fail.mBinding.tvCall.text.toString(), dial.data!!.schemeSpecificPart)
    }

    /** The address of the picture that Glide last loaded into the view. */
    private fun ImageView.loaded() = DrawableImageViewTarget(this).request.toString()

    @Test
    fun changeTheAvatarFromTheAlbumOnceADay() {
        AppTest.login("13900001011")
        val (main, mine, started, account) = accountFromMine()
        click(account.mBinding.accountViewAvatar)
        // Wall time of the first tap, needed for the wait before the second tap.
        val firstTap = System.currentTimeMillis()
        assertTrue(AppTest.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_select_photo_popwindow_photo) != null })
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_select_photo_popwindow_photo))
        // The album answers the pick with a picture.
        val pick = shadowOf(account).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val photo = File(RuntimeEnvironment.getApplication().filesDir, "album.png")
        // A real 600×400 PNG is written so the clipper has an image to decode; its file URI is the
        // album's answer.
        photo.outputStream().use { Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(account).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val clipping = shadowOf(account).nextStartedActivityForResult
        val clip = Robolectric.buildActivity(ClipImageActivity::class.java, clipping.intent).setup().get()
        idle()
        click(clip.mBinding.tvClipActivitySave)
        // Confirming the save writes the clip and sets the result intent that is handed to the
        // account screen.
        click((ShadowDialog.getLatestDialog() as KeDialogShort).findViewById(com.youdao.ui.R.id.ke_bt_positive))
        shadowOf(account).receiveResult(clipping.intent, Activity.RESULT_OK, shadowOf(clip).resultIntent)

        // The avatar holds the upload address once the upload ends. The next line downloads it and
        // compares its bytes with the clipped file.
        assertTrue(AppTest.waitFor { UserInfoManager.mUserInfo?.avatar?.contains("static/upload/") == true })
        val avatar = UserInfoManager.mUserInfo!!.avatar!!
        assertTrue(URL(avatar).readBytes().contentEquals(File(shadowOf(clip).resultIntent.data!!.path!!).readBytes()))
        assertTrue(AppTest.waitFor { account.mBinding.accountAvatar.loaded().contains(avatar) })
        // After the result, the mine tab must load the same avatar address.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertTrue(AppTest.waitFor { mine.mBinding.ivAvatar.loaded().contains(avatar) })

        // A second change the same day is refused with the server's message.
        // The avatar's click guard counts wall time: a tap within half a second of the last is dropped.
        assertTrue(AppTest.waitFor { System.currentTimeMillis() - firstTap >= OnValidClickListener.MIN_CLICK_INTERVAL })
        click(account.mBinding.accountViewAvatar)
        // Reads the latest toast's text, or null when there is none or its view is not a TextView.
        val toast = { (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString() }
        assertTrue(toast(), AppTest.waitFor { toast() == "每天只能修改一次头像哦" })
    }

    @Test
    fun logOutFromTheCloseScreen() {
        AppTest.login("13900001005")
        val zx = Robolectric.buildActivity(UserZxActivity::class.java).setup().get()
        click(zx.mBinding.settingZx)
        // Unlike closeThroughRealZx, the positive button is taken here; the next dialog's negative
        // button then logs out.
        click((ShadowDialog.getLatestDialog() as KeDialogShort).findViewById(com.youdao.ui.R.id.ke_bt_positive))
        click((ShadowDialog.getLatestDialog() as KeDialogShort).findViewById(com.youdao.ui.R.id.ke_bt_negative))
        assertFalse(UserInfoManager.isLogin())
        val main = startedFromApp()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // Main is started on tab 2.
        assertEquals(2, main.getIntExtra(com.youdao.aicommon.consts.IntentConsts.TAB_NUM, -1))
    }
}
