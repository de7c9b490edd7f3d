/*
 * Drives the login module's screens end to end under Robolectric. Each test starts a screen from a
 * bare host activity and follows what it opens through next or nextIntent. It then types or clicks
 * and uses waitFor until the result shows in the server data read through db(), in DataHelper
 * preferences or in the DaoManager session. Those stores and the default EventBus are shared, so
 * each test uses its own phone number. shows and clickRow search a view tree for text and click a
 * RecyclerView row.
 */
package com.gallavio.tandian_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.gallavio.tandian_login.mvp.ui.activity.LoginActivity;
import com.gallavio.tandian_login.mvp.ui.activity.LoginPrelusionActivity;
import com.gallavio.tandian_login.mvp.ui.activity.SelectInterestActivity;
import com.gallavio.tandian_login.mvp.ui.activity.SelectInterestActivity2;
import com.gallavio.tandian_login.view.VerificationView;
import com.jess.arms.utils.DataHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.daogen.ClassifyEntityDao;
import me.jessyan.armscomponent.commonsdk.daogen.DaoManager;
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import testsupport.AppTest;

/** The login package's jobs, from the screens that open them, against the backend stand-in. */
public class LoginJobsTest extends AppTest {

    /** The activity the given one started last, built and shown. */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity takes the intent off the shadow's queue, so a later call sees the
        // following start or null. The same intent is handed to buildActivity so its extras reach
        // the built screen, and setup takes it through create, start and resume.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was opened from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Only checks that something was started, for targets whose class is matched by name suffix or
     * never built here; like next, it consumes the queued intent.
     */
    private static Intent nextIntent(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was opened from " + from.getClass().getSimpleName(), intent);
        return intent;
    }

    /**
     * Depth-first search that matches substrings, so any TextView containing the text counts;
     * leaves that are not TextViews give false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void clickRow(RecyclerView recycler, int position) {
        // idle runs posted main-looper work first, so adapter updates from the finished request
        // are applied before layout.
        idle();
        // The recycler is never laid out on its own here, so it is measured and laid out at a
        // fixed 480 by 2000 px; a position with no bound view holder after this makes the lookup
        // return null and the click throw.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 2000);
        recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.root_view).performClick();
    }

    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The number unlocks "next", the code screen asks for a code, a wrong code is refused, the right one signs in. */
    @Test
    public void phoneAndSmsCodeLogIn() {
        // A plain Activity gives the navigation helpers a context whose started intents shadowOf
        // can read.
        Activity home = host();
        Utils.sA2LoginPrelusion(home, "home");
        LoginPrelusionActivity prelusion = next(home, LoginPrelusionActivity.class);
        View next = prelusion.findViewById(R.id.btn);
        EditText number = prelusion.findViewById(R.id.edt);
        // Typed one character at a time so the field's text listener runs per keystroke; ten
        // digits leave next disabled and the eleventh enables it.
        for (char c : "1390000123".toCharArray()) number.append(String.valueOf(c));
        assertFalse(next.isEnabled());
        number.append("4");
        assertTrue(next.isEnabled());
        next.performClick();

        LoginActivity login = next(prelusion, LoginActivity.class);
        // Sending the SMS is asynchronous, so the test waits until the server side holds a code
        // for the number and reads it from there.
        waitFor("the SMS code", () -> db().smsCodes.containsKey("13900001234"));
        String code = db().smsCodes.get("13900001234");
        VerificationView box = login.findViewById(R.id.verificationView);
        View loginButton = login.findViewById(R.id.btn);
        // Five digits keep the login button disabled.
        box.setText("00000");
        assertFalse(loginButton.isEnabled());
        // Always differs from the real code: if the real code is 000000 the wrong one is 111111,
        // otherwise 000000.
        box.setText(code.equals("000000") ? "111111" : "000000");
        loginButton.performClick();
        waitFor("the server's refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal no token has been stored.
        assertNull(DataHelper.getStringSF(login, "token"));

        box.setText(code);
        loginButton.performClick();
        waitFor("the stored user", () -> DataHelper.getStringSF(login, "userId") != null);
        Map<String, Object> user = db().find("users", "phone", "13900001234");
        // The stored userId must equal the server's id for that phone, and the stored token must
        // map to that same id in the server's token table.
        assertEquals(String.valueOf(user.get("id")), DataHelper.getStringSF(login, "userId"));
        assertEquals(String.valueOf(user.get("id")), db().tokens.get(DataHelper.getStringSF(login, "token")));
        assertEquals("13900001234", DaoManager.getInstance().getSession().getUserBasicEntityDao().loadAll().get(0).getPhone());
        // The login screen finishes only after the IM sign-in completes, so the test waits for
        // that before reading the next intent.
        waitFor("the IM sign-in", login::isFinishing);
        // a first login without interests picks them first
        assertTrue(nextIntent(login).getComponent().getClassName().endsWith("SelectInterestActivity"));
    }

    /** Interests after the first login: an empty choice is refused, the picks are saved and home opens. */
    @Test
    public void firstLoginPicksInterests() {
        // The returned row is read again at the end, so the test expects the server's later writes
        // to show in this same map.
        Map<String, Object> user = signIn("13900001235");
        Activity host = host();
        // Type "1" opens the picker in first-login mode, which goes on to the home screen after
        // saving.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/login/SelectInterestActivity").withString("type", "1").navigation(host);
        SelectInterestActivity pick = next(host, SelectInterestActivity.class);
        RecyclerView recycler = pick.findViewById(R.id.recycler);
        // Waits until the adapter shows every classify row on the server.
        waitFor("the categories", () -> recycler.getAdapter().getItemCount() == db().table("classify").size());

        pick.findViewById(R.id.btn).performClick();
        idle();
        // Confirming with nothing picked shows a prompt in the window instead of finishing.
        assertTrue(shows(pick.getWindow().getDecorView(), "请选择感兴趣的内容"));
        // Rows 0 to 3 hold ids 1 to 4; keeping at most three drops id 1, leaving 2,3,4.
        for (int i = 0; i < 4; i++) clickRow(recycler, i);   // the fourth pick drops the first
        pick.findViewById(R.id.btn).performClick();
        waitFor("the saved picks", pick::isFinishing);
        assertEquals("2,3,4", user.get("interestClassificationIds"));
        // One local row per kept pick is stored under the phone.
        assertEquals(3, DaoManager.getInstance().getSession().getClassifyEntityDao().queryBuilder()
                .where(ClassifyEntityDao.Properties.Phone.eq("13900001235")).list().size());
        assertTrue(nextIntent(pick).getComponent().getClassName().endsWith("HomeActivity"));
    }

    /**
     * Collects EventBus posts for the two tags in arrival order; the test reads the interest
     * titles at index 0 and the picked category at index 1.
     */
    public static class Received {
        final List<Object> values = new ArrayList<>();

        @Subscriber(tag = "mine/mine_account_set/update_select_interest_success")
        private void interests(String titles) {
            values.add(titles);
        }

        @Subscriber(tag = "video/publish_select_sort")
        private void sort(ClassifyEntity entity) {
            values.add(entity);
        }
    }

    /** Editing my interests starts from the saved ones and hands titles back; a category pick hands the category back. */
    @Test
    public void interestAndCategoryPickersHandTheirChoiceBack() {
        Map<String, Object> user = signIn("13900001236");
        Received received = new Received();
        EventBus.getDefault().register(received);
        try {
            // Seeds id 2 as a saved interest so the editor starts with it selected.
            ClassifyEntity saved = new ClassifyEntity();
            saved.setId(2);
            saved.setTitle(String.valueOf(db().find("classify", "id", 2).get("title")));
            saved.setPhone("13900001236");
            DaoManager.getInstance().getSession().getClassifyEntityDao().insert(saved);

            Activity host = host();
            // Mode "2" edits interests and confirms through tv_complete.
            Utils.sA2SelectInterest2(host, "2");
            SelectInterestActivity2 edit = next(host, SelectInterestActivity2.class);
            RecyclerView recycler = edit.findViewById(R.id.recycler);
            waitFor("the categories", () -> recycler.getAdapter().getItemCount() > 0);
            // Adds id 1 after the saved id 2, so the saved pick stays first: titles are title 2
            // then title 1, and the ids are "2,1".
            clickRow(recycler, 0);
            edit.findViewById(R.id.tv_complete).performClick();
            waitFor("the saved picks", edit::isFinishing);
            String titles = db().find("classify", "id", 2).get("title") + "," + db().find("classify", "id", 1).get("title");
            assertEquals(titles, received.values.get(0));
            assertEquals("2,1", user.get("interestClassificationIds"));

            // Mode "3" is a single category pick: a row click finishes the screen at once and
            // posts that category.
            Utils.sA2SelectInterest2(host, "3");
            SelectInterestActivity2 sort = next(host, SelectInterestActivity2.class);
            RecyclerView sorts = sort.findViewById(R.id.recycler);
            waitFor("the categories", () -> sorts.getAdapter().getItemCount() > 0);
            clickRow(sorts, 1);
            assertTrue(sort.isFinishing());
            assertEquals(2, ((ClassifyEntity) received.values.get(1)).getId());
        } finally {
            // Unregistering in finally keeps a failed assertion from leaving the receiver on the
            // shared default bus for later tests.
            EventBus.getDefault().unregister(received);
        }
    }

    /** The agreement and the policy open the titled web page. */
    @Test
    public void agreementAndPolicyOpenTheWebPage() {
        Activity host = host();
        Utils.sA2LoginPrelusion(host, "home");
        LoginPrelusionActivity prelusion = next(host, LoginPrelusionActivity.class);
        prelusion.findViewById(R.id.tv_agreement).performClick();
        // Each link opens WebViewActivity with a title extra naming the page.
        Intent agreement = nextIntent(prelusion);
        assertTrue(agreement.getComponent().getClassName().endsWith("WebViewActivity"));
        assertEquals("用户协议", agreement.getStringExtra("title"));
        // Runs work posted by the first click before the second click.
        idle();
        prelusion.findViewById(R.id.tv_policy).performClick();
        assertEquals("隐私政策", nextIntent(prelusion).getStringExtra("title"));
    }
}
