@file:JvmName("SendMessageViewExtKt")

package com.telmelia.feature.legacy

import android.text.SpannableStringBuilder
import kotlinx.coroutines.flow.update
import unnamed.SendMessageViewModel
import unnamed._state

public fun SendMessageViewModel.`removeTextRange`(`intRange`: IntRange) {
  _state.update { state ->
    val editable = SpannableStringBuilder(state.input)
    val newText = editable.replace(intRange.first, intRange.last, "")
    state.copy(input = newText.toString())
  }
}
