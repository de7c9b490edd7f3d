/*
 * Search screen that switches between a history and hot-content panel (llHot) and a results panel
 * (llSearch) that holds three result fragments in a tabbed ViewPager. A query comes from the
 * keyboard's search action or from tapping a history tag. Either way it is packed into a Message
 * with what 1 and the query text as obj, handed to each result fragment, and each fragment is told
 * to reload. History rows are stored per userId through HistoryEntityDao, shown newest first and
 * capped at ten tags, and can be wiped for the current user through a confirm dialog. EventBus
 * subscribers pass follow and video-count changes on to the matching result fragment, and a second
 * pager holds three hot pages driven by the custom text tabs tv1 to tv3.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.R2;
import com.gallavio.tandian_home.di.component.DaggerSearchComponent;
import com.gallavio.tandian_home.di.module.SearchModule;
import com.gallavio.tandian_home.mvp.contract.SearchContract;
import com.gallavio.tandian_home.mvp.presenter.SearchPresenter;
import com.gallavio.tandian_home.mvp.ui.fragment.search.SearchCircleFragment;
import com.gallavio.tandian_home.mvp.ui.fragment.search.SearchCompositeFragment;
import com.gallavio.tandian_home.mvp.ui.fragment.search.SearchHotFragment;
import com.gallavio.tandian_home.mvp.ui.fragment.search.SearchUserFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.armscomponent.commonres.adapter.MainPagerAdapter;
import me.jessyan.armscomponent.commonres.adapter.SlideFragmentPagerAdapter;
import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.OvalAlertDialog;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.CustomViewPager4Lock;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.daogen.DaoManager;
import me.jessyan.armscomponent.commonsdk.daogen.HistoryEntityDao;
import me.jessyan.armscomponent.commonsdk.entity.search.HistoryEntity;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

/**
 * Registered with ARouter under the path /home/SearchActivity, so other modules open it by that
 * route string.
 */
@Route(path = "/home/SearchActivity")
public class SearchActivity extends MyBaseActivity<SearchPresenter> implements SearchContract.View {

    /**
     * Search input: touching it returns to the history panel, its keyboard search action runs a
     * query, and its text decides whether ivDelete or ivScan is shown.
     */
    @BindView(R2.id.edt)
    EditText edt;
    /**
     * Bound to iv_clear, which onViewClicked maps to the clear-history dialog; afterTextChanged
     * shows it only while the input holds non-blank text.
     */
    @BindView(R2.id.iv_clear)
    View ivDelete;
    /**
     * History and hot-content container; every path that sets it also sets llSearch to the
     * opposite visibility.
     */
    @BindView(R2.id.ll_hot)
    View llHot;
    /**
     * History header, shown only when the current user has at least one stored row.
     */
    @BindView(R2.id.search_history_top)
    View searchHistoryTop;
    @BindView(R2.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R2.id.ll_search)
    View llSearch;
    @BindView(R2.id.iv_scan)
    View ivScan;

    /**
     * The newest ten or fewer history rows, backing the tag adapter. Tag clicks index into it by
     * position, so it must match the list the current flowLayout adapter was built from.
     */
    ArrayList<HistoryEntity> historyList = new ArrayList<>();
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    @BindView(R2.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.tv1)
    TextView tv1;
    @BindView(R2.id.tv2)
    TextView tv2;
    @BindView(R2.id.tv3)
    TextView tv3;
    @BindView(R2.id.viewLine1)
    View viewLine1;
    @BindView(R2.id.viewLine2)
    View viewLine2;
    @BindView(R2.id.viewLine3)
    View viewLine3;
    @BindView(R2.id.hotViewPager)
    CustomViewPager4Lock hotViewPager;
    @BindView(R2.id.txt_title)
    TextView txtTitle;

    private OvalAlertDialog deleteDialog;
    private HistoryEntityDao historyModelDao;
    /**
     * Last query submitted, from the keyboard or from a history tag.
     */
    private String searchName;
    /**
     * Owner key for history rows; both the queries and the delete filter on it.
     */
    private String userId;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * One title per result fragment, in the order composite, circle, user that initSearchPager
     * adds them; the adapter pairs titles and fragments by index.
     */
    private String[] titles = {"综合", "圈子", "用户"};

    /**
     * Kept so that event handlers and search actions can reach each result fragment; they stay
     * null until initSearchPager runs, which is why every use is null-checked.
     */
    private SearchUserFragment mSearchUserFragment;
    private SearchCircleFragment mSearchCircleFragment;
    private SearchCompositeFragment mSearchCompositeFragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide graph plus a SearchModule bound to this view,
        // then injects this activity's fields.
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Subscriber(tag = "home_select_hot")
    public void selectHot(Message message) {
        // A selection on the hot panel, arriving under this tag, only hides the soft keyboard.
        KeyboardUtil.closeInputKeyboard2(getActivity(), edt);
    }

    @Subscriber(tag = "video/update_number_success")
    public void refreshVideo(VideoListEntity videoListEntity) {
        // Any video count update reloads the composite results with loadData(true); the entity
        // passed in is not read.
        if (mSearchCompositeFragment != null) {
            mSearchCompositeFragment.loadData(true);
        }
    }

    @Subscriber(tag = "add_follow")
    public void addFollow(String id) {
        // Follow and unfollow events both just reload the user results; the id is not used.
        if (mSearchUserFragment != null) {
            mSearchUserFragment.loadData(true);
        }
    }

    @Subscriber(tag = "cancel_follow")
    public void cancelFollow(String id) {
        if (mSearchUserFragment != null) {
            mSearchUserFragment.loadData(true);
        }
    }

    @Subscriber(tag = "mine_add_follow")
    public void mineAddFollow(String id) {
        // The mine_ variants delegate to the same handlers, so follows made elsewhere refresh this
        // list the same way.
        addFollow(id);
    }

    @Subscriber(tag = "mine_cancel_follow")
    public void mineCancelFollow(String id) {
        cancelFollow(id);
    }

    @Subscriber(tag = "add_circle_follow")
    public void addCircleFollows(String groupId) {
        // Circle follow changes go to the circle fragment by group id instead of triggering a
        // reload.
        if (mSearchCircleFragment != null) {
            mSearchCircleFragment.addCircleFollows(groupId);
        }
    }

    @Subscriber(tag = "cancel_circle_follow")
    public void cancelCircleFollows(String groupId) {
        if (mSearchCircleFragment != null) {
            mSearchCircleFragment.cancelCircleFollows(groupId);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.home_activity_search; //如果你不需要使用fragment,你可以直接传入layout的id即可
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        txtTitle.setVisibility(View.GONE);
        // historyModelDao and userId must be set before initView() runs, because
        // initHistoryAdapter calls showRecyclerHistory, which queries the DAO filtered by userId.
        historyModelDao = DaoManager.getInstance().getSession().getHistoryEntityDao();
        // Falls back to "-1" when no userId is saved, so history written without one is grouped
        // under that value rather than under null.
        userId = DataHelper.getStringSF(getActivity(), "userId") == null ? "-1"
                : DataHelper.getStringSF(getActivity(), "userId");
        initView();
    }

    /**
     * Wires the three input listeners, then builds the history tags, the result pager and the hot
     * pager, and last prepares the clear-history dialog.
     */
    private void initView() {
        edt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // ACTION_DOWN switches to the history panel and re-reads history; returning false
                // leaves the touch to the EditText, so it still takes focus and places the cursor.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    showRecyclerHistory();
                }
                return false;
            }
        });

        edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled, and every path returns false, so the action
                // is never reported as consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchName = edt.getText().toString().trim();
                    // Whitespace-only input such as "   " trims to empty: the keyboard closes, a
                    // toast shows, and nothing is stored or searched.
                    if (TextUtils.isEmpty(searchName)) {
                        KeyboardUtil.closeInputKeyboard2(getActivity(), v);
                        ToastUtil.showToast("请输入搜索内容");
                        return false;
                    }

                    // 即软键盘上搜索按钮是点击执行此代码
                    llSearch.setVisibility(View.VISIBLE);
                    llHot.setVisibility(View.GONE);

                    v.clearFocus();
                    KeyboardUtil.closeInputKeyboard2(getActivity(), v);

                    // Every submitted search inserts a new row, even when it repeats an earlier
                    // term, stamped with the current time so that it sorts first.
                    HistoryEntity model = new HistoryEntity();
                    model.setSearch(searchName);
                    model.setUserId(userId);
                    model.setSearch_mill(System.currentTimeMillis());
                    historyModelDao.insert(model);

                    // One Message instance is shared by all three fragments, carrying what 1 and
                    // the query text in obj.
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = searchName;

                    // Each fragment gets the query through setData before loadData(true), so the
                    // reload uses the new term.
                    if (mSearchCompositeFragment != null) {
                        mSearchCompositeFragment.setData(msg);
                        mSearchCompositeFragment.loadData(true);
                    }

                    if (mSearchCircleFragment != null) {
                        mSearchCircleFragment.setData(msg);
                        mSearchCircleFragment.loadData(true);
                    }

                    if (mSearchUserFragment != null) {
                        mSearchUserFragment.setData(msg);
                        mSearchUserFragment.loadData(true);
                    }
                }

                return false;
            }
        });

        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit: empty or blank text shows ivScan and hides ivDelete, and any
                // other text does the reverse.
                if (TextUtils.isEmpty(edt.getText().toString().trim())) {
                    ivDelete.setVisibility(View.GONE);
                    ivScan.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                    ivScan.setVisibility(View.GONE);
                }
            }
        });

        initHistoryAdapter();
        initSearchPager();
        initHotViewPager();

        // Built once here and reused on every iv_clear tap; cancel does nothing.
        deleteDialog = new OvalAlertDialog(this);
        deleteDialog.setTitle("清空搜索记录");
        deleteDialog.setContent("是否需要清空搜索记录？");
        deleteDialog.setCancel("否");
        deleteDialog.setEnsure("是");
        deleteDialog.setOnClickListener(new OvalAlertDialog.OnClickListener() {
            @Override
            public void confirm() {
                // Only the current userId's history rows are removed; rows stored under other
                // userIds stay.
                historyModelDao.queryBuilder()
                        .where(HistoryEntityDao.Properties.UserId.eq(userId))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
                // detachAll clears the DAO's cached entities, which the delete above leaves in
                // place, so later queries do not return removed rows from the cache.
                historyModelDao.detachAll();
                searchHistoryTop.setVisibility(View.GONE);
                // The field list is emptied and a new adapter is set over it, so flowLayout shows
                // no tags and no tag click can index a removed row.
                historyList.clear();
                if (flowLayout != null) {
                    TagAdapter tagAdapter = new TagAdapter<HistoryEntity>(historyList) {
                        @Override
                        public View getView(FlowLayout parent, int position, final HistoryEntity s) {
                            TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.home_item_search_history, flowLayout, false);
                            tv.setText(s.getSearch());
                            return tv;
                        }
                    };

                    flowLayout.setAdapter(tagAdapter);
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void initHistoryAdapter() {
        // Loads the tags before installing the click listener. The position in onTagClick indexes
        // historyList, the same list the adapter was built from.
        showRecyclerHistory();

        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A tag click reruns that term without storing a new history row and without
                // clearing focus or closing the keyboard, unlike the keyboard search path.
                searchName = historyList.get(position).getSearch();
                edt.setText(searchName);
                llSearch.setVisibility(View.VISIBLE);
                llHot.setVisibility(View.GONE);

                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = searchName;

                if (mSearchCompositeFragment != null) {
                    mSearchCompositeFragment.setData(msg);
                    mSearchCompositeFragment.loadData(true);
                }

                if (mSearchCircleFragment != null) {
                    mSearchCircleFragment.setData(msg);
                    mSearchCircleFragment.loadData(true);
                }

                if (mSearchUserFragment != null) {
                    mSearchUserFragment.setData(msg);
                    mSearchUserFragment.loadData(true);
                }
                // Returning true marks the tag click as handled.
                return true;
            }
        });
    }

    private void initSearchPager() {
        // Cleared first so that a repeat call does not append a second set of fragments.
        fragments.clear();

        mSearchCompositeFragment = SearchCompositeFragment.newInstance();
        mSearchCircleFragment = SearchCircleFragment.newInstance();
        mSearchUserFragment = SearchUserFragment.newInstance();

        // The add order fixes the tab indices: 0 composite, 1 circle, 2 user, matching titles.
        fragments.add(mSearchCompositeFragment);
        fragments.add(mSearchCircleFragment);
        fragments.add(mSearchUserFragment);

        SlideFragmentPagerAdapter slideFragmentPagerAdapter = new SlideFragmentPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(titles));
        viewPager.setAdapter(slideFragmentPagerAdapter);
        tabLayout.setViewPager(viewPager);
        tabLayout.setCurrentTab(0);
        // Calls the tab layout's page-selected logic for page 0 directly, because setting the
        // current item fires no page change on the first page.
        tabLayout.onPageSelected(0);
    }

    private void showRecyclerSearch() {
        llSearch.setVisibility(View.VISIBLE);
        llHot.setVisibility(View.GONE);
    }

    private void showRecyclerHistory() {
        // Switches to the history panel and rebuilds the tags from the database on every call,
        // newest Search_mill first, filtered to userId; in() with a single value matches like
        // equality.
        llSearch.setVisibility(View.GONE);
        llHot.setVisibility(View.VISIBLE);
        // This local list shadows the field; the field, this.historyList, is what the adapter and
        // tag clicks read.
        List<HistoryEntity> historyList = historyModelDao.queryBuilder()
                .where(HistoryEntityDao.Properties.UserId.in(userId))
                .orderDesc(HistoryEntityDao.Properties.Search_mill).build().list();
        if (historyList != null && historyList.size() > 0) {
            searchHistoryTop.setVisibility(View.VISIBLE);
            this.historyList.clear();
            // At most ten are kept: with 13 rows, subList(0, 10) copies the newest ten; with 4
            // rows, all four are copied.
            if (historyList.size() > 10) {
                this.historyList.addAll(historyList.subList(0, 10));
            } else {
                this.historyList.addAll(historyList);
            }
            TagAdapter tagAdapter = new TagAdapter<HistoryEntity>(this.historyList) {
                @Override
                public View getView(FlowLayout parent, int position, final HistoryEntity s) {
                    TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.home_item_search_history, flowLayout, false);
                    tv.setText(s.getSearch());
                    return tv;
                }
            };

            flowLayout.setAdapter(tagAdapter);
        } else {
            // With no rows only the header is hidden; the current adapter and the field's contents
            // stay as they were.
            searchHistoryTop.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化热门fragment
     */
    protected void initHotViewPager() {
        // Three instances of one fragment class, told apart by the argument 0, 1 or 2, which is
        // also each one's pager position and the position setTextOrLine styles.
        SearchHotFragment searchHotAllFragment = SearchHotFragment.newInstance(0);
        SearchHotFragment searchHotCircleFragment = SearchHotFragment.newInstance(1);
        SearchHotFragment searchHotUserFragment = SearchHotFragment.newInstance(2);

        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        mainPagerAdapter.addFragment(searchHotAllFragment);
        mainPagerAdapter.addFragment(searchHotCircleFragment);
        mainPagerAdapter.addFragment(searchHotUserFragment);

        hotViewPager.setAdapter(mainPagerAdapter);
        hotViewPager.setPagingEnabled(true);
        // Swipes keep the tab styling in step; taps on tv1 to tv3 go through the showHot methods,
        // which style the tabs and then move the pager.
        hotViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTextOrLine(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A limit of 3 with only three pages keeps every hot page created while swiping.
        hotViewPager.setOffscreenPageLimit(3);

        // Applies page 0's tab styling at start, since setting the current item to page 0 fires no
        // page change.
        showHotAllFragment();
    }

    private void showHotAllFragment() {
        setTextOrLine(0);
        hotViewPager.setCurrentItem(0);
    }

    private void showHotCircleFragment() {
        setTextOrLine(1);
        hotViewPager.setCurrentItem(1);
    }

    private void showHotUserFragment() {
        setTextOrLine(2);
        hotViewPager.setCurrentItem(2);
    }

    private void setTextOrLine(int position) {
        // Selected tab: bold, public_gray59, underline visible; the other two: normal,
        // public_gray61, underlines gone. A position outside 0 to 2 leaves the styles unchanged
        // but still resizes the underlines below.
        if (position == 0) {
            tv1.setTextColor(getResources().getColor(R.color.public_gray59));
            tv2.setTextColor(getResources().getColor(R.color.public_gray61));
            tv3.setTextColor(getResources().getColor(R.color.public_gray61));

            tv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            viewLine1.setVisibility(View.VISIBLE);
            viewLine2.setVisibility(View.GONE);
            viewLine3.setVisibility(View.GONE);
        } else if (position == 1) {
            tv1.setTextColor(getResources().getColor(R.color.public_gray61));
            tv2.setTextColor(getResources().getColor(R.color.public_gray59));
            tv3.setTextColor(getResources().getColor(R.color.public_gray61));

            tv1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            viewLine1.setVisibility(View.GONE);
            viewLine2.setVisibility(View.VISIBLE);
            viewLine3.setVisibility(View.GONE);
        } else if (position == 2) {
            tv1.setTextColor(getResources().getColor(R.color.public_gray61));
            tv2.setTextColor(getResources().getColor(R.color.public_gray61));
            tv3.setTextColor(getResources().getColor(R.color.public_gray59));

            tv1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            viewLine1.setVisibility(View.GONE);
            viewLine2.setVisibility(View.GONE);
            viewLine3.setVisibility(View.VISIBLE);
        }

        // 下划线宽度设为对应标题文字的宽度
        ViewGroup.LayoutParams linearParams = viewLine1.getLayoutParams();
        // Measured with each tab's Paint after its typeface was set above, so the underline width
        // follows the bold or normal weight just applied.
        linearParams.width = (int) tv1.getPaint().measureText("大家都在看");
        viewLine1.setLayoutParams(linearParams);

        ViewGroup.LayoutParams linearParams1 = viewLine2.getLayoutParams();
        linearParams1.width = (int) tv2.getPaint().measureText("热门圈子");
        viewLine2.setLayoutParams(linearParams1);

        ViewGroup.LayoutParams linearParams2 = viewLine3.getLayoutParams();
        linearParams2.width = (int) tv3.getPaint().measureText("热门达人");
        viewLine3.setLayoutParams(linearParams2);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message, then shows it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void getSearchVideoSuccess(boolean isRefresh, List<VideoListEntity> data) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showLoading(boolean hasNoNet) {
    }

    @Override
    public void hideLoading(boolean hasNoNet) {
    }

    @OnClick({R2.id.iv_back, R2.id.cv_search, R2.id.iv_clear, R2.id.iv_scan, R2.id.iv_delete,
            R2.id.tv1, R2.id.tv2, R2.id.tv3})
    public void onViewClicked(View view) {
        // One handler for every view listed in @OnClick, dispatched on the view id.
        int i = view.getId();
        if (i == R.id.iv_back) {
            // The keyboard is closed before finish.
            KeyboardUtil.closeInputKeyboard2(getActivity(), edt);
            finish();
        } else if (i == R.id.cv_search) {
            // Focuses the input, moves the cursor to the end of any existing text, opens the
            // keyboard, and returns to the history panel.
            edt.requestFocus();
            edt.setSelection(edt.getText().length());
            KeyboardUtil.showInputKeyboard(getActivity(), edt);

            showRecyclerHistory();
        } else if (i == R.id.iv_delete) {
            edt.setText("");
        } else if (i == R.id.tv1) {
            showHotAllFragment();
        } else if (i == R.id.tv2) {
            showHotCircleFragment();
        } else if (i == R.id.tv3) {
            showHotUserFragment();
        } else if (i == R.id.iv_scan) {
            // Fast repeat taps are dropped before any camera permission request starts.
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            // On grant, the keyboard closes and Utils.sA2Scan opens the scan screen; a denial,
            // with or without never-ask-again, shows the same snackbar.
            PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    KeyboardUtil.closeInputKeyboard2(getActivity(), edt);

                    Utils.sA2Scan(getActivity());
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    SnackbarUtils.showSnackBar(getActivity().getWindow().getDecorView(), "需要相应权限");
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    SnackbarUtils.showSnackBar(getActivity().getWindow().getDecorView(), "需要相应权限");
                }
            }, new RxPermissions((FragmentActivity) getActivity()), RxErrorHandler.builder()
                    .with(getActivity())
                    .responseErrorListener(new ResponseErrorListenerImpl())
                    .build());
        } else if (i == R.id.iv_clear) {
            if (deleteDialog != null) {
                // iv_clear opens the clear-history confirm dialog created in initView.
                deleteDialog.show();
            }
        }
    }

}
