/*
 * Dismisses the share fragment, even after its state has been saved.
 */
package com.telmelia.feature.settings.snippet.share

internal class DismissReference(private val receiver: ShareSnippetFragment) : () -> Unit {
    override fun invoke() {
        receiver.dismissAllowingStateLoss()
    }
}
