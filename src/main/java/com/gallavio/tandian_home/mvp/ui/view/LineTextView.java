/*
 * Draws a block of text, a button text and a label on its own canvas, all laid out with
 * StaticLayout at the canvas width. When the text reaches visibleLines lines and full display is
 * off, onDraw may cut the last visible line short, end it with an ellipsis and place the button
 * and label after it; otherwise it draws every line and puts the label at the end of the last line
 * or on a new line below. Each draw writes the drawn content's height into the layout parameters.
 * onDraw records the button's layout, drawing offset and hit rectangle, and onTouchEvent reads
 * these to forward taps to a ClickableSpan in the button text.
 */
package com.gallavio.tandian_home.mvp.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.utils.DeviceUtils;
import com.gallavio.tandian_home.R;

public class LineTextView extends View {
    /**
     * Number of lines shown before truncation, read from the visibleLines attribute with a default
     * of 2; onDraw uses it as a 1-based line number, so it must be at least 1.
     */
    private int visibleLines;

    private TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private TextPaint btnPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    private float buttonMarginLeft,buttonMarginRight;

    private float buttonTextSize, textSize, labelSize;
    private int buttonTextColor, textColor, labelColor;
    private CharSequence buttonText;
    private CharSequence text;

    /**
     * When true, onDraw always takes the full-text branch; changed through setVisibleAll.
     */
    private boolean isVisibleAll = false;

    private TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String label;
    /**
     * Set by onDraw to record whether the button was drawn; onTouchEvent ignores taps while it is
     * false.
     */
    private boolean isShowBtn = false;

    /**
     * Hit area of the button in view coordinates, written only by the truncating branch of onDraw.
     */
    private RectF clickRectF = new RectF();
    /**
     * Layout of buttonText kept from the last draw so a tap position can be mapped to a character
     * offset; buttonOffsetX and buttonOffsetY hold where that layout was drawn.
     */
    private Layout buttonLayout;
    private float buttonOffsetX, buttonOffsetY;

    public LineTextView(Context context) {
        // Delegates with no attributes, so every value falls back to its default.
        this(context, null);
        setWillNotDraw(false);
    }

    public LineTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LineText);

        visibleLines = array.getInt(R.styleable.LineText_visibleLines, 2);

        // A missing string attribute becomes an empty string, so the layouts built in onDraw never
        // receive null.
        buttonText = array.getString(R.styleable.LineText_buttonText) == null ? "" : array.getString(R.styleable.LineText_buttonText);
        // Defaults: button 14sp black with 10dp left and 20dp right margins, text 14sp black,
        // label 10sp gray.
        buttonTextSize = array.getDimension(R.styleable.LineText_buttonTextSize, DeviceUtils.sp2pxf(getContext(), 14));
        buttonMarginLeft = array.getDimension(R.styleable.LineText_buttonMarginLeft,DeviceUtils.dpToPixel(getContext(), 10));
        buttonMarginRight = array.getDimension(R.styleable.LineText_buttonMarginRight,DeviceUtils.dpToPixel(getContext(), 20));
        buttonTextColor = array.getColor(R.styleable.LineText_buttonTextColor, Color.BLACK);

        text = array.getString(R.styleable.LineText_text) == null ? "" : array.getString(R.styleable.LineText_text);
        textSize = array.getDimension(R.styleable.LineText_textSize, DeviceUtils.sp2pxf(getContext(), 14));
        textColor = array.getColor(R.styleable.LineText_textColor, Color.BLACK);

        label = array.getString(R.styleable.LineText_label) == null ? "" : array.getString(R.styleable.LineText_label);
        labelSize = array.getDimension(R.styleable.LineText_labelSize, DeviceUtils.sp2pxf(getContext(), 10));
        labelColor = array.getColor(R.styleable.LineText_labelColor, Color.GRAY);
        array.recycle();

        // Paints are configured once here; the setters change only content, not colors or sizes.
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        btnPaint.setColor(buttonTextColor);
        btnPaint.setTextSize(buttonTextSize);
        labelPaint.setColor(labelColor);
        labelPaint.setTextSize(labelSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isShowBtn&&event.getAction()==MotionEvent.ACTION_DOWN) {
            // The bounds are strict, so a tap exactly on the rectangle's edge does not count.
            if(event.getX()>clickRectF.left&&event.getX()<clickRectF.right&&event.getY()>clickRectF.top&&event.getY()<clickRectF.bottom){
                //如果在这个区域内了
                //由点击的坐标位置得到是哪一行
                int line = buttonLayout.getLineForVertical((int) (event.getY() - buttonOffsetY));
                //根据点击的横坐标所在的行数，找到所对应的字符串中的第几个字符
                int off = buttonLayout.getOffsetForHorizontal(line, (int) (event.getX() - buttonOffsetX));
                // Only a SpannableString can carry spans here; the first ClickableSpan covering
                // the tapped offset receives the click and the event is consumed.
                if(buttonText instanceof SpannableString){//判断是否为一个可点击的字符串
                    ClickableSpan[] span = ((SpannableString) buttonText).getSpans(off, off, ClickableSpan.class);
                    if (span != null && span.length > 0) {
                        span[0].onClick(this);
                        return true;
                    }
                }
            }
        }
        // Taps outside the area, other actions, or a button text without a span fall back to
        // default View handling.
        return super.onTouchEvent(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Despite its name, labelTextWidth ends up holding the label's vertical offset, while
        // labelTextRight holds its horizontal one.
        Float labelTextWidth = 0f;
        Float labelTextRight = 0f;
        // buttonLayout and buttonLine are built from the same text; the field copy is kept for hit
        // testing in onTouchEvent.
        buttonLayout = new StaticLayout(buttonText, btnPaint, canvas.getWidth(), Layout.Alignment.ALIGN_NORMAL, 1f, 0.0f, true);
        Layout buttonLine = new StaticLayout(buttonText, btnPaint, canvas.getWidth(), Layout.Alignment.ALIGN_NORMAL, 1f, 0.0f, true);
        Layout labelLine = new StaticLayout(label, labelPaint, canvas.getWidth(), Layout.Alignment.ALIGN_NORMAL, 1f, 0.0f, true);
        // Only the first line is measured, so a button or label that wraps is sized by its first
        // line.
        float buttonTextWidth = buttonLine.getLineWidth(0);
        float labelWidth = labelLine.getLineWidth(0);
        Layout text = new StaticLayout(this.text, textPaint, canvas.getWidth(), Layout.Alignment.ALIGN_NORMAL, 1f, 0.0f, true);

        //超过指定行数且不是全部显示
        if(text.getLineCount() >= visibleLines && !isVisibleAll){
            //第n行文字的宽度+label的宽度>行宽时，截断第n行并在行尾绘制按钮和label
            if(text.getLineWidth(visibleLines-1) +buttonMarginRight+ labelWidth> text.getWidth()){
                // Reached when the text has at least visibleLines lines, is not expanded, and line
                // n plus buttonMarginRight plus the label width would overflow the width; the
                // button width is not part of this test.
                isShowBtn = true;
                //获取第n行的文字
                int lineStart = text.getLineStart(visibleLines-1);
                int lineEnd = text.getLineEnd(visibleLines - 1);
                // The offsets come from a layout of this.text, so they index directly into its
                // string form.
                String lineStr = this.text.toString().substring(lineStart, lineEnd);
                //重新测量文字
                float nTextWidth = text.getWidth()-buttonTextWidth-buttonMarginRight-labelWidth;
                // Example: width 1000, button 100, right margin 20, label 60 gives nTextWidth 820;
                // line n is re-wrapped at 820 and only its first wrapped line is kept.
                StaticLayout staticLayout = new StaticLayout(lineStr, textPaint, (int) nTextWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0.0f, true);
                //得到修改后的包括第n行的字符串
                int nCharCount = lineStart + staticLayout.getLineEnd(0);
                String nStr = this.text.toString().substring(0, nCharCount);
                // Lays out only that prefix at full width and asks for an end ellipsis within
                // nTextWidth minus buttonMarginLeft, so the text stops short of the button.
                StaticLayout nLayout = new StaticLayout(nStr,0,nStr.length(),textPaint, canvas.getWidth(), Layout.Alignment.ALIGN_NORMAL, 1f, 0.0f,true, TextUtils.TruncateAt.END, (int) (nTextWidth-buttonMarginLeft));
                ViewGroup.LayoutParams layoutParams = this.getLayoutParams();

                // Requires non-null layout parameters; the height becomes that of the truncated
                // text.
                layoutParams.height=nLayout.getHeight();
                setLayoutParams(layoutParams);

                nLayout.draw(canvas);

                Float buttonLeft = nTextWidth;
                // Aligns the bottom of the button's first line with the bottom of line n.
                Float buttonTop = (float) (nLayout.getLineBottom(visibleLines-1)-buttonLine.getLineBottom(0));
                buttonOffsetX = buttonLeft;
                buttonOffsetY = buttonTop;
                // This translation is not wrapped in save and restore, so the label drawn next is
                // positioned relative to the button's origin.
                canvas.translate(buttonLeft,buttonTop);
                buttonLine.draw(canvas);

                float left = nLayout.getLineWidth(visibleLines-1);
                // The top of line n is taken as n-1 times the first line's bottom, which matches
                // when all lines share one height.
                float top = nLayout.getLineBottom(0)*(visibleLines-1);
                // The hit area starts where line n's drawn text ends and spans left margin, button
                // width and right margin, one button line tall.
                this.clickRectF.set(left, top,left+buttonMarginLeft+buttonTextWidth+buttonMarginRight, top + buttonLine.getLineBottom(0));

                // Relative to the button origin, the label starts buttonMarginRight past the
                // button's first line and its bottom meets the button's bottom.
                labelTextRight = buttonLine.getLineWidth(0)+buttonMarginRight;
                labelTextWidth = (float) (buttonLine.getLineBottom(0)-labelLine.getLineBottom(0));
                canvas.save();
                canvas.translate(labelTextRight,labelTextWidth);
                labelLine.draw(canvas);
                canvas.restore();

            }else{
                // Line n has room: every line is drawn with no button, and the label follows the
                // last line.
                isShowBtn = false;
                //此时直接绘制所有行
                ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
                layoutParams.height=text.getHeight();
                setLayoutParams(layoutParams);
                text.draw(canvas);

                //label绘制到最后一行的行尾
                labelTextRight = text.getLineWidth(text.getLineCount()-1)+buttonMarginRight;
                // Label bottom is aligned to the last line.
                labelTextWidth = (float) (text.getLineBottom(text.getLineCount()-1)-labelLine.getLineBottom(0));
                canvas.save();
                canvas.translate(labelTextRight,labelTextWidth);
                labelLine.draw(canvas);
                canvas.restore();
            }
        }else{
            // Expanded, or fewer lines than visibleLines: the whole text is drawn with no button.
            isShowBtn = false;
            text.draw(canvas);
            //全文显示或者行数小于指定行数，label和文字在同一行
            if(text.getLineWidth(text.getLineCount()-1)+buttonMarginRight+labelLine.getLineWidth(0)>text.getWidth()){
                //如果最后一行文字宽度+label宽度大于行宽，label另起一行，并且跟随文字左对齐
                ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
                // The label moves below the last line at x 0, so the height grows by the label's
                // line height.
                layoutParams.height=text.getHeight()+labelLine.getLineBottom(0);
                setLayoutParams(layoutParams);

                Float buttonLeft = 0f;
                Float buttonTop = (float) text.getLineBottom(text.getLineCount()-1);
                canvas.save();
                canvas.translate(buttonLeft,buttonTop);
                labelLine.draw(canvas);
                canvas.restore();
            }else{
                ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
                layoutParams.height=text.getHeight();
                setLayoutParams(layoutParams);

                // The label starts buttonMarginRight after the last line's text and is
                // bottom-aligned with that line.
                labelTextRight = text.getLineWidth(text.getLineCount()-1)+buttonMarginRight;
                labelTextWidth = (float) (text.getLineBottom(text.getLineCount()-1)-labelLine.getLineBottom(0));
                canvas.save();
                canvas.translate(labelTextRight,labelTextWidth);
                labelLine.draw(canvas);
                canvas.restore();
            }
        }
    }

    //设置text内容
    public void setText(CharSequence text) {
        // Null or empty text is stored as an empty string; invalidate leads to onDraw, which
        // rebuilds every layout.
        if(!TextUtils.isEmpty(text)){
            this.text = text;
        }else{
            this.text = "";
        }
        invalidate();
    }

    //设置是否展开全部文字
    public void setVisibleAll(boolean visibleAll) {
        // Only decides which branch onDraw takes on the next draw.
        isVisibleAll = visibleAll;
        invalidate();
    }

    public void setButtonText(CharSequence buttonText) {
        // Same null handling as setText; passing a SpannableString makes its ClickableSpan
        // reachable by taps.
        if(!TextUtils.isEmpty(buttonText)){
            this.buttonText = buttonText;
        }else{
            this.buttonText = "";
        }
        invalidate();
    }

    public void setLabel(String label) {
        if(!TextUtils.isEmpty(label)){
            this.label = label;
        }else{
            this.label = "";
        }
        invalidate();
    }
}
