/*
 * Builds the Circuit for the contact list, its filter screens, the contact screen and the contact
 * edit screens, plus the Compose UIs they render through. The presenter factory builds
 * ContactListPresenter for the list and picks the other presenters by screen type; the UI factory
 * maps each screen to a state-typed ui. Filter screens run on a nested back stack set up by
 * FilterSheet or FilterScreenContent, which publishes a FilterSheetHost through LocalFilterSheet.
 * The filter UIs read that host to pop with their results or to apply the filters. The list UI
 * swaps itself for the filter sheet whenever its state carries a filter screen, and it reports
 * every user action through the state's eventSink.
 */
package com.telmelia.di

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material3.Checkbox
import androidx.compose.material3.TextButton
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import com.slack.circuit.backstack.rememberSaveableBackStack
import com.slack.circuit.foundation.NavigableCircuitContent
import com.slack.circuit.foundation.rememberCircuitNavigator
import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import com.telmelia.featurev2.contactdetails.ContactDetailsScreenContent
import com.telmelia.featurev2.contactdetails.ContactScreenServices
import com.telmelia.featurev2.contactdetails.contactDetailsPresenterOf
import com.telmelia.featurev2.contactdetails.editaccess.editContactAccessPresenterOf
import com.telmelia.featurev2.contactdetails.editaccess.editContactAccessUiOf
import com.telmelia.featurev2.contactdetails.editproperty.editContactPresenterOf
import com.telmelia.navigation.ContactDetailScreen
import unnamed.ContactDetailsUiState
import com.telmelia.featurev2.contactdetails.editproperty.editContactUiOf
import com.telmelia.featurev2.contactlist.ContactList
import com.telmelia.featurev2.contactlist.data.ContactCompanyFacetLoader
import com.telmelia.featurev2.contactlist.data.ContactTagTemplatesLoader
import com.telmelia.featurev2.contactlist.data.facets.AccessFacet
import com.telmelia.featurev2.contactlist.data.facets.TagTemplateFacet
import com.telmelia.featurev2.contactlist.filters.AccessFilterEvent
import com.telmelia.featurev2.contactlist.filters.AccessFilterPresenter
import com.telmelia.featurev2.contactlist.filters.AccessFilterResult
import com.telmelia.featurev2.contactlist.filters.AccessFilterScreen
import com.telmelia.featurev2.contactlist.filters.CompanyFilterEvent
import com.telmelia.featurev2.contactlist.filters.ContactFilterPresenter
import com.telmelia.featurev2.contactlist.filters.ContactTagFilterPresenter
import com.telmelia.featurev2.contactlist.filters.CreatorFilterResult
import com.telmelia.featurev2.contactlist.filters.CreatorFilterScreen
import unnamed.CreatorFilterEvent
import unnamed.CreatorFilterState
import com.telmelia.featurev2.contactlist.filters.TagFilterEvent
import com.telmelia.navigation.ContactTagFilterResult
import com.telmelia.navigation.ContactTagFilterScreen
import unnamed.AccessFilterState
import unnamed.ContactTagFilterState
import unnamed.TagFacet
import com.telmelia.featurev2.contactlist.filters.CompanyFilterPresenter
import com.telmelia.featurev2.contactlist.filters.ContactFilterEvent
import com.telmelia.featurev2.contactlist.filters.ContactFiltersPresenter
import com.telmelia.featurev2.contactlist.filters.ContactFiltersScreen
import com.telmelia.navigation.CompanyFilterResult
import com.telmelia.navigation.CompanyFilterScreen
import com.telmelia.navigation.ContactFilterScreen
import unnamed.ApplyFilters
import unnamed.CompanyFilterState
import unnamed.ContactFiltersState
import unnamed.ShowFilterScreen
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import com.apollographql.apollo.ApolloClient
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.runtime.ui.ui
import com.telmelia.R
import com.telmelia.featurev2.bulkselection.BulkSelectionStateProducer
import com.telmelia.featurev2.contactlist.ContactListPresenter
import com.telmelia.featurev2.contactlist.data.ContactFacetLoader
import com.telmelia.featurev2.contactlist.data.ContactItem
import com.telmelia.featurev2.contactlist.data.ContactPagingSource
import com.telmelia.featurev2.contactlist.data.ShareContactsOperation
import com.telmelia.navigation.ContactListScreen
import com.telmelia.storage.room.datasource.ContactsSettingsLocalDataSource
import kotlinx.coroutines.launch
import unnamed.ApplicationScope
import unnamed.ContactListState
import unnamed.ContactsPageQuery
import unnamed.CreateContact
import unnamed.DrawerEvents
import unnamed.OpenContact
import unnamed.ClearSelectionClicked
import unnamed.ContactSelectionToggled
import unnamed.DeleteClicked
import unnamed.DeleteConfirmed
import unnamed.DeleteDismissed
import unnamed.SelectAllClicked
import unnamed.BulkSelectToggle
import unnamed.BulkSelectionTopBar
import unnamed.OpenSearch
import unnamed.OperationContext2
import unnamed.RetryRequested
import unnamed.SearchTextChanged
import unnamed.SupervisorCoroutineScope

/**
 * The Circuit that ContactListFragment (the Contacts tab) shows its [ContactListScreen] through:
 * [ContactListPresenter], built as the presenter factory
 * (ScreenFactory case 2) builds it: its pages from [ContactPagingSource] (GraphQL ContactsV2, 50 a
 * page), the total and filtered counts ([ContactFacetLoader]), the share operation, the stored sort order
 * ([provideContactSortOrder][com.telmelia.di.kotlininject.provideContactSortOrder]), the bulk
 * selection and the app's dispatchers; whether filters are shown comes from the screen. Its
 * UI (ContactListContentKt) waits, so the screen's UI is drawn from [ContactListState]:
 * the title (a tap opens the side drawer), the search, filter (when filters are enabled) and new-contact buttons, the search field, the
 * count (the matches of the total while filtering) and one row per loaded contact (name, then company); a row's tap, the buttons and the field send the
 * presenter's events. The filter button opens the filter sheet in place of the list: the
 * all-filters screen ([ContactFiltersPresenter], its tag templates from [ContactTagTemplatesLoader])
 * and the company, access, creator and tag filters ([CompanyFilterPresenter] over [ContactCompanyFacetLoader],
 * [AccessFilterPresenter], [ContactFilterPresenter] and [ContactTagFilterPresenter] over [ContactFacetLoader]); the filters
 * it applies reach the contacts query. The counts come from [ContactFacetLoader] too. The
 * conversation filters sheet shows its company and tag filters through [FilterScreenContent].
 * The contact's edit screens (name, role, tags, field, date field and company), which close with
 * the edit as their result, come from [editContactPresenterOf] and [editContactUiOf]. The contact
 * screen ([ContactDetailScreen]) comes from [contactDetailsPresenterOf], where the Circuit is given
 * what it needs besides ([contactScreen]).
 */
@JvmOverloads
internal fun contactsCircuit(
    apolloClient: ApolloClient,
    contactsSettings: ContactsSettingsLocalDataSource,
    deleteContacts: com.telmelia.graphql.operation.MutationOperation,
    contactScreen: ContactScreenServices? = null,
): Circuit {
    // One dispatcher set (main, IO, default, in that order) is shared by every presenter and
    // loader this Circuit builds.
    val dispatchers = OperationContext2(kotlinx.coroutines.Dispatchers.Main, kotlinx.coroutines.Dispatchers.IO, kotlinx.coroutines.Dispatchers.Default)
    return Circuit.Builder()
        .addPresenterFactory { screen, navigator, _ ->
            if (screen is ContactListScreen) {
                // A new presenter is built per list screen. The paging-source factory casts the
                // query to ContactsPageQuery, so any other query type throws ClassCastException.
                // The two ContactFacetLoader instances differ only in their last argument.
                ContactListPresenter(
                    navigator,
                    screen.isFiltersEnabled,
                    { query -> ContactPagingSource(query as ContactsPageQuery, apolloClient) },
                    ContactFacetLoader(apolloClient, dispatchers, 4),
                    ContactFacetLoader(apolloClient, dispatchers, 3),
                    deleteContacts,
                    ShareContactsOperation(apolloClient, ApplicationScope(SupervisorCoroutineScope)),
                    unnamed.ContactSortOrderHolder(contactsSettings),
                    BulkSelectionStateProducer,
                    dispatchers,
                )
            } else {
                // Each filter screen gets a fresh loader of its own. ContactDetailScreen yields no
                // presenter when contactScreen is null. Any remaining screen is tried first as an
                // edit screen and then as an access edit screen; if both return null, no presenter
                // is made.
                when (screen) {
                    is ContactFiltersScreen -> ContactFiltersPresenter(screen, navigator, ContactTagTemplatesLoader(apolloClient, dispatchers))
                    is CompanyFilterScreen -> CompanyFilterPresenter(screen, navigator, ContactCompanyFacetLoader(apolloClient, dispatchers))
                    is AccessFilterScreen -> AccessFilterPresenter(screen, navigator, ContactFacetLoader(apolloClient, dispatchers, 0))
                    is CreatorFilterScreen -> ContactFilterPresenter(screen, navigator, ContactFacetLoader(apolloClient, dispatchers, 1))
                    is ContactTagFilterScreen -> ContactTagFilterPresenter(
                        screen,
                        navigator,
                        TagTemplateFacet.Template(screen.templateKey, screen.templateName),
                        ContactFacetLoader(apolloClient, dispatchers, 2),
                    )
                    is ContactDetailScreen -> contactScreen?.let {
                        // The contact presenter receives the services passed in, along with a
                        // supervisor-backed application scope built the same way as the share
                        // operation's.
                        contactDetailsPresenterOf(screen, navigator, apolloClient, dispatchers, ApplicationScope(SupervisorCoroutineScope), it)
                    }
                    else -> editContactPresenterOf(screen, navigator, apolloClient, dispatchers)
                        ?: editContactAccessPresenterOf(screen, navigator, apolloClient, dispatchers)
                }
            }
        }
        .addUiFactory { screen, _ ->
            when (screen) {
                is ContactListScreen -> ui<ContactListState> { state, _ -> ContactListUi(state) }
                is ContactFiltersScreen -> ui<ContactFiltersState> { state, _ -> ContactFiltersUi(state) }
                is CompanyFilterScreen -> ui<CompanyFilterState> { state, _ -> CompanyFilterUi(state) }
                is AccessFilterScreen -> ui<AccessFilterState> { state, _ -> AccessFilterUi(state) }
                is CreatorFilterScreen -> ui<CreatorFilterState> { state, _ -> CreatorFilterUi(state) }
                is ContactTagFilterScreen -> ui<ContactTagFilterState> { state, _ -> ContactTagFilterUi(screen, state) }
                is ContactDetailScreen -> ui<ContactDetailsUiState> { state, modifier -> ContactDetailsScreenContent(state, modifier) }
                else -> editContactUiOf(screen) ?: editContactAccessUiOf(screen)
            }
        }
        .build()
}

/** What the open filter sheet answers with: the filters to apply, and the sheet's own navigator. */
private class FilterSheetHost(val navigator: Navigator, val apply: (ContactList.ContactFilters) -> Unit)

/**
 * Static local with a null default: a filter UI composed outside FilterSheet or
 * FilterScreenContent sees no host, and its done or apply buttons do nothing through the safe
 * calls.
 */
private val LocalFilterSheet = staticCompositionLocalOf<FilterSheetHost?> { null }

/**
 * The list's filter sheet: [filterScreen] (all filters, or one of them) on a back stack of its own,
 * whose screens answer their parents; the all-filters screen's apply button hands its filters to
 * [onResult], and closing the sheet keeps the [filters] that were applied.
 */
@androidx.compose.runtime.Composable
private fun FilterSheet(
    filterScreen: ContactFilterScreen,
    filters: ContactList.ContactFilters,
    onResult: (ContactList.ContactFilters) -> Unit,
) {
    // Saveable back stack rooted at the requested filter screen, separate from the app's main
    // stack, so filter screens push and pop only inside the sheet.
    val backStack = rememberSaveableBackStack(filterScreen)
    // The root-pop callback reports the filters that were applied when the sheet opened. Closing
    // the sheet without pressing done therefore re-applies the same filters; for example, company
    // ["Acme"] stays ["Acme"].
    val navigator = rememberCircuitNavigator(backStack) { onResult(filters) }
    // The host hands each filter UI this sheet's navigator and onResult as its apply action.
    CompositionLocalProvider(LocalFilterSheet provides FilterSheetHost(navigator, onResult)) {
        NavigableCircuitContent(navigator, backStack, modifier = Modifier.fillMaxSize())
    }
}

/**
 * One filter screen of this Circuit ([filterScreen]) on a back stack of its own: the result its
 * done button pops with goes to [onResult], and popping it with no result to [onDismiss].
 */
@androidx.compose.runtime.Composable
internal fun FilterScreenContent(
    filterScreen: ContactFilterScreen,
    onResult: (PopResult) -> Unit,
    onDismiss: () -> Unit,
) {
    // Saveable back stack rooted at the single filter screen being shown.
    val backStack = rememberSaveableBackStack(filterScreen)
    // rememberUpdatedState lets the remembered navigator below call the latest onResult without
    // being rebuilt when the caller passes a new lambda.
    val currentOnResult = rememberUpdatedState(onResult)
    // Popping the root with no result ends up here and dismisses the content.
    val stackNavigator = rememberCircuitNavigator(backStack) { onDismiss() }
    // Wraps the stack navigator and delegates every call except pop.
    val navigator = remember(stackNavigator) {
        object : Navigator by stackNavigator {
            /**
             * A pop with a result goes to onResult and leaves the back stack untouched, returning
             * null. A pop without a result is a real pop and reaches onDismiss once it hits the
             * root.
             */
            override fun pop(result: PopResult?): Screen? {
                if (result == null) return stackNavigator.pop(null)
                currentOnResult.value(result)
                return null
            }
        }
    }
    // Only UI code that pops through the host's navigator reaches the wrapper;
    // NavigableCircuitContent and the presenters it creates use stackNavigator. The host's apply
    // is a no-op here, so the all-filters screen's done button has no effect in this container.
    CompositionLocalProvider(LocalFilterSheet provides FilterSheetHost(navigator) { }) {
        NavigableCircuitContent(stackNavigator, backStack, modifier = Modifier.fillMaxSize())
    }
}

@androidx.compose.runtime.Composable
private fun ContactFiltersUi(state: ContactFiltersState) {
    // Null outside a filter container.
    val host = LocalFilterSheet.current
    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.filters),
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.weight(1f).padding(horizontal = 20.dp, vertical = 16.dp),
            )
            // Clear and Dispose go to the presenter, which decides what clearing and closing do.
            TextButton(onClick = { state.eventSink(ContactFilterEvent.Clear) }) { Text(stringResource(R.string.clear_all)) }
            TextButton(onClick = { state.eventSink(ContactFilterEvent.Dispose) }) { Text(stringResource(R.string.close)) }
        }
        // The company row is built inline rather than with FilterRow and lists the chosen
        // companies as comma-separated text only when at least one is chosen.
        Column(
            modifier = Modifier.fillMaxWidth()
                .clickable { state.eventSink(ContactFilterEvent.Filter(CompanyFilterScreen(state.filters.company))) }
                .padding(horizontal = 20.dp, vertical = 12.dp),
        ) {
            Text(text = stringResource(R.string.company), style = MaterialTheme.typography.bodyLarge)
            if (state.filters.company.isNotEmpty()) {
                Text(text = state.filters.company.joinToString(), style = MaterialTheme.typography.bodySmall)
            }
        }
        // With no access chosen the label is null, so FilterRow shows just the title.
        FilterRow(stringResource(R.string.contact_access), state.filters.access?.let { accessLabel(it) }) {
            state.eventSink(ContactFilterEvent.Filter(AccessFilterScreen(state.filters)))
        }
        // Creators are listed by display name; an empty selection becomes null and shows no second
        // line.
        FilterRow(stringResource(R.string.filter_creator), state.filters.creator.takeIf { it.isNotEmpty() }?.joinToString { it.displayName }) {
            state.eventSink(ContactFilterEvent.Filter(CreatorFilterScreen(state.filters)))
        }
        // One row per tag template the presenter loaded. Tags are looked up by template, and a
        // template with no entry counts as having no tags chosen.
        state.tagTemplates.forEach { tagTemplate ->
            val template = tagTemplate.template
            val tags = state.filters.tags[template].orEmpty()
            FilterRow(template.name, tags.takeIf { it.isNotEmpty() }?.joinToString()) {
                state.eventSink(ContactFilterEvent.Filter(ContactTagFilterScreen(template.key, template.name, tags)))
            }
        }
        // Hands the filters currently shown to the host's apply. In FilterSheet that is onResult,
        // which the list turns into ApplyFilters.
        TextButton(onClick = { host?.apply?.invoke(state.filters) }, modifier = Modifier.padding(horizontal = 12.dp)) {
            Text(stringResource(R.string.done))
        }
    }
}

/** A row of the all-filters screen: the filter's [title], what it holds ([chosen]), a tap opens it. */
@androidx.compose.runtime.Composable
private fun FilterRow(title: String, chosen: String?, onClick: () -> Unit) {
    // The whole row is the tap target.
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 12.dp)) {
        Text(text = title, style = MaterialTheme.typography.bodyLarge)
        // The second line appears only when something is chosen.
        if (chosen != null) {
            Text(text = chosen, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** How an access value reads: everyone's and private access by their texts, others by their name. */
@androidx.compose.runtime.Composable
private fun accessLabel(access: AccessFacet): String = when (access.rawValue) {
    "EVERYONE" -> stringResource(R.string.contact_access_everyone)
    "PRIVATE" -> stringResource(R.string.contact_access_private)
    else -> access.name
}

/** A facet filter's title bar, its done button and its search field. */
@androidx.compose.runtime.Composable
private fun FacetFilterHeader(title: String, searchInput: String, onSearch: (String) -> Unit, onDone: () -> Unit) {
    // Title on the left, taking the remaining width; done on the right.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = title,
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.weight(1f).padding(horizontal = 20.dp, vertical = 16.dp),
        )
        TextButton(onClick = onDone) { Text(stringResource(R.string.done)) }
    }
    OutlinedTextField(
        value = searchInput,
        onValueChange = onSearch,
        singleLine = true,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
    )
}

/** A facet's row: its check box and [label]; a tap sends [onClick]. */
@androidx.compose.runtime.Composable
private fun FacetRow(label: String, checked: Boolean, onClick: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 10.dp),
    ) {
        // A null onCheckedChange makes the box display-only, so a tap is handled once, by the row,
        // rather than by both the row and the box.
        Checkbox(checked = checked, onCheckedChange = null)
        Text(text = label, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(start = 12.dp))
    }
}

@androidx.compose.runtime.Composable
private fun AccessFilterUi(state: AccessFilterState) {
    val host = LocalFilterSheet.current
    Column(modifier = Modifier.fillMaxSize()) {
        // Done pops with the single selected access, which may be null when none is picked.
        FacetFilterHeader(
            stringResource(R.string.contact_access),
            state.searchInput,
            { state.eventSink(AccessFilterEvent.EnterSearchInput(it)) },
            { host?.navigator?.pop(AccessFilterResult(state.selected)) },
        )
        // The error text sits above the list, and whatever items are loaded still show.
        if (state.hasError) {
            Text(text = stringResource(R.string.contact_list_failed_to_load_title), modifier = Modifier.padding(20.dp))
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(state.accessList.size) { index ->
                val access = state.accessList[index]
                // The check compares rawValue, not the objects, so an equal value from a reload
                // still shows as selected.
                FacetRow(accessLabel(access), access.rawValue == state.selected?.rawValue) {
                    state.eventSink(AccessFilterEvent.Click(access.rawValue, access.name))
                }
            }
        }
    }
}

@androidx.compose.runtime.Composable
private fun CreatorFilterUi(state: CreatorFilterState) {
    val host = LocalFilterSheet.current
    Column(modifier = Modifier.fillMaxSize()) {
        FacetFilterHeader(
            stringResource(R.string.filter_creator),
            state.searchInput,
            { state.eventSink(CreatorFilterEvent.SearchQueryChanged(it)) },
            { host?.navigator?.pop(CreatorFilterResult(state.selected.toList())) },
        )
        if (state.hasError) {
            Text(text = stringResource(R.string.filter_creator_failed_to_load_title), modifier = Modifier.padding(20.dp))
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(state.creators.size) { index ->
                val creator = state.creators[index]
                // Each tap toggles that creator; the presenter owns the selection.
                FacetRow(creator.displayName, creator in state.selected) { state.eventSink(CreatorFilterEvent.SelectionToggled(creator)) }
            }
        }
    }
}

/**
 * A tag template's filter: its tags, those picked checked; a tap on a tag already picked (when
 * the filter opened, by its name) drops it.
 */
@androidx.compose.runtime.Composable
private fun ContactTagFilterUi(screen: ContactTagFilterScreen, state: ContactTagFilterState) {
    val host = LocalFilterSheet.current
    // Every selected item is cast to TagFacet; any other type throws ClassCastException.
    val picked = state.selected.map { it as TagFacet }
    Column(modifier = Modifier.fillMaxSize()) {
        FacetFilterHeader(
            screen.templateName,
            state.searchInput,
            { state.eventSink(TagFilterEvent.EnterSearchInput(it)) },
            { host?.navigator?.pop(ContactTagFilterResult(screen.templateKey, screen.templateName, picked.map { it.optionName })) },
        )
        if (state.hasError) {
            Text(text = stringResource(R.string.contact_list_failed_to_load_title), modifier = Modifier.padding(20.dp))
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(state.tagFacets.size) { index ->
                val tag = state.tagFacets[index] as TagFacet
                // Picked tags are matched by option name, because those from when the filter
                // opened may be different objects than the loaded facets. For example, if "VIP"
                // was picked at opening and a fresh "VIP" facet loads, the row shows checked and a
                // tap sends the picked object, so the presenter drops the instance it holds.
                val chosen = picked.firstOrNull { it.optionName == tag.optionName }
                FacetRow(tag.optionName, chosen != null) { state.eventSink(TagFilterEvent.Click(chosen ?: tag)) }
            }
        }
    }
}

@androidx.compose.runtime.Composable
private fun CompanyFilterUi(state: CompanyFilterState) {
    val host = LocalFilterSheet.current
    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.company),
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.weight(1f).padding(horizontal = 20.dp, vertical = 16.dp),
            )
            // Selected companies are cast to String for the result; any other element type throws
            // ClassCastException.
            TextButton(onClick = { host?.navigator?.pop(CompanyFilterResult(state.selected.map { it as String })) }) {
                Text(stringResource(R.string.done))
            }
        }
        OutlinedTextField(
            value = state.searchInput,
            onValueChange = { state.eventSink(CompanyFilterEvent.EnterSearchInput(it)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        )
        if (state.hasError) {
            Text(text = stringResource(R.string.contact_list_failed_to_load_title), modifier = Modifier.padding(20.dp))
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(state.companies.size) { index ->
                val company = state.companies[index] as String
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth().clickable { state.eventSink(CompanyFilterEvent.Click(company)) }
                        .padding(horizontal = 20.dp, vertical = 10.dp),
                ) {
                    // Display-only box; the row's click sends the toggle.
                    Checkbox(checked = company in state.selected, onCheckedChange = null)
                    Text(text = company, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(start = 12.dp))
                }
            }
        }
    }
}

/**
 * In selection mode the top bar shows the selection's count, leaves selection mode and, with a
 * contact selected, deletes; under it the select-all toggle.
 */
@androidx.compose.runtime.Composable
private fun ContactSelectionBar(state: ContactListState) {
    // The title is the selected count, and the bar's action leaves selection mode.
    BulkSelectionTopBar(
        title = state.selectedContactsCount.toString(),
        onActionClick = { state.eventSink(ClearSelectionClicked) },
        content = {
            if (state.selectedContactsCount > 0) {
                // The delete button appears only when at least one contact is selected.
                IconButton(onClick = { state.eventSink(DeleteClicked) }) {
                    Icon(Icons.Default.Delete, contentDescription = stringResource(R.string.content_description_delete))
                }
            }
        },
    )
    // The select-all toggle reflects the state's checked flag and sends SelectAllClicked.
    BulkSelectToggle(state.isSelectAllContactsChecked, { state.eventSink(SelectAllClicked) })
}

/**
 * Asks before the selected contacts are deleted: the title and the confirm button name the count
 * (delete_contacts_title), the subtitle is delete_contacts_subtitle's form for that count, and a
 * centred footer follows.
 */
@androidx.compose.runtime.Composable
private fun DeleteContactsConfirmation(state: ContactListState) {
    val count = state.selectedContactsCount
    // The title picks its plural form by count and also inserts the count, so three contacts read
    // as the three-contact form with 3 filled in.
    val title = pluralStringResource(R.plurals.delete_contacts_title, count, count)
    // getQuantityString without format arguments only selects the subtitle's form for the count;
    // nothing is substituted into it.
    val subTitle = LocalContext.current.resources.getQuantityString(R.plurals.delete_contacts_subtitle, count)
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp)) {
        Text(text = title, style = MaterialTheme.typography.titleMedium)
        Text(text = subTitle, style = MaterialTheme.typography.bodyLarge)
        Row {
            TextButton(onClick = { state.eventSink(DeleteDismissed) }) { Text(stringResource(R.string.cancel)) }
            // The confirm button repeats the count-bearing title as its label.
            TextButton(onClick = { state.eventSink(DeleteConfirmed) }, modifier = Modifier.testTag("contact_list_delete_confirm")) {
                Text(title)
            }
        }
        // Centred footer under the buttons.
        Text(
            text = stringResource(R.string.delete_contacts_confirmation_footer),
            style = MaterialTheme.typography.bodySmall,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@androidx.compose.runtime.Composable
private fun ContactListUi(state: ContactListState) {
    // Coroutine scope tied to this composition, used to open the drawer from a click; leaving the
    // composition cancels it.
    val scope = rememberCoroutineScope()
    // The paged contacts are read before the filter branch, so this runs on every composition,
    // including while the sheet is shown.
    val contacts = state.contacts()
    val filterScreen = state.showFilterScreen
    // While a filter screen is set, the sheet replaces the entire list UI and the early return
    // skips the rest.
    if (filterScreen != null) {
        FilterSheet(filterScreen, state.appliedFilters) { filters -> state.eventSink(ApplyFilters(filters)) }
        return
    }
    Column(modifier = Modifier.fillMaxSize()) {
        // Selection mode replaces both the title row and the search field with the selection bar.
        if (state.isScreenSelectionModeOn) {
            ContactSelectionBar(state)
        } else {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.contacts),
                    style = MaterialTheme.typography.titleLarge,
                    modifier = Modifier.weight(1f).clickable { scope.launch { DrawerEvents.open() } }.padding(horizontal = 20.dp, vertical = 16.dp),
                )
                IconButton(onClick = { state.eventSink(OpenSearch) }, modifier = Modifier.testTag("contact_list_search_button")) {
                    Icon(Icons.Default.Search, contentDescription = stringResource(R.string.search_contacts_hint))
                }
                if (state.isFiltersEnabled) {
                    // The filter button asks for the filter sheet with null rather than a
                    // particular filter screen and leaves the choice to the presenter.
                    IconButton(onClick = { state.eventSink(ShowFilterScreen(null)) }) {
                        Icon(Icons.Default.FilterList, contentDescription = stringResource(R.string.filters))
                    }
                }
                IconButton(onClick = { state.eventSink(CreateContact) }) {
                    Icon(Icons.Default.Add, contentDescription = stringResource(R.string.add_new_contact))
                }
            }
            OutlinedTextField(
                value = state.searchInput,
                onValueChange = { state.eventSink(SearchTextChanged(it)) },
                singleLine = true,
                placeholder = { Text(stringResource(R.string.search_contacts_hint)) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            )
        }
        // The count line shows in both modes.
        Text(
            text = state.contactsMatchesOfTotal,
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.testTag("contact_list_count").padding(horizontal = 20.dp, vertical = 4.dp),
        )
        // The delete confirmation is drawn inline above the list, not as a dialog.
        if (state.isDeleteContactsConfirmationVisible) {
            DeleteContactsConfirmation(state)
        }
        // Only a failed refresh shows the tappable retry text; errors while loading further pages
        // show nothing here.
        if (contacts.loadState.refresh is LoadState.Error) {
            Text(
                text = stringResource(R.string.contact_list_failed_to_load_title),
                modifier = Modifier.clickable { state.eventSink(RetryRequested) }.padding(20.dp),
            )
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Rows are built by index with no keys. A slot whose item is still null, such as a
            // placeholder, draws nothing, and reading it by index lets paging load that page.
            items(contacts.itemCount) { index ->
                val contact = contacts[index] as ContactItem? ?: return@items
                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(start = 8.dp)) {
                    Checkbox(
                        checked = state.manuallySelectedContacts[contact.id] ?: state.isSelectAllContactsActivated,
                        onCheckedChange = { state.eventSink(ContactSelectionToggled(contact.id)) },
                        modifier = Modifier.testTag("contact_list_select_${contact.id}"),
                    )
                    // Only the text column opens the contact, so a tap on the box toggles
                    // selection without navigating.
                    Column(modifier = Modifier.weight(1f).clickable { state.eventSink(OpenContact(contact.id)) }.padding(horizontal = 12.dp, vertical = 10.dp)) {
                        Text(text = contact.name, style = MaterialTheme.typography.bodyLarge)
                        // The company line is drawn only when the contact has a company.
                        contact.company?.let { Text(text = it, style = MaterialTheme.typography.bodySmall) }
                    }
                }
            }
        }
    }
}
