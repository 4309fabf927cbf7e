package unnamed

import androidx.compose.runtime.Stable

@Stable
internal data class EditSnippetState(
  val title: String,
  val snippetName: String,
  val snippetMessage: String,
  val shareValue: String,
  val isSaveEnabled: Boolean,
  val isDeleteVisible: Boolean,
  val message: String?,
)
