/*
 * Puts a formatted activity date into the view model's state label, leaving the state unchanged
 * when parsing or formatting gives null.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import kotlinx.coroutines.flow.update
import unnamed.ArrayChecks
import unnamed.ConversationActivity
import unnamed.dateWrapper

internal fun ResolvedThreadActivityItemViewModel.observeActivityDate(activity: ConversationActivity) {
    val parsedDate = ArrayChecks.getFormattedDate(activity) ?: return
    val formattedDate = dateWrapper.formatParsedDate(parsedDate)
    // A null formatted date keeps the previous label.
    formattedDate?.let { date -> _state.update { it.copy(label = date) } }
}
