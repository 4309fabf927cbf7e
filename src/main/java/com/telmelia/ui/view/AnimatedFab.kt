/*
 * Draws a round call button from an outer ring, a main disc, an inner disc and a phone icon, and
 * animates it by letting ObjectAnimator drive its float properties through their setters. Setting
 * color paints the main disc and the icon in that color and derives a paler shade for the rings.
 * The icon bitmap is rebuilt from a drawable whenever the size changes, then drawn into a square
 * that the offset and rotation properties move. animateIn plays a one-shot pulse; animateOut
 * cancels it and eases every pulse property back to zero.
 */
package com.telmelia.ui.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import com.telmelia.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class AnimatedFab @JvmOverloads constructor(context: Context?, attrs: AttributeSet?)
    : View(context, attrs) {

    private val phoneBounds = RectF()
    private val phonePaint = Paint()
    private val circlePaint = Paint()
    /**
     * Scratch array for the color setter: it first holds red, green and blue scaled to 0..1, then
     * hue in degrees, saturation and lightness.
     */
    val hsl = FloatArray(3)
    val animations = ArrayList<ObjectAnimator>()
    lateinit var phone: Bitmap
    var size = 0
    var animator: AnimatorSet? = null
    var headsetAnimator: ObjectAnimator? = null
    var phoneRotation = 0f

    @Keep
    var outerAlpha = 0f
        set(a) {
            field = a
            invalidate()
        }

    init {
        phonePaint.isFilterBitmap = true
        phonePaint.color = 0xffff0000.toInt()
        circlePaint.color = 0xffff9999.toInt()
    }

    /**
     * Icon side as a fraction of half of size: with size 200 and 0.8 the icon is 80 px wide.
     */
    @Keep
    var phoneSize = 0.8f

    /**
     * The horizontal shift is half of size times phoneHOffset times phoneHRange, so an offset of 1
     * at size 200 moves the icon 50 px.
     */
    @Keep
    var phoneHOffset = 0f

    @Keep
    var phoneHRange = 0.5f

    @Keep
    var phoneVOffset = 0f

    @Keep
    var phoneVRange = 0.25f

    var color: Int = 0
        set(rgb) {
            field = rgb
            // ORing in a full alpha byte keeps the main disc and the icon opaque whatever the top
            // byte of rgb held.
            phonePaint.setColor(-0x1000000 or rgb)

            // The color goes to HSL, its saturation is halved, and it goes back to RGB for
            // circlePaint. For 0xFF0000 this gives h 0, s 1 and l 0.5, then s 0.5, c 0.5, x 0 and
            // m 0.25, and the result is 0xBF4040.
            hsl[0] = Color.red(rgb).toFloat()
            hsl[1] = Color.green(rgb).toFloat()
            hsl[2] = Color.blue(rgb).toFloat()
            for (i in 0..2) {
                hsl[i] /= 255f
            }
            val max = max(hsl[0], max(hsl[1], hsl[2]))
            val min = min(hsl[0], min(hsl[1], hsl[2]))
            val range = max - min
            var h = 0f
            val l = (max + min) / 2
            var s = 0f
            if (max == min) {
                h = 0f
            } else if (max == hsl[0]) {
                // When red is the maximum this can be negative. rgb(255, 0, 128) gives about -0.5
                // here, which becomes -30 degrees after scaling and 330 after the wrap below.
                h = (hsl[1] - hsl[2]) / range % 6
            } else if (max == hsl[1]) {
                h = (hsl[2] - hsl[0]) / range + 2
            } else if (max == hsl[2]) {
                h = (hsl[0] - hsl[1]) / range + 4
            }

            if (max != min) {
                s = range / (1 - abs(2 * l - 1))
            }

            h *= 60f
            h %= 360f
            if (h < 0) {
                h += 360f
            }
            hsl[0] = 0f.coerceAtLeast(360f.coerceAtMost(h))
            hsl[1] = 0f.coerceAtLeast(1f.coerceAtMost(s))
            hsl[2] = 0f.coerceAtLeast(1f.coerceAtMost(l))

            hsl[1] /= 2f
            h = hsl[0]
            s = hsl[1]
            val ll = hsl[2]

            val c = (1 - abs(2 * ll - 1)) * s
            val x = c * (1 - abs(h / 60 % 2 - 1))
            val m = ll - 0.5f * c
            val r: Int
            val g: Int
            val b: Int
            when (h.toInt() / 60) {
                0 -> {
                    r = Math.round(255 * (c + m))
                    g = Math.round(255 * (x + m))
                    b = Math.round(255 * m)
                }
                1 -> {
                    r = Math.round(255 * (x + m))
                    g = Math.round(255 * (c + m))
                    b = Math.round(255 * m)
                }
                2 -> {
                    r = Math.round(255 * m)
                    g = Math.round(255 * (c + m))
                    b = Math.round(255 * (x + m))
                }
                3 -> {
                    r = Math.round(255 * m)
                    g = Math.round(255 * (x + m))
                    b = Math.round(255 * (c + m))
                }
                4 -> {
                    r = Math.round(255 * (x + m))
                    g = Math.round(255 * m)
                    b = Math.round(255 * (c + m))
                }
                5, 6 -> {
                    r = Math.round(255 * (c + m))
                    g = Math.round(255 * m)
                    b = Math.round(255 * (x + m))
                }
                else -> {
                    r = 0
                    g = 0
                    b = 0
                }
            }
            circlePaint.color = -0x1000000 or Color.rgb(r.coerceAtLeast(0).coerceAtMost(255),
                g.coerceAtLeast(0).coerceAtMost(255), b.coerceAtLeast(0).coerceAtMost(255))
            invalidate()
        }

    fun createPhoneBitmap() {
        // The larger dimension is treated as the side of a square drawing area, and the icon
        // bitmap is half that side.
        size = max(width, height)
        phone = Bitmap.createBitmap(size / 2, size / 2, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(phone)
        val d = context.getDrawable(R.drawable.ic_call_white_24dp)
        d?.setBounds(0, 0, size / 2, size / 2)
        d?.draw(canvas)
    }

    @Keep
    var outer: Float = 0.toFloat()

    @Keep
    var main: Float = 0.toFloat()

    @Keep
    var inner: Float = 0.toFloat()

    /**
     * Makes the animator loop forever from its start values and records it. It returns the same
     * animator so the call can wrap an ofFloat expression.
     */
    fun addRepeatingAnimation(animator: ObjectAnimator): ObjectAnimator {
        animator.repeatMode = ValueAnimator.RESTART
        animator.repeatCount = ValueAnimator.INFINITE
        animations.add(animator)
        return animator
    }

    /**
     * Keyframes are spaced evenly over 400 ms. main peaks at 100 ms and is back at 0 by 200 ms,
     * and inner peaks at 200 ms. outerAlpha holds at 1 until 200 ms, then fades to 0.
     */
    fun animateIn() {
        animator = AnimatorSet()
        animator!!.playTogether(
            ObjectAnimator.ofFloat(this, "outer", 0f, 1f),
            ObjectAnimator.ofFloat(this, "outerAlpha", 1f, 1f, 1f, 1f, 0.75f, 0.25f, 0f),
            ObjectAnimator.ofFloat(this, "main", 0f, 1f, 0f, 0f, 0f),
            ObjectAnimator.ofFloat(this, "inner", 0f, 1f, 0f),
            ObjectAnimator.ofFloat(this, "phoneVOffset", 0f, 0.05f, 0f, -0.05f, 0f)
        )
        animator?.duration = 400
        animator?.start()
    }

    /**
     * Running animators are cancelled first so they stop writing the same properties. The new ones
     * start from the current values, so the shrink begins without a jump.
     */
    fun animateOut() {
        animator?.cancel()
        headsetAnimator?.cancel()
        animator = AnimatorSet()
        animator!!.playTogether(
            ObjectAnimator.ofFloat(this, "outer", outer, 0f),
            ObjectAnimator.ofFloat(this, "outerAlpha", outerAlpha, 0f),
            ObjectAnimator.ofFloat(this, "main", main, 0f),
            ObjectAnimator.ofFloat(this, "inner", inner, 0f),
            ObjectAnimator.ofFloat(this, "phoneHOffset", phoneHOffset, 0f)
        )
        animator?.duration = 300
        animator?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Dropping both animators on detach stops further setter calls on the detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (animator != null) {
            animator!!.cancel()
            animator = null
        }
        if (headsetAnimator != null) {
            headsetAnimator!!.cancel()
            headsetAnimator = null
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (phone == null) {
            createPhoneBitmap()
        }
        // The outer ring's radius is 0.45 of size when outer is 1, which is 90 px at size 200.
        circlePaint.alpha = (255f * outerAlpha).toInt()
        canvas?.drawCircle(
            size / 2f, size / 2f,
            (0.35f + 0.1f * outer) * size,
            circlePaint
        )
        circlePaint.alpha = 0xff
        canvas?.drawCircle(
            size / 2f, size / 2f,
            (0.35f + 0.1f * main) * size,
            phonePaint
        )
        canvas?.drawCircle(
            size / 2f, size / 2f,
            (0.25f) * size * inner,
            circlePaint
        )

        // s is half the icon side: size 200 with phoneSize 0.8 gives 40, an 80 px square centered
        // before the offsets.
        val s = size / 2f * phoneSize * 0.5f
        val h = size / 2f * phoneHOffset * phoneHRange
        val v = size * phoneVOffset * phoneVRange
        phoneBounds.set(size / 2f - s + h, size / 2f - s + v, size / 2f + s + h, size / 2f + s + v)
        // The canvas turns around the icon's center, by 135 degrees per unit of phoneRotation.
        canvas?.rotate(135 * phoneRotation, phoneBounds.centerX(), phoneBounds.centerY())
        canvas?.drawBitmap(phone, null, phoneBounds, phonePaint)
        canvas?.rotate(0f)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        createPhoneBitmap()
    }
}
