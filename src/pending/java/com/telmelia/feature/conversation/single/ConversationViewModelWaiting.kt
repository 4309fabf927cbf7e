/*
 * Extension functions on ConversationViewModel that start flow collectors in uiScope and handle a
 * call request for a member. New and updated activities in this conversation cancel its
 * notifications, text length sets the too-long flag, and text and attachment changes are written
 * to the drafts store. callMember checks the conversation and the member's E164 numbers before
 * sending a call or number-choice command. Each collector runs until uiScope is cancelled, so
 * calling a function twice runs its work twice.
 */
package com.telmelia.feature.conversation.single

import com.telmelia.R
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.domain.api.usecase.execute
import com.telmelia.feature.call.EmergencyCallHandoff
import com.telmelia.featurev2.conversationdrafts.ConversationDraftsStorage
import com.telmelia.models.communication.ConversationParticipant
import com.telmelia.voice.outbound.EmergencyCallResult
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.CallAllowed
import unnamed.CallBlocked
import unnamed.CallMemberNumber
import unnamed.CallTarget
import unnamed.ChooseMemberNumber
import unnamed.ConversationViewState
import unnamed.EmergencyCallCheck
import unnamed.EmergencyNumbers
import unnamed.Failure
import unnamed.MaxCallsReached
import unnamed.MemberId
import unnamed.NoParams
import unnamed.ObserveActivityUpdatesUseCase
import unnamed.ObserveNewActivitiesUseCase
import unnamed.PlaceCall
import unnamed.ShowErrorMessage
import unnamed.SingleParam
import unnamed.SuccessResult
import unnamed.isEmergencyNumber
import unnamed.observeCurrentUser
import androidx.lifecycle.viewModelScope as uiScope

// The parts of ConversationViewModel that wait outside the build for what they use: the new and
// updated activities (ObserveNewActivitiesUseCase, ObserveActivityUpdatesUseCase),
// the text length limit (SendMessageViewState has no maxLength), the drafts mirror
// (ConversationDraftsStorage) and calling a member from an internal conversation (callMember:
// ObserveMemberUseCase's member details, isInternal, CallMemberNumber/ChooseMemberNumber, which
// stand nowhere). The view model's init starts the observers once they are back in it.

internal fun ConversationViewModel.observeNewActivities(
  newActivitiesUseCase: ObserveNewActivitiesUseCase,
  activityUpdatesUseCase: ObserveActivityUpdatesUseCase,
) {
  newActivitiesUseCase.observe(NoParams, null)
    .filter { activity -> activity.conversationId == conversationId }
    .onEach {
      // Both streams share markAsReadJob, so when activities arrive close together only the latest
      // notification cancel stays running.
      markAsReadJob?.cancel()
      markAsReadJob = uiScope.launch { notifications.cancel(conversationId) }
    }
    .launchIn(uiScope)

  activityUpdatesUseCase.observe(NoParams, null)
    .filter { activity -> activity.conversationId == conversationId }
    .onEach {
      markAsReadJob?.cancel()
      markAsReadJob = uiScope.launch { notifications.cancel(conversationId) }
    }
    .launchIn(uiScope)
}

internal fun ConversationViewModel.manageTextIsTooLong() {
  // Mapping to the length and then distinctUntilChanged stops this loop from feeding itself: the
  // update below changes the state and re-emits it, but the length is the same, so nothing new
  // passes. For example, with maxLength 160, typing the 161st character sets the flag once.
  sendMessageViewState.asStateFlow()
    .map { it.text.length }
    .distinctUntilChanged()
    .onEach { length ->
      sendMessageViewState.update { it.copy(isTextTooLong = length > it.maxLength) }
    }
    .launchIn(uiScope)
}

internal fun ConversationViewModel.mirrorDraftToKmpStore(draftsStorage: ConversationDraftsStorage) {
  // Attachments last written to the drafts store, to only mirror what changed
  var mirroredAttachments: Set<Any> = emptySet()
  combine(
    sendMessageViewState.map { it.text.toString() }.distinctUntilChanged(),
    sendMessageViewState.map { it.attachments }.distinctUntilChanged(),
    ::Pair,
  )
    .onStart {
      // Reading the stored attachments before the first emission means the first save is compared
      // with what the store already holds, not with an empty set.
      mirroredAttachments = draftsStorage.attachments(conversationId)
    }
    .onEach { (text, attachments) ->
      draftsStorage.save(conversationId, text, attachments, mirroredAttachments)
      // A copy of the attachments just saved becomes the baseline that the next save is compared
      // with.
      mirroredAttachments = attachments.toSet()
    }
    .launchIn(uiScope)
}

internal suspend fun ConversationViewModel.callMember(memberId: String) {
  // Cleared first so that every early return below leaves no number choice pending.
  pendingCallNumber = null

  // Takes one value of the member stream and stops there. If the stream completes without a value,
  // the call is dropped.
  val details = observeMember.observe(SingleParam(MemberId(memberId)), null).firstOrNull() ?: return
  val e164Numbers = details.member.phoneNumbers
    .map { it.number }
    .filter { number -> number.type == PhoneNumberType.E164 }

  val current = viewStateFlow.value
  val conversation = current.conversation
  // singleOrNull gives null for zero or several participants, so group conversations fail the
  // check below.
  val participant = conversation?.participants?.singleOrNull()

  if (
    !current.capabilities.canCall ||
    conversation == null ||
    !conversation.isInternal ||
    participant == null ||
    participant.type != ConversationParticipant.Type.Member ||
    participant.id != memberId
  ) {
    return
  }

  // No E164 number does nothing and one is called directly. With two or more, the member is kept
  // as pending and the screen is asked to let the user choose.
  when (e164Numbers.size) {
    0 -> return
    1 -> commandChannel.send(CallMemberNumber(e164Numbers.single(), memberId))
    else -> {
      pendingCallNumber = memberId
      commandChannel.send(ChooseMemberNumber(memberId))
    }
  }
}
