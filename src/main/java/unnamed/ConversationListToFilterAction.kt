/*
 * Describes the navigation action from the conversation list to the conversation filter screen,
 * carrying an initial screen and a tag template key and name. The navigation component reads
 * actionId and arguments, and arguments packs the three values into a Bundle under fixed keys.
 * Equality and hashing cover all three values, so two actions built from the same arguments
 * compare equal.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import android.os.Parcelable
import com.telmelia.R
import com.telmelia.feature.conversation.filter.ConversationFiltersViewModel.Screen
import java.io.Serializable

class ConversationListToFilterAction(
    val initialScreen: Screen,
    val initialTagTemplateKey: String,
    val initialTagTemplateName: String
) : NavDirections {
    override val actionId: Int get() = R.id.action_conversationList_to_conversationListFilter

    /**
     * A new Bundle is built on each read. Screen's type is checked by reflection at run time, with
     * Parcelable tried before Serializable. A Java enum implements Serializable, so an enum Screen
     * would take the second branch.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Screen::class.java)) {
            result.putParcelable("initialScreen", this.initialScreen as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Screen::class.java)) {
            result.putSerializable("initialScreen", this.initialScreen as Serializable)
        } else {
            // When Screen is neither Parcelable nor Serializable, the error is logged and an empty
            // Bundle is returned, so the two tag template strings are dropped as well.
            AppLogger.logError("${Screen::class.java.name} must implement Parcelable or Serializable or must be an Enum." )
            return Bundle()
        }
        result.putString("initialTagTemplateKey", this.initialTagTemplateKey)
        result.putString("initialTagTemplateName", this.initialTagTemplateName)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes makes null and any subclass unequal.
        if (other?.javaClass != ConversationListToFilterAction::class.java) return false

        other as ConversationListToFilterAction

        if (this.initialScreen != other.initialScreen) return false
        if (this.initialTagTemplateKey != other.initialTagTemplateKey) return false
        if (this.initialTagTemplateName != other.initialTagTemplateName) return false

        return true
    }

    override fun hashCode(): Int {
        // The three hashes are folded with the usual multiplier of 31, over the same fields equals
        // compares, so equal actions hash alike.
        var result = initialScreen.hashCode()
        result = 31 * result + initialTagTemplateKey.hashCode()
        result = 31 * result + initialTagTemplateName.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionConversationListToConversationListFilter(initialScreen=$initialScreen, initialTagTemplateKey=$initialTagTemplateKey, initialTagTemplateName=$initialTagTemplateName)"
}
