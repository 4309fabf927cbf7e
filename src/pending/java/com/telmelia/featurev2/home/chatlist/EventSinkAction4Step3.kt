/*
 * Builds a failure callback that discards the Throwable and posts into state an error flash
 * message made by createErrorMessageWithRandomId from LazyFactories.lazyR.
 */
package com.telmelia.featurev2.home.chatlist

import com.telmelia.ui.flashmessage.FlashMessageFactory
import unnamed.LazyFactories
import unnamed.SetBackedTarget
import unnamed.TraceableState

internal fun eventSinkAction4Step3(state: TraceableState): suspend (Throwable) -> Unit = { _: Throwable ->
    setFlashMessage(
        state,
        FlashMessageFactory.createErrorMessageWithRandomId(
            LazyFactories.lazyR.getValue() as SetBackedTarget
        )
    )
}
