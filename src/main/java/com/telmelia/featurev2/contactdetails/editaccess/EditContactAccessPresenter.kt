/*
 * Builds the UI state for editing a contact's access, which can cover the whole organization,
 * chosen groups and chosen users. The state is rebuilt on each call to present. Two access loaders
 * feed four collected flows: one loader yields the current access and, from it, the initial
 * selection; the other yields the organization and its groups. Two pagers list members and groups,
 * and the group pager is filtered by the hidden-ID state. Effects keyed on the contact name, the
 * contact ID and the loaded access set the subtitle, start both loads and seed the editable
 * selection. Events pass through a traced sink into a remembered handler that updates the
 * selection, retries every load, or pops with a result.
 */
package com.telmelia.featurev2.contactdetails.editaccess

import androidx.compose.runtime.rememberUpdatedState
import com.telmelia.featurev2.contactdetails.editaccess.data.AccessLoadOperation
import com.telmelia.graphql.pagination.collectAsPagingState
import com.telmelia.graphql.pagination.rememberPager
import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AccessOptions
import unnamed.ComposerSlots
import unnamed.ContactAccess
import unnamed.DispatcherProvider
import unnamed.EditContactAccessUiState
import unnamed.TraceSpan as EventDispatcher
import unnamed.EventTracer
import unnamed.MutableValueState
import unnamed.PageConfig
import unnamed.PagedQuery
import unnamed.PagingCallback
import unnamed.PagedListState as PagingState
import unnamed.ScopeLocals
import unnamed.ScopeOwner
import unnamed.ScreenNavigator
import unnamed.ContactSharing as Sharing
import unnamed.TraceableInitialValue
import unnamed.TraceableLocals
import unnamed.TracedEventSink
import unnamed.UiComposer
import unnamed.UiState
import unnamed.collectAsState
import unnamed.isLoaded
import unnamed.launchEffect
import unnamed.rememberEventScope
import unnamed.rememberPresenterScope
import unnamed.rememberSaveableState
import unnamed.toReadOnlyList

/**
 * Each access loader exposes a data flow, an error flow and a load(contactId) call, and the two
 * paged queries back separate member and group lists.
 */
internal class EditContactAccessPresenter(
    private val screen: EditContactAccessScreen,
    private val navigator: ScreenNavigator,
    private val groupAccessRepository: AccessLoadOperation,
    private val userAccessRepository: AccessLoadOperation,
    private val memberPagingSource: PagedQuery,
    private val groupPagingSource: PagedQuery,
    private val scope: DispatcherProvider
) : ScreenPresenter {

    @Suppress("UNCHECKED_CAST")
    override fun present(changed: Int, composer: UiComposer): UiState {
        // This group must stay paired with composer.endReplaceGroup() just before the return. Every
        // remembered slot below is read in a fixed order between the two calls.
        composer.startReplaceGroup(-1817866015)
        val registryLocal = TraceableLocals.registry
        // The same registry seeds the three saveable states and is read again for the event sink.
        val registry = composer.consume(registryLocal) as TraceableStateRegistry
        val dispatchers = scope
        val coroutineScope = rememberPresenterScope(dispatchers, composer)
        // All four flows start at null, so access and options stay null until their loaders emit,
        // which keeps isLoading true unless an error arrives first.
        val groupState = collectAsState(groupAccessRepository.data, null, composer, 48)
        val groupErrorState = collectAsState(groupAccessRepository.error, null, composer, 48)
        val userState = collectAsState(userAccessRepository.data, null, composer, 48)
        val userErrorState = collectAsState(userAccessRepository.error, null, composer, 48)
        val empty = ComposerSlots.empty

        // Saveable states seeded from the traceable registry.
        val subtitleRegistryChanged = composer.changedInstance(registry)
        var subtitleInit = composer.rememberedValue()
        // The initializer is rebuilt only when the registry instance changes or the slot is still
        // empty; the same guard pattern protects every remembered value below.
        if (subtitleRegistryChanged || subtitleInit === empty) {
            subtitleInit = TraceableInitialValue(registry, 23)
            composer.updateRememberedValue(subtitleInit)
        }
        val subtitle = rememberSaveableState(emptyArray<Any?>(), subtitleInit as () -> Any?, composer, 0)
            as MutableValueState<String?>

        val sharingRegistryChanged = composer.changedInstance(registry)
        var sharingInit = composer.rememberedValue()
        if (sharingRegistryChanged || sharingInit === empty) {
            sharingInit = TraceableInitialValue(registry, 24)
            composer.updateRememberedValue(sharingInit)
        }
        val sharingState = rememberSaveableState(emptyArray<Any?>(), sharingInit as () -> Any?, composer, 0)
            as MutableValueState<Sharing?>

        val hiddenRegistryChanged = composer.changedInstance(registry)
        var hiddenInit = composer.rememberedValue()
        if (hiddenRegistryChanged || hiddenInit === empty) {
            hiddenInit = TraceableInitialValue(registry, 25)
            composer.updateRememberedValue(hiddenInit)
        }
        // Starts from the registry seed and is overwritten with the loaded access's user IDs by
        // the access effect further down.
        val hiddenMemberIds = rememberSaveableState(emptyArray<Any?>(), hiddenInit as () -> Any?, composer, 0)
            as MutableValueState<Set<String>>

        // The member pager uses PageConfig(50, 50) and no filter, while the group pager below
        // receives the hidden-ID filter.
        val memberPaging = collectAsPagingState(
            rememberPager(PageConfig(50, 50), memberPagingSource, coroutineScope, null, composer, 24),
            dispatchers,
            composer
        )
        val pageConfig = PageConfig(50, 50)
        val hiddenIdsChanged = composer.changed(hiddenMemberIds)
        // Bits of the caller's change mask that describe this presenter instance.
        val changedBits = (changed and 0xe) xor 6
        val filterThisChanged = (changedBits > 4 && composer.changed(this)) || (changed and 6) == 4
        val memberFilterChanged = filterThisChanged or hiddenIdsChanged
        var memberFilter = composer.rememberedValue()
        // Rebuilt when the hidden IDs state or the presenter changes, so the group pager gets a
        // new filter object whenever those inputs differ.
        if (memberFilterChanged || memberFilter === empty) {
            memberFilter = HiddenMembersFilter(this, hiddenMemberIds)
            composer.updateRememberedValue(memberFilter)
        }
        val groupPaging = collectAsPagingState(
            rememberPager(pageConfig, groupPagingSource, coroutineScope, memberFilter as Function1<*, *>, composer, 8),
            dispatchers,
            composer
        )

        val contactName = screen.contactName
        val subtitleStateChanged = composer.changed(subtitle)
        val nameThisChanged = (changedBits > 4 && composer.changed(this)) || (changed and 6) == 4
        val subtitleEffectChanged = nameThisChanged or subtitleStateChanged
        var subtitleEffect = composer.rememberedValue()
        if (subtitleEffectChanged || subtitleEffect === empty) {
            // The effect resets the subtitle to the screen's contact name and is launched with
            // contactName as its key.
            val effect: suspend CoroutineScope.() -> Unit = {
                subtitle.value = screen.contactName
            }
            subtitleEffect = effect
            composer.updateRememberedValue(effect)
        }
        launchEffect(composer, contactName, subtitleEffect as suspend CoroutineScope.() -> Unit)

        val contactId = screen.contactId
        val loadThisChanged = (changedBits > 4 && composer.changed(this)) || (changed and 6) == 4
        var loadEffect = composer.rememberedValue()
        if (loadThisChanged || loadEffect === empty) {
            // Both loads run one after the other in the same coroutine, and the effect is launched
            // with contactId as its key.
            val effect: suspend CoroutineScope.() -> Unit = {
                groupAccessRepository.load(screen.contactId)
                userAccessRepository.load(screen.contactId)
            }
            loadEffect = effect
            composer.updateRememberedValue(effect)
        }
        launchEffect(composer, contactId, loadEffect as suspend CoroutineScope.() -> Unit)

        val access = groupState.value as ContactAccess?
        val accessChanged = composer.changed(access)
        var rememberedInitial = composer.rememberedValue()
        // The initial selection is rebuilt only when access changes, and it stays null until the
        // group loader emits.
        if (accessChanged || rememberedInitial === empty) {
            val initial = if (access != null) {
                Sharing(access.entireOrganization, access.groupIds, access.userIds)
            } else {
                null
            }
            composer.updateRememberedValue(initial)
            rememberedInitial = initial
        }
        // Selection as loaded from the server, used to detect unsaved changes.
        val initialSharing = rememberedInitial as Sharing?
        val accessEffectChanged = composer.changed(hiddenMemberIds) or composer.changedInstance(access) or
            composer.changed(sharingState) or
            ((changedBits > 4 && composer.changed(this)) || (changed and 6) == 4) or
            composer.changedInstance(initialSharing)
        // The effect is rebuilt when the hidden IDs, the access value, the selection state, the
        // presenter or the initial selection changes, and it is launched with access as its key.
        var accessEffect = composer.rememberedValue()
        if (accessEffectChanged || accessEffect === empty) {
            val effect: suspend CoroutineScope.() -> Unit = {
                if (access != null) {
                    // Does nothing until access is loaded; on every run with access present, the
                    // hidden IDs are set to the access's user IDs.
                    hiddenMemberIds.value = access.userIds
                    // Seeding only while the selection is null stops user edits, and any value
                    // restored from saved state, from being overwritten when access emits again,
                    // such as after Retry.
                    if (sharingState.value == null) {
                        // An unsaved edit carried by the screen wins over the server values.
                        // Copying into LinkedHashSet keeps first-seen order and drops duplicates,
                        // so group IDs [a, b, a] become {a, b}.
                        val unsavedEdit = screen.unsavedEdit
                        sharingState.value = if (unsavedEdit != null) {
                            Sharing(
                                unsavedEdit.entireOrganization,
                                LinkedHashSet(unsavedEdit.groupIds),
                                LinkedHashSet(unsavedEdit.userIds)
                            )
                        } else {
                            initialSharing
                        }
                    }
                }
            }
            accessEffect = effect
            composer.updateRememberedValue(effect)
        }
        launchEffect(composer, access, accessEffect as suspend CoroutineScope.() -> Unit)

        val sharing = sharingState.value
        // A non-null value on either loader's error flow marks the screen as failed.
        val hasError = (groupErrorState.value as Throwable?) != null || (userErrorState.value as Throwable?) != null
        val options = userState.value as AccessOptions?
        val organization = options?.organization

        val handlerChanged = composer.changed(sharingState) or
            ((changedBits > 4 && composer.changed(this)) || (changed and 6) == 4) or
            composer.changed(coroutineScope) or composer.changed(memberPaging) or composer.changed(groupPaging)
        // The handler closes over these state holders, the scope and the pagers, so it is rebuilt
        // when any of them changes.
        var handler = composer.rememberedValue()
        if (handlerChanged || handler === empty) {
            val eventHandler: suspend CoroutineScope.(EditContactAccessEvent) -> Unit = { event ->
                when (event) {
                    is EditContactAccessEvent.UpdateSharing -> sharingState.value = event.sharing
                    // Retry runs in the presenter scope, reloads both loaders in order, then
                    // retries whichever paging states are non-null.
                    EditContactAccessEvent.Retry -> coroutineScope.launch {
                        groupAccessRepository.load(screen.contactId)
                        userAccessRepository.load(screen.contactId)
                        (memberPaging.value as PagingState?)?.retry()
                        (groupPaging.value as PagingState?)?.retry()
                    }
                    // Save does nothing while the selection is still null; otherwise the sets are
                    // copied to lists and the screen pops with the result.
                    EditContactAccessEvent.Save -> {
                        val current = sharingState.value
                        if (current != null) {
                            navigator.pop(
                                EditContactAccess.Result(
                                    current.entireOrganization,
                                    current.groupIds.toList(),
                                    current.userIds.toList()
                                )
                            )
                        }
                    }
                }
            }
            handler = eventHandler
            composer.updateRememberedValue(eventHandler)
        }

        // Traced event sink that runs the handler in a remembered scope.
        val dispatcher = composer.consume(TraceableLocals.dispatcher) as EventDispatcher
        val scopeOwner = composer.consume(ScopeLocals.owner) as ScopeOwner
        val rememberedEventScope = composer.rememberedValue()
        // A scope already held in this slot is reused; otherwise rememberEventScope creates one.
        val eventScope = (
            if (rememberedEventScope === empty) {
                rememberEventScope(dispatcher, scopeOwner, composer)
            } else {
                rememberedEventScope
            }
            ) as CoroutineScope
        val tracer = composer.consume(TraceableLocals.tracer) as EventTracer
        val sinkRegistry = composer.consume(registryLocal) as TraceableStateRegistry
        // rememberUpdatedState keeps one state object whose value tracks the latest handler, so
        // the sink can call the current handler.
        val latestHandler = rememberUpdatedState(handler as Function3<*, *, *, *>, composer)
        val sinkInputsChanged = composer.changedInstance(eventScope) or composer.changedInstance(tracer) or
            composer.changedInstance(sinkRegistry) or composer.changed(latestHandler)
        var sink = composer.rememberedValue()
        // The sink is rebuilt only when its scope, tracer, registry or handler state object
        // changes.
        if (sinkInputsChanged || sink === empty) {
            sink = TracedEventSink(eventScope, tracer, sinkRegistry, latestHandler, 26)
            composer.updateRememberedValue(sink)
        }
        val eventSink = sink as Function1<*, *>

        val subtitleText = subtitle.value
        val summary = access?.summary
        val groups = (userState.value as AccessOptions?)?.groups
        val groupList = toReadOnlyList(groups ?: emptyList())
        val memberPagingActions = PagingCallback(memberPaging.value as PagingState?, 4)
        val groupPagingActions = PagingCallback(groupPaging.value as PagingState?, 5)
        val organizationId = organization?.id
        // For example, groups {g1}, users {u1}, entireOrganization true and organization ID o give
        // {g1, u1, o}. While options are unloaded, the organization ID is left out even if
        // entireOrganization is set.
        val selectedIds: Set<String> = if (sharing == null) {
            emptySet()
        } else {
            buildSet {
                addAll(sharing.groupIds)
                addAll(sharing.userIds)
                if (sharing.entireOrganization && organizationId != null) {
                    add(organizationId)
                }
            }
        }
        // An error ends loading; otherwise loading lasts until both the access and the options are
        // non-null.
        val isLoading = !hasError && (access == null || (userState.value as AccessOptions?) == null)
        // A null selection never counts as a change. After seeding from an unsaved edit, this can
        // already be true if that edit differs from initialSharing.
        val hasChanges = sharing != null && sharing != initialSharing
        // Because && binds tighter than ||, an error alone marks loading as finished; otherwise
        // both loaders and both pagers must be loaded.
        val isLoadFinished = hasError || access != null && (userState.value as AccessOptions?) != null &&
            isLoaded(memberPaging.value as PagingState?) && isLoaded(groupPaging.value as PagingState?)
        val state = EditContactAccessUiState(
            subtitleText,
            organization,
            summary,
            groupList,
            memberPagingActions,
            groupPagingActions,
            selectedIds,
            isLoading,
            hasError,
            hasChanges,
            isLoadFinished,
            eventSink
        )
        composer.endReplaceGroup()
        return state
    }
}
