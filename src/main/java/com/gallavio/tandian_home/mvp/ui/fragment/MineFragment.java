/*
 * Shows a user profile screen, either the signed-in user's own profile (type 0) or another user's
 * (type 1), with a header of counts and a three-page pager of video, like and live lists. Data
 * flows from onResume through the presenter: the basic-info callback triggers the count request,
 * and the count callback fills the header and caches mUserNumberEntity, which the share, report,
 * avatar and copy actions need before they do anything. EventBus subscribers relay follow, delete,
 * publish and draft events to the child list fragments. Blocking goes through the IM SDK
 * blacklist, with mContactInfo holding a local flag that is flipped before each request and set
 * back on error.
 */
package com.gallavio.tandian_home.mvp.ui.fragment;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.svideo.common.widget.ConfirmAlertDialog;
import com.allen.library.SuperButton;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.R2;
import com.gallavio.tandian_home.di.component.DaggerMineFragmentComponent;
import com.gallavio.tandian_home.di.module.MineFragmentModule;
import com.gallavio.tandian_home.mvp.contract.MineFragmentContract;
import com.gallavio.tandian_home.mvp.presenter.MineFragmentPresenter;
import com.gallavio.tandian_home.mvp.ui.view.dialog.LikeDialog;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.jessyan.armscomponent.commonres.adapter.MainPagerAdapter;
import me.jessyan.armscomponent.commonres.dialog.OptianalDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.BottomToolPopup;
import me.jessyan.armscomponent.commonres.dialog.popup.PublishPopup;
import me.jessyan.armscomponent.commonres.listener.OnBottomSharePopupCallback;
import me.jessyan.armscomponent.commonres.services.ShowSharePopupUtil;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.CustomViewPager4Lock;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.daogen.DaoManager;
import me.jessyan.armscomponent.commonsdk.daogen.MsgHintEntityDao;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.drafts.DraftsBean;
import me.jessyan.armscomponent.commonsdk.entity.message.MsgHintEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.CertificationListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserNumberEntity;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MineFragment extends BaseFragment<MineFragmentPresenter> implements MineFragmentContract.View {

    @BindView(R2.id.abl_bar)
    AppBarLayout ablBar;
    @BindView(R2.id.iv_more)
    ImageView ivMore;
    @BindView(R2.id.iv_icon)
    ImageView iv_icon;

    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.iv_sex)
    ImageView ivSex;
    @BindView(R2.id.tv_sex)
    TextView tvSex;
    @BindView(R2.id.iv_attestation)
    ImageView ivAttestation;
    @BindView(R2.id.tv_intro)
    TextView tvIntro;

    @BindView(R2.id.sb_btn)
    SuperButton sbBtn;

    @BindView(R2.id.tv_focus_num)
    TextView tvFocusNum;
    @BindView(R2.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R2.id.tv_collect_num)
    TextView tvCollectNum;
    @BindView(R2.id.tv_sp_num)
    TextView tvSpNum;
    @BindView(R2.id.tv_sc_num)
    TextView tvScNum;
    @BindView(R2.id.tv_zb_num)
    TextView tvZbNum;
    @BindView(R2.id.iv_gray_bg)
    ImageView ivGrayBg;
    @BindView(R2.id.tv_red_text)
    TextView tvRedText;
    @BindView(R2.id.iv_red_bg)
    ImageView ivRedBg;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.ll_red_bg)
    View llRedBg;
    @BindView(R2.id.ll_gray_bg)
    View llGrayBg;
    @BindView(R2.id.ll_msg)
    View llMsg;
    @BindView(R2.id.tv_sp)
    TextView tvSp;
    @BindView(R2.id.tv_sc)
    TextView tvSc;
    @BindView(R2.id.tv_zb)
    TextView tvZb;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.line_sp)
    View lineSp;
    @BindView(R2.id.line_sc)
    View lineSc;
    @BindView(R2.id.line_zb)
    View lineZb;
    @BindView(R2.id.iv_setting)
    ImageView ivSetting;
    @BindView(R2.id.tv_age)
    TextView tvAge;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.viewPager)
    CustomViewPager4Lock viewPager;
    @BindView(R2.id.iv_share)
    ImageView ivShare;
    @BindView(R2.id.tv_tdh)
    TextView tvTdh;


    private String userId;//传递的用户信息对应的用户id
    private int type;//0：默认为我的显示，1：查看其他人的用户信息

    /**
     * Nickname from the latest count response; it is passed to the chat screen as chatName, so it
     * is still null if chat opens before any count response has arrived.
     */
    private String nickName;
    /**
     * Set by getUserBasicSuccess and handed to the profile editor from the ll_gray_bg click in the
     * self view; null until the first basic-info response.
     */
    private UserBasicEntity userBasicEntity;

    /**
     * Child pages are created together in initView with the same userId and type; every event
     * handler below skips a child that is still null.
     */
    private VideoFragment videoFragment;
    private LiveFragment liveFragment;
    private LikeFragment likeFragment;
    Unbinder unbinder;
    /**
     * Built lazily on the first ll_collect click and reused afterwards.
     */
    private LikeDialog collectDialog;
    /**
     * Formatted like-count text, kept so the likes dialog shows exactly the same string as
     * tvCollectNum.
     */
    private String collectNum;
    /**
     * Built in initData; its third label is recomputed from mContactInfo each time the more menu
     * opens and after each successful blacklist request.
     */
    private BottomToolPopup mBottomToolPopup;
    private PublishPopup publishPopup;

    /**
     * Created once on the first block attempt; its ensure listener sets the block flag and then
     * calls addBlack.
     */
    private ConfirmAlertDialog mConfirmAlertDialog;
    private ShowSharePopupUtil mShowSharePopupUtil;
    /**
     * Rebuilt on every share tap from mUserNumberEntity and the locally stored userId.
     */
    private String shareUrl;
    //联系人基本信息类
    private ContactItemBean mContactInfo;

    /**
     * The keys "userId" and "type" must match the ones initView reads back; a fragment created
     * without arguments keeps userId null and type 0, which is the self view.
     */
    public static MineFragment newInstance(String userId, int type) {
        MineFragment fragment = new MineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the Dagger component with a module bound to this view and injects this fragment,
     * which supplies the mPresenter that every presenter call below depends on.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMineFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mineFragmentModule(new MineFragmentModule(this))
                .build()
                .inject(this);
    }

    /**
     * 收藏数量更新
     */
    @Subscriber(tag = "video/update_number_success")
    public void refreshVideo(VideoListEntity videoListBean) {
        // A null payload is ignored; otherwise the entity is not read, it only triggers a refresh
        // of the like list and the video list.
        if (videoListBean == null) return;

        //收藏界面
        if (likeFragment != null) {
            likeFragment.refreshCollect();
        }

        if (videoFragment != null) {
            videoFragment.imagePublishSuccess();
        }
    }

    @Subscriber(tag = "mine/collect_refresh")
    public void refreshCollect(Message msg) {
        // Unlike refreshVideo, this also asks for basic info again, which through
        // getUserBasicSuccess requests the counts again and redraws the header, avatar included.
        mPresenter.getUserBasic();
        if (likeFragment != null) likeFragment.refreshCollect();
        if (videoFragment != null) videoFragment.imagePublishSuccess();
    }

    @Subscriber(tag = "mine_add_follow")
    public void mineAddFollow(String userId) {
        // Both "mine_add_follow" and "add_follow" end in addFollow, and likewise for the two
        // cancel tags, so a post under either tag updates both child lists.
        addFollow(userId);
    }

    @Subscriber(tag = "mine_cancel_follow")
    public void mineCancelFollow(String userId) {
        cancelFollow(userId);
    }

    /**
     * 关注
     */
    @Subscriber(tag = "add_follow")
    public void addFollow(String userId) {
        //收藏界面
        if (likeFragment != null) {
            // The same userId goes to both children so each list can update its own follow state.
            likeFragment.addFollow(userId);
        }
        //视频作品
        if (videoFragment != null) {
            videoFragment.addFollow(userId);
        }
    }

    /**
     * 取消关注
     */
    @Subscriber(tag = "cancel_follow")
    public void cancelFollow(String userId) {
        //收藏界面
        if (likeFragment != null) {
            likeFragment.cancelFollow(userId);
        }
        //视频作品
        if (videoFragment != null) {
            videoFragment.cancelFollow(userId);
        }
    }

    /**
     * 删除视频或图文
     */
    @Subscriber(tag = "delete_video_or_img_text")
    public void deleteVideoOrImgText(int position) {
        //收藏界面
        if (likeFragment != null) {
            // The same position is passed to both child lists.
            likeFragment.deleteVideoOrImgText(position);
        }
        //视频作品
        if (videoFragment != null) {
            videoFragment.deleteVideoOrImgText(position);
        }
    }

    /**
     * 播放成功
     */
    @Subscriber(tag = "plays_success")
    public void playSuccess(Message msg) {
        //视频作品
        if (videoFragment != null) {
            videoFragment.imagePublishSuccess();
        }
    }

    /**
     * 图文发布成功
     */
    @Subscriber(tag = "image/publish_success")
    public void imagePublishSuccess(Message msg) {
        //视频作品
        if (videoFragment != null) {
            videoFragment.imagePublishSuccess();
        }

        // getActivity() must be non-null here, so this snackbar needs the fragment to be attached
        // when the event is delivered.
        SnackbarUtils.showSnackBar(getActivity().getWindow().getDecorView(), "发布成功");
    }

    @Subscriber(tag = "save_drafts_success")
    public void saveDraftsSuccess(DraftsBean draftsBean) {
        if (videoFragment != null) {
            // Only the video page handles drafts, so the saved bean goes there alone.
            videoFragment.saveDraftsSuccess(draftsBean);
        }
    }

    @Subscriber(tag = "delete_drafts_success")
    public void deleteDraftsSuccess(Message msg) {
        if (videoFragment != null) {
            videoFragment.deleteDraftsSuccess();
        }
    }

    @NonNull
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters and the caller
        // adds the view itself.
        return inflater.inflate(R.layout.home_fragment_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: initView reads the arguments and builds the pager, getBlackList creates
        // mContactInfo, which the more menu and block action check, and only then are the popup
        // and the app-bar listener wired.
        ARouter.getInstance().inject(this);
        // The share service is looked up by its router path and cast; both share taps later call
        // it without a null check.
        mShowSharePopupUtil = (ShowSharePopupUtil) ARouter.getInstance().build("/service/showSharePopup").navigation();

        initView();

        getBlackList();

        mBottomToolPopup = new BottomToolPopup(getActivity());
        mBottomToolPopup.setOnClickCallBack(new BottomToolPopup.OnClickCallBack() {
            @Override
            public void onTv1CallBack(View v) {//分享
                mBottomToolPopup.dismiss();
                // Sharing needs the count response, so before it arrives the tap only closes the
                // menu.
                if (mUserNumberEntity == null) return;

                // With a stored local userId the link gets a second userId query parameter next to
                // the profile id; without one it carries only the profile id.
                String userId = DataHelper.getStringSF(getActivityF(), "userId");
                if (!TextUtils.isEmpty(userId)) {
                    shareUrl = "https://app.shop-visit.example/download?type=2&id=" + mUserNumberEntity.getUserId() + "&userId=" + userId;
                } else {
                    shareUrl = "https://app.shop-visit.example/download?type=2&id=" + mUserNumberEntity.getUserId();
                }

                // Passes the entity, the link and the video count as text; the callback is empty,
                // so choices made in the share sheet report nothing back here.
                mShowSharePopupUtil.showSharePopup(getActivity(), 2, "", mUserNumberEntity, shareUrl, null,
                        mUserNumberEntity.getVideoCount() + "", "收藏", "收藏", new OnBottomSharePopupCallback() {
                            @Override
                            public void onClickCallBack(int type, VideoListEntity videoList) {
                            }
                        });
            }

            @Override
            public void onTv2CallBack(View view) {//举报
                mBottomToolPopup.dismiss();
                if (mUserNumberEntity == null) return;

                // The reporter's number comes from the application object and the reported user's
                // from the count entity; both go into the report page's query with type=1, which
                // opens through Utils.sA2WebViewActivity.
                String exploreShopNo = MyBaseApplication.getExploreShopNo();//举报人探店号
                String reportedPeopleId = mUserNumberEntity.getExploreShopNo();//被举报人探店号
                String weburl = "https://app.shop-visit.example/tip-off?exploreShopNo=" + exploreShopNo + "&reportExploreShopNo=" + reportedPeopleId + "&type=1";
                LogUtils.debugInfo("weburl==========" + weburl);
                Utils.sA2WebViewActivity(MineFragment.this.getContext(), "举报", weburl);
            }

            @Override
            public void onTv3CallBack(View view) {//拉黑
                if (mContactInfo == null) return;

                // The flag is flipped before the request so the success callback can recompute the
                // menu label from it. Example: for a blocked user the flag becomes false and
                // deleteBlack runs; on success the label reads "拉黑", on error the flag returns to
                // true. Unblocking asks for no confirmation, blocking does.
                if (mContactInfo.isBlackList()) {
                    mContactInfo.setBlackList(false);
                    deleteBlack();
                } else {
                    // The dialog and its listener are set up only once; later block attempts reuse
                    // them.
                    if (mConfirmAlertDialog == null) {
                        mConfirmAlertDialog = new ConfirmAlertDialog(getContext());
                        mConfirmAlertDialog.setContent("拉黑后对方不能和你私信\r\n确认拉黑吗？");
                        mConfirmAlertDialog.setCancel("取消");
                        mConfirmAlertDialog.setEnsure("确定");
                        mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                            @Override
                            public void ensure() {
                                mContactInfo.setBlackList(true);
                                addBlack();
                            }
                        });
                    }
                    mConfirmAlertDialog.show();
                }
            }
        });

        // The listener defined below swaps the title between the nickname and the default text as
        // the header collapses.
        ablBar.addOnOffsetChangedListener(mOnOffsetChangedListener);
    }

    /**
     * Null until the first getUserNumberSuccess; share, report, avatar preview, the likes dialog
     * and number copy all return early while it is null.
     */
    private UserNumberEntity mUserNumberEntity;

    /**
     * Reads the arguments, then creates the progress dialog and the three child pages, each given
     * the same userId and type.
     */
    private void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            userId = bundle.getString("userId");
        }

        progresDialog = new ProgresDialog(getActivityF());
        videoFragment = VideoFragment.newInstance(userId, type);
        liveFragment = LiveFragment.newInstance(userId, type);
        likeFragment = LikeFragment.newInstance(userId, type);

        // Page order matters. Index 0 is the video list, index 1 the like list and index 2 the live list.
        // setTextOrLine and showLikeFragment/showVideoFragment/showLiveFragment use the same indices.
        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(getChildFragmentManager());
        mainPagerAdapter.addFragment(videoFragment);
        mainPagerAdapter.addFragment(likeFragment);
        mainPagerAdapter.addFragment(liveFragment);

        // CustomViewPager4Lock is the pager class used here; paging by swipe is switched on just
        // below.
        viewPager.setAdapter(mainPagerAdapter);
        //是否可以滑动
        viewPager.setPagingEnabled(true);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //设置title文字和横线
                setTextOrLine(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        //设置ViewPager预加载的页面
        viewPager.setOffscreenPageLimit(2);

        //默认显示第一个fragment
        showVideoFragment();
    }

    /**
     * Created in initView; showLoading and hideLoading rely on it existing by then.
     */
    private ProgresDialog progresDialog;

    @Override
    public void showLoading(boolean loadHead) {
        // A true flag skips the dialog, so only calls passing false show it; hideLoading mirrors
        // this with its own flag.
        if (!loadHead) progresDialog.show();
    }

    @Override
    public void hideLoading(boolean hiddenLoadHead) {
        if (!hiddenLoadHead) progresDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Preconditions.checkNotNull throws on a null message instead of passing it on.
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

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must happen on the view returned by the superclass before any bound field is
        // used; onDestroyView releases the binding, after which the bound views must not be
        // touched.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public Activity getActivityF() {
        // Returns the hosting Activity, which is null while the fragment is detached.
        return getActivity();
    }

    /**
     * 获取用户基本信息
     */
    @Override
    public void getUserBasicSuccess(UserBasicEntity userBasicEntity) {
        // A null response is ignored. The other-user view requests counts with the userId from the
        // arguments, while the self view uses the id from this response, so the self view works
        // even when the arguments carry no userId.
        if (userBasicEntity != null) {
            this.userBasicEntity = userBasicEntity;

            if (type == 1) {//查看他人信息
                // Passing true makes getUserNumberSuccess load the avatar as well.
                mPresenter.getUserNumber(userId + "", true);
            } else {//查看自己信息
                mPresenter.getUserNumber(userBasicEntity.getId() + "", true);
            }
        }
    }

    /**
     * The last certification result; the iv_attestation click reads code and status, and code
     * stays null until the first response, which sends that click to Utils.sA2Certification.
     */
    private String code;
    private int status;//认证状态
    private String company;

    /**
     * 是否认证
     */
    @Override
    public void getCertifiedOrNotSuccess(YPResult<CertificationListEntity, Object> result) {
        // Status 0 and 2 give the gray icon, 1 the blue one, and any other value leaves the icon
        // as it was.
        if (result == null) return;

        code = result.getCode();
        if ("200".equals(code)) {
            CertificationListEntity data = result.getData();
            if (data != null) {
                status = data.getStatus();
                company = data.getCompanyName();

                if (status == 0) {
                    ivAttestation.setImageResource(R.drawable.icon_attestation_gray2);
                } else if (status == 1) {
                    ivAttestation.setImageResource(R.drawable.icon_attestation_blue2);
                } else if (status == 2) {
                    ivAttestation.setImageResource(R.drawable.icon_attestation_gray2);
                }

                // In the other-user view the result only changes the icon and is never written to
                // shared preferences.
                if (type == 1) return;

                //当前认证状态
                DataHelper.setIntergerSF(getActivityF(), "certified_status", status);
                //公司名称
                DataHelper.setStringSF(getActivityF(), "certified_company_name", company);
            }
        } else {
            // Any code other than "200" shows the gray icon and, in the self view, stores -1 as
            // the certification status.
            ivAttestation.setImageResource(R.drawable.icon_attestation_gray2);

            if (type == 1) return;

            //当前认证状态
            DataHelper.setIntergerSF(getActivityF(), "certified_status", -1);
        }
    }

    /**
     * 获取用户表信息连表查询
     */
    @Override
    public void getUserNumberSuccess(UserNumberEntity userNumberEntity, boolean loadHead) {
        // The entity is read without a null check, so this callback needs a non-null response.
        mUserNumberEntity = userNumberEntity;

        nickName = userNumberEntity.getNickName();

        tvSpNum.setText(StringUtil.getNumberString2(userNumberEntity.getVideoCount() + ""));
        tvScNum.setText(StringUtil.getNumberString2(userNumberEntity.getFavoriteCount() + ""));
        // Kept as formatted text so the likes dialog can reuse it.
        collectNum = StringUtil.getNumberString2(userNumberEntity.getCoverFavoriteCount());
        tvCollectNum.setText(collectNum);

        tvFansNum.setText(StringUtil.getNumberString2(userNumberEntity.getFansCount()));
        tvFocusNum.setText(StringUtil.getNumberString2(userNumberEntity.getFollowCount()));

        // Other-user view: back arrow, follow button text and color from isFollow, more menu
        // shown, settings and share hidden.
        if (type == 1) {
            ivBack.setVisibility(View.VISIBLE);
            tvTitle.setText("用户资料");
            if (userNumberEntity.isFollow()) {
                sbBtn.setText("取消关注");
                sbBtn.setShapeSelectorNormalColor(getActivity().getResources().getColor(R.color.public_gray));
            } else {
                sbBtn.setText("关注");
                sbBtn.setShapeSelectorNormalColor(getActivity().getResources().getColor(R.color.public_red10));
            }
            sbBtn.setUseShape();//这个方法的执行决定了以上颜色和弧度或圆角是否有效

            ivMore.setVisibility(View.VISIBLE);
            ivSetting.setVisibility(View.GONE);
            ivShare.setVisibility(View.GONE);

            // When the store status is "1" the gray block gets the message icon and the red block
            // the store entry; otherwise both blocks hide and the separate ll_msg entry is shown
            // instead.
            if ("1".equals(userNumberEntity.getMallUserStatus())) {//已开通商城
                llGrayBg.setVisibility(View.VISIBLE);
                ivGrayBg.setImageResource(R.drawable.icon_mine_msg);
                llRedBg.setVisibility(View.VISIBLE);
                ivRedBg.setImageResource(R.drawable.icon_mine_store_red);
                tvRedText.setText("TA的小店");
            } else {
                llRedBg.setVisibility(View.GONE);
                llGrayBg.setVisibility(View.GONE);
                llMsg.setVisibility(View.VISIBLE);
            }
        } else {
            // Self view: the gray block becomes profile editing and the red block the order entry,
            // with settings and share shown and the more menu hidden.
            ivBack.setVisibility(View.GONE);
            tvTitle.setText("我");

            llGrayBg.setVisibility(View.VISIBLE);
            ivGrayBg.setImageResource(R.drawable.icon_edit_info);
            llMsg.setVisibility(View.GONE);
            ivSetting.setVisibility(View.VISIBLE);
            ivShare.setVisibility(View.VISIBLE);
            ivMore.setVisibility(View.GONE);

            llRedBg.setVisibility(View.VISIBLE);
            ivRedBg.setImageResource(R.drawable.icon_mine_cart_red);
            tvRedText.setText("我的订单");
        }

        // Follow changes pass false, so the header redraws without reloading the avatar.
        if (loadHead) ImageUtil.loadLogoImage(iv_icon, userNumberEntity.getHeadUrl(), true);
        tvName.setText(userNumberEntity.getNickName());
        tvTdh.setText("探店号：" + userNumberEntity.getExploreShopNo());
        // Sex 0 gives icon_sex1; any other value gives icon_sex2.
        if (userNumberEntity.getSex() == 0) {
            ivSex.setImageResource(R.drawable.icon_sex1);
        } else {
            ivSex.setImageResource(R.drawable.icon_sex2);
        }
        tvSex.setText(userNumberEntity.getAge() + "岁");

        // An empty area hides the address line; the text is still set, so it is empty when hidden.
        if (TextUtils.isEmpty(userNumberEntity.getArea())) {
            tvAddress.setVisibility(View.GONE);
        } else {
            tvAddress.setVisibility(View.VISIBLE);
        }
        tvAddress.setText(userNumberEntity.getArea());

        // The certification icon is also set by getCertifiedOrNotSuccess, so whichever of the two
        // callbacks runs last decides the icon.
        if ("1".equals(userNumberEntity.getStatus())) {
            ivAttestation.setImageResource(R.drawable.icon_attestation_blue2);
        } else {
            ivAttestation.setImageResource(R.drawable.icon_attestation_gray2);
        }

        // With no introduction, other users' profiles hide the line, while the self view shows the
        // intro_hint placeholder in a lighter gray; the tv_intro click compares against that same
        // string.
        if (TextUtils.isEmpty(userNumberEntity.getIntroduceEmo())) {
            if (type == 1) {
                tvIntro.setVisibility(View.GONE);
            } else {
                tvIntro.setVisibility(View.VISIBLE);
                tvIntro.setText(getString(R.string.intro_hint));
                tvIntro.setTextColor(getResources().getColor(R.color.public_gray60));
            }
        } else {
            tvIntro.setVisibility(View.VISIBLE);
            tvIntro.setText(userNumberEntity.getIntroduceEmo());
            tvIntro.setTextColor(getResources().getColor(R.color.public_gray59));
        }
    }

    /**
     * Uses the absolute offset because the app bar reports collapse as negative values. Example:
     * -80 gives 80, above 50, so the title shows the nickname; -30 gives 30, so the title goes
     * back to "用户资料" or "我".
     */
    private AppBarLayout.OnOffsetChangedListener mOnOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            int offset = Math.abs(verticalOffset);
            int scrollRangle = appBarLayout.getTotalScrollRange();

            if (offset > 50) {
                if (mUserNumberEntity != null) {
                    tvTitle.setText(mUserNumberEntity.getNickName());
                }
            } else {
                if (type==1) {
                    tvTitle.setText("用户资料");
                } else {
                    tvTitle.setText("我");
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking starts here and ends in onPause, so the two calls bracket each visible
        // period.
        MobclickAgent.onPageStart("mineFrag");//统计页面

        String token = DataHelper.getStringSF(getActivityF(), "token");
        // Without a token nothing is requested. With one, in the self view, a stored
        // mThumbnailPath moves the pager to the video page; both presenter requests then run on
        // every resume, so the header refreshes each time the screen becomes visible.
        if (!TextUtils.isEmpty(token)) {
            if (type != 1) {
                String mThumbnailPath = DataHelper.getStringSF(getActivity(), "mThumbnailPath");
                if (!TextUtils.isEmpty(mThumbnailPath)) {
                    showVideoFragment();
                }
            }

            mPresenter.getCertifiedOrNot();

            mPresenter.getUserBasic();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("mineFrag");
    }

    @OnClick({R2.id.iv_back, R2.id.iv_setting, R2.id.iv_share, R2.id.iv_more, R2.id.iv_icon, R2.id.rl_sp,
            R2.id.rl_zb, R2.id.rl_sc, R2.id.iv_attestation, R2.id.ll_collect, R2.id.ll_focus, R2.id.ll_fans,
            R2.id.ll_gray_bg, R2.id.ll_red_bg, R2.id.sb_btn, R2.id.ll_msg, R2.id.tv_tdh, R2.id.tv_intro})
    public void onViewClicked(View view) {
        // Every click, back included, first checks for a token; without one it only calls
        // Utils.sA2LoginPrelusion with "setting".
        String token = DataHelper.getStringSF(getActivityF(), "token");
        if (TextUtils.isEmpty(token)) {
            //没有登录先登录
            Utils.sA2LoginPrelusion(getActivityF(), "setting");
        } else {
            int i = view.getId();
            if (i == R.id.iv_back) {
                getActivityF().finish();

            } else if (i == R.id.iv_setting) {
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;

                // Settings does not open a screen itself; it posts "home_open_menu" for a
                // subscriber to handle.
                EventBus.getDefault().post(Message.obtain(), "home_open_menu");

            } else if (i == R.id.iv_share) {
                if (mUserNumberEntity == null) return;

                // Builds the same link as the share entry in the more menu.
                String userId = DataHelper.getStringSF(getActivityF(), "userId");
                if (!TextUtils.isEmpty(userId)) {
                    shareUrl = "https://app.shop-visit.example/download?type=2&id=" + mUserNumberEntity.getUserId() + "&userId=" + userId;
                } else {
                    shareUrl = "https://app.shop-visit.example/download?type=2&id=" + mUserNumberEntity.getUserId();
                }

                mShowSharePopupUtil.showSharePopup(getActivity(), 2, "", mUserNumberEntity, shareUrl, null,
                        mUserNumberEntity.getVideoCount() + "", "收藏", "收藏", new OnBottomSharePopupCallback() {
                            @Override
                            public void onClickCallBack(int type, VideoListEntity videoList) {
                            }
                        });

            } else if (i == R.id.iv_more) {
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                // The menu needs mContactInfo to label its third entry as block or unblock.
                if (mContactInfo == null) return;

                if (mBottomToolPopup != null) {
                    mBottomToolPopup.setText("分享", "举报", mContactInfo.isBlackList() ? "取消拉黑" : "拉黑", 1);
                    mBottomToolPopup.showPopupWindow();
                }

            } else if (i == R.id.iv_icon) {
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                if (mUserNumberEntity == null) return;

                // The preview gets a one-item list holding the avatar URL.
                List<String> pathList = new ArrayList<>();
                pathList.add(mUserNumberEntity.getHeadUrl());

                ImagePreview.getInstance()
                        // 上下文，必须是activity
                        .setContext(getActivityF())
                        // 设置标题
                        .setTitle(mUserNumberEntity == null ? "图片" : mUserNumberEntity.getNickName())
                        // 设置标题是否显示
                        .setShowTitle(true)
                        // 有图片链接的时候，传这个
                        .setImageList(pathList)
                        // 缩放动画时长，单位ms
                        .setZoomTransitionDuration(300)
                        // 是否显示加载失败的Toast
                        .setShowErrorToast(true)
                        // 是否启用点击图片关闭
                        .setEnableClickClose(true)
                        // 是否启用下拉关闭
                        .setEnableDragClose(true)
                        // 是否启用上拉关闭
                        .setEnableUpDragClose(false)
                        // 是否忽略缩放导致的下拉
                        .setEnableDragCloseIgnoreScale(false)
                        // 是否显示关闭按钮
                        .setShowCloseButton(true)
                        // 设置关闭按钮图片资源
                        .setCloseIconResId(R.drawable.ic_action_close)
                        // 是否显示下载按钮
                        .setShowDownButton(false)
                        // 设置下载按钮图片资源
                        .setDownIconResId(R.drawable.icon_download_new)
                        // 是否显示指示器
                        .setShowIndicator(false)
                        // 设置指示器样式
                        .setIndicatorShapeResId(R.drawable.shape_indicator_bg)
                        // 设置加载失败显示图
                        .setErrorPlaceHolder(R.drawable.load_failed)
                        // 启动
                        .start();

            } else if (i == R.id.rl_sp) {
                // The three tab rows call the same helpers that onPageSelected relies on, keeping
                // the tab style and page in step.
                showVideoFragment();

            } else if (i == R.id.rl_zb) {
                showLiveFragment();

            } else if (i == R.id.rl_sc) {
                showLikeFragment();

            } else if (i == R.id.iv_attestation) {
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                if (type == 1) return;

                // Example: code "200" with status 2 opens Utils.sA2Certification, code "200" with
                // status 0 or 1 opens Utils.sA2CertificationStatus, and any other code, null
                // included, opens Utils.sA2Certification; the other-user view does nothing.
                if ("200".equals(code)) {
                    if (status == 2) {
                        Utils.sA2Certification(getActivityF());
                    } else {
                        Utils.sA2CertificationStatus(getActivityF());
                    }
                } else {
                    Utils.sA2Certification(getActivityF());
                }

            } else if (i == R.id.ll_collect) {
                if (mUserNumberEntity == null) return;

                // The text quotes the nickname and the same formatted count shown in tvCollectNum.
                if (collectDialog == null) collectDialog = new LikeDialog(getActivityF());
                collectDialog.showCollectDg("\"" + mUserNumberEntity.getNickName()
                        + "\"" + "共获得" + collectNum + "个喜欢");

            } else if (i == R.id.ll_focus) {
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                // Follows and fans share one screen, chosen by "0" or "1" and given the userId
                // from the arguments.
                Utils.sA2MineFocusFans(getActivityF(), userId, "0");

            } else if (i == R.id.ll_fans) {
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                Utils.sA2MineFocusFans(getActivityF(), userId, "1");

            } else if (i == R.id.ll_gray_bg) {
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                // In the other-user view the gray block opens chat directly with chatIsPay true;
                // in the self view it opens the editor with userBasicEntity, which may still be
                // null.
                if (type == 1) {
                    startChatActivity(true);
                } else {
                    Utils.sA2EditUserInfo(getActivityF(), userBasicEntity);
                }

            } else if (i == R.id.ll_red_bg) {
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;

                // The red block opens the other user's store list, or the self view's orders with
                // "1".
                if (type == 1) {
                    Utils.sA2StoreShopList(getActivityF(), userId);
                } else {
                    Utils.sA2MyOrder(getActivityF(), "1");
                }

            } else if (i == R.id.sb_btn) {
                // Routing goes by the button's current text: "关注" follows, "取消关注" unfollows, and
                // any other text opens the publish popup; in the self view this class never sets
                // the button's text.
                String sb = sbBtn.getText().toString().trim();
                if ("关注".equals(sb)) {
                    mPresenter.addFocus(userId);
                } else if ("取消关注".equals(sb)) {
                    mPresenter.deleteFocus(userId);
                } else {
                    // Clears the stored circle and event selection to "-1" and empty names before
                    // the publish popup opens.
                    DataHelper.setStringSF(getActivityF(), "circle_id", "-1");
                    DataHelper.setStringSF(getActivityF(), "event_id", "-1");
                    DataHelper.setStringSF(getActivityF(), "circle_name", "");
                    DataHelper.setStringSF(getActivityF(), "event_name", "");
                    // The popup and its callbacks are built once and reused.
                    if (publishPopup == null) {
                        publishPopup = new PublishPopup(getActivityF());
                        publishPopup.setOnClickCallBack(new PublishPopup.OnClickCallBack() {
                            @Override
                            public void onTv1CallBack(View v) {//编辑
                                if (videoFragment == null) return;

                                // Both editing and recording are refused while the video page
                                // reports a publish in progress, and on API levels below 18.
                                if (videoFragment.isPublishing()) {
                                    SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "视频正在发布中，暂不能编辑");
                                } else {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                        videoFragment.jumpToEditor();
                                    } else {
                                        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "手机版本过低，暂不支持编辑");
                                    }
                                }
                            }

                            @Override
                            public void onTv2CallBack(View v) {//录制
                                if (videoFragment == null) return;

                                if (videoFragment.isPublishing()) {
                                    SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "视频正在发布中，暂不能录制");
                                } else {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                        videoFragment.jumpToRecorder();
                                    } else {
                                        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "手机版本过低，暂不支持录制");
                                    }
                                }
                            }
                        });
                    }
                    publishPopup.showPopupWindow();
                }
            } else if (i == R.id.ll_msg) {
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;

                startChatActivity(true);

            } else if (i == R.id.tv_tdh) {
                // Copies the account number only once counts are loaded; before that the tap does
                // nothing.
                ClipboardManager cm = (ClipboardManager) getActivityF().getSystemService(Context.CLIPBOARD_SERVICE);
                if (mUserNumberEntity != null) {
                    cm.setText(mUserNumberEntity.getExploreShopNo());
                    ToastUtil.showToast("探店号复制成功");
                }

            } else if (i == R.id.tv_intro) {
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;

                // Only the self view reacts, and only while the placeholder is showing, so a real
                // introduction is not opened for editing from here.
                if (type == 0) {
                    if (getString(R.string.intro_hint).equals(tvIntro.getText().toString().trim())) {
                        Utils.sA2EditIntro(getActivityF(), "");
                    }
                }
            }
        }
    }

    /**
     * show收藏界面
     */
    private void showLikeFragment() {
        // Each helper styles the tab row first, then selects the page at the index used in
        // initView.
        setTextOrLine(1);
        viewPager.setCurrentItem(1);
    }

    /**
     * show视频界面
     */
    private void showVideoFragment() {
        setTextOrLine(0);
        viewPager.setCurrentItem(0);
    }

    /**
     * show直播界面
     */
    private void showLiveFragment() {
        setTextOrLine(2);
        viewPager.setCurrentItem(2);
    }

    /**
     * 显示当前fragment
     */
    public void commitShowFragment(FragmentTransaction ft, Fragment fragment) {
        // A committed transaction cannot be reused, so the caller must not add further operations
        // to ft afterwards.
        ft.show(fragment);
        ft.commit();
    }

    /**
     * 隐藏所有的fragment
     */
    public void hideAllFragment(FragmentTransaction ft) {
        // Hides all three pages in one transaction; pages still null are skipped by hideFragment.
        hideFragment(ft, likeFragment);
        hideFragment(ft, videoFragment);
        hideFragment(ft, liveFragment);
    }


    private void hideFragment(FragmentTransaction ft, Fragment fragment) {
        if (fragment != null) {
            ft.hide(fragment);
        }
    }

    /**
     * 设置title
     */
    private void setTextOrLine(int clickId) {
        // The chosen tab gets red bold text, a red count and a visible underline, and the other
        // two get gray normal text with hidden underlines; any value other than 0, 1 or 2 changes
        // nothing.
        if (clickId == 1) {//收藏
            tvSc.setTextColor(getResources().getColor(R.color.public_red10));
            tvSp.setTextColor(getResources().getColor(R.color.public_gray17));
            tvZb.setTextColor(getResources().getColor(R.color.public_gray17));

            tvSc.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvSp.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvZb.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            tvScNum.setTextColor(getResources().getColor(R.color.public_red10));
            tvSpNum.setTextColor(getResources().getColor(R.color.public_gray17));
            tvZbNum.setTextColor(getResources().getColor(R.color.public_gray17));

            lineSc.setVisibility(View.VISIBLE);
            lineSp.setVisibility(View.GONE);
            lineZb.setVisibility(View.GONE);
        } else if (clickId == 2) {//直播
            tvSc.setTextColor(getResources().getColor(R.color.public_gray17));
            tvSp.setTextColor(getResources().getColor(R.color.public_gray17));
            tvZb.setTextColor(getResources().getColor(R.color.public_red10));

            tvSc.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvSp.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvZb.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            tvScNum.setTextColor(getResources().getColor(R.color.public_gray17));
            tvSpNum.setTextColor(getResources().getColor(R.color.public_gray17));
            tvZbNum.setTextColor(getResources().getColor(R.color.public_red10));

            lineSc.setVisibility(View.GONE);
            lineSp.setVisibility(View.GONE);
            lineZb.setVisibility(View.VISIBLE);
        } else if (clickId == 0) {//视频
            tvSc.setTextColor(getResources().getColor(R.color.public_gray17));
            tvSp.setTextColor(getResources().getColor(R.color.public_red10));
            tvZb.setTextColor(getResources().getColor(R.color.public_gray17));

            tvSc.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvSp.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvZb.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            tvScNum.setTextColor(getResources().getColor(R.color.public_gray17));
            tvSpNum.setTextColor(getResources().getColor(R.color.public_red10));
            tvZbNum.setTextColor(getResources().getColor(R.color.public_gray17));

            lineSc.setVisibility(View.GONE);
            lineSp.setVisibility(View.VISIBLE);
            lineZb.setVisibility(View.GONE);
        }
    }

    @Override
    public void addFocusSuccess(String message) {
        SnackbarUtils.showSnackBar(getActivity().getWindow().getDecorView(), "关注成功");
        // After following, counts are requested again with loadHead false, which redraws the
        // header and flips the button text through isFollow.
        mPresenter.getUserNumber(userId, false);
    }

    @Override
    public void deleteFocusSuccess(String message) {
        SnackbarUtils.showSnackBar(getActivity().getWindow().getDecorView(), "取消关注成功");
        mPresenter.getUserNumber(userId, false);
    }

    /*** 私信鉴权*/
    @Override
    public void messageAuthenticationSuccess(YPResult<Object, Object> entityYPResult) {
        // "200" opens chat at once; "600038" means a chat must use up a chat count; any other code
        // shows the server message.
        if ("200".equals(entityYPResult.getCode())) {//鉴权成功
            startChatActivity(true);
        } else if ("600038".equals(entityYPResult.getCode())) {//需要消耗聊天次数
            // Looks for this signed-in user's stored dialog preference in the local database.
            MsgHintEntityDao mMsgHintEntityDao = DaoManager.getInstance().getSession().getMsgHintEntityDao();
            List<MsgHintEntity> msgHintEntityList = mMsgHintEntityDao.queryBuilder()
                    .where(MsgHintEntityDao.Properties.UserId.eq(MyBaseApplication.getUserId_2()))
                    .build()
                    .list();
            // A stored record whose first entry has isHint true deducts at once without asking; no
            // record, or false, shows the dialog.
            if (msgHintEntityList != null && msgHintEntityList.size() > 0 && msgHintEntityList.get(0).getIsHint()) {
                //扣除次数
                mPresenter.deduction(userId);
            } else {//还没有设置
                //是否消耗次数的弹框
                if (mOptianalDialog == null) {
                    // Created once; its listener uses the DAO from the call that created the
                    // dialog.
                    mOptianalDialog = new OptianalDialog(getActivityF());
                    mOptianalDialog.setTitle("聊天需要消耗聊天次数");
                    mOptianalDialog.setCancel("取消");
                    mOptianalDialog.setEnsure("确定聊天");
                    mOptianalDialog.setOnClickListener(new OptianalDialog.OnClickListener() {
                        @Override
                        public void confirm(boolean isHint) {
                            // Confirming deletes this user's records before inserting one with the
                            // checkbox choice, so this path keeps one record per user id, then
                            // deducts.
                            mMsgHintEntityDao.queryBuilder()
                                    .where(MsgHintEntityDao.Properties.UserId.eq(MyBaseApplication.getUserId_2()))
                                    .buildDelete()
                                    .executeDeleteWithoutDetachingEntities();
                            MsgHintEntity msgHintEntity = new MsgHintEntity();
                            msgHintEntity.setUserId(MyBaseApplication.getUserId_2());
                            msgHintEntity.setIsHint(isHint);
                            mMsgHintEntityDao.insert(msgHintEntity);

                            mPresenter.deduction(userId);
                        }

                        @Override
                        public void cancel() {
                        }
                    });
                }
                mOptianalDialog.show();
            }
        } else {
            showMessage(entityYPResult.getMsg());
        }
    }

    private OptianalDialog mOptianalDialog;

    /*** 扣除次数*/
    @Override
    public void deductionSuccess(YPResult<Object, Object> entityYPResult) {
        // Opens chat whatever the result holds; failures are not checked here.
        startChatActivity(true);
    }

    private void startChatActivity(boolean chatIsPay) {
        Intent cIntent = new Intent();
        // The chat screen is named by a class-name string, so this module needs no compile-time
        // reference to it.
        cIntent.setClassName(getActivityF(), "com.gallavio.tandian_message.mvp.ui.activity.ChatActivity");
        // 传参；
        cIntent.putExtra("chatIsPay", chatIsPay);
        cIntent.putExtra("chatUserId", userId);
        cIntent.putExtra("chatConversationType", 1);
        cIntent.putExtra("chatName", nickName);
        // FLAG_ACTIVITY_NEW_TASK starts the chat screen as a new task.
        cIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(cIntent);
    }

    /**
     * 获取黑名单列表
     */
    private void getBlackList() {
        // mContactInfo is replaced before the asynchronous request, so the more menu sees an
        // object at once and its flag becomes true only if the returned list contains this
        // profile's userId.
        mContactInfo = new ContactItemBean();
        TIMFriendshipManager.getInstance().getBlackList(new TIMValueCallBack<List<TIMFriend>>() {
            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "getBlackList err code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess(List<TIMFriend> timFriends) {
                // An empty or null list leaves the flag as the new object has it.
                if (timFriends == null || timFriends.size() <= 0) return;

                Iterator<TIMFriend> iterator = timFriends.iterator();
                while (iterator.hasNext()) {
                    TIMFriend timFriend = iterator.next();
                    String id = timFriend.getIdentifier();
                    // TextUtils.equals treats two nulls as equal and one null as different, so a
                    // null userId or identifier does not throw here.
                    if (TextUtils.equals(id, userId)) {
                        mContactInfo.setBlackList(true);
                        break;
                    }
                }
            }
        });
    }

    /**
     * 添加到黑名单
     */
    private void addBlack() {
        // userId must be non-null here; a single id such as "123" gives a one-item list, while
        // "1,2" gives two entries.
        String[] userIdStrings = userId.split(",");
        List<String> infoS = new ArrayList<>();
        for (String userIdString : userIdStrings) {
            infoS.add(userIdString);
        }
        TIMFriendshipManager.getInstance().addBlackList(infoS, new TIMValueCallBack<List<TIMFriendResult>>() {
            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "addBlackList err code = " + code + ", desc = " + desc);
                // Restores the flag that the block action set before the request; the menu label
                // is left unchanged.
                mContactInfo.setBlackList(false);
            }

            @Override
            public void onSuccess(List<TIMFriendResult> timFriendResults) {
                TUIKitLog.v(TAG, "addBlackList success");
                if (mBottomToolPopup != null) {
                    // Recomputes the third label from the flag, which reads "取消拉黑" after a
                    // successful block.
                    mBottomToolPopup.setText("分享", "举报", mContactInfo.isBlackList() ? "取消拉黑" : "拉黑", 1);
                }
            }
        });
    }

    /**
     * 从黑名单删除
     */
    private void deleteBlack() {
        String[] userIdStrings = userId.split(",");
        List<String> infoS = new ArrayList<>();
        for (String userIdString : userIdStrings) {
            infoS.add(userIdString);
        }
        TIMFriendshipManager.getInstance().deleteBlackList(infoS, new TIMValueCallBack<List<TIMFriendResult>>() {
            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "deleteBlackList err code = " + code + ", desc = " + desc);
                // Restores the blocked flag that the unblock action cleared before the request.
                mContactInfo.setBlackList(true);
            }

            @Override
            public void onSuccess(List<TIMFriendResult> timFriendResults) {
                TUIKitLog.i(TAG, "deleteBlackList success");
                if (mBottomToolPopup != null) {
                    mBottomToolPopup.setText("分享", "举报", mContactInfo.isBlackList() ? "取消拉黑" : "拉黑", 1);
                }
            }
        });
    }

}
