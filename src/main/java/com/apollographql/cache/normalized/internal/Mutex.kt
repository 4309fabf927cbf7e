package com.apollographql.cache.normalized.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

internal suspend inline fun <T> Mutex.withReentrantLock(crossinline block: suspend () -> T): T {
  val key = ReentrantMutexContextKey(this)
  // Already held by this coroutine: the block runs without waiting for itself.
  if (currentCoroutineContext()[key] != null) return block()
  return withContext(ReentrantMutexContextElement(key)) {
    // Locked outside try, so a cancelled wait never unlocks.
    lock()
    try {
      block()
    } finally {
      // Runs even when block throws, releasing the mutex.
      unlock()
    }
  }
}

/** Marks the coroutine context whose coroutine holds [key]'s mutex. */
internal class ReentrantMutexContextElement(override val key: ReentrantMutexContextKey) : CoroutineContext.Element

internal data class ReentrantMutexContextKey(val mutex: Mutex) : CoroutineContext.Key<ReentrantMutexContextElement>
