package com.telmelia.sharedui.components

import androidx.lifecycle.findViewTreeLifecycleOwner
import com.telmelia.feature.legacy.SendMessageView

internal fun SendMessageView.setBindingLifecycleOwnerAction() {
    // This is null until the view is attached to a view tree.
    binding.lifecycleOwner = findViewTreeLifecycleOwner()
}
