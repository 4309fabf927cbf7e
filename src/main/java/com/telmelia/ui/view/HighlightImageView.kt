package com.telmelia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.telmelia.BaseApplication
import com.telmelia.R

open class HighlightImageView(context: Context?, attrs: AttributeSet?) : ImageView(context, attrs) {
    /**
     * Open so subclasses can restore their own filter when the press ends.
     */
    open fun clearHighlight() {
        clearColorFilter()
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        if (pressed)
            setColorFilter(textPrimaryColor)
        else
            clearHighlight()
    }

    companion object {
        /**
         * Read once, when the class is first used. BaseApplication.instance must already be set, or the
         * lookup throws.
         */
        private val textPrimaryColor = BaseApplication.instance!!.getColor(R.color.textPrimary)
    }
}
