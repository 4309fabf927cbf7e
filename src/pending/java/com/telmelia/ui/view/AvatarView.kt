/*
 * Draws a placeholder avatar: once a nonzero color is set, it paints a filled oval in that color
 * over the view's drawing rect, then a shared foreground drawable on top, after the superclass has
 * drawn. onLayout caches the rect and oval bounds, setAvatarColor turns the placeholder on, and
 * setImageDrawable turns it off by zeroing the color, so whichever of the two was called last
 * decides what shows. The foreground drawable is loaded lazily once into a companion field and
 * reused by every instance.
 */
package com.telmelia.ui.view

import a0.b.h.n
import a0.y.a.a.f

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import com.telmelia.MyApp
import com.telmelia.R

open class AvatarView : n
{
	private val paint = Paint()
	// Zero means no placeholder, so onDraw skips both the oval and the foreground while it is 0; a
	// color value of exactly 0 therefore can never be shown as a placeholder.
	private var avatarColor = 0
	private var drawingRect = Rect()
	private val ovalBounds = RectF()

	constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
	{
		paint.isAntiAlias = true
	}

	constructor (context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

	override fun onDraw(canvas: Canvas?)
	{
		super.onDraw(canvas)
		if (avatarColor != 0 && canvas != null)
		{
			canvas.drawOval(ovalBounds, paint)
			// Every instance shares one drawable object, so its bounds are set again on each draw
			// to this view's own rect before drawing.
			getAvatarDrawable().setBounds(drawingRect.left, drawingRect.top, drawingRect.right, drawingRect.bottom)
			getAvatarDrawable().draw(canvas)
		}
	}

	override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int)
	{
		super.onLayout(changed, left, top, right, bottom)
		// The bounds are refreshed only when the layout actually changed; getDrawingRect includes
		// the view's scroll offset.
		if (changed)
		{
			getDrawingRect(drawingRect)
			ovalBounds.set(drawingRect)
		}
	}

	fun setAvatarColor(color: Int)
	{
		avatarColor = color
		paint.color = color
	}

	override fun setImageDrawable(drawable: Drawable?)
	{
		super.setImageDrawable(drawable)
		avatarColor = 0
	}

	companion object
	{
		private var avatarDrawable: Drawable? = null

		fun getAvatarDrawable(): Drawable
		{
			if (avatarDrawable == null)
			{
				// Loading needs MyApp.instance to be set; if it is null, the !! throws here on
				// first use.
				val ctx = MyApp.instance!!
				avatarDrawable = try
				{
					f.a(ctx.resources, R.drawable.ic_avatar_fore, null)
				}
				catch (x: Exception)
				{
					// Falls back to the bitmap version when the vector drawable cannot be loaded
					BitmapDrawable(ctx.resources, BitmapFactory.decodeResource(ctx.resources, R.drawable.ic_avatar_fore_bmp))
				}
			}
			return avatarDrawable!!
		}
	}
}
