package bottomsheetui

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import com.google.android.material.color.MaterialColors
import com.telmelia.R
import listadapter.Adaptable

/**
 * A simple row of the list sheet: its icon (none when null), its title with the subtitle on a
 * second line, in the error colour when [isDestructive]; a tap calls [onClick].
 */
data class SimpleBottomSheetAdaptable(
    val iconRes: Int?,
    val title: String,
    val subtitle: String?,
    val isDestructive: Boolean,
    val onClick: () -> Unit,
) : Adaptable {
    override val viewType: Int get() = R.layout.item_bottom_sheet_simple

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.item_bottom_sheet_simple, parent, false)

    override fun bind(view: View) {
        val row = view as TextView
        row.text = if (subtitle == null) title else "$title\n$subtitle"
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes ?: 0, 0, 0, 0)
        val defaultColors = row.getTag(R.layout.item_bottom_sheet_simple) as? ColorStateList
            ?: row.textColors.also { row.setTag(R.layout.item_bottom_sheet_simple, it) }
        if (isDestructive) {
            row.setTextColor(MaterialColors.getColor(row.context, com.google.android.material.R.attr.colorError, Color.RED))
        } else {
            row.setTextColor(defaultColors)
        }
        row.setOnClickListener { onClick() }
    }

    override fun isSameAs(other: Adaptable): Boolean =
        other is SimpleBottomSheetAdaptable && other.title == title && other.subtitle == subtitle
}

/**
 * A selectable row of the list sheet: its emoji before the title, the subtitle on a second line,
 * checked when [isSelected]; a tap calls [onClick].
 */
data class SelectableBottomSheetAdaptable(
    val emoji: String?,
    val title: String,
    val subtitle: String?,
    val isSelected: Boolean,
    val onClick: () -> Unit,
) : Adaptable {
    override val viewType: Int get() = R.layout.item_bottom_sheet_selectable

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.item_bottom_sheet_selectable, parent, false)

    override fun bind(view: View) {
        val row = view as CheckedTextView
        val label = if (emoji == null) title else "$emoji $title"
        row.text = if (subtitle == null) label else "$label\n$subtitle"
        row.isChecked = isSelected
        row.setOnClickListener { onClick() }
    }

    override fun isSameAs(other: Adaptable): Boolean =
        other is SelectableBottomSheetAdaptable && other.title == title && other.subtitle == subtitle
}
