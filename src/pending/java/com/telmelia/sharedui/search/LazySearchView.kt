/*
 * A search view that connects a LazySearchBehaviour to an inflated layout with an input field, a
 * clear icon, a results list and a no-results panel. bindSearchBehaviour hands the behaviour to
 * the data binding and collects its search state to toggle views and fill the list. It also
 * installs a handler that scrolls the list to the top. The view observes the owner's lifecycle to
 * hide the keyboard on pause and show it on resume.
 */
package com.telmelia.sharedui.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.telmelia.android.common.collectFlow
import databinding.ViewLazySearchBinding
import keyboard.hideKeyboard
import keyboard.showKeyboard
import kotlinx.coroutines.flow.onEach
import nodata.NoDataModel
import searchlist.LazySearchAdapter
import searchstate.ScrollToTop

class LazySearchView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    LifecycleObserver {

    /**
     * The click lambda reads binding only when it runs, after inflation, and asks the current
     * pager to load around the clicked position. If no behaviour or pager is bound, it does
     * nothing.
     */
    private val adapter = LazySearchAdapter(
        onItemClick = { _, position ->
            binding.searchBehaviour?.pageState?.value?.loadAround(position)
        },
    )

    private val binding = ViewLazySearchBinding
        .inflate(LayoutInflater.from(context), this, true).apply {
            recyclerviewSearch.adapter = adapter
        }

    fun bindSearchBehaviour(searchBehaviour: LazySearchBehaviour<*>, lifecycleOwner: LifecycleOwner) {
        binding.lifecycleOwner = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(this)
        binding.searchBehaviour = searchBehaviour
        binding.edittextSearchInput.hint = searchBehaviour.hint

        collectFlow(
            lifecycleOwner,
            searchBehaviour.searchState.onEach {
                binding.imageviewSearchInputClear.visibility =
                    if (it.isClearVisible) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                com.google.gson.internal.a_2.n(adapter, binding.recyclerviewSearch, null, it.results)

                // Null results count as not empty: for example, while results are null the
                // no-results panel stays hidden and the list stays visible.
                val resultsEmpty = it.results?.isEmpty() == true

                binding.noresultsSearch.visibility =
                    if (resultsEmpty && it.query.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                binding.recyclerviewSearch.visibility =
                    if (resultsEmpty.not()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            },
        )

        // Posting moves the scroll onto the view's UI thread queue, whatever thread calls the
        // handler.
        searchBehaviour.actionHandler = { action ->
            post {
                if (action == ScrollToTop) {
                    binding.recyclerviewSearch.scrollToPosition(0)
                }
            }
        }
    }

    fun setNoDataModel(model: NoDataModel) {
        binding.noresultsSearch.setModel(model)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        context.hideKeyboard(binding.edittextSearchInput)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        context.showKeyboard(binding.edittextSearchInput)
    }
}
