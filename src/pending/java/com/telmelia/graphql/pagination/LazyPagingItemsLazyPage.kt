/*
 * Presents a PagingState's current items as a read-only collection and an AsyncDataSource with
 * load state and padding counts. Indexed get notifies a callback, records the index on the
 * controller and keeps its j flag true while the access runs. Refreshes go through withPolling,
 * once or repeatedly.
 */
package com.telmelia.graphql.pagination

import android.os.Build
import android.util.Log
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import unnamed.ActionKey
import unnamed.AsyncDataSource
import unnamed.CombinedLoadStates
import unnamed.LoadStateWrapper
import unnamed.PagingState
import unnamed.PollAction
import unnamed.RepeatingPoll

class LazyPagingItemsLazyPage(
  private val state: PagingState,
  keepLoadState: Boolean,
  private val onItemAccessed: (Int) -> Unit,
) : AsyncDataSource, Collection<Any?> {

  /**
   * Captured once at construction: size, contains and containsAll use this snapshot, while
   * isEmpty, iterator, getItem and toString re-read currentItems().
   */
  private val items = state.currentItems()

  override val source: LoadStateWrapper = LoadStateWrapper(
    state.loadStates.value as CombinedLoadStates,
    state.currentItems().items.size,
    keepLoadState
  )

  override val capacity: Int = state.currentItems().startPadding

  override val depth: Int = state.currentItems().endPadding

  override val size: Int
    get() = items.size

  override fun getItem(index: Int): Any? {
    return state.currentItems().getOrNull(index)
  }

  override suspend fun refresh(option: PollAction) {
    withPolling(option) { state.refresh() }
  }

  override suspend fun fetchAll() {
    if (Build.ID != null) {
      Log.isLoggable("Paging", Log.DEBUG)
    }

    state.controller.c.retry()
  }

  /**
   * ActionKey runs block once; RepeatingPoll waits initialDelay, then alternates block and
   * interval delay, passing the count of completed runs to stopWhen, so stopWhen true at 3 gives
   * three runs.
   */
  suspend fun withPolling(option: PollAction, block: suspend () -> Unit) {
    when (option) {
      is ActionKey -> block()
      is RepeatingPoll -> {
        delay(option.initialDelay)
        var attempt = 0
        // Runs the block at the configured interval until cancelled or the stop condition holds
        while (coroutineContext.isActive && !option.stopWhen(attempt)) {
          block()
          delay(option.interval.duration)
          attempt++
        }
      }
    }
  }

  override fun keyProvider(function: (Any?) -> Any): (Int) -> Any {
    return androidx.paging.compose.a(function, state)
  }

  override fun contains(element: Any?): Boolean {
    return items.contains(element)
  }

  override fun containsAll(elements: Collection<Any?>): Boolean {
    return items.containsAll(elements)
  }

  override fun isEmpty(): Boolean {
    return state.currentItems().isEmpty()
  }

  override fun iterator(): Iterator<Any?> {
    return state.currentItems().iterator()
  }

  override fun toString(): String {
    return state.currentItems().toString()
  }

  /**
   * onItemAccessed fires before any bounds check; an index outside the snapshot returns null
   * without touching the controller.
   */
  override fun get(index: Int): Any? {
    onItemAccessed(index)
    val snapshot = state.currentItems()
    if (index < 0 || index >= snapshot.size) {
      return null
    }
    val presenter = state.controller
    presenter.j.update { true }
    presenter.h = true
    presenter.i = index
    if (Build.ID != null && Log.isLoggable("Paging", Log.VERBOSE)) {
      Log.v("Paging", "Accessing item index[$index]", null)
    }
    val eventSink = presenter.b
    if (eventSink != null) {
      eventSink.dispatchEvent(presenter.d.keyAt(index))
    }
    val window = presenter.d
    // An index valid for the snapshot can still fail against the window's totalSize; j is reset to
    // false before throwing.
    if (index < 0 || index >= window.totalSize()) {
      presenter.j.update { false }
      throw IndexOutOfBoundsException(
        "Index: " + index + ", Size: " + window.totalSize()
      )
    }
    // E.g. offset 20 and index 25 give 5, which reaches drop only if below loadedCount.
    val localIndex: Int = index - window.offset
    if (localIndex >= 0 && localIndex < window.loadedCount) {
      window.drop(localIndex)
    }
    presenter.j.update { false }
    // Reads from the snapshot taken at entry, not a fresh one.
    return snapshot.get(index)
  }
}
