package unnamed

import androidx.compose.runtime.Stable

@Stable
internal data class EditSnippetState(
  @JvmField val title: String,
  @JvmField val snippetName: String,
  @JvmField val snippetMessage: String,
  @JvmField val shareValue: String,
  @JvmField val isSaveEnabled: Boolean,
  @JvmField val isDeleteVisible: Boolean,
  @JvmField val message: String?,
)
