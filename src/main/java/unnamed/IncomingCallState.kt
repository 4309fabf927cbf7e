/*
 * Holds the immutable state of an incoming call screen: the texts, caller details, avatar, phone
 * menu selection and routing. Every property has a default, so a no-argument IncomingCallState()
 * gives empty strings, a 96 dp default circle avatar and RoutingDefaults routing. Changes are made
 * with copy. The nullable caller subtitle, phone number and menu selection stay null when they are
 * not set.
 */
package unnamed

import androidx.compose.ui.unit.dp
import com.telmelia.R

data class IncomingCallState(
    val title: String = "",
    val subtitle: String = "",
    val fromParticipantName: String = "",
    val isContactSuggestion: Boolean = false,
    val fromAvatarState: AvatarState = AvatarState(imageModel = AvatarResourceImage(resId = R.drawable.default_avatar_circle), size = 96.dp, null),
    val fromSubtitle: String? = null,
    val fromPhoneNumber: String? = null,
    val phoneMenuSelection: String? = null,
    val routing: RoutingState = RoutingDefaults,
    val rejectButtonText: String = "",
    val acceptButtonText: String = "",
    val disclaimer: String = "",
) {
    override fun toString(): String =
        "State(title=$title, subtitle=$subtitle, fromParticipantName=$fromParticipantName, " +
            "isContactSuggestion=$isContactSuggestion, fromAvatarState=$fromAvatarState, fromSubtitle=$fromSubtitle, " +
            "fromPhoneNumber=$fromPhoneNumber, phoneMenuSelection=$phoneMenuSelection, routing=$routing, " +
            "rejectButtonText=$rejectButtonText, acceptButtonText=$acceptButtonText, disclaimer=$disclaimer)"
}
