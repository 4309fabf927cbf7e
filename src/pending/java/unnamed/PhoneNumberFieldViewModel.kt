/*
 * Backs a phone number form field. It keeps the typed text and the focus and loading flags in
 * state flows and pairs them with a country controller. The properties below are built, in
 * declaration order, from the text, the controller's selectedIndexState and those flags.
 * getStateFlow exposes submitState, getState exposes canSubmit, and PhoneField draws the field.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.ImeAction
import com.telmelia.R
import com.stripe.android.uicore.elements.FormFieldId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class PhoneNumberFieldViewModel(
    allowedCountryCodes: Set<String>,
    initialPhoneNumber: String,
    initialCountry: String,
) : FieldStateProvider, FieldContent {
    /**
     * Private, so only this class can change the text; other code reads it through text.
     */
    private val mutableText = MutableStateFlow(initialPhoneNumber)

    internal val text = mutableText.asStateFlow()

    /**
     * hasFocus and loadingState are public mutable flows that callers may set; submitState reads
     * both.
     */
    val hasFocus = MutableStateFlow(false)
    val loadingState = MutableStateFlow(false)

    private val countryConfig = CountryConfig(
        allowedCountryCodes,
        LambdaDispatcher5(4),
        LambdaDispatcher5(7),
        10,
    )

    /**
     * Property initializers run top to bottom, so the controller must be declared before
     * displayText and validText, which read its selectedIndexState.
     */
    protected val phoneController = PhoneNumberController(
        countryConfig,
        initialCountry,
    )

    /**
     * PhoneFieldMapper receives this while the constructor is still running, so properties
     * declared further down are not yet set at this point.
     */
    val displayText = com.stripe.android.uicore.utils.b.d(
        phoneController.selectedIndexState,
        PhoneFieldMapper(this, 0),
    )

    private val validText = com.stripe.android.uicore.utils.b.c(
        text,
        com.stripe.android.uicore.utils.b.d(
            phoneController.selectedIndexState,
            PhoneFieldMapper(this, 1),
        ),
        LambdaDispatcher6(this),
    )

    internal val validatedText = com.stripe.android.uicore.utils.b.c(
        text,
        displayText,
        LambdaDispatcher6(22, 0.toByte()),
    )

    internal val displayError = com.stripe.android.uicore.utils.b.d(
        validText,
        LambdaDispatcher5(8),
    )

    /**
     * Built from validatedText and displayError, and returned by getState.
     */
    protected val canSubmit = com.stripe.android.uicore.utils.b.c(
        validatedText,
        displayError,
        LambdaDispatcher6(23, 0.toByte()),
    )

    /**
     * Built from validText, loadingState and hasFocus, and returned by getStateFlow.
     */
    val submitState = com.stripe.android.uicore.utils.b.b(
        validText, loadingState, hasFocus,
        LambdaDispatch3(17),
    )

    val formattedPhone = com.stripe.android.uicore.utils.b.d(
        displayText,
        LambdaDispatcher5(5),
    )

    private val rawPhone = com.stripe.android.uicore.utils.b.d(
        displayText,
        LambdaDispatcher5(6),
    )

    /**
     * Returns true for every instance, and nothing in the class changes it.
     */
    override fun isReadOnly(): Boolean {
        return true
    }

    override fun getStateFlow() = submitState

    override fun getState() = canSubmit

    /**
     * Label taken from the phone number string resource.
     */
    val phoneNumberLabel = com.stripe.android.uicore.utils.b.e(
        AppUtils3.resolvableIdentifier(R.string.stripe_address_label_phone_number),
    )

    /**
     * Done is chosen only when apiPath equals element.identifier(); any other path gets Next.
     */
    @Composable
    override fun PhoneField(
        focused: Boolean,
        element: ElementFlows,
        modifier: androidx.compose.ui.Modifier,
        hiddenIdentifiers: Set<Any>,
        apiPath: FormFieldId,
    ) {
        // The last text field of the form finishes input, every other one moves on.
        com.stripe.android.uicore.elements.e.c(
            focused,
            this,
            modifier,
            null,
            null,
            if (apiPath != element.identifier()) ImeAction.Next else ImeAction.Done,
        )
    }
}
