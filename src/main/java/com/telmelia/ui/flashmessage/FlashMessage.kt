/*
 * Builds error and success flash messages from literal text or, in the suspending variants, from a
 * string resource looked up at call time; createErrorMessageWithRandomId feeds a fresh UUID string
 * into ErrorMessage.
 */
package com.telmelia.ui.flashmessage

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.StringResource
import unnamed.FlashMessage
import unnamed.LabeledAction

/**
 * Builds the [FlashMessage]s that screens show; each gets a new random id unless one is given.
 */
object FlashMessageFactory {
    /**
     * Looks up the resource text, then builds an error with the caller's id and no action or
     * duration; it suspends because the lookup does.
     */
    internal suspend fun ErrorMessage(
        destination: StringResource,
        id: String
    ): FlashMessage {
        val text = getString(destination)
        return FlashMessage(id, FlashMessage.Type.ERROR, text, null, null)
    }

    @OptIn(ExperimentalUuidApi::class)
    public fun errorMessage(text: String): FlashMessage {
        val id = Uuid.random().toString()
        return FlashMessage(id, FlashMessage.Type.ERROR, text, null, null)
    }

    @OptIn(ExperimentalUuidApi::class)
    internal suspend fun createErrorMessageWithRandomId(destination: StringResource): FlashMessage {
        val id = Uuid.random().toString()
        return ErrorMessage(destination, id)
    }

    /**
     * Success messages are the only ones built here that can carry an action and a duration, and
     * both default to null.
     */
    @OptIn(ExperimentalUuidApi::class)
    public fun createSuccessMessage(
        messageText: String,
        action: LabeledAction? = null,
        duration: Long? = null
    ): FlashMessage {
        val id = Uuid.random().toString()
        return FlashMessage(id, FlashMessage.Type.SUCCESS, messageText, action, duration)
    }

    /** An error message with [message] as its text. */
    fun error(message: String): FlashMessage = errorMessage(message)
}
