/*
 * Extension helpers that run work in a ViewModelScope's underlying scope: one collects a flow
 * there, the other launches a block with an optional context.
 */
package com.telmelia.common.coroutine

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.ViewModelScope

/**
 * The collect has no action, so only upstream side effects run; the returned Job cancels the
 * collection.
 */
inline fun Flow<Any?>.launchIn(viewModelScope: ViewModelScope) = viewModelScope.scope.launch {
    this@launchIn.collect()
}

inline fun ViewModelScope.launch(context: CoroutineContext = EmptyCoroutineContext, noinline block: suspend CoroutineScope.() -> Unit): Job = scope.launch(context, CoroutineStart.DEFAULT, block)
