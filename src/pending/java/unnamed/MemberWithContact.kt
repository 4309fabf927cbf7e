/*
 * Pairs a phone number member with an optional contact model; the text form uses the name
 * MemberWithAContactEntity.
 */
package unnamed

data class MemberWithContact(
    val memberPhoneNumberEntity: PhoneNumberUser,
    val contact: ContactModel?,
) {
    override fun toString(): String {
        return "MemberWithAContactEntity(memberPhoneNumberEntity=$memberPhoneNumberEntity, contact=$contact)"
    }
}
