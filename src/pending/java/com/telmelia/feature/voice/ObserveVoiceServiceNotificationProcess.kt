package com.telmelia.feature.voice

import com.telmelia.domain.api.usecase.invokeWithDefaults
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.telmelia.R
import com.telmelia.domain.api.usecase.invoke
import com.telmelia.domain.implementation.call.usecase.UpdateVoipCallStatusUseCase
import com.telmelia.domain.implementation.legacy.ObserveMatchingParticipantUseCase
import com.telmelia.feature.call.ongoing.CallNotificationBroadcastReceiver
import com.telmelia.feature.notification.AvatarBitmapLoader
import com.telmelia.feature.voice.notification.IncomingCallDataProvider
import com.telmelia.logging.performance.measureAction
import com.telmelia.models.call.PhoneCall
import com.telmelia.models.call.VoipConnectionStatus
import com.telmelia.voice.call.LeaveReason
import com.twilio.voice.CallInvite
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AdditionalCallState
import unnamed.AppLogger
import unnamed.combineLabel
import unnamed.CallFlowSetter
import unnamed.CallNotificationBuilder
import unnamed.ConversationRepository
import unnamed.DispatchingLambda
import unnamed.IncomingCallNotificationManager
import unnamed.MultiActionFunction
import unnamed.NoParams
import unnamed.NotificationKind
import unnamed.NumberUserParams
import unnamed.ObserveFocusedCallUseCase
import unnamed.ServiceContext
import unnamed.PhoneNumber
import unnamed.ResourceHelper
import unnamed.CallId
import unnamed.RoomId
import unnamed.RoomStatusParams
import unnamed.UiSupport
import unnamed.UnknownParticipant
import unnamed.VibrationController
import unnamed.VoiceService
import unnamed.VoiceServiceNotifier

suspend fun ServiceContext.createIncomingCallNotification(context: Context, vibrationController: VibrationController, dataProvider: IncomingCallDataProvider, notificationKind: NotificationKind, notificationManager: IncomingCallNotificationManager, callId: String, incomingCallInvite: CallInvite, isVibrationEnabled: Boolean, keepScreenOn: Boolean) = measureAction("ObserveVoiceServiceNotificationProcess_createIncomingCallNotification") {
    val callInviteInfo = dataProvider.getIncomingCallInformation(incomingCallInvite)

    AppLogger.logInfo("ObserveVoiceServiceNotificationProcess -> createIncomingCallNotification", attributes = CallFlowSetter(callInviteInfo.roomId, 7))

    notificationManager.displayIncomingCallNotification(context, vibrationController, notificationKind, callId, callInviteInfo, incomingCallInvite, isVibrationEnabled, keepScreenOn)
}

suspend fun updateOngoingCallNotificationIfNeeded(context: Context, resourceHelper: ResourceHelper, notificationKind: NotificationKind, callNotificationBuilder: CallNotificationBuilder, contactAvatarBitmapLoader: AvatarBitmapLoader, observeMatchingParticipant: ObserveMatchingParticipantUseCase, conversationRepository: ConversationRepository, observeCurrentCallSessionUseCase: ObserveFocusedCallUseCase, voiceService: VoiceService) {
    // Reads only the first emission. A flow that completes without emitting gives null, and then
    // no notification is posted.
    val callSession: AdditionalCallState? = observeCurrentCallSessionUseCase.observe(NoParams, null).firstOrNull()

    callSession?.let { callSession ->
        val callId = callSession.callId ?: kotlin.run {
            AppLogger.logError("ObserveVoiceServiceNotificationProcess -> cannot display an ongoing call notification because callId is null")
            return
        }
        // Takes the first non-User participant in map iteration order. If several remote
        // participants exist, the others are ignored.
        val remoteContact = callSession.participants.values.find { it.role != PhoneCall.Role.User }
        val participantNumber = remoteContact?.phoneNumber ?: kotlin.run {
            AppLogger.logError("ObserveVoiceServiceNotificationProcess -> cannot display an ongoing call notification because no participant phone number found")
            return
        }

        postOngoingCallNotification(context, resourceHelper, contactAvatarBitmapLoader, callNotificationBuilder, notificationKind, voiceService, observeMatchingParticipant, conversationRepository, callId, callSession.roomId, callSession.phoneNumber, participantNumber, remoteContact.userId)
    }
}

/**
 * Posts a generic notification first, with fixed strings and no avatar, before any suspending
 * lookup, so the call has a notification at once. The update below then replaces it with the
 * participant's name, avatar and line label.
 */
suspend fun postOngoingCallNotification(context: Context, resourceHelper: ResourceHelper, contactAvatarBitmapLoader: AvatarBitmapLoader, callNotificationBuilder: CallNotificationBuilder, notificationKind: NotificationKind, voiceService: VoiceService, observeMatchingParticipant: ObserveMatchingParticipantUseCase, conversationRepository: ConversationRepository, callId: String, roomId: RoomId, userPhoneNumber: PhoneNumber, participantPhoneNumber: PhoneNumber, participantUserId: String) = callNotificationBuilder.buildCallNotification(roomId, context.getString(R.string.openphone_call), context.getString(R.string.tap_to_return_to_call), null, createHangupIntent(context, roomId)).build().let { partialNotification ->
    val partialNotificationInfo = VoiceServiceNotifier(notificationKind, callId, partialNotification, 0)
    voiceService.post(partialNotificationInfo)

    updateOngoingCallNotification(context, resourceHelper, contactAvatarBitmapLoader, callNotificationBuilder, notificationKind, voiceService, observeMatchingParticipant, conversationRepository, callId, roomId, userPhoneNumber, participantPhoneNumber, participantUserId)
}

suspend fun updateOngoingCallNotification(context: Context, resourceHelper: ResourceHelper, contactAvatarBitmapLoader: AvatarBitmapLoader, callNotificationBuilder: CallNotificationBuilder, notificationKind: NotificationKind, voiceService: VoiceService, observeMatchingParticipant: ObserveMatchingParticipantUseCase, conversationRepository: ConversationRepository, callId: String, roomId: RoomId, userPhoneNumber: PhoneNumber, participantPhoneNumber: PhoneNumber, participantUserId: String) {
    AppLogger.logInfo("ObserveVoiceServiceNotificationProcess -> loadUpdatedNotification", attributes = DispatchingLambda(callId, roomId, participantPhoneNumber, 20))

    // first() throws NoSuchElementException if the flow completes without emitting, and this
    // function does not catch it.
    val participant = observeMatchingParticipant.observe(NumberUserParams(participantPhoneNumber, participantUserId), null).first()
    val participantName = UiSupport.provider.getDisplayName(participant)
    // Unknown participants get no avatar download. The builder receives null, as in the generic
    // notification.
    val participantAvatarBitmap = if (participant is UnknownParticipant) null else contactAvatarBitmapLoader.downloadAvatar(participant)
    // The lambda's userPhoneNumber shadows the parameter and holds the matched repository entry.
    // The line label falls back to the generic text in two cases: the repository emits nothing, or
    // no entry's number equals userPhoneNumber.
    val notificationSubtitle = conversationRepository.observe(NoParams, null).firstOrNull()?.firstOrNull { it.number == userPhoneNumber }?.let { userPhoneNumber ->
        userPhoneNumber.combineLabel()
    } ?: kotlin.run {
        AppLogger.logError("ObserveVoiceServiceNotificationProcess -> Call started but user phone numbers are unknown", attributes = MultiActionFunction(participantPhoneNumber, 6))
        resourceHelper.getString(R.string.tap_to_return_to_call)
    }

    val notification = callNotificationBuilder.buildCallNotification(roomId, participantName, notificationSubtitle, participantAvatarBitmap, createHangupIntent(context, roomId)).build()

    val notificationUpdate = VoiceServiceNotifier(notificationKind, callId, notification, 1)
    voiceService.post(notificationUpdate)
}

