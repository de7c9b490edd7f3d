package com.gallavio.tandian_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.gallavio.tandian_home.mvp.ui.activity.HomeActivity;
import com.gallavio.tandian_home.mvp.ui.fragment.HomeFragment;
import com.gallavio.tandian_home.mvp.ui.fragment.MineFragment;
import com.gallavio.tandian_home.mvp.ui.fragment.home.HomeRecommendFragment;
import com.jess.arms.utils.DataHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Map;

import me.jessyan.armscomponent.commonres.services.AppUpgradeService;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;

import tandian.server.Db;
import testsupport.AppTest;

/** The start and the home screens (issue 3), each from the app's own screens and routes, against the backend stand-in. */
public class HomeJobsTest extends AppTest {

    @Test
    public void launchGoesFromSplashToHomeOnTheRecommendFeed() throws Exception {
        post(author("13900000301"), "开业第一天");
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        Intent[] next = new Intent[1];
        waitFor("the splash to open home", () -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
        assertEquals(AppUpgradeService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        HomeRecommendFragment feed = fragment(fragment(home, HomeFragment.class), HomeRecommendFragment.class);
        RecyclerView list = feed.getView().findViewById(R.id.recycler);
        waitFor("the recommended posts", () -> list.getAdapter().getItemCount() > 1);
    }

    @Test
    public void tabsSwitchShowTheUnreadCountAndTheProfileMenuOpensSettings() {
        Map<String, Object> me = signIn("13900000302");
        Map<String, Object> fan = author("13900000303");
        Map<String, Object> mine = post(me, "我的第一篇");
        db().insert("likes", Db.row("userId", fan.get("id"), "videoId", mine.get("id")));
        db().insert("follows", Db.row("userId", fan.get("id"), "followUserId", me.get("id")));

        Utils.sA2Home(app(), "0");
        HomeActivity home = started(HomeActivity.class);
        TextView unread = home.findViewById(R.id.tv_message_num);
        waitFor("the unread count", () -> unread.getVisibility() == View.VISIBLE);
        assertEquals("2", unread.getText().toString());

        click(home, R.id.tv_tab_mine);
        MineFragment profile = fragment(home, MineFragment.class);
        assertTrue(profile.isVisible());
        assertTrue(!fragment(home, HomeFragment.class).isVisible());

        click(profile.getView(), R.id.iv_setting);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
        click(home, R.id.tv_menu_setting);
        assertEquals("com.gallavio.tandian_mine.mvp.ui.activity.SettingActivity", shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recommendedFeedPagesThroughThePostsWithItsBanner() {
        Map<String, Object> author = author("13900000304");
        for (int i = 0; i < 35; i++) post(author, "推荐" + i);
        Utils.sA2Home(app(), "0");
        HomeActivity home = started(HomeActivity.class);
        HomeRecommendFragment feed = fragment(fragment(home, HomeFragment.class), HomeRecommendFragment.class);
        RecyclerView list = feed.getView().findViewById(R.id.recycler);
        // the banner header and the first page of 30
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 31);
        assertNotNull(feed.getView().findViewById(R.id.banner));

        list.scrollToPosition(30);
        layout(home);
        pull(feed.getView().findViewById(R.id.smart), false);
        waitFor("the next page", () -> list.getAdapter().getItemCount() == 36);

        post(author, "刚发的");
        pull(feed.getView().findViewById(R.id.smart), true);
        waitFor("the refreshed first page", () -> list.getAdapter().getItemCount() == 31
                && "刚发的".equals(((com.gallavio.tandian_home.mvp.ui.adapter.HomeRecommendAdapter) list.getAdapter()).getData().get(0).getTitle()));
    }

    // ---- helpers ----

    private static Map<String, Object> author(String phone) {
        Db db = db();
        Map<String, Object> u = db.insert("users", Db.row("phone", phone, "nickName", "作者" + phone.substring(7), "headUrl", "", "sex", 1, "age", 25));
        u.put("userId", String.valueOf(u.get("id")));
        return u;
    }

    /** An image-text post as the publish screen leaves it in the stand-in. */
    private static Map<String, Object> post(Map<String, Object> author, String title) {
        return db().insert("videos", Db.row("userId", String.valueOf(author.get("id")), "title", title, "content", title + "的内容",
                "type", "2", "image", "", "coverUrl", "", "city", "杭州", "latitude", "30.27", "longitude", "120.15",
                "videoClassification", "1", "createTime", "2026-12-17 10:00:00"));
    }

    /** The activity the app started last, created as the system would. */
    private static <T extends Activity> T started(Class<T> type) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static <T extends Fragment> T fragment(FragmentActivity host, Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + host);
    }

    private static <T extends Fragment> T fragment(Fragment host, Class<T> type) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + host);
    }

    /** A tap, after the app's guard against double taps has passed. */
    private static void click(Activity screen, int id) {
        click(screen.getWindow().getDecorView(), id);
    }

    private static void click(View root, int id) {
        long after = System.currentTimeMillis() + 510;
        waitFor("the double-tap guard", () -> System.currentTimeMillis() > after);
        View v = root.findViewById(id);
        assertNotNull(v);
        v.performClick();
        idle();
    }

    private static void layout(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        idle();
    }

    /** A finger drag on the refresh layout: down to refresh, up to load more. */
    private static void pull(SmartRefreshLayout layout, boolean down) {
        float from = down ? 200 : 1200, step = down ? 60 : -60;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, from, 0));
        for (int i = 1; i <= 12; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 300, from + i * step, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 300, from + 12 * step, 0));
        idle();
    }
}
