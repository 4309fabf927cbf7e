/*
 * Shows the add-property bottom sheet in Compose and turns the option the user picks into a new
 * ContactItemParcelable. The fragment sends that parcelable through the view model's event
 * channel, and its own collector then navigates to the contact item edit deep link and dismisses
 * the sheet. onViewCreated copies the contact id and JSON from the fragment arguments onto the
 * view model, where the pick callback reads them.
 */
package com.telmelia.feature.contact.single.property.add

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.telmelia.common.android.collectOnStart
import com.telmelia.feature.contact.ContactItemParcelable
import com.telmelia.navigation.deeplink.AppDeepLinks

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.onEach

import unnamed.AddPropertyEvent
import unnamed.AddPropertyViewModel
import unnamed.NoneSelectionType
import unnamed.PropertyOption
import unnamed.safeNavigateToUri

@AndroidEntryPoint
class AddPropertyBottomSheetFragment : Hilt_AddPropertyBottomSheetFragment() {

    @Inject
    lateinit var appDeepLinks: AppDeepLinks

    private val viewModel: AddPropertyViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed, which can
        // happen before the fragment itself is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AddPropertyContent(viewModel) { option: PropertyOption ->
                val id = viewModel.idGenerator.generateId()
                val contactId = viewModel._contactId
                val type = option.type
                // No preset name is carried over for the "none" selection
                val name = if (type == NoneSelectionType) "" else option.name
                // The arguments are the id, contact id, type string, name, two nulls and the
                // contact JSON, so the JSON reaches the edit deep link.
                val parcelable = ContactItemParcelable(
                    id,
                    contactId,
                    type.value,
                    name,
                    null,
                    null,
                    viewModel.contactJson
                )
                // trySend does not suspend, so it can run inside the plain click lambda; its
                // result is not checked.
                viewModel.eventChannel.trySend(AddPropertyEvent(parcelable))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is tied to viewLifecycleOwner rather than to the fragment.
        viewModel.events.onEach { event ->
            when (event) {
                is AddPropertyEvent -> {
                    val parcelable = event.parcelable
                    findNavController().safeNavigateToUri(
                        Uri.parse(
                            AppDeepLinks.contactItemEditUri(
                                contactId = parcelable.contactId,
                                fieldId = parcelable.id,
                                fieldType = parcelable.parseType().value,
                                templateKey = parcelable.templateKey,
                                name = parcelable.name,
                                value = parcelable.value,
                                contactJson = parcelable.contactJson
                            )
                        )
                    )
                    // The sheet closes right after it hands off to the edit screen.
                    dismiss()
                }
            }
        }.collectOnStart(viewLifecycleOwner)

        // requireArguments throws if no bundle was set. The !! below throws when the contact id is
        // missing, while the contact JSON may stay null.
        val contactId = requireArguments().getString("extra_contact_id")
        val contactJson = requireArguments().getString("extra_contact_json")
        viewModel._contactId = contactId!!
        viewModel.contactJson = contactJson
    }
}
