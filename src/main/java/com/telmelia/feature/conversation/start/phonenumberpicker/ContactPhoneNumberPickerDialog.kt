/*
 * Shows a phone-number picker as a dialog whose content is drawn with Compose, and reports the
 * chosen number back through a fragment result. onCreateView hosts the content in a ComposeView,
 * and onViewCreated subscribes to the view model's event flow. When a ContactPickerEvent arrives,
 * its number is packed into a Bundle under fixed keys and the dialog pops itself off the
 * navigation back stack.
 */
package com.telmelia.feature.conversation.start.phonenumberpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telmelia.common.android.CommonAndroidUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.ContactPhoneNumberPickerViewModel
import unnamed.ContactPickerEvent
import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable

@AndroidEntryPoint
class ContactPhoneNumberPickerDialog : Hilt_ContactPhoneNumberPickerDialog() {
    val viewModel: ContactPhoneNumberPickerViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, so
            // the content does not outlive the dialog's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(composableLambdaInstance(-1208375162, true, PhoneNumberPickerContent(this@ContactPhoneNumberPickerDialog)) as @Composable () -> Unit)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val flow = viewModel.eventFlow
            .onEach { event ->
                when (event) {
                    is ContactPickerEvent -> {
                        // The listener must use this same request key and read "extraPayload". The
                        // number's value and type are copied into a parcelable because Bundle
                        // needs one.
                        setFragmentResult(
                            "contactPhoneNumberPickerDialog",
                            bundleOf(
                                "extraPayload" to PhoneNumberValueParcelable(event.phoneNumber.value, event.phoneNumber.type),
                            ),
                        )
                        // The result is set before popping, so it is already stored when the
                        // caller resumes.
                        findNavController().popBackStack()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        // onEach only describes the flow, and nothing runs until it is collected here. Collection
        // is tied to viewLifecycleOwner, not to the fragment.
        CommonAndroidUtils.collectOnStart(flow, viewLifecycleOwner)
    }
}
