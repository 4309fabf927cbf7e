/*
 * Turns each emitted value into a ContactNumberSelectState and forwards it to the downstream
 * collector. The mapper kind fixed at construction picks the branch: 0 casts the value to
 * MemberWithPresence, any other number casts it to Contact, so a value of the wrong type throws
 * ClassCastException. Both branches build a header with a 40f avatar and one select item per phone
 * number, formatted for display while keeping the raw number.
 */
package unnamed

import com.telmelia.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a MemberWithPresence (mode 0) or a Contact (any other mode) to ContactNumberSelectState.
 */
internal class PhoneNumberPickerStateMapper(
    private val downstream: FlowCollector<ContactNumberSelectState>,
    private val strings: ContactPhoneNumberPickerViewModel,
    private val mapperKind: Int,
) : FlowCollector<Any?> {
    /**
     * Emits exactly one state downstream per incoming value, after all its phone numbers are
     * mapped.
     */
    override suspend fun emit(value: Any?) {
        when (mapperKind) {
            0 -> {
                // MemberWithPresence
                val memberWithPresence = value as MemberWithPresence
                // The member is converted to a Contact only to derive the avatar; the name comes
                // from the member itself.
                val contact = memberWithPresence.toContact()
                val avatarState =
                    contact.fromAvatarSourceDefault(40f)
                val name = memberWithPresence.member.fullName()
                val header = ContactNumberHeader(
                    avatarState = avatarState,
                    name = name,
                    subtitle = null,
                )
                val state = ContactNumberSelectState(
                    header = header,
                    numbers = memberWithPresence.member.phoneNumbers.map { phone ->
                        ContactNumberSelectItem(
                            itemId = phone.phoneNumberId,
                            label = strings.navigationHandle.getString(R.string.phone),
                            displayNumber = AppUiUtils.formatter.formatForDisplay(phone.number),
                            number = phone.number,
                        )
                    },
                )
                downstream.emit(state)
            }
            else -> {
                val item = value as Contact
                val avatarState =
                    item.fromAvatarSourceDefault(40f)
                val name = item.displayName
                // An empty subtitle becomes null, so the header treats it the same as a missing
                // one.
                val subtitle = item.subtitle?.ifEmpty { null }
                val header = ContactNumberHeader(
                    avatarState = avatarState,
                    name = name,
                    subtitle = subtitle,
                )
                // Each number keeps its own contactName as its label unless that is blank, then
                // falls back to the phone string; member numbers always use the phone string.
                val state = ContactNumberSelectState(
                    header = header,
                    numbers = item.phoneNumbers.map { phone ->
                        ContactNumberSelectItem(
                            itemId = phone.itemId,
                            label = phone.contactName.ifBlank { strings.navigationHandle.getString(R.string.phone) },
                            displayNumber = AppUiUtils.formatter.formatForDisplay(phone.value),
                            number = phone.value,
                        )
                    },
                )
                downstream.emit(state)
            }
        }
    }
}
