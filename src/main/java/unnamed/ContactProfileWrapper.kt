package unnamed

import com.apollographql.apollo.api.Query

/**
 * The data of MeTaskFilterUser (`me { id displayName initials pictureUrl }`): its one required `me`, the build's
 * ContactProfile, as MeAdapter3 reads it and the task filter's flow reads it back (`profile`).
 */
data class ContactProfileWrapper(
    @JvmField val profile: ContactProfile,
) : Query.Data {
    override fun toString(): String = "Data(me=$profile)"
}
