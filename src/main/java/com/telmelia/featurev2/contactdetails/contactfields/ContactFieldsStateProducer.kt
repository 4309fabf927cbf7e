/*
 * Builds the contact-fields screen state in Compose by merging a contact's persisted fields, read
 * through a paged query, with upserts still staged in `snapshotState`. Staged upserts become
 * properties, are keyed by template key alongside the persisted ones, and each tag template is
 * paired with a matching property or marked empty. Retained traced state holds pending edit,
 * access and from-number screens plus a flash message, all set from the event sink. When staged
 * changes clear after the first composition, the paged query is refreshed so newly persisted
 * values replace the staged ones.
 */
package com.telmelia.featurev2.contactdetails.contactfields

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.telmelia.di.kotlininject.ConversationIdProvider
import com.telmelia.di.kotlininject.findConversationId
import com.telmelia.featurev2.contactlist.data.ContactTagTemplatesLoader as LoadContactTemplatesOperation
import com.telmelia.featurev2.contactdetails.editaccess.EditContactAccessScreen
import com.telmelia.featurev2.contactdetails.editproperty.EditContactPropertyScreen
import com.telmelia.featurev2.inboxpicker.InboxPickerScreen
import com.telmelia.featurev2.inboxpicker.data.InboxListQuery
import com.telmelia.featurev2.globalsearch.data
import com.telmelia.featurev2.personreachout.PendingFromNumberSelection
import com.telmelia.graphql.pagination.collectPagedState
import com.telmelia.graphql.pagination.rememberPagedQuery
import com.telmelia.navigation.ConversationScreen
import com.telmelia.traceable.circuit.rememberTracedEventSink
import com.telmelia.ui.flashmessage.createFlashMessage
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AddressProperty
import unnamed.AddressPropertyType
import unnamed.BooleanProperty
import unnamed.BooleanPropertyType
import unnamed.CallStarter
import unnamed.ContactEditState
import unnamed.ContactEditor
import unnamed.ContactFieldNodeMapper as ContactFieldMapper
import unnamed.ContactFieldsPageSource
import unnamed.ContactFieldProperty as ContactProperty
import unnamed.ContactRepository
import unnamed.ContactSummary2
import unnamed.CoroutineDispatchers
import unnamed.DateProperty
import unnamed.DatePropertyType
import unnamed.EmailProperty
import unnamed.EmailPropertyType
import unnamed.EmptyTemplate
import unnamed.FlashMessage
import unnamed.FromNumberSelectionRequest
import unnamed.LocalTraceableStateRegistry as LocalTracer
import unnamed.NumberProperty
import unnamed.NumberPropertyType
import unnamed.PaginationConfig
import unnamed.PendingContactFields
import unnamed.PhoneProperty
import unnamed.PhonePropertyType
import unnamed.ScalarUpsert
import unnamed.fieldStateOf as ScopedSourceProvider
import unnamed.ScreenNavigator
import unnamed.TagChoice
import unnamed.TagsProperty
import unnamed.TagsPropertyType
import unnamed.TagsUpsert
import unnamed.TemplateMatch
import unnamed.TextProperty
import unnamed.TextPropertyType
import unnamed.TracedMutableState
import unnamed.UrlProperty
import unnamed.UrlPropertyType
import unnamed.collectAsStateRetained
import unnamed.formatDateValue
import unnamed.genericErrorMessage
import unnamed.isLoaded
import unnamed.rememberDispatcherScope
import com.slack.circuit.retained.rememberRetained
import unnamed.resolveTag
import unnamed.hasChanges
import unnamed.hasPendingChanges
import unnamed.id
import unnamed.name
import unnamed.startCall
import unnamed.state
import unnamed.tagIds
import unnamed.type
import unnamed.upserts

class ContactFieldsStateProducer(
    private val contactEditor: ContactEditor,
    private val contactFieldsRepository: LoadContactTemplatesOperation,
    private val contactRepository: ContactRepository,
    private val pageSource: ContactFieldsPageSource,
    private val conversationProvider: ConversationIdProvider,
    private val fieldMapper: ContactFieldMapper,
    private val inboxService: InboxListQuery,
    private val callStarter: CallStarter,
    private val conversationIdProvider: ConversationIdProvider,
    private val dispatchers: CoroutineDispatchers,
) {
    /**
     * A null contactId means there is no persisted contact: the source is empty and the state
     * always counts as loaded. A null contact is one still loading.
     */
    @Composable
    fun produce(
        contactId: String?,
        navigator: ScreenNavigator,
        contact: ContactSummary2?,
        snapshotState: State<PendingContactFields>,
        onUnhandledEvent: suspend CoroutineScope.(ContactFieldsEvent) -> Unit,
    ): ContactEditState {
        // The same tracer is handed to every `TracedMutableState` below, so all screen-level state
        // is registered in one place.
        val tracer = LocalTracer.current
        // This scope runs the paged query and the refresh launched from the effect, so neither is
        // tied to a single effect run.
        val pagingScope = rememberDispatcherScope(dispatchers)
        // Held with plain `remember`, unlike the pending screens below, which use
        // `rememberRetained`.
        var flashMessage by remember { TracedMutableState<FlashMessage?>(null, tracer) }

        // Tag templates; a null value is read as an empty list when templates are matched.
        val tags = collectAsStateRetained(contactFieldsRepository.data, null)
        collectAsStateRetained(contactFieldsRepository.state, null)
        // Inboxes the user can call from; `callFromInbox` treats null the same as no inboxes.
        val availableNumbers = collectAsStateRetained(inboxService.data, null)
        collectAsStateRetained(inboxService.state, null)

        // The query is keyed by `contactId`. Each node is mapped with whatever
        // `snapshotState.value` holds at mapping time, so mapping can take staged edits into
        // account.
        val contactsState =
            collectPagedState(
                rememberPagedQuery(
                    contactId,
                    PaginationConfig(1000, 1000),
                    pageSource::fetchPage,
                    pagingScope,
                    { node -> fieldMapper.toContactProperty(node, snapshotState.value) },
                ),
                dispatchers,
            )

        // Upserts that are still staged, shown as properties until they are persisted.
        val stagedFields: List<ContactProperty> =
            remember(snapshotState.value) {
                // This is recomputed whenever the snapshot value changes. Only upserts with
                // `hasChanges` become properties, and a tag upsert resolves each selected id
                // against its own options.
                snapshotState.value.upserts.values
                    .filter { it.hasChanges }
                    .map { upsert ->
                        when (upsert) {
                            is TagsUpsert ->
                                TagsProperty(
                                    upsert.templateKey,
                                    upsert.fieldId,
                                    upsert.name,
                                    upsert.tagIds.map { resolveTag(it, upsert.options) },
                                    upsert.options.map { TagChoice(it.id, it.name, it.colorHexCode) },
                                )
                            is ScalarUpsert ->
                                when (upsert.type) {
                                    // For text, email, phone and address, the raw staged string
                                    // becomes the property value unchanged.
                                    TextPropertyType ->
                                        TextProperty(upsert.templateKey, upsert.fieldId, upsert.name, upsert.value)
                                    EmailPropertyType ->
                                        EmailProperty(upsert.templateKey, upsert.fieldId, upsert.name, upsert.value)
                                    PhonePropertyType ->
                                        PhoneProperty(upsert.templateKey, upsert.fieldId, upsert.name, upsert.value)
                                    // A value that fails to parse becomes null: "12.5" gives 12.5
                                    // and "abc" gives null.
                                    NumberPropertyType ->
                                        NumberProperty(
                                            upsert.value.toDoubleOrNull(),
                                            upsert.templateKey,
                                            upsert.fieldId,
                                            upsert.name,
                                        )
                                    // If the instant does not parse, the property gets a null
                                    // instant, but the display text still comes from
                                    // `formatDateValue` on the raw string.
                                    DatePropertyType ->
                                        DateProperty(
                                            upsert.templateKey,
                                            upsert.fieldId,
                                            upsert.name,
                                            runCatching { Instant.parse(upsert.value) }.getOrNull(),
                                            formatDateValue(upsert.value),
                                        )
                                    // Strict parsing accepts only "true" or "false", so "TRUE" or
                                    // an empty value shows as false.
                                    BooleanPropertyType ->
                                        BooleanProperty(
                                            upsert.templateKey,
                                            upsert.fieldId,
                                            upsert.name,
                                            upsert.value.toBooleanStrictOrNull() ?: false,
                                        )
                                    // The raw value is passed as both of the last two arguments.
                                    UrlPropertyType ->
                                        UrlProperty(
                                            upsert.templateKey,
                                            upsert.name,
                                            upsert.fieldId,
                                            upsert.value,
                                            upsert.value,
                                        )
                                    AddressPropertyType ->
                                        AddressProperty(upsert.templateKey, upsert.fieldId, upsert.name, upsert.value)
                                    // A scalar upsert of tags type throws an
                                    // `IllegalStateException` inside this `remember` block and
                                    // fails the composition.
                                    TagsPropertyType ->
                                        error("Tags must stage as Upsert.Tags, not Upsert.Scalar")
                                }
                        }
                    }
            }

        // Persisted properties win; staged ones only fill templates that have no persisted value.
        val persistedState =
            remember(contactsState.value, stagedFields) {
                // Null entries and entries whose template key is null or blank are dropped. If two
                // properties share a key, `associateBy` keeps the last one.
                val persisted =
                    contactsState.value
                        .asSequence()
                        .filterNotNull()
                        .filterNot { it.templateKey == null }
                        .filter { !it.templateKey.isNullOrBlank() }
                        .associateBy { it.templateKey }
                // A staged property is kept only where no persisted one has the same key. With
                // persisted {email} and staged {email, phone}, only phone is added.
                val stagedOnly =
                    stagedFields
                        .filter { it.templateKey != null && !persisted.containsKey(it.templateKey) }
                        .associateBy { it.templateKey }
                // The key sets are disjoint by construction, so the plus never overwrites an
                // entry.
                persisted + stagedOnly
            }

        val effectiveTags =
            remember(contactsState.value, contactId, tags.value, persistedState) {
                // While an existing contact's fields are still loading, no templates are shown, so
                // none appears as an `EmptyTemplate` before its persisted value arrives.
                if (contactId != null && !isLoaded(contactsState.value)) {
                    emptyList()
                } else {
                    (tags.value ?: emptyList()).map { template ->
                        val persistedOption = persistedState[template.key]
                        if (persistedOption != null) {
                            TemplateMatch(template, persistedOption)
                        } else {
                            EmptyTemplate(template)
                        }
                    }
                }
            }

        // The pending navigation targets use `rememberRetained`, so they persist through
        // retained-state restoration until an event clears them.
        var pendingEditScreen by rememberRetained {
            TracedMutableState<EditContactPropertyScreen?>(null, tracer)
        }
        var pendingFromNumberSelection by rememberRetained {
            TracedMutableState<FromNumberSelectionRequest?>(null, tracer)
        }
        var pendingAccessEditScreen by rememberRetained {
            TracedMutableState<EditContactAccessScreen?>(null, tracer)
        }
        // This flag makes the effect skip a refresh on its first run.
        var isSubsequentRefresh by rememberRetained { TracedMutableState(false, tracer) }
        val editedProperty = remember { mutableStateOf<ContactProperty?>(null) }

        // The effect restarts when the contact id or the pending-changes flag changes. It
        // refreshes only when the flag is exactly false on a later run, for example after a switch
        // from true to false once staged edits clear.
        LaunchedEffect(contactId, snapshotState.value.hasPendingChanges) {
            if (isSubsequentRefresh && snapshotState.value.hasPendingChanges == false) {
                // Launched in `pagingScope` rather than the effect's own scope, so a restart of
                // the effect does not cancel a running refresh.
                pagingScope.launch { contactsState.value.refresh() }
            }
            isSubsequentRefresh = true
        }

        // With exactly one inbox, the call starts right away. With several, a picker request with
        // the CALL purpose is stored. With none, or a null list, a generic error flash is shown.
        suspend fun callFromInbox(phoneNumber: String) {
            val inboxes = availableNumbers.value ?: emptyList()
            val inbox = inboxes.singleOrNull()
            if (inbox != null) {
                callStarter.startCall(inbox.id, listOf(phoneNumber))
            } else if (inboxes.isNotEmpty()) {
                pendingFromNumberSelection =
                    FromNumberSelectionRequest(
                        phoneNumber,
                        InboxPickerScreen(),
                        PendingFromNumberSelection.Purpose.CALL,
                    )
            } else {
                flashMessage = createFlashMessage(genericErrorMessage)
            }
        }

        // Looks up the conversation for this inbox and number. It navigates when one is found and
        // otherwise shows the generic error flash.
        suspend fun startConversation(inboxId: String, phoneNumber: String) {
            val conversationId = conversationIdProvider.findConversationId(inboxId, listOf(phoneNumber))
            if (conversationId != null) {
                navigator.goTo(ConversationScreen(conversationId, false))
            } else {
                flashMessage = createFlashMessage(genericErrorMessage)
            }
        }

        // This only stores the screen; showing it depends on the returned state exposing
        // `pendingEditScreen`.
        fun showEditScreen(screen: EditContactPropertyScreen) {
            pendingEditScreen = screen
        }

        // Handles call, message, edit and dismiss events here and passes every other
        // `ContactFieldsEvent` to `onUnhandledEvent`.
        val eventSink =
            rememberTracedEventSink { event: ContactFieldsEvent ->
                when (event) {
                    is ContactFieldsEvent.Call -> callFromInbox(event.phoneNumber)
                    is ContactFieldsEvent.Message -> startConversation(event.inboxId, event.phoneNumber)
                    is ContactFieldsEvent.EditProperty -> {
                        // The edited property is recorded before the edit screen is set.
                        editedProperty.value = event.property
                        showEditScreen(event.screen)
                    }
                    is ContactFieldsEvent.EditAccess -> pendingAccessEditScreen = event.screen
                    // Clearing the request removes the from-number picker from the next returned
                    // state.
                    ContactFieldsEvent.DismissFromNumberSelection -> pendingFromNumberSelection = null
                    // Setting the message to null removes it from the next returned state.
                    ContactFieldsEvent.DismissFlashMessage -> flashMessage = null
                    else -> onUnhandledEvent(event)
                }
            }

        // The loaded flag is true for a contact with no id, and otherwise only once the paged
        // state reports loaded.
        return ContactEditState(
            contact,
            if (contactId == null) {
                // No contact id means nothing is persisted, so the field source is an empty list
                // and the paged results are ignored.
                ScopedSourceProvider(emptyList())
            } else {
                ScopedSourceProvider(contactsState.value)
            },
            stagedFields,
            effectiveTags,
            pendingEditScreen,
            pendingFromNumberSelection,
            pendingAccessEditScreen,
            flashMessage,
            contactId == null || isLoaded(contactsState.value),
            eventSink,
        )
    }
}
