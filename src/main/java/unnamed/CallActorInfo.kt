/*
 * Apollo fragment data carrying the __typename and one nullable field for each participant kind,
 * system user or user.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class CallActorInfo(
    val __typename: String,
    val onSystemUserParticipant: SystemUserParticipant2?,
    val onUserParticipant: TypenameCallUser?,
) : Fragment.Data
