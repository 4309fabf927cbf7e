/*
 * Records an avatar source as the provider's only participant and notifies an optional listener.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import kotlinx.coroutines.flow.update
import unnamed.AvatarSource

private class ItemInfoProviderAvatarObserver(private val provider: ItemInfoProvider) :
  (AvatarSource) -> Unit {
  override fun invoke(participant: AvatarSource) {
    provider.labelProvider.update {
      it.copy(participants = listOf(participant))
    }

    // With no listener set, only the label provider changes.
    provider.participantListener?.invoke(participant)
  }
}
