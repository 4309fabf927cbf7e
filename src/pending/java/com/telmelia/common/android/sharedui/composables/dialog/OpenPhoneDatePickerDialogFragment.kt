/*
 * A non-dimming bottom dialog fragment whose view is a ComposeView built in code, with
 * DatePickerDialogLambda bound to this fragment as its content.
 */
package com.telmelia.common.android.sharedui.composables.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.v
import unnamed.ComposeViewHelpers

class OpenPhoneDatePickerDialogFragment : BottomDialogFragment() {

    /**
     * Always true, so dismissIfAllowed acts like dismiss here.
     */
    override val isDismissible: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses requireContext, so this must run while the fragment is attached.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(v.a)
            ComposeViewHelpers.setComposeContent(
                this,
                androidx.compose.runtime.internal.a(
                    1863093801,
                    DatePickerDialogLambda(this@OpenPhoneDatePickerDialogFragment, 0),
                    true
                )
            )
        }
    }
}
