/*
 * Carries the activity id, user id, body, optional enrichment and attachments as use-case
 * parameters. Value equality, hashing and a readable form are written out by hand.
 */
package unnamed

import com.telmelia.models.enrichment.Enrichment

class ActivityParams2(

        val activityId: String,

        val userId: String,

        val body: String,

        val enrichment: Enrichment?,

        val attachments: List<Any>
    ) : UseCaseParams {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is ActivityParams2) {
                return false
            } else {

                if (!activityId.equals(other.activityId)) {
                    return false
                } else if (!userId.equals(other.userId)) {
                    return false
                } else if (!body.equals(other.body)) {
                    return false
                } else if (enrichment != other.enrichment) {
                    return false
                } else {
                    return attachments.equals(other.attachments)
                }
            }
        }

        override fun hashCode(): Int {
            // Folds the same five fields that equals compares with the multiplier 31, so equal
            // params hash alike; a null enrichment adds 0.
            return (((activityId.hashCode() * 31 + userId.hashCode()) * 31 + body.hashCode()) * 31 + (if (enrichment == null) 0 else enrichment.hashCode())) * 31 + attachments.hashCode()
        }

        override fun toString(): String {
            // The ids are printed through the toString of ActivityId and UserId3 wrappers rather
            // than as raw strings.
            val activityIdText = ActivityId(activityId).toString()
            val userIdText = UserId3(userId).toString()
            return "Params(activityId=" + activityIdText + ", userId=" + userIdText + ", body=" + body + ", enrichment=" + enrichment + ", attachments=" + attachments + ")"
        }
    }
