/*
 * Serializable feedback record holding a numeric rating, a Feedback.FeedbackType, and optional
 * free text and call quality. Equality checks all four fields, and hashCode folds the same four
 * with multiplier 31, so equal records always hash alike.
 */
package unnamed

import com.telmelia.models.account.Feedback
import kotlinx.serialization.Serializable

@Serializable
internal class FeedbackSerializable(
    val rating: Int,
    val feedbackType: Feedback.FeedbackType,
    val userText: String?,
    val callQuality: CallQuality3?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedbackSerializable) return false

        val that: FeedbackSerializable = other

        if (this.rating != that.rating) return false
        if (this.feedbackType != that.feedbackType) return false
        if (this.userText != that.userText) return false
        if (this.callQuality != that.callQuality) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + this.rating.hashCode()
        result = 31 * result + this.feedbackType.hashCode()
        // A null userText or callQuality contributes 0. For example, rating 5 with both nullable
        // fields null hashes as ((31*5 + typeHash)*31 + 0)*31 + 0.
        result = 31 * result + (this.userText?.hashCode() ?: 0)
        result = 31 * result + (this.callQuality?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String =
        "FeedbackSerializable(rating=" + rating + ", feedbackType=" + feedbackType + ", userText=" + userText + ", callQuality=" + callQuality + ")"
}
