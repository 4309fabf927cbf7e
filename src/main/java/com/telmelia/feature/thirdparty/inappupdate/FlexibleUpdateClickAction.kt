/*
 * Returns a click callback that gives the view model a flexible-update start action built from the
 * host activity, then dismisses the fragment.
 */
package com.telmelia.feature.thirdparty.inappupdate

import unnamed.StartFlexibleUpdateAction

internal fun FlexibleUpdateClickAction(fragment: FlexibleUpdateDialogFragment): () -> Unit = {
    val startFlexibleUpdateAction = StartFlexibleUpdateAction(fragment.requireActivity())
    val vm = fragment.viewModel
    vm.onUpdateClicked(startFlexibleUpdateAction)
    fragment.dismiss()
}
