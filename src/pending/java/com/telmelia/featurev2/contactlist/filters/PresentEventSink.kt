/*
 * Handles access-filter actions. Toggle, keep and reset each publish an AccessFilterResult through
 * the presenter's navigator, while refresh re-emits the current search query to the data source.
 * The selection and the query are delegated properties over LocalTraceState holders, so the
 * toggle's write goes back into the shared selection state.
 */
package com.telmelia.featurev2.contactlist.filters

import com.telmelia.featurev2.contactlist.data.facets.AccessFacet
import unnamed.AccessAction
import unnamed.ActionKey
import unnamed.KeepCurrentAccess
import unnamed.LocalTraceState
import unnamed.RefreshAccess
import unnamed.ResetAccess
import unnamed.SearchQuery
import unnamed.ToggleAccessAction

internal suspend fun presentEventSink(
    presenter: AccessFilterPresenter,
    event: AccessAction,
    selectedAccessState: LocalTraceState<AccessFacet?>,
    searchQueryState: LocalTraceState<String>,
) {
    // Declared as var because the toggle case writes through to selectedAccessState.
    var selectedAccess by selectedAccessState
    val searchQuery by searchQueryState
    with(presenter.navigator) {
        when (event) {
            is ToggleAccessAction -> {
                // Selecting the current access again clears the selection
                val access = event.access.takeIf { it != selectedAccess }
                // Stored before publishing, so a later KeepCurrentAccess publishes the same value.
                // For example, toggling A while A is selected stores and publishes null.
                selectedAccess = access
                publish(AccessFilterResult(access))
            }

            KeepCurrentAccess -> {
                publish(AccessFilterResult(selectedAccess))
            }

            ResetAccess -> {
                // Publishes the presenter's initial access but leaves selectedAccess unchanged, so
                // a following KeepCurrentAccess still publishes the old selection.
                publish(AccessFilterResult(presenter.state.initialAccess))
            }

            RefreshAccess -> {
                // Same emission as presentLoader, but it runs at once with no debounce and does
                // not touch skipDelay.
                presenter.dataSource.emit(
                    ActionKey,
                    SearchQuery(searchQuery),
                )
            }
        }
    }
}
