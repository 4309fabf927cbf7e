/*
 * Turns edited chip text into tooltip updates, acting as a String callback whose branch is fixed
 * by its constructor. In mode 0, a coroutine on scope checks the text against the item's options,
 * then calls mutate or b on tooltipState. In mode 1, the text goes to the callback, and then b is
 * launched on scope.
 */
package com.telmelia.feature.contact.single.property.edit.composables

import androidx.compose.material3.o0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.Mutator
import unnamed.NameValue

class ContactChipTextHandler : (String) -> Unit {

    // 0: tooltip check against the item state, 1: text change callback followed by a dismiss
    @JvmField
    val mode: Int

    // Either the item state (mode 0) or the text change callback (mode 1)
    @JvmField
    val target: Any

    @JvmField
    val scope: CoroutineScope

    @JvmField
    val tooltipState: Mutator

    /**
     * Mode 0 takes tooltipState typed as o0, so the o0 cast in invoke cannot fail for this mode.
     */
    constructor(
        scope: CoroutineScope,
        enabledState: NameValue,
        tooltipState: o0
    ) {
        this.mode = 0
        this.scope = scope
        this.target = enabledState
        this.tooltipState = tooltipState
    }

    /**
     * Mode 1 accepts any Mutator, but invoke casts it to o0, so it must be an o0 or the launched
     * coroutine throws ClassCastException.
     */
    constructor(
        onNewChipTextChanged: (String) -> Unit,
        scope: CoroutineScope,
        tooltipState: Mutator
    ) {
        this.mode = 1
        this.target = onNewChipTextChanged
        this.scope = scope
        this.tooltipState = tooltipState
    }

    override fun invoke(newText: String) {
        when (mode) {
            0 -> {
                val itemState = target as NameValue
                scope.launch {
                    // Read inside the coroutine, so it reflects the state when the coroutine runs.
                    val state = itemState.value
                    val isOptionSelected = state.selectedOptions.any {
                        // Example: a selected option named Home and the text home match, so the
                        // else branch runs.
                        it.name.equals(newText, ignoreCase = true)
                    }
                    // Show the tooltip only when the text matches no selected option and unselected options remain
                    if (!state.availableOptions.isEmpty() && !isOptionSelected &&
                        state.availableOptions.any { it !in state.selectedOptions }
                    ) {
                        tooltipState.mutate()
                    } else {
                        (tooltipState as o0).b()
                    }
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val onNewChipTextChanged = target as (String) -> Unit
                // This runs before the launch, so the callback fires even if scope is already
                // cancelled.
                onNewChipTextChanged(newText)
                scope.launch {
                    (tooltipState as o0).b()
                }
            }
        }
    }

}
