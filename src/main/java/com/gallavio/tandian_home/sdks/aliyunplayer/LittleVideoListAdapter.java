/*
 * Binds each VideoListEntity in the list to an item_view_pager page, filling in the author,
 * counts, a description with clickable mentions, the address with a nearby badge, the circle,
 * activity and shop entries, and a speed-dating panel. Most taps go to a single
 * OnItemChildClickListener as (adapter position, action code, entity). Circle, activity and shop
 * taps are handled here after a debounce and a login-token check, and address taps open the map
 * popup directly. When looping is on, getItemCount reports Integer.MAX_VALUE and onBindViewHolder
 * folds each position back onto the list with a modulo. The is_move flag in shared preferences
 * links the close and speed-dating taps, and it decides whether each bind moves the panel to the
 * right edge through the shared AnimatorSet.
 */
package com.gallavio.tandian_home.sdks.aliyunplayer;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.mvp.ui.view.FollowAnimationButton;
import com.gallavio.tandian_home.sdks.OnItemChildClickListener;
import com.gallavio.tandian_home.sdks.PlaySeekBar;
import com.gallavio.tandian_home.sdks.aliyunplayer.videolist.BaseVideoListAdapter;

import java.util.List;

import me.jessyan.armscomponent.commonres.dialog.popup.ShopListPopup;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.LaunchMapUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.ait.AitListEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.armscomponent.commonsdk.entity.video.BaseVideoSourceModel;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.utils.DistanceUtils;
import me.jessyan.armscomponent.commonsdk.utils.JsonListUtil;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * Feed adapter whose holders expose a cover, a player container and a seek bar to
 * BaseVideoListAdapter, with per-item UI and click routing added on top.
 */
public class LittleVideoListAdapter extends BaseVideoListAdapter<LittleVideoListAdapter.MyHolder, BaseVideoSourceModel> {

    public static final String TAG = "LittleVideoListAdapter";
    /**
     * Counts holder creations for the debug log only, so a log reading "第3次" means three holders
     * have been inflated so far.
     */
    private long time;

    public LittleVideoListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The counter is incremented before logging, so the first inflation logs 1.
        time += 1;
        LogUtils.debugInfo("调用onCreateViewHolder 第" + time + "次");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_pager, parent, false);
        return new MyHolder(itemView);
    }

    /**
     * Read by getItemCount and changed only through setLoop, which also refreshes the adapter.
     */
    private Boolean isLoop = false;
    /**
     * When true, every bound item hides its speed-dating panel. It is changed only through
     * setType.
     */
    private Boolean type = false;

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, final int position) {
        // The base bind runs first, so everything below overwrites whatever the base class sets on
        // the same views.
        super.onBindViewHolder(holder, position);

        // Runs on every bind before the entity check, so a recycled holder always starts with its
        // seek bar at type 0, even for items that are not VideoListEntity.
        holder.playSeek.setTypeAndInvalidate(0);
        // Maps the adapter position onto the list. With looping on, positions run up to
        // Integer.MAX_VALUE, so position 7 with 3 items reads item 1. The click listeners below
        // still receive the raw position, not this index.
        int index = position % getDataList().size();
        BaseVideoSourceModel videoSourceModel = list.get(index);

        // Items of any other BaseVideoSourceModel subtype get no per-item binding beyond the base
        // bind and the seek-bar reset.
        if (videoSourceModel instanceof VideoListEntity) {
            VideoListEntity entity = (VideoListEntity) videoSourceModel;
            // Type "1" shows btnType, tvType and the view wired to action 9, and hides llRight.
            // Any other value, null included, does the reverse, so each bind sets all four views
            // and no recycled state survives.
            if ("1".equals(entity.getType())) {
                holder.btnType.setVisibility(View.VISIBLE);
                holder.tvType.setVisibility(View.VISIBLE);
                holder.view.setVisibility(View.VISIBLE);
                holder.llRight.setVisibility(View.GONE);
            }else{
                holder.btnType.setVisibility(View.GONE);
                holder.tvType.setVisibility(View.GONE);
                holder.view.setVisibility(View.GONE);
                holder.llRight.setVisibility(View.VISIBLE);
            }
            // The flag is global to the adapter, not per item. Because setType does not refresh
            // the list, only binds that happen after the change see the new value.
            if (type) {
                holder.llSpeedDating.setVisibility(View.GONE);
            } else {
                holder.llSpeedDating.setVisibility(View.VISIBLE);
            }
            ImageUtil.loadLogoImage(holder.ivHead, entity.getUserUrl(), true);
            holder.tvName.setText("@" + entity.getUserName());

            // Favor status 1 selects the heart, and any other value clears it, which resets a
            // recycled holder.
            holder.imgLove.setSelected(entity.getFavorStatus() == 1);

            // A null, empty or "0" comment count shows the prompt text instead of a number.
            // Favorite and forward counts are always formatted, even when zero.
            if (TextUtils.isEmpty(entity.getComment()) || "0".equals(entity.getComment())) {
                holder.tvComment.setText("写评论");
            } else {
                holder.tvComment.setText(StringUtil.getNumberString2(entity.getComment()));
            }

            holder.tvLove.setText(StringUtil.getNumberString2(entity.getFavorite()));
            holder.tvShare.setText(StringUtil.getNumberString2(entity.getForword()));
            // Parameter holds a JSON list of mentions. Each mention becomes a bold, clickable
            // range over the video head text. Any exception here, such as bad JSON or a bad range,
            // drops back to the plain head text in the catch.
            if (!TextUtils.isEmpty(entity.getParameter())) {
                try {
                    SpannableString spannableString = new SpannableString(((VideoListEntity) videoSourceModel).getVideoHead());
                    List<AitListEntity> aitListEntityList = JsonListUtil.jsonToList(((VideoListEntity) videoSourceModel).getParameter(), AitListEntity.class);
                    for (int i = 0; i < aitListEntityList.size(); i++) {
                        final AitListEntity aitListEntity = aitListEntityList.get(i);
                        //可点击文字
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(false);
                            }

                            @Override
                            public void onClick(View widget) {
                                // Debounces taps, so a quick second tap does not open the profile
                                // twice.
                                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                                    return;
                                }
                                Utils.sA2LookOthers(context, aitListEntity.getUserId(), 1);
                            }
                        };
                        //字体加粗
                        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                        // Each mention covers [index, index + spannedName length). For index 3 and
                        // "@abc" that is characters 3 to 6. A range past the end of the
                        // head text makes setSpan throw, and the catch below then shows the plain
                        // text.
                        spannableString.setSpan(styleSpan, aitListEntity.getIndex(), aitListEntity.getIndex() + aitListEntity.getSpannedName().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        // Both spans cover the same range, so the bold text and the clickable text
                        // always match.
                        spannableString.setSpan(clickableSpan, aitListEntity.getIndex(), aitListEntity.getIndex() + aitListEntity.getSpannedName().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    // Without LinkMovementMethod the TextView would not pass touches to the
                    // ClickableSpan, and mentions would not respond.
                    holder.tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
                    holder.tvDesc.setText(spannableString);
                } catch (Exception e) {
                    holder.tvDesc.setText(entity.getVideoHead());
                }
            } else {
                holder.tvDesc.setText(entity.getVideoHead());
            }

            // Each listener below captures this bind's position and entity. Since every bind
            // replaces the listeners, a recycled holder always reports the item it currently
            // shows.
            holder.tvConsult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != onItemChildClickListener) {
                        // Action code 12 is sent for the consult view. The listener field is read
                        // at click time, so a listener set after binding still receives the tap.
                        onItemChildClickListener.onItemChildClick(position, 12, (VideoListEntity) videoSourceModel);
                    }
                }
            });
            holder.ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != onItemChildClickListener) {
                        // The avatar and the name both send action code 10, so the receiver cannot
                        // tell which of the two was tapped.
                        onItemChildClickListener.onItemChildClick(position, 10, (VideoListEntity) videoSourceModel);
                    }
                }
            });
            holder.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != onItemChildClickListener) {
                        onItemChildClickListener.onItemChildClick(position, 10, (VideoListEntity) videoSourceModel);
                    }
                }
            });
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != onItemChildClickListener) {
                        onItemChildClickListener.onItemChildClick(position, 9, (VideoListEntity) videoSourceModel);
                    }
                }
            });
            holder.llComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != onItemChildClickListener) {
                        // Action code 1 is sent for the comment area. No login check is made here,
                        // unlike the follow and circle handlers.
                        onItemChildClickListener.onItemChildClick(position, 1, (VideoListEntity) videoSourceModel);
                    }
                }
            });
            holder.llLove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != onItemChildClickListener) {
                        // The heart is toggled right away only when a login token is stored. The
                        // listener still gets action 0 when logged out, and the toggle happens
                        // only if a listener is set.
                        if (!TextUtils.isEmpty(DataHelper.getStringSF(context, "token"))) {
                            holder.imgLove.setSelected(!holder.imgLove.isSelected());
                        }
                        onItemChildClickListener.onItemChildClick(position, 0, (VideoListEntity) videoSourceModel);
                    }
                }
            });
            holder.llShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != onItemChildClickListener) {
                        onItemChildClickListener.onItemChildClick(position, 2, (VideoListEntity) videoSourceModel);
                    }
                }
            });
            holder.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Follow button: debounce, then a login check that sends a logged-out user to
                    // the login flow with no callback. Only then is action code 11 sent.
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    if (TextUtils.isEmpty(DataHelper.getStringSF(context, "token"))) {
                        Utils.sA2LoginPrelusion(context, "videoAdapter");
                        return;
                    }
                    if (null != onItemChildClickListener) {
                        onItemChildClickListener.onItemChildClick(position, 11, (VideoListEntity) videoSourceModel);
                    }
                }
            });
            holder.cvAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses only the address when addressDetails is empty. Otherwise it joins
                    // details and address with no separator, so "Room 5" and "Main St" become
                    // "Room 5Main St".
                    LaunchMapUtils.getInstance().showPopup(context, ((VideoListEntity) videoSourceModel).getLatitude(), ((VideoListEntity) videoSourceModel).getLongitude(), TextUtils.isEmpty(((VideoListEntity) videoSourceModel).getAddressDetails()) ? ((VideoListEntity) videoSourceModel).getAddress() : ((VideoListEntity) videoSourceModel).getAddressDetails() + ((VideoListEntity) videoSourceModel).getAddress());
                }
            });

            // With no address the whole address card is hidden, and tvNearby keeps whatever
            // visibility the holder had before.
            if (!TextUtils.isEmpty(entity.getAddress())) {
                holder.cvAddress.setVisibility(View.VISIBLE);
                holder.tvAddress.setText(entity.getAddress());

                // Any coordinate that is missing or not a number throws here. Double.parseDouble
                // throws on null as well as on bad text, and the catch hides the nearby badge.
                try {
                    Double lat = Double.parseDouble(((VideoListEntity) videoSourceModel).getLatitude());
                    Double lng = Double.parseDouble(((VideoListEntity) videoSourceModel).getLongitude());
                    Double currentLat = Double.parseDouble(DataHelper.getStringSF(context, "current_latitude"));
                    Double currentLng = Double.parseDouble(DataHelper.getStringSF(context, "current_longitude"));
                    // Arguments go in longitude-then-latitude order for both points. The badge
                    // shows when DistanceUtils returns 3 or less in its own unit, and hides above
                    // that.
                    double distance = DistanceUtils.getDistance(lng.doubleValue(), lat.doubleValue(), currentLng.doubleValue(), currentLat.doubleValue());

                    if (distance > 3) {
                        holder.tvNearby.setVisibility(View.GONE);
                    } else {
                        holder.tvNearby.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    holder.tvNearby.setVisibility(View.GONE);
                }
            } else {
                holder.cvAddress.setVisibility(View.GONE);
            }

            String userId = entity.getUserId() + "";
            // The activity button shows "圈活动： " followed by the activity name, and it is hidden
            // when the name is empty.
            if (TextUtils.isEmpty(entity.getActivityName())) {
                holder.sbEvent.setVisibility(View.GONE);
            } else {
                holder.sbEvent.setVisibility(View.VISIBLE);
                holder.sbEvent.setText("圈活动： " + entity.getActivityName());
            }

            if (TextUtils.isEmpty(entity.getCircleName())) {
                holder.llCircle.setVisibility(View.GONE);
            } else {
                holder.llCircle.setVisibility(View.VISIBLE);
                holder.tvCircleTitle.setText(entity.getCircleName());
            }

            // Only goods status "1" shows the shop icon, whose tap opens the product list popup
            // below.
            if ("1".equals(entity.getGoodsStatus())) {
                holder.ivShop.setVisibility(View.VISIBLE);
            } else {
                holder.ivShop.setVisibility(View.GONE);
            }

            if (!entity.isFollowStatus() && !userId.equals(MyBaseApplication.getUserId_2())) {
                holder.animBtn.setVisibility(View.VISIBLE);
            } else {
                holder.animBtn.setVisibility(View.GONE);
            }

            holder.animBtn.setVisibility(View.GONE);

            // Hides the follow button once its follow animation has finished.
            holder.animBtn.setAnimationEnd(new FollowAnimationButton.MyInterface() {
                @Override
                public void animationEnd() {
                    holder.animBtn.setVisibility(View.GONE);
                }
            });

            holder.animBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same order as the other follow button: debounce, then login check, then the
                    // animation starts before action code 11 goes to the listener.
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    if (TextUtils.isEmpty(DataHelper.getStringSF(context, "token"))) {
                        Utils.sA2LoginPrelusion(context, "videoAdapter");
                        return;
                    }
                    holder.animBtn.startFollowAnimation();
                    if (null != onItemChildClickListener) {
                        onItemChildClickListener.onItemChildClick(position, 11, (VideoListEntity) videoSourceModel);
                    }
                }
            });

            holder.llCircle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    if (TextUtils.isEmpty(DataHelper.getStringSF(context, "token"))) {
                        Utils.sA2LoginPrelusion(context, "videoAdapter");
                        return;
                    }
                    // Opens the circle by its circle id, with no listener involved.
                    Utils.sA2CircleDetail(context, ((VideoListEntity) videoSourceModel).getCircleId());
                }
            });

            holder.sbEvent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    if (TextUtils.isEmpty(DataHelper.getStringSF(context, "token"))) {
                        Utils.sA2LoginPrelusion(context, "videoAdapter");
                        return;
                    }
                    // A deleted activity (status "1") shows a toast and does not open the detail
                    // screen.
                    if ("1".equals(((VideoListEntity) videoSourceModel).getActivityDelStatus())) {
                        ToastUtil.showToast("活动已删除");
                        return;
                    }
                    Utils.sA2CircleEventDetail(context, ((VideoListEntity) videoSourceModel).getActivityId() + "");
                }
            });

            holder.ivShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    if (TextUtils.isEmpty(DataHelper.getStringSF(context, "token"))) {
                        Utils.sA2LoginPrelusion(context, "videoAdapter");
                        return;
                    }
                    // The popup is built fresh on each tap and keyed by the video id. Picking a
                    // shop entry opens that product and dismisses the popup.
                    ShopListPopup shopListPopup = new ShopListPopup(context, ((VideoListEntity) videoSourceModel).getId() + "");
                    shopListPopup.setOnClickCallBack(new ShopListPopup.OnClickCallBack() {
                        @Override
                        public void onClickCallBack(View view, ShopListEntity shopListEntity) {
                            Utils.sA2ProductDetail(context, shopListEntity.getId() + "");
                            shopListPopup.dismiss();
                        }
                    });
                    shopListPopup.showPopupWindow();
                }
            });
            holder.llSpeedDating.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A stored is_move of true means the panel was moved aside by imgClose. The
                    // tap clears the flag and sends action 8. Otherwise it sends action 3. So
                    // action 8 is sent both when moving the panel aside and when bringing it back.
                    if (DataHelper.getBooleanSF(context, "is_move")) {
                        DataHelper.setBooleanSF(context, "is_move", false);
                        if (null != onItemChildClickListener) {
                            onItemChildClickListener.onItemChildClick(position, 8, (VideoListEntity) videoSourceModel);
                        }
                    } else {
                        if (null != onItemChildClickListener) {
                            onItemChildClickListener.onItemChildClick(position, 3, (VideoListEntity) videoSourceModel);
                        }
                    }
                }
            });
            holder.imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is written before the listener call, so the listener and the next
                    // bind already see true.
                    DataHelper.setBooleanSF(context, "is_move", true);
                    if (null != onItemChildClickListener) {
                        onItemChildClickListener.onItemChildClick(position, 8, (VideoListEntity) videoSourceModel);
                    }
                }
            });

            // set is a single adapter-wide field, so only the most recent panel animation is
            // tracked. Ending it jumps that earlier animation to its final position before a new
            // one may start.
            if (set != null) {
                set.end();
            }
            if (DataHelper.getBooleanSF(context, "is_move")) {
                // Start and end values are the same, so the panel is placed at that x rather than
                // slid there. On a 1080 px wide screen with 24 dp equal to 72 px, x becomes 1008,
                // leaving a 72 px strip on screen.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(holder.llSpeedDating, "x", DeviceUtils.getScreenWidth(context) - DeviceUtils.dp2px(context, 24), DeviceUtils.getScreenWidth(context) - DeviceUtils.dp2px(context, 24));
                set = new AnimatorSet();
                set.play(objectAnimator);
                set.setDuration(500);
                set.start();
            }
        }
    }

    AnimatorSet set;

    @Override
    public int getItemCount() {
        // Reports Integer.MAX_VALUE only when looping and the base count is above zero, so an
        // empty list still reports 0 and the modulo in onBindViewHolder is never reached.
        if (super.getItemCount() > 0 && isLoop) {
            return Integer.MAX_VALUE;
        } else {
            return super.getItemCount();
        }
    }

    /**
     * Refreshes the whole list, because the item count changes between the real size and
     * Integer.MAX_VALUE.
     */
    public void setLoop(boolean loop) {
        isLoop = loop;
        notifyDataSetChanged();
    }

    /**
     * Does not notify, so rows already bound keep their current speed-dating visibility until they
     * are bound again.
     */
    public void setType(boolean type) {
        this.type = type;
    }

    /**
     * Looks up every child view once in the constructor, so onBindViewHolder only sets values and
     * listeners on views it already holds.
     */
    public final class MyHolder extends BaseHolder {

        private Handler mHandler = new Handler();
        private ImageView thumb;
        private View tvConsult;
        private ImageView ivHead;
        public FrameLayout playerView;
        private PlaySeekBar playSeek;
        private TextView tvName;
        private TextView tvDesc;
        public ImageView imgLove;
        public TextView tvLove;
        public TextView tvComment;
        public TextView tvShare;
        private View llComment;
        private View llLove;
        private View llShare;
        public View llSpeedDating;
        private View imgClose;
        private View tvType;
        private View btnType;
        public View llRight;
        private View view;
        public FollowAnimationButton animBtn;
        public SuperButton btn;
        private View cvAddress;
        private TextView tvAddress;
        private View tvNearby;
        private View llCircle;
        private TextView tvCircleTitle;
        private SuperButton sbEvent;
        public View llBottom;
        public View llTime;
        public TextView tvTime;
        public TextView tvTimeTotal;
        public ImageView ivShop;

        /**
         * Every view comes from item_view_pager by id. A view missing from that layout would be
         * null here and fail only when onBindViewHolder first uses it.
         */
        MyHolder(@NonNull View itemView) {
            super(itemView);
            Log.d(TAG, "new PlayerManager");
            thumb = itemView.findViewById(R.id.img_thumb);
            tvConsult = itemView.findViewById(R.id.tv_consult);
            ivHead = itemView.findViewById(R.id.iv_head);
            playerView = itemView.findViewById(R.id.player_view);
            playSeek = itemView.findViewById(R.id.play_seek);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            imgLove = itemView.findViewById(R.id.img_love);
            tvLove = itemView.findViewById(R.id.tv_love);
            tvComment = itemView.findViewById(R.id.tv_comment);
            tvShare = itemView.findViewById(R.id.tv_share);
            llComment = itemView.findViewById(R.id.ll_comment);
            llLove = itemView.findViewById(R.id.ll_love);
            llShare = itemView.findViewById(R.id.ll_share);
            llSpeedDating = itemView.findViewById(R.id.ll_speed_dating);
            imgClose = itemView.findViewById(R.id.img_close);
            tvType = itemView.findViewById(R.id.tv_type);
            btnType = itemView.findViewById(R.id.btn_type);
            llRight = itemView.findViewById(R.id.ll_right);
            view = itemView.findViewById(R.id.view);
            animBtn = itemView.findViewById(R.id.anim_btn);
            btn = itemView.findViewById(R.id.btn);
            cvAddress = itemView.findViewById(R.id.cv_address);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvNearby = itemView.findViewById(R.id.tv_nearby);
            llCircle = itemView.findViewById(R.id.ll_circle);
            tvCircleTitle = itemView.findViewById(R.id.tv_circle_title);
            sbEvent = itemView.findViewById(R.id.sb_event);
            llBottom = itemView.findViewById(R.id.ll_bottom);
            llTime = itemView.findViewById(R.id.ll_time);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvTimeTotal = itemView.findViewById(R.id.tv_time_total);
            ivShop = itemView.findViewById(R.id.iv_shop);
        }

        /**
         * These three overrides return the thumbnail, the player container and the seek bar looked
         * up in the constructor, so the same instances are returned for the holder's whole life.
         */
        @Override
        public ImageView getCoverView() {
            return thumb;
        }

        @Override
        public ViewGroup getContainerView() {
            return playerView;
        }

        @Override
        public PlaySeekBar getPlaySeekBar() {
            return playSeek;
        }

    }

    /**
     * Single receiver for action codes 0, 1, 2, 3, 8, 9, 10, 11 and 12. While it is null those
     * taps do nothing, except that the follow button still plays its animation and the close
     * button still sets is_move.
     */
    private OnItemChildClickListener<Integer, Integer, VideoListEntity> onItemChildClickListener;

    /**
     * Replaces the receiver. Bound click handlers read this field when they fire, so rows already
     * on screen use the new listener without being bound again.
     */
    public void setOnItemChildClickListener(OnItemChildClickListener<Integer, Integer, VideoListEntity> onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

}
