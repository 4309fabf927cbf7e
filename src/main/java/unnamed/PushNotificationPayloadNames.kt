package unnamed

import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.telmelia.feature.notification.NotificationPayload
import com.telmelia.featureflag.FeatureStatusProvider

/*
 * Types the push presenter (PushNotificationPresenter) names, over the build's classes.
 */

/** A push's payload: a message, missed call, voicemail thread or activity alert. */
typealias PushPayload = NotificationPayload

/** A push about a conversation (a message, missed call or voicemail). */
typealias ConversationPayload = CallBackEvent

/** A push about a message. */
typealias MessagePayload = Message

/** A push about a missed call. */
typealias MissedCallPayload = MissedCallNotification

/** A push about a voicemail in a conversation's thread. */
typealias ThreadMessagePayload = Voicemail6

/** A push about an activity (a mention, reply, reaction or system alert). */
typealias ActivityPayload = AlertNotificationPayload

/** A push about a mention in a contact's note. */
typealias ContactNoteMentionPayload = com.telmelia.feature.notification.AlertNotificationPayload.ContactNote.Mention

/** The title a push is shown under, with the senders found for it. */
internal typealias NotificationTitle = PushNotificationTitle

/** The scope the presenter's long-running collectors run in. */
typealias AppCoroutineScope = SupervisorCoroutineScope

/** The notification settings and the notification manager. */
typealias AppPreferences = NotificationManager2

/** The numbers whose messaging block is checked. */
typealias BlockedCheckRequest = PhoneNumbersParams

/** The toll-free number whose registration is checked. */
typealias TollFreeCheckRequest = TollFreeNumberParams

/** The number (and user) whose participant is looked up. */
internal typealias ParticipantQuery = NumberUserParams

/** The number whose contact is looked up. */
typealias MatchingContactRequest = PhoneNumberParams4

/** A contact matched to a push's number. */
typealias MatchedContact = ContactSuggestionItem

/** A member matched to a push's number. */
typealias MatchedUser = ContactModelHolder

/** The names of contacts and members, as shown. */
typealias DisplayNameServices = ContactNameProvider

/** The app's feature flags. */
typealias FeatureFlagProvider = FeatureStatusProvider

/** The JSON the pushes and the receivers' payloads are read and written with. */
typealias JsonProvider = JsonDecoder2

/** Records that a push was shown or tapped. */
typealias RecordNotificationEngagementUseCase = MentionUseCase

/** The engagement recorded for a push. */
typealias NotificationEngagement = NotificationEngagementRecord

/** The notification settings (sounds, previews). */
typealias NotificationSoundSettingsRepository = ObserveNotificationsSettingsUseCase

/** The app's strings and colours. */
typealias ResourceProvider = ResourceHelper

/** An avatar with a person's initials on their colour. */
typealias InitialsDrawable = LetterAvatarDrawable

/** Glide's centre crop of an avatar. */
typealias CenterCropping = CenterCrop

/** Glide's rounded corners of an avatar. */
typealias CornerRounding = RoundedCorners

/** The conversation style of a push (NotificationCompat's messaging style). */
typealias ConversationStyle = NotificationCompat.MessagingStyle

/** One message of a conversation style. */
typealias StyleMessage = NotificationCompat.MessagingStyle.Message

/** A person shown in a push. */
typealias Sender = Person

/** The signed-in account's store. */
typealias AccountRepository = ko.AccountRepository


/** The first and last name joined, or [fallback] when both are blank ([joinNonBlank]). */
fun fullNameOf(first: String?, last: String?, fallback: String): String = joinNonBlank(first, last, fallback)

/** The initials of the first and last name ([getInitials]). */
fun initialsOf(fname: String?, lname: String?): String = getInitials(fname, lname)
