/*
 * Builds and posts a notification that echoes the user's typed reply to a call-back event. The
 * reply is wrapped in a PushNotification with an empty title, and the presenter supplies the
 * contact title and the base configuration. Conversation details are then added from a copy of the
 * event, and the notification is posted on the presenter's dispatcher under the original event's
 * id.
 */
package com.telmelia.feature.notification

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.random.Random
import unnamed.CallBackEvent
import unnamed.Message6
import unnamed.MissedCallNotification
import unnamed.NotificationBuilder
import unnamed.PushNotification
import unnamed.Voicemail6

class ReplyNotificationLambda(
    private val event: CallBackEvent,
    private val replyText: String,
    private val presenter: PushNotificationPresenter,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val pushNotification =
            PushNotification(
                title = "",
                message = replyText,
                titledContent = event,
            )
        val contactOverview =
            presenter.getPushNotificationTitle(pushNotification)
        val initialBuilder =
            NotificationBuilder(
                presenter.context,
                event.getUrl(),
            )
        // The base setup passes pendingIntent false, while the conversation step below passes
        // true.
        val notificationBuilder =
            presenter.configureNotification(
                builder = initialBuilder,
                pushNotification = pushNotification,
                contact = contactOverview.title,
                pendingIntent = false,
            )
        // A random Int as text gives the copy an activity id unlikely to match an existing one;
        // for example -42 becomes "-42", so the value can be negative.
        val name = Random.nextInt().toString()
        // Copy of the event with a fresh activity id and no attachments.
        val copy: CallBackEvent =
            when (event) {
                is Message6 ->
                    event.copy(
                        activityId = name,
                        direction = emptyList(),
                    )

                is MissedCallNotification ->
                    event.copy(
                        activityId = name,
                        direction = emptyList(),
                    )

                is Voicemail6 ->
                    event.copy(
                        activityId = name,
                        direction = emptyList(),
                    )
            }
        val notificationBuilder1 =
            presenter.handleConversationNotification(
                builder = notificationBuilder,
                titledContent = copy,
                title = contactOverview.title,
                replyText = replyText,
                pendingIntent = true,
            )
        // The id is looked up from the original event rather than from the copy, whose activity id
        // was randomized.
        val notificationId =
            presenter.getNotificationId(event)
        // Posting is switched onto the presenter's dispatcher, and the inner scope is passed on to
        // DisplayNotificationLambda.
        withContext(
            presenter.dispatcherProvider.dispatcher,
        ) {
            DisplayNotificationLambda(presenter, notificationId, notificationBuilder1).invoke(this)
        }
    }
}
