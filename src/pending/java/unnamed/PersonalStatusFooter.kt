/*
 * Pairs a PersonalStatus value with its display text.
 */
package unnamed

import com.telmelia.featurev2.activity.ConversationCall.PersonalStatus

data class PersonalStatusFooter(
    val status: PersonalStatus,
    val displayText: String,
)
