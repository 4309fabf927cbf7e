/*
 * Drives the onboarding code-entry screen: the email from the navigation arguments seeds the view
 * model's state, and the layout is bound to that view model. One-off events from the view model's
 * event flow become UI actions, such as opening a mail app, clearing the code input, toggling a
 * loading dialog, hiding the keyboard or showing a message.
 */
package com.telmelia.feature.onboarding.code

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.telmelia.R
import com.telmelia.common.android.fragment.createLoadingDialog
import com.telmelia.android.common.observe
import com.telmelia.common.android.fragment.setDialogVisible
import com.telmelia.android.common.showMessage
import com.telmelia.android.common.viewLifecycleLazy
import unnamed.AppLogger
import com.telmelia.databinding.FragmentCodeConfirmationBinding
import unnamed.hideKeyboard
import com.telmelia.android.common.showKeyboard
import java.util.concurrent.CancellationException
import viewbinding.viewBinding
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import codescreen.CodeScreenEvent
import codescreen.CodeScreenState
import codescreen.ShowMessageEvent

@AndroidEntryPoint
class CodeConfirmationFragment : Hilt_CodeConfirmationFragment(R.layout.fragment_code_confirmation) {
    val binding by viewBinding(FragmentCodeConfirmationBinding::bind)
    /**
     * The dialog is built by createLoadingDialog on first access, so the first ShowLoading or
     * HideLoading event creates it. The other lambda dismisses a non-null dialog it receives.
     */
    val progressDialog by viewLifecycleLazy({ dialog: AlertDialog? -> dialog?.dismiss() }) { createLoadingDialog() }
    val viewModel: CodeConfirmationViewModel by viewModels()
    val navArgs: CodeConfirmationFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val email = navArgs.email
        // Set in onCreate, before onViewCreated binds the layout to this view model, so the bound
        // views already see the email.
        viewModel.state = MutableStateFlow(CodeScreenState(email = email)).asStateFlow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            viewModel = this@CodeConfirmationFragment.viewModel
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        }

        // Collection is handed to viewLifecycleOwner, which ties it to the view rather than the
        // fragment. Event types not matched below fall to the else branch and are ignored.
        viewLifecycleOwner.observe(viewModel.eventFlow.onEach { event ->
            when (event) {
                CodeScreenEvent.OpenEmailApp -> {
                    val currentContext = requireContext()
                    // Cancellation is rethrown; timeouts and other errors count as failures.
                    val result = try {
                        // ACTION_MAIN with CATEGORY_APP_EMAIL asks for an email app's entry point,
                        // and NEW_TASK starts it in its own task. If no app matches, startActivity
                        // throws, and the catches below turn that into a failure.
                        currentContext.startActivity(
                            Intent(Intent.ACTION_MAIN)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .addCategory(Intent.CATEGORY_APP_EMAIL)
                        )
                        Result.success(Unit)
                    } catch (e: TimeoutCancellationException) {
                        AppLogger.logException(e)
                        Result.failure(e)
                    } catch (e: CancellationException) {
                        AppLogger.logException(e)
                        throw e
                    } catch (e: Throwable) {
                        AppLogger.logException(e)
                        Result.failure(e)
                    }
                    result.onFailure {
                        AppLogger.error("Failed to open email app.", it)
                    }.onFailure {
                        Toast.makeText(context, R.string.error_no_email_app_found, Toast.LENGTH_SHORT).show()
                    }
                }

                CodeScreenEvent.ClearCode -> {
                    binding.verificationCodeEditTextCodeConfirmationCodeInput.text?.clear()
                }

                CodeScreenEvent.ShowLoading -> setDialogVisible(progressDialog, true)

                CodeScreenEvent.HideLoading -> setDialogVisible(progressDialog, false)

                // Skipped when the fragment has no view.
                CodeScreenEvent.HideKeyboard -> this@CodeConfirmationFragment.view?.let { requireContext().hideKeyboard(it) }

                is ShowMessageEvent -> showMessage(event.message)

                else -> Unit
            }
        })

        // Opens the keyboard on the code input each time the view is created.
        requireContext().showKeyboard(binding.verificationCodeEditTextCodeConfirmationCodeInput)
    }
}
