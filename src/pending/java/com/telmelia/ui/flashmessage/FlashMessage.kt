package com.telmelia.ui.flashmessage

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import org.jetbrains.compose.resources.getString
import unnamed.CommonStringRes
import unnamed.FlashMessage
import unnamed.LabeledAction

/**
 * The caller supplies the id. Error messages carry no action and no duration.
 */
internal suspend fun ErrorMessage(
    destination: CommonStringRes,
    id: String
): FlashMessage {
    val text = getString(destination)
    return FlashMessage(id, FlashMessage.Type.ERROR, text, null, null)
}

@OptIn(ExperimentalUuidApi::class)
public fun errorMessage(text: String): FlashMessage {
    // A random UUID gives every message a distinct id.
    val id = Uuid.random().toString()
    return FlashMessage(id, FlashMessage.Type.ERROR, text, null, null)
}

@OptIn(ExperimentalUuidApi::class)
internal suspend fun createErrorMessageWithRandomId(destination: CommonStringRes): FlashMessage {
    val id = Uuid.random().toString()
    return ErrorMessage(destination, id)
}

@OptIn(ExperimentalUuidApi::class)
public fun createSuccessMessage(
    messageText: String,
    action: LabeledAction? = null,
    duration: Long? = null
): FlashMessage {
    val id = Uuid.random().toString()
    // A null action or duration is passed through unchanged.
    return FlashMessage(id, FlashMessage.Type.SUCCESS, messageText, action, duration)
}
