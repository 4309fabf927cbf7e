/*
 * Builds lambdas that fill bottom sheet item lists, add log attributes and tags, or serve as
 * predicates and transforms. Each selection builder appends one gray simple item per input
 * element, in input order, with a request key and a parcelable payload that identify the picked
 * row. None of them clear the receiver list first, so running one twice duplicates the rows.
 */
package unnamed

import androidx.compose.ui.semantics.f
import com.telmelia.R
import com.telmelia.common.android.StringParcelable
import com.telmelia.feature.legacy.bottomsheet.BottomSheetItem
import kotlin.sequences.`SequencesKt___SequencesKt$minus$4`

/**
 * A null device list is treated as no devices. Tags are appended, so tags already on the receiver
 * stay.
 */
fun deviceSelectionBottomSheetBuilder(
        devices: List<AudioDevice>?
): ExtendedBottomSheetResultInput.() -> Unit = {
    putAttribute("devices", (devices ?: emptyList()).joinToString { it.deviceId })
    tags += "CALL_FLOW"
    tags += "CALL_AUDIO"
}

fun onSelectMemberEmailClick(emails: List<DisplayEmail>): MutableList<BottomSheetItem>.() -> Unit = {
        for (memberEmail in emails) {
                // The email value is both the title and the payload, and the name is the subtitle.
                add(
                        BottomSheetItem.Simple(
                                null,
                                R.color.gray_2,
                                memberEmail.value,
                                memberEmail.name,
                                false,
                                "requestSelectEmail",
                                StringParcelable(memberEmail.value)
                        )
                )
        }
}

fun onSelectPhoneNumberForMemberClick(
        phoneNumbers: List<PhoneNumber>
): MutableList<BottomSheetItem>.() -> Unit = {
        for (member in phoneNumbers) {
                // The formatted number is the only visible text because the subtitle is null.
                add(
                        BottomSheetItem.Simple(
                                null,
                                R.color.gray_2,
                                formatter.formatForDisplay(member),
                                null,
                                false,
                                "requestSelectMemberPhoneNumber",
                                phoneNumber(member)
                        )
                )
        }
}

fun listSemantics(items: List<Any>): (SemanticsReceiver) -> Unit = { receiver ->
    f.k(receiver, items)
}

/**
 * Replaces the current selection with the given items.
 */
fun <T> replaceSelection(items: List<T>): (Set<T>) -> Set<T> = { items.toSet() }

/**
 * Each check scans the id list linearly, so the cost grows with the list size.
 */
fun isEntryIncluded(ids: List<String>): (ListEntry) -> Boolean = { entry ->
    ids.contains(entry.item.id)
}

/**
 * Creates BottomSheetItems from list of LinesForResult
 */
fun List<LinesForResult>.getSelectLines(): MutableList<BottomSheetItem>.() -> Unit = {
    for (line in this@getSelectLines) {
        // The title joins prefix and name with one space, so prefix "Work" and name "Main" give
        // "Work Main". The payload is the line id, not its number.
        add(
            BottomSheetItem.Simple(
                null,
                R.color.gray_2,
                String.format("%s %s", line.prefix, line.name),
                formatter.formatForDisplay(line.number),
                false,
                "requestSelectPhoneNumber",
                StringParcelable(line.id)
            )
        )
    }
}

/**
 * Creates BottomSheetItems for phone number selection
 */
fun getSelectNumbers(phoneNumbers: List<PhoneNumber>): MutableList<BottomSheetItem>.() -> Unit = {
    for (number in phoneNumbers) {
        // The subtitle is an empty string here, unlike the null subtitle in
        // onSelectPhoneNumberForMemberClick.
        add(
            BottomSheetItem.Simple(
                null,
                R.color.gray_2,
                formatter.formatForDisplay(number),
                "",
                false,
                "requestSelectPhoneNumber",
                phoneNumber(number)
            )
        )
    }
}

fun <T> minusPredicate(elements: List<T>): (T) -> Boolean = { element ->
    `SequencesKt___SequencesKt$minus$4`.a(elements, element)
}

/**
 * The value uses List.toString, so values a and b are logged as "[a, b]".
 */
fun numbersLogAttributes(numbers: List<PhoneNumber>): ExtendedBottomSheetResultInput.() -> Unit = {
    putAttribute("numbers", numbers.map { it.value }.toString())
}

/**
 * Replaces a numbered group reference with the matching value (references start at 1).
 */
fun groupReplacement(values: List<CharSequence>): (MatchResult) -> CharSequence = { result ->
    values[result.groupValues[1].toInt() - 1]
}
