/*
 * Holds the two required arguments of the incoming call screen, a call invite and a room id. It
 * rebuilds them from either a navigation Bundle or a SavedStateHandle. Both factories reject a
 * missing or null value with IllegalArgumentException rather than returning partial arguments. A
 * caller therefore gets either a fully populated instance or an exception.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import com.telmelia.feature.call.incoming.CallInviteParcelable
import java.io.Serializable

internal data class IncomingCallFragmentArgs(
    val callInvite: CallInviteParcelable,
    val roomId: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IncomingCallFragmentArgs {
            // Sets the class loader first so the Bundle can unparcel the app's
            // CallInviteParcelable when it is read below.
            bundle.setClassLoader(IncomingCallFragmentArgs::class.java.classLoader)
            val callInvite: CallInviteParcelable?
            if (bundle.containsKey("callInvite")) {
                // Checks at run time that the invite type can be stored in a Bundle at all. If it
                // cannot, it throws UnsupportedOperationException, which is distinct from the
                // missing-argument errors.
                if (Parcelable::class.java.isAssignableFrom(CallInviteParcelable::class.java) || Serializable::class.java.isAssignableFrom(CallInviteParcelable::class.java)) {
                    callInvite = bundle.get("callInvite") as CallInviteParcelable?
                } else {
                    throw UnsupportedOperationException(CallInviteParcelable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected separately from an absent
                // key, with a different message.
                if (callInvite == null) {
                    throw IllegalArgumentException("Argument \"callInvite\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"callInvite\" is missing and does not have an android:defaultValue")
            }
            val roomId: String?
            if (bundle.containsKey("roomId")) {
                roomId = bundle.getString("roomId")
                if (roomId == null) {
                    throw IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both values were present and non-null.
            return IncomingCallFragmentArgs(callInvite, roomId)
        }

        /**
         * The same arguments as [fromBundle], read from a view model's saved state (where the
         * navigation library puts the destination's arguments); both stay required and non-null.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IncomingCallFragmentArgs {
            val callInvite = savedStateHandle.get<CallInviteParcelable>("callInvite")
                ?: throw IllegalArgumentException("Required argument \"callInvite\" is missing or null")
            val roomId = savedStateHandle.get<String>("roomId")
                ?: throw IllegalArgumentException("Required argument \"roomId\" is missing or null")
            return IncomingCallFragmentArgs(callInvite, roomId)
        }
    }
}
