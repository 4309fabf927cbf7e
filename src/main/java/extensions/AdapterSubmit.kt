package extensions

import adapters.ContactNotesAdapter
import androidx.recyclerview.widget.RecyclerView
import inputcommands.PotentialInputCommand

/**
 * Shows [items] in the adapter's list; once they are in place, [recyclerView] is back at its first
 * row (InputCommandSelectionDialogView.DEFAULT_POSITION). Written from the popup's call; the
 * scroll to the top is a guess from the recycler view it is given and that unused constant.
 */
fun ContactNotesAdapter.submit(recyclerView: RecyclerView, items: List<PotentialInputCommand>) {
    submitList(items) { recyclerView.scrollToPosition(0) }
}
