/*
 * Sets the look of the comment-view library's widgets by assigning inherited style fields in the
 * constructor: the refresh color, the "expand more replies" load-more text and its loading state,
 * dividers, and the bottom footer. Colors are hex strings, lengths are converted from dp with the
 * given context, and text sizes are plain numbers.
 */
package com.gallavio.tandian_home.mvp.ui.view.customComment;

import android.content.Context;
import android.graphics.Typeface;

import com.jidcoo.android.widget.commentview.utils.ViewUtil;
import com.jidcoo.android.widget.commentview.view.ViewStyleConfigurator;

public class CustomViewStyleConfigurator extends ViewStyleConfigurator {

    public CustomViewStyleConfigurator(Context context){
        //上拉刷新的View的主题颜色
        refreshViewColor                = "#D81B60";

        //默认的Text提示文字
        lmv_showText                    = "展开更多回复";

        //显示更多文字的样式
        lmv_textSize                    = 13;
        lmv_textColor                   = "#4E89DE";
        lmv_textStyle                   = Typeface.defaultFromStyle(Typeface.NORMAL);

        lmv_loading_showText            = "加载中";
        lmv_loading_textSize            = 12;
        lmv_loading_textColor           = "#666666";
        lmv_loading_textStyle           = Typeface.defaultFromStyle(Typeface.NORMAL);

        lmv_loading_progressBarColor    = "#666666";
        lmv_loading_progressBarSize     = ViewUtil.dpToPx(12f,context);


        // Margin adjustment is on for the load-more view, which is indented 84dp from the left
        // with 9.5dp below.
        lmv_adjustMargins               = true;

        lmv_adjustMarginsLeft           = ViewUtil.dpToPx(84f, context);
        lmv_adjustMarginsTop            = ViewUtil.dpToPx(0f, context);
        lmv_adjustMarginsRight          = 0;
        lmv_adjustMarginsBottom         = ViewUtil.dpToPx(9.5f, context);


        //分割线样式
        dividerColor                    = "#00000000";
        // The divider color above has alpha 00, so top-level dividers are transparent while still
        // 0.6dp tall.
        dividerHeight                   = ViewUtil.dpToPx(0.6f, context);


        //子级回复分割线的颜色
        childDividerColor               = "#f2f2f2";
        //是否绘制子级回复的分割线
        isDrawChildDivider              = true;

        // Child reply dividers are drawn in light gray and start 58dp from the left.
        c_divider_adjustMargins               = true;
        c_divider_adjustMarginsLeft           = ViewUtil.dpToPx(58f, context);
        c_divider_adjustMarginsTop            = ViewUtil.dpToPx(0f, context);
        c_divider_adjustMarginsRight          = 0;
        c_divider_adjustMarginsBottom         = ViewUtil.dpToPx(0f, context);

        //最底部的样式
        lm_footerProgressBarSize             = ViewUtil.dpToPx(20f, context);
        lm_footerProgressBarColor            = "#666666";

        // Adjustment is off for the footer progress bar and footer text, alongside all-zero
        // margins.
        lm_footerProgressBar_adjustMargins = false;
        lm_footerProgressBar_adjustMarginsLeft = 0;
        lm_footerProgressBar_adjustMarginsTop  = 0;
        lm_footerProgressBar_adjustMarginsRight = 0;
        lm_footerProgressBar_adjustMarginsBottom = 0;


        //默认的文字提示
        lm_footer_text                  = "到底了(⊙o⊙)！";
        //文字样式
        lm_footer_textColor             = "#c3c8cb";
        // The footer text says the list has reached the bottom.
        lm_footer_textSize              = 14;
        lm_footer_textStyle             = Typeface.defaultFromStyle(Typeface.NORMAL);

        lm_footer_text_adjustMargins    = false;
        lm_footer_text_adjustMarginsLeft           = 0;
        lm_footer_text_adjustMarginsTop            = 0;
        lm_footer_text_adjustMarginsRight          = 0;
        lm_footer_text_adjustMarginsBottom         = 0;
    }
}
