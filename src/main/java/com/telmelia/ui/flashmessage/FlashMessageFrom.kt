package com.telmelia.ui.flashmessage

import org.jetbrains.compose.resources.StringResource
import unnamed.FlashMessage

/** An error flash message with [text]'s string and a new id ([FlashMessageFactory.createErrorMessageWithRandomId]). */
suspend fun flashMessageFrom(text: StringResource): FlashMessage = FlashMessageFactory.createErrorMessageWithRandomId(text)
