/*
 * Carries the single activityId argument for a navigation destination and can rebuild it from a
 * Bundle. Equality, hashing and the printed form depend only on that id.
 */
package unnamed

import androidx.navigation.NavArgs

import android.os.Bundle

class ReactionParticipantsDialogArgs(val activityId:String) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle:Bundle):ReactionParticipantsDialogArgs? {
            // Every path either returns an instance or throws IllegalArgumentException. A missing
            // key and a key mapped to null are each rejected, so an empty Bundle throws the
            // missing-argument error.
            return if(bundleContainsKey(bundle, ReactionParticipantsDialogArgs::class.java, "activityId")) {
				val string:String? = bundle.getString("activityId")
				if(string != null) {
					ReactionParticipantsDialogArgs(string)
				} else {
					throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value.")
					null
				}
			} else {
				throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
				null
			}
        }
    }

    override fun equals(other:Any?):Boolean {
        if(this !== other) {
            return if(other is ReactionParticipantsDialogArgs) {
                val otherArgs:ReactionParticipantsDialogArgs = other
				activityId == otherArgs.activityId

			} else {
                false
            }
        } else {
            return true
        }
    }

    override fun hashCode():Int {
        return activityId.hashCode()
    }

    override fun toString():String {
        return ConcatFormatter.concat("ReactionParticipantsDialogArgs(activityId=", activityId, ")")
    }
}
