package com.telmelia.common.android

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn

/** Collects this flow in [lifecycleOwner]'s scope, until the owner is destroyed. */
fun <T> Flow<T>.launchIn(lifecycleOwner: LifecycleOwner): Job = launchIn(lifecycleOwner.lifecycleScope)
