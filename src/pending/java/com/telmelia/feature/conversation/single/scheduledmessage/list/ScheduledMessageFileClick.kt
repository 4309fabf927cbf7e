/*
 * Finds the tapped attachment by url, keeps it in pendingFile and asks for file permissions, or
 * else shows a generic error.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list

import com.telmelia.R
import kotlinx.coroutines.flow.first
import unnamed.RequestFilePermissions
import unnamed.ScheduledMessageListViewModel

internal suspend fun ScheduledMessageListViewModel.handleFileClick(fileId: String) {
    messages.first().forEach { message ->
        message.media.firstOrNull { it.url == fileId }?.let { fileClicked ->
            pendingFile = fileClicked
            events.send(RequestFilePermissions)
            // Non-local return: the first match ends the function.
            return
        }
    }

    downloadingMessage.value = stringResolver.getString2(R.string.error_something_went_wrong)
}
