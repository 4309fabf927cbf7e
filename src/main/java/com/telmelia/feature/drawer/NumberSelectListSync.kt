package com.telmelia.feature.drawer

import unnamed.PhoneNumberListSection
import unnamed.ValueSetter

// Copies the section's current numbers into the selection state.
internal suspend fun numberSelectListSync(
    numberSource: PhoneNumberListSection,
    selectedNumber: ValueSetter,
) {
    // Replaces the whole value; an empty section leaves an empty selection.
    selectedNumber.value = numberSource.items
}
