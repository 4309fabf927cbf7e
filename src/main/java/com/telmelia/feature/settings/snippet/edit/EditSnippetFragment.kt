/*
 * Shows snippet editing as a bottom-sheet dialog whose content is a Compose view, backed by an
 * EditSnippetViewModel. Events from the view model drive the fragment. Close events dismiss it,
 * loading events show or hide a dialog that is built lazily, and share events navigate to a share
 * deep link built from snippet ids. In onViewCreated a handler is registered under
 * "ShareSnippetFragment".
 */
package com.telmelia.feature.settings.snippet.edit

import android.app.Dialog
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.addLifecycleCallback
import com.telmelia.common.android.fragment.setDialogVisible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.json.Json
import unnamed.ClosePageEvent
import unnamed.EditSnippetFragmentHandler
import unnamed.EditSnippetViewModel
import unnamed.ShowLoading
import unnamed.ShowShare
import unnamed.safeNavigateToUri
import unnamed.setThemedContent

@AndroidEntryPoint
class EditSnippetFragment: Hilt_EditSnippetFragment() {
    val viewModel: EditSnippetViewModel by viewModels()
    /**
     * Handler variant 0 builds the dialog on first access, and its result is cast to AlertDialog.
     * In this file it is first read when a ShowLoading event arrives.
     */
    val pickerLauncher = lazy { EditSnippetFragmentHandler(this, 0).invoke(null) as AlertDialog }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        // The peek height is set to the full screen height in pixels, so the expanded sheet is not
        // shown only partly.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        return dialog
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, which
            // ties it to the fragment's view and not to the dialog.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setThemedContent { EditSnippetContentLambda(this@EditSnippetFragment).invoke(currentComposer, 0) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.eventFlow
            .onEach { event ->
                when (event) {
                    is ClosePageEvent -> dismissAllowingStateLoss()
                    is ShowLoading -> setDialogVisible(pickerLauncher.value, event.display)
                    is ShowShare -> {
                        // The snippet ids travel to the share screen as a JSON array in the deep link.
                        val json = Json
                        val ids = json.encodeToString(event.ids.map { it as String? })
                        findNavController().safeNavigateToUri(Uri.parse("app://snippet/share?ids=" + ids), null)
                    }
                }
            }
            .collectOnStart(viewLifecycleOwner)

        // The cast is unchecked, so the Bundle parameter type is not verified when the callback is
        // registered.
        @Suppress("UNCHECKED_CAST")
        addLifecycleCallback("ShareSnippetFragment", EditSnippetFragmentHandler(this, 1) as (Bundle) -> Unit)
    }

}
