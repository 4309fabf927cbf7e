package unnamed

/** The notes tab: the note items in order and the position to scroll to, if any. */
data class ContactNotesState(val itemViewModels: List<Any>, val pendingScrollPosition: Int?)
