/*
 * Shows a bottom-sheet time picker whose state comes from BusinessHoursTimePickerViewModel.
 * onCreateView inflates the layout with a themed inflater, attaches the view model to the binding,
 * passes the navigation arguments to viewModel.bind, and then calls setView. setView collects the
 * view model's eventFlow, where each status either toggles the loading state, shows a retry error,
 * or pushes a time into the picker. The binding is held only between onCreateView and
 * onDestroyView.
 */
package com.telmelia.feature.settings.phone.hours.timepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import businesshours.BaseBottomSheetFragment
import businesshours.BusinessHoursTimePickerArgs
import businesshours.SetTime
import businesshours.TimePickerStatus
import com.facebook.imagepipeline.nativecode.b_2
import com.telmelia.R
import com.telmelia.android.common.collectAsStateLifecycleAware
import com.telmelia.android.common.showErrorMessage
import databinding.DialogBusinessHoursTimePickerBinding
import kotlinx.coroutines.flow.onEach

class BusinessHoursTimePickerBottomSheetFragment : BaseBottomSheetFragment() {

    private val viewModel: BusinessHoursTimePickerViewModel by viewModels()

    private val navArgs: BusinessHoursTimePickerArgs by navArgs()

    private var binding: DialogBusinessHoursTimePickerBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog may be null here, in which case the safe calls skip setting the window
        // animation.
        dialog?.window?.attributes?.windowAnimations = R.style.BottomSheetDialogAnimation

        // Inflating through a cloned inflater applies the Theme_Openphone attributes to this
        // layout whatever theme the host context uses.
        val contextThemeWrapper = ContextThemeWrapper(requireContext(), R.style.Theme_Openphone)
        val themedInflater = inflater.cloneInContext(contextThemeWrapper)

        binding =
            DialogBusinessHoursTimePickerBinding.inflate(
                themedInflater,
                container,
                false
            )
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel
        // The view model is bound with the arguments each time the view is created, after it is
        // assigned to the binding.
        viewModel.bind(navArgs)

        setView()

        return binding?.root
    }

    override fun onDestroyView() {
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun setView() {
        // Collection is tied to the view lifecycle, so events stop arriving once the view is
        // destroyed.
        viewLifecycleOwner.collectAsStateLifecycleAware(
            viewModel.eventFlow.onEach {
                when (it) {
                    TimePickerStatus.Saved -> {
                        showLoading(false)
                        b_2.L(this).s()
                    }

                    // Loading is turned off before the error is shown, so the spinner never stays
                    // up behind the message.
                    TimePickerStatus.Failed -> {
                        showLoading(false)
                        showErrorMessage(R.string.error_retry)
                    }

                    TimePickerStatus.Loading -> showLoading(true)
                    is SetTime -> {
                        // If the view is already gone, binding is null and the time is ignored; a
                        // time of 9 hours 30 minutes sets hour 9 and minute 30.
                        binding?.run {
                            timePicker.apply {
                                hour = it.time.hours
                                minute = it.time.minutes
                            }
                        }
                    }
                }
            }
        )
    }
}
