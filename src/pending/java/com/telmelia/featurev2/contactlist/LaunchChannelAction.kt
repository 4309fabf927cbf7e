/*
 * Each call launches a new coroutine in the given scope that waits for ChannelHelper.channel's
 * signal.
 */
package com.telmelia.featurev2.contactlist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ChannelHelper
import unnamed.awaitSignal

class LaunchChannelAction(
  private val scope: CoroutineScope,
) : () -> Unit {
  override fun invoke() {
    scope.launch {
      ChannelHelper.channel.awaitSignal()
    }
  }
}
