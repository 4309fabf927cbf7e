/*
 * Works as a suspending effect that records a note index in the lazy size state. When a note is
 * pending, it calls the list state for that index if the section was already expanded, then marks
 * it expanded.
 */
package com.telmelia.featurev2.contactdetails.contactnotes

import androidx.compose.foundation.lazy.b
import unnamed.ContactNote
import unnamed.MutableSizeState
import unnamed.MutableStateHolder

internal class ContactNotesContentScrollEffect(
  private val index: Int,
  private val pendingNote: ContactNote?,
  private val listState: b,
  private val lazyItems: MutableSizeState,
  private val expanded: MutableStateHolder<Boolean>,
)  {
  suspend operator fun invoke() {
    // Read before update(it). For example, index 5 with size 3 gives false.
    val alreadyHadIndex = index < lazyItems.size()
    val it = index
    lazyItems.update(it)
    if (pendingNote == null) return
    // Scrolls only when the index lies past the previously known size.
    if (expanded.value && !alreadyHadIndex) {
      listState.f(it)
    }
    expanded.value = true
  }
}
