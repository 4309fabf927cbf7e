package com.telmelia.featurev2.contactlist.filters

import com.telmelia.featurev2.contactlist.data.facets.CreatorFacet
import unnamed.ActionKey
import unnamed.ApplyCreatorFilter
import unnamed.DismissCreatorFilter
import unnamed.LabelValue
import unnamed.SearchParams4
import unnamed.SubmitCreatorSearch
import unnamed.ToggleAction
import unnamed.ToggleCreatorAction
import unnamed.TraceableState

/**
 * Processes user-generated events to update UI state or navigate to other screens.
 *
 * This function handles toggling creator selections, applying the filter, dismissing it
 * with the presenter's initial creators, and updating or submitting the search query text.
 *
 * @param presenter Supplies the navigator, the search repository and the initial filter state.
 * @param selectedCreatorsState State container for the currently selected creators.
 * @param searchQueryState State string used for searching within creator names.
 * @param event The specific action or interaction performed by the user.
 */
internal suspend fun creatorFilterPresenterEventSink(
    presenter: CreatorFilterPresenter,
    selectedCreatorsState: TraceableState<Set<CreatorFacet>>,
    searchQueryState: TraceableState<String>,
    event: ToggleAction
) {
    val navigator = presenter.navigator
    var selectedCreators by selectedCreatorsState
    var searchQuery by searchQueryState

    when (event) {
        is ToggleCreatorAction -> {
            val creator = event.creator
            // A creator already in the set is removed, otherwise added; matching uses ==.
            selectedCreators = selectedCreators.let { currentSet -> if (currentSet.any { it == creator }) currentSet - creator else currentSet + creator }
        }

        ApplyCreatorFilter -> {
            val selectedCreatorsSet = selectedCreators
            // An empty selection resolves with an empty list.
            navigator.resolveItem(CreatorFilterResult(selectedCreatorsSet.toList()))
        }

        // Dismiss drops any toggles and resolves with the presenter's initial creators instead of
        // the current selection.
        DismissCreatorFilter -> navigator.resolveItem(CreatorFilterResult(presenter.state.creators.toList()))

        // Emits the current query at once, with no debounce delay.
        SubmitCreatorSearch -> presenter.repository.emit(
            ActionKey,
            SearchParams4(searchQuery)
        )

        is LabelValue -> searchQuery = event.value
    }
}
