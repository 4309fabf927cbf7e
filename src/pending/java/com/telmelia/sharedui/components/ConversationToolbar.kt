/*
 * Toolbar that inflates its data-binding layout into itself and shows whatever
 * ConversationToolbarModel is passed to setModel; a null model is passed to the binding as is.
 */
package com.telmelia.sharedui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.material.appbar.MaterialToolbar
import com.telmelia.android.common.IdGenerator
import databinding.ConversationToolbarBinding
import uimodel.ConversationToolbarModel

public class ConversationToolbar(
    context: Context,
    attrs: AttributeSet
) : MaterialToolbar(context, attrs) {

    private val binding = ConversationToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The view-tree lifecycle owner is looked up inside this attach callback, so the binding
        // can observe lifecycle-aware model values.
        IdGenerator.doOnAttach(this) {
            binding.lifecycleOwner = findViewTreeLifecycleOwner()
        }
    }

    public fun setModel(model: ConversationToolbarModel?) {
        binding.model = model
    }
}
