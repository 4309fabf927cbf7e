/*
 * An open frame layout that passes intercepted touch events and forwarded clicks to a TouchSensor,
 * and paints a CircleAnimator after its own drawing. animateCircle starts the animation from a
 * given point.
 */
package com.telmelia.ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import app.core.ui.widget.CircleAnimated
import app.core.ui.widget.CircleAnimator
import app.core.ui.widget.SensorClickListener
import app.core.ui.widget.TouchSensor

open class CircleAnimatorFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0), CircleAnimated, SensorClickListener
{
	val sensor = TouchSensor(this)
	val animator: CircleAnimator = CircleAnimator(this)

	override fun animateCircle(x: Float, y: Float)
	{
		animator.start(x, y)
	}

	override fun onClick(v: View)
	{
		sensor.onClick(v)
	}

	override fun onDraw(canvas: Canvas)
	{
		super.onDraw(canvas)
		animator.draw(canvas)
	}

	override fun onInterceptTouchEvent(ev: MotionEvent): Boolean
	{
		// The event is tracked first, and the superclass's interception result is returned
		// unchanged.
		sensor.track(ev)
		return super.onInterceptTouchEvent(ev)
	}

}
