package unnamed

/** One item kind the add-property sheet offers: its kind and the name a new item of it gets. */
data class PropertyOption(val type: ContactSelectionType, val name: String)
