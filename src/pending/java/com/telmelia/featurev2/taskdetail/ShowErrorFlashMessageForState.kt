/*
 * Builds an error flash message with a random id from the given text resource and sets it on this
 * state.
 */
package com.telmelia.featurev2.taskdetail

import com.telmelia.ui.flashmessage.FlashMessageFactory
import unnamed.TextResource
import unnamed.TraceableState

private suspend fun TraceableState.showErrorFlashMessage(resource: TextResource) =
    setFlashMessage(FlashMessageFactory.createErrorMessageWithRandomId(resource))
