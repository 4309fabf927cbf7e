/*
 * List item model for a shared inbox phone number that derives its background, accent and
 * subheader colours from selection and error state. equals and hashCode cover all nine constructor
 * values including both callbacks, while isSameAs compares only the phone number id, selection and
 * header.
 */
package unnamed

import android.text.SpannableString
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import com.telmelia.R

class SharedInboxItemViewModel(
    val number: PhoneNumber5,
    val header: SpannableString,
    val subHeader: String,
    val isSubHeaderVisible: Boolean,
    @param:ColorRes @get:ColorRes val baseTextColor: Int,
    val shouldShowErrorMessageOnClick: Boolean,
    val isSelected: Boolean,
    val onClick: (String, SpannableString) -> Unit,
    val onErrorClick: (SharedInboxErrorDialogData) -> Unit
) : PrivateBase(0) {

    @LayoutRes
    override val layoutRes: Int = R.layout.item_call_transfer_shared_inbox

    /**
     * The display name is the number's id; the number text is kept separately in formattedNumber.
     */
    override val displayName: String = number.phoneNumberId
    val formattedNumber = number.number

    @ColorRes
    val backgroundColor: Int = if (isSelected) R.color.overlay_selected else R.color.locked_transparent

    /**
     * Selected items take the strong primary accent unless clicking shows an error, in which case
     * the base text colour stays.
     */
    @ColorRes
    val accentColor: Int = if (isSelected && !shouldShowErrorMessageOnClick) R.color.primary_strong else baseTextColor

    /**
     * A selected item's subheader uses the same colour resource as its selected background.
     */
    @ColorRes
    val subHeaderColor: Int = if (isSelected) R.color.overlay_selected else R.color.gray_5

    /**
     * Folds the same nine values that equals compares, in the same order, with multiplier 31;
     * baseTextColor is added as its raw int.
     */
    override fun hashCode(): Int = number.hashCode().times(31).plus(header.hashCode())
        .times(31).plus(subHeader.hashCode())
        .times(31).plus(isSubHeaderVisible.hashCode())
        .times(31).plus(baseTextColor)
        .times(31).plus(shouldShowErrorMessageOnClick.hashCode())
        .times(31).plus(isSelected.hashCode())
        .times(31).plus(onClick.hashCode())
        .times(31).plus(onErrorClick.hashCode())

    /**
     * Callbacks are compared too, so two items with equal data but different lambda instances are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SharedInboxItemViewModel) return false

        return number == other.number &&
                header == other.header &&
                subHeader == other.subHeader &&
                isSubHeaderVisible == other.isSubHeaderVisible &&
                baseTextColor == other.baseTextColor &&
                shouldShowErrorMessageOnClick == other.shouldShowErrorMessageOnClick &&
                isSelected == other.isSelected &&
                onClick == other.onClick &&
                onErrorClick == other.onErrorClick
    }

    override fun toString(): String =
        "SharedInboxItemViewModel(number=$number, header=$header, subHeader=$subHeader, " +
                "isSubHeaderVisible=$isSubHeaderVisible, baseTextColor=$baseTextColor, " +
                "shouldShowErrorMessageOnClick=$shouldShowErrorMessageOnClick, isSelected=$isSelected, " +
                "onClick=$onClick, onErrorClick=$onErrorClick)"

    /**
     * Looser than equals: subheader, colours and callbacks may differ while an item still counts
     * as the same one.
     */
    override fun isSameAs(other: AbstractEntity): Boolean {
        return if (other is SharedInboxItemViewModel) {
            other.number.phoneNumberId == number.phoneNumberId &&
                    other.isSelected == isSelected &&
                    other.header == header
        } else false
    }
}
