/*
 * Turns incoming push data into Android notifications and keeps conversation notifications up to
 * date. handleMessage decodes the raw map and passes it to displayNotification, then asks
 * SyncManager to sync the affected conversation or activity. displayNotification records a
 * RECEIVED engagement and skips the push when notifications are not permitted or the conversation
 * is on screen. Otherwise it builds the title from matched contacts and, for conversation
 * payloads, adds the new message to those already shown under the same notification id, together
 * with mark-as-read, call-back and quick-reply actions. Notification ids and the cached account
 * and visible conversation are shared by every call, and setVisibleConversation feeds the
 * on-screen check.
 */
package com.telmelia.feature.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings

import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.IconCompat

import com.bumptech.glide.Glide
import com.telmelia.R
import com.telmelia.common.android.dpToPx
import com.telmelia.domain.api.usecase.execute
import com.telmelia.domain.implementation.legacy.ObserveMatchingParticipantUseCase
import com.telmelia.domain.implementation.workspace.usecase.GetMatchingContactUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveIsMessagingBlockedFromTollFreeNumberUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveIsMessagingBlockedUseCase
import com.telmelia.feature.notification.receiver.CallBackReceiver
import com.telmelia.feature.notification.receiver.MarkAsReadReceiver
import com.telmelia.feature.notification.receiver.QuickReplyReceiver
import com.telmelia.feature.sync.SyncManager
import com.telmelia.featureflag.FeatureStatusProvider.BooleanFeature
import com.telmelia.logging.logger.LogLevel
import com.telmelia.models.NotificationEngagementType

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

import unnamed.AccountRepository
import unnamed.ActivityPayload
import unnamed.AppCoroutineScope
import unnamed.AppPreferences
import unnamed.Attachment
import unnamed.BlockedCheckRequest
import unnamed.CenterCropping
import unnamed.ContactNoteMentionPayload
import unnamed.ConversationId
import unnamed.ConversationPayload
import unnamed.ConversationStyle
import unnamed.CornerRounding
import unnamed.DispatcherProvider
import unnamed.DisplayNameServices
import unnamed.FeatureFlagProvider
import unnamed.ServiceContext
import unnamed.InitialsDrawable
import unnamed.JsonProvider
import unnamed.Logger
import unnamed.MatchedContact
import unnamed.MatchedUser
import unnamed.MatchingContactRequest
import unnamed.MessagePayload
import unnamed.MessagingBlocked
import unnamed.MissedCallPayload
import androidx.core.app.NotificationCompat.Action.Builder as NotificationActionBuilder
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder
import unnamed.NotificationConfig
import unnamed.NotificationEngagement
import unnamed.NotificationSoundSettingsRepository
import androidx.core.app.NotificationCompat
import unnamed.NotificationTitle
import unnamed.ParticipantQuery
import unnamed.PhoneNumberValue as PhoneNumber
import unnamed.PhoneNumberPlaceholder
import unnamed.PhoneNumberServices
import unnamed.PushNotification
import com.telmelia.data.Account
import com.telmelia.feature.conversation.start.parse
import unnamed.PushPayload
import unnamed.RecordNotificationEngagementUseCase
import androidx.core.app.RemoteInput
import unnamed.ResourceProvider
import unnamed.Sender
import unnamed.StyleMessage
import unnamed.ThreadMessagePayload
import unnamed.TollFreeBlocked
import unnamed.BlockedForAdmin
import unnamed.BlockedForMember
import unnamed.TollFreeCheckRequest
import unnamed.VerificationInProgress
import unnamed.UseCaseFailure
import unnamed.UseCaseSuccess
import unnamed.avatarColorFor
import unnamed.buildSender
import unnamed.checkPermission
import unnamed.displayNameOf
import unnamed.drawableToBitmap
import unnamed.fullNameOf
import unnamed.initialsOf
import unnamed.loadDrawable
import unnamed.valuesOf
import kotlin.math.ceil
import kotlin.random.Random

/**
 * Every call works through two pieces of shared state: notificationIds maps each notificationKey
 * to the id its notification is posted under, and visibleConversationState caches the account and
 * the open conversation. Going by their types, useCaseRunner resolves matching contacts and
 * contactRepository observes participants. conversationFlowUseCase and messageFlowUseCase report
 * blocked status, avatarSettings supplies the sound setting, and blockPhoneNumberUseCase provides
 * the collage transformations.
 */
@Suppress("LargeClass")
public class PushNotificationPresenter(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
    private val resourceProvider: ResourceProvider,
    private val notificationRepository: AccountRepository,
    private val useCaseRunner: GetMatchingContactUseCase,
    private val contactRepository: ObserveMatchingParticipantUseCase,
    private val conversationFlowUseCase: ObserveIsMessagingBlockedUseCase,
    private val messageFlowUseCase: ObserveIsMessagingBlockedFromTollFreeNumberUseCase,
    private val avatarSettings: NotificationSoundSettingsRepository,
    private val syncManager: SyncManager,
    private val bitmapLoader: ParticipantAvatarLoader,
    private val serializerHolder: JsonProvider,
    private val preferenceStore: AppPreferences,
    private val notificationSettings: NotificationConfig,
    private val recordEngagementUseCase: RecordNotificationEngagementUseCase,
    private val blockPhoneNumberUseCase: NotificationImageHelper,
    private val featureFlags: FeatureFlagProvider,
    supervisorScope: AppCoroutineScope,
) {
    // The ids live in the program-wide store, which removing a conversation's notifications also reads.
    val notificationIds: MutableMap<String, Int> = NotificationIdStore.notificationIds
    /**
     * Written by the init collector, setVisibleConversation and getAccount, and read by
     * displayNotification and getAccount. update applies each change as an atomic
     * read-modify-write on the current value, so an account emission and a visible-conversation
     * change that arrive together do not overwrite each other's field.
     */
    private val visibleConversationState = MutableStateFlow(
        ConversationState(
            account = null,
            visibleConversationId = null,
        ),
    )

    init {
        // Runs for the lifetime of supervisorScope. Each emitted account, null included, replaces
        // the cached one, so getAccount queries the repository itself only before the first
        // emission or while the cached account is null.
        notificationRepository.observeAccount(ServiceContext(ServiceContext.Operation.Flow, "PushNotificationPresenter_account"))
            .onEach { account ->
                visibleConversationState.update { conversationState ->
                    conversationState.copy(
                        account = account,
                    )
                }
            }
            .launchIn(supervisorScope)
    }

    /**
     * Order matters here. The engagement is recorded and a notification id is reserved before the
     * permission and visibility checks, so a push that is never shown still counts as received and
     * still owns an id for its notificationKey.
     */
    @SuppressWarnings("LongMethod")
    suspend fun displayNotification(
        push: PushNotification,
    ) {
        Logger.info("PushNotificationPresenter -> Displaying push notification") {
            "push=$push"
        }

        // remoteId is asserted non-null, so a push without one throws here before anything is
        // shown, and handleMessage turns that into a failed Result.
        val engagement = NotificationEngagement(push.payload.remoteId!!, NotificationEngagementType.RECEIVED)

        recordEngagementUseCase.execute(engagement)

        val payload = push.payload

        if (payload is MissedCallPayload) {
            Logger.info("PushNotificationPresenter -> missed_call_push_notification_received") {
                "payload=$payload"
            }
        }

        val notificationId = getNotificationId(
            payload = payload,
        )

        if (checkPermission(context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            Logger.warn("PushNotificationPresenter -> POST_NOTIFICATIONS permission not granted")

            return
        }

        // visibleConversationId is null when no conversation is set, so the comparison cannot
        // match and the notification is shown.
        if (payload is ConversationPayload) {
            val visibleConversationId = visibleConversationState.value.visibleConversationId

            if (payload.conversationId == visibleConversationId?.id) {
                Logger.debug("PushNotificationPresenter -> Hiding notification because conversation is open")

                return
            }
        }

        // NotificationChannel.setConversationId exists only from API 30, so per-conversation
        // channels are created only there. Each channel id is the payload's notificationKey, its
        // visible name is the push title, and it is tied to the parent channel id passed as the
        // first argument. Re-creating a channel with an existing id does not reset the user's
        // settings for it.
        if (Build.VERSION.SDK_INT >= 30) {
            val string = push.title
            val notificationManager = NotificationManagerWrapper(context).manager

            when (payload) {
                is MessagePayload,
                is ThreadMessagePayload,
                -> {
                    val channelId = payload.notificationKey
                    // Message and thread pushes get a max-importance channel that uses the system
                    // default notification sound, with lights and vibration off.
                    val notificationChannel = NotificationChannel(
                        channelId,
                        string,
                        NotificationManager.IMPORTANCE_MAX,
                    ).apply {
                        description = null
                        group = null
                        setShowBadge(true)
                        setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT)
                        enableLights(false)
                        lightColor = Color.TRANSPARENT
                        vibrationPattern = null
                        enableVibration(false)
                        setConversationId("OpenPhone_Conversations_v1", channelId)
                    }

                    notificationManager.createNotificationChannel(notificationChannel)
                }
                is ContactNoteMentionPayload -> {
                    val channelId = payload.notificationKey
                    // Note mentions get low importance, which the platform shows without sound or
                    // heads-up even though a sound is set, and they sit under a separate parent
                    // conversation channel id.
                    val notificationChannel = NotificationChannel(
                        channelId,
                        string,
                        NotificationManager.IMPORTANCE_LOW,
                    ).apply {
                        description = null
                        group = null
                        setShowBadge(true)
                        setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT)
                        enableLights(false)
                        lightColor = Color.TRANSPARENT
                        vibrationPattern = null
                        enableVibration(false)
                        setConversationId("OpenPhone_ContactNoteMentions_v1", channelId)
                    }

                    notificationManager.createNotificationChannel(notificationChannel)
                }
                else -> {
                    Logger.debug(
                        "PushNotificationPresenter -> Additional channels are only needed for conversation notifications.",
                    )
                }
            }
        }

        val title = getPushNotificationTitle(
            push = push,
        )

        // avatarBitmap holds the first soundEnabled value read from avatarSettings and defaults to
        // true when nothing is emitted. When it is false, configureNotification makes the
        // notification silent.
        val avatarBitmap = valuesOf(avatarSettings).firstOrNull()?.soundEnabled ?: true

        // The builder posts on payload.channelId. The group, content intent and large icon are
        // applied in configureNotification before conversation styling adds messages and actions.
        val builder = NotificationBuilder(context, payload.channelId)
            .configureNotification(
                payload = push,
                content = title.text,
                avatarBitmap = avatarBitmap,
            )

        // shouldSend is false for received pushes. The new message is therefore attributed to the
        // sender's participant, and the mark-as-read and reply actions carry semantic actions.
        if (payload is ConversationPayload) {
            handleConversationNotification(
                builder = builder,
                payload = payload,
                title = title.text,
                body = push.body,
                shouldSend = false,
            )
        }

        // Posting under notificationId replaces any notification already shown for this
        // notificationKey, which is how a conversation's messages accumulate in one notification.
        withContext(dispatcherProvider.main) {
            NotificationManagerWrapper(context).manager.notify(notificationId, builder.build())
        }
    }

    /**
     * Reposts a conversation notification after the user replies from it. The same id is used, so
     * the existing notification and its earlier messages are replaced by one that also shows body
     * as sent by the device person. Only the small icon and group are set here, so the title,
     * content intent, colour and large icon from configureNotification are not reapplied.
     */
    suspend fun updateConversationNotificationWithOutgoingReply(
        body: String,
        conversationPayload: ConversationPayload,
    ) {
        // Runs on the io dispatcher because the device avatar and the attachments are loaded with
        // blocking Glide get() calls further down.
        withContext(dispatcherProvider.io) {
            val notificationId = getNotificationId(
                payload = conversationPayload,
            )

            val pushNotificationCall = NotificationBuilder(context, conversationPayload.channelId)
            pushNotificationCall.setSmallIcon(R.drawable.ic_launcher_notification)
            pushNotificationCall.setGroup(conversationPayload.notificationKey)

            handleConversationNotification(
                builder = pushNotificationCall,
                payload = conversationPayload,
                title = conversationPayload.senderNumber,
                body = body,
                shouldSend = true,
            )

            NotificationManagerWrapper(context).manager.notify(notificationId, pushNotificationCall.build())
        }
    }

    /**
     * Every Throwable from decoding, display or sync comes back as a failed Result instead of
     * propagating. Sync runs only after displayNotification returns, so a display failure skips
     * it. An early return for a missing permission or an open conversation still syncs.
     */
    suspend fun handleMessage(
        pushData: Map<String, String>,
    ): Result<Unit> {
        return withContext(dispatcherProvider.io) {
            runCatching {
                val pushNotification = pushData.toPushNotification()

                displayNotification(
                    push = pushNotification,
                )

                syncForPush(pushNotification)
            }
        }
    }

    /**
     * The push data carry the payload as JSON under "custom", with the "title" and "message"
     * shown; a missing key fails before anything is decoded.
     */
    private fun Map<String, String>.toPushNotification(): PushNotification {
        val custom = this["custom"] ?: throw Throwable("Custom key missing")
        val title = this["title"] ?: throw Throwable("Title key missing")
        val message = this["message"] ?: throw Throwable("Message key missing")
        return PushNotification(serializerHolder.decode(custom), title, message)
    }

    /**
     * Passing null clears the visible conversation, so later pushes for any conversation are shown
     * again.
     */
    fun setVisibleConversation(conversationId: ConversationId?) {
        Logger.debug("PushNotificationPresenter -> Setting visible conversation to $conversationId")

        visibleConversationState.update { conversationState ->
            conversationState.copy(
                visibleConversationId = conversationId,
            )
        }
    }

    /**
     * Only conversation and activity payloads trigger a sync; other kinds do nothing.
     * TimeoutCancellationException is caught first because it is itself a CancellationException.
     * Timeouts are logged and swallowed, any other cancellation is logged and rethrown, and any
     * other error is only logged. A failed sync other than a cancellation therefore does not fail
     * handleMessage.
     */
    private fun syncForPush(push: PushNotification) {
        try {
            when (val payload = push.payload) {
                is ConversationPayload -> syncManager.syncConversation(payload.conversationId)
                is ActivityPayload -> syncManager.syncActivity()
                else -> Unit
            }
        } catch (error: TimeoutCancellationException) {
            Logger.cancellation(error)
        } catch (error: CancellationException) {
            Logger.cancellation(error)
            throw error
        } catch (error: Throwable) {
            Logger.log(throwable = error, level = LogLevel.ERROR)
        }
    }

    /**
     * Applies the common settings for a newly received push. The notification is silent when the
     * payload asks for it or sound is turned off. A tap opens the app's launch activity, with the
     * payload's deep link as data after its scheme prefix is rewritten, and the remote id as an
     * extra. The PendingIntent's request code is the notification id, so FLAG_UPDATE_CURRENT
     * refreshes the intent of the same notificationKey rather than another's.
     */
    private suspend fun NotificationBuilder.configureNotification(
        payload: PushNotification,
        content: String,
        avatarBitmap: Boolean,
    ): NotificationBuilder {
        val pushPayload = payload.payload
        val shouldDeliverQuietly = pushPayload.isSilent || !avatarBitmap

        setSmallIcon(R.drawable.ic_launcher_notification)
        setGroup(pushPayload.notificationKey)

        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
            data = Uri.parse(pushPayload.deepLink.replace("openphone://", "quo://"))

            putExtra("remoteNotificationId", pushPayload.remoteId)
        }

        setContentIntent(PendingIntent.getActivity(
            context,
            getNotificationId(pushPayload),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        ))

        setColor(resourceProvider.getColor(R.color.citric_yellow_default))
        setColorized(true)
        setSilent(shouldDeliverQuietly)
        // High priority
        setPriority(NotificationCompat.PRIORITY_HIGH)
        // Auto-cancel when tapped
        setAutoCancel(true)
        setContentTitle(content)
        setContentText(payload.body)

        // Activity, message, missed-call and thread payloads get the "msg" category and every
        // other kind gets "err"; these are the platform's message and error category values.
        setCategory(when (pushPayload) {
            is ActivityPayload,
            is MessagePayload,
            is MissedCallPayload,
            is ThreadMessagePayload,
            -> "msg"
            else -> "err"
        })

        return setLargeIconIfNeeded(
            call = this,
            payload = payload.payload,
        )
    }

    /**
     * Only conversation payloads get a large icon. The sender number is parsed and the first
     * participant emitted for it is taken, which is null if the flow completes empty.
     * bitmapLoader.loadAvatar is called even for a null participant.
     */
    private suspend fun setLargeIconIfNeeded(
        call: NotificationBuilder,
        payload: PushPayload,
    ): NotificationBuilder {
        when (payload) {
            is ConversationPayload -> {
                val conversationPhoneNumber = PhoneNumberServices.parser.parse(payload.senderNumber)

                val participant = contactRepository.observe(ParticipantQuery(conversationPhoneNumber, null), null)
                    .firstOrNull()

                val largeIcon = bitmapLoader.loadAvatar(participant)

                call.setLargeIcon(largeIcon)
            }
            else -> {}
        }

        return call
    }

    /**
     * Returns the cached account when there is one. Otherwise it reads the first value from
     * notificationRepository and caches it. A null result is cached too, so the next call queries
     * again.
     */
    private suspend fun getAccount(): UserAccount? {
        visibleConversationState.value.account?.let { account ->
            return account
        }

        val account = valuesOf(notificationRepository).firstOrNull()

        visibleConversationState.update { conversationState ->
            conversationState.copy(
                account = account,
            )
        }

        return account
    }

    /**
     * Android 12 and later require mutability to be stated. These broadcasts are mutable because
     * the quick-reply action's RemoteInput must put the typed text into the intent. The
     * notification id is the request code, and the mark-as-read, call-back and reply intents stay
     * distinct because they target different receiver classes.
     */
    private fun getBroadcastPendingIntent(requestCode: Int, intent: Intent): PendingIntent {
        val flags = if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, flags)
    }

    /**
     * Ids are assigned per notificationKey in the program-wide map. The first call for a key
     * stores a random Int, and every later call returns that same value. For example, if the first
     * push for key K gets 1234567, a later push for K reuses 1234567 and so replaces that
     * notification.
     */
    private fun getNotificationId(
        payload: PushPayload,
    ): Int {
        return notificationIds[payload.notificationKey]
            ?: notificationIds.computeIfAbsent(payload.notificationKey) { Random.nextInt() }
    }

    /**
     * Builds the title text from the payload's title template, or falls back to push.title when
     * the payload has none. For a potential-spam conversation with spam detection on, an unmatched
     * sender yields the potential-spam title with the formatted number at once. A matched sender
     * is cached under the raw sender number so the placeholder loop can reuse it.
     */
    private suspend fun getPushNotificationTitle(
        push: PushNotification,
    ): NotificationTitle {
        val payload = push.payload
        val senderMap = LinkedHashMap<String, Any?>()

        if (payload is ConversationPayload && payload.isPotentialSpam == true &&
            featureFlags.isEnabled(BooleanFeature.SpamDetection)
        ) {
            val phoneNumber = PhoneNumberServices.parser.parse(payload.senderNumber)

            val match = when (val result = useCaseRunner.execute(MatchingContactRequest(phoneNumber))) {
                is UseCaseFailure -> null
                is UseCaseSuccess -> result.value
            }

            senderMap[payload.senderNumber] = match

            if (match == null) {
                val formattedNumber = PhoneNumberServices.formatter.format(phoneNumber)

                return NotificationTitle(
                    "${resourceProvider.getString(R.string.potential_spam)} \u00b7 $formattedNumber",
                    false,
                )
            }
        }

        val genericTitle = payload.title ?: return NotificationTitle(push.title, false)

        var content = genericTitle.template
        var displayNotification = false
        // Only placeholders whose type is the phone-number placeholder are resolved, and each key
        // is the literal text in the template that gets replaced. For example, template "+15550100
        // texted you" with that key mapped to the phone type and a MatchedUser gives "<user's
        // display name> texted you".
        val phoneNumberPlaceholders = genericTitle.placeholders.filterValues { value ->
            value == PhoneNumberPlaceholder.type
        }

        for (from in phoneNumberPlaceholders.keys) {
            val senderMatch = senderMap[from] ?: run {
                val phoneNumber = PhoneNumberServices.parser.parse(from)

                val match = when (val result = useCaseRunner.execute(MatchingContactRequest(phoneNumber))) {
                    is UseCaseFailure -> null
                    is UseCaseSuccess -> result.value
                }

                senderMap[from] = match
                match
            }

            // A contact match is prefixed with the maybe_colon string and a user match is not. A
            // blank contact name or an unmatched number sets the flag and resets the whole content
            // to push.title. Later placeholders are then replaced within that title.
            when (senderMatch) {
                is MatchedUser -> {
                    content = content.replace(from, DisplayNameServices.provider.getName(senderMatch.user))
                }
                is MatchedContact -> {
                    val contact = senderMatch.contact
                    val name = fullNameOf(contact.firstName, contact.lastName, (contact.company ?: "").trim())

                    if (!name.isBlank()) {
                        content = content.replace(from, resourceProvider.getString(R.string.maybe_colon) + " " + name)
                    } else {
                        displayNotification = true
                        content = push.title
                    }
                }
                else -> {
                    // Unresolved number: fall back to the push title
                    displayNotification = true
                    content = push.title
                }
            }
        }

        return NotificationTitle(content, displayNotification)
    }

    /**
     * Builds the device user's sender from the account id, the "you" string and a 42 dp avatar.
     * With a picture URL, the avatar is fetched with a Glide circle crop and falls back to the
     * default avatar drawable on failure. Without a URL, an initials drawable coloured by the
     * account id is drawn. With no account, the id and avatar are both null.
     */
    private suspend fun getDevicePerson(): Sender {
        val account2 = getAccount()?.id
        val youLabel = resourceProvider.getString(R.string.you)
        val account3 = getAccount()

        var large: Bitmap? = null

        if (account3 != null) {
            val avatarUri = account3.pictureUrl
            val size = dpToPx(42, context)

            if (avatarUri != null) {
                // Glide's submit().get() blocks the calling thread until the image loads, so
                // callers must stay off the main thread. Timeouts and other errors fall back to
                // the default avatar; other cancellations propagate.
                val loaded: Bitmap? = try {
                    Glide.with(context).asBitmap().load(avatarUri).circleCrop().submit(size, size).get()
                } catch (error: TimeoutCancellationException) {
                    Logger.cancellation(error)
                    null
                } catch (error: CancellationException) {
                    Logger.cancellation(error)
                    throw error
                } catch (error: Throwable) {
                    Logger.log(throwable = error, level = LogLevel.WARNING)
                    null
                }

                large = loaded ?: loadDrawable(R.drawable.default_avatar_circle, context)?.let { drawable ->
                    drawableToBitmap(drawable, size, size)
                }
            } else {
                val textualInitials = initialsOf(account3.firstName, account3.lastName)
                val fill = avatarColorFor(account3.id)

                large = drawableToBitmap(InitialsDrawable(context, fill, textualInitials), size, size)
            }
        }

        return buildSender(account2, youLabel, large)
    }

    /**
     * An empty number returns a sender labelled with the unknown string and no avatar. Otherwise
     * the first participant emitted for the number supplies the display name, falling back to the
     * raw number, and the avatar. name is passed through as given.
     */
    private suspend fun getPersonByNumber(
        phoneNumber: PhoneNumber,
        name: String,
    ): Sender {
        if (phoneNumber.value.isEmpty()) {
            return buildSender(phoneNumber.value, resourceProvider.getString(R.string.unknown))
        }

        val participant = contactRepository.observe(ParticipantQuery(phoneNumber, null), null).firstOrNull()

        val displayName = participant?.let { displayNameOf(it) } ?: phoneNumber.value

        val avatar = bitmapLoader.loadAvatar(participant)

        return buildSender(displayName, name, avatar)
    }

    /**
     * Downloads the attachment through Glide and copies it into the external cache. Any failure
     * except a non-timeout cancellation is logged and yields null.
     */
    private fun downloadImageFile(
        attachment: Attachment,
    ): File? {
        return try {
            val file = Glide.with(context).downloadOnly().load(attachment.url)
                .submit(Int.MIN_VALUE, Int.MIN_VALUE)
                .get()

            copyToCacheFile(file)
        } catch (error: TimeoutCancellationException) {
            Logger.cancellation(error)
            null
        } catch (error: CancellationException) {
            Logger.cancellation(error)
            throw error
        } catch (error: Throwable) {
            Logger.log(throwable = error, level = LogLevel.WARNING)
            null
        }
    }

    /**
     * Produces one PNG for image attachments. A single image gets 18 dp rounded corners. With more
     * images, or if that single load fails, every attachment is center-cropped into a grid. Cells
     * that fail to load are dropped before layout, so later images move into their slots. Errors
     * while writing the file propagate as IOException.
     */
    @Throws(IOException::class)
    private fun createImageCollage(attachments: List<Attachment>): File? {
        val collage: Bitmap? = try {
            val single: Bitmap? = if (attachments.size == 1) {
                try {
                    Glide.with(context).asBitmap().load(attachments.first().url)
                        .transform(CornerRounding(dpToPx(18, context)))
                        .submit(Int.MIN_VALUE, Int.MIN_VALUE)
                        .get()
                } catch (error: TimeoutCancellationException) {
                    Logger.cancellation(error)
                    null
                } catch (error: CancellationException) {
                    Logger.cancellation(error)
                    throw error
                } catch (error: Throwable) {
                    Logger.log(throwable = error, level = LogLevel.WARNING)
                    null
                }
            } else {
                null
            }

            if (single != null) {
                single
            } else {
                // Grid of 2 or 3 columns; cell size and spacing are in dp
                val columns = if (attachments.size < 5 && attachments.size != 3) 2 else 3
                val cellSize = if (columns == 2) 177 else 77
                // For example, 4 attachments give 2 columns, so the height is 2 × 177 + 2 = 356 dp and
                // the width is 1 × 2 + 2 × 177 = 356 dp. With 3 attachments it is 77 dp high and 2
                // × 2 + 3 × 77 = 235 dp wide.
                val heightDp = ceil(attachments.size.toDouble() / columns).toInt().let { rows -> rows * cellSize + (rows - 1) * 2 }
                // Further examples: 5 attachments give 3 columns of 77 dp and 2 rows, so the
                // height is 2 × 77 + 2 = 156 dp and the width is 2 × 2 + 3 × 77 = 235 dp. A single
                // attachment whose rounded load failed gives 2 columns, 177 dp high and 356 dp
                // wide, with the right half left empty.
                val widthDp = ceil(columns / 2.0).toInt() * 2 + columns * cellSize

                // Each cell is loaded at the cell size in pixels. The transformation from
                // blockPhoneNumberUseCase receives the last index, this cell's index and the
                // column count.
                val cells = attachments.mapIndexed { index, attachment ->
                    try {
                        Glide.with(context).asBitmap().load(attachment.url)
                            .transform(
                                CenterCropping(),
                                blockPhoneNumberUseCase.cornerTransformation(
                                    context,
                                    attachments.lastIndex,
                                    index,
                                    columns,
                                ),
                            )
                            .submit(dpToPx(cellSize, context), dpToPx(cellSize, context))
                            .get()
                    } catch (error: TimeoutCancellationException) {
                        Logger.cancellation(error)
                        null
                    } catch (error: CancellationException) {
                        Logger.cancellation(error)
                        throw error
                    } catch (error: Throwable) {
                        Logger.log(throwable = error, level = LogLevel.WARNING)
                        null
                    }
                }

                val bitmap = Bitmap.createBitmap(
                    dpToPx(widthDp, context),
                    dpToPx(heightDp, context),
                    Bitmap.Config.ARGB_8888,
                )

                bitmap.eraseColor(Color.TRANSPARENT)
                bitmap.setHasAlpha(true)

                val canvas = Canvas(bitmap)
                canvas.drawColor(Color.TRANSPARENT)

                var left = 0
                var top = 0

                // Positions follow the filtered order. After a cell that ends a row (index %
                // columns == columns - 1), top moves down one cell plus 2 dp and left resets to 0;
                // otherwise left moves right by the same step. With 3 columns, cells 0 to 2 fill
                // the first row and cell 3 starts the second row at left 0.
                cells.filterNotNull().forEachIndexed { index, cell ->
                    canvas.drawBitmap(cell, left.toFloat(), top.toFloat(), null)

                    if (index != 0 && index % columns == columns - 1) {
                        top += dpToPx(cellSize + 2, context)
                        left = 0
                    } else {
                        left += dpToPx(cellSize + 2, context)
                    }
                }

                blockPhoneNumberUseCase.finalizeBitmap(bitmap, context)
            }
        } catch (error: TimeoutCancellationException) {
            Logger.cancellation(error)
            null
        } catch (error: CancellationException) {
            Logger.cancellation(error)
            throw error
        } catch (error: Throwable) {
            Logger.log(throwable = error, level = LogLevel.ERROR)
            null
        }

        if (collage != null) {
            // The name carries elapsedRealtime, so each collage is a new file in the external
            // cache. PNG is lossless, so the quality argument 80 has no effect. The stream is
            // closed in finally even when compress throws.
            val file = File(context.externalCacheDir, "notification_image_${SystemClock.elapsedRealtime()}.png")

            val fileOutputStream = FileOutputStream(file)

            try {
                collage.compress(Bitmap.CompressFormat.PNG, 80, fileOutputStream)

                fileOutputStream.flush()
            } finally {
                fileOutputStream.close()
            }

            return file
        }

        return null
    }

    /**
     * Copies to a fixed name per extension and overwrites the previous copy, so two downloads with
     * the same extension share one file path.
     */
    @Throws(IOException::class)
    private fun copyToCacheFile(
        file: File,
    ): File {
        val copy = File(context.externalCacheDir, "notification_image.${file.extension}")
        file.copyTo(copy, overwrite = true)
        return copy
    }

    /**
     * Builds the MessagingStyle for a conversation. Earlier messages are read back from the
     * notification currently active under the same id. A message whose extras carry this payload's
     * remoteId is dropped, so a re-delivered push replaces its own entry. The style keeps at most
     * 25 messages by removing the oldest. It then adds the type-specific action and, unless
     * messaging is blocked, a quick-reply action.
     */
    private suspend fun handleConversationNotification(
        builder: NotificationBuilder,
        payload: ConversationPayload,
        title: String,
        body: String,
        shouldSend: Boolean,
    ): NotificationBuilder {
        val style = ConversationStyle(getDevicePerson())
        style.setConversationTitle(title)

        val notificationId = getNotificationId(payload)

        val activeNotifications = NotificationManagerWrapper(context).manager.activeNotifications?.asList()
            ?: emptyList()

        val existingNotification = activeNotifications.firstOrNull { it.id == notificationId }?.notification

        val existingMessages = existingNotification?.let { notification ->
            NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)?.messages
        } ?: emptyList()

        // Keep the earlier messages of this conversation, minus the one being replaced
        existingMessages
            .filter { message -> message.extras.getString("notificationIdKey") != payload.remoteId }
            .forEach { message ->
                style.messages.add(message)
                if (style.messages.size > 25) {
                    style.messages.removeAt(0)
                }
            }

        builder.setStyle(style.addMessage(body, payload, title, shouldSend))

        // The when has no else branch, so it is exhaustive over these three ConversationPayload
        // kinds. A new kind needs a branch here and in the reply label choice below.
        val action = when (payload) {
            is MessagePayload,
            is ThreadMessagePayload,
            -> {
                val id = getNotificationId(payload)

                val intent = Intent(context, MarkAsReadReceiver::class.java)
                intent.putExtra("notificationIdKey", id)
                intent.putExtra(
                    "notificationPayloadKey",
                    serializerHolder.json.encodeToString(ConversationPayload.serializer(), payload),
                )

                val icon = IconCompat.createWithResource(context, R.drawable.ic_check_mark)
                    .setTint(context.getColor(R.color.primary_default))

                val markAsRead = NotificationActionBuilder(
                    icon,
                    resourceProvider.getString(R.string.notification_action_mark_as_read),
                    getBroadcastPendingIntent(id, intent),
                )

                val wearableExtras = Bundle()
                wearableExtras.putInt("flags", 5)
                markAsRead.extras.putBundle("android.wearable.EXTENSIONS", wearableExtras)

                // After the user's own reply (shouldSend true), the action gets no semantic action
                // and keeps the builder's default of showing UI. Received pushes mark it as a
                // background mark-as-read action.
                if (!shouldSend) {
                    markAsRead.setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_MARK_AS_READ)
                    markAsRead.setShowsUserInterface(false)
                }

                markAsRead.build()
            }
            is MissedCallPayload -> {
                val id = getNotificationId(payload)

                val intent = Intent(context, CallBackReceiver::class.java)
                intent.putExtra(
                    "notificationPayloadKey",
                    serializerHolder.json.encodeToString(ConversationPayload.serializer(), payload),
                )
                intent.putExtra("notificationIdKey", id)

                val callBack = NotificationActionBuilder(
                    R.drawable.ic_call_notification,
                    resourceProvider.getString(R.string.notification_action_call_back),
                    getBroadcastPendingIntent(id, intent),
                )

                // Unlike the message actions, call back gets the call semantic action whatever
                // shouldSend is.
                callBack.setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_CALL)
                callBack.setShowsUserInterface(false)

                val wearableExtras = Bundle()
                wearableExtras.putInt("flags", 5)
                callBack.extras.putBundle("android.wearable.EXTENSIONS", wearableExtras)

                callBack.build()
            }
        }

        builder.actions.add(action)

        val participantNumbers = PhoneNumberServices.parser.parseAll(payload.participantNumbers)

        // Both checks take the first emitted status. A flow that completes empty yields null,
        // which counts as not blocked.
        val isBlocked = conversationFlowUseCase.observe(
            BlockedCheckRequest(participantNumbers, payload.phoneNumberId),
            null,
        ).firstOrNull() is MessagingBlocked

        val tollFreeNumbers = PhoneNumberServices.parser.parseAll(payload.participantNumbers)

        val tollFreeStatus = messageFlowUseCase.observe(
            TollFreeCheckRequest(tollFreeNumbers, payload.phoneNumberId),
            null,
        ).firstOrNull()

        // Quick reply is offered only when messaging is not blocked and the toll-free status is
        // neither blocked nor a verification in progress that does not allow messaging. A missing
        // status counts as not blocked.
        val isTollFreeBlocked = tollFreeStatus is BlockedForAdmin || tollFreeStatus is BlockedForMember ||
            (tollFreeStatus is VerificationInProgress && !tollFreeStatus.isMessagingAllowed)

        if (!isBlocked && !isTollFreeBlocked) {
            // The intent carries the whole payload as JSON so QuickReplyReceiver can rebuild the
            // conversation.
            val conversationPayload = Intent(context, QuickReplyReceiver::class.java)
            conversationPayload.putExtra(
                "notificationPayloadKey",
                serializerHolder.json.encodeToString(ConversationPayload.serializer(), payload),
            )

            val label = when (payload) {
                is MessagePayload,
                is ThreadMessagePayload,
                -> R.string.notification_action_reply
                is MissedCallPayload -> R.string.notification_action_message
            }

            val replyAction = NotificationActionBuilder(
                R.drawable.ic_send_external,
                resourceProvider.getString(label),
                getBroadcastPendingIntent(getNotificationId(payload), conversationPayload),
            )

            // QuickReplyReceiver reads the typed text under this key.
            val remoteInput = RemoteInput.Builder("quickReplyKey")
                .setLabel(resourceProvider.getString(R.string.quick_reply_hint))
                .build()

            replyAction.addRemoteInput(remoteInput)

            // Lets the system offer generated reply suggestions for this input.
            replyAction.setAllowGeneratedReplies(true)

            val wearableExtras = Bundle()
            wearableExtras.putInt("flags", 5)
            replyAction.extras.putBundle("android.wearable.EXTENSIONS", wearableExtras)

            if (!shouldSend) {
                replyAction.setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_REPLY)
                replyAction.setShowsUserInterface(false)
            }

            builder.actions.add(replyAction.build())
        }

        return builder
    }

    /**
     * Appends one message for this push. An empty body is logged as an error and nothing is added.
     * The sender is the device person after an outgoing reply, and otherwise the participant for
     * senderNumber labelled with title. remoteId goes into the message extras, which
     * handleConversationNotification filters on the next time.
     */
    @SuppressWarnings("LongMethod")
    private suspend fun ConversationStyle.addMessage(
        body: String,
        payload: ConversationPayload,
        title: String,
        shouldSend: Boolean,
    ): ConversationStyle {
        if (body.isEmpty()) {
            Logger.error(IllegalArgumentException("Empty notification body"))

            return this
        }

        val conversationPhoneNumber = PhoneNumberServices.parser.parse(payload.senderNumber)

        val valueOfNowMillis = System.currentTimeMillis()

        val sender = if (shouldSend) {
            getDevicePerson()
        } else {
            getPersonByNumber(conversationPhoneNumber, title)
        }

        val text = StyleMessage(body, valueOfNowMillis, sender)

        text.extras.putString("notificationIdKey", payload.remoteId)

        val attachments = payload.attachments

        // The first attachment's content type decides the path. An image type makes a collage of
        // all attachments, and anything else downloads only the first. The file is exposed through
        // a FileProvider whose authority is the package name plus ".android.fileprovider", which
        // must match a provider declared for the app. Any failure leaves the uri null.
        if (attachments.isNotEmpty()) {
            val contentType = attachments.firstOrNull()?.contentType

            val fileProvider: Uri? = try {
                val file = if (contentType?.startsWith("image/") == true) {
                    createImageCollage(attachments)
                } else {
                    downloadImageFile(attachments.first())
                }

                file?.let {
                    FileProvider.getUriForFile(context, context.packageName + ".android.fileprovider", it)
                }
            } catch (error: TimeoutCancellationException) {
                Logger.cancellation(error)
                null
            } catch (error: CancellationException) {
                Logger.cancellation(error)
                throw error
            } catch (error: Throwable) {
                Logger.log(throwable = error, level = LogLevel.ERROR)
                null
            }

            text.setData(contentType, fileProvider)
        }

        messages.add(text)

        // Keeps the 25-message cap after the new message is added, dropping the oldest.
        if (messages.size > 25) {
            messages.removeAt(0)
        }

        return this
    }
}

/** The signed-in account and the conversation open on screen (null when none is). */
private data class ConversationState(
    val account: Account?,
    val visibleConversationId: ConversationId?,
)
