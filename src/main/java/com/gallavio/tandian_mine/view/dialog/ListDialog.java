/*
 * Centered dialog showing a list of strings. The list and listener given to the constructor are
 * bound in onCreate, so the list must be passed in before show. Tapping a row closes the dialog
 * and reports the row's index.
 */
package com.gallavio.tandian_mine.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.tandian_mine.R;

import java.util.List;

public class ListDialog extends Dialog {

    private RecyclerView recycler;
    private ListDialogAdapter adapter;

    private List<String> list;
    private IListDialogListener mIListDialogListener;

    public ListDialog(@NonNull Context context, IListDialogListener mIListDialogListener, List<String> list) {
        super(context);

        this.mIListDialogListener = mIListDialogListener;
        this.list = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //点击对话框外部是否可以取消
        setCanceledOnTouchOutside(true);
        //是否可以取消
        setCancelable(true);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setDrawingCacheEnabled(true);
        window.getDecorView().buildDrawingCache();
        //设置背景为透明
        window.setBackgroundDrawableResource(android.R.color.transparent);

        //设置布局内容
        setContentView(R.layout.mine_popup_list);

        //设置窗口宽高
        Point size = new Point();
        window.getWindowManager().getDefaultDisplay().getSize(size);
        // The width is half the display width, for example 540 px on a 1080 px screen. The height
        // wraps the list.
        getWindow().setLayout(size.x / 2, ViewGroup.LayoutParams.WRAP_CONTENT);

        //初始化View控件
        initView();
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * 初始化View控件
     */
    private void initView() {
        // findViewById only works here because onCreate calls setContentView before initView.
        recycler = findViewById(R.id.recycler);

        adapter = new ListDialogAdapter(R.layout.mine_item_list_popup);

        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getContext()));

        recycler.setAdapter(adapter);

        adapter.setNewData(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position, String entity) {
                // Closes the dialog first and then reports the choice. With a null listener a tap
                // only closes the dialog.
                dismiss();

                if (mIListDialogListener != null) {
                    mIListDialogListener.select(position);
                }
            }
        });
    }

    public interface IListDialogListener {
        /**
         * position is the index into the list passed to the constructor.
         */
        void select(int position);
    }
}
