/*
 * Shows the edit screen for a contact suggestion property as a Compose view and reacts to the view
 * model's events. The view model is created lazily through viewModels. Its event flow is collected
 * once the view exists. Navigate-back events pop the stack, error events show a retry snackbar,
 * and loading events show or hide a dialog that is only built when first needed.
 */
package com.telmelia.feature.contact.suggestion.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.telmelia.R
import com.telmelia.common.android.fragment.createLoadingDialog
import com.telmelia.common.android.fragment.setDialogVisible
import com.telmelia.common.android.fragment.showSnackbarFragmentResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.NavigateBack as NavigateBackEvent
import unnamed.SetLoading as DialogVisibilityEvent
import unnamed.ShowErrorEvent

@AndroidEntryPoint
class EditContactSuggestionPropertyFragment : Hilt_EditContactSuggestionPropertyFragment() {

    /**
     * The lazy delegate is kept as its own internal property with a fixed JVM getter name, and
     * viewModel reads through it.
     */
    @get:JvmName("getViewModelLazy")
    internal val viewModelLazy = viewModels<EditContactSuggestionPropertyViewModel>()
    internal val viewModel: EditContactSuggestionPropertyViewModel by viewModelLazy

    // Created on first use, bound to this fragment
    private val errorPresenter = lazy { createLoadingDialog() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        // Disposes the composition when the view tree's lifecycle is destroyed, so it ends with
        // the fragment's view rather than the fragment itself.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            EditContactSuggestionPropertyContent(this).invoke(currentComposer, 0)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collecting in the view lifecycle scope stops collection when the view is destroyed and
        // starts a fresh one for each new view.
        viewModel.eventFlow
            .onEach {
                when (it) {
                    NavigateBackEvent -> navigateBack()
                    is ShowErrorEvent -> showSnackbarFragmentResource(R.string.error_retry)
                    is DialogVisibilityEvent -> setDialogVisible(errorPresenter.value, it.loading)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    fun navigateBack() = EditContactSuggestionPropertyNavigateUp(this)()
}
