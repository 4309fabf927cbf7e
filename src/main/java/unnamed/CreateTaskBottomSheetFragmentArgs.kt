/*
 * Holds the navigation arguments for the create-task bottom sheet and rebuilds them from a Bundle.
 * fromBundle reads four string keys. conversationId and conversationName are required, and a
 * missing one throws IllegalArgumentException. initialInboxId and activityId simply stay null when
 * absent. Equality, hashing and toString cover all four fields in declaration order.
 */
package unnamed

import androidx.navigation.NavArgs
import android.os.Bundle

class CreateTaskBottomSheetFragmentArgs(
    val conversationId: String,
    val conversationName: String,
    val initialInboxId: String?,
    val activityId: String?,
) : NavArgs {

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, and a null counts as 0. With
        // id hash 1, name hash 2 and both optional fields null, the result is ((1*31+2)*31+0)*31+0
        // = 31713.
        var result = conversationId.hashCode()
        result = result * 31 + conversationName.hashCode()
        result = result * 31 + (initialInboxId?.hashCode() ?: 0)
        result = result * 31 + (activityId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateTaskBottomSheetFragmentArgs) return false
        if (conversationId != other.conversationId) return false
        if (conversationName != other.conversationName) return false
        if (initialInboxId != other.initialInboxId) return false
        if (activityId != other.activityId) return false
        return true
    }

    override fun toString(): String {
        return "CreateTaskBottomSheetFragmentArgs(" +
                "conversationId=${conversationId}, " +
                "conversationName=${conversationName}, " +
                "initialInboxId=${initialInboxId}, " +
                "activityId=${activityId}" +
                ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateTaskBottomSheetFragmentArgs {
            return CreateTaskBottomSheetFragmentArgs(
                conversationId = bundle.getString("conversationId") ?: throw IllegalArgumentException(
                    buildString {
                        append("Argument \"conversationId\" is marked as non-null but was passed a null value.")
                    }
                ),
                conversationName = bundle.getString("conversationName") ?: throw IllegalArgumentException(
                    buildString {
                        append("Argument \"conversationName\" is marked as non-null but was passed a null value.")
                    }
                ),
                initialInboxId = bundle.getString("initialInboxId"),
                activityId = bundle.getString("activityId")
            )
        }
    }
}
