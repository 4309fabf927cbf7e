/*
 * Image view kept square: measuring reuses the width spec for the height, so the height always
 * follows the width's constraints.
 */
package com.telmelia.sharedui.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SquareImageView : AppCompatImageView {

    constructor(context: Context, attrs : AttributeSet) : super(context, attrs)

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
