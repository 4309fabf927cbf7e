package com.telmelia.ui.flashmessage

import org.jetbrains.compose.resources.StringResource
import unnamed.FlashMessage

/*
 * The flash messages the contact details presenter shows.
 */

/** An error message with [message] as its text. */
fun errorFlashMessage(message: String): FlashMessage = FlashMessageFactory.errorMessage(message)

/** An error message with the text of [text]. */
suspend fun resourceFlashMessage(text: StringResource): FlashMessage = flashMessageFrom(text)

/** A success message with [message] as its text. */
fun textFlashMessage(message: String): FlashMessage = FlashMessageFactory.createSuccessMessage(message)
