/*
 * Contact row for a member in which the formatted phone numbers serve as the title and the styled
 * name as the subtitle. The click handler and the phone-number list are passed to
 * NewConversationContactItem and are also returned by the overrides.
 */
package unnamed

import android.text.SpannableString
import android.text.Spanned

data class MemberWithPhoneNumber(
    private val member: MemberParticipant,
    private val styledName: SpannableString,
    private val formattedPhoneNumbers: SpannableString,
    private val phoneNumbers: ArrayList<*>,
    private val onClicked: Function1<*, *>
) : NewConversationContactItem(member, onClicked, phoneNumbers) {

    override fun getOnClicked(): Function1<*, *> = onClicked

    override fun buildTitle(): Spanned = formattedPhoneNumbers

    override fun buildContacts(): List<*> = phoneNumbers

    override fun buildSubtitle(): Spanned = styledName
}
