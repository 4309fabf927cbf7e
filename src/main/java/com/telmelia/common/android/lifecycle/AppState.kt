package com.telmelia.common.android.lifecycle

/**
 * Whether the app has a started screen ([Foreground]) or none ([Background]).
 */
sealed interface AppState

data object Foreground : AppState

data object Background : AppState
