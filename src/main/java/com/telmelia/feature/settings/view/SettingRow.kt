/*
 * A settings row that inflates its layout into itself and sets its label and leading icon from the
 * SettingRow styled attributes. It copies its enabled and clickable state onto the inflated root,
 * so that taps on the content reach this view's click listener.
 */
package com.telmelia.feature.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.telmelia.R
import com.telmelia.android.common.onThrottledClick
import databinding.SettingRowBinding

class SettingRow(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    val binding: SettingRowBinding =
        SettingRowBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null value is stored, but the text already on screen stays as it was.
     */
    var secondaryText: String? = null
        set(value) {
            value?.let { binding.secondaryText.text = value }
            field = value
        }

    var primaryText: String? = null
        set(value) {
            value?.let { binding.primaryText.text = value }
            field = value
        }

    init {
        binding.apply {
            val attributes =
                context.obtainStyledAttributes(attrs, R.styleable.SettingRow)
            // Both values are read before recycle, because a recycled TypedArray must not be read
            // again. Index 2 supplies the text and index 0 the icon.
            this@SettingRow.primaryText = attributes.getString(2)
            val drawable = attributes.getDrawable(0)
            attributes.recycle()

            drawable?.let {
                primaryText.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
            }
            // Forward clicks on the row content to this view.
            root.onThrottledClick(300L) { performClick() }
        }
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        binding.root.isClickable = clickable
    }

    /**
     * Disabling makes the inner root non-clickable and fades both texts to 40% opacity. Enabling
     * restores full opacity and clickability.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.root.isEnabled = enabled
        binding.root.isClickable = enabled
        binding.primaryText.alpha = if (enabled) 1.0f else 0.4f
        binding.secondaryText.alpha = if (enabled) 1.0f else 0.4f
    }
}
