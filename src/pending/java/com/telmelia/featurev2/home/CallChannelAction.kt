/*
 * Calls canPlaceCall on the presenter's injector with the event's channel id. Any event that is
 * not ChannelParams fails the cast.
 */
package com.telmelia.featurev2.home

import unnamed.ChannelParams
import unnamed.HomeUiEvent

internal class CallChannelAction(
  private val presenter: HomeScreenPresenter,
  private val event: HomeUiEvent,
) {
  suspend operator fun invoke() {
    presenter.injector.canPlaceCall((event as ChannelParams).channelId)
  }
}
