/*
 * Packs many small callbacks into one zero-argument function. The constructor picks a case by
 * caseIndex and stores up to two captured values, and invoke casts them to the types that case
 * expects and runs its body. Many cases forward a field of the second value to a callback held in
 * the first and return Unit. Others build and return a value such as a traceable state, a client,
 * a message or a search result. A wrong pairing of index and values fails with a
 * ClassCastException only when invoke runs, not at construction.
 */
package unnamed

import com.datadog.android.privacy.TrackingConsent
import com.telmelia.R
import com.telmelia.common.android.fragment.showToastMessage
import com.telmelia.feature.conversation.single.ConversationFragment
import com.telmelia.featurev2.contactdetails.contactnotes.ContactNotesStateProducer
import com.telmelia.featurev2.contactdetails.editproperty.EditContactName
import com.telmelia.featurev2.contactdetails.editproperty.EditContactNameScreen
import com.telmelia.featurev2.contactlist.ContactList
import com.telmelia.featurev2.contactlist.data.facets.TagTemplateFacet
import com.telmelia.featurev2.contactlist.filters.ContactFiltersPresenter
import com.telmelia.featurev2.conversationpicker.ConversationPicker
import com.telmelia.featurev2.home.CallTagFilterPresenter
import com.telmelia.traceable.circuit.TraceableStateRegistry
import com.stripe.android.identity.IdentityActivity
import com.stripe.android.identity.IdentityVerificationSheet
import java.util.Locale
import java.util.UUID
import java.util.concurrent.locks.ReadWriteLock
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import okhttp3.OkHttpClient

/**
 * caseIndex selects the branch; first and second are untyped and only mean something for the
 * branch they were captured for.
 */
class DispatchingLambda4(
    private val caseIndex: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Any? {

/**
 * Fixed to case 29, which falls to the else branch, and the arguments swap places, so the callback
 * becomes first and the core second.
 */
constructor(core: CoreInstance, callback: Function1<*, *>) : this(29, callback, core)
    /**
     * Nothing is cached between calls; each call re-runs the chosen branch on the same captured
     * values.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            invoke@ run {
                // Case 0 passes only the label item's id to the callback, not the item itself.
                val callback = first as Function1<Any, Unit>
                val item = second as CallLabelItem
                callback.invoke(item.id)
                return@invoke Unit
            }
        }
        1 -> {
            invoke@ run {
                val function1 = first as Function1<Any, Unit>
                val call = second as CallItem2
                // Case 1 wraps both the call id and its conversation id in a click event before
                // forwarding it.
                function1.invoke(CallItemClickEvent(call.id, call.conversationId))
                return@invoke Unit
            }
        }
        2 -> {
            invoke@ run {
                val function1 = first as Function1<Any, Unit>
                val issue = second as CallQualityIssue
                // Only the issue's type reaches the callback.
                function1.invoke(issue.type)
                return@invoke Unit
            }
        }
        3 -> {
            val registry = first as TraceableStateRegistry
            val presenter = second as CallTagFilterPresenter
            // Case 3 looks up the stored filters under this screen's filterKey; a null from the
            // store leaves filters null.
            val filters = presenter.eventHandler.filterStore.find(presenter.screen.filterKey) as CallFilters2?
            val selectedTags = filters?.selectedTags ?: emptySet<Any>()
            // Absent filters become an empty set, so the traceable state starts with no tags
            // selected rather than null; the state is built with the given registry.
            TraceableState<Set<Any>>(selectedTags, registry)
        }
        4 -> {
            invoke@ run {
                val trackedState = first as Function1<String, Unit>
                val callTag = second as CallTag
                val tagId = callTag.id
                // Case 4 forwards only the tag id.
                trackedState.invoke(tagId)
                return@invoke Unit
            }
        }
        5 -> {
            invoke@ run {
                // Cases 5 and 6 share one shape: a task is passed to s on the c_2 field, then
                // scheduleWork is called. They differ only in whether the task is built from a
                // UUID or a name.
                val workManager = first as androidx.work.impl.b
                val uuid = second as UUID
                val database = workManager.c_2
                database.s(
                    ScheduledTaskFunction(SessionCommandTask(26, workManager, uuid), 1)
                )
                SchedulerUtils.scheduleWork(workManager.b, workManager.c_2, workManager.e)
                return@invoke Unit
            }
        }
        6 -> {
            invoke@ run {
                val workManager = first as androidx.work.impl.b
                val name = second as String
                val database = workManager.c_2
                val task = WorkDatabaseTask(database, name, workManager, 1)
                database.s(ScheduledTaskFunction(task, 1))
                // This passes the local database variable, which is the same c_2 field case 5
                // reads directly.
                SchedulerUtils.scheduleWork(workManager.b, database, workManager.e)
                return@invoke Unit
            }
        }
        7 -> {
            invoke@ run {
                val state = first as FiltersScreenState
                val template = second as TagTemplate
                // Case 7 sends an event carrying only the template key through the state's event
                // sink.
                state.eventSink.invoke(TemplateKeyParams2(template.key))
                return@invoke Unit
            }
        }
        8 -> {
            invoke@ run {
                return@invoke Unit
            }
        }
        9 -> {
            invoke@ run {
                val onAction = first as Function1<UiAction, Unit>
                val action = second as UiAction
                // Case 9 forwards the action unchanged.
                onAction.invoke(action)
                return@invoke Unit
            }
        }
        10 -> {
            // Case 10 returns a one-element list pairing the fetcher factory with the captured
            // KClass.
            listOf((first as ImageFetcherFactory) to (second as KClass<*>))
        }
        11 -> {
            invoke@ run {
                val preview = first as LinkPreview?
                val value = preview?.url
                val trackedState = second as TraceableState<Any?>
                // Case 11 stores the preview's url, or null when there is no preview, through the
                // first delegated property of LinkPreviewSettings.
                trackedState.setValueFor(value, LinkPreviewSettings.delegatedProperties[0])
                return@invoke Unit
            }
        }
        12 -> {
            val list = second as List<*>
            // Case 12 wraps the captured list, unchanged, in a traceable state built with the
            // registry.
            TraceableState<List<*>>(list, first as TraceableStateRegistry)
        }
        13 -> {
            // Case 13 finds the captured second value in the composition's slot table and returns
            // the path to it plus the composition's parent items, paged with the composition
            // context.
            val composition = (first as CompositionHolder).composition
            val slotTable = composition.slotTable
            // Each reader is closed in a finally block, so a throw during the scan does not leave
            // it open.
            val reader = slotTable.openReader()
            // Finds the group, or the slot inside a group, that holds the searched value.
            val findResult = try {
                search@ run {
                    // Groups are scanned in index order and the first match wins, with a group's
                    // node checked before its slots, so a value held in several places resolves to
                    // the earliest group.
                    for (group in 0 until slotTable.groupCount) {
                        if (reader.hasNode(group) && run {
                                val node = reader.nodeAt(group)
                                // Matching is by identity, on the node itself or on the value
                                // inside a WrappedValue, so an equal but distinct object is not
                                // found.
                                node === second || (node as? WrappedValue)?.value === second
                            }
                        ) {
                            // A null slot marks a match on the group's node rather than on one of
                            // its slots.
                            return@search SlotLocation(group, null)
                        }
                        val groups = reader.groups
                        val dataStart = SlotTableUtils.dataIndex(group, groups)
                        val nextGroup = group + 1
                        // Each group takes five ints in groups, and the value at offset 4 of the
                        // next group's record minus dataStart gives this group's slot count. For
                        // example, dataStart 10 and a next-group value of 14 give 4 slots. The
                        // last group uses the reader's total slotCount instead.
                        val slotCount = (if (nextGroup < reader.groupCount) groups[(nextGroup * 5) + 4] else reader.slotCount) - dataStart
                        for (slot in 0 until slotCount) {
                            if (run {
                                    val value = reader.slotAt(group, slot)
                                    value === second || (value as? WrappedValue)?.value === second
                                }
                            ) {
                                return@search SlotLocation(group, slot)
                            }
                        }
                    }
                    // Null when no group node or slot holds the value.
                    null
                }
            } finally {
                reader.close()
            }

            val items = if (findResult != null) {
                // A fresh reader is opened because the first one is already closed.
                val pathReader = slotTable.openReader()
                val path = try {
                    ListUtils.collectPath(pathReader, findResult.group, findResult.slot)
                } finally {
                    pathReader.close()
                }
                // The path inside this table comes first, followed by the composition's parent
                // items.
                path + composition.parentItems()
            } else {
                // When the value is not found, the page still carries the context but has no
                // items.
                emptyList()
            }

            ItemsPage(items, composition.context)
        }
        14 -> {
            val viewModel = first as com.stripe.android.identity.viewmodel.c
            val resultListener = second as VerificationResultListener
            // Case 14 calls b0 on the view model, then passes Completed to the listener's y
            // method. The listener is cast to IdentityActivity, so any other listener type throws.
            viewModel.b0()
            val completed = IdentityVerificationSheet.VerificationFlowResult.Completed
            val activity = resultListener as IdentityActivity
            activity.y(completed)
            Unit
        }
        15 -> {
            val consent = first as TrackingConsent
            // Case 15 only builds the message text naming both consents and logs nothing itself.
            val consent1 = second as TrackingConsent
            "Unexpected consent migration from $consent to $consent1"
        }
        16 -> {
            val ref = first as Ref.BooleanRef
            val screen = second as EditContactNameScreen
            // Setting the shared BooleanRef lets code holding the same Ref see that this path ran
            // before the result is built.
            ref.element = true
            // A missing first or last name becomes an empty string in the result.
            EditContactName.Result(screen.firstName.orEmpty(), screen.lastName.orEmpty())
        }
        17 -> {
            invoke@ run {
                val function1 = first as Function1<Any, Unit>
                val summary = second as ContactSummary2
                val creatorId = summary.creatorId
                // Case 17 wraps the summary's creatorId in a ShowCreator event.
                function1.invoke(ShowCreator(creatorId))
                return@invoke Unit
            }
        }
        18 -> {
            val registry = first as TraceableStateRegistry
            val contactFiltersPresenter = second as ContactFiltersPresenter
            val value = contactFiltersPresenter.state.filters
            // Case 18 seeds a new traceable state with the presenter's current filters.
            TraceableState<ContactList.ContactFilters>(value, registry)
        }
        19 -> {
            invoke@ run {
                val state = first as ContactFiltersState
                val facet = second as TagTemplateFacet
                state.eventSink.invoke(GoToTagFilter(facet.template))
                return@invoke Unit
            }
        }
        20 -> {
            val query = first as TraceableState<*>
            val filters = second as TraceableState<*>
            val hasQuery = (query.value as String).isNotEmpty()

            // Case 20 is true when the query text is non-empty or the filters report hasFilters,
            // so an empty query with no filters gives false. A non-empty query returns before the
            // filters are read. The casts throw if a state holds another type.
            hasQuery || (filters.value as ContactList.ContactFilters).hasFilters
        }
        21 -> {
            invoke@ run {
                val onEvent = first as Function1<ShowContact?, Unit>
                val loaded = second as ContactLoaded
                val contact = loaded.contact
                val event = ShowContact(contact)
                // Case 21 forwards the loaded contact inside a ShowContact event.
                onEvent.invoke(event)
                return@invoke Unit
            }
        }
        22 -> {
            val producer = first as ContactNotesStateProducer
            val key = second as String
            // Case 22 returns whatever contactsSource yields for the key, cast to
            // InvalidateCallbackTracker.
            producer.contactsSource.invoke(key) as InvalidateCallbackTracker
        }
        23 -> {
            invoke@ run {
                val onCommandListener = first as Function1<CommandAction?, Unit>
                val command = second as CommandAction
                // Case 23 forwards the command unchanged.
                onCommandListener.invoke(command)
                return@invoke Unit
            }
        }
        24 -> {
            val ref = first as Ref.BooleanRef
            val callback = second as ResultCallback
            // As in case 16, the flag is set before the callback runs, so it is already true even
            // if the callback throws.
            ref.element = true
            AppUtils4.invokeWithUnit(callback)
            Unit
        }
        25 -> {
            invoke@ run {
                val stateHolder = first as ValueSetter
                val fragment = second as ConversationFragment
                // Case 25 reads the toolbar's current phone number from the state holder.
                val toolbarState = (stateHolder.value as ConversationState2).toolbarState
                val selectedPhoneNumber = toolbarState.phoneNumber.value
                // With no selected number, nothing is copied and no toast appears.
                if (selectedPhoneNumber != null) {
                    KindedAdapter.copyToClipboard(fragment.requireContext(), selectedPhoneNumber)
                    // The toast text fills the phone_number_copied string with the copied number.
                    showToastMessage(fragment, fragment.getString(R.string.phone_number_copied, selectedPhoneNumber))
                }
                return@invoke Unit
            }
        }
        26 -> {
            invoke@ run {
                val onSelect = first as Function1<String, Unit>
                val conversation = second as ConversationPicker.Conversation
                val id = conversation.id
                // Case 26 forwards only the conversation id.
                onSelect.invoke(id)
                return@invoke Unit
            }
        }
        27 -> {
            val factory = first as HttpClientFactory
            // Case 27 derives a new client from the base client's builder, so only the new client
            // gets the SettingsInterceptor and the base client stays unchanged.
            val builder = (factory.baseClient.value as OkHttpClient).newBuilder()
            builder.addInterceptor(SettingsInterceptor(factory.settings))
            builder.build()
        }
        28 -> {
            val instanceName = first as String
            val error = second as Throwable
            // Case 28 formats with Locale.US, so the text does not vary with the device locale.
            String.format(
                Locale.US,
                "SDK instance with name %s is not found, returning no-op implementation. Please make sure to call Datadog.initialize([instanceName]) before getting the instance. SDK instance was requested from:\n%s",
                instanceName,
                ThrowableUtils.stackTraceText(error).lines().drop(1).joinToString(separator = "\n")
            )
        }
        else -> {
            // The else branch serves case 29 from the secondary constructor; any other index
            // outside 0 to 28 also lands here and casts the same way.
            val core = second as CoreInstance
            invoke@ run {
                val callback = first as Function1<*, *>
                // Looks up the feature registered under the name tracing; null means no such
                // feature is registered.
                val feature = core.featuresByName["tracing"] as RegisteredFeature?

                if (feature == null) {
                    // Without that feature the callback is never run, and the call just returns
                    // Unit.
                    return@invoke Unit
                }

                // The work runs under the feature's write lock, which excludes readers and other
                // writers of that lock; the core's logger is also passed in.
                LockUtils.withLock(
                    (feature.featureLock as ReadWriteLock).writeLock(),
                    core.logger,
                    SwitchingFunction0(feature, callback, core, 22)
                )
                Unit
            }
        }
    }
}
