package com.telmelia.feature.settings.phone.mute

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.createLoadingDialog
import com.telmelia.common.android.fragment.setDialogVisible
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.Dismiss
import unnamed.MutePhoneScreenViewModel
import com.telmelia.feature.dnd.DoNotDisturbOptions
import unnamed.ShowDialog
import unnamed.ShowError

@AndroidEntryPoint
internal class MutePhoneFragment : Hilt_MutePhoneFragment() {
    private val viewModel: MutePhoneScreenViewModel by viewModels()

    // Dialog shown while a mute option is being applied
    private val fragmentDialog by lazy { createLoadingDialog() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition lives as long as the fragment's view, not the window attachment, so it
        // is rebuilt with each new view while the view model survives.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // The shared sheet of lengths (the compiled form, MutePhoneContent, waits on ComposeFunctionHost).
        setContent {
            DoNotDisturbOptions(viewModel.screenState.collectAsState().value, viewModel::onMuteOptionSelected)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Events are collected against the view lifecycle, so a recreated view starts a fresh
        // collector and none outlives it.
        viewModel.eventFlow.onEach {
            when (it) {
                is Dismiss -> dismiss()
                is ShowError -> {
                    showSnackbarFragmentMessage(it.message)
                }

                is ShowDialog -> {
                    // One dialog from the holder is shown or hidden according to it.visible.
                    setDialogVisible(fragmentDialog, it.visible)
                }
            }
        }.collectOnStart(viewLifecycleOwner)
    }
}
