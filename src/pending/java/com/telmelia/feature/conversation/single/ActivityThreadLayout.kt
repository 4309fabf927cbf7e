/*
 * Inflates the activity thread view into itself, keeps an ActivityThreadState in a private mutable
 * flow exposed read-only as state, and wires the data binding to its lifecycle owner and to
 * itself.
 */
package com.telmelia.feature.conversation.single

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.telmelia.R
import com.telmelia.android.common.IdGenerator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import so.ViewActivityThreadBinding
import tq.ActivityThreadState

class ActivityThreadLayout(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    val state: StateFlow<ActivityThreadState>
    private val mutableState = MutableStateFlow(
        ActivityThreadState(
            context = context,
            activities = emptyList(),
            expanded = emptyList(),
            scrollToActivityId = null
        )
    )

    /**
     * Runs after mutableState is initialized, because property initializers and init blocks
     * execute top to bottom.
     */
    init {
        state = mutableState.asStateFlow()
    }

    /**
     * Passing true attaches the inflated root as a child of this layout.
     */
    val binding =
        DataBindingUtil.inflate<ViewActivityThreadBinding>(
            LayoutInflater.from(context),
            R.layout.view_activity_thread,
            this,
            true
        )

    init {
        // findViewTreeLifecycleOwner searches up the parent chain, so it finds an owner only once
        // this view sits in an attached tree.
        IdGenerator.whenAttached(this) {
            binding.apply {
                lifecycleOwner = findViewTreeLifecycleOwner()
                layout = this@ActivityThreadLayout
            }
        }
    }
}
