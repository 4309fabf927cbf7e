/*
 * Navigation arguments for starting a new conversation, read from an Android Bundle by fromBundle.
 * When its key is absent, each string argument defaults to an empty string and isDirect defaults
 * to false. draftNewConversationId is the only argument that may be null. Equality and hash cover
 * all seven properties, so two argument sets match only when each field matches.
 */
package unnamed

import androidx.navigation.NavArgs

import android.os.Bundle

// Class: NewConversationFragmentArgs
// Kind: class
class NewConversationFragmentArgs(val number: String, val searchText: String, val text: String, val attachments: String, val sharedAttachments: String, val isDirect: Boolean, val draftNewConversationId: String?) : NavArgs {
    
    /**
     * Folds the seven properties in declaration order with multiplier 31; a null
     * draftNewConversationId contributes 0.
     */
    override fun hashCode(): Int {
        var result = number.hashCode()
        result = 31 * result + searchText.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + attachments.hashCode()
        result = 31 * result + sharedAttachments.hashCode()
        result = 31 * result + isDirect.hashCode()
        result = 31 * result + (draftNewConversationId?.hashCode() ?: 0)
        return result
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewConversationFragmentArgs) return false
        if (number != other.number) return false
        if (searchText != other.searchText) return false
        if (text != other.text) return false
        if (attachments != other.attachments) return false
        if (sharedAttachments != other.sharedAttachments) return false
        if (isDirect != other.isDirect) return false
        if (draftNewConversationId != other.draftNewConversationId) return false
        return true
    }
    
    override fun toString(): String {
        return "NewConversationFragmentArgs(number=$number, searchText=$searchText, text=$text, attachments=$attachments, sharedAttachments=$sharedAttachments, isDirect=$isDirect, draftNewConversationId=$draftNewConversationId)"
    }
    
    // Companion object
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewConversationFragmentArgs {
            // Each argument is declared first and then assigned exactly once in one of its two
            // branches.
            val number: String
            // The bundle's class loader is set to this class's before the first lookup.
            bundle.classLoader = NewConversationFragmentArgs::class.java.classLoader
            // A present key with a null value throws instead of falling back to the empty default,
            // and the same rule holds for searchText, text, attachments and sharedAttachments. For
            // example, a bundle holding only number = null fails here, while an empty bundle
            // yields all empty strings.
            if (bundle.containsKey("number")) {
                number = bundle.getString("number")
                    ?: throw IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.")
            } else {
                number = ""
            }
            val searchText: String
            if (bundle.containsKey("searchText")) {
                searchText = bundle.getString("searchText")
                    ?: throw IllegalArgumentException("Argument \"searchText\" is marked as non-null but was passed a null value.")
            } else {
                searchText = ""
            }
            val text: String
            if (bundle.containsKey("text")) {
                text = bundle.getString("text")
                    ?: throw IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.")
            } else {
                text = ""
            }
            val attachments: String
            if (bundle.containsKey("attachments")) {
                attachments = bundle.getString("attachments")
                    ?: throw IllegalArgumentException("Argument \"attachments\" is marked as non-null but was passed a null value.")
            } else {
                attachments = ""
            }
            val sharedAttachments: String
            if (bundle.containsKey("sharedAttachments")) {
                sharedAttachments = bundle.getString("sharedAttachments")
                    ?: throw IllegalArgumentException("Argument \"sharedAttachments\" is marked as non-null but was passed a null value.")
            } else {
                sharedAttachments = ""
            }
            val isDirect: Boolean
            if (bundle.containsKey("isDirect")) {
                // getBoolean is read only when the key exists, so an absent key gives false
                // through the else branch.
                isDirect = bundle.getBoolean("isDirect")
            } else {
                isDirect = false
            }
            val newArgs: NewConversationFragmentArgs
            if (bundle.containsKey("draftNewConversationId")) {
                // Unlike the string arguments above, a present key with a null value is accepted
                // and stored as null, the same result as an absent key.
                val draftNewConversationId: String? = bundle.getString("draftNewConversationId")
                newArgs = NewConversationFragmentArgs(number, searchText, text, attachments, sharedAttachments, isDirect, draftNewConversationId)
                return newArgs
            }
            // Reached only when the draft key is absent; the result matches the branch above with
            // a null draft.
            newArgs = NewConversationFragmentArgs(number, searchText, text, attachments, sharedAttachments, isDirect, null)
            return newArgs
        }
    }
}
