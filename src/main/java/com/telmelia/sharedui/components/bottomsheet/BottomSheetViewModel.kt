/*
 * Turns the parcelled items in a bundle into list entries for the bottom sheet and exposes them as
 * state, with clicks sent as one-off actions. bind reads the title and items and maps each item to
 * an adaptable whose click callback pushes an ItemClickedAction into a buffered channel. It then
 * stores the result in the state flow. The fragment collects both flows after calling bind.
 */
package com.telmelia.sharedui.components.bottomsheet

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import bottomsheetui.BottomSheetAction
import bottomsheetui.BottomSheetState
import bottomsheetui.ItemClickedAction
import bottomsheetui.SelectableBottomSheetAdaptable
import bottomsheetui.SimpleBottomSheetAdaptable
import com.telmelia.common.logger.Logger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class BottomSheetViewModel(context: Context) : ViewModel() {

    val state = MutableStateFlow(
        BottomSheetState(
            title = null,
            items = emptyList()
        )
    )
    val stateFlow = state.asStateFlow()


    /**
     * With the buffer, trySend from a click succeeds while no collector is active, until the
     * buffer fills.
     */
    val actionChannel = Channel<BottomSheetAction>(Channel.BUFFERED)
    val actions = actionChannel.receiveAsFlow()

    fun bind(arguments: Bundle?) {
        state.update {
            it.copy(title = arguments?.getString("title"))
        }
        val items = arguments?.getParcelableArrayList<BottomSheetItem>("items")

        // Missing or empty items are logged but are not fatal, and the sheet then shows an empty
        // list.
        if (items.isNullOrEmpty()) {
            Logger.logException(Exception("Bottom sheet displayed with missing components"))
        }

        val adaptableItems = items?.map {
            // Because the interface is sealed, this when must cover every BottomSheetItem subtype.
            when (it) {
                is SimpleBottomSheetItem -> SimpleBottomSheetAdaptable(
                    iconRes = it.iconRes, title = it.title, subtitle = it.subtitle,
                    isDestructive = it.isDestructive
                ) { actionChannel.trySend(ItemClickedAction(requestId = it.requestId, payload = it.payload)) }

                is SelectableBottomSheetItem -> SelectableBottomSheetAdaptable(
                    emoji = it.emoji, title = it.title,
                    subtitle = it.subtitle, isSelected = it.isSelected,
                    onClick = { actionChannel.trySend(ItemClickedAction(requestId = it.requestId, payload = it.payload)) }
                )
            }
        }

        state.update {
            // A null list becomes empty, so bind(null) leaves a null title and no items.
            it.copy(items = adaptableItems ?: emptyList())
        }
    }
}
