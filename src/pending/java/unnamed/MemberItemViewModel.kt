/*
 * Describes one member row in a call-transfer list. It derives the layout, a diff title, the
 * avatar list, clickability, context-menu visibility and text and background colour resources from
 * the member, its presence, the item type and the selection and error flags. isSameAs decides
 * whether two rows count as the same content for diffing.
 */
package unnamed

import android.text.SpannableString
import android.view.View
import androidx.annotation.ColorRes
import com.telmelia.R
import com.telmelia.feature.call.transfer.MemberItemViewModel.MemberItemType
import com.telmelia.models.account.PresenceStatus

data class MemberItemViewModel(
        val memberWithPresence: MemberWithPresence,
        val header: SpannableString,
        val subHeadline: String,
        val memberItemType: MemberItemType,
        val shouldShowErrorMessageOnClick: Boolean,
        val errorMessage: Int = R.string.transfer_already_on_call,
        val isSelected: Boolean,
        val contextMenuItems: List<MenuItem>,
        val phoneNumber: String? = null,
        val onClick: (MemberWithPresence, (() -> Unit)?) -> Unit
) : ObservableItem() {
    override val layoutRes = R.layout.item_call_transfer_member
    /**
     * Joins member id and type name with no separator, e.g. id "m1" and type OnSharedNumber give
     * "m1OnSharedNumber".
     */
    override val title = "${memberWithPresence.member.id}${memberItemType.name}"
    val memberAvatars = listOf(memberWithPresence.toModel())
    /**
     * A row is clickable unless its type is OnSharedNumber, but a row that must show an error on
     * click stays clickable regardless.
     */
    val isClickable = shouldShowErrorMessageOnClick || memberItemType != MemberItemType.OnSharedNumber
    /**
     * The menu shows only with at least two items and only while the row is unselected; a single
     * item gives no menu.
     */
    val hasContextMenu = contextMenuItems.size > 1 && !isSelected
    val noNumbersMessageRes = R.string.transfer_member_no_numbers
    /**
     * The listener always passes null as the second callback argument.
     */
    val onClickListener = View.OnClickListener { onClick(memberWithPresence, null) }

    @ColorRes
    val backgroundColorRes = if (isSelected) R.color.overlay_selected else R.color.locked_transparent


    @ColorRes
    val primaryTextColorRes =
            if (shouldShowErrorMessageOnClick) {
                R.color.gray_3
            } else if (isSelected) {
                R.color.primary_strong
            } else if (memberWithPresence.presence?.status == PresenceStatus.ONLINE) {
                R.color.gray_1
            } else {
                R.color.gray_2
            }

    @ColorRes
    val secondaryTextColorRes =
            if (shouldShowErrorMessageOnClick) {
                R.color.gray_3
            } else if (isSelected) {
                R.color.primary_strong
            } else {
                R.color.gray_2
            }

    override fun isSameAs(other: DiffableItem): Boolean {
        if (other !is MemberItemViewModel) return false
        // Compares id, selection, header and type only; changes to the subheadline, phone number,
        // menu items or error flags alone still count as the same item.
        return other.memberWithPresence.member.id == memberWithPresence.member.id &&
                other.isSelected == isSelected &&
                other.header == header &&
                other.memberItemType == memberItemType
    }
}
