/*
 * Shows a Compose list built from the fragment arguments and turns a tap on an item into a
 * fragment result. onCreateView reads the title, subtitle and items once, then hands onItemClick
 * to the composable. A click posts the item's payload under the key "payload", using the item's
 * own requestId as the request key, and then dismisses the sheet. Listeners must therefore
 * register for each item's requestId.
 */
package com.telmelia.feature.legacy.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * A generic bottom sheet dialog that displays a list of items.
 *
 * Reads its title, subtitle and items from the fragment arguments.
 *
 * Listen for the result:
 * ```kotlin
 * supportFragmentManager.setFragmentResultListener(REQUEST_KEY, viewLifecycleOwner) { _, bundle ->
 *     val payload = BundleCompat.getParcelable(bundle, "payload", MyPayload::class.java)
 * }
 * ```
 */
@AndroidEntryPoint
class BottomSheetFragment: Hilt_BottomSheetFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val title = arguments?.getString(ARG_TITLE)
        val subtitle = arguments?.getString(ARG_SUBTITLE)
        // A missing arguments bundle or a missing list falls back to an empty persistent list, so
        // the content always receives a non-null immutable list.
        val items =
            arguments
                ?.getParcelableArrayList<BottomSheetItem>(ARG_ITEMS)
                ?.toImmutableList() ?: persistentListOf()

        return ComposeView(requireContext()).apply {
            // The composition is tied to the fragment's view lifecycle rather than the fragment's,
            // so it is released when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BottomSheetContent(
                    title = title,
                    subtitle = subtitle,
                    items = items,
                    onItemClick = this@BottomSheetFragment::onItemClick
                )
            }
        }
    }

    private fun onItemClick(item: BottomSheetItem) {
        // Both branches do the same work: the result is posted first and the sheet is dismissed
        // after. A null payload still produces a bundle that contains the "payload" key.
        when (item) {
            is BottomSheetItem.Selectable -> {
                setFragmentResult(
                    requestKey = item.requestId,
                    result = bundleOf("payload" to item.payload)
                )
                dismiss()
            }
            is BottomSheetItem.Simple -> {
                setFragmentResult(
                    requestKey = item.requestId,
                    result = bundleOf("payload" to item.payload)
                )
                dismiss()
            }
        }
    }

    companion object {
        /**
         * These keys are private, so whatever builds this fragment's arguments must use the same
         * literal strings.
         */
        private const val ARG_TITLE = "title"
        private const val ARG_SUBTITLE = "subtitle"
        private const val ARG_ITEMS = "items"
    }
}
