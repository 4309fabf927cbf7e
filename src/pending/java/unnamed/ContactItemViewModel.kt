/*
 * List row model for a contact. It derives colours, checkmark visibility and a click listener from
 * the selection flags, and supplies the id and content comparison used when the list is diffed.
 */
package unnamed

import android.text.SpannableString
import android.view.View.OnClickListener
import androidx.annotation.StringRes
import com.telmelia.R

/**
 * View model that represents a single item in the contact list.
 */
data class ContactItemViewModel(
    val contact: Contact7,
    val header: SpannableString,
    val subHeader: String,
    val isSelectable: Boolean,
    val isSelected: Boolean,
    val shouldShowErrorMessageOnClick: Boolean,
    @StringRes val errorMessage: Int = R.string.transfer_already_on_call,
    val contextMenuItems: ArrayList<ContactShowContextDialogArguments.ContextMenuItemArguments>,
    val onClick: (
        id: String,
        name: String,
    ) -> Unit,
) : ListItem2(0) {
    override val layoutRes: Int = R.layout.item_call_transfer_contact

    val contactId = contact.id
    val hasSubHeader = subHeader.isNotBlank()
    val backgroundColorRes =
        if (isSelected) R.color.overlay_selected else R.color.locked_transparent
    /**
     * The unselectable check comes first, so a row that is both unselectable and selected gets
     * gray_3.
     */
    val iconColorRes = when {
        !isSelectable -> R.color.gray_3
        isSelected -> R.color.primary_strong
        else -> R.color.gray_1
    }
    val textColorRes = when {
        !isSelectable -> R.color.gray_3
        isSelected -> R.color.primary_strong
        else -> R.color.gray_2
    }

    /**
     * True only with at least two context menu items on an unselected row; for example, two items
     * and unselected gives true.
     */
    val showsCheckmark = contextMenuItems.size > 1 && !isSelected
    /**
     * Branch order matters: a selected row always reports an empty id, and an unselectable row
     * without the error flag does nothing.
     */
    val clickListener = OnClickListener {
        when {
            isSelected -> onClick("", contact.name)
            isSelectable -> onClick(contact.id, contact.name)
            // Contact is not selectable, but still want to show the error message on the dialog
            shouldShowErrorMessageOnClick -> onClick("", contact.name)
        }
    }

    @StringRes
    val noNumbersMessageRes: Int = R.string.transfer_contact_no_numbers

    override fun getId(): String {
        return contactId
    }

    /**
     * Only id, selection, header and subheader are compared, so changes to selectability, menu
     * items or the click handler alone are not seen as content changes.
     */
    override fun areContentsTheSame(other: DiffableItem): Boolean {
        return other is ContactItemViewModel &&
            other.contact.id == contact.id &&
            other.isSelected == isSelected &&
            other.header == header &&
            other.subHeader == subHeader
    }
}
