package com.telmelia.feature.conversation.ai

import androidx.compose.runtime.Composable

/**
 * Empty composable content.
 */
internal val AIMessageSuggestionsScreenLambda1: @Composable () -> Unit = {}
