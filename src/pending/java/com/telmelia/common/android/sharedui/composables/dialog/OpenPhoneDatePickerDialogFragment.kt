package com.telmelia.common.android.sharedui.composables.dialog

import androidx.compose.runtime.internal.composableLambdaInstance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import unnamed.ComposeViewHelpers

class OpenPhoneDatePickerDialogFragment : BottomDialogFragment() {

    /**
     * Kept true, so dismissIfAllowed always dismisses this dialog.
     */
    override val isDismissible: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // No layout is inflated; the whole UI is the composition set below.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // This fragment is handed to DatePickerDialogLambda as its receiver.
            ComposeViewHelpers.setComposeContent(
                this,
                composableLambdaInstance(1863093801, true, DatePickerDialogLambda(this@OpenPhoneDatePickerDialogFragment, 0))
            )
        }
    }
}
