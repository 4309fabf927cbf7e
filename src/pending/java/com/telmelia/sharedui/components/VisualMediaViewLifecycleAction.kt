/*
 * Action that, when invoked, sets the view binding's lifecycle owner to the one found in the
 * view's tree.
 */
package com.telmelia.sharedui.components

import androidx.lifecycle.findViewTreeLifecycleOwner

internal class VisualMediaViewLifecycleAction(
    private val view: VisualMediaView
) : Function0<Unit> {
    override fun invoke() {
        view.binding.setLifecycleOwner(view.findViewTreeLifecycleOwner())
    }
}
