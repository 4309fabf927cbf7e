/*
 * Turns voice-service events into call notifications: incoming calls post an incoming-call
 * notification, and rejected or cancelled calls remove it by callId. Connected-call states read
 * the focused call, pick its remote participant and build the ongoing-call notification in two
 * posts. First a generic notification goes out at once. Then the participant's name, the avatar
 * and the label of the user's own number are resolved, and a full notification is posted under the
 * same callId. Each post goes through the VoiceServiceController as a VoiceServiceNotifier. The
 * first carries 0 and the second carries 1.
 */
package com.telmelia.feature.voice

import android.content.Context
import com.telmelia.R
import com.telmelia.domain.implementation.legacy.ObserveMatchingParticipantUseCase
import com.telmelia.feature.notification.AvatarImageDownloader
import com.telmelia.models.call.PhoneCall
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.AvatarSource
import unnamed.CallInvite2
import unnamed.CancelledCall
import unnamed.CallNotificationBuilder
import unnamed.ConnectedCallState
import unnamed.EmptySerializer
import unnamed.IncomingCallEvent
import unnamed.LabelProvider
import unnamed.NotificationManager2
import unnamed.NumberUserParams
import unnamed.ObserveFocusedCallUseCase
import unnamed.ObserveUserPhoneNumbersUseCase
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberValue
import unnamed.PreferencesStore
import unnamed.RejectIncomingCall
import unnamed.ResourceHelper
import unnamed.RoomId
import unnamed.ServiceContext
import unnamed.UnknownParticipant
import unnamed.UserId
import unnamed.VibrationController
import unnamed.VoiceServiceController
import unnamed.VoiceServiceNotifier
import unnamed.displayNameOf

/**
 * The handler ObserveVoiceServiceNotificationProcess runs on every voice event (through
 * the functions below): an incoming call posts its incoming-call notification,
 * a declined or cancelled call removes it, a connected call the ongoing-call notification of the
 * focused call. Vibration and the
 * full-screen wake are always asked for: no file in the tree gives the settings they come from.
 */
fun observeVoiceServiceNotificationHandler(
    notificationManager: NotificationManager2,
    notificationKind: PreferencesStore,
    context: Context,
    resourceHelper: ResourceHelper,
    avatarBitmapLoader: AvatarImageDownloader,
    callNotificationBuilder: CallNotificationBuilder,
    observeMatchingParticipant: ObserveMatchingParticipantUseCase,
    conversationRepository: ObserveUserPhoneNumbersUseCase,
    voiceService: VoiceServiceController,
    observeCurrentCallSessionUseCase: ObserveFocusedCallUseCase,
    vibrationController: VibrationController,
): suspend (LabelProvider) -> Unit = { event ->
    when (event) {
        is IncomingCallEvent -> event.uuid.createIncomingCallNotification(context, vibrationController, notificationKind, notificationManager, event.callId, event.callInvite.callInvite, isVibrationEnabled = true, keepScreenOn = true)
        is RejectIncomingCall -> notificationManager.removeIncomingCallNotification(context, notificationKind, event.callId)
        is CancelledCall -> notificationManager.removeIncomingCallNotification(context, notificationKind, event.callId)
        is ConnectedCallState -> updateOngoingCallNotificationIfNeeded(context, resourceHelper, notificationKind, callNotificationBuilder, avatarBitmapLoader, observeMatchingParticipant, conversationRepository, observeCurrentCallSessionUseCase, voiceService)
        else -> Unit
    }
}

/**
 * The invite comes mapped (IncomingCallHandler's CallInviteMapper), so the data provider's look-up
 * of it (IncomingCallDataProvider, pending) is not asked for; the notification shows the invite's
 * numbers as the incoming screen does.
 */
@Suppress("UnusedReceiverParameter")
fun ServiceContext.createIncomingCallNotification(context: Context, vibrationController: VibrationController, notificationKind: PreferencesStore, notificationManager: NotificationManager2, callId: String, incomingCallInvite: CallInvite2, isVibrationEnabled: Boolean, keepScreenOn: Boolean) {
    // Only the invite's room id is attached to this log entry; callId is passed on but not logged.
    AppLogger.logInfo("ObserveVoiceServiceNotificationProcess -> createIncomingCallNotification") { put("roomId", incomingCallInvite.roomId.value) }

    // Every argument is forwarded unchanged, so the vibration and keep-screen-on flags chosen by
    // the caller reach the notification manager as given.
    notificationManager.displayIncomingCallNotification(context, vibrationController, notificationKind, callId, incomingCallInvite, isVibrationEnabled, keepScreenOn)
}

/**
 * Uses only the first value of the focused-call flow. If the flow completes without a value,
 * nothing is posted or logged.
 */
suspend fun updateOngoingCallNotificationIfNeeded(context: Context, resourceHelper: ResourceHelper, notificationKind: PreferencesStore, callNotificationBuilder: CallNotificationBuilder, contactAvatarBitmapLoader: AvatarImageDownloader, observeMatchingParticipant: ObserveMatchingParticipantUseCase, conversationRepository: ObserveUserPhoneNumbersUseCase, observeCurrentCallSessionUseCase: ObserveFocusedCallUseCase, voiceService: VoiceServiceController) {
    val callSession = observeCurrentCallSessionUseCase.observeWithContext(EmptySerializer.INSTANCE, null).firstOrNull() as PhoneCall?

    callSession?.let { callSession ->
        val callId = callSession.sid?.value ?: kotlin.run {
            // Without a call sid there is no callId to key the notification on, so this step stops
            // before any post.
            AppLogger.logError("ObserveVoiceServiceNotificationProcess -> cannot display an ongoing call notification because callId is null")
            return
        }
        // Takes the first participant whose role is not User, in the iteration order of the
        // participants map. If a call has two non-user participants, only the first one found is
        // shown.
        val remoteContact = callSession.participants.values.find { it.role != PhoneCall.Role.User }
        // This covers both a missing remote participant and one with a null phone number. Past
        // this point remoteContact is known to be non-null, which lets the call below read
        // remoteContact.userId directly.
        val participantNumber = remoteContact?.phoneNumber ?: kotlin.run {
            AppLogger.logError("ObserveVoiceServiceNotificationProcess -> cannot display an ongoing call notification because no participant phone number found")
            return
        }

        // The room id is rebuilt from the session id, and myNumber is passed on so the update step
        // can find the label for the user's own number.
        postOngoingCallNotification(context, resourceHelper, contactAvatarBitmapLoader, callNotificationBuilder, notificationKind, voiceService, observeMatchingParticipant, conversationRepository, callId, RoomId(callSession.id.value), callSession.myNumber, participantNumber, remoteContact.userId)
    }
}

/**
 * Builds a placeholder from the two fixed strings, with no avatar and with the hangup intent. It
 * is posted before the participant and number lookups run, so the lookups never hold up the first
 * post. The function's result is whatever the update step returns.
 */
suspend fun postOngoingCallNotification(context: Context, resourceHelper: ResourceHelper, contactAvatarBitmapLoader: AvatarImageDownloader, callNotificationBuilder: CallNotificationBuilder, notificationKind: PreferencesStore, voiceService: VoiceServiceController, observeMatchingParticipant: ObserveMatchingParticipantUseCase, conversationRepository: ObserveUserPhoneNumbersUseCase, callId: String, roomId: RoomId, userPhoneNumber: PhoneNumberValue, participantPhoneNumber: PhoneNumberValue, participantUserId: UserId?) = callNotificationBuilder.buildCallNotification(roomId, context.getString(R.string.openphone_call), context.getString(R.string.tap_to_return_to_call), null, createHangupIntent(context, roomId)).build().let { partialNotification ->
    val partialNotificationInfo = VoiceServiceNotifier(notificationKind, callId, partialNotification, 0)
    // Marked 0, this post always comes before the full notification marked 1 for the same callId.
    voiceService.post(partialNotificationInfo)

    // The same callId and roomId are handed on, so both posts refer to the same call.
    updateOngoingCallNotification(context, resourceHelper, contactAvatarBitmapLoader, callNotificationBuilder, notificationKind, voiceService, observeMatchingParticipant, conversationRepository, callId, roomId, userPhoneNumber, participantPhoneNumber, participantUserId)
}

suspend fun updateOngoingCallNotification(context: Context, resourceHelper: ResourceHelper, contactAvatarBitmapLoader: AvatarImageDownloader, callNotificationBuilder: CallNotificationBuilder, notificationKind: PreferencesStore, voiceService: VoiceServiceController, observeMatchingParticipant: ObserveMatchingParticipantUseCase, conversationRepository: ObserveUserPhoneNumbersUseCase, callId: String, roomId: RoomId, userPhoneNumber: PhoneNumberValue, participantPhoneNumber: PhoneNumberValue, participantUserId: UserId?) {
    AppLogger.logInfo("ObserveVoiceServiceNotificationProcess -> loadUpdatedNotification") { put("callId", callId); put("roomId", roomId.value) }

    // first() suspends until the participant flow emits. The !! then requires that first emission
    // to be non-null.
    val participant = observeMatchingParticipant.observeWithContext(NumberUserParams(participantPhoneNumber, participantUserId), null).first()!!
    // When no display name is found, the raw participant number is shown as the title.
    val participantName = displayNameOf(participant) ?: participantPhoneNumber.value
    // Unknown participants get no avatar. Any other participant is treated as an AvatarSource and
    // has its image downloaded.
    val participantAvatarBitmap = if (participant is UnknownParticipant) null else contactAvatarBitmapLoader.download(participant as AvatarSource)
    // Takes the first emitted list of the user's numbers and matches on the number string.
    // combineLabel turns name "Work" with number N into "Work N". A null or empty name gives just
    // N.
    val notificationSubtitle = conversationRepository().firstOrNull()?.firstOrNull { it.number == userPhoneNumber.value }?.let { userPhoneNumber ->
        userPhoneNumber.combineLabel()
    } ?: kotlin.run {
        // This runs when the numbers flow emits nothing, emits null, or has no matching number.
        // The participant's number is logged, not the user's.
        AppLogger.logError("ObserveVoiceServiceNotificationProcess -> Call started but user phone numbers are unknown") { put("participantPhoneNumber", participantPhoneNumber.value) }
        // The subtitle falls back to the same tap-to-return text used by the placeholder.
        resourceHelper.getString2(R.string.tap_to_return_to_call)
    }

    // Built like the placeholder, but with the resolved name, subtitle and avatar.
    val notification = callNotificationBuilder.buildCallNotification(roomId, participantName, notificationSubtitle, participantAvatarBitmap, createHangupIntent(context, roomId)).build()

    val notificationUpdate = VoiceServiceNotifier(notificationKind, callId, notification, 1)
    voiceService.post(notificationUpdate)
}


/** The pending PhoneNumber.combineLabel (AppUtils) for the stored number: its name, then the number. */
private fun PhoneNumberEntity.combineLabel(): String = if (name.isNullOrEmpty()) number else "$name $number"
