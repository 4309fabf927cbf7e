/*
 * Fragment data that names the participant's concrete type, with one nullable field for each
 * participant kind it may resolve to.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class ThreadParticipantInfo(
    val `__typename`: String,
    val onAnonymousParticipant: OnAnonymousParticipant5?,
    val onContactParticipant: ContactParticipant3?,
    val onPhoneChannelParticipant: OnPhoneChannelParticipant5?,
    val onUserParticipant: OnUserParticipant5?,
    val onSystemUserParticipant: OnSystemUserParticipant5?,
) : Fragment.Data
