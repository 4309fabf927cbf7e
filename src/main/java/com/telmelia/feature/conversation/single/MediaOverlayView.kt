/*
 * Declares a ConstraintLayout with a dismiss callback that must be assigned before any read.
 */
package com.telmelia.feature.conversation.single

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout

class MediaOverlayView(context: Context) : ConstraintLayout(context) {

    lateinit var onDismiss: () -> Unit

    companion object {
        const val defaultValue = 0
    }
}
