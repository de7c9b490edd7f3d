/*
 * Drives a mixed list in a staggered grid, where each HomeRecommendModel becomes either a
 * full-width banner row or a video tile, chosen by its m_type string. getItemViewType maps
 * "banner" to 1 and "recommend" to 2, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills each holder according to its class. Banner holders get their fixed
 * styling once, when they are created, and fresh slide data on every bind. The last bound banner
 * is kept so callers can reach it through getBanner. Rows enter through addAll or addItem and
 * leave through deleteAll, and all of these work on one list, which getData hands out directly.
 */
package com.gallavio.tandian_home.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.gallavio.tandian_home.R;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.home.BannerModel;
import me.jessyan.armscomponent.commonsdk.entity.home.HomeRecommendModel;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class HomeRecommendAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list for every row, in display order; it starts empty.
     */
    private List<HomeRecommendModel> list = new ArrayList<>();
    private Context mContext;
    private RecyclerItemClickListener itemClickListener;
    /**
     * Banner view of the most recently bound banner row; null until one has been bound.
     */
    Banner banner;


    public HomeRecommendAdapter2(Context context) {
        this.mContext = context;
    }

    /**
     * 根据 Item 类型创建对应的 ViewHolder
     *
     * @param parent   Item 所在的父布局
     * @param viewType 当前 Item 项的类型，由 getItemViewType 返回值决定
     * @return 对应类型的 ViewHolder，未知类型返回 null
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_type_banner, parent, false);
            return new BannerViewHolder(convertView);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_classify_child, parent, false);
            return new RecommendViewHolder(view);
        }
        return null;
    }

    /**
     * 表示不同 Item 的类型，即方法 onCreateViewHolder 的参数 viewType
     *
     * @param position 当前 Item 的索引
     * @return 当前 Item 项的类型
     */
    @Override
    public int getItemViewType(int position) {
        HomeRecommendModel spanBean = list.get(position);
        if (spanBean != null) {
            // Null entries, and model types other than "banner" and "recommend", fall through to
            // the base type, which is 0.
            if ("banner".equals(spanBean.getM_type())) {
                return 1;
            } else if ("recommend".equals(spanBean.getM_type())) {
                return 2;
            }
        }
        return super.getItemViewType(position);
    }

    /**
     * @return 获取列表 Item 的长度
     */
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * 处理具体的 Item View 绑定数据
     * <p>
     * 参数 holder/position 即当前 Item 项的 holder/索引
     * <p>
     * 先判断 holder 的类型，然后强转 holder 进行显示
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof BannerViewHolder) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            //设置当前Item为瀑布流的一行，使其占所有列
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) bannerViewHolder.itemView.getLayoutParams();
            lp.setFullSpan(true);

            HomeRecommendModel model = list.get(position);
            if (model != null) {
                // setBannerData reads the list's size at once, so a banner model must carry a
                // non-null list.
                List<BannerModel> banners = model.getBanner();

                // Kept for getBanner. If there are several banner rows, only the one bound last is
                // kept.
                this.banner = bannerViewHolder.banner;
                setBannerData(bannerViewHolder.banner, banners);
            }
        } else if (holder instanceof RecommendViewHolder) {

            final HomeRecommendModel data = list.get(position);
            // A recommend model must carry a video entity, since every field below is read from
            // it.
            final VideoListEntity entity = data.getVideoListEntity();

            RecommendViewHolder recommendViewHolder = (RecommendViewHolder) holder;
            ImageUtil.loadLogoImage(recommendViewHolder.ivIcon, entity.getUserUrl(), true);
            // Favor status 1 marks the like icon selected. Any other value clears it, so a
            // recycled holder never keeps a stale state.
            if (entity.getFavorStatus() == 1) {
                recommendViewHolder.ivLove.setSelected(true);
            } else {
                recommendViewHolder.ivLove.setSelected(false);
            }
            recommendViewHolder.tvTitle.setText(entity.getVideoHead());
            recommendViewHolder.tvName.setText(entity.getUserName());

            if ("1".equals(entity.getType())) {
                recommendViewHolder.ivType.setVisibility(View.GONE);
                recommendViewHolder.btnType.setVisibility(View.VISIBLE);
            } else if ("2".equals(entity.getType())) {
                recommendViewHolder.ivType.setImageResource(R.drawable.icon_type_photo);
                recommendViewHolder.ivType.setVisibility(View.GONE);
                recommendViewHolder.btnType.setVisibility(View.GONE);
            } else {
                recommendViewHolder.ivType.setImageResource(R.drawable.icon_play_number);
                recommendViewHolder.ivType.setVisibility(View.VISIBLE);
                recommendViewHolder.btnType.setVisibility(View.GONE);
            }

            if ("1".equals(entity.getStatus())) {
                recommendViewHolder.ivAttestation.setVisibility(View.VISIBLE);
            } else {
                recommendViewHolder.ivAttestation.setVisibility(View.GONE);
            }
            recommendViewHolder.ivAttestation.setVisibility(View.GONE);
            try {
                ViewGroup.LayoutParams params = recommendViewHolder.img.getLayoutParams();
                // Tile width is half of the screen minus 48dp, e.g. (1080 - 144) / 2 = 468 px when
                // 48dp is 144px.
                float width = (float) (DeviceUtils.getScreenWidth(mContext) - DeviceUtils.dp2px(mContext, 48)) / 2F;
                float scaling = (float) 0.0 + width / Integer.parseInt(entity.getVideWidth());
                // Only videos that are strictly wider than tall get a square cover. All others
                // take the video's scaled height times 3/4: 720x1280 gives (int)(1280 * 0.65) * 3
                // / 4 = 624, and a square 1000x1000 gives 468 * 3 / 4 = 351.
                if (Integer.parseInt(entity.getVideWidth()) > Integer.parseInt(entity.getVideHeight())) {
                    params.height = (int) width;
                } else {
                    params.height = (int) ((float) Integer.parseInt(entity.getVideHeight()) * scaling) * 3 / 4;
                }
                LogUtils.debugInfo(entity.getVideoHead() + "height" + (int) ((float) Integer.parseInt(entity.getVideHeight()) * scaling) * 3 / 4 + "getVideWidth" + Integer.parseInt(entity.getVideWidth()));
                recommendViewHolder.img.setLayoutParams(params);
            } catch (Exception e) {
                LogUtils.debugInfo("catch" + entity.getVideoHead());
                ViewGroup.LayoutParams params = recommendViewHolder.img.getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                recommendViewHolder.img.setLayoutParams(params);
            }

            ImageUtil.loadRoundImage(recommendViewHolder.img, entity.getCoverUrl(), DeviceUtils.dp2px(mContext, 6));

            // The click listener is replaced on every bind. It reports the tapped view and the
            // position this row was bound at.
            recommendViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClickListener(v, position);
                    }
                }
            });
        }
    }

    // 添加数据
    public void addAll(List<HomeRecommendModel> listBean) {
        // A null batch is ignored, and no change is notified.
        if (listBean == null) {
            return;
        }
        // The old count is read before appending, so it becomes the start of the inserted range:
        // 10 existing rows plus 5 new ones report an insertion of 5 items at index 10.
        int sizeInit = getItemCount();
        if (list == null) {
            list = listBean;
        } else {
            list.addAll(listBean);
        }
        notifyItemRangeInserted(sizeInit, listBean.size());
    }

    // 添加数据
    public void addItem(HomeRecommendModel item) {
        // 添加到结尾处
        addItem(item, getItemCount());
    }

    // 添加数据
    public void addItem(HomeRecommendModel item, int position) {
        if (item == null) {
            return;
        }
        // Valid positions run from 0 up to the current count inclusive, where the count means
        // append. Any other position is dropped without notice.
        if (position < 0 || position > getItemCount()) {
            return;
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        // No change notification is sent here, so the caller must notify the adapter before the
        // new row can show.
        list.add(position, item);
    }

    public void deleteAll() {
        if (list != null) {
            list.clear();
        }
        // notifyDataSetChanged runs even when the list was already empty, which forces a full
        // rebind.
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, so any change made through it needs a matching
     * notify call.
     */
    public List<HomeRecommendModel> getData() {
        return list;
    }

    /**
     * Looks up the tile's views once per holder, so binding needs no further view lookups.
     */
    public class RecommendViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public ImageView img;
        public ImageView ivType;
        public ImageView ivIcon;
        public ImageView ivLove;
        public ImageView ivAttestation;
        public Button btnType;
        public TextView tvName;
        public TextView tvTitle;

        public RecommendViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            img = (ImageView) itemView.findViewById(R.id.iv);
            ivType = (ImageView) itemView.findViewById(R.id.iv_type);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            ivLove = (ImageView) itemView.findViewById(R.id.iv_love);
            ivAttestation = (ImageView) itemView.findViewById(R.id.iv_attestation);
            btnType = (Button) itemView.findViewById(R.id.btn_type);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public Banner banner;

        /**
         * Styling is applied once per holder here; onBindViewHolder supplies only the slides.
         */
        public BannerViewHolder(View itemView) {
            super(itemView);
            banner = (Banner) itemView.findViewById(R.id.banner);//主banner
            setBanner(banner);
        }
    }

    public interface RecyclerItemClickListener {
        void onItemClickListener(View view, int position);
    }

    public void setItemClickListener(RecyclerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public Banner getBanner() {
        return banner;
    }

    //banner相关
    private void setBanner(Banner banner) {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Slides are the BannerModel objects passed to banner.update. Any other object
                // leaves the image view untouched.
                if (path instanceof BannerModel) {
                    ImageUtil.loadImage(imageView, ((BannerModel) path).getImage());
                }
            }
        });
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(4000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.RIGHT);
    }

    /**
     * 设置轮播图的数据
     */
    private void setBannerData(Banner banner, final List<BannerModel> bannerList) {
        // An empty list skips the update, the start and the click listener, so the slides and the
        // listener from the previous bind stay in place.
        if (bannerList.size() > 0) {
            banner.setVisibility(View.VISIBLE);
            banner.update(bannerList);
            // Started after the update so that the new slides are the ones that roll.
            banner.start();

            //Banner点击事件
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // The click index points into the same list that was given to update. Only
                    // slides with a non-empty URL open a web page.
                    BannerModel bannerModel = bannerList.get(position);
                    if (!TextUtils.isEmpty(bannerModel.getUrl())) {
                        Utils.sA2WebViewActivity(mContext, "", bannerModel.getUrl());
                    }
                }
            });
        } else {
            banner.setVisibility(View.VISIBLE);
        }
    }
}
