package com.telmelia.feature.legacy.bottomsheet

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telmelia.models.parcelable.StringParcelable
import unnamed.PhoneNumberValue

/** The rows of a bottom sheet and the request key its choice is sent back under. */
class BottomSheetItemsBuilder {
    val rows = mutableListOf<BottomSheetRow>()
    var requestKey: String = ""

    fun items(block: BottomSheetRows.() -> Unit) {
        BottomSheetRows(rows).block()
    }
}

class BottomSheetRows(private val rows: MutableList<BottomSheetRow>) {
    fun item(block: BottomSheetRow.() -> Unit) {
        rows += BottomSheetRow().apply(block)
    }
}

/** One row: its text, its start icon, and the number it stands for. */
class BottomSheetRow {
    var label: String = ""
    var drawableStartRes: Int = 0
    var identifier: PhoneNumberValue? = null
}

/**
 * Shows the rows in a bottom sheet. A tapped row's identifier comes back to this fragment as a
 * fragment result under requestKey, its number in the "payload" StringParcelable.
 */
fun Fragment.showBottomSheetItems(block: BottomSheetItemsBuilder.() -> Unit) {
    val builder = BottomSheetItemsBuilder().apply(block)
    val context = requireContext()
    val dialog = BottomSheetDialog(context)
    val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    builder.rows.forEach { row ->
        list.addView(TextView(context).apply {
            text = row.label
            setCompoundDrawablesRelativeWithIntrinsicBounds(row.drawableStartRes, 0, 0, 0)
            setOnClickListener {
                row.identifier?.let {
                    parentFragmentManager.setFragmentResult(builder.requestKey, bundleOf("payload" to StringParcelable(it.value)))
                }
                dialog.dismiss()
            }
        })
    }
    dialog.setContentView(list)
    dialog.show()
}
