/*
 * Adapts each value from an upstream flow before handing it to a downstream collector, using one
 * of a fixed set of transforms picked by an integer given at construction. Each emit casts the
 * incoming value to the type its case expects and derives a field, wrapper, flag or default from
 * it. Some cases forward nothing when the derived value is null or the type does not match. Cases
 * 8 and 9 share the recipientNumbers helper. The case index must match the upstream element type,
 * or the cast throws.
 */
package unnamed

import com.telmelia.common.CallActivityFilter
import com.telmelia.feature.legacy.SendMessageViewState
import kotlinx.coroutines.flow.FlowCollector

/** Collector behind inlined map, mapNotNull and filterIsInstance operators; caseIndex selects the transform. */
class FlowMappingCollector2<T, R>(
    val downstream: FlowCollector<R>,
    val caseIndex: Int,
) : FlowCollector<T> {
  /**
   * R is erased, so the casts to R are not checked here; a wrong R fails only where downstream
   * uses the value.
   */
  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(value: T) {
    // Any index outside 0 to 28, negative ones included, falls to the last branch, which reads the
    // value as CallFilters.
    when (caseIndex) {
      0 -> downstream.emit((value as NewConversationState).messagingBlockedFromTollFreeNumberResult as R)
      1 -> {
        // This case filters instead of mapping, so downstream gets fewer emissions than upstream.
        if (value is ConversationMarker) downstream.emit(value as R)
      }
      2 -> downstream.emit((value as NewConversationState).messagingBlockedResult as R)
      3 -> downstream.emit((value as NewConversationState).participantChips as R)
      4 -> downstream.emit((value as NewConversationState).messagingBlockedResult as R)
      5 -> downstream.emit((value as NewConversationState).messagingBlockedFromTollFreeNumberResult as R)
      6 -> downstream.emit((value as SendMessageViewState).let { Pair(it.input.toString(), it.attachments) } as R)
      // A null conversationId is still emitted, as null, rather than skipped.
      7 -> downstream.emit((value as NewConversationState).conversationId?.let { ConversationIds(it) } as R)
      8 -> downstream.emit(recipientNumbers((value as NewConversationState)) as R)
      9 -> downstream.emit(recipientNumbers((value as NewConversationState)) as R)
      10 -> downstream.emit(DirectNumberId(id=(value as String)) as R)
      // Nothing is emitted for an empty list or a null first element.
      11 -> {
        (value as List<*>).firstOrNull()?.let { downstream.emit(it as R) }
      }
      12 -> {
        (value as Organization6).membership?.directNumberId?.let { downstream.emit(it as R) }
      }
      13 -> downstream.emit(
          when (value as ActiveCall) {
            is OnlineStatus -> true
            DisconnectedStatus -> false
          } as R,
      )
      // Emits only when the first pair's second part is present and complete; an incomplete field
      // emits nothing.
      14 -> {
        ((value as List<*>).firstOrNull() as Pair<*, FormFieldValue?>?)
            ?.let { p -> p.second?.takeIf { it.isComplete }?.value }
            ?.let { downstream.emit(it as R) }
      }
      15 -> downstream.emit(((value as List<*>).firstOrNull() as Organization6?)?.let { it.membership } as R)
      16 -> downstream.emit((value as List<*>).firstOrNull() as R)
      17 -> downstream.emit((value as List<*>).filterNotNull() as R)
      // Emits true for any non-null value and false for null.
      18 -> downstream.emit((value != null) as R)
      19 -> downstream.emit(DismissedBannerSet(dismissedBannerSet=(value as Set<BannerKey>)) as R)
      20 -> downstream.emit((value as CallSession?)?.let { it.audioState } as R)
      // A missing capability counts as disabled.
      21 -> downstream.emit(
          when ((value as Capability?)?.enabled) {
            true -> true
            false -> false
            null -> false
          } as R,
      )
      22 -> downstream.emit(ContactMapper.toModel(contactRef=(value as ContactRef)) as R)
      23 -> downstream.emit((value as List<*>).firstOrNull() as R)
      24 -> downstream.emit((value as List<*>).firstOrNull() as R)
      25 -> downstream.emit((value as ContactRef?)?.let { ContactMapper.toModel(it) } as R)
      26 -> downstream.emit((value as Account2?)?.let { it.settings.notificationsSettings } as R)
      // A settings object is rebuilt from its own fields; null is replaced by defaults with
      // previews and sounds on, silent snooze and no work schedule.
      27 -> downstream.emit(
          ((value as NotificationsSettings2?)?.let {
            NotificationsSettings2(it.includeMessagePreview, it.playNotificationSounds, it.snoozedDeliveryMethod, it.workScheduleEnabled, it.workScheduleTimezone, it.workScheduleItems)
          } ?: NotificationsSettings2(includeMessagePreview=true, playNotificationSounds=true, snoozedDeliveryMethod=SilentMode.SILENT, workScheduleEnabled=false, workScheduleTimezone=null, workScheduleItems=null)) as R,
      )
      28 -> downstream.emit((value as Account2?)?.let { it.settings.preferencesSettings } as R)
      else -> downstream.emit(((value as CallFilters?) ?: CallFilters(selectedLabels=CallActivityFilter.defaultFilters, selectedSources=emptyList())) as R)
    }
  }

  /** Numbers of the conversation's participants, else those of the selected recipients when they apply. */
  private fun recipientNumbers(state: NewConversationState): List<*>? {
    // Participants take priority even when the list is empty: an empty list returns an empty list
    // and does not fall back to recipients.
    val participants = state.conversation?.participants
    if (participants != null) {
      return participants.map { it.phoneNumber }
    }
    val numbers = state.recipients.map { RecipientMapper.toPhoneNumbers(it) }.flatten()
    // Recipients that map to no numbers give null, as do unconfirmed recipients.
    return if (state.recipientsConfirmed && numbers.isNotEmpty()) numbers else null
  }
}
