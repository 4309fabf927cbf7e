/*
 * A ConstraintLayout search screen that inflates its own binding and shows a ContactNotesAdapter
 * list. Once bindBehaviour gets a behaviour and a lifecycle owner, it follows the behaviour's
 * state flow: it sets the clear button's visibility, submits the results to the list, and switches
 * between the list and the no-results view. The same owner's pause and resume events hide and show
 * the keyboard for the search input. The behaviour also gets an event handler that points back at
 * this view.
 */
package com.telmelia.feature.legacy.search

import adapters.ContactNotesAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.telmelia.common.android.collectWithLifecycle
import databinding.LazySearchBinding
import handlers.SearchItemClickHandler
import helpers.ContextHelper
import keyboard.KeyboardHelper
import kotlinx.coroutines.flow.onEach
import nodata.NoDataModel
import usecases.HandleIncomingCallUseCase

class LazySearchView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    LifecycleObserver {
    val adapter = ContactNotesAdapter(clickHandler = SearchItemClickHandler(this, 9))

    val binding = LazySearchBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Runs after the adapter and binding initialisers above it, so both exist here; moved above
     * them, it would touch null fields.
     */
    init {
        binding.recyclerviewSearch.adapter = adapter
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        // Paired with onResume, so the keyboard follows the owner: it is gone while paused and
        // comes back on resume.
        KeyboardHelper.hide(context, binding.edittextSearchInput)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        KeyboardHelper.show(context, binding.edittextSearchInput)
    }

    fun bindBehaviour(
        searchBehaviour: LazySearchBehaviour<*>,
        lifecycleOwner: LifecycleOwner,
    ) {
        with(binding) {
            this.lifecycleOwner = lifecycleOwner

            //register this view for pause/resume callbacks
            lifecycleOwner.lifecycle.addObserver(this@LazySearchView)

            //bind search behaviour to this view
            behaviour = searchBehaviour

            (behaviour as LazySearchBehaviour<*>).let {
                //set hint text
                edittextSearchInput.setHint(it.hintRes)

                //observe search state
                it.stateFlow
                    .onEach { state ->
                        //toggle clear button visibility
                        imageviewSearchInputClear.isVisible = state.clearVisible

                        // No fragment manager is passed, and the results may be null, which the
                        // checks below treat as "not empty".
                        ContextHelper.submitItems(
                            adapter = adapter,
                            recyclerView = recyclerviewSearch,
                            fragmentManager = null,
                            data = state.results
                        )

                        //switch views based on the search results and query
                        val isNoResult = state.results?.isEmpty() == true
                        // Example: results empty and query "" makes isNoResult true, so both this
                        // view and the list are hidden. The same empty results with query "ab"
                        // show only this view.
                        noresultsSearch.isVisible = isNoResult && state.query.isNotEmpty()
                        // Null results give isNoResult false, so the list stays visible and the
                        // no-results view stays hidden.
                        recyclerviewSearch.isVisible = !isNoResult
                    }
                    .collectWithLifecycle(lifecycleOwner)

                //handle search behaviour events
                (behaviour as LazySearchBehaviour<*>).eventHandler =
                    HandleIncomingCallUseCase(this@LazySearchView, 19)
            }
        }
    }

    /**
     * Changes only the no-results view's content; it does not depend on bindBehaviour having run.
     */
    fun setNoDataModel(model: NoDataModel) {
        binding.noresultsSearch.setModel(model)
    }

    companion object {
        const val defaultIndex = 0
    }
}
