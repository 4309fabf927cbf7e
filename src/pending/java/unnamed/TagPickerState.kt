/*
 * Interactive tag picker state that pairs the selected tags, query and suggestions with button
 * flags and an event sink for user events.
 */
package unnamed

data class State(
  val label: String,
  val isSaveButtonEnabled: Boolean,
  val isDeleteButtonVisible: Boolean,
  val selectedTags: List<Tag>,
  val tagQuery: String,
  val tagSuggestions: List<Tag>,
  val creatableTagName: String?,
  val colorPicker: ColorPickerRequest?,
  val eventSink: (Event) -> Unit,
) : UiState.Interactive
