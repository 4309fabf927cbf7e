/*
 * Builds the label-filter failure callback. It is a suspend lambda that discards the Throwable and
 * posts an error flash message, with text taken from LazyFactories.lazyE, into the given state.
 */
package com.telmelia.featurev2.home.chatlist

import com.telmelia.ui.flashmessage.FlashMessageFactory
import org.jetbrains.compose.resources.b
import unnamed.LazyFactories
import unnamed.SetBackedTarget
import unnamed.TraceableState

internal fun eventSinkAction21Step3(
    state: TraceableState
): suspend (Throwable) -> Unit = { _: Throwable ->
    setFlashMessage(
        state, FlashMessageFactory.errorMessage(
            contentMessage = (LazyFactories.lazyE.getValue() as SetBackedTarget).b()
        )
    )
}
