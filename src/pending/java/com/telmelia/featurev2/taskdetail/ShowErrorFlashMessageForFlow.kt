/*
 * Sets an error flash message from a text resource with a random id. Because it is private,
 * same-named helpers elsewhere do not clash.
 */
package com.telmelia.featurev2.taskdetail

import com.telmelia.ui.flashmessage.FlashMessageFactory
import unnamed.TextResource
import unnamed.TraceableState

private suspend fun TraceableState.showErrorFlashMessage(resource: TextResource) =
    setFlashMessage(FlashMessageFactory.createErrorMessageWithRandomId(resource))
