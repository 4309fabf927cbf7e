package com.telmelia.feature.notification

import android.graphics.Bitmap
import com.telmelia.data.Account
import com.telmelia.featureflag.FeatureStatusProvider
import unnamed.AppLogger
import unnamed.Attachment
import unnamed.AvatarSource
import unnamed.CallBackEvent
import unnamed.ContactModelHolder
import unnamed.ContactNameProvider
import unnamed.ContactSuggestionItem
import unnamed.FlowUseCase
import unnamed.NotificationsSettings
import unnamed.PhoneNumberFormatter2
import unnamed.PhoneNumberValue
import unnamed.PushNotification
import unnamed.PushNotificationTitle
import unnamed.ResourceHelper
import unnamed.ServiceContext
import unnamed.TitleResolutionInfo
import android.webkit.MimeTypeMap
import androidx.core.app.NotificationCompat

/*
 * Names the push presenter calls, over the build's classes.
 */

/** The signed-in account the presenter shows as the device user. */
typealias UserAccount = Account

/** Loads a participant's avatar for a notification. */
typealias ParticipantAvatarLoader = AvatarImageDownloader

/** Rounds the collage cells and finishes the collage bitmap. */
typealias NotificationImageHelper = NotificationIconLoader

/** The push's payload. */
internal val PushNotification.payload: NotificationPayload
    get() = data

/** The push's text. */
internal val PushNotification.body: String
    get() = message

/** The server's id of the notification. */
internal val NotificationPayload.remoteId: String
    get() = notificationId

/** The channel the notification is posted in. */
internal val NotificationPayload.channelId: String
    get() = type

/** Whether the payload asks to be posted without sound. */
internal val NotificationPayload.isSilent: Boolean
    get() = silent

/** The link a tap on the notification opens. */
internal val NotificationPayload.deepLink: String
    get() = action

/** The title text with its placeholders. */
internal val TitleResolutionInfo.template: String
    get() = value

/** The placeholders of the title, by the text they stand at. */
internal val TitleResolutionInfo.placeholders: Map<String, String>
    get() = tokens

/** The number that sent the conversation push. */
internal val CallBackEvent.senderNumber: String
    get() = from

/** The numbers of the conversation's other participants: the sender. */
internal val CallBackEvent.participantNumbers: List<String>
    get() = listOf(from)

/** Whether the server flags the sender as likely spam. */
internal val CallBackEvent.isPotentialSpam: Boolean?
    get() = spamLikely

/**
 * The push's media as attachments. The media come as URLs, so the type is the one their file
 * extension names.
 */
internal val CallBackEvent.attachments: List<Attachment>
    get() = media.map { url ->
        Attachment(null, url, MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url)))
    }

/** The attachment's MIME type. */
internal val Attachment.contentType: String?
    get() = mimeType

/** The title text. */
internal val PushNotificationTitle.text: String
    get() = title

/** Whether notification sounds are on. */
internal val NotificationsSettings.soundEnabled: Boolean
    get() = playNotificationSounds

/** The system notification manager. */
internal val NotificationManagerWrapper.manager: android.app.NotificationManager
    get() = notificationManager

/** A matched member's contact model. */
internal val ContactModelHolder.user: com.telmelia.models.contact.Contact
    get() = model

/** A matched contact suggestion's contact. */
internal val ContactSuggestionItem.contact
    get() = model

/** The name shown for a matched member (empty when it has none). */
internal fun ContactNameProvider.getName(source: AvatarSource): String = nameFor(source).orEmpty()

/** The actions the notification is built with, in order. */
internal val NotificationCompat.Builder.actions: ArrayList<NotificationCompat.Action>
    get() = mActions

/** Logs a cancellation. */
internal fun AppLogger.cancellation(error: Throwable) = logCancellation(error)

internal fun ResourceHelper.getString(resId: Int): String = getString2(resId)

internal fun ResourceHelper.getColor(resId: Int): Int = getColor2(resId)

internal suspend fun FeatureStatusProvider.isEnabled(feature: FeatureStatusProvider.BooleanFeature): Boolean =
    checkIsEnabled(feature)

/** Observes the use case for the given params. */
internal fun <P> FlowUseCase<P>.observe(params: P, serviceContext: ServiceContext?) =
    observeWithContext(params, serviceContext)

/** Parses each number into its E.164 value. */
internal fun PhoneNumberFormatter2.parseAll(numbers: List<String>): List<PhoneNumberValue> =
    numbers.map { parseToE164(it) }

/** The number as shown to the user. */
internal fun PhoneNumberFormatter2.format(phoneNumber: PhoneNumberValue): String = formatForDisplay(phoneNumber)

/** Loads the avatar of a participant, when there is one. */
internal suspend fun AvatarImageDownloader.loadAvatar(participant: Any?): Bitmap? =
    (participant as AvatarSource?)?.let { download(it) }

/** The sync of a pushed conversation's activities. */
internal fun com.telmelia.feature.sync.SyncRemoteManager.syncConversation(conversationId: String) =
    enqueueSyncConversationActivitiesWorker(conversationId)

/** The sync of the alerts. */
internal fun com.telmelia.feature.sync.SyncRemoteManager.syncActivity() = enqueueSyncAlertsWorker()
