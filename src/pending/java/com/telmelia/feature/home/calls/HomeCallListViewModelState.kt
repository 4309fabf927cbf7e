/*
 * Builds the call list screen state. isEmpty holds only once loading has finished with no rows, so
 * a load in progress never shows the empty state.
 */
package com.telmelia.feature.home.calls

import unnamed.CallRowState
import unnamed.CollectionHelpers
import unnamed.HomeCallListState

internal fun combineHomeCallListState(
    showDialPad: Boolean,
    isLoading: Boolean,
    callActivities: List<CallRowState>,
) = HomeCallListState(
    showDialPad = showDialPad,
    isEmpty = callActivities.isEmpty() && !isLoading,
    isLoading = isLoading,
    callActivities = CollectionHelpers.toImmutableList(callActivities),
)
