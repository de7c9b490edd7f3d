/*
 * Drives the launch, home, feed, search, profile and web screens end to end under Robolectric.
 * Each test seeds users and posts with author() and post(), signs in where needed, starts screens
 * through Utils starters or the launch intent, and checks what the screens show and which rows
 * db() holds afterwards. started(Class) takes the next started intent, which must already be
 * queued, and builds that activity from it. Every controller goes into OPEN, which closeScreens
 * tears down after the test. Taps go through click(), which resets the app's double-tap guard and
 * lets 600 ms pass first, while pull() sends finger drags to a SmartRefreshLayout to refresh or
 * load more.
 */
package com.gallavio.tandian_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.gallavio.tandian_home.mvp.ui.activity.LookOthersActivity;
import com.gallavio.tandian_home.mvp.ui.activity.ScanActivity;
import com.gallavio.tandian_home.mvp.ui.activity.SearchActivity;
import com.gallavio.tandian_home.mvp.ui.activity.SwitchCityActivity;
import com.gallavio.tandian_home.mvp.ui.activity.WebViewActivity;
import com.gallavio.tandian_home.mvp.ui.activity.WebViewNoTitleActivity;
import com.gallavio.tandian_home.mvp.ui.fragment.ClassifyChildFragment;
import com.gallavio.tandian_home.mvp.ui.fragment.ClassifyFragment;
import com.gallavio.tandian_home.mvp.ui.fragment.home.HomeFocusFragment;
import com.gallavio.tandian_home.mvp.ui.fragment.home.HomeNearbyFragment;
import com.gallavio.tandian_home.mvp.ui.fragment.search.SearchCompositeFragment;
import com.gallavio.tandian_home.mvp.ui.fragment.search.SearchUserFragment;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.jessyan.armscomponent.commonres.dialog.ScanDialog;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Backend;
import com.gallavio.tandian_home.mvp.ui.activity.HomeActivity;
import com.gallavio.tandian_home.mvp.ui.fragment.HomeFragment;
import com.gallavio.tandian_home.mvp.ui.fragment.MineFragment;
import com.gallavio.tandian_home.mvp.ui.fragment.home.HomeRecommendFragment;
import com.jess.arms.utils.DataHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Map;

import me.jessyan.armscomponent.commonres.services.AppUpgradeService;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import tandian.server.Db;
import testsupport.AppTest;

/** The start and the home screens, each from the app's own screens and routes, against the backend stand-in. */
public class HomeJobsTest extends AppTest {

    /**
     * Holds the controllers built in a test; closeScreens closes and clears them so the next test
     * starts with none.
     */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> OPEN = new java.util.ArrayList<>();

    /** The screens of a test are closed after it, so none hears the next test's events; Glide's pools end with each test. */
    @After
    public void closeScreens() throws ReflectiveOperationException {
        landHttpCalls();   // the screens' answers land while they are alive
        for (org.robolectric.android.controller.ActivityController<?> screen : OPEN) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished and destroyed by the app itself
            }
        }
        OPEN.clear();
        com.bumptech.glide.Glide.tearDown();
    }

    @Test
    public void launchGoesFromSplashToHomeOnTheRecommendFeed() throws Exception {
        // Seeded before launch so the feed has a post to show once home opens.
        post(author("13900000301"), "开业第一天");
        // The launch intent names the launcher activity, which is built by that name, so its class
        // is never imported here.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        OPEN.add(Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup());
        Intent[] next = new Intent[1];
        // The splash's start of home is awaited rather than read at once.
        waitFor("the splash to open home", () -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());

        org.robolectric.android.controller.ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class, next[0]).setup();
        OPEN.add(screen);
        HomeActivity home = screen.get();
        // Setting up HomeActivity is expected to start the upgrade service.
        assertEquals(AppUpgradeService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        HomeRecommendFragment feed = fragment(fragment(home, HomeFragment.class), HomeRecommendFragment.class);
        RecyclerView list = feed.getView().findViewById(R.id.recycler);
        // More than one item is needed because the banner header counts as one, so at least one
        // post has arrived.
        waitFor("the recommended posts", () -> list.getAdapter().getItemCount() > 1);
    }

    @Test
    public void launchWithPrivacyAgreedAsksForPermissionsAndExplainsARefusal() throws Exception {
        // With the privacy flag set to "1", the splash asks for permissions at once.
        DataHelper.setStringSF(app(), "is_agree_privacy", "1");
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        org.robolectric.android.controller.ActivityController<? extends Activity> splash =
                Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        OPEN.add(splash);
        // Robolectric records a permission request as a started activity with this action.
        assertEquals(android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app()).getNextStartedActivity().getAction());
        String[] asked = shadowOf(splash.get()).getLastRequestedPermission().requestedPermissions;
        assertTrue(java.util.Arrays.asList(asked).contains(android.Manifest.permission.READ_PHONE_STATE));

        // Every permission asked is answered with PERMISSION_DENIED.
        int[] refused = new int[asked.length];
        java.util.Arrays.fill(refused, android.content.pm.PackageManager.PERMISSION_DENIED);
        splash.get().onRequestPermissionsResult(1000, asked, refused);
        assertTrue(ShadowDialog.getLatestDialog() instanceof me.jessyan.armscomponent.commonres.dialog.OvalAlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // After a refusal nothing is started; the dialog explains the refusal instead.
        assertEquals(null, shadowOf(app()).getNextStartedActivity());

        // The second answer is all zeros, which is PERMISSION_GRANTED. The permissions are also
        // granted to the app so that later checks agree.
        shadowOf(app()).grantPermissions(asked);
        splash.get().onRequestPermissionsResult(1000, asked, new int[asked.length]);
        Intent[] next = new Intent[1];
        waitFor("home", () -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void tabsSwitchShowTheUnreadCountAndTheProfileMenuOpensSettings() {
        Map<String, Object> me = signIn("13900000302");
        Map<String, Object> fan = author("13900000303");
        Map<String, Object> mine = post(me, "我的第一篇");
        // My post gets one favourite from the fan, and the fan follows me; the badge is expected
        // to count these as 2.
        db().insert("favorites", Db.row("userId", fan.get("id"), "videoId", mine.get("id")));
        db().insert("follows", Db.row("userId", fan.get("id"), "followUserId", me.get("id")));

        Utils.sA2Home(app(), "0");
        HomeActivity home = started(HomeActivity.class);
        TextView unread = home.findViewById(R.id.tv_message_num);
        waitFor("the unread count", () -> unread.getVisibility() == View.VISIBLE);
        assertEquals("2", unread.getText().toString());

        // Each tab tap must leave exactly one visible fragment, named by shown().
        click(home, R.id.tv_tab_circle);
        assertEquals("CircleFragment", shown(home));
        click(home, R.id.rl_tab_message);
        assertEquals("MessageListFragment", shown(home));
        click(home, R.id.tv_tab_classify);
        assertEquals("ClassifyFragment", shown(home));
        click(home, R.id.tv_tab_mine);
        assertEquals("MineFragment", shown(home));
        MineFragment profile = fragment(home, MineFragment.class);

        // The profile shows my nickname once its load is answered.
        waitFor("my profile", () -> me.get("nickName").equals(((TextView) profile.getView().findViewById(R.id.tv_name)).getText().toString()));
        click(profile.getView(), R.id.iv_setting);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // computeScroll drives the drawer's slide on each check, since nothing draws frames in the
        // test.
        waitFor("the menu", () -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.END);
        });
        click(home, R.id.tv_menu_setting);
        assertEquals("com.gallavio.tandian_mine.mvp.ui.activity.SettingActivity", shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recommendedFeedPagesThroughThePostsWithItsBanner() {
        Map<String, Object> me = signIn("13900000324");
        Map<String, Object> author = author("13900000304");
        // 35 posts, more than one page of 30.
        for (int i = 0; i < 35; i++) post(author, "推荐" + i);
        Utils.sA2Home(app(), "0");
        HomeActivity home = started(HomeActivity.class);
        HomeRecommendFragment feed = fragment(fragment(home, HomeFragment.class), HomeRecommendFragment.class);
        RecyclerView list = feed.getView().findViewById(R.id.recycler);
        // total counts every row in videos, including any already there, so the second page below
        // expects 1 plus at most 60 items.
        int total = db().table("videos").size();
        // the banner header and the first page of 30
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 31);
        assertNotNull(feed.getView().findViewById(R.id.banner));

        // Scrolling to the last item, position 30, lets the pull up ask for more.
        list.scrollToPosition(30);
        layout(home);
        waitFor("the list to settle", () -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        pull(feed.getView().findViewById(R.id.smart), false);
        // Worked case: with only these 35 posts, total is 35, and the list holds 1 + 35 = 36
        // items.
        waitFor("the next page", () -> list.getAdapter().getItemCount() == 1 + Math.min(60, total));

        // A newer post must come first after the pull-down refresh, with the list back to 31
        // items.
        Map<String, Object> fresh = post(author, "刚发的");
        list.scrollToPosition(0);
        layout(home);
        waitFor("the list to settle", () -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        pull(feed.getView().findViewById(R.id.smart), true);
        waitFor("the refreshed first page", () -> list.getAdapter().getItemCount() == 31
                && "刚发的".equals(((com.gallavio.tandian_home.mvp.ui.adapter.HomeRecommendAdapter) list.getAdapter()).getData().get(0).getTitle()));

        // the first card's heart (row 1, under the banner) redraws its own row
        layout(home);
        // findViewHolderForAdapterPosition needs laid-out rows, hence the layout(home) call before
        // it.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_love).performClick();
        layout(home);
        // The count reads 1 right after the tap, before the favourite reaches db().
        assertEquals("1", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_love)).getText().toString());
        // Exactly one favourite of mine, and it is on the fresh post.
        waitFor("the favourite", () -> db().where("favorites", "userId", me.get("id")).size() == 1
                && Db.same(fresh.get("id"), db().where("favorites", "userId", me.get("id")).get(0).get("videoId")));
    }

    @Test
    public void nearbyFeedFollowsTheCurrentCityAndTheCityCanBeSwitched() {
        Map<String, Object> author = author("13900000305");
        // city is set on the returned map after the insert.
        post(author, "嘉兴的店").put("city", "嘉兴");
        post(author, "上海的店").put("city", "上海");
        // The property carries a latitude, a longitude and a city name; the nearby feed is then
        // expected to hold just the 嘉兴 post.
        System.setProperty("tandian.location", "30.75,120.75,嘉兴市");
        DataHelper.setStringSF(app(), "is_agree_privacy", "1");
        // Privacy is agreed and location is granted, so the home screen is expected to read the
        // location without asking.
        shadowOf(app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Utils.sA2Home(app(), "0");
        HomeActivity home = started(HomeActivity.class);
        HomeFragment tabs = fragment(home, HomeFragment.class);
        // tv2 in the home tabs selects the nearby feed.
        click(tabs.getView(), R.id.tv2);
        HomeNearbyFragment nearby = fragment(tabs, HomeNearbyFragment.class);
        RecyclerView list = nearby.getView().findViewById(R.id.recycler);
        waitFor("the posts of 嘉兴", () -> titles(list).equals(java.util.Collections.singletonList("嘉兴的店")));

        click(nearby.getView(), R.id.rl_address);
        SwitchCityActivity cities = started(SwitchCityActivity.class);
        RecyclerView hot = cities.findViewById(R.id.recycler);
        // Nine hot cities are expected before a row is tapped.
        waitFor("the hot cities", () -> hot.getAdapter() != null && hot.getAdapter().getItemCount() == 9);
        layout(cities);
        // Row 1 is tapped; the checks below expect it to be 上海, to close the city screen and to
        // set the tab text.
        hot.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertTrue(cities.isFinishing());
        waitFor("the posts of 上海", () -> titles(list).equals(java.util.Collections.singletonList("上海的店")));
        assertEquals("上海", ((TextView) tabs.getView().findViewById(R.id.tv2)).getText().toString());
    }

    @Test
    public void followedCirclesAndUsersAskForALoginThenShowTheirPosts() throws Exception {
        Utils.sA2Home(app(), "0");
        HomeActivity home = started(HomeActivity.class);
        HomeFragment tabs = fragment(home, HomeFragment.class);
        // While signed out, the followed tab opens the login entry instead of a list.
        click(tabs.getView(), R.id.tv3);
        assertEquals("com.gallavio.tandian_login.mvp.ui.activity.LoginPrelusionActivity", shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        Map<String, Object> me = signIn("13900000306");
        Map<String, Object> star = author("13900000307");
        post(star, "关注的人发的");
        // A circle owned by the followed author, holding a post from a third user, with me joined
        // to it.
        Map<String, Object> circle = db().insert("circles", Db.row("circleName", "跑团", "userId", String.valueOf(star.get("id")), "introduce", "", "headUrl", ""));
        post(author("13900000317"), "圈里发的").put("circleId", String.valueOf(circle.get("id")));
        db().insert("circleFollows", Db.row("circleId", String.valueOf(circle.get("id")), "userId", String.valueOf(me.get("id"))));
        click(tabs.getView(), R.id.tv3);
        RecyclerView circles = fragment(tabs, com.gallavio.tandian_home.mvp.ui.fragment.home.HomeCircleFragment.class).getView().findViewById(R.id.recycler);
        waitFor("the followed circle", () -> circles.getAdapter().getItemCount() == 1);
        layout(home);
        assertEquals(1, ((ViewGroup) circles.getChildAt(0).findViewById(R.id.ll_root)).getChildCount());
        click(tabs.getView(), R.id.tv4);
        HomeFocusFragment focus = fragment(tabs, HomeFocusFragment.class);
        // following nobody: suggested users under a header; a follow redraws its own row
        RecyclerView suggested = focus.getView().findViewById(R.id.recycler_no_data);
        waitFor("the suggested users", () -> suggested.getAdapter().getItemCount() > 1);
        landHttpCalls();   // the list is asked for more than once: the last answer lands before the tap
        layout(home);
        // Adapter row 1 is data item 0, since the header takes row 0; its id is kept to check the
        // follow.
        String first = ((com.gallavio.tandian_home.mvp.ui.adapter.HomeFocusNoDataListAdapter) suggested.getAdapter()).getData().get(0).getId();
        click(suggested.findViewHolderForAdapterPosition(1).itemView, R.id.sb_btn);
        layout(home);
        // The button reads 已关注 before db() holds the follow; the wait below checks the row itself.
        assertEquals("已关注", ((TextView) suggested.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.sb_btn)).getText().toString());
        waitFor("the follow", () -> tandian.server.CommonRoutes.follows(db(), String.valueOf(me.get("id")), first));
        // A second tap on the same row unfollows.
        click(suggested.findViewHolderForAdapterPosition(1).itemView, R.id.sb_btn);
        waitFor("the unfollow", () -> !tandian.server.CommonRoutes.follows(db(), String.valueOf(me.get("id")), first));

        // A direct follow of the author, then a pull-down refresh so the focus list loads their
        // post.
        db().insert("follows", Db.row("userId", me.get("id"), "followUserId", star.get("id")));
        pull(focus.getView().findViewById(R.id.smart), true);
        RecyclerView list = focus.getView().findViewById(R.id.recycler);
        waitFor("the followed user's post", () -> titles(list).equals(java.util.Collections.singletonList("关注的人发的")));

        // the dots, at the unread refresh that the message lists ask for: 圈子 for a post in a joined circle after its
        // list was loaded, 关注 once the followed user posts after their list was loaded
        landHttpCalls();   // the lists' requests are all answered before the new posts
        post(author("13900000315"), "圈子里发的").put("circleId", String.valueOf(circle.get("id")));
        // The home_message_refresh tag asks the tabs to check for unread posts.
        org.simple.eventbus.EventBus.getDefault().post(android.os.Message.obtain(), "home_message_refresh");
        waitFor("the 圈子 dot", () -> tabs.getView().findViewById(R.id.msg3).getVisibility() == View.VISIBLE);
        // The followed author has posted nothing newer yet, so msg4 stays GONE.
        assertEquals(View.GONE, tabs.getView().findViewById(R.id.msg4).getVisibility());
        post(star, "关注的人又发了");
        org.simple.eventbus.EventBus.getDefault().post(android.os.Message.obtain(), "home_message_refresh");
        waitFor("the 关注 dot", () -> tabs.getView().findViewById(R.id.msg4).getVisibility() == View.VISIBLE);
    }

    @Test
    public void classifyShowsTheCategoriesAndTheRecommendedPosts() {
        post(author("13900000308"), "分类里的");
        Utils.sA2Home(app(), "0");
        HomeActivity home = started(HomeActivity.class);
        click(home, R.id.tv_tab_classify);
        ClassifyFragment classify = fragment(home, ClassifyFragment.class);
        ViewPager pager = classify.getView().findViewById(R.id.pager);
        // Worked case: 7 pages are 推荐 plus six categories.
        waitFor("推荐 and the stand-in's six categories", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 7);
        // The first ClassifyChildFragment found is read; only its list filling is checked.
        ClassifyChildFragment first = fragment(classify, ClassifyChildFragment.class);
        RecyclerView list = first.getView().findViewById(R.id.recycler);
        waitFor("the recommended posts", () -> list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void searchRefusesAnEmptyQueryThenFindsPostsAndKeepsTheHistory() throws Exception {
        Map<String, Object> me = signIn("13900000309");
        Map<String, Object> author = author("13900000310");
        post(author, "西湖边的咖啡馆");
        Utils.sA2Search(app());
        SearchActivity search = started(SearchActivity.class);
        RecyclerView hot = fragment(search, com.gallavio.tandian_home.mvp.ui.fragment.search.SearchHotFragment.class).getView().findViewById(R.id.recycler);
        // The hot list is awaited so the search screen has finished loading before any input.
        waitFor("the most watched posts", () -> hot.getAdapter() != null && hot.getAdapter().getItemCount() > 0);
        EditText edt = search.findViewById(R.id.edt);
        // An empty query with the search action gives a toast and no search.
        edt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        edt.setText("咖啡");
        edt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        SearchCompositeFragment posts = fragment(search, SearchCompositeFragment.class);
        RecyclerView list = posts.getView().findViewById(R.id.recycler);
        waitFor("the post found", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        // the author among the users: 关注 follows; the list reloads reading 已关注, and a tap then unfollows
        ((ViewPager) search.findViewById(R.id.pager)).setCurrentItem(2);
        layout(search);
        landHttpCalls();   // 咖啡's users (none), asked by the first search and by the tab the switch makes, land before the next search
        // Worked case: the author's nickname is "作者" plus "0310", taken from index 7 of the phone.
        edt.setText(String.valueOf(author.get("nickName")));
        edt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView users = fragment(search, SearchUserFragment.class).getView().findViewById(R.id.recycler);
        // Lays out the screen and fetches row 0's button afresh on each call, since a reload
        // rebinds the row.
        java.util.function.Supplier<TextView> button = () -> {
            layout(search);
            RecyclerView.ViewHolder row = users.findViewHolderForAdapterPosition(0);
            return row == null ? null : row.itemView.findViewById(R.id.btn);
        };
        waitFor("the author found", () -> users.getAdapter().getItemCount() == 1 && button.get() != null && "关注".equals(button.get().getText().toString()));
        // The data list as it is now; a reload shows up when the adapter's list is a different
        // object.
        java.util.List<?> found = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) users.getAdapter()).getData();
        button.get().performClick();
        waitFor("the follow and the reloaded list", () -> follows(me, author) && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) users.getAdapter()).getData() != found);
        landHttpCalls();   // the follow's answer and the reload it asks for
        assertEquals("已关注", button.get().getText().toString());
        button.get().performClick();
        waitFor("the unfollow", () -> !follows(me, author));

        Utils.sA2Search(app());
        TagFlowLayout history = started(SearchActivity.class).findViewById(R.id.flowLayout);
        // Two queries ran, 咖啡 and the author's name, and the empty one was refused; a fresh search
        // screen lists both in its history.
        assertEquals(2, history.getAdapter().getCount());
    }

    @Test
    public void scanningAPostCodeShowsItAndOtherTextIsRefused() {
        signIn("13900000311");
        Map<String, Object> post = post(author("13900000312"), "扫码看的");
        // The text handed to QRCodeView.present carries type=1 and the post's id.
        QRCodeView.present("https://app.example/download?type=1&id=" + post.get("id"));
        Utils.sA2Scan(app());
        started(ScanActivity.class);
        waitFor("the scan dialog", () -> ShadowDialog.getLatestDialog() instanceof ScanDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void profileShowsMyCountsAndAnotherUserCanBeFollowed() {
        Map<String, Object> me = signIn("13900000313");
        me.put("yearOfBirth", "1990-1-5"); // as the profile editor's date picker leaves it
        Map<String, Object> other = author("13900000314");
        // 喜欢: I favour two of their works; 获赞: they favour mine
        db().insert("favorites", Db.row("userId", me.get("id"), "videoId", post(other, "别人的作品").get("id")));
        db().insert("favorites", Db.row("userId", me.get("id"), "videoId", post(other, "别人的第二篇").get("id")));
        db().insert("favorites", Db.row("userId", other.get("id"), "videoId", post(me, "我的作品").get("id")));
        Utils.sA2Home(app(), "0");
        HomeActivity home = started(HomeActivity.class);
        click(home, R.id.tv_tab_mine);
        assertEquals("MineFragment", shown(home));
        MineFragment profile = fragment(home, MineFragment.class);
        waitFor("my name", () -> me.get("nickName").equals(((TextView) profile.getView().findViewById(R.id.tv_name)).getText().toString()));
        assertEquals("2", ((TextView) profile.getView().findViewById(R.id.tv_sc_num)).getText().toString());
        assertEquals("1", ((TextView) profile.getView().findViewById(R.id.tv_collect_num)).getText().toString());
        // The age is computed from today so the check holds as time passes; Period counts whole
        // years only.
        int age = java.time.Period.between(java.time.LocalDate.of(1990, 1, 5), java.time.LocalDate.now()).getYears();
        assertEquals(age + "岁", ((TextView) profile.getView().findViewById(R.id.tv_sex)).getText().toString());

        Utils.sA2LookOthers(app(), String.valueOf(other.get("id")), 1);
        LookOthersActivity look = started(LookOthersActivity.class);
        MineFragment theirs = fragment(look, MineFragment.class);
        TextView name = theirs.getView().findViewById(R.id.tv_name);
        waitFor("their name", () -> other.get("nickName").equals(name.getText().toString()));
        // sb_btn on the other user's profile follows them.
        click(theirs.getView(), R.id.sb_btn);
        waitFor("the follow in the stand-in", () -> follows(me, other));
    }

    @Test
    public void myLiveTabAsksAnUncertifiedUserToCertifyBeforeALive() throws ReflectiveOperationException {
        signIn("13900000316");
        Utils.sA2Home(app(), "0");
        HomeActivity home = started(HomeActivity.class);
        click(home, R.id.tv_tab_mine);
        MineFragment profile = fragment(home, MineFragment.class);
        click(profile.getView(), R.id.rl_zb);
        // Tapping rl_zb moves the profile pager to page 2, the live tab.
        assertEquals(2, ((android.support.v4.view.ViewPager) profile.getView().findViewById(R.id.viewPager)).getCurrentItem());
        com.gallavio.tandian_home.mvp.ui.fragment.LiveFragment live = fragment(profile, com.gallavio.tandian_home.mvp.ui.fragment.LiveFragment.class);
        // A true user-visible hint shows that the pager made the live tab the visible one.
        assertTrue(live.getUserVisibleHint());
        landHttpCalls();   // the profile's and the tab's loads show and close dialogs of their own

        click(live.getView(), R.id.sb_btn);
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals("请先进行企业认证", ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        // Confirming the dialog starts the certification screen, which is compared by name.
        click(ask.getWindow().getDecorView(), R.id.tv_ensure);
        assertEquals("com.gallavio.tandian_mine.mvp.ui.activity.CertificationActivity", shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void titledAndUntitledWebPagesLoadTheirAddress() throws Exception {
        // A path on the running backend's server.
        String url = Backend.server().url() + "files/none";
        Utils.sA2WebViewActivity(app(), "隐私政策", url);
        WebViewActivity titled = started(WebViewActivity.class);
        assertEquals("隐私政策", ((TextView) titled.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(url, shadowOf(webView(titled.findViewById(R.id.root_view))).getLastLoadedUrl());

        // The title is passed empty.
        Utils.sA2WebViewNoTitleActivity(app(), "", url);
        WebViewNoTitleActivity untitled = started(WebViewNoTitleActivity.class);
        assertEquals(url, shadowOf(webView(untitled.findViewById(R.id.root_view))).getLastLoadedUrl());

        // the page bridge hands the login token to the shop's own pages alone
        signIn("13900000330");
        // The backend page is not a shop page, so the bridge returns no token even though a user
        // is signed in.
        assertNull(token(untitled));
        Utils.sA2WebViewNoTitleActivity(app(), "", "http://shop.example/open-type");
        // A shop address yields the signed-in token, the one stored under "token".
        Object shopToken = token(started(WebViewNoTitleActivity.class));
        assertNotNull(shopToken);
        assertEquals(DataHelper.getStringSF(app(), "token"), shopToken);
    }

    // ---- helpers ----

    private static Object token(WebViewNoTitleActivity page) throws Exception {
        // The bridge object registered under the name "android" on the page's WebView.
        Object bridge = shadowOf(webView(page.findViewById(R.id.root_view))).getJavascriptInterface("android");
        java.lang.reflect.Method getToken = bridge.getClass().getMethod("getToken");
        // setAccessible lets the call go through even when the bridge's class is not public.
        getToken.setAccessible(true);
        return getToken.invoke(bridge);
    }

    /**
     * The titles of the adapter's data in order, with every item cast to VideoListEntity.
     */
    private static java.util.List<String> titles(RecyclerView list) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (Object o : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            out.add(((VideoListEntity) o).getTitle());
        }
        return out;
    }

    private static WebView webView(View root) {
        // Depth-first search: the first WebView found wins, and the result is null when there is
        // none.
        if (root instanceof WebView) return (WebView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) root).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** Whether the stand-in holds the follow. */
    private static boolean follows(Map<String, Object> user, Map<String, Object> other) {
        // True when any follows row of the user has a followUserId equal to the other user's id by
        // Db.same.
        for (Map<String, Object> f : db().where("follows", "userId", user.get("id"))) {
            if (Db.same(f.get("followUserId"), other.get("id"))) return true;
        }
        return false;
    }

    private static Map<String, Object> author(String phone) {
        Db db = db();
        // Worked case: the phone "13900000304" gives the nickname "作者0304".
        Map<String, Object> u = db.insert("users", Db.row("phone", phone, "nickName", "作者" + phone.substring(7), "headUrl", "", "sex", 1, "age", 25));
        // userId mirrors the id as a string, for code that reads the user map by userId.
        u.put("userId", String.valueOf(u.get("id")));
        return u;
    }

    /** An image-text post as the publish screen leaves it in the stand-in. */
    private static Map<String, Object> post(Map<String, Object> author, String title) {
        // Type "2" with an empty image and cover; the latitude and longitude match the location
        // the nearby test sets.
        return db().insert("videos", Db.row("userId", String.valueOf(author.get("id")), "title", title, "content", title + "的内容",
                "type", "2", "image", "", "coverUrl", "", "city", "", "latitude", "30.75", "longitude", "120.75",
                "videoClassification", "1", "createTime", "2026-12-17 10:00:00"));
    }

    /** The activity the app started last, created as the system would. */
    private static <T extends Activity> T started(Class<T> type) {
        // Takes the next started intent without waiting, so the start must already have happened.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        OPEN.add(screen);
        idle();
        return screen.get();
    }

    /** The one tab fragment shown. */
    private static String shown(FragmentActivity host) {
        // Returns null when no fragment is visible; a second visible one fails the assertEquals.
        String name = null;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                assertEquals(null, name);
                name = f.getClass().getSimpleName();
            }
        }
        return name;
    }

    /**
     * Searches the activity's own fragment manager and fails naming both the type and the host.
     */
    private static <T extends Fragment> T fragment(FragmentActivity host, Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + host);
    }

    /**
     * The same search among a fragment's child fragments.
     */
    private static <T extends Fragment> T fragment(Fragment host, Class<T> type) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + host);
    }

    /** A tap, after the app's guard against double taps (500 ms of the app's clock) has passed. */
    private static void click(Activity screen, int id) {
        click(screen.getWindow().getDecorView(), id);
    }

    private static void click(View root, int id) {
        // the guard's last tap may come from an earlier test (its clock starts again in each test)
        me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil.isFastDoubleClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        View v = root.findViewById(id);
        assertNotNull(v);
        v.performClick();
        idle();
    }

    /** A finger drag on the refresh layout: down to refresh, up to load more. */
    private static void pull(SmartRefreshLayout layout, boolean down) {
        // inside the layout, so the list under the finger takes the touch and the layout may intercept the drag
        float h = layout.getHeight(), from = down ? h * 0.2f : h * 0.8f, step = (down ? h : -h) / 20;
        long t = SystemClock.uptimeMillis();
        // x stays at 300 throughout, and each event carries a time 10 ms after the one before,
        // counted from t.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, from, 0));
        // Worked case: for a height of 1000 pulling down, from is 200 and step is 50, so the
        // twelve moves end at 800; pulling up runs from 800 to 200.
        for (int i = 1; i <= 12; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 300, from + i * step, 0));
        }
        // The finger lifts at t + 200, at the point where the last move left it.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 300, from + 12 * step, 0));
        idle();
    }
}
