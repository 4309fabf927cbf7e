/*
 * Reads the action and phone number from an optional Bundle and writes both into the view model's
 * UI state in a single emission.
 */
package com.telmelia.feature.phone.action

import android.os.Bundle
import com.facebook.imageutils.toPhoneNumber
import com.telmelia.models.parcelable.PhoneNumberValueParcelable

internal class BindNumberAction(
    private val model: NumberActionViewModel,
    private val bundle: Bundle?,
) {
    suspend fun run() {
        // A null bundle or a missing key leaves the matching field null.
        model.uiState.emit(
            model.uiState.value.copy(
                action = bundle?.getSerializable("extra_action") as NumberAction?,
                phoneNumber = bundle?.getParcelable<PhoneNumberValueParcelable>("extra_number")?.toPhoneNumber(),
            ),
        )
    }
}
