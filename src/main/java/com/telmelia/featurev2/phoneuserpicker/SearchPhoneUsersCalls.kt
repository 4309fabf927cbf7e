package com.telmelia.featurev2.phoneuserpicker

import com.telmelia.featurev2.phoneuserpicker.data.SearchPhoneUsersOperation
import com.telmelia.graphql.operation.emitDefault
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.FilterParams
import unnamed.PhoneUserFilter

/*
 * The search calls PhoneUserPickerPresenter makes:
 * load runs the search once for the picker's number, refresh runs the newest search again.
 */

/** Searches the users of [phoneNumberId] (of every number when null), as PresentResetSelection's filter names them. */
fun SearchPhoneUsersOperation.load(phoneNumberId: String?) =
    emitDefault(FilterParams(PhoneUserFilter(listOfNotNull(phoneNumberId))))

/** Runs the newest search again (nothing before the first). */
fun SearchPhoneUsersOperation.refresh() {
    @Suppress("UNCHECKED_CAST")
    val requests = events as MutableSharedFlow<Any?>
    requests.replayCache.lastOrNull()?.let { requests.tryEmit(it) }
}
