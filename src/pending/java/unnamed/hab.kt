/*
 * Pairs a form field id with its six-digit code input controller.
 */
package unnamed

import com.stripe.android.uicore.elements.FormFieldId

data class OTPElement(
    val identifier: FormFieldId,
    val controller: SixDigitCodeInput,
)
