/*
 * Resets the link preview state held in the first delegated property of LinkPreviewSettings, but
 * only when clear is true.
 */
package com.telmelia.featurev2.messagecomposer

import unnamed.LinkPreviewSettings
import unnamed.TraceableState

internal class ComposerLinkPreviewClear(
    private val clear: Boolean,
    private val state: TraceableState,
) {
    operator fun invoke() {
        if (clear) state.setValue(null, LinkPreviewSettings.delegatedProperties[0])
    }
}
