/*
 * Navigation action to the call label filter screen that passes a phone number id in a new Bundle
 * under the key phoneNumberId.
 */
package unnamed

import android.os.Bundle

import androidx.navigation.NavDirections

import com.telmelia.R

data class ActionConversationListToCallLabelFilter(val phoneNumberId: String) : NavDirections {
    override val actionId: Int
        get() = R.id.action_conversationList_to_callLabelFilter

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("phoneNumberId", phoneNumberId)
            return bundle
        }
}
