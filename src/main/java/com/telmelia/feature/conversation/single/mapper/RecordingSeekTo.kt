/*
 * Invoking an instance passes its String and Float arguments straight to the provider's seekTo.
 */
package com.telmelia.feature.conversation.single.mapper

import com.telmelia.feature.file.AttachmentInfoProvider

internal class RecordingSeekTo(
    private val receiver: AttachmentInfoProvider
) : (String, Float) -> Unit by receiver::seekTo
