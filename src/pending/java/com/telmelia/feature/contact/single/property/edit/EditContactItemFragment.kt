package com.telmelia.feature.contact.single.property.edit

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telmelia.R
import com.telmelia.common.android.fragment.addLifecycleCallback
import com.telmelia.common.android.fragment.setDialogVisible
import com.telmelia.common.android.fragment.showSnackbarFragmentResource
import com.telmelia.feature.contact.ContactBackgroundColor
import com.telmelia.feature.legacy.bottomsheet.showBottomSheet
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.Serializable
import unnamed.EditContactLambda
import unnamed.ErrorDialogController
import unnamed.IndexedLambda
import unnamed.NavigateBack
import unnamed.ShowErrorEvent
import unnamed.ShowLoading
import unnamed.ShowTagColorPicker
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import unnamed.setThemedContent

class EditContactItemFragment : Hilt_EditContactItemFragment() {

    /**
     * Only the enum name is written, so CREATOR must read back exactly one string and resolve the
     * color by that name.
     */
    @Serializable
    class ContactBackgroundColorParcelable(
        val color: ContactBackgroundColor
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(color.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ContactBackgroundColorParcelable> = ContactBackgroundColorParcelableCreator()
        }
    }

    private val viewModel by viewModels<EditContactItemViewModel>()
    private val dialogController = ErrorDialogController(this, EditContactLambda(this, 1))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setThemedContent(
            EditContactContentLambda(this@EditContactItemFragment, 0)
        )
    }

    /**
     * The date picker is shown with "TimezonePickerFragment" as its tag, the same key listened on
     * below, so keep the two strings in step.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collected in the view lifecycle scope, so navigation, snackbars and dialogs stop when
        // the view is destroyed and restart with a new view.
        viewModel.actionFlow.onEach { action ->
            when (action) {
                NavigateBack -> findNavController().e()
                is ShowErrorEvent -> showSnackbarFragmentResource(R.string.error_retry)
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
}
