/*
 * Describes a row for a typed phone number. It derives the layout, a diff title built from the
 * phone number value, and background and text colours that depend on selection.
 */
package unnamed

import android.text.SpannableStringBuilder
import com.telmelia.R

data class TypedNumberItemViewModel(
        val typedPhoneNumber: String,
        val header: SpannableStringBuilder,
        val isSelected: Boolean,
        val shouldShowErrorMessageOnClick: Boolean,
        val errorMessageShownOnClick: Int,
        val phoneNumber: PhoneNumber,
        val onClick: (PhoneNumber, (() -> Unit)?) -> Unit,
        val onErrorClick: (Int) -> Unit
) : ObservableItem() {
    override val layoutRes = R.layout.item_call_transfer_typed_number
    override val title = "TypedNumberViewModel${phoneNumber.value}"
    val backgroundColorRes = if (isSelected) R.color.primary_default else
        R.color.locked_transparent
    val textColorRes = if (isSelected) R.color.locked_white else R.color.primary_strong

    override fun isSameAs(other: DiffableItem): Boolean {
        if (other !is TypedNumberItemViewModel) return false
        // Matches on typed text, selection and header only; the PhoneNumber object, error fields
        // and callbacks are ignored here, while the title is built from phoneNumber.value instead.
        return other.typedPhoneNumber == typedPhoneNumber &&
                other.isSelected == isSelected &&
                other.header == header
    }
}
