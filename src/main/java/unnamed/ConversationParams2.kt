/*
 * Pairs a conversation id with a phone number as a value object, and two instances are equal only
 * when both strings match.
 */
package unnamed

class ConversationParams2(val conversationId: String, val phoneNumber: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ConversationParams2) {
            val params = other
            if (this.conversationId != params.conversationId) return false
            if (this.phoneNumber != params.phoneNumber) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = this.conversationId.hashCode()
        // Folds the phone number into the id's hash with the 31 multiplier, so the order of the
        // two fields matters to the result.
        result = 31 * result + this.phoneNumber.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed label is Params, not the class name.
        return "Params(" +
                "conversationId=" + this.conversationId +
                ", phoneNumber=" + this.phoneNumber +
                ")"
    }

}
