/*
 * Holds one fixed composable lambda that renders an AppBar with default arguments.
 */
package com.telmelia.feature.conversation.single

import androidx.compose.runtime.Composable
import com.telmelia.sharedui.composables.AppBar

internal object ConversationFragmentLambda1 {
    val content: @Composable () -> Unit = {
        AppBar()
    }
}
