package com.telmelia.feature.contact.single.property.edit

import com.telmelia.common.android.fragment.addLifecycleCallback
import com.telmelia.common.android.fragment.setDialogVisible
import com.telmelia.feature.legacy.bottomsheet.showBottomSheet
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.EditContactLambda
import unnamed.ErrorDialogController
import unnamed.IndexedLambda
import unnamed.ShowLoading
import unnamed.ShowTagColorPicker
import unnamed.setThemedContent

// The parts of EditContactItemFragment that wait outside the build: the tag color picker (its
// result listener and sheet), the loading dialog, the date picker's result and the compiled screen
// (EditContactContentLambda over UiComposables.ContactActionsMenu).
// The fragment shows EditContactItemContent meanwhile.

internal fun EditContactItemFragment.waitingParts() {
    val dialogController = ErrorDialogController(this, EditContactLambda(this, 1))
    // onCreateView's content:
    //     setThemedContent(
    //         EditContactContentLambda(this@EditContactItemFragment, 0)
    //     )
    viewModel.events.onEach { action ->
        when (action) {
                is ShowLoading -> setDialogVisible(dialogController.value, action.isVisible)
                is ShowTagColorPicker -> {
                    val tag = action.tag
                    // The listener is registered before the bottom sheet opens so that a picked
                    // color is not missed.
                    addLifecycleCallback(
                        "contactTagColorPickerRequestId",
                        IndexedLambda(29, this@EditContactItemFragment, tag)
                    )
                    showBottomSheet(null, EditContactLambda(this@EditContactItemFragment, 0), 3)
                }
        }
    }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Datepicker
        addLifecycleCallback("TimezonePickerFragment", EditContactLambda(this, 2))
}
