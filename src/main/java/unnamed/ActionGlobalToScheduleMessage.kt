/*
 * Navigation directions to the schedule-message destination; they pack five nullable arguments
 * into a Bundle under the same keys that ScheduleMessageDialogArgs.fromBundle reads back.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import android.os.Parcelable
import com.telmelia.R
import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable
import com.telmelia.feature.conversation.LocalAttachmentParcelable
import java.io.Serializable

data class ActionGlobalToScheduleMessage(
  val messageId: String?,
  val conversationId: String?,
  val recipientPhoneNumber: PhoneNumberValueParcelable?,
  val body: String?,
  val attachments: Array<LocalAttachmentParcelable>?
) : NavDirections {
  override val actionId: Int get() = R.id.action_global_to_scheduleMessage 

  /**
   * A new Bundle is built on every access, and null values are still put, so every key is present
   * even when its value is null.
   */
  override val arguments: Bundle get() {
    val __result : Bundle = Bundle()
    __result.putString("messageId", this.messageId)
    __result.putString("conversationId", this.conversationId)
    // The phone number is stored as a Parcelable if its class is one, otherwise as a Serializable;
    // if it is neither, the key is left out.
    if (Parcelable::class.java.isAssignableFrom(PhoneNumberValueParcelable::class.java)) {
      __result.putParcelable("recipientPhoneNumber", this.recipientPhoneNumber)
    } else if (Serializable::class.java.isAssignableFrom(PhoneNumberValueParcelable::class.java)) {
      __result.putSerializable("recipientPhoneNumber",
          this.recipientPhoneNumber as Serializable?)
    }
    __result.putString("body", this.body)
    __result.putParcelableArray("attachments", this.attachments)
    return __result
  }
}
