/*
 * Sets the produced string state to the count text shown while contacts are selected.
 */
package com.telmelia.featurev2.contactlist

import androidx.compose.runtime.ProduceStateScope
import org.jetbrains.compose.resources.getString
import unnamed.ContactListStrings
import unnamed.ValueProvider

internal suspend fun ProduceStateScope<String>.updateContactCountText(
    selectionCount: Int,
    isSelectAllActivated: ValueProvider<Boolean>,
    totalCount: ValueProvider<Int>,
) {
    // Without select-all the text is just the number, such as "3"; with select-all the format
    // string gets the total count first and the selection count second.
    value = if (!isSelectAllActivated.value) {
        selectionCount.toString()
    } else {
        getString(
            ContactListStrings.selectionCountFormat.value,
            totalCount.value,
            selectionCount,
        )
    }
}
