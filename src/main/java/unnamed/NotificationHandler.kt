package unnamed

import com.twilio.voice.MessageListener

/**
 * Hands a voice push (FCM data) to Twilio Voice. Returns whether the push was a Twilio call
 * message that is now handled.
 */
interface NotificationHandler {
    fun handleIncomingNotification(fcmData: HashMap<String, String?>, messageListener: MessageListener): Boolean
}
