/*
 * Wraps the search fragment's dismiss call as a no-argument callback.
 */
package com.telmelia.feature.settings.snippet.search

internal class DismissSnippetSearchFunction(private val receiver: SnippetSearchFragment) : Function0<Unit> {
    override fun invoke() {
        receiver.dismiss()
    }
}
