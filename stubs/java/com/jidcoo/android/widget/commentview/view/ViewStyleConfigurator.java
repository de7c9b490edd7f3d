// Stand-in for CommentView (com.jidcoo.android.widget.commentview.view.ViewStyleConfigurator): the look of the
// comment list that a subclass sets in its constructor: dividers, the "more replies" row (lmv_*) and
// the end-of-list footer (lm_footer_*). Colours are "#RRGGBB" strings, sizes in sp (text) or px.
package com.jidcoo.android.widget.commentview.view;

import android.graphics.Typeface;

public class ViewStyleConfigurator {

    public String refreshViewColor = "#D81B60";

    public String dividerColor = "#f2f2f2";
    public int dividerHeight = 1;
    public String childDividerColor = "#f2f2f2";
    public boolean isDrawChildDivider = true;
    public boolean c_divider_adjustMargins;
    public int c_divider_adjustMarginsLeft;
    public int c_divider_adjustMarginsTop;
    public int c_divider_adjustMarginsRight;
    public int c_divider_adjustMarginsBottom;

    public String lmv_showText = "展开更多回复";
    public int lmv_textSize = 13;
    public String lmv_textColor = "#4E89DE";
    public Typeface lmv_textStyle = Typeface.DEFAULT;
    public String lmv_loading_showText = "加载中";
    public int lmv_loading_textSize = 12;
    public String lmv_loading_textColor = "#666666";
    public Typeface lmv_loading_textStyle = Typeface.DEFAULT;
    public String lmv_loading_progressBarColor = "#666666";
    public int lmv_loading_progressBarSize = 36;
    public boolean lmv_adjustMargins;
    public int lmv_adjustMarginsLeft;
    public int lmv_adjustMarginsTop;
    public int lmv_adjustMarginsRight;
    public int lmv_adjustMarginsBottom;

    public int lm_footerProgressBarSize = 60;
    public String lm_footerProgressBarColor = "#666666";
    public boolean lm_footerProgressBar_adjustMargins;
    public int lm_footerProgressBar_adjustMarginsLeft;
    public int lm_footerProgressBar_adjustMarginsTop;
    public int lm_footerProgressBar_adjustMarginsRight;
    public int lm_footerProgressBar_adjustMarginsBottom;

    public String lm_footer_text = "到底了";
    public String lm_footer_textColor = "#c3c8cb";
    public int lm_footer_textSize = 14;
    public Typeface lm_footer_textStyle = Typeface.DEFAULT;
    public boolean lm_footer_text_adjustMargins;
    public int lm_footer_text_adjustMarginsLeft;
    public int lm_footer_text_adjustMarginsTop;
    public int lm_footer_text_adjustMarginsRight;
    public int lm_footer_text_adjustMarginsBottom;
}
