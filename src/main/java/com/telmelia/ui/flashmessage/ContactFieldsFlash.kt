package com.telmelia.ui.flashmessage

import org.jetbrains.compose.resources.StringResource
import unnamed.FlashMessage

/** An error flash message with the text of [text]. */
suspend fun createFlashMessage(text: StringResource): FlashMessage = flashMessageFrom(text)
