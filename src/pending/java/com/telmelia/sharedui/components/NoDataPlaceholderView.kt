/*
 * Placeholder layout that inflates its data-binding layout into itself and displays the non-null
 * NoDataPlaceholderModel given to setModel.
 */
package com.telmelia.sharedui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.telmelia.android.common.IdGenerator
import databinding.NoDataPlaceholderBinding
import uimodel.NoDataPlaceholderModel

public class NoDataPlaceholderView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val binding = NoDataPlaceholderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The binding's lifecycle owner is set from the view tree inside this attach callback, so
        // bound model values can be observed.
        IdGenerator.doOnAttach(this) {
            binding.lifecycleOwner = findViewTreeLifecycleOwner()
        }
    }

    public fun setModel(model: NoDataPlaceholderModel) {
        binding.model = model
    }
}
