/*
 * Shows the conversation filters as a full-height Material bottom sheet whose content is drawn in
 * Compose from ConversationFiltersViewModel. When the view is created, it starts filter
 * observation only if no filter is selected yet, and it always loads tag templates. It then
 * composes the screen, filter and template flows into animated content. Tag label choices are
 * forwarded to the view model, and a Dismiss event from the view model closes the sheet once the
 * view has started.
 */
package com.telmelia.feature.conversation.filter

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.slack.circuit.foundation.Circuit
import com.telmelia.common.android.collectOnStart
import com.telmelia.featurev2.contactlist.data.facets.TagTemplateFacet
import kotlinx.coroutines.flow.onEach
import unnamed.BottomSheetAction

internal class ConversationFiltersBottomSheetFragment : Hilt_ConversationFiltersBottomSheetFragment() {

    /** The Circuit the company and tag filters are shown through. */
    lateinit var circuit: Circuit

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
          requireContext(),
          theme,
        ).apply {
            // The value 3 is BottomSheetBehavior.STATE_EXPANDED, and a peek height equal to the
            // screen height keeps the sheet from resting half open.
            behavior.state = 3
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }
    }

    val viewModel by viewModels<ConversationFiltersViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        with(viewModel) {
            // The view model outlives the view, so this check keeps observation from restarting
            // when the view is recreated while a filter is already held.
            if (mutableState.value.selectedFilter == null) {
                observeFilter()
            }
            loadTagTemplates()
        }
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { FiltersAnimatedContent() }
        }
    }

    /**
     * The view model's screen, animated from one to the next, drawn by [ConversationFiltersContent]
     * from the filters and the selected tag template.
     */
    @Composable
    private fun FiltersAnimatedContent() {
        val screenState = viewModel.screenState.collectAsState()
        val filterState = viewModel.filterState.collectAsState()
        val selectedTag = viewModel.selectedTemplate.collectAsState()
        // The content is rebuilt only when one of these State objects changes identity, not on
        // each screen change.
        val content = remember(filterState, selectedTag) { ConversationFiltersContent(this, filterState, selectedTag) }
        AnimatedContent(targetState = screenState.value, label = "AnimatedContent") { screen -> content(this, screen) }
    }

    /** The tags chosen in [template]'s filter. */
    fun onTagLabelsSelected(labels: List<String>, template: TagTemplateFacet.Template) {
        viewModel.onTagLabelsSelected(labels, template)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.events
          .onEach { event ->
              when (event) {
                  BottomSheetAction.Dismiss -> dismiss()
              }
          }
          .collectOnStart(viewLifecycleOwner)
    }
}
