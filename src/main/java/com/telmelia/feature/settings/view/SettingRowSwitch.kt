/*
 * A settings row with a toggle that reads its label and leading icon from the same SettingRow
 * styled attributes as the plain row. It gives access to the toggle's checked state and listener
 * through thin pass-through methods.
 */
package com.telmelia.feature.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.telmelia.R
import databinding.SettingRowSwitchBinding

class SettingRowSwitch(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {
    val binding: SettingRowSwitchBinding =
        SettingRowSwitchBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null value is stored, but the label on screen stays as it was.
     */
    var primaryText: String? = null
        set(value) {
            value?.let { binding.primaryText.text = value }
            field = value
        }

    init {
        binding.apply {
            val attributes =
                context.obtainStyledAttributes(attrs, R.styleable.SettingRow)
            // All attributes are read before recycle releases the TypedArray. Index 2 gives the
            // label and index 0 the icon.
            this@SettingRowSwitch.primaryText = attributes.getString(2)
            val drawable = attributes.getDrawable(0)
            // The icon color attribute is read but not applied.
            attributes.getColor(1, ContextCompat.getColor(context, R.color.gray_1))
            attributes.recycle()

            drawable?.let {
                primaryText.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
            }
        }
    }

    /**
     * A listener registered through setOnCheckedChange fires only when the value actually changes.
     */
    fun setChecked(checked: Boolean) {
        binding.toggle.isChecked = checked
    }

    fun setOnCheckedChange(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener) {
        binding.toggle.setOnCheckedChangeListener(onCheckedChangeListener)
    }
}
