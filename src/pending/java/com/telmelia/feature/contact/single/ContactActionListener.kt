/*
 * Handles a contact screen action delivered in a Bundle under "payload" and carries it out for
 * ContactFragment. Kind 0 treats the payload as a ContactPropertyAction, and any other kind treats
 * it as a ContactItemAction. Some actions are handed to detailsViewModel. Others act right away:
 * they copy to the clipboard and show a snackbar, or they open an email, web or map app and fall
 * back to a toast and a clipboard copy when that fails. Edits are launched as coroutines on the
 * fragment's lifecycle scope.
 */
package com.telmelia.feature.contact.single

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.net.toUri
import androidx.lifecycle.coroutineScope
import com.telmelia.R
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import com.telmelia.common.android.fragment.showToastResource
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.AppUiUtils
import unnamed.AppUtils
import unnamed.CallFilterSetOps
import unnamed.Checkbox
import unnamed.Contact7
import unnamed.DefaultAccount
import unnamed.DialogClickListener
import unnamed.KindedAdapter
import unnamed.t9a

class ContactActionListener(private val fragment: ContactFragment, private val kind: Int) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // The kind is fixed at construction, so one instance parses only one payload type; a
        // missing or differently typed payload makes the let block skip and nothing happens.
        when (kind) {
            0 -> {
                bundle.getParcelable<ContactPropertyAction>("payload")?.let {
                    val property = it.property
                    val type = it.type
                    AppLogger.logInfoWithDefaults("Contact Property Action Clicked -> $type")
                    when (type) {
                        ContactPropertyAction.Type.Copy -> {
                            // A property with no primaryField returns early, so no clipboard write
                            // or snackbar occurs.
                            val value = property.primaryField ?: return
                            KindedAdapter.copyToClipboard(requireContext = fragment.requireContext(), value = value)
                            val message = fragment.getString(R.string._copied_to_clipboard, value)
                            showSnackbarFragmentMessage(fragment = fragment, message = message)
                        }
                        ContactPropertyAction.Type.Edit -> {
                            // The lifecycle coroutine scope is cancelled when the fragment's
                            // lifecycle is destroyed, which also ends a pending edit.
                            fragment.lifecycle.coroutineScope.launch {
                                showEditContactProperty(fragment = fragment, propertyValue = property)
                            }
                        }
                        ContactPropertyAction.Type.Remove -> {
                            fragment.detailsViewModel
                        }
                    }
                }
            }
            else -> {
                bundle.getParcelable<ContactItemAction>("payload")?.let {
                    val id = it.type
                    val value = it.item.value
                    AppLogger.logInfoWithDefaults("Contact Property Action Clicked -> $id")
                    when (id) {
                        ContactItemAction.Type.Call -> {
                            // Call and Message pass the whole action, not just the value, so the
                            // view model sees both the item and the action type.
                            fragment.detailsViewModel.onCallSelected(it)
                        }

                        ContactItemAction.Type.Message -> {
                            fragment.detailsViewModel.onMessageSelected(it)
                        }

                        ContactItemAction.Type.Copy -> {
                            // Declared as var so the phone branch below can replace it with the
                            // display form before it is copied.
                            var value = value ?: return
                            // Phone numbers are copied in their display format
                            if (it.item.parseType() == DefaultAccount) {
                                // The value is parsed to E.164 and then reformatted for display,
                                // so the clipboard and the snackbar both show the display form
                                // rather than the raw stored string.
                                val parser = AppUiUtils.parser
                                val parsed = parser.parseToE164(value)
                                value = AppUiUtils.formatter.formatForDisplay(parsed)
                            }
                            KindedAdapter.copyToClipboard(requireContext = fragment.requireContext(), value = value)
                            val message = fragment.getString(R.string._copied_to_clipboard, value)
                            showSnackbarFragmentMessage(fragment = fragment, message = message)
                        }

                        ContactItemAction.Type.Edit -> {
                            fragment.lifecycle.coroutineScope.launch {
                                showEditContactItem(fragment = fragment, contactItem = it.item)
                            }

                        }

                        ContactItemAction.Type.Email -> {
                            val value = value ?: return
                            val activity = fragment.requireContext()
                            // When no email app can take the address, the user gets a toast and
                            // the address is put on the clipboard instead, so it is not lost.
                            val emailResult = CallFilterSetOps.openEmailApp(activity, value)
                            if (emailResult.isFailure) {
                                showToastResource(fragment = fragment, message = R.string.no_email_app)
                                KindedAdapter.copyToClipboard(requireContext = fragment.requireContext(), value = value)
                            }
                        }

                        ContactItemAction.Type.Web -> {
                            val value = value ?: return
                            val activity = fragment.requireContext()
                            // The Web branch uses the same fallback: a failed launch shows an
                            // error toast and copies the URL.
                            val webResult = AppUtils.openExternalBrowser(activity, value)
                            if (webResult.isFailure) {
                                showToastResource(fragment = fragment, message = R.string.error_opening_url_)
                                KindedAdapter.copyToClipboard(requireContext = fragment.requireContext(), value = value)
                            }
                        }

                        ContactItemAction.Type.Map -> {
                            val value = value ?: return
                            // runCatchingSafely wraps the launch in a Result, so a failing
                            // startActivity becomes a failure value instead of crashing; the
                            // failure is logged and then handled below.
                            val response = fragment.requireContext().runCatchingSafely {
                                // Uri.encode keeps spaces and symbols from breaking the query, so
                                // "1 Main St" becomes "1%20Main%20St".
                                startActivity(Intent(Intent.ACTION_VIEW, "https://www.google.com/maps/search/?api=1&query=${Uri.encode(value)}".toUri()))
                            }
                            val exception = response.exceptionOrNull()
                            if (exception != null) {
                                AppLogger.logErrorWithDefaults(message = "Failure opening address: $value", nonFatalException = exception)
                            }
                            if (response.isFailure) {
                                showToastResource(fragment = fragment, message = R.string.error_opening_address_)
                                KindedAdapter.copyToClipboard(requireContext = fragment.requireContext(), value = value)
                            }
                        }

                        ContactItemAction.Type.Copy2 -> {
                            fragment.detailsViewModel
                        }

                        ContactItemAction.Type.Remove -> {
                            // Remove only asks for confirmation here; the work that follows a yes
                            // is in DialogClickListener kind 0, which receives the fragment and
                            // this action, while the no text gets no listener.
                            val builder = t9a(fragment.requireActivity(), 0)
                            val params = builder.a
                            params.d = params.a.getText(R.string.delete_are_you_sure)
                            builder
                                .c(R.string.yes, DialogClickListener(0, fragment, it))
                                .b(R.string.no)
                                .create()
                                .show()
                        }

                        ContactItemAction.Type.Toggle -> {
                            val viewModel = fragment.detailsViewModel
                            // Toggle does nothing unless the UI state is a Contact7 holding an
                            // item whose contactId equals the action item's id.
                            val contact = viewModel.uiState.value as? Contact7 ?: return
                            val contactItem = contact.items.firstOrNull { item -> item.contactId == it.item.id }
                                ?: return
                            // The stored value is parsed as a boolean and negated, so "true" gives
                            // false, while "false", any other text or null gives true.
                            val checked = contactItem.value?.toBoolean()?.not() ?: true
                            viewModel.onCheckChanged(
                                contactItem.run {
                                    Checkbox(
                                        id = contactId,
                                        accountType = it.item.parseType(),
                                        value = name,
                                        icon = checked.toString(),
                                        accountTypeString = templateKey,
                                        isChecked = checked
                                    )
                                }
                            )
                        }

                    }
                }
                return
            }
        }
    }
}
