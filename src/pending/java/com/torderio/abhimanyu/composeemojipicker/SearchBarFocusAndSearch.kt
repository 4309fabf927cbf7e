package com.torderio.abhimanyu.composeemojipicker

import A1.Z_2
import A1.r0_2

import androidx.compose.ui.focus.e_2

import kotlinx.coroutines.CoroutineScope

/**
 * Performs two operations:
 * 1. Requests focus for the search field
 * 2. Calls [onSearch], if it is set
 */
internal class SearchBarFocusAndSearch(
    private val focusRequester: e_2,
    private val onSearch: r0_2?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not read. Focus comes first, then the optional search.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs before the search step, so focus is requested even when onSearch is null.
        focusRequester.b()
        // A null onSearch skips this step. A non-null one must be a Z_2, or the cast throws.
        onSearch?.let { search ->
            (search as Z_2).b()
        }
    }
}
