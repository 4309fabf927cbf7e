/*
 * An immutable snapshot of the filters screen. It holds which filters menu, chat sheet and contact
 * or task filter screen applies, and a count of active filters. It also holds the chat, call and
 * task filter states, the tag templates with their loading and error flags, and the current user
 * id. UI events go back through eventSink. A change is made by building a new copy.
 */
package unnamed

import com.telmelia.featurev2.home.HomeFilters.FiltersMenu
import com.telmelia.featurev2.tasklist.TaskFilters
import com.telmelia.featurev2.tasklist.filters.TaskFiltersScreen

/**
 * Data-class equality also compares the eventSink lambda. Two states with identical fields but
 * different sink instances therefore differ.
 */
data class FiltersScreenState(
  val filtersMenu: FiltersMenu?,
  val isChatFiltersSheetVisible: Boolean,
  val contactFilterScreen: ChatFilterScreen?,
  val taskFiltersScreen: TaskFiltersScreen?,
  val activeFiltersCount: Int,
  val chatFiltersState: FiltersState,
  val callFiltersState: CallFilters2,
  val taskFiltersState: TaskFilters,
  val tagTemplates: List<TagTemplate>,
  val isLoadingTagTemplates: Boolean,
  val hasTagTemplatesError: Boolean,
  val currentUserId: String?,
  val eventSink: (Event) -> Unit
) {
  /**
   * Prints every field in declaration order under the label State. The filtersMenu value appears
   * under the key filtersMenuVisible, and the lambda prints as its default object string.
   */
  override fun toString() = buildString(builderAction = fun StringBuilder.() {
    append("State(filtersMenuVisible=")
    append(filtersMenu)
    append(", isChatFiltersSheetVisible=")
    append(isChatFiltersSheetVisible)
    append(", contactFilterScreen=")
    append(contactFilterScreen)
    append(", taskFiltersScreen=")
    append(taskFiltersScreen)
    append(", activeFiltersCount=")
    append(activeFiltersCount)
    append(", chatFiltersState=")
    append(chatFiltersState)
    append(", callFiltersState=")
    append(callFiltersState)
    append(", taskFiltersState=")
    append(taskFiltersState)
    append(", tagTemplates=")
    append(tagTemplates)
    append(", isLoadingTagTemplates=")
    append(isLoadingTagTemplates)
    append(", hasTagTemplatesError=")
    append(hasTagTemplatesError)
    append(", currentUserId=")
    append(currentUserId)
    append(", eventSink=")
    append(eventSink)
    append(")")
  })
}
