/*
 * Draws a block of text cut to a set number of lines, with a button text and a label placed after
 * the last visible line, and makes the button tappable. The constructor reads XML attributes into
 * fields and copies their sizes and colours into three paints. onDraw builds StaticLayouts at the
 * canvas width, picks one of three arrangements, resizes the view through its layout params and
 * records where the button landed. onTouchEvent reads that record (isShowBtn, clickRectF,
 * buttonLeft, buttonTop, buttonLayout), so taps work only after a draw has shown the button.
 * Setting isVisibleAll redraws with every line.
 */
package com.gallavio.tandian_home.mvp.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.Layout
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView

import com.jess.arms.utils.DeviceUtils
import com.gallavio.tandian_home.R

/**
 * 最后一行可以换行多文本，最后一行右侧文字 + 按钮，按钮可以点击
 */
class LineText : TextView {

    /**
     * 可见行数
     */
    var visibleLines = 2

    /**
     * 按钮文字
     */
    var buttonText: CharSequence? = ""

    /**
     * 按钮文字大小
     */
    var buttonTextSize = DeviceUtils.sp2pxf(context, 14f)

    /**
     * 按钮文字左间距
     */
    var buttonMarginLeft = DeviceUtils.dpToPixel(context, 10f).toFloat()

    /**
     * 按钮文字右间距
     */
    var buttonMarginRight = DeviceUtils.dpToPixel(context, 20f).toFloat()

    /**
     * 按钮文字颜色
     */
    var buttonTextColor = Color.BLACK

    /**
     * 要展示的文字
     */
    var text2: CharSequence? = ""

    /**
     * 要展示的文字大小
     */
    var textSize2 = DeviceUtils.sp2pxf(context, 14f)

    /**
     * 要展示的文字颜色
     */
    var textColor2 = Color.BLACK

    /**
     * 标签文字
     */
    var label: CharSequence? = ""

    /**
     * 标签文字大小
     */
    var labelSize: Float = DeviceUtils.sp2pxf(context, 10f)

    /**
     * 标签文字颜色
     */
    var labelColor: Int = Color.GRAY

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Each attribute falls back to the same default its field initializer uses, so a view
        // inflated without attributes matches one built in code; missing strings become empty
        // rather than null because onDraw dereferences them with !!.
        val a = context.obtainStyledAttributes(attrs, R.styleable.LineText)
        visibleLines = a.getInt(R.styleable.LineText_visibleLines, 2)
        buttonText = a.getString(R.styleable.LineText_buttonText)?: ""
        buttonTextSize = a.getDimension(R.styleable.LineText_buttonTextSize, DeviceUtils.sp2pxf(context, 14f))
        buttonMarginLeft = a.getDimension(R.styleable.LineText_buttonMarginLeft, DeviceUtils.dpToPixel(context, 10f).toFloat())
        buttonMarginRight = a.getDimension(R.styleable.LineText_buttonMarginRight, DeviceUtils.dpToPixel(context, 20f).toFloat())
        buttonTextColor = a.getColor(R.styleable.LineText_buttonTextColor, Color.BLACK)
        text2 = a.getString(R.styleable.LineText_text)?: ""
        textSize2 = a.getDimension(R.styleable.LineText_textSize, DeviceUtils.sp2pxf(context, 14f))
        textColor2 = a.getColor(R.styleable.LineText_textColor, Color.BLACK)
        label = a.getString(R.styleable.LineText_label)?: ""
        labelSize = a.getDimension(R.styleable.LineText_labelSize, DeviceUtils.sp2pxf(context, 10f))
        labelColor = a.getColor(R.styleable.LineText_labelColor, Color.GRAY)
        a.recycle()
        // The paints take the sizes and colours only here, and onDraw draws solely through the
        // paints, so assigning textSize2, buttonTextColor or the other such fields later changes
        // nothing on screen; labelPaint is public and can be changed directly.
        textPaint.color = textColor2
        textPaint.textSize = textSize2
        btnPaint.color = buttonTextColor
        btnPaint.textSize = buttonTextSize
        labelPaint.color = labelColor
        labelPaint.textSize = labelSize
    }

    /**
     * 是否显示全部行
     */
    var isVisibleAll: Boolean = false
        set(value) {
            // onDraw recomputes everything from this flag, so invalidating is enough to switch
            // between the cut text and the full text.
            field = value
            invalidate()
        }
    /**
     * These initializers run before the secondary constructor body, which is why that body can
     * already set the paints' colour and size.
     */
    private var textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var btnPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    var labelPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 是否显示按钮
     */
    private var isShowBtn = false

    /**
     * 按钮可点击区域
     */
    private val clickRectF = RectF()

    /**
     * 按钮绘制起点
     */
    private var buttonLeft = 0f
    /**
     * buttonLeft and buttonTop hold the button's top-left corner in view coordinates from the last
     * draw; onTouchEvent subtracts them to turn a tap into a position inside buttonLayout.
     */
    private var buttonTop = 0f

    /**
     * 按钮整体布局
     */
    lateinit var buttonLayout: Layout

    /**
     * Consumes a press only when it lands inside the recorded button area and on a ClickableSpan
     * of buttonText; every other event goes to TextView's normal handling.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (null != event && isShowBtn) {
            if (event.action == MotionEvent.ACTION_DOWN) {
                // The comparisons are strict, so a tap exactly on the rectangle's edge counts as
                // outside.
                if (event.x > clickRectF.left && event.x < clickRectF.right
                    && event.y > clickRectF.top && event.y < clickRectF.bottom) {
                    // The tap is mapped into buttonLayout, which was built from buttonText itself
                    // and so keeps its spans, unlike the drawn button layout made from toString().
                    buttonText?.let { text ->
                        //根据点击位置找到按钮文字中的偏移量
                        val line: Int = buttonLayout.getLineForVertical((event.y - buttonTop).toInt())
                        val offset: Int = buttonLayout.getOffsetForHorizontal(
                            line,
                            event.x - buttonLeft)
                        // Text read from XML arrives as a plain String, so spans exist only if
                        // buttonText was assigned a SpannableString in code; when several spans
                        // cover the offset, the first one is used.
                        if (text is SpannableString) {
                            val click: Array<ClickableSpan> =
                                text.getSpans(offset, offset, ClickableSpan::class.java)
                            if (click.isNotEmpty()) {
                                click[0].onClick(this)
                                return true
                            }
                        }
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }


    override fun onDraw(canvas: Canvas?) {
        // TextView still draws its own inherited text first; everything below is painted over it,
        // using text2 rather than getText().
        super.onDraw(canvas)
        canvas?.let { c ->
            //按钮布局，用于点击时定位按钮文字
            buttonLayout = StaticLayout(
                buttonText!!, btnPaint, c.width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true)

            //按钮文字layout
            val buttonStaticLayout = StaticLayout(
                buttonText.toString(),
                btnPaint,
                c.width,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                true
            )
            //标签文字layout
            val labelLayout = StaticLayout(
                label!!, labelPaint, c.width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true)
            // Only the first line's width is taken, so the button and label are treated as
            // single-line pieces; if one wrapped at canvas width, this width would cover only its
            // first line.
            val buttonWidth = buttonStaticLayout.getLineWidth(0)
            val labelWidth = labelLayout.getLineWidth(0)


            // The full text laid out at canvas width decides the arrangement: cut text with a
            // button, exactly visibleLines lines with an inline label, or all text with the label
            // inline or on its own row.
            val staticLayout = StaticLayout(
                text2!!.toString(), textPaint, c.width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true)
            //判断文本行数是否达到可见行数
            if (staticLayout.lineCount >= visibleLines && !isVisibleAll) {
                // Index visibleLines - 1 is the last line that may be shown.
                val lastLineWidth = staticLayout.getLineWidth(visibleLines - 1)   //最后一行显示行文字长度
                if (staticLayout.lineCount > visibleLines || lastLineWidth + buttonMarginRight + labelWidth > staticLayout.width) {  //超出一行
                    isShowBtn = true
                    //获取最后一行可见区域的文字
                    val lineStart: Int = staticLayout.getLineStart(visibleLines - 1)
                    val lineEnd: Int = staticLayout.getLineEnd(visibleLines - 1)
                    // Only the last visible line's characters are re-measured below; earlier lines
                    // keep the wrapping they already had.
                    val text = text2.toString().substring(lineStart, lineEnd)
                    // Width left for text on the last line after reserving the button, the right
                    // margin and the label; e.g. 1000 - 120 - 60 - 80 = 740.
                    val textWidth = (staticLayout.width - buttonWidth - buttonMarginRight - labelWidth)
                    val tempStaticLayout = StaticLayout(
                        text, textPaint, textWidth.toInt(), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true)
                    // getLineEnd(0) is how many characters of that line fit in textWidth; adding
                    // lineStart turns it back into an index into text2.
                    val showStringEnd: Int = lineStart + tempStaticLayout.getLineEnd(0)
                    // Dropping a trailing newline keeps the cut text from producing an empty extra
                    // line below the last visible one.
                    val text3 = text2.toString().substring(0, showStringEnd).removeSuffix("\n")
                    // The ellipsis width is textWidth less buttonMarginLeft, which opens the gap
                    // between the cut text and the button.
                    val showStaticLayout = StaticLayout(
                        text3,
                        0,
                        text3.length,
                        textPaint,
                        c.width,
                        Layout.Alignment.ALIGN_NORMAL,
                        1f,
                        0f,
                        true,
                        TextUtils.TruncateAt.END,
                        (textWidth - buttonMarginLeft).toInt()
                    )
                    //重绘高度
                    val layoutParams = layoutParams
                    // The height is set to the drawn text's height; setLayoutParams requests a new
                    // layout pass, so the view's size follows what was drawn.
                    layoutParams.height = showStaticLayout.height
                    setLayoutParams(layoutParams)

                    showStaticLayout.draw(c) //截取后的文字，超出部分以省略号结尾
                    //绘制按钮文字
                    buttonLeft = textWidth
                    // Subtracting the button's own line bottom lines the button's bottom up with
                    // the bottom of the last visible line.
                    buttonTop = (showStaticLayout.getLineBottom(visibleLines - 1) - buttonStaticLayout.getLineBottom(0)).toFloat()
                    // The canvas is shifted and not restored, so the label's translate below is
                    // relative to the button's position.
                    c.translate(
                        textWidth,
                        (showStaticLayout.getLineBottom(visibleLines - 1) - buttonStaticLayout.getLineBottom(
                            0
                        )).toFloat()
                    ) //下移
                    buttonStaticLayout.draw(c);
                    //记录按钮可以点击范围
                    val left2 = textWidth - buttonMarginLeft
                    // The tap area's top multiplies the first line's bottom by the number of lines
                    // above the last; e.g. 40 px lines and visibleLines 2 give 40, which is the
                    // last line's top when every line is that high.
                    val top2 = showStaticLayout.getLineBottom(0).toFloat() * (visibleLines - 1)
                    // The right edge works out to textWidth + buttonWidth + buttonMarginRight;
                    // with the numbers above and buttonMarginLeft 30, the area spans x 710 to 920,
                    // ending where the label starts.
                    val right = left2 + buttonMarginLeft + buttonWidth + buttonMarginRight
                    val bottom = top2 + buttonStaticLayout.getLineBottom(0)
                    // The tap area runs from the left margin before the button across the
                    // button and the right margin, in view coordinates.
                    clickRectF.set(left2, top2, right, bottom)
                    //绘制标签文字
                    c.translate(
                        buttonStaticLayout.getLineWidth(0) + buttonMarginRight,
                        (buttonStaticLayout.getLineBottom(0) - labelLayout.getLineBottom(0)).toFloat())
                    // The label sits after the button and right margin, bottom-aligned with the
                    // button, so it ends at the canvas's right edge: 920 + 80 = 1000.
                    labelLayout.draw(c)
                } else { //没有超出一行
                    // Reached only when lineCount equals visibleLines and the label fits, so the
                    // text is drawn whole, with no button, and taps fall through.
                    isShowBtn = false
                    //重绘高度
                    val layoutParams = layoutParams
                    layoutParams.height = staticLayout.height
                    setLayoutParams(layoutParams)

                    //绘制原始文本
                    staticLayout.draw(c)

                    //绘制标签文字
                    c.translate(
                        staticLayout.getLineWidth(staticLayout.lineCount - 1) + buttonMarginRight,
                        (staticLayout.getLineBottom(visibleLines - 1) - labelLayout.getLineBottom(
                            0
                        )).toFloat()
                    )
                    labelLayout.draw(c)
                }
            } else {  //行数未达到可见行数或显示全部行
                // Fewer lines than visibleLines, or isVisibleAll is set: no text is cut and no
                // button is shown.
                isShowBtn = false
                staticLayout.draw(c)
                //最后一行放不下标签时，标签换行右对齐绘制
                if (staticLayout.getLineWidth(staticLayout.lineCount - 1) + buttonMarginRight + labelLayout.getLineWidth(
                        0
                    ) > staticLayout.width
                ) {
                    //重绘高度
                    val layoutParams = layoutParams
                    // The label's line height is added below the text so the label row on its own
                    // line is not clipped.
                    layoutParams.height = staticLayout.height + labelLayout.getLineBottom(0)
                    setLayoutParams(layoutParams)

                    c.translate(0f, staticLayout.getLineBottom(staticLayout.lineCount - 1).toFloat()) //原始文本最后一行的底部，换行绘制
                    // A fresh layout with ALIGN_OPPOSITE puts the label at the right edge of its
                    // own row, where labelLayout's normal alignment would put it at the left.
                    StaticLayout(
                        label!!, labelPaint, c.width, Layout.Alignment.ALIGN_OPPOSITE, 1f, 0f, true
                    ).draw(c)
                } else {
                    //重绘高度
                    val layoutParams = layoutParams
                    layoutParams.height = staticLayout.height
                    setLayoutParams(layoutParams)

                    // Same inline placement as the exact-fit case: after the last line plus
                    // buttonMarginRight, bottom-aligned with that line.
                    c.translate(
                        staticLayout.getLineWidth(staticLayout.lineCount - 1) + buttonMarginRight,
                        (staticLayout.getLineBottom(staticLayout.lineCount - 1) - labelLayout.getLineBottom(
                            0
                        )).toFloat()
                    ) //原始文本最后一行的底部
                    labelLayout.draw(c)
                }
            }
        }
    }
}
