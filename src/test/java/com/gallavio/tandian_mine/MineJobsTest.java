/*
 * Drives the mine module's screens under Robolectric. Each test signs a user in through AppTest,
 * opens a screen by its route or a Utils launcher, then types and taps through it. It checks the
 * database rows, saved preferences and started intents that result. click() waits out the tap
 * guard with pause() before tapping. settle() waits for a request's loading dialog to close. row()
 * polls for a list row showing a text, passing over lists that are still animating.
 */
package com.gallavio.tandian_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gallavio.tandian_mine.mvp.ui.activity.AboutActivity;
import com.gallavio.tandian_mine.mvp.ui.activity.AuthenticationActivity;
import com.gallavio.tandian_mine.mvp.ui.activity.AuthenticationStatusActivity;
import com.gallavio.tandian_mine.mvp.ui.activity.CertificationActivity;
import com.gallavio.tandian_mine.mvp.ui.activity.CertificationStatusActivity;
import com.gallavio.tandian_mine.mvp.ui.activity.ChangePhoneActivity;
import com.gallavio.tandian_mine.mvp.ui.activity.CollectListActivity;
import com.gallavio.tandian_mine.mvp.ui.activity.EditIntroActivity;
import com.gallavio.tandian_mine.mvp.ui.activity.EditUserInfoActivity;
import com.gallavio.tandian_mine.mvp.ui.activity.LogoutAccountOneActivity;
import com.gallavio.tandian_mine.mvp.ui.activity.LogoutAccountTwoActivity;
import com.gallavio.tandian_mine.mvp.ui.activity.MineFocusFansActivity;
import com.gallavio.tandian_mine.mvp.ui.activity.SearchCompanyActivity;
import com.gallavio.tandian_mine.mvp.ui.activity.SelectAddressActivity;
import com.gallavio.tandian_mine.mvp.ui.activity.SettingActivity;
import com.gallavio.tandian_mine.mvp.ui.activity.UpNickNameActivity;
import com.gallavio.tandian_mine.mvp.ui.activity.VerifyPhoneActivity;
import com.gallavio.tandian_mine.mvp.ui.adapter.SelectAdressAdapter;
import com.google.gson.Gson;
import com.jess.arms.utils.DataHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;

import me.jessyan.armscomponent.commonres.services.AppUpgradeService;
import me.jessyan.armscomponent.commonsdk.daogen.DaoManager;
import me.jessyan.armscomponent.commonsdk.entity.mine.AddressEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTest;
import tandian.server.Db;

/** The jobs of the mine package, each reached through the app's routes and run against the backend stand-in. */
public class MineJobsTest extends AppTest {

    @Test
    public void settingsClearCacheOpenPagesCheckVersionAndLogOut() throws Exception {
        signIn("13911110001");
        // The token is read before logging out so its removal on the server can be checked.
        String token = DataHelper.getStringSF(app(), "token");
        ARouter.getInstance().build("/mine/SettingActivity").navigation(app());
        SettingActivity setting = open(SettingActivity.class);
        // An empty file in the cache directory, which clearing the cache must delete.
        File cached = new File(setting.getCacheDir(), "old.tmp");
        new FileOutputStream(cached).close();
        click(setting, R.id.ll_clear);
        confirmDialog();
        assertFalse(cached.exists());

        click(setting, R.id.ll_yszc);
        // The privacy row opens a web page with the URL in the webUrl extra.
        assertEquals("https://www.app.example/privacy", next().getStringExtra("webUrl"));

        click(setting, R.id.ll_gytd);
        AboutActivity about = open(AboutActivity.class);
        click(about, R.id.ll_check);
        Intent[] service = new Intent[1];
        // The version check starts a service rather than an activity, so started services are
        // polled.
        waitFor("the version check", () -> (service[0] = shadowOf(app()).getNextStartedService()) != null);
        // The service is started with start type 1, as read through its extra key.
        assertEquals(1, service[0].getIntExtra(AppUpgradeService.EXTRA_SERVICE_START_TYPE, 0));

        // The settings screen is still alive behind the about screen, so its log-out row can be
        // tapped.
        click(setting, R.id.ll_exit);
        confirmDialog();
        waitFor("the log-out", setting::isFinishing);
        // Log-out clears the saved token locally and removes it from the server's token map.
        assertEquals("", DataHelper.getStringSF(app(), "token"));
        assertFalse(db().tokens.containsKey(token));
        assertTrue(next().getComponent().getClassName().endsWith("LoginPrelusionActivity"));
    }

    @Test
    public void changeTheBoundPhoneWithSmsCodes() {
        Map<String, Object> me = signIn("13911110002");
        Utils.sA2VerifyPhone(app());
        VerifyPhoneActivity verify = open(VerifyPhoneActivity.class);
        click(verify, R.id.tv_send);
        // The server keeps the latest code per phone in smsCodes.
        waitFor("the SMS code", () -> db().smsCodes.containsKey("13911110002"));
        // A wrong code is tried first.
        type(verify, R.id.et_code, "x1");
        click(verify, R.id.btn);
        // settle() waits for the check's request to end; no screen may open after it.
        settle();
        assertNull(shadowOf(app()).getNextStartedActivity());

        // The real code opens the change-phone screen.
        type(verify, R.id.et_code, db().smsCodes.get("13911110002"));
        click(verify, R.id.btn);
        ChangePhoneActivity change = open(ChangePhoneActivity.class);
        type(change, R.id.tv_phone, "13911110012");
        click(change, R.id.tv_send);
        waitFor("the new SMS code", () -> db().smsCodes.containsKey("13911110012"));
        type(change, R.id.et_code, db().smsCodes.get("13911110012"));
        click(change, R.id.btn);
        // The new phone is saved in preferences and on the stored user row.
        waitFor("the new phone", () -> "13911110012".equals(DataHelper.getStringSF(app(), "user_phone")));
        assertEquals("13911110012", me.get("phone"));
    }

    @Test
    public void cancelTheAccount() {
        Map<String, Object> me = signIn("13911110003");
        ARouter.getInstance().build("/mine/SettingActivity").navigation(app());
        click(open(SettingActivity.class), R.id.ll_zxzh);
        click(open(LogoutAccountOneActivity.class), R.id.btn);
        LogoutAccountTwoActivity two = open(LogoutAccountTwoActivity.class);
        // The account state is loaded by a request, so it is polled before cancelling.
        waitFor("the account state", () -> "正常".equals(text(two, R.id.tv_property)));
        click(two, R.id.btn);
        confirmDialog();
        waitFor("the cancel", two::isFinishing);
        // Cancelling deletes the user row and clears the saved token.
        assertNull(db().find("users", "id", me.get("id")));
        assertEquals("", DataHelper.getStringSF(app(), "token"));
    }

    @Test
    public void editTheProfile() throws Exception {
        Map<String, Object> me = signIn("13911110004");
        // The user row is turned into a UserBasicEntity by a JSON round trip.
        Utils.sA2EditUserInfo(app(), new Gson().fromJson(new Gson().toJson(me), UserBasicEntity.class));
        EditUserInfoActivity edit = open(EditUserInfoActivity.class);

        click(edit, R.id.ll_nc);
        UpNickNameActivity nick = open(UpNickNameActivity.class);
        // A nickname of only spaces is refused, so the screen stays open.
        type(nick, R.id.edt, "  ");
        click(nick, R.id.tv_complete);
        assertFalse(nick.isFinishing());
        type(nick, R.id.edt, "新昵称");
        click(nick, R.id.tv_complete);
        waitFor("the nickname", () -> "新昵称".equals(text(edit, R.id.tv_nc)));
        // The signed-in user's row is read again, so this checks the server copy.
        assertEquals("新昵称", me.get("nickName"));

        click(edit, R.id.ll_intro);
        EditIntroActivity intro = open(EditIntroActivity.class);
        type(intro, R.id.edt, "爱吃火锅");
        click(intro, R.id.tv_complete2);
        waitFor("the intro", () -> "爱吃火锅".equals(text(edit, R.id.tv_intro)));
        assertEquals("爱吃火锅", me.get("introduce"));

        // the area picker: every country is listed, then country → province → city
        waitFor("the area table", () -> DaoManager.getInstance().getSession().getAddressEntityDao().count() > 0);
        // The area picker opens once the area table has rows.
        click(edit, R.id.ll_dq);
        SelectAddressActivity countries = open(SelectAddressActivity.class);
        // The whole adapter list is scanned, so the check covers rows not on screen.
        boolean listed = false;
        for (AddressEntity a : ((SelectAdressAdapter) ((RecyclerView) countries.findViewById(R.id.recyclerView)).getAdapter()).getList()) {
            listed |= "日本".equals(a.getCname());
        }
        assertTrue(listed);
        // Each choice opens the next level's picker: country, then province, then city.
        row(countries, "中国").performClick();
        SelectAddressActivity provinces = open(SelectAddressActivity.class);
        row(provinces, "广东").performClick();
        row(open(SelectAddressActivity.class), "深圳").performClick();
        waitFor("the area", () -> "中国广东深圳".equals(text(edit, R.id.tv_dq)));
        // The three names are joined without separators.
        assertEquals("中国广东深圳", me.get("area"));
        // Both earlier pickers close once the city is chosen.
        assertTrue(countries.isFinishing() && provinces.isFinishing());

        // the avatar: picked from the album, uploaded, and saved as the user's head
        shadowOf(app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The head row opens a popup; its tv2 option starts the pick intent answered below.
        click(edit, R.id.ll_icon);
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv2).performClick();
        Intent pick = next();
        // An 8×8 PNG is written to the cache so the pick has a real image to return.
        File png = new File(app().getCacheDir(), "head.png");
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new FileOutputStream(png));
        // The pick's result is delivered to the edit screen with the file's URI.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The upload is done when the head URL points under /files/.
        waitFor("the head", () -> String.valueOf(me.get("headUrl")).contains("/files/"));
    }

    @Test
    public void followsAndFansWithCountsFollowAndUnfollow() {
        Map<String, Object> me = signIn("13911110005");
        String myId = String.valueOf(me.get("id"));
        Map<String, Object> idol = db().insert("users", Db.row("phone", "13911110015", "nickName", "偶像"));
        Map<String, Object> fan = db().insert("users", Db.row("phone", "13911110025", "nickName", "粉丝甲"));
        db().insert("follows", Db.row("userId", myId, "followUserId", String.valueOf(idol.get("id"))));
        db().insert("follows", Db.row("userId", String.valueOf(fan.get("id")), "followUserId", myId));

        Utils.sA2MineFocusFans(app(), myId, "0");
        MineFocusFansActivity page = open(MineFocusFansActivity.class);
        waitFor("the counts", () -> "1".equals(text(page, R.id.tv_focus_num)) && "1".equals(text(page, R.id.tv_fans_num)));
        assertEquals("已关注", ((TextView) row(page, "偶像").findViewById(R.id.btn)).getText().toString());
        // Unfollowing removes the only follow that names the idol.
        row(page, "偶像").findViewById(R.id.btn).performClick();
        waitFor("the unfollow", () -> db().where("follows", "followUserId", idol.get("id")).isEmpty());

        // Switches the page to the fans list.
        click(page, R.id.rl_fans);
        assertEquals("回关", ((TextView) row(page, "粉丝甲").findViewById(R.id.btn)).getText().toString());
        row(page, "粉丝甲").findViewById(R.id.btn).performClick();
        waitFor("the follow back", () -> !db().where("follows", "followUserId", fan.get("id")).isEmpty());
        // The label changes only after the list redraws, so it is polled.
        waitFor("相互关注", () -> "相互关注".equals(((TextView) row(page, "粉丝甲").findViewById(R.id.btn)).getText().toString()));
    }

    @Test
    public void collectedPostsOpenLikeAndUnlike() {
        Map<String, Object> me = signIn("13911110006");
        // A type "2" post whose videoHead text labels its row; its videoId is set to its own id
        // just after insert.
        Map<String, Object> post = db().insert("videos", Db.row("userId", "1", "type", "2", "videoHead", "西湖醋鱼", "videoId", "", "status", "0"));
        post.put("videoId", String.valueOf(post.get("id")));
        // Liked by me, so it appears in the collected list.
        db().insert("likes", Db.row("userId", String.valueOf(me.get("id")), "videoId", String.valueOf(post.get("id"))));

        ARouter.getInstance().build("/mine/CollectListActivity").navigation(app());
        CollectListActivity list = open(CollectListActivity.class);
        View item = row(list, "西湖醋鱼");
        item.findViewById(R.id.iv_love).performClick();
        waitFor("the unlike", () -> db().where("likes", "videoId", post.get("id")).isEmpty());
        // The next tap on the same button would fall inside the tap guard without this pause.
        pause();
        row(list, "西湖醋鱼").findViewById(R.id.iv_love).performClick();
        waitFor("the like", () -> !db().where("likes", "videoId", post.get("id")).isEmpty());
        pause();
        row(list, "西湖醋鱼").performClick();
        idle();
        // Tapping the item opens it with the post's id.
        assertEquals(String.valueOf(post.get("id")), next().getStringExtra("id"));
    }

    @Test
    public void applyForEnterpriseCertificationAndSeeItsState() {
        signIn("13911110007");
        Utils.sA2Certification(app());
        CertificationActivity form = open(CertificationActivity.class);
        // Submitting the empty form is expected to be refused; settle() waits for any request to
        // end.
        click(form, R.id.btn);
        settle();
        click(form, R.id.tv_company);
        SearchCompanyActivity search = open(SearchCompanyActivity.class);
        type(search, R.id.edt, "西湖");
        // A company found by the search is chosen and shown on the form.
        row(search, "杭州西湖餐饮管理有限公司").performClick();
        assertEquals("杭州西湖餐饮管理有限公司", text(form, R.id.tv_company));
        click(form, R.id.btn);
        CertificationStatusActivity status = open(CertificationStatusActivity.class);
        assertEquals("申请中", text(status, R.id.tv_status));
        assertEquals("杭州西湖餐饮管理有限公司", text(status, R.id.tv_company));
        // Exactly one certification row exists for the chosen company.
        assertEquals(1, db().where("certifications", "companyName", "杭州西湖餐饮管理有限公司").size());
    }

    @Test
    public void realNameAuthenticationFromTheAccountPage() {
        Map<String, Object> me = signIn("13911110008");
        ARouter.getInstance().build("/mine/SettingActivity").navigation(app());
        click(open(SettingActivity.class), R.id.ll_zxzh);
        click(open(LogoutAccountOneActivity.class), R.id.btn);
        LogoutAccountTwoActivity account = open(LogoutAccountTwoActivity.class);
        click(account, R.id.ll_authentication);
        AuthenticationActivity form = open(AuthenticationActivity.class);
        type(form, R.id.et_name, "王小明");
        // An id number too short to pass is refused, so the form stays open.
        type(form, R.id.et_number, "12345");
        click(form, R.id.btn);
        settle();
        assertFalse(form.isFinishing());
        type(form, R.id.et_number, "33010619900101123X");
        click(form, R.id.btn);
        AuthenticationStatusActivity status = open(AuthenticationStatusActivity.class);
        assertEquals("王小明", me.get("realName"));
        // The number is shown with its first 3 and last 4 characters: 18 minus 7 leaves 11 stars.
        assertEquals("330***********123X", text(status, R.id.tv_code));

        // A second user signs in on the same device; the account page, still open, must not show
        // the first user's state.
        signIn("13911110018");   // another user on the phone: not authenticated
        click(account, R.id.ll_authentication);
        // For this user the row opens the form again instead of the status screen.
        assertEquals(AuthenticationActivity.class.getName(), next().getComponent().getClassName());
    }

    // ---- helpers ----

    /** Lets the double-click guards pass (the app's clock is Robolectric's). */
    private static void pause() {
        // Advances the main looper's clock by 600 ms and runs what falls due, so the app's tap
        // guards see a new tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static void click(Activity a, int id) {
        // Each tap waits first, so taps in a row are never dropped by a guard.
        pause();
        a.findViewById(id).performClick();
        idle();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
        // Runs the work the text change posts.
        idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits until the request's loading dialog is gone. */
    private static void settle() {
        // Also passes when no dialog was ever shown.
        waitFor("the request", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d == null || !d.isShowing();
        });
    }

    private static void confirmDialog() {
        // Taps the latest dialog at once without waiting, so a dialog must already be showing.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure).performClick();
        idle();
    }

    /** The list row (of any RecyclerView on the screen) that shows the text. */
    private static View row(Activity a, String shown) {
        // The one-element array lets the polling lambda hand back the found row.
        View[] found = new View[1];
        // a row that a redraw is replacing is passed over: taps on it are no longer heard
        waitFor("a row showing " + shown, () -> (found[0] = find(a.getWindow().getDecorView(), shown, null)) != null
                && !((RecyclerView) found[0].getParent()).isAnimating());
        return found[0];
    }

    private static View find(View v, String shown, View row) {
        // A direct child of a RecyclerView becomes the current row for its subtree; the first
        // TextView inside a row with exactly the text returns that row, and the search is
        // depth-first in child order.
        if (v.getParent() instanceof RecyclerView) row = v;
        if (row != null && v instanceof TextView && shown.equals(((TextView) v).getText().toString())) return row;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = find(g.getChildAt(i), shown, row);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
