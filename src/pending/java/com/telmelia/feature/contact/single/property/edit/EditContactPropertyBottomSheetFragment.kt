/*
 * Shows a bottom sheet for editing one contact property, which arrives as a
 * ContactPropertyParcelable in the fragment arguments. setUp hands the property to
 * EditPropertyViewModel. It then builds an EditState.Content with one or two FieldModels, a title
 * and a delete flag, all chosen by property type, and writes it into the view model's state.
 * setObservers collects that state and renders it: it binds the fields, shows or hides delete, and
 * reacts to Loading, Saved, Error and Empty. Date fields open a Material date picker instead of
 * the keyboard, and the picked day is written back into the field as formatted text.
 */
package com.telmelia.feature.contact.single.property.edit

import android.os.Parcelable
import android.text.InputType
import android.view.MotionEvent
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.telmelia.R
import com.telmelia.android.common.setOnClickThrottle
import com.telmelia.android.common.showErrorSnackbar
import com.telmelia.common.logger.Logger
import com.telmelia.databinding.FragmentEditContactPropertyBinding
import com.telmelia.feature.contact.single.property.edit.EditPropertyViewModel.FieldType
import com.telmelia.models.ContactPropertyType
import com.telmelia.models.parcelable.ContactPropertyParcelable
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import keyboard.hideKeyboard
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import propertyedit.BaseBottomSheetFragment
import propertyedit.EditState
import viewbinding.viewBinding

@AndroidEntryPoint
class EditContactPropertyBottomSheetFragment : BaseBottomSheetFragment() {
    /**
     * Scoped to this fragment, so setUp and setObservers share one instance and one state flow.
     */
    private val viewModel by viewModels<EditPropertyViewModel>()
    private val binding by viewBinding(FragmentEditContactPropertyBinding::bind)

    companion object

    /**
     * Puts the cursor on the first field while it is empty; once a name is present, the second
     * field gets focus instead.
     */
    override fun onResume() {
        super.onResume()
        if (binding.textinputedittextEditContactProperty1.text.isNullOrEmpty()) {
            binding.textinputedittextEditContactProperty1.requestFocus()
        } else {
            binding.textinputedittextEditContactProperty2.requestFocus()
        }
    }

    override fun setObservers() {
        with(viewModel) {
            // Collected in the view lifecycle scope, so rendering stops when the sheet's view is
            // destroyed, and each new emission re-binds the whole form.
            state.onEach {
                when (it) {
                    is EditState.Content -> with(binding) {
                        textviewEditContactPropertyTitle.text = it.title
                        bindField(
                            field = it.first,
                            layout = textinputlayoutEditContactProperty1,
                            text = textinputedittextEditContactProperty1
                        )
                        bindField(
                            field = it.second,
                            layout = textinputlayoutEditContactProperty2,
                            text = textinputedittextEditContactProperty2
                        )
                        // The link is hidden by default, and each Content emission sets its
                        // visibility again. A click only opens a confirmation dialog, and only the
                        // positive button calls delete(). The 300 ms throttle keeps quick repeated
                        // taps from stacking dialogs.
                        if (it.showDelete) {
                            textviewEditContactPropertyDelete.isVisible = true
                            textviewEditContactPropertyDelete.setOnClickThrottle(300L) {
                                MaterialAlertDialogBuilder(requireActivity())
                                    .setMessage(R.string.delete_property_confirmation)
                                    .setPositiveButton(R.string.yes) { _, _ ->
                                        viewModel.delete()
                                    }
                                    .setNegativeButton(R.string.no, null)
                                    .show()
                            }
                        } else {
                            textviewEditContactPropertyDelete.isVisible = false
                        }
                    }

                    is EditState.Loading -> setLoading(true)
                    is EditState.Saved -> {
                        setLoading(false)
                        // dismissAllowingStateLoss does not throw if the save finishes after the
                        // host has already saved its instance state.
                        dismissAllowingStateLoss()
                    }

                    is EditState.Error -> {
                        setLoading(false)
                        showErrorSnackbar(R.string.error_retry)
                    }

                    is EditState.Empty -> {
                        // Empty is what setUp produces for a type it has no field layout for, so
                        // the sheet reports an error and closes.
                        showErrorSnackbar(R.string.error_retry)
                        dismiss()
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    override fun setUp() {
        // The argument is required. A missing extra fails on !!, and a parcelable of another class
        // fails on the cast.
        val property =
            requireArguments().getParcelable<Parcelable>("EXTRA_CONTACT_PROPERTY")!! as ContactPropertyParcelable
        with(viewModel) {
            Logger.debug("Binding EditPropertyViewModel")

            // extras is assigned before loadContact() and is read again below when deciding
            // whether delete is shown.
            extras = property
            loadContact()

            // All mapped types except Company and Role show the property name first. Company and
            // Role put the property value in the first field and hide the second. Name splits into
            // first name (name) and last name (value), and Checkbox edits only the name. Tags,
            // Contact_access, Contact_creator and Type_new reach else and become Empty.
            val editState: EditState = when (property.type) {
                ContactPropertyType.Phone -> EditState.Content(
                    first = FieldModel(FieldType.NAME, R.string.name, property.name),
                    second = FieldModel(
                        FieldType.PHONE_NUMBER,
                        R.string.number,
                        property.value
                    )
                )

                ContactPropertyType.Email -> EditState.Content(
                    first = FieldModel(FieldType.NAME, R.string.name, property.name),
                    second = FieldModel(FieldType.EMAIL, R.string.email, property.value)
                )

                ContactPropertyType.Text -> EditState.Content(
                    first = FieldModel(FieldType.NAME, R.string.name, property.name),
                    second = FieldModel(FieldType.PLAIN_TEXT, R.string.value, property.value)
                )

                ContactPropertyType.Number -> EditState.Content(
                    first = FieldModel(FieldType.NAME, R.string.name, property.name),
                    second = FieldModel(FieldType.NUMERICAL, R.string.number, property.value)
                )

                ContactPropertyType.Date -> EditState.Content(
                    first = FieldModel(FieldType.NAME, R.string.name, property.name),
                    second = FieldModel(FieldType.DATE, R.string.date, property.value)
                )

                ContactPropertyType.Checkbox -> EditState.Content(
                    first = FieldModel(FieldType.NAME, R.string.name, property.name),
                    second = null
                )

                ContactPropertyType.Url -> EditState.Content(
                    first = FieldModel(FieldType.NAME, R.string.name, property.name),
                    second = FieldModel(FieldType.URL, R.string.url, property.value)
                )

                ContactPropertyType.Address -> EditState.Content(
                    first = FieldModel(FieldType.NAME, R.string.name, property.name),
                    second = FieldModel(FieldType.ADDRESS, R.string.address, property.value)
                )

                ContactPropertyType.Name -> EditState.Content(
                    first = FieldModel(FieldType.NAME, R.string.first_name, property.name),
                    second = FieldModel(FieldType.NAME, R.string.last_name, property.value)
                )

                ContactPropertyType.Company -> EditState.Content(
                    first = FieldModel(FieldType.NAME, R.string.name, property.value),
                    second = null
                )

                ContactPropertyType.Role -> EditState.Content(
                    first = FieldModel(FieldType.NAME, R.string.name, property.value),
                    second = null
                )

                else -> EditState.Empty
            }

            if (editState is EditState.Content) {
                // This when has no else, so it must list every ContactPropertyType, and a new type
                // will not compile until it is added here.
                @StringRes val title = when (property.type) {
                    ContactPropertyType.Phone -> R.string.phone
                    ContactPropertyType.Email -> R.string.email
                    ContactPropertyType.Text -> R.string.text
                    ContactPropertyType.Tags -> R.string.tags
                    ContactPropertyType.Number -> R.string.number
                    ContactPropertyType.Date -> R.string.date
                    ContactPropertyType.Checkbox -> R.string.checkbox
                    ContactPropertyType.Url -> R.string.url
                    ContactPropertyType.Address -> R.string.address
                    ContactPropertyType.Name -> R.string.name
                    ContactPropertyType.Company -> R.string.company
                    ContactPropertyType.Role -> R.string.role
                    ContactPropertyType.Contact_access -> R.string.contact_access
                    ContactPropertyType.Contact_creator -> R.string.contact_creator
                    ContactPropertyType.Type_new -> R.string.new_property
                }
                val titleString = resources.getString(title)
                editState.title = titleString

                // Only custom properties that already hold a value can be deleted
                val showDelete = when (extras.type) {
                    // With a non-null value the property is deletable, even if the value is an
                    // empty string. For example, a Phone property holding a number shows delete,
                    // while one with a null value does not.
                    ContactPropertyType.Phone,
                    ContactPropertyType.Email,
                    ContactPropertyType.Text,
                    ContactPropertyType.Tags,
                    ContactPropertyType.Number,
                    ContactPropertyType.Date,
                    ContactPropertyType.Checkbox,
                    ContactPropertyType.Url,
                    ContactPropertyType.Address,
                    ContactPropertyType.Type_new -> {
                        extras.value != null
                    }

                    // These built-in properties never show delete, whatever value they hold.
                    ContactPropertyType.Name,
                    ContactPropertyType.Company,
                    ContactPropertyType.Role,
                    ContactPropertyType.Contact_access,
                    ContactPropertyType.Contact_creator -> false
                }

                editState.showDelete = showDelete
            }

            // Writing the state here is what triggers the first render in the observer, including
            // the field binding and the delete link.
            _state.value = editState

            // Back closes the sheet without saving. Save's result comes back through the observed
            // state as Loading, then Saved or Error.
            binding.imageviewEditContactPropertyBack.setOnClickThrottle(300L) {
                dismiss()
            }
            binding.textviewEditContactPropertySave.setOnClickThrottle(300L) {
                save()
            }
        }
    }

    /**
     * A null field hides its layout and nothing else is touched. Otherwise the hint, the text and
     * a keyboard type chosen from the field type are applied, and touch and focus listeners are
     * added.
     */
    private fun bindField(
        field: FieldModel?,
        layout: TextInputLayout,
        text: TextInputEditText
    ) {
        if (field == null) {
            layout.isVisible = false
            return
        }

        layout.setHint(field.labelRes)
        text.setText(field.value)

        when (field.type) {
            // NAME keeps whatever input type the layout already defines.
            FieldType.NAME -> Unit
            FieldType.EMAIL ->
                text.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

            FieldType.URL ->
                text.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI

            FieldType.PLAIN_TEXT -> {
                text.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            }

            FieldType.PHONE_NUMBER -> {
                text.inputType = InputType.TYPE_CLASS_PHONE
            }

            FieldType.NUMERICAL -> {
                // Allows a leading minus sign and a decimal point, so values such as -3.5 can be
                // typed.
                text.inputType = InputType.TYPE_CLASS_NUMBER or
                    InputType.TYPE_NUMBER_FLAG_SIGNED or
                    InputType.TYPE_NUMBER_FLAG_DECIMAL
            }

            FieldType.DATE -> {
                // This exact value also acts as the marker the listeners below test for. They
                // compare inputType for equality, so adding any flag here would stop the picker
                // from opening.
                text.inputType = InputType.TYPE_CLASS_DATETIME
            }

            FieldType.ADDRESS -> {
                text.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            }

            else -> Unit
        }

        // Date fields open a picker instead of the keyboard
        text.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP && text.inputType == InputType.TYPE_CLASS_DATETIME) {
                // Returning true consumes the tap, so the EditText does not handle it further and
                // the picker appears instead.
                displayDatePicker(text)
                true
            } else {
                false
            }
        }
        // Focus also opens the picker, for example when onResume requests focus on a date field in
        // the second slot.
        text.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && text.inputType == InputType.TYPE_CLASS_DATETIME) {
                displayDatePicker(text)
            }
        }
    }

    private fun displayDatePicker(text: TextInputEditText) {
        // Hides the keyboard first, which focus on the field may already have shown.
        hideKeyboard(requireContext(), text)

        val picker = MaterialDatePicker
            .Builder
            .datePicker()
            .build()
            .apply {
                addOnPositiveButtonClickListener {
                    // The picker returns its selection as milliseconds at UTC midnight. Reading it
                    // at UTC keeps the chosen calendar day, whereas converting in the local zone
                    // could land on the previous day west of UTC. The later atStartOfDay and
                    // toLocalDate steps return the same date.
                    val picked = Instant.ofEpochMilli(it)
                        .atOffset(ZoneOffset.UTC)
                        .toLocalDate()
                        .atStartOfDay(ZoneId.systemDefault())
                        .toLocalDate()
                    val locale = Locale.getDefault()

                    // Writes an abbreviated month, a two-digit day and a four-digit year in the
                    // default locale, so the field holds display text rather than an ISO date.
                    val formatter = DateTimeFormatter.ofPattern(
                        "MMM dd, yyyy",
                    ).withLocale(locale)
                    val date = formatter.format(picked)
                    text.setText(date)
                }
            }
        // Shown in the parent fragment manager under the tag date_picker. The listener writes
        // straight into the EditText passed in.
        picker.show(parentFragmentManager, "date_picker")
    }
}
