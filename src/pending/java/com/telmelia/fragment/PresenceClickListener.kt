/*
 * One click handler for the presence settings screen, where index picks the action. Index 0 opens
 * the symbol picker, 1 clears the presence, and 2 saves the typed text and symbol and then goes
 * back. It reads its inputs directly from the fragment's public views.
 */
package com.telmelia.fragment

import android.view.View

import com.telmelia.data.CompactDate
import com.telmelia.data.PresenceSuggestion

import shared.core.util.ObjectId

class PresenceClickListener(val index: Int, val fragment: PresenceSettingsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                fragment.dataActivity.clearBackStack()
                // The tag lets the pushed picker be found by name.
                fragment.dataActivity.pushFragment(PresenceSymbolFragment(),"presenceSymbol")
            }
            1 -> {
                // Clearing is done by sending empty text and an empty symbol.
                fragment.presenceComponent.repo.putPresence("", "")
            }
            2 -> {
                val text = fragment.statusInput.text.toString()
                val symbol = fragment.statusSymbol.text.toString()
                fragment.presenceComponent.repo.putPresence(text, symbol)
                // Blank input is still sent as presence above, but it is only remembered as a
                // suggestion when both the text and the symbol are non-blank.
                if (!text.isBlank() && !symbol.isBlank()) {
                    fragment.presenceComponent.repo.presenceSuggestions.put(
                        PresenceSuggestion(
                            ObjectId().toString(),
                            symbol,
                            text,
                            fixed = false,
                            lastUsed = CompactDate(System.currentTimeMillis())
                        )
                    )
                }
                fragment.dataActivity.onBackPressed()
            }
        }
    }

}
