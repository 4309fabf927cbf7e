/*
 * Sets an error flash message built from the given text resource, with a randomly generated id.
 */
package com.telmelia.featurev2.taskdetail

import com.telmelia.ui.flashmessage.FlashMessageFactory
import unnamed.TextResource
import unnamed.TraceableState

private suspend fun TraceableState.showErrorFlashMessage(resource: TextResource) =
    setFlashMessage(FlashMessageFactory.createErrorMessageWithRandomId(resource))
