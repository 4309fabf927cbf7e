/*
 * Restarts ConversationFilterSearchableContent with the arguments captured at construction,
 * ignoring its own changed parameter.
 */
package com.telmelia.feature.conversation.filter

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import resources.ComposeResources

internal class ConversationFilterSearchableContent3(private val filters: List<*>, private val onNavigationClick: () -> Unit, private val onApplyClick: () -> Unit, private val text: String, private val onTextChange: Function1<String, Unit>, private val onFilterChange: Function3<*, *, *, *>, private val modifier: Modifier, private val changedFlags: Int, private val changedFlags1: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is forced on before updateChangedFlags; for example, captured flags 0x30 are
        // passed as updateChangedFlags(0x31), while changedFlags1 passes through unchanged.
        ConversationFilterSearchableContent(
            filters,
            onNavigationClick,
            onApplyClick,
            text,
            onTextChange,
            onFilterChange,
            modifier,
            composer,
            ComposeResources.updateChangedFlags(changedFlags or 1),
            changedFlags1
        )
    }
}
