/*
 * Runs a bottom-sheet screen for choosing a status emoji and text from typed input or a
 * suggestions list. The view model's statusState is the shared source of truth: picked suggestions
 * and emojis go into it through selectStatus, and its debounced value is written back into the
 * text field and icon. Save sends the current state to updateSocialStatus. setView wires input
 * handling, setObservers wires the flows, and every collection is tied to viewLifecycleOwner.
 */
package com.telmelia.feature.status

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import bindingdelegate.viewBinding
import com.telmelia.R
import com.telmelia.android.common.collectFlow
import com.telmelia.android.common.textChanges
import com.telmelia.android.common.throttleClick
import com.telmelia.common.android.fragment.runIfAdded
import com.telmelia.databinding.FragmentSetStatusBinding
import dagger.hilt.android.AndroidEntryPoint
import emoji.EmojiPopupManager
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import statussheet.BaseBottomSheetFragment
import statussheet.SuggestionsAdapter

@AndroidEntryPoint
class SetStatusBottomSheetFragment : BaseBottomSheetFragment() {

	private val viewModel by viewModels<SetStatusViewModel>()

	private val binding: FragmentSetStatusBinding by viewBinding(FragmentSetStatusBinding::bind)

	@Inject
	lateinit var emojiPopupManager: EmojiPopupManager

	private val suggestionsAdapter = SuggestionsAdapter()

	/**
	 * Built lazily on the first icon click, when binding is already available; picked emojis
	 * arrive as text in the placeholder field passed here.
	 */
	private val emojiKeyboard by lazy {
		emojiPopupManager.createEmojiKeyboard(binding.root, binding.textinputedittextSetStatusEmojiPlaceholder, null, null)
	}

	override fun setView() {
		binding.run {
			textviewSetStatusIcon.bringToFront()

			recyclerviewSetStatusSuggestions.adapter = suggestionsAdapter

			imageviewSetStatusBack.throttleClick(300L) {
				dismiss()
			}
			textviewSetStatusSave.throttleClick(300L) {
				// Nothing is saved until statusState holds a value.
				viewModel.statusState.value?.let {
					viewModel.updateSocialStatus(it)
				}
			}
			textviewSetStatusIcon.throttleClick(300L) {
				emojiKeyboard.openEmojiPicker()
			}
			textinputedittextSetStatus.setOnFocusChangeListener { _, focus ->
				if (focus) {
					textinputedittextSetStatus.requestFocus()
				}
			}
			// The placeholder field acts as a one-shot receiver: each picked emoji is copied into
			// the state, then the field is cleared so the next pick fires again, and the empty
			// filter stops that clear from re-triggering. Selection is skipped when no state
			// exists yet or the emoji is unchanged.
			viewLifecycleOwner.collectFlow(
				textinputedittextSetStatusEmojiPlaceholder
					.textChanges()
					.filter { !it.isNullOrEmpty() }
					.onEach { text ->
						text?.toString()?.let { emoji ->
							val state = viewModel.statusState.value
							if (state != null && emoji != state.emoji) {
								viewModel.selectStatus(state.copy(emoji = emoji))
							}
							textinputedittextSetStatusEmojiPlaceholder.text?.clear()
						}
					}
			)
			// Shows the clear button only while there is text, including text written back from
			// statusState.
			viewLifecycleOwner.collectFlow(
				textinputedittextSetStatus
					.textChanges()
					.onEach { text ->
						imageviewSetStatusInputClear.isVisible = !text.isNullOrEmpty()
					}
			)
			imageviewSetStatusInputClear.throttleClick(300L) {
				textinputedittextSetStatus.text?.clear()
			}
		}
	}

	override fun setObservers() {
		// Tapping a suggestion makes it the current state, which then fills the field and icon
		// through the statusState observer below.
		viewLifecycleOwner.collectFlow(
			suggestionsAdapter.emissions.onEach { status ->
				viewModel.selectStatus(status)
			}
		)

		viewLifecycleOwner.collectFlow(
			viewModel.suggestedStatusList.onEach { list ->
				runIfAdded {
					// Submits the new suggestions to the adapter
					com.google.gson.internal.a_2.n(
						suggestionsAdapter,
						binding.recyclerviewSetStatusSuggestions,
						null,
						list,
					)
				}
			}
		)
		// Debounced by 100 ms so rapid selections update the views once; the cursor is moved to
		// the end of the restored text.
		viewLifecycleOwner.collectFlow(
			viewModel.statusState
				.filterNotNull()
				.debounce(100L)
				.onEach { state ->
					binding.run {
						textinputedittextSetStatus.run {
							setText(state.text)
							setSelection(length())
						}
						// A non-empty emoji replaces the default drawable as the icon; a null or
						// empty one restores the drawable and blanks the text.
						if (!state.emoji.isNullOrEmpty()) {
							textviewSetStatusIcon.background = null
							textviewSetStatusIcon.text = state.emoji
						} else {
							textviewSetStatusIcon.background = ContextCompat.getDrawable(
								requireContext(),
								R.drawable.ic_set_status_default,
							)
							textviewSetStatusIcon.text = ""
						}
					}
				}
		)
	}

	companion object {

	}
}
