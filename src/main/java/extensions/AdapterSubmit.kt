package extensions

import adapters.ContactNotesAdapter
import androidx.recyclerview.widget.RecyclerView
import inputcommands.PotentialInputCommand

/**
 * Shows [items] in the adapter's list; once they are in place, [recyclerView] is back at its first
 * row (InputCommandSelectionDialogView.DEFAULT_POSITION).
 */
fun ContactNotesAdapter.submit(recyclerView: RecyclerView, items: List<PotentialInputCommand>) {
    submitList(items) { recyclerView.scrollToPosition(0) }
}
