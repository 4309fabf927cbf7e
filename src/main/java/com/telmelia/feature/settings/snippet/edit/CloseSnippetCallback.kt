/*
 * Dismisses the edit snippet fragment, allowing state loss.
 */
package com.telmelia.feature.settings.snippet.edit

class CloseSnippetCallback(private val fragment: EditSnippetFragment): () -> Unit {
    override fun invoke() {
        fragment.dismissAllowingStateLoss()
    }
}
