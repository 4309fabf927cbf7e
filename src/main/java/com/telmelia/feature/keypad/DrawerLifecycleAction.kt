/*
 * No-argument action that calls DrawerEvents.open in a coroutine on the fragment's lifecycle
 * scope, which is cancelled once the fragment is destroyed.
 */
package com.telmelia.feature.keypad

import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch
import unnamed.DrawerEvents

internal class DrawerLifecycleAction(private val receiver: KeypadFragment) :
  Function0<Unit> {
  override fun invoke() {
    receiver.lifecycle.coroutineScope.launch {
      DrawerEvents.open()
    }
  }
}
