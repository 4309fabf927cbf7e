/*
 * Holds one row of a contacts-and-members search result: the participant, the styled title, and
 * values derived from them for a list item layout.
 */
package unnamed

import android.text.SpannableString

import com.telmelia.R

class ContactsAndMembersSearchResultItemViewModel(
    val participant: AvatarSource,
    val title: SpannableString
) {

    /**
     * Computed once at construction from the participant, so it never changes; equality ignores it
     * and the other derived fields because they follow from the participant.
     */
    val subtitle: String = AvatarColors.subtitleOf(participant)
    val layoutId = R.layout.item_contacts_and_members_search_result
    val participantList = listOf(participant)

    val displayName: String
        get() = subtitle

    val sortOrder: Int
        get() = layoutId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactsAndMembersSearchResultItemViewModel) return false

        if (participant != other.participant) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = participant.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContactsAndMembersSearchResultItemViewModel(participant=$participant, title=$title)"
    }

}
