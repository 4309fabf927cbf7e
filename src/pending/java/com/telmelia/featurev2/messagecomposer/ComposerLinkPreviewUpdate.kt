/*
 * Clears the current preview value, then, for a non-null link, waits previewDelay before
 * publishing the link and saving it to the settings store under ActionKey.
 */
package com.telmelia.featurev2.messagecomposer

import kotlinx.coroutines.delay
import unnamed.ActionKey
import unnamed.LinkPreviewSettings
import unnamed.TraceableState

internal class ComposerLinkPreviewUpdate(
    private val link: String?,
    private val settings: LinkPreviewSettings,
    private val state: TraceableState,
) {
    suspend operator fun invoke() {
        state.setValue(null, LinkPreviewSettings.delegatedProperties[1])
        link ?: return
        delay(LinkPreviewSettings.previewDelay)
        state.setValue(link, LinkPreviewSettings.delegatedProperties[1])
        settings.store.put(ActionKey, link)
    }
}
