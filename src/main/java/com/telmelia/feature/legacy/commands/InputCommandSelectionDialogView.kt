/*
 * Shows a popup list of input commands (insert snippet, send GIF, mention contact, and an AI entry
 * only when includeAi is set) and reports the picked type together with the text range it should
 * replace. updateOptions stores the range and sends the allowed subset of commands to the adapter.
 * showFrom pins the card above the anchor view and opens the dialog. Each command holds a
 * reference to handleInputCommandSelected, so a tap dismisses the dialog and passes the type, plus
 * the range from the latest updateOptions call, to the constructor callback.
 */
package com.telmelia.feature.legacy.commands

import com.telmelia.databinding.InputCommandSelectionDialogBinding
import adapters.ContactNotesAdapter
import inputcommands.PotentialInputCommand
import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.telmelia.feature.legacy.DialogView
import com.telmelia.R
import com.telmelia.feature.legacy.SendMessageView
import com.telmelia.models.InputCommandType
import extensions.submit

@SuppressLint("ViewConstructor")
class InputCommandSelectionDialogView(
    context: Context,
    includeAi: Boolean,
    private val onInputCommandSelected: (inputCommandType: InputCommandType, replacementRange: IntRange) -> Unit,
) : DialogView(context) {
    // region Member Fields

    private val adapter = ContactNotesAdapter()
    /**
     * This is the display order: the three fixed commands come first, and the AI command is added
     * last only when includeAi is true. updateOptions filters this list without reordering it.
     */
    private val potentialInputCommands =
        buildList {
            addAll(
                listOf(
                    PotentialInputCommand(
                        InputCommandType.SNIPPET,
                        R.drawable.vector_insert_snippet_icon,
                        R.color.blue_500,
                        R.string.input_command_title_insert_snippet,
                        R.string.input_command_subtitle_insert_snippet,
                        ::handleInputCommandSelected,
                    ),
                    PotentialInputCommand(
                        InputCommandType.GIF,
                        R.drawable.vector_send_gif_icon,
                        R.color.blue_500,
                        R.string.input_command_title_send_gif,
                        R.string.input_command_subtitle_send_gif,
                        ::handleInputCommandSelected,
                    ),
                    PotentialInputCommand(
                        InputCommandType.CONTACT,
                        R.drawable.ic_vector_contacts,
                        R.color.blue_500,
                        R.string.input_command_title_mention_contacts,
                        R.string.input_command_subtitle_mention_contact,
                        ::handleInputCommandSelected,
                    ),
                ),
            )
            if (includeAi) {
                add(
                    PotentialInputCommand(
                        InputCommandType.AI,
                        R.drawable.ic_vector_ai,
                        R.color.purple_500,
                        R.string.input_command_title_generate_with_ai,
                        R.string.input_command_subtitle_generate_with_ai,
                        ::handleInputCommandSelected,
                    ),
                )
            }
        }
    /**
     * Stays IntRange.EMPTY until updateOptions runs, so a selection made before any update reports
     * an empty range.
     */
    private var replacementRange: IntRange = IntRange.EMPTY
    private val binding: InputCommandSelectionDialogBinding?

    // endregion

    // region Initialization

    init {
        LayoutInflater.from(context).inflate(R.layout.input_command_selection_dialog, this)

        // Binding must come after the inflate call, because bind looks up the child views that
        // inflation attached to this view.
        binding = InputCommandSelectionDialogBinding.bind(this)

        binding?.apply {
            recyclerView.adapter = adapter
        }
    }

    // endregion

    // region Private Methods

    private fun handleInputCommandSelected(type: InputCommandType) {
        dismiss()
        // Reports the range stored by the most recent updateOptions call, not a range captured
        // when the dialog was shown.
        onInputCommandSelected(type, replacementRange)
    }

    private fun setDialogPosition(viewAnchor: View) {
        binding?.card?.layoutParams.let {
            val frameLayoutParams = (it as? FrameLayout.LayoutParams)
            frameLayoutParams?.apply {
                gravity = Gravity.BOTTOM or Gravity.START

                // Bottom-start gravity plus a bottom margin equal to the anchor's measured height
                // places the card just above the anchor; for a 56px-tall anchor the margin is
                // 56px. If the card's params are not FrameLayout params, nothing changes.
                bottomMargin = viewAnchor.measuredHeight

                binding?.card?.layoutParams = this
            }
        }
    }

    // endregion

    // region Public Methods

    fun showFrom(activity: FragmentActivity, viewAnchor: SendMessageView) {
        // While the dialog is already visible, repeated calls neither reposition it nor show it
        // again.
        if (!isShown) {
            setDialogPosition(viewAnchor)
            show(activity)
        }
    }

    fun updateOptions(
        options: List<InputCommandType>,
        replacementRange: IntRange,
    ) {
        this.replacementRange = replacementRange

        binding?.apply {
            // The result keeps the order of potentialInputCommands, not of options: options
            // [CONTACT, SNIPPET] yields SNIPPET then CONTACT, duplicates in options add nothing,
            // and AI is left out when includeAi was false.
            val filteredOptions = potentialInputCommands.filter { options.contains(it.type) }
            adapter.submit(recyclerView = recyclerView, items = filteredOptions)
        }
    }

    // endregion

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
