/*
 * Shows a search field preceded by a row of participant chips, each chip built in code from a chip
 * drawable resource. Assigning participants clears and rebuilds every chip, swaps the hint off or
 * back on, refreshes the end icon and hides the keyboard. A transition and a layout-time scroll
 * action run only when the chip count changes. At construction the edit text gets focus, key, US
 * phone-number formatting and emoji-aware text listeners, several of which are handed this view to
 * call back into.
 */
package com.telmelia.feature.conversation.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.telmelia.R
import com.telmelia.common.android.CommonAndroidUtils
import java.util.Locale
import unnamed.AppUiUtils
import unnamed.AppUtils3
import unnamed.ChipSelectAction
import unnamed.ConversationItemState
import unnamed.DispatchingLambda
import unnamed.EmojiSearchWatcher
import unnamed.FontLoader
import unnamed.SearchChipClickListener
import unnamed.SearchChipClickListener2
import unnamed.SearchChipKeyListener
import unnamed.SearchChipScrollAction
import unnamed.SearchFocusListener
import unnamed.TransitionManager2
import unnamed.ViewNewConversationParticipantsSearchBinding

internal class SearchChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
  private val binding: ViewNewConversationParticipantsSearchBinding

  /**
   * The hint is shown only while there are no chips, and the participants setter reapplies it when
   * the list becomes empty.
   */
  @StringRes
  var searchHint: Int? = null
    set(value) {
      field = value

      if (participants.isEmpty() && value != null) {
        binding.editText.setHint(value)
      }
    }

  lateinit var onChipClicked: (ConversationItemState) -> Unit

  lateinit var onChipRemoved: (ConversationItemState) -> Unit

  var onKeyboardKeyClicked: ((Int) -> Unit)? = null

  /**
   * The chip container keeps one trailing child that is never removed, and every chip is inserted
   * in front of it.
   */
  var participants: List<ConversationItemState> = emptyList()
    set(value) {
      field = value
      val isEmpty = value.isEmpty()
      if (!isEmpty) {
        binding.editText.hint = null
      } else {
        searchHint?.let(binding.editText::setHint)
      }
      updateEndIcon()
      val context = context

      with(binding) {
        AppUtils3.hideKeyboard(context, editText)

        val chipGroup = chipContainer
        val previousChildCount = chipGroup.childCount
        // Animate only when the number of chips changes
        val shouldAnimateBlocks = value.size != previousChildCount - 1
        chipGroup.removeViews(0, chipGroup.childCount - 1)

        if (shouldAnimateBlocks) {
          TransitionManager2.beginDelayedTransition(chipGroup, null)
        }

        value.forEach { item ->
          Chip(context).apply {
            setEnsureMinTouchTargetSize(false)
            val isSelectedItem = item.isSelected

            val phoneNumber = item.phoneNumber
            val text = item.text
            ChipDrawable.createFromResource(context, R.xml.chip_contact).apply {
              d0(isSelectedItem)
              L(false)

              if (isSelectedItem) {
                P(ColorStateList.valueOf(context.getColor(R.color.locked_white)))
              }
              setChipDrawable(this)
            }

            setCloseIconResource(R.drawable.ic_clear_input)
            setTextIsSelectable(item.isTextSelectable)

            closeIconTint = null
            textStartPadding = CommonAndroidUtils.dpToPx(6, this.context).toFloat()
            textEndPadding = CommonAndroidUtils.dpToPx(6, this.context).toFloat()
            closeIconEndPadding = CommonAndroidUtils.dpToPx(6, this.context).toFloat()

            setTextSize(12f)
            setTypeface(FontLoader.load(R.font.inter_medium, this.context))

            // A selected chip whose label differs from its raw number shows the formatted number
            // instead; otherwise the label is used as is.
            val formattedText =
              if (isSelectedItem && phoneNumber.value != text) AppUiUtils.formatter.formatForDisplay(phoneNumber) else text
            setText(formattedText)
            setTextColor(this.context.getColor(if (isSelectedItem) R.color.gray_2 else R.color.locked_white))

            // Body clicks go through the delayed-click helper with a value of 300, and close-icon
            // clicks use the same listener class, told apart by its last argument.
            CommonAndroidUtils.setClickListenerWithDelay(this, 300, SearchChipClickListener(this@SearchChipView, item, 0))
            setOnCloseIconClickListener(SearchChipClickListener(this@SearchChipView, item, 1))

            if (isTextSelectable) {
              post(ChipSelectAction(this, 0))
            }
            // Because each chip goes in at index 0, the last participant ends up first, so chips
            // appear in reverse list order before the trailing child.
            chipGroup.addView(this, 0)

            (layoutParams as ViewGroup.MarginLayoutParams).run {
              val margin = CommonAndroidUtils.dpToPx(5, context)
              val verticalMargin = CommonAndroidUtils.dpToPx(2, context)
              setMargins(leftMargin, verticalMargin, margin, verticalMargin)
            }
          }
        }

        if (shouldAnimateBlocks) {
          // This runs after the next layout, so the action sees the rebuilt chips' sizes.
          CommonAndroidUtils.doOnLayout(scrollView, SearchChipScrollAction(this@SearchChipView, 0))
        }
      }
    }

  init {
    binding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_new_conversation_participants_search,
        this,
        true,
    )

    CommonAndroidUtils.doOnLayout(this, SearchChipScrollAction(this@SearchChipView, 1))

    with(binding) {
      editText.onFocusChangeListener = SearchFocusListener(editText, this@SearchChipView)
      // Typed input is formatted as a US phone number.
      editText.addTextChangedListener(PhoneNumberFormattingTextWatcher(Locale.US.country))
      editText.addTextChangedListener(EmojiSearchWatcher(DispatchingLambda(this@SearchChipView, 15)))
      editText.setOnKeyListener(SearchChipKeyListener(this@SearchChipView))
    }
  }

  private fun updateEndIcon() {
    with(binding) {
      val isEmpty = editText.text.isNullOrEmpty()
      val isParticipantsEmpty = participants.isEmpty()
      // The snapshot keeps the end-icon listener working on the list as it was here, even after
      // participants is reassigned.
      val copy = participants.toList()

      // The icon shows when there is text or at least one chip, and the listener is told whether
      // text was present.
      inputLayout.isEndIconVisible = !isEmpty || !isParticipantsEmpty
      inputLayout.setEndIconOnClickListener(SearchChipClickListener2(!isEmpty, this@SearchChipView, copy))
    }
  }

  fun setInitialSearchText(initialText: String) {
    // Empty text is ignored and the current field is kept; otherwise the caret is moved to the
    // end.
    if (initialText.isEmpty()) return

    with(binding.editText) {
      setTextKeepState(initialText)
      setSelection(text?.length ?: 0)
    }
  }

  // Only an empty value is applied, which clears the search field
  fun setText(searchQuery: String) {
    if (searchQuery.isEmpty()) {
      binding.editText.setTextKeepState(searchQuery)
    }
  }

  fun setOnSearchChanged(onChanged: (Editable?) -> Unit) {
    // Each call adds another watcher rather than replacing earlier ones, so every registered
    // callback keeps firing.
    binding.editText.addTextChangedListener(EmojiSearchWatcher(onChanged))
  }

  companion object {
    const val DEFAULT_SEARCH_HINT_RES = 0
  }
}
