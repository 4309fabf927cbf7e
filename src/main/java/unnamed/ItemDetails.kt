/*
 * Holds fourteen optional identifier and text fields for an item, any of which may be null, and
 * compares instances by value. equals checks every field in declaration order and returns false at
 * the first mismatch. hashCode folds the same fields in the same order, which keeps it consistent
 * with equals.
 */
package unnamed

class ItemDetails(val userId: String?, val commentId: String?, val activityId: String?, val contactId: String?, val noteId: String?, val conversationId: String?, val reactionId: String?, val body: String?, val phoneNumber: String?, val phoneNumberName: String?, val taskId: String?, val taskTitle: String?, val dueDate: String?, val phoneChannelId: String?) {
	override fun equals(other: Any?): Boolean {
        if (this !== other) {
            // An argument that is not an ItemDetails, including null, is never equal.
            if (other !is ItemDetails) return false
            // Each != here is Kotlin's null-aware equality, so two null fields count as equal,
            // while a null field and a non-null field do not.
            if (userId != other.userId) return false
            if (commentId != other.commentId) return false
            if (activityId != other.activityId) return false
            if (contactId != other.contactId) return false
            if (noteId != other.noteId) return false
            if (conversationId != other.conversationId) return false
            if (reactionId != other.reactionId) return false
            if (body != other.body) return false
            if (phoneNumber != other.phoneNumber) return false
            if (phoneNumberName != other.phoneNumberName) return false
            if (taskId != other.taskId) return false
            if (taskTitle != other.taskTitle) return false
            if (dueDate != other.dueDate) return false
            if (phoneChannelId != other.phoneChannelId) return false
        }
        return true
	}

	override fun hashCode(): Int {
        // A null field contributes 0, and each step multiplies the running value by 31 before
        // adding, wrapping silently on Int overflow. Example: a userId hash of 5 and a commentId
        // hash of 2 give 5*31+2 = 157 before the next field is added.
        var result = userId?.hashCode() ?: 0
        result = (result * 31) + (commentId?.hashCode() ?: 0)
        result = (result * 31) + (activityId?.hashCode() ?: 0)
        result = (result * 31) + (contactId?.hashCode() ?: 0)
        result = (result * 31) + (noteId?.hashCode() ?: 0)
        result = (result * 31) + (conversationId?.hashCode() ?: 0)
        result = (result * 31) + (reactionId?.hashCode() ?: 0)
        result = (result * 31) + (body?.hashCode() ?: 0)
        result = (result * 31) + (phoneNumber?.hashCode() ?: 0)
        result = (result * 31) + (phoneNumberName?.hashCode() ?: 0)
        result = (result * 31) + (taskId?.hashCode() ?: 0)
        result = (result * 31) + (taskTitle?.hashCode() ?: 0)
        result = (result * 31) + (dueDate?.hashCode() ?: 0)
        result = (result * 31) + (phoneChannelId?.hashCode() ?: 0)
		return result
	}

	/**
	 * The output is prefixed "Data" rather than the class name, and null fields print as the text
	 * null.
	 */
	override fun toString(): String =
		"Data(userId=$userId, commentId=$commentId, activityId=$activityId, contactId=$contactId, noteId=$noteId, conversationId=$conversationId, reactionId=$reactionId, body=$body, phoneNumber=$phoneNumber, phoneNumberName=$phoneNumberName, taskId=$taskId, taskTitle=$taskTitle, dueDate=$dueDate, phoneChannelId=$phoneChannelId)"
}
