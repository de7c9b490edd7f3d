/*
 * Draws a thin horizontal player bar in one of four modes held in seekBarType: a plain progress
 * line, a wider drag track with a dot, a volume level, or a loading bar that grows out from the
 * centre. Sizes, colours and limits come from the PlaySeekBar styleable attributes in init, and
 * onDraw recomputes the track geometry (startX, percent) on every pass. onTouchEvent turns finger
 * x back into progress through that geometry and reports it to OnSeekListener. The volume mode
 * reverts by itself through a coroutine timer, and the loading mode runs a coroutine sweep; both
 * return to rememberType, the last mode set to 0 or 1.
 */
package com.gallavio.tandian_home.sdks

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.jess.arms.utils.LogUtils
import com.gallavio.tandian_home.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 描述: 播放器控制条
 */
class PlaySeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    /**
     * Drawable width of the loading bar, recomputed in mode 3 as the view width minus view padding
     * and both loading margins.
     */
    var loadingTrueWidth = 0f
    /**
     * Set by startLoading and cleared only by cancelLoading; while true, setTypeAndInvalidate is
     * ignored and a finishing volume timer returns to mode 3.
     */
    var isLoading=false
    /**
     * Track length and thickness for mode 0, derived in onDraw from normalWidth,
     * normalPaddingLift, normalPaddingRight and normalHeight.
     */
    var normalTrueWidth = 0f
    var normalTrueHeight = 0f
    /**
     * Track length and thickness for mode 1, derived in onDraw from the canvas size minus the view
     * padding.
     */
    var unnormalTrueWidth = 0f
    var unnormalTrueHeight = 0f
    /**
     * Last x seen by the touch handler; a move event with the same x is consumed without changing
     * progress.
     */
    var downStart = 0f
    var downEnd = 0f
    /**
     * Pixels per progress unit, written by onDraw for the mode it last drew. onTouchEvent divides
     * by it: a width of 300 and max 100 give 3, so a finger 150 px right of startX gives progress
     * 50.
     */
    var percent = 0f
    /**
     * True from the first real move until up or cancel; while set, setProgressAndInvalidate drops
     * external progress so the bar follows the finger.
     */
    var isTouchMove = false
    /**
     * Raised when the volume changes while the hide timer is running; delayTime clears it and
     * restarts the full wait.
     */
    var isResetVoiceTime=false
    /**
     * Non-null only while a volume hide timer runs, so repeated volume changes share one timer.
     */
    var voiceJob:Job?=null
    /**
     * Handle of the loading sweep, cancelled on detach and checked on attach.
     */
    var loadingJob:Job?=null

    /**
     * 回调
     */
    var onSeekListener: OnSeekListener? = null

    /**
     * 当前值
     */
    var intervalTime: Int =0

    /**
     * Number of steps in one loading sweep; intervalTime runs from 0 to this value, and it also
     * divides the 650 ms sweep delay.
     */
    var intervalAllTimes:Int=100

    /**
     * 是否显示进度
     */
    var isShowSeek = true

    /**
     * 拖动状态下的颜色
     */
    var unnormalColor = 0

    /**
     * 正常状态下的颜色
     */
    var normalColor = 0

    /**
     * 正常状态下原始长度
     */
    var normalWidth = 0f

    /**
     * 正常状态下原始高度
     */
    var normalHeight = 0f

    /**
     * 正常状态下的左右内边距
     */
    var normalPaddingLift = 0f
    /**
     * Both normal paddings are subtracted from normalWidth to get the length of the mode 0 line.
     */
    var normalPaddingRight = 0f

    /**
     * 进度圆点的颜色
     */
    var circleColor = 0

    /**
     * 半径
     */
    var circleRadius = 0f

    /**
     * 进度条类型: 0=正常状态,1=拖住状态,2是音量控制状态,3是加载状态
     */
    var seekBarType = 0

    /**
     * 进度值
     */
    private var progress = 0

    /**
     * 最大值
     */
    var max = 0

    /**
     * 音量级别
     */
    var sound = 0

    /**
     * 最高音量
     */
    var maxSound = 0

    /**
     * 音量条颜色
     */
    var soundColor = 0

    /**
     * 音量条高度
     */
    var soundHeight = 0f

    /**
     * 加载条颜色
     */
    var loadingColor = 0

    /**
     * 加载条左边距
     */
    var marginLeftLoading = 0f

    /**
     * 加载条右边距
     */
    var marginRightLoading = 0f

    /**
     * 加载条高度
     */
    var loadingHeight = 0f

    /**
     * 记住拖动模式上次状态,音量或加载结束后恢复
     */
    var rememberType = 0
    /**
     * Left edge of the drawn track, set in every onDraw mode; touch x is measured from here.
     */
    var startX = 0f

    /**
     * 绘制构件
     */
    var normalPaint: Paint
    /**
     * Each paint belongs to one mode; colours are fixed at construction, while stroke widths for
     * modes 0 to 2 are set again in onDraw.
     */
    var unnormalPaint: Paint
    var unnormalBgPaint: Paint
    var circlePaint: Paint
    var soundPaint: Paint
    var loadingPaint: Paint

    /**
     * Every attribute is read before recycle; the typed array must not be used after that call.
     */
    init {
        val obtainStyledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.PlaySeekBar)
        unnormalColor = obtainStyledAttributes.getColor(
            R.styleable.PlaySeekBar_unnormalColor, Color.WHITE
        )
        // -1 marks "no width given"; onDraw then replaces it once with the canvas width.
        normalWidth = obtainStyledAttributes.getDimension(R.styleable.PlaySeekBar_normalWidth, -1f)
        normalHeight = obtainStyledAttributes.getDimension(R.styleable.PlaySeekBar_normalHeight, 0f)
        normalPaddingLift = obtainStyledAttributes.getDimension(
            R.styleable.PlaySeekBar_normalPaddingLift, 0f
        )
        normalPaddingRight = obtainStyledAttributes.getDimension(
            R.styleable.PlaySeekBar_normalPaddingRight, 0f
        )
        normalColor = obtainStyledAttributes.getColor(
            R.styleable.PlaySeekBar_normalColor, Color.WHITE
        )
        // Reads the normalColor attribute, so the dot is drawn in the same colour as the mode 0
        // line.
        circleColor = obtainStyledAttributes.getColor(
            R.styleable.PlaySeekBar_normalColor, Color.WHITE
        )
        circleRadius = obtainStyledAttributes.getDimension(R.styleable.PlaySeekBar_circleRadius, 0f)
        seekBarType = obtainStyledAttributes.getInt(R.styleable.PlaySeekBar_seekBarType, 0)
        progress = obtainStyledAttributes.getInt(R.styleable.PlaySeekBar_progress, 0)
        max = obtainStyledAttributes.getInt(R.styleable.PlaySeekBar_max, 100)
        sound = obtainStyledAttributes.getInt(R.styleable.PlaySeekBar_soundSeek, 0)
        // Defaults give a 0 to 100 progress range and seven volume steps.
        maxSound = obtainStyledAttributes.getInt(R.styleable.PlaySeekBar_maxSound, 7)
        soundColor = obtainStyledAttributes.getColor(R.styleable.PlaySeekBar_soundColor, Color.YELLOW)
        soundHeight = obtainStyledAttributes.getDimension(R.styleable.PlaySeekBar_soundHeight, 0f)
        loadingColor = obtainStyledAttributes.getColor(
            R.styleable.PlaySeekBar_loadingColor, Color.WHITE
        )
        marginLeftLoading = obtainStyledAttributes.getDimension(
            R.styleable.PlaySeekBar_marginLeftLoading, 0f
        )
        marginRightLoading = obtainStyledAttributes.getDimension(
            R.styleable.PlaySeekBar_marginRightLoading, 0f
        )
        loadingHeight = obtainStyledAttributes.getDimension(R.styleable.PlaySeekBar_loadingHeight, 0f)
        obtainStyledAttributes.recycle()
        /**
         * 正常状态下绘制
         */
        normalPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        normalPaint.color = normalColor
        normalPaint.style = Paint.Style.FILL_AND_STROKE
        // The rectangles drawn later have top equal to bottom, so each bar is only this paint's
        // stroke; its width sets the thickness and the round cap rounds the ends.
        normalPaint.strokeCap = Paint.Cap.ROUND

        /**
         * 非正常绘制
         */
        unnormalPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        unnormalPaint.color = unnormalColor
        unnormalPaint.style = Paint.Style.FILL_AND_STROKE
        unnormalPaint.strokeCap = Paint.Cap.ROUND

        /**
         * 非正常状态下绘制轨迹
         */
        unnormalBgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Fixed translucent track drawn under the drag progress in mode 1.
        unnormalBgPaint.color = Color.parseColor("#59FFFFFF")
        unnormalBgPaint.style = Paint.Style.FILL_AND_STROKE
        unnormalBgPaint.strokeCap = Paint.Cap.ROUND

        /**
         * 圆点
         */
        circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        circlePaint.color = circleColor
        circlePaint.style = Paint.Style.FILL_AND_STROKE

        /**
         * 音量
         */
        soundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        soundPaint.color = soundColor
        soundPaint.style = Paint.Style.FILL_AND_STROKE
        soundPaint.strokeCap = Paint.Cap.ROUND

        /**
         * 加载
         */
        loadingPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        loadingPaint.color = loadingColor
        loadingPaint.style = Paint.Style.FILL_AND_STROKE
        // Unlike the other bar paints, no round cap is set, so the loading bar has square ends;
        // its thickness is fixed here and not changed in onDraw.
        loadingPaint.strokeWidth = loadingHeight
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        //音量加载状态无法触发事件
        if (seekBarType == 2 || seekBarType == 3) {
            return false
        }
        if (!isShowSeek){
            return false
        }
        LogUtils.debugInfo("触发触摸事件")
        if (event == null) {
            // A null event is consumed without any state change.
            return true
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                LogUtils.debugInfo("触摸事件ACTION_DOWN")
                downStart = event.x
                // Switching to mode 1 makes the next draw use the full padded width and show the
                // dot, and that draw updates percent and startX for the following moves.
                seekBarType = 1
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                LogUtils.debugInfo("触摸事件ACTION_MOVE的位置为" + event.x)
                if (downStart == event.x) {
                    return true
                } else {
                    isTouchMove = true
                    downStart = event.x
                    // Positions left of the track clamp to 0 and right of it to max; in between,
                    // progress is (x - startX) / percent. Each report passes ACTION_DOWN as the
                    // second argument, whatever the real action.
                    if (event.x < startX) {
                        progress = 0
                        onSeekListener?.onSeekTo(0, MotionEvent.ACTION_DOWN)
                        invalidate()
                    } else if (event.x > startX+ unnormalTrueWidth) {
                        progress = max
                        onSeekListener?.onSeekTo(max.toLong(), MotionEvent.ACTION_DOWN)
                        invalidate()
                    } else {
                        progress = ((event.x - startX) / percent).toInt()
                        onSeekListener?.onSeekTo(((event.x - startX) / percent).toLong(), MotionEvent.ACTION_DOWN)
                        invalidate()
                    }
                }
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                LogUtils.debugInfo("触摸事件ACTION_UP")
                // Cancel is handled like up: the bar goes back to mode 0, not to rememberType, and
                // drag locking ends.
                downEnd = event.y
                seekBarType = 0
                invalidate()
                isTouchMove = false
                // onSeekUp is always called with 0.
                onSeekListener?.onSeekUp(0)
            }
        }
        return true
    }

    /**
     * Stops parents such as ViewPager or ScrollView from taking the gesture between down and up or
     * cancel; with a parent present, ev is assumed non-null.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val parent = parent
        if (parent != null) {
            when (ev!!.action) {
                MotionEvent.ACTION_DOWN ->
                    // 可以禁止父布局, ViewPager, ScrollView触摸拦截
                    parent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP ->
                    // 可以允许父布局, ViewPager, ScrollView触摸拦截
                    parent.requestDisallowInterceptTouchEvent(false)
                MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(false)
            }
            return super.dispatchTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            //计算不同模式下应该的宽度和高度
            unnormalTrueWidth = it.width.toFloat() - paddingLeft - paddingRight
            unnormalTrueHeight = it.height.toFloat() - paddingBottom - paddingTop
            // Once replaced, normalWidth stays at that first canvas width on later draws.
            if (normalWidth == -1f) {
                normalWidth = it.width.toFloat()
            }
            normalTrueWidth = normalWidth - normalPaddingLift - normalPaddingRight
            normalTrueHeight = normalHeight
            when (seekBarType) {
                //正常状态下无圆点
                0 -> {
                    if (isShowSeek.not()) {
                        return@let
                    }
                    // With max at 0, percent would be undefined, so nothing is drawn.
                    if (max==0){
                        return@let
                    }
                    percent = normalTrueWidth / max
                    val progressWidth: Float = percent * progress
                    normalPaint.strokeWidth = normalTrueHeight

                    // Centres the stroke so its lower edge sits on the bottom padding: a height of
                    // 40, paddingBottom 4 and thickness 6 give 33, so the stroke spans 30 to 36.
                    val top: Float = it.height - normalTrueHeight - this.paddingBottom + normalTrueHeight / 2

                    // The line is centred horizontally, so startX is half of the space left over.
                    startX = (it.width - normalTrueWidth) / 2

                    it.drawRect(
                        RectF(
                            startX,
                            top,
                            startX + progressWidth,
                            top
                        ), normalPaint
                    )
                }
                //兼容拖住状态
                1 -> {
                    if (isShowSeek.not()) {
                        return@let
                    }
                    if (max==0){
                        return@let
                    }
                    percent = unnormalTrueWidth / max
                    val progressWidth: Float = percent * progress
                    unnormalBgPaint.strokeWidth = unnormalTrueHeight
                    unnormalPaint.strokeWidth = unnormalTrueHeight

                    val top: Float = it.height - unnormalTrueHeight - this.paddingBottom + unnormalTrueHeight / 2

                    startX = (it.width - unnormalTrueWidth) / 2

                    val unnormalRect = RectF(
                        startX,
                        top,
                        startX + progressWidth,
                        top
                    )
                    val bgRect = RectF(
                        startX,
                        top,
                        startX + unnormalTrueWidth,
                        top
                    )
                    it.drawRect(bgRect, unnormalBgPaint)

                    it.drawRect(unnormalRect, unnormalPaint)

                    // The dot sits at the progress end, on the track's centre line.
                    it.drawCircle(startX + progressWidth, top, circleRadius, circlePaint)
                }
                //音量控制状态没有圆点,按音量级别绘制长度
                2 -> {
                    // The length scales with the volume level: a width of 280, maxSound 7 and
                    // sound 3 give 120 px.
                    val progressWidth: Float = normalTrueWidth / maxSound * sound
                    soundPaint.strokeWidth = soundHeight

                    val top: Float = it.height - soundHeight - this.paddingBottom + soundHeight / 2

                    startX = (it.width - normalTrueWidth) / 2

                    val unnormalRect = RectF(
                        startX,
                        top,
                        startX + progressWidth,
                        top
                    )
                    it.drawRect(unnormalRect, soundPaint)
                }
                //加载中状态
                3 -> {
                    // Both halves grow out from the centre by progressWidth: with a width of 200,
                    // intervalAllTimes 100 and intervalTime 50, each half is 50 px, forming a 100
                    // px bar.
                    loadingTrueWidth = it.width - paddingLeft - paddingRight - marginRightLoading- marginLeftLoading
                    startX = (it.width /2).toFloat()

                    val top: Float = it.height - loadingHeight - this.paddingBottom + loadingHeight / 2
                    val progressWidth: Float = (loadingTrueWidth / 2f) / intervalAllTimes * intervalTime

                    // The left half ends one pixel past the centre so the two halves overlap
                    // instead of leaving a seam.
                    val leftRect = RectF(
                        startX-progressWidth,
                        top,
                        startX+1,
                        top
                    )

                    it.drawRect(leftRect, loadingPaint)

                    val rect = RectF(
                        startX,
                        top,
                        startX + (progressWidth),
                        top
                    )

                    it.drawRect(rect, loadingPaint)
                }
            }
        }
    }

    /**
     * 设置进度值并重绘界面
     */
    fun setProgressAndInvalidate(progress: Int) {
        // External updates are dropped during a drag so the player does not pull the bar back
        // under the finger.
        if (isTouchMove) {
            return
        } else {
            this.progress = progress
            this.invalidate()
        }
    }

    /**
     * 设置音量并重绘界面
     */
    fun setVoiceAndInvalidate(voice: Int) {
        seekBarType = 2
        this.sound = voice
        this.invalidate()
        // Only the first call starts a timer; later calls show the new level and push the timeout
        // back through isResetVoiceTime.
        if (voiceJob==null){
            // The mode is written off the main thread, and postInvalidate is used because
            // invalidate must be called on the UI thread.
            voiceJob=GlobalScope.launch(Dispatchers.IO) {
                delayTime(2000, 20)
                //恢复为加载状态或记住的状态
                seekBarType=if (isLoading) 3 else rememberType
                LogUtils.debugInfo("隐藏音量进度条")
                voiceJob=null
                this@PlaySeekBar.postInvalidate()
            }
        }else{
            isResetVoiceTime=true
        }
    }

    /**
     * 按intavalTime分段等待共maxTime毫秒,期间再次调节音量则重新计时
     */
    private suspend fun delayTime(maxTime: Int, intavalTime: Int) {
        // Runs maxTime / intavalTime + 1 waits: 2000 and 20 give 101 waits of 20 ms, about 2020
        // ms. A reset restarts the full count through a recursive call.
        for (i in 0..maxTime / intavalTime) {
            if (isResetVoiceTime) {
                isResetVoiceTime = false
                return delayTime(maxTime, intavalTime)
            }
            delay(intavalTime.toLong())
        }
    }

    /**
     * 设置进度条类型并重绘界面
     */
    fun setTypeAndInvalidate(type: Int) {
        if (isLoading){
            return
        }
        // Only the bar modes 0 and 1 are remembered, so volume and loading always return to the
        // last bar mode.
        if (type == 1 || type == 0) {
            rememberType = type
        }
        seekBarType=type
        this.invalidate()
    }

    /**
     * 开始加载
     */
    fun startLoading(){
        // rememberType is left unchanged, so cancelLoading returns to the mode that was in use
        // before loading.
        seekBarType = 3
        isLoading=true
        // isLoading is checked only between full sweeps of 0..intervalAllTimes. Each step is
        // applied on the main thread; a detach cancels the sweep.
        loadingJob=GlobalScope.async(Dispatchers.IO) {
            while (isLoading){
                (0..intervalAllTimes).forEach { i ->
                    withContext(Dispatchers.Main) {
                        intervalTime = i
                        this@PlaySeekBar.invalidate()
                    }
                    // Integer division: 650 / 100 gives 6 ms per step, so one sweep of 101 steps
                    // waits about 606 ms plus the main-thread hops.
                    delay(650L / intervalAllTimes)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A sweep cancelled at detach starts again while loading is still on.
        if (isLoading && loadingJob?.isActive != true) startLoading()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // isLoading stays set, so onAttachedToWindow can start a new sweep.
        loadingJob?.cancel()
    }

    /**
     * 取消加载
     */
    fun cancelLoading(){
        // Drawing of the loading bar stops at once because the mode leaves 3, even though the
        // running sweep only sees isLoading after its current pass.
        isLoading=false
        seekBarType = rememberType
        intervalTime = 0
        invalidate()
    }

    /**
     * 进度监听
     */
    interface OnSeekListener {

        /**
         * 进度value
         */
        fun onSeekTo(progress: Long, position : Int)

        /**
         * 抬起事件
         */
        fun onSeekUp(position : Int)
    }
}
