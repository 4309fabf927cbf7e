package com.telmelia.featurev2.home

import androidx.compose.material3.i0
import unnamed.FlashMessage

/** Dismisses the holder's current entry when there is no message. */
internal fun flashMessageDismissEffect(
    message: FlashMessage?,
    dismissHolder: i0,
) {
    if (message == null) {
        // The safe call skips the second call when the first returns null.
        dismissHolder.a()?.a()
    }
}
