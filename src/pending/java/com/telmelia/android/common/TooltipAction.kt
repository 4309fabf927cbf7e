/*
 * A callable that shows the new-filters tooltip by passing the anchor, the Compose host, the
 * dismiss callback and the shared reference to ActivityMapper.showTooltip.
 */
package com.telmelia.android.common

import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.telmelia.R
import kotlin.jvm.internal.Ref

class TooltipAction(
    private val anchorView: View,
    private val composeView: ComposeView,
    private val onDismiss: () -> Unit,
    private val titleRef: Ref.IntRef,
) : () -> Unit {

    /**
     * The title and description are fixed string resources, so every invocation shows the same
     * tooltip text.
     */
    private val titleRes = R.string.tooltip_new_filters_title
    private val descriptionRes = R.string.tooltip_new_filters_description

    override fun invoke() {
        ActivityMapper.showTooltip(
            2,
            titleRes,
            descriptionRes,
            anchorView,
            composeView,
            onDismiss,
            titleRef,
        )
    }
}
