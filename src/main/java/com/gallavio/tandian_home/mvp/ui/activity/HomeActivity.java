/*
 * Hosts the main screen, made up of a bottom bar of seven tabs, a right-side drawer menu and the
 * unread badge. Each tab's fragment is created on first use, added once under the tag "tab"+index,
 * and after that only shown or hidden. currentTab and the fragments array are the shared state,
 * and selectTab is the single path that changes them and broadcasts the new index. Unread counts
 * come from HomePresenter and are requested again on several EventBus events, but only while a
 * token is stored. The result also goes to the home fragment.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.di.component.DaggerHomeComponent;
import com.gallavio.tandian_home.di.module.HomeModule;
import com.gallavio.tandian_home.mvp.contract.HomeContract;
import com.gallavio.tandian_home.mvp.presenter.HomePresenter;
import com.gallavio.tandian_home.mvp.ui.fragment.ClassifyFragment;
import com.gallavio.tandian_home.mvp.ui.fragment.HomeChildFragment;
import com.gallavio.tandian_home.mvp.ui.fragment.HomeFragment;
import com.gallavio.tandian_home.mvp.ui.fragment.LiveRoomListFragment;
import com.gallavio.tandian_home.mvp.ui.fragment.MineFragment;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.services.AppUpgradeService;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.message.UnreadTotalEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 首页：底部标签(首页、视频、直播、分类、圈子、消息、我的)，未读数，"我的"页的菜单。
 * 标签序号随 home_tab_select 发出；HomeChildFragment 只在 0 时播放，所以视频标签是 0。
 */
@Route(path = "/home/HomeActivity")
public class HomeActivity extends MyBaseActivity<HomePresenter> implements HomeContract.View {

    public static final int REQUEST_SELECT_IMAGES_CODE = 0x01;
    /**
     * These indices are also the slots in tabs and fragments and the value posted with
     * home_tab_select, so they must stay unique and within 0..6.
     */
    public static final int TAB_VIDEO = 0;
    public static final int TAB_HOME = 1;
    public static final int TAB_CLASSIFY = 2;
    public static final int TAB_CIRCLE = 3;
    public static final int TAB_MESSAGE = 4;
    public static final int TAB_MINE = 5;
    public static final int TAB_LIVE = 6;

    private DrawerLayout drawerLayout;
    private TextView tvMessageNum;
    /**
     * Indexed by the TAB_* constants. selectTab recolours all seven entries, so initData must fill
     * every slot.
     */
    private final TextView[] tabs = new TextView[7];
    /**
     * A slot stays null until its tab is first chosen, and null slots are skipped when fragments
     * are shown and hidden.
     */
    private final Fragment[] fragments = new Fragment[7];
    /**
     * -1 means no tab has been chosen yet, so the first selectTab(TAB_HOME) is not taken as a
     * repeat.
     */
    private int currentTab = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the home graph with this activity as the view, so HomePresenter is created
        // against it.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.home_activity_home;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        drawerLayout = findViewById(R.id.drawer_layout);
        tvMessageNum = findViewById(R.id.tv_message_num);
        tabs[TAB_HOME] = findViewById(R.id.tv_tab_home);
        tabs[TAB_CLASSIFY] = findViewById(R.id.tv_tab_classify);
        tabs[TAB_CIRCLE] = findViewById(R.id.tv_tab_circle);
        tabs[TAB_MESSAGE] = findViewById(R.id.tv_tab_message);
        tabs[TAB_MINE] = findViewById(R.id.tv_tab_mine);
        tabs[TAB_VIDEO] = findViewById(R.id.tv_tab_video);
        tabs[TAB_LIVE] = findViewById(R.id.tv_tab_live);
        // The check runs before selectTab. After selectTab the condition would also hold on the
        // first tap from another tab, which would then scroll too.
        findViewById(R.id.tv_tab_home).setOnClickListener(v -> {
            // 再次点击首页回到顶部
            if (currentTab == TAB_HOME && fragments[TAB_HOME] != null) {
                ((HomeFragment) fragments[TAB_HOME]).moveToPosition(0);
            }
            selectTab(TAB_HOME);
        });
        findViewById(R.id.tv_tab_classify).setOnClickListener(v -> selectTab(TAB_CLASSIFY));
        findViewById(R.id.tv_tab_circle).setOnClickListener(v -> selectTab(TAB_CIRCLE));
        // The message tab listens on rl_tab_message rather than on the tv_tab_message label it
        // recolours.
        findViewById(R.id.rl_tab_message).setOnClickListener(v -> selectTab(TAB_MESSAGE));
        findViewById(R.id.tv_tab_mine).setOnClickListener(v -> selectTab(TAB_MINE));
        findViewById(R.id.tv_tab_video).setOnClickListener(v -> selectTab(TAB_VIDEO));
        findViewById(R.id.tv_tab_live).setOnClickListener(v -> selectTab(TAB_LIVE));
        findViewById(R.id.tv_menu_setting).setOnClickListener(v -> openMenuItem("/mine/SettingActivity"));
        findViewById(R.id.tv_menu_collect).setOnClickListener(v -> openMenuItem("/mine/CollectListActivity"));
        findViewById(R.id.tv_menu_shop_collect).setOnClickListener(v -> openMenuItem("/store/ShopCollectListActivity"));
        // The order and store entries skip openMenuItem's token check and open their screens
        // directly.
        findViewById(R.id.tv_menu_order).setOnClickListener(v -> {
            drawerLayout.closeDrawers();
            Utils.sA2MyOrder(this, "1");
        });
        findViewById(R.id.tv_menu_store).setOnClickListener(v -> {
            drawerLayout.closeDrawers();
            Utils.sA2MyStore(this);
        });
        // Locked closed so that swiping cannot open the drawer. openDrawer from the home_open_menu
        // event still works while it is locked.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // After recreation the fragment manager restores the old fragments. Picking them up by tag
        // stops selectTab from adding duplicates on top of them.
        if (savedInstanceState != null) {
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            }
        }
        // The home tab is always chosen here, even after recreation, because currentTab starts at
        // -1.
        selectTab(TAB_HOME);
        // 隐私协议和版本更新检查
        startService(new Intent(this, AppUpgradeService.class));
        refreshUnread();
    }

    /**
     * Menu entries need a stored token. Without one the drawer closes and the login flow starts
     * with "home" instead of navigating.
     */
    private void openMenuItem(String path) {
        drawerLayout.closeDrawers();
        if (TextUtils.isEmpty(DataHelper.getStringSF(this, "token"))) {
            Utils.sA2LoginPrelusion(this, "home");
            return;
        }
        ARouter.getInstance().build(path).navigation(this);
    }

    /**
     * The circle and message fragments come from ARouter and may be null, which selectTab handles.
     * The default branch covers TAB_MINE and any other index, using the current user id.
     */
    private Fragment createFragment(int index) {
        switch (index) {
            case TAB_HOME:
                return HomeFragment.newInstance();
            case TAB_CLASSIFY:
                return ClassifyFragment.newInstance();
            case TAB_CIRCLE:
                return (Fragment) ARouter.getInstance().build("/circle/CircleFragment").navigation(this);
            case TAB_MESSAGE:
                return (Fragment) ARouter.getInstance().build("/message/MessageListFragment").navigation(this);
            case TAB_VIDEO:
                return HomeChildFragment.newInstance();
            case TAB_LIVE:
                return LiveRoomListFragment.newInstance();
            default:
                return MineFragment.newInstance(MyBaseApplication.getUserId_2(), 0);
        }
    }

    /**
     * 切换底部标签，并通知其他页面(home_tab_select)
     */
    public void selectTab(int index) {
        // Choosing the current tab again does nothing and posts no home_tab_select.
        if (index == currentTab) return;
        // On first use the fragment is created and added with commitNow, so it is already attached
        // when the show/hide transaction below runs.
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
            // If creation gave null, the state, colours and broadcast are left untouched.
            if (fragments[index] == null) return;
            // AllowingStateLoss lets this commit run after the state is saved, at the cost of the
            // change not being kept in that saved state.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragments[index], "tab" + index).commitNowAllowingStateLoss();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every created fragment except the chosen one is hidden, so at most one shows. For
        // example, with home and video created, choosing video shows slot 0 and hides slot 1.
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] == null) continue;
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitNowAllowingStateLoss();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.home_tab_select : R.color.home_tab_normal));
        }
        // currentTab changes only after the transaction, so the home tab listener's scroll check
        // still sees the old value.
        currentTab = index;
        // Posted after the state has changed. The value is the TAB_* index, e.g. 0 for video.
        EventBus.getDefault().post(index, "home_tab_select");
    }

    /**
     * Without a token no request is made, and the badge keeps whatever it last showed.
     */
    private void refreshUnread() {
        if (!TextUtils.isEmpty(DataHelper.getStringSF(this, "token"))) {
            mPresenter.getUnreadTotal();
        }
    }

    /**
     * This tag and the two after it all lead to the same call, and the payload is ignored.
     */
    @Subscriber(tag = "unread_total_refresh", mode = ThreadMode.MAIN)
    public void unreadTotalRefresh(Message message) {
        refreshUnread();
    }

    @Subscriber(tag = "home_unread_total_refresh", mode = ThreadMode.MAIN)
    public void homeUnreadTotalRefresh(Message message) {
        refreshUnread();
    }

    @Subscriber(tag = "home_message_refresh", mode = ThreadMode.MAIN)
    public void homeMessageRefresh(Message message) {
        refreshUnread();
    }

    @Subscriber(tag = "loginSuccess", mode = ThreadMode.MAIN)
    public void loginSuccess(Message message) {
        refreshUnread();
    }

    /**
     * Hides the badge here instead of asking for new counts, then goes back to the home tab.
     */
    @Subscriber(tag = "login/exitLoginSuccess", mode = ThreadMode.MAIN)
    public void exitLoginSuccess(Message message) {
        tvMessageNum.setVisibility(View.GONE);
        selectTab(TAB_HOME);
    }

    @Subscriber(tag = "home_tab_select_message", mode = ThreadMode.MAIN)
    public void selectMessageTab(Message message) {
        selectTab(TAB_MESSAGE);
    }

    @Subscriber(tag = "home_open_menu", mode = ThreadMode.MAIN)
    public void openMenu(Message message) {
        drawerLayout.openDrawer(GravityCompat.END);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * On failure the badge stays as it was.
     */
    @Override
    public void getUnreadTotalError() {
    }

    @Override
    public void getUnreadTotalSuccess(UnreadTotalEntity result) {
        // A successful reply with no data changes nothing.
        if (result == null) return;
        // Only favorites, comments and follows are counted. For example, 40 + 50 + 15 = 105 shows
        // "99+", and 0 hides the badge.
        int total = result.getFavoriteTotal() + result.getCommentTotal() + result.getFollowTotal();
        tvMessageNum.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
        tvMessageNum.setText(total > 99 ? "99+" : String.valueOf(total));
        // If the home fragment has been created, it also gets the counts as a Message with what 1
        // and the entity in obj.
        if (fragments[TAB_HOME] != null) {
            Message msg = Message.obtain();
            msg.what = 1;
            msg.obj = result;
            ((HomeFragment) fragments[TAB_HOME]).setData(msg);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    /**
     * 图片选择器(0x01)的结果交给发布图文页
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and a null intent are ignored. The extras are
        // copied unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SELECT_IMAGES_CODE && data != null) {
            Intent intent = new Intent(this, PublishImageActivity.class);
            intent.putExtras(data.getExtras());
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, and only the next press leaves the activity.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawers();
            return;
        }
        super.onBackPressed();
    }
}
