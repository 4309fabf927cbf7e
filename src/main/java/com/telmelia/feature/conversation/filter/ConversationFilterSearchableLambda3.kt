/*
 * Holds a composable that takes one argument of any type, ignores it, and draws nothing.
 */
package com.telmelia.feature.conversation.filter

import androidx.compose.runtime.Composable

internal val ConversationFilterSearchableLambda3: @Composable (Any) -> Unit = {
}
