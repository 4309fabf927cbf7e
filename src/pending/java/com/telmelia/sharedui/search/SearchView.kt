/*
 * Inflates a search layout into this view and gives its list an adapter. setSearchBehaviour links
 * a behaviour both ways: its state updates the binding and its actions reach the adapter, each
 * delivered through post. Showing and hiding the keyboard runs only once the view is added as a
 * lifecycle observer.
 */
package com.telmelia.sharedui.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.telmelia.R
import fl.hideKeyboard
import fl.showKeyboard
import iu.CommunicationDaos
import ju.SearchAdapter
import so.SearchViewBinding
import tu.ViewState

class SearchView constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs), LifecycleObserver {
    /**
     * attachToParent is true, so the inflated layout becomes this view's children.
     */
    private val binding: SearchViewBinding = DataBindingUtil.inflate<SearchViewBinding>(
        LayoutInflater.from(context), R.layout.view_search, this, true
    )
    val adapter = SearchAdapter()

    init {
        binding.searchList.adapter = adapter
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        context.showKeyboard(binding.edittextSearchInput)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        context.hideKeyboard(binding.edittextSearchInput)
    }

    fun setSearchBehaviour(searchBehaviour: SearchBehaviour<*>) {
        binding.searchBehaviour = searchBehaviour
        val behaviour = binding.searchBehaviour as SearchBehaviour<*>
        // post queues the update on the view's message queue, so the binding is changed on the UI
        // thread whichever thread calls onState.
        val onState: (ViewState) -> Unit = { post { binding.state = it } }
        behaviour.onState = onState
        // Deliver the current state right away
        onState(behaviour.stateFlow.value)
        (binding.searchBehaviour as SearchBehaviour<*>).onAction = { action -> post { adapter.onAction(action) } }
    }

    fun setNoDataModel(model: CommunicationDaos) {
        binding.noData.model = model
    }
}
