/*
 * Sets a success flash message from the resolved success string. Being private to this file, it
 * coexists with the same-named helper.
 */
package com.telmelia.featurev2.taskdetail

import com.telmelia.ui.flashmessage.FlashMessageFactory
import org.jetbrains.compose.resources.getString
import unnamed.ResourceStrings
import unnamed.TraceableState

private suspend fun TraceableState.showSuccessFlashMessage() =
    setFlashMessage(FlashMessageFactory.createSuccessMessage(getString(ResourceStrings.success)))
