/*
 * Applies one user action from the contact tag filter screen to the presenter and two mutable
 * holders: startSnapshot holds the set of selected tag strings, and startItem holds the search
 * text. Toggling a tag and searching only update those holders. Apply and clear resolve the
 * navigator with a ContactTagFilterResult for the presenter's template, and refresh emits a new
 * template query using the current search text.
 */
package com.telmelia.featurev2.contactlist.filters

import com.telmelia.navigation.ContactTagFilterResult
import unnamed.ActionKey
import unnamed.ApplyFilters
import unnamed.ClearFilters
import unnamed.ContactTagFilterAction
import unnamed.PropertyHolder
import unnamed.RefreshTags
import unnamed.SearchTag
import unnamed.TemplateQueryParams
import unnamed.ToggleTagAction

internal class ContactTagFilterEventSink(
    val actionType: ContactTagFilterAction,
    val startPresenter: ContactTagFilterPresenter,
    val startSnapshot: PropertyHolder,
    val startItem: PropertyHolder,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        val visitable = startPresenter.navigator
        val visitable2 = startPresenter.template
        when (val action = actionType) {
            is ToggleTagAction -> {
                val tag = action.tag
                // Flips membership in the set. For example, toggling b on {a} gives {a, b}, and
                // toggling b again gives {a}.
                val shallowCopy = if ((startSnapshot.value as Set<String>).contains(tag)) {
                    (startSnapshot.value as Set<String>) - tag
                } else {
                    (startSnapshot.value as Set<String>) + tag
                }
                startSnapshot.value = shallowCopy
            }
            ApplyFilters -> {
                val shallowCopy2 = (startSnapshot.value as Set<*>).toList()
                visitable.resolveItem(
                    ContactTagFilterResult(
                        templateKey = visitable2.key,
                        templateName = visitable2.name,
                        tags = shallowCopy2,
                    )
                )
            }
            ClearFilters -> {
                // Clear reports the screen's selectedTagIds rather than the edited startSnapshot
                // set, so any toggles made since then are not returned.
                visitable.resolveItem(
                    ContactTagFilterResult(
                        templateKey = visitable2.key,
                        templateName = visitable2.name,
                        tags = startPresenter.screen.selectedTagIds.toList(),
                    )
                )
            }
            is SearchTag -> {
                // Only the query is stored here, and nothing is emitted; a later refresh sends
                // this text as the prompt.
                startItem.value = action.query
            }
            RefreshTags -> {
                val propertyDelegate = startPresenter.dataSource
                propertyDelegate.emit(
                    ActionKey.TEMPLATE_QUERY,
                    TemplateQueryParams(
                        templateKey = visitable2.key,
                        prompt = startItem.value as String,
                    ),
                )
            }
        }
    }
}
