package bottomsheetui

import android.os.Parcelable
import listadapter.Adaptable

/** The list sheet's state: its title (none when null) and its rows. */
data class BottomSheetState(
    val title: String?,
    val items: List<Adaptable>,
)

/** What the list sheet's view model asks of its sheet. */
sealed interface BottomSheetAction

/** A row was tapped: its [payload] goes back under its [requestId]. */
data class ItemClickedAction(
    val requestId: String,
    val payload: Parcelable?,
) : BottomSheetAction
