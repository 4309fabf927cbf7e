/*
 * Shows a bottom sheet of actions for one contact property and carries out whatever the view model
 * asks for in response. setup binds the view model, attaches the list adapter and fills the header
 * from the property. setObservers collects three flows on the view lifecycle: UI state into the
 * list, taps on options into the view model, and one-off events into handleEvent. A tap therefore
 * travels from the adapter to onOptionSelected, comes back on eventFlow, and is then turned into
 * an app launch, another sheet, navigation, a loading change or a delete confirmation.
 */
package com.telmelia.feature.contact.single.property.select

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import bindingdelegate.viewBinding
import browser.openUrl
import clipboard.copyToClipboard
import com.telmelia.R
import com.telmelia.android.common.collectIn
import com.telmelia.android.common.showMessage
import com.telmelia.android.common.showSnackbar
import com.telmelia.android.common.showToast
import com.telmelia.common.android.fragment.runWithView
import com.telmelia.common.logger.Logger
import com.telmelia.databinding.FragmentSelectContactPropertyActionBinding
import com.telmelia.feature.contact.single.property.edit.EditContactPropertyBottomSheetFragment
import com.telmelia.feature.phone.action.NumberAction
import com.telmelia.feature.phone.action.NumberActionFragment
import com.telmelia.models.ContactPropertyType
import dagger.hilt.android.AndroidEntryPoint
import deeplink.DeepLinkRequest
import dialog.AlertDialogBuilder
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.onEach
import mail.openEmail
import navigation.navigateTo
import propertyselect.ConfirmDelete
import propertyselect.CopyText
import propertyselect.EditProperty
import propertyselect.HideLoading
import propertyselect.HideSheet
import propertyselect.OpenAddress
import propertyselect.OpenConversation
import propertyselect.OpenEmail
import propertyselect.OpenUrl
import propertyselect.ShowError
import propertyselect.ShowLoading
import propertyselect.ShowMessage
import propertyselect.ShowNumbers
import propertyselect.ShowNumbersForMessage
import propertyselect.ViewEvent

@AndroidEntryPoint
internal class SelectContactPropertyActionBottomSheetFragment : BaseBottomSheetFragment() {
    private val binding by viewBinding(FragmentSelectContactPropertyActionBinding::bind)
    /**
     * Scoped to this fragment; its args carry the property whose name and value fill the header.
     */
    private val viewModel: SelectContactPropertyActionViewModel by viewModels()

    /**
     * Created once per fragment instance, not per view, so its optionFlow is collected again each
     * time a new view is set up.
     */
    private val adapter: PropertyActionAdapter = PropertyActionAdapter()

    override fun setup() {
        viewModel.bind()
        binding.recyclerviewPropertySelect.adapter = adapter
        // BOOLEAN and MULTI_SELECT properties show only their name as the title, with the subtitle
        // hidden. Every other type shows the value as the title and the name below it, so a phone
        // property shows its number above its label.
        if (viewModel.args.property.type != ContactPropertyType.BOOLEAN &&
            viewModel.args.property.type != ContactPropertyType.MULTI_SELECT
        ) {
            binding.textviewPropertySelectTitle.text = viewModel.args.property.value
            binding.textviewPropertySelectSubtitle.text = viewModel.args.property.name
            binding.textviewPropertySelectSubtitle.visibility = View.VISIBLE
        } else {
            binding.textviewPropertySelectTitle.text = viewModel.args.property.name
            binding.textviewPropertySelectSubtitle.visibility = View.GONE
        }
    }

    /**
     * All three collections are tied to viewLifecycleOwner, so they follow the view's lifetime
     * rather than the fragment's.
     */
    override fun setObservers() {
        viewModel.uiStateFlow
            .onEach { state ->
                with(binding) {
                    runWithView {
                        // Shows the available options in the list
                        com.google.gson.internal.a_2.n(adapter, recyclerviewPropertySelect, null, state.items)
                    }
                }
            }
            .collectIn(viewLifecycleOwner)

        // Taps are not handled here. The view model decides and answers through eventFlow.
        adapter.optionFlow
            .onEach { option -> handleOption(option) }
            .collectIn(viewLifecycleOwner)

        viewModel.eventFlow
            .onEach { event -> handleEvent(event) }
            .collectIn(viewLifecycleOwner)
    }

    private fun handleOption(option: PropertyOption) {
        viewModel.onOptionSelected(option)
    }

    /**
     * The when covers every ViewEvent. The object events (ConfirmDelete, loading, HideSheet) are
     * matched by value, not with is.
     */
    private fun handleEvent(event: ViewEvent) {
        when (event) {
            is CopyText -> {
                copyToClipboard(requireContext(), event.text)
                val rootView = binding.root.rootView
                // The confirmation message includes the text that was copied.
                rootView.showSnackbar(getString(R.string._copied_to_clipboard, event.text), null, -1)
            }
            is OpenUrl -> {
                // openUrl reports failure as a Result. On failure the URL is copied after the
                // toast, so the user can still paste it elsewhere.
                if (openUrl(requireContext(), event.url).exceptionOrNull() != null) {
                    showToast(R.string.error_opening_url_, 0)
                    copyToClipboard(requireContext(), event.url)
                }
            }
            is OpenAddress -> {
                val context = requireContext()
                // Opens the address in a maps search; failures are logged and fall back to the clipboard
                val result: Result<Unit> = try {
                    val uri = Uri.parse("https://www.google.com/maps/search/?api=1&query=" + Uri.encode(event.query))
                    context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    Result.success(Unit)
                } catch (e: TimeoutCancellationException) {
                    Logger.recordException(e)
                    Result.failure(e)
                } catch (e: CancellationException) {
                    Logger.recordException(e)
                    throw e
                } catch (e: Throwable) {
                    Logger.recordException(e)
                    Result.failure(e)
                }
                // A failed Result is logged together with the query, separately from the
                // recordException call in the catch blocks.
                result.exceptionOrNull()?.let { error ->
                    Logger.error("Failure opening address: " + event.query, error)
                }
                if (result.exceptionOrNull() != null) {
                    showToast(R.string.error_opening_address_, 0)
                    copyToClipboard(requireContext(), event.query)
                }
            }
            is OpenEmail -> {
                // The address is copied on failure, for the same reason as the URL and map
                // fallbacks.
                if (openEmail(requireContext(), event.address).exceptionOrNull() != null) {
                    showToast(R.string.no_email_app, 0)
                    copyToClipboard(requireContext(), event.address)
                }
            }
            is ShowMessage -> {
                showMessage(event.message.text, event.length)
            }
            is ShowError -> {
                val rootView = binding.root.rootView
                rootView.showSnackbar(event.message, null, -1)
            }
            is EditProperty ->
                EditContactPropertyBottomSheetFragment.show(parentFragmentManager, event.property)
            is OpenConversation -> {
                // The conversation id becomes the last path segment, so id 42 gives a URI ending
                // in conversation/42. The sheet dismisses itself after the navigation request.
                val uri = ("exampleapp://conversation/" + event.conversation.id).toUri()
                val request = DeepLinkRequest(uri, null, null)
                com.facebook.imagepipeline.nativecode.b_2.L(this).navigateTo(request)
                dismiss()
            }
            is ShowNumbers -> {
                // The call and message cases pass the same transformed number and differ only in
                // the NumberAction.
                NumberActionFragment.show(
                    parentFragmentManager,
                    com.facebook.imageutils.d_2.h0(event.number),
                    NumberAction.CALL
                )
            }
            is ShowNumbersForMessage -> {
                NumberActionFragment.show(
                    parentFragmentManager,
                    com.facebook.imageutils.d_2.h0(event.number),
                    NumberAction.MESSAGE
                )
            }
            // Deletion waits for confirmation. The null listener on No just lets the dialog close.
            ConfirmDelete -> {
                val builder = AlertDialogBuilder(requireActivity(), 0)
                builder.setupContent()
                builder.setPositiveButton(R.string.yes, DialogInterface.OnClickListener(::onDeleteConfirmed))
                    .setNegativeButton(R.string.no, null)
                    .show()
            }
            // Loading visibility is driven entirely by view model events.
            HideLoading -> setLoading(false)
            ShowLoading -> setLoading(true)
            HideSheet -> dismiss()
        }
    }

    /**
     * The dialog and which arguments are ignored. This handler only asks the view model to delete
     * and does not dismiss the sheet, which HideSheet does.
     */
    private fun onDeleteConfirmed(dialog: DialogInterface, which: Int) {
        viewModel.delete()
    }
}
