/*
 * Emits avatar query data into the collector. It uses the presence-aware stream when enabled and a
 * plain query flow otherwise.
 */
package com.telmelia.featurev2.avatar.data

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import unnamed.MeAvatarQuery

internal suspend fun FlowCollector<MeAvatarQuery.Data?>.emitMeAvatar(
  isPresenceEnabled: Boolean,
  query: MeAvatarQueryOperation,
) {
  val flow =
    if (isPresenceEnabled) {
      query.queryWithPresenceSubscription()
    } else {
      // Each response is reduced to its data field, so a result without data reaches the collector
      // as null.
      query.client
        .query(MeAvatarQuery())
        .toFlow()
        .map { result -> result.data }
    }
  emitAll(flow)
}
