/*
 * Emits Unit under ActionKey through the presenter's data source; the filter event handler calls
 * it when the filters close.
 */
package com.telmelia.featurev2.contactlist.filters

import kotlinx.coroutines.CoroutineScope

import unnamed.ActionKey

internal suspend fun CoroutineScope.emitAction(presenter: ContactFiltersPresenter) {
    presenter.dataSource.emit(ActionKey, Unit)
}
