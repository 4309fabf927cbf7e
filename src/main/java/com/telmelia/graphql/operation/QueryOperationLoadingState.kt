/*
 * Maps two flags to a loading state: Idle when initialLoading is false, otherwise InitialLoading,
 * or Refreshing when updateLoading is true.
 */
package com.telmelia.graphql.operation

import unnamed.Idle
import unnamed.InitialLoading
import unnamed.Refreshing

internal suspend fun loadingState(
    initialLoading: Boolean,
    updateLoading: Boolean,
): Any =
    if (!initialLoading) {
        Idle
    } else {
        if (!updateLoading) {
            InitialLoading
        } else {
            Refreshing
        }
    }
