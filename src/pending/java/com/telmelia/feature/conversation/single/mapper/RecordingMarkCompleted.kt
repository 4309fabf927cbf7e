/*
 * Invoking an instance passes its String argument straight to the provider's markCompleted.
 */
package com.telmelia.feature.conversation.single.mapper

import com.telmelia.feature.file.AttachmentInfoProvider

internal class RecordingMarkCompleted(
    private val receiver: AttachmentInfoProvider
) : (String) -> Unit by receiver::markCompleted
