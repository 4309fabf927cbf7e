/*
 * Invoking an instance passes its String argument straight to the provider's togglePlayback.
 */
package com.telmelia.feature.conversation.single.mapper

import com.telmelia.feature.file.AttachmentInfoProvider

internal class RecordingTogglePlayback(
    private val receiver: AttachmentInfoProvider
) : (String) -> Unit by receiver::togglePlayback
