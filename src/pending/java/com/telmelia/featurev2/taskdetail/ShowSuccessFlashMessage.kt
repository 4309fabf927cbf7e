/*
 * Sets a success flash message. It suspends because getString must resolve the success string
 * resource before the message is built.
 */
package com.telmelia.featurev2.taskdetail

import com.telmelia.ui.flashmessage.FlashMessageFactory
import org.jetbrains.compose.resources.getString
import unnamed.ResourceStrings
import unnamed.TraceableState

private suspend fun TraceableState.showSuccessFlashMessage() =
    setFlashMessage(FlashMessageFactory.createSuccessMessage(getString(ResourceStrings.success)))
