/*
 * Lays out one to six child views in fixed tile patterns that fill this view's exact size, with a
 * pixel gap between tiles. setAdapter replaces the children, converts the gap from dp and requests
 * a new layout. onMeasure picks each child's pixel size from the child count, writes it into the
 * child's layout params, then measures the children. onLayout places the children in rows from
 * those measured sizes. Both passes read the margin field and must agree on the pattern for each
 * count, and child order decides which slot a view fills.
 */
package com.gallavio.tandian_home.mvp.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import java.util.ArrayList

class ShareCustomMultiImageView : ViewGroup {
    /**
     * Gap in pixels between tiles, set by setAdapter through dp2px; it stays 0 until then, so
     * tiles touch.
     */
    private var margin: Int = 0//子控件之间的距离

    /**
     * This is the constructor used when inflating from XML; attrs is nullable, so code may pass
     * null.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val count = childCount
        // Any count above six fails here, before any sizes are set; zero children passes, and then
        // nothing is sized or placed.
        if (count > 6) {
            throw IndexOutOfBoundsException("元素数量不能超过六个")
        }
        // 父容器测量模式
        val measuredWidthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        // 父容器测量宽度
        val measuredWidthSize = View.MeasureSpec.getSize(widthMeasureSpec)

        // 父容器测量模式
        val measuredHeightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        // 父容器测量高度
        val measuredHeightSize = View.MeasureSpec.getSize(heightMeasureSpec)

        // Both axes must be EXACTLY, such as a fixed size or match_parent inside a sized parent;
        // wrap_content usually arrives as AT_MOST and throws.
        if (measuredWidthMode != View.MeasureSpec.EXACTLY || measuredHeightMode != View.MeasureSpec.EXACTLY) {
            throw RuntimeException("主布局必须指定宽高")
        } else {
            // 为当前View指定大小
            setMeasuredDimension(measuredWidthSize, measuredHeightSize)
        }

        // For two or more children, every iteration assigns params to all children by index.
        for (i in 0..count - 1) {
            var width: Int = 0
            var height: Int = 0
            when (count) {
                1 -> {
                    width = measuredWidthSize
                    height = measuredHeightSize
                    val child1 = getChildAt(i)
                    val childLayoutParams1 = ViewGroup.LayoutParams(width, height)
                    // 为子View一一设置参数
                    child1.layoutParams = childLayoutParams1
                }

                2 -> {
                    width = measuredWidthSize
                    // Two full-width rows split the height minus one gap; at 300x400 px with a 10
                    // px margin, each child is 300x195.
                    height = (measuredHeightSize - margin) / 2

                    for (j in 0..1) {
                        val child2 = getChildAt(j)
                        val childLayoutParams0 = ViewGroup.LayoutParams(width, height)
                        // 为子View一一设置参数
                        child2.layoutParams = childLayoutParams0

                    }
                }
                3 -> {
                    for (j in 0..2) {
                        val child3 = getChildAt(j)
                        if (j == 0) {
                            width = measuredWidthSize
                            // Child 0 takes three quarters of the height minus one gap, and the
                            // rest share the last quarter; at 300x400 with margin 10 that is
                            // 300x292 on top and 145x97 below, leaving one pixel spare from
                            // rounding.
                            height = (measuredHeightSize - margin) * 3 / 4
                        } else {
                            width = (measuredWidthSize - margin) / 2
                            height = (measuredHeightSize - margin) / 4
                        }
                        val childLayoutParams3 = ViewGroup.LayoutParams(width, height)
                        // 为子View一一设置参数
                        child3.layoutParams = childLayoutParams3
                    }


                }
                4 -> {
                    for (j in 0..3) {
                        val child4 = getChildAt(j)
                        if (j == 0) {
                            width = measuredWidthSize
                            height = (measuredHeightSize - margin) * 3 / 4
                        } else {
                            // Three bottom tiles need two gaps: (300 - 20) / 3 = 93 px each at 300
                            // px width.
                            width = (measuredWidthSize - margin * 2) / 3
                            height = (measuredHeightSize - margin) / 4
                        }
                        val childLayoutParams4 = ViewGroup.LayoutParams(width, height)
                        // 为子View一一设置参数
                        child4.layoutParams = childLayoutParams4
                    }
                }
                5 -> {
                    for (j in 0..4) {
                        val child5 = getChildAt(j)
                        // Rows of two, one, two: children 0 and 1 split the top row, child 2 spans
                        // the middle, and children 3 and 4 split the bottom one third to two
                        // thirds, 96 and 193 px at 300 wide with margin 10.
                        if (j == 0 || j == 1) {
                            width = (measuredWidthSize - margin) / 2
                        } else if (j == 3) {
                            width = (measuredWidthSize - margin) / 3
                        } else if (j == 4) {
                            width = (measuredWidthSize - margin) * 2 / 3
                        } else if (j == 2) {
                            width = measuredWidthSize
                        }

                        // Three equal rows with two gaps: (400 - 20) / 3 = 126.
                        height = (measuredHeightSize - margin * 2) / 3
                        val childLayoutParams5 = ViewGroup.LayoutParams(width, height)
                        // 为子View一一设置参数
                        child5.layoutParams = childLayoutParams5
                    }
                }
                6 -> {
                    for (j in 0..5) {
                        val child6 = getChildAt(j)
                        // Rows of three, two, one: the middle row splits two fifths to three
                        // fifths, 116 and 174 of 300 px with margin 10, and child 5 spans the
                        // bottom row.
                        if (j == 0 || j == 1 || j == 2) {
                            width = (measuredWidthSize - margin * 2) / 3
                        } else if (j == 3) {
                            width = (measuredWidthSize - margin) * 2 / 5
                        } else if (j == 4) {
                            width = (measuredWidthSize - margin) * 3 / 5
                        } else if (j == 5) {
                            width = measuredWidthSize
                        }
                        height = (measuredHeightSize - margin * 2) / 3

                        val childLayoutParams6 = ViewGroup.LayoutParams(width, height)
                        // 为子View一一设置参数
                        child6.layoutParams = childLayoutParams6
                    }
                }
                else -> {
                }
            }
        }
        // Measured after the cells' params are set, so onLayout reads this pass's sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Positions are built from the children's measured sizes, which follow the params set in
     * onMeasure.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Writes the current margin to the error log on every layout pass.
        Log.e("margin:", "" + margin)
        var count = childCount
        // Coordinates start at 0 relative to this view, so padding is not applied; zero children
        // falls to the empty branch.
        when (count) {
            1 -> {
                /*
                 * 单张图片  充当主view
                 */
                val child1 = getChildAt(0)
                //设置显示的位置
                child1.layout(0, 0, child1.measuredWidth, child1.measuredHeight)
            }
            2 -> {
                /*
                 * 充当主view  占一整行
                 */

                val child2 = getChildAt(0)
                val childWidth = child2.measuredWidth
                child2.layout(0, 0, childWidth, child2.measuredHeight)

                val child3 = getChildAt(1)
                // The second row starts one gap below the first; both heights match, so its bottom
                // is twice the height plus the gap, 400 in the measure example.
                child3.layout(0, child3.measuredHeight + margin, childWidth, child3.measuredHeight * 2 + margin)
            }
            3 -> {
                //第一变量
                val child4 = getChildAt(0)
                child4.layout(0, 0, child4.measuredWidth, child4.measuredHeight)
                //第二变量
                val child5 = getChildAt(1)
                val childWidth = child5.measuredWidth
                // Bottom tiles start one gap below the large top tile and reuse child 1's width,
                // so at 145 px child 2 spans 155 to 300.
                child5.layout(0, child4.measuredHeight + margin, childWidth, child4.measuredHeight + margin + child5.measuredHeight)
                //第三变量
                val child6 = getChildAt(2)
                child6.layout(childWidth + margin, child4.measuredHeight + margin, childWidth * 2 + margin, child4.measuredHeight + margin + child5.measuredHeight)

            }
            4 -> {
                val child7 = getChildAt(0)
                child7.layout(0, 0, child7.measuredWidth, child7.measuredHeight)
                val child8 = getChildAt(1)
                val childWidth = child8.measuredWidth
                child8.layout(0, child7.measuredHeight + margin, childWidth, child7.measuredHeight + margin + child8.measuredHeight)

                val child9 = getChildAt(2)
                child9.layout(childWidth + margin, child7.measuredHeight + margin, childWidth * 2 + margin, child7.measuredHeight + margin + child8.measuredHeight)

                val child10 = getChildAt(3)
                // The third bottom tile is offset by two widths and two gaps; with 93 px tiles the
                // x ranges are 0-93, 103-196 and 206-299.
                child10.layout(childWidth * 2 + margin * 2, child7.measuredHeight + margin, childWidth * 3 + margin * 2, child7.measuredHeight + margin + child8.measuredHeight)
            }
            5 -> {

                val child11 = getChildAt(0)
                val childWidth = child11.measuredWidth
                child11.layout(0, 0, childWidth, child11.measuredHeight)

                val child12 = getChildAt(1)
                child12.layout(childWidth + margin, 0, childWidth * 2 + margin, child11.measuredHeight)

                val child13 = getChildAt(2)
                // Rows step by child 0's height plus a gap: middle 136-262 and bottom 272-398 for
                // 126 px rows and a 10 px margin.
                child13.layout(0, child11.measuredHeight + margin, child13.measuredWidth, child11.measuredHeight + margin + child13.measuredHeight)


                val child14 = getChildAt(3)
                child14.layout(0, child11.measuredHeight * 2 + margin * 2, child14.measuredWidth, child11.measuredHeight * 3 + margin * 2)

                val child15 = getChildAt(4)
                // Child 4 begins one gap after child 3's own width, since the two bottom tiles
                // differ in width.
                child15.layout(child14.measuredWidth + margin, child11.measuredHeight * 2 + margin * 2, child14.measuredWidth + margin + child15.measuredWidth, child11.measuredHeight * 3 + margin * 2)


            }
            6 -> {
                //第一变量
                val child16 = getChildAt(0)
                val childWidth1 = child16.measuredWidth
                child16.layout(0, 0, childWidth1, child16.measuredHeight)
                //第二变量
                val child17 = getChildAt(1)
                child17.layout(childWidth1 + margin, 0, childWidth1 * 2 + margin, child16.measuredHeight)

                //第三变量
                val child18 = getChildAt(2)
                // The top row places three equal tiles at multiples of child 0's width plus one or
                // two gaps.
                child18.layout(childWidth1 * 2 + margin * 2, 0, childWidth1 * 3 + margin * 2, child16.measuredHeight)

                //第四变量
                val child19 = getChildAt(3)
                val childWidth2 = child19.measuredWidth
                child19.layout(0, child16.measuredHeight + margin, childWidth2, child16.measuredHeight * 2 + margin)

                //第五变量
                val child20 = getChildAt(4)
                // Child 4 follows child 3's width plus a gap, giving 126-300 for the 116 and 174
                // px example.
                child20.layout(childWidth2 + margin, child16.measuredHeight + margin, childWidth2 + margin + child20.measuredWidth, child16.measuredHeight * 2 + margin)
                //第六变量
                val child21 = getChildAt(5)
                // Child 5 takes the full-width bottom row, two row heights and two gaps down.
                child21.layout(0, child16.measuredHeight * 2 + margin * 2, child21.measuredWidth, child16.measuredHeight * 3 + margin * 2)


            }
            else -> {
            }
        }
    }

    /**
     * List position chooses the tile slot, and more than six views makes the next measure throw;
     * margin arrives in dp and is stored as pixels before the views are added.
     */
    fun setAdapter(views: ArrayList<View>, margin: Float) {
        this.removeAllViews()
        this.margin = dp2px(margin)

        for (view in views) {
            this.addView(view)
        }
        requestLayout()
    }

    /**
     * 根据手机的分辨率从dp的单位转成为px
     */
     fun dp2px(dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive values to the nearest pixel; 3.5 dp at
        // density 3 gives 10.5 + 0.5 = 11 px.
        return (dpValue * scale + 0.5).toInt()
    }
}
