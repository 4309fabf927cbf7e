/*
 * Rebuilds the schedule-message dialog's arguments from a Bundle, reading the five keys that
 * ActionGlobalToScheduleMessage writes. fromBundle reads each key in turn and treats a missing key
 * as null, so an empty bundle yields an instance with every field null.
 */
package unnamed

import androidx.navigation.NavArgs

import android.os.Bundle
import android.os.Parcelable
import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable
import com.telmelia.feature.conversation.LocalAttachmentParcelable
import java.io.Serializable

data class ScheduleMessageDialogArgs(
  val messageId: String?,
  val conversationId: String?,
  val recipientPhoneNumber: PhoneNumberValueParcelable?,
  val body: String?,
  val attachments: Array<LocalAttachmentParcelable>?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ScheduleMessageDialogArgs? {
      // Before any value is read, the bundle's class loader is set so that Parcelable values can
      // be unmarshalled with this class's loader.
      val messageId: String?
      bundle.classLoader = ScheduleMessageDialogArgs::class.java.classLoader
      if (bundle.containsKey("messageId")) {
        messageId = bundle.getString("messageId")
      } else {
        messageId = null
      }
      val conversationId: String?
      if (bundle.containsKey("conversationId")) {
        conversationId = bundle.getString("conversationId")
      } else {
        conversationId = null
      }
      // The type check runs only when the key is present. If PhoneNumberValueParcelable were
      // neither Parcelable nor Serializable, the error is logged and the whole result is null, not
      // just this field.
      if (bundle.containsKey("recipientPhoneNumber")) {
        if (!Parcelable::class.java.isAssignableFrom(PhoneNumberValueParcelable::class.java) &&
            !Serializable::class.java.isAssignableFrom(PhoneNumberValueParcelable::class.java)) {
          AppLogger.logError(PhoneNumberValueParcelable::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
          return null
        }
      }
      // This read has no containsKey guard: an absent key gives null, and a stored value of
      // another type makes the cast throw.
      val recipientPhoneNumber : PhoneNumberValueParcelable? =
          bundle.get("recipientPhoneNumber") as PhoneNumberValueParcelable?
      val body: String?
      if (bundle.containsKey("body")) {
        body = bundle.getString("body")
      } else {
        body = null
      }
      val attachments : Array<LocalAttachmentParcelable>?
      if (bundle.containsKey("attachments")) {
        val parcelableArray : Array<Parcelable>? =
            bundle.getParcelableArray("attachments")
        if (parcelableArray != null) {
          // Each element is cast on its own, and a non-LocalAttachmentParcelable entry throws
          // ClassCastException. A stored array of two attachments becomes a two-element typed
          // array.
          attachments = parcelableArray.map { it as LocalAttachmentParcelable }.toTypedArray()
        } else {
          attachments = null
        }
      } else {
        attachments = null
      }
      return ScheduleMessageDialogArgs(messageId,
          conversationId,
          recipientPhoneNumber,
          body,
          attachments)
    }
  }
}
