package com.apollographql.cache.normalized.internal

import kotlinx.coroutines.sync.Mutex

internal suspend inline fun <T> Mutex.withReentrantLock(crossinline block: suspend () -> T): T {
  // Locked outside try, so a cancelled wait never unlocks.
  lock()
  try {
    return block()
  } finally {
    // Runs even when block throws, releasing the mutex.
    unlock()
  }
}
