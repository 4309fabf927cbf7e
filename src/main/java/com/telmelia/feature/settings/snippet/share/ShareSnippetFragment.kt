/*
 * Shows the snippet sharing UI as a full-height bottom sheet rendered with Compose and backed by
 * SnippetShareViewModel. onCreateDialog builds the sheet, and onCreateView hosts
 * ShareSnippetContent. onViewCreated turns each view model event into a fragment result that holds
 * the chosen ids, then leaves the screen, so the caller gets the selection through the fragment
 * result API.
 */
package com.telmelia.feature.settings.snippet.share

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telmelia.common.android.collectOnStart
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.SnippetShareViewModel
import androidx.lifecycle.ViewModelStoreOwner
import unnamed.setThemedContent

@AndroidEntryPoint
internal class ShareSnippetFragment : Hilt_ShareSnippetFragment() {
    private val ownerProducer: () -> ViewModelStoreOwner = { this }
    private val owner by lazy(LazyThreadSafetyMode.NONE) {
        ownerProducer() as ViewModelStoreOwner
    }

    /**
     * If the owner does not expose default extras or a factory, this falls back to
     * empty extras and to the fragment's own default factory.
     */
    val viewModel: SnippetShareViewModel by viewModels(ownerProducer)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext()).apply {
        with(behavior) {
            // Fully expanded
            state = 3
            // The peek height is the whole device screen height from the system display metrics,
            // so the sheet does not open partly collapsed.
            peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // The composition is disposed only when the fragment view's lifecycle is destroyed, not
        // when the view detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setThemedContent { ShareSnippetContent(this@ShareSnippetFragment).invoke(currentComposer, 0) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result is set before the back stack is popped. Its key is this class's simple name,
        // and the ids are stored as a string list under extraPayload.
        val flow = viewModel.events.onEach { event ->
            setFragmentResult(
                ShareSnippetFragment::class.java.simpleName,
                Bundle(0).apply { putStringArrayList("extraPayload", ArrayList(event.ids)) },
            )
            findNavController().popBackStack()
        }
        // Collection is tied to the view lifecycle owner rather than the fragment, so it follows
        // the view's lifetime.
        flow.collectOnStart(viewLifecycleOwner)
    }
}
