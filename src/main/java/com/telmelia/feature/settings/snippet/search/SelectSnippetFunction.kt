/*
 * Callback that posts the chosen snippet's text as a fragment result under the
 * selectedSnippetRequest key, then dismisses the search sheet. The result is set before
 * dismissing, while the fragment is still attached.
 */
package com.telmelia.feature.settings.snippet.search

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import unnamed.Snippet

internal class SelectSnippetFunction(private val receiver: SnippetSearchFragment) : Function1<Snippet, Unit> {
    override fun invoke(snippet: Snippet) {
        receiver.setFragmentResult(
            "selectedSnippetRequest",
            bundleOf("selectedSnippetText" to snippet.text),
        )
        receiver.dismiss()
    }
}
