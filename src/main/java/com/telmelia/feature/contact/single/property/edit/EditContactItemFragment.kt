/*
 * Hosts the contact-item editor. A ComposeView renders EditContactItemContent against a
 * fragment-scoped EditContactItemViewModel. The fragment collects the model's one-off events on
 * the view lifecycle, popping the back stack or showing an error snackbar. A nested Parcelable
 * wraps a ContactBackgroundColor, writing it to a Parcel by enum name and giving
 * kotlinx.serialization a checked constructor and lazy element serializers.
 */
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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.telmelia.feature.contact.ContactBackgroundColor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import unnamed.NavigateBack
import unnamed.ShowErrorEvent
import com.telmelia.R
import com.telmelia.common.android.fragment.showSnackbarFragmentResource
import androidx.navigation.fragment.findNavController

/**
 * Edits one item of a contact (the contact-item edit route). What waits outside the build (the tag
 * color picker, the date picker, the loading dialog, the compiled screen) is in
 * EditContactItemFragmentWaiting.kt; EditContactItemContent is shown meanwhile.
 */
class EditContactItemFragment : Hilt_EditContactItemFragment() {

    /**
     * Wraps one ContactBackgroundColor so it can travel both as a Parcelable and through
     * kotlinx.serialization.
     */
    @Serializable
    class ContactBackgroundColorParcelable(
        @JvmField
        val color: ContactBackgroundColor
    ) : Parcelable {

        /** ContactBackgroundColorParcelableSerializer's constructor: a "value" never read (bit 0 of [seenElements] clear) is missing. */
        constructor(seenElements: Int, color: ContactBackgroundColor?) : this(
            if (seenElements and 1 == 0 || color == null) throw MissingFieldException("value", ContactBackgroundColorParcelableSerializer.INSTANCE.descriptor.serialName) else color
        )

        override fun describeContents() = 0

        /**
         * Writes just the enum constant's name, so the parcel holds one string and nothing else.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(color.name)
        }

        companion object {
            @JvmField
            @Suppress("UNCHECKED_CAST")
            val CREATOR: Parcelable.Creator<ContactBackgroundColorParcelable> = ContactBackgroundColorParcelableCreator() as Parcelable.Creator<ContactBackgroundColorParcelable>

            /** The element serializers, by index: the color (its enum constant's name). */
            @JvmField
            val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
                lazy { serializer<ContactBackgroundColor>() },
            )
        }
    }

    /**
     * It is created lazily on first access and scoped to this fragment, so the composable content
     * and the event collector share one instance across configuration changes.
     */
    internal val viewModel by viewModels<EditContactItemViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // The composition is disposed only when the view tree's lifecycle is destroyed, not on a
        // mere detach, so it survives transient detaches such as fragment transitions.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The back callback pops the nav stack directly, as a NavigateBack event does.
            EditContactItemContent(viewModel, onBack = { findNavController().popBackStack() })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collecting in viewLifecycleOwner's scope cancels the collector when the view is
        // destroyed, so navigation and snackbars are never attempted against a dead view.
        viewModel.events.onEach { action ->
            when (action) {
                NavigateBack -> findNavController().popBackStack()
                is ShowErrorEvent -> showSnackbarFragmentResource(R.string.error_retry)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
