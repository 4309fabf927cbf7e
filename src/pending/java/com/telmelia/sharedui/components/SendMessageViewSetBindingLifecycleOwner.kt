/*
 * Gives SendMessageView's binding the lifecycle owner found in its view tree.
 */
package com.telmelia.sharedui.components

import androidx.lifecycle.findViewTreeLifecycleOwner

internal fun SendMessageView.setBindingLifecycleOwnerAction() {
    binding.lifecycleOwner = findViewTreeLifecycleOwner()
}
