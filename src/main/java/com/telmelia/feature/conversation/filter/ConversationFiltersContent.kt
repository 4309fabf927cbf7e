/*
 * Draws one of three conversation filter screens, picked by the given Screen. Each branch reads
 * the current filter state from the held state value and sends user actions back through the
 * fragment's view model. The main screen copies that state into FilterSheetData for the filter
 * sheet. The company and contact tag screens go through fragment.circuit instead. The tag screen
 * draws nothing unless a tag template is selected.
 */
package com.telmelia.feature.conversation.filter

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.telmelia.feature.conversation.filter.ConversationFiltersViewModel.Screen
import com.telmelia.featurev2.contactlist.data.facets.TagTemplateFacet
import kotlin.collections.emptyList
import kotlinx.collections.immutable.toImmutableList
import unnamed.CompanyChip
import unnamed.ConversationFiltersState
import unnamed.ConversationFilterScreens as FilterScreens
import unnamed.ConversationFilterSheet as FilterSheetBuilder
import unnamed.FilterSheetData
import unnamed.moe
import unnamed.rta

internal class ConversationFiltersContent(
    private val fragment: ConversationFiltersBottomSheetFragment,
    state: rta,
    selectedTag: rta
) {
    /**
     * Every branch of invoke reads .value from these fields while composing, so state.value must
     * hold a ConversationFiltersState or the casts below throw.
     */
    private val state: moe = state
    private val selectedTag: moe = selectedTag

    @Composable
    operator fun invoke(scope: AnimatedContentScope, screen: Screen) {
        when (screen) {
            Screen.Main -> {
                val uiState = state.value as ConversationFiltersState

                // Each selected company becomes a chip carrying only its name, and the chips go
                // into an immutable list. Tag templates and selected labels pass through
                // unchanged.
                val effectiveData = FilterSheetData(
                    uiState.hasActiveFilters,
                    uiState.isOpenSelected,
                    uiState.isDoneSelected,
                    uiState.isUnreadSelected,
                    uiState.isUnrespondedSelected,
                    uiState.selectedCompanies.map { CompanyChip(it.name) }.let { companies ->
                        companies.toImmutableList()
                    },
                    uiState.tagTemplates,
                    uiState.selectedTagLabels
                )

                val viewModel = fragment.viewModel
                FilterSheetBuilder.FilterSheet(
                    uiData = effectiveData,
                    onOpenFilterClicked = remember(viewModel) { viewModel::onOpenFilterClick },
                    onDoneFilterClicked = remember(viewModel) { viewModel::onDoneFilterClick },
                    onUnreadFilterClicked = remember(viewModel) { viewModel::onUnreadFilterClick },
                    onUnrespondedFilterClicked = remember(viewModel) { viewModel::onUnrespondedFilterClick },
                    onClearAllFiltersClicked = remember(viewModel) { viewModel::onClearAllSelected },
                    onDoneClicked = remember(viewModel) { viewModel::onDoneSelected },
                    onCompanyFiltersClicked = remember(viewModel) { viewModel::onCompanySelected },
                    onContactTagFilterClicked = remember(viewModel) { viewModel::onTagSelected }
                )
            }

            Screen.CompanyFilters -> {
                FilterScreens.showCompanyFilter(
                    circuit = fragment.circuit,
                    uiState = state.value as ConversationFiltersState,
                    onDone = remember(fragment.viewModel) { fragment.viewModel::onCompanyFilterDone },
                    onDismiss = remember(fragment.viewModel) { fragment.viewModel::onCompanyFilterDismiss }
                )
            }

            Screen.ContactTagFilters -> {
                // If no template is selected, return leaves invoke before anything is drawn for
                // this screen.
                val selectedTemplate =
                    (selectedTag.value as TagTemplateFacet.Template?) ?: return

                val currentUiState = state.value as ConversationFiltersState

                // Labels are looked up by the template's id. A template whose id is not in the map
                // gets emptyList(), so the screen opens with no labels chosen.
                val labelsToDisplay = currentUiState
                    .selectedTagLabels[selectedTemplate.id]
                    ?: emptyList()

                FilterScreens.showContactTagFilter(
                    circuit = fragment.circuit,
                    selectedTemplate = selectedTemplate,
                    labelsToDisplay = labelsToDisplay.toImmutableList(),
                    onDone = { fragment.onTagLabelsSelected(it, selectedTemplate) },
                    onDismiss = remember(fragment.viewModel) { fragment.viewModel::onTagFilterDismiss }
                )
            }
        }
    }

}
