package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.foundation.CircuitCompositionLocals
import com.telmelia.R
import com.telmelia.di.FilterScreenContent
import com.telmelia.featurev2.contactlist.data.facets.TagTemplateFacet
import com.telmelia.navigation.CompanyFilterResult
import com.telmelia.navigation.CompanyFilterScreen
import com.telmelia.navigation.ContactTagFilterResult
import com.telmelia.navigation.ContactTagFilterScreen
import kotlinx.collections.immutable.ImmutableList

/** The state a screen's content reads ([ConversationFiltersContent][com.telmelia.feature.conversation.filter.ConversationFiltersContent]'s filters and selected template). */
typealias rta = State<Any?>

typealias moe = State<Any?>

/** The id itself, where an id already typed is wrapped again. */
fun PhoneNumberId(id: PhoneNumberId): PhoneNumberId = id

/**
 * The conversation filters sheet as its screens draw it: whether anything differs from the
 * default filter (open conversations, no company or tag), the chosen status (open, done, unread,
 * unresponded; done is none of the other three), the chosen companies, the workspace's tag
 * templates and the chosen tags of each template (by template key).
 */
data class ConversationFiltersState(
    val hasActiveFilters: Boolean,
    val isOpenSelected: Boolean,
    val isDoneSelected: Boolean,
    val isUnreadSelected: Boolean,
    val isUnrespondedSelected: Boolean,
    val selectedCompanies: List<CompanyFilter>,
    val tagTemplates: List<TagTemplateFacet.Template>,
    val selectedTagLabels: Map<String, List<String>>,
)

/** A chosen company as the sheet's company row shows it. */
data class CompanyChip(val name: String)

/** What the sheet's base screen draws (see [ConversationFilterSheet.FilterSheet]). */
data class FilterSheetData(
    val clearAllEnabled: Boolean,
    val openSelected: Boolean,
    val doneSelected: Boolean,
    val unreadSelected: Boolean,
    val unrespondedSelected: Boolean,
    val selectedCompanies: ImmutableList<CompanyChip>,
    val tagTemplates: List<TagTemplateFacet.Template>,
    val selectedTagsByKey: Map<String, List<String>>,
)

object ConversationFilterSheet {
    /**
     * The sheet's base screen: the title with clear all (enabled while a filter differs from the
     * default) and done; the four statuses (open, done, unread, unresponded); the company row and
     * one row per tag template, each with what is chosen in it. A row's tap opens its filter.
     */
    @Composable
    fun FilterSheet(
        uiData: FilterSheetData,
        onOpenFilterClicked: () -> Unit,
        onDoneFilterClicked: () -> Unit,
        onUnreadFilterClicked: () -> Unit,
        onUnrespondedFilterClicked: () -> Unit,
        onClearAllFiltersClicked: () -> Unit,
        onDoneClicked: () -> Unit,
        onCompanyFiltersClicked: () -> Unit,
        onContactTagFilterClicked: (TagTemplateFacet.Template) -> Unit,
    ) {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.filters),
                    style = MaterialTheme.typography.titleLarge,
                    modifier = Modifier.weight(1f).padding(horizontal = 20.dp, vertical = 16.dp),
                )
                TextButton(onClick = onClearAllFiltersClicked, enabled = uiData.clearAllEnabled) {
                    Text(stringResource(R.string.clear_all))
                }
                TextButton(onClick = onDoneClicked) { Text(stringResource(R.string.done)) }
            }
            StatusChip(R.string.open, R.drawable.ic_conv_active, uiData.openSelected, onOpenFilterClicked)
            StatusChip(R.string.done, R.drawable.ic_conv_done, uiData.doneSelected, onDoneFilterClicked)
            StatusChip(R.string.unread, R.drawable.ic_conv_unread, uiData.unreadSelected, onUnreadFilterClicked)
            StatusChip(R.string.unresponded, R.drawable.ic_unresponded, uiData.unrespondedSelected, onUnrespondedFilterClicked)
            MultiSelectRow(
                stringResource(R.string.company),
                R.drawable.icon_company,
                uiData.selectedCompanies.map { it.name },
                R.plurals.companies_with_number,
                onCompanyFiltersClicked,
            )
            uiData.tagTemplates.forEach { template ->
                MultiSelectRow(
                    template.name,
                    R.drawable.ic_property_tags,
                    uiData.selectedTagsByKey[template.key].orEmpty(),
                    R.plurals.tags_with_number,
                ) { onContactTagFilterClicked(template) }
            }
        }
    }

    @Composable
    private fun StatusChip(label: Int, icon: Int, selected: Boolean, onClick: () -> Unit) {
        FilterChip(
            selected = selected,
            onClick = onClick,
            label = { Text(stringResource(label)) },
            leadingIcon = { Icon(painterResource(icon), contentDescription = null) },
            modifier = Modifier.padding(horizontal = 16.dp),
        )
    }

    /** A filter of many values: its [title], the count of the [chosen] ones ([countText]) and their names. */
    @Composable
    private fun MultiSelectRow(title: String, icon: Int, chosen: List<String>, countText: Int, onClick: () -> Unit) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 12.dp),
        ) {
            Icon(painterResource(icon), contentDescription = null)
            Column(modifier = Modifier.padding(start = 12.dp)) {
                Text(text = title, style = MaterialTheme.typography.bodyLarge)
                if (chosen.isNotEmpty()) {
                    Text(text = pluralStringResource(countText, chosen.size, chosen.size), style = MaterialTheme.typography.bodySmall)
                    chosen.forEach { Text(text = it, style = MaterialTheme.typography.bodySmall) }
                }
            }
        }
    }
}

object ConversationFilterScreens {
    /**
     * The company filter of [circuit] ([CompanyFilterScreen]) opened on the chosen companies of
     * [uiState]: its done button hands the chosen names to [onDone], closing it calls [onDismiss].
     */
    @Composable
    fun showCompanyFilter(
        circuit: Circuit,
        uiState: ConversationFiltersState,
        onDone: (List<String>) -> Unit,
        onDismiss: () -> Unit,
    ) {
        val screen = CompanyFilterScreen(uiState.selectedCompanies.map { it.companyName })
        CircuitCompositionLocals(circuit) {
            FilterScreenContent(screen, { result -> if (result is CompanyFilterResult) onDone(result.selectedCompanies) else onDismiss() }, onDismiss)
        }
    }

    /**
     * The tag filter of [circuit] ([ContactTagFilterScreen]) of [selectedTemplate], opened on
     * [labelsToDisplay]: its done button hands the chosen tags to [onDone], closing it calls
     * [onDismiss].
     */
    @Composable
    fun showContactTagFilter(
        circuit: Circuit,
        selectedTemplate: TagTemplateFacet.Template,
        labelsToDisplay: List<String>,
        onDone: (List<String>) -> Unit,
        onDismiss: () -> Unit,
    ) {
        val screen = ContactTagFilterScreen(selectedTemplate.key, selectedTemplate.name, labelsToDisplay)
        CircuitCompositionLocals(circuit) {
            FilterScreenContent(screen, { result -> if (result is ContactTagFilterResult) onDone(result.selectedTags) else onDismiss() }, onDismiss)
        }
    }
}
