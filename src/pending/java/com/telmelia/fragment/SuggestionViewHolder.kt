/*
 * Binds one saved presence suggestion to a list row, showing its symbol and text. The delete
 * button is hidden for fixed suggestions. Click listeners on the delete button and on the row
 * carry this holder and the suggestion.
 */
package com.telmelia.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.telmelia.R
import com.telmelia.data.PresenceSuggestion

import shared.core.ui.list.BaseViewHolder

class SuggestionViewHolder(itemView: View, val fragment: PresenceSettingsFragment) : BaseViewHolder<PresenceSuggestion>(itemView) {
    /**
     * Views are looked up once when the holder is created and reused on every bind.
     */
    val symbolView: TextView = itemView.findViewById(R.id.symbol)
    val textView: TextView = itemView.findViewById(R.id.text)
    val deleteButton: ImageView = itemView.findViewById(R.id.delete)

    override fun unbind() {}

    override fun bind(data: PresenceSuggestion) {
        val suggestion = data

        symbolView.text = suggestion.symbol
        textView.text = suggestion.text

        // GONE also removes the button from the layout, so fixed rows take no space for it.
        deleteButton.visibility = if (suggestion.fixed) View.GONE else View.VISIBLE
        // New listeners are set on every bind, so a recycled row acts on the suggestion it now
        // shows. Index 0 is for the delete button and 1 for the row.
        deleteButton.setOnClickListener(SuggestionClickListener(0, this,suggestion))
        itemView.setOnClickListener(SuggestionClickListener(1, this,suggestion))
    }

}
