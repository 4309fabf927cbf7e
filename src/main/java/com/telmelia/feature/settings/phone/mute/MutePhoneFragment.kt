/*
 * Hosts the phone mute screen as Compose content and reacts to one-shot events from
 * MutePhoneScreenViewModel. onCreateView builds a ComposeView that renders MutePhoneContent bound
 * to this fragment. onViewCreated then subscribes to the view model's eventFlow, tied to the view
 * lifecycle owner. Events close the fragment, show an error snackbar, or toggle a shared loading
 * dialog that is created lazily on first use.
 */
package com.telmelia.feature.settings.phone.mute

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelLazy
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.createLoadingDialog
import com.telmelia.common.android.fragment.setDialogVisible
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.Dismiss
import unnamed.MutePhoneScreenViewModel
import unnamed.ShowDialog
import unnamed.ShowError

@AndroidEntryPoint
internal class MutePhoneFragment : Hilt_MutePhoneFragment() {
    /**
     * The view model is resolved only when value is first read, using this fragment's store,
     * default factory and creation extras.
     */
    @JvmField
    val viewModel = ViewModelLazy(MutePhoneScreenViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    // Dialog shown while a mute option is being applied
    private val fragmentDialog by lazy { createLoadingDialog() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle is destroyed rather than on
        // window detach, so content survives detach and reattach while the view lives.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Passes this fragment into MutePhoneContent and runs the returned composable with the
            // current composer.
            MutePhoneContent(this@MutePhoneFragment).invoke(currentComposer, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribes only once the view exists and binds to viewLifecycleOwner, so collection ends
        // with the view rather than the fragment.
        viewModel.value.eventFlow.onEach {
            when (it) {
                is Dismiss -> dismiss()
                is ShowError -> {
                    showSnackbarFragmentMessage(it.message)
                }

                is ShowDialog -> {
                    // Every ShowDialog event reuses the same dialog instance, so true followed by
                    // false shows and then hides one dialog.
                    setDialogVisible(fragmentDialog, it.visible)
                }
            }
        }.collectOnStart(viewLifecycleOwner)
    }
}
