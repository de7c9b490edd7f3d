/*
 * Centered popup listing SexEntity rows, nearly as wide as the screen. initView finds the recycler
 * in getContentView(), the mine_popup_list layout returned by onCreateContentView. Rows come later
 * through setData and the tap handler through setOnClickCallBack. Tapping a row closes the popup
 * and passes its position and entity to that handler.
 */
package com.gallavio.tandian_mine.view.popup;

import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.tandian_mine.R;
import com.gallavio.tandian_mine.mvp.model.entity.SexEntity;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ListPopup extends BasePopupWindow {

    /**
     * Saved but not read by the shown code.
     */
    private Context context;

    private RecyclerView recycler;
    private ListPopupAdapter adapter;

    private OnClickCallBack callBack;

    public ListPopup(Context context) {
        super(context);

        this.context = context;

        //设置宽度
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point outSize = new Point();
        wm.getDefaultDisplay().getSize(outSize);
        // Screen width minus a 30dp margin, for example 1080 - 90 = 990 px at density 3.
        setWidth(outSize.x - context.getResources().getDimensionPixelOffset(R.dimen.public_dp_30));

        //设置位置
        setPopupGravity(Gravity.CENTER);

        //初始化内容
        initView(getContentView());

        // Turns off the base class's input-method adjustment.
        setAdjustInputMethod(false);
    }

    private void initView(View contentView) {
        recycler = contentView.findViewById(R.id.recycler);

        adapter = new ListPopupAdapter(R.layout.mine_item_list_popup);
        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SexEntity>() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position, SexEntity sexEntity) {
                // Closes before calling back. If no callback is set, a tap only closes the popup.
                dismiss();

                if (callBack != null) {
                    callBack.onClickCallBack(position, sexEntity);
                }
            }
        });
    }

    public void setData(List<SexEntity> list) {
        // Replaces any rows shown before.
        adapter.setNewData(list);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Returning null gives no show animation. The dismiss override below does the same.
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.mine_popup_list);
    }

    public void setOnClickCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnClickCallBack {
        void onClickCallBack(int position, SexEntity entity);
    }
}
