package unnamed

/** What the edit-snippet sheet shows (its @Stable mark is left off: compose runtime-annotation is not served). */
data class EditSnippetState(
  @JvmField val title: String,
  @JvmField val snippetName: String,
  @JvmField val snippetMessage: String,
  @JvmField val shareValue: String,
  @JvmField val message: String?,
  @JvmField val isSaveEnabled: Boolean,
  @JvmField val isDeleteVisible: Boolean,
)
