/*
 * Bundles many unrelated one-argument callbacks into one class: the constructor captures a
 * selector `kind` and two values, and `invoke` casts those values and its argument to the types
 * the selected branch expects. Branches fill bottom-sheet menus, declare lazy-list items, read and
 * write `conversation` rows through prepared statements, update filter state, add analytics
 * fields, emit a crash log record, and draw or move Compose content. Branches share no state of
 * their own; anything lasting lives in the captured objects. If `kind` and the captured values do
 * not match, the first failing cast throws `ClassCastException` before any work is done.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.LayoutDirection
import com.telmelia.R
import com.telmelia.common.android.StringParcelable
import com.telmelia.feature.contact.single.ContactFragment
import com.telmelia.feature.contact.single.ContactItemAction
import com.telmelia.feature.contact.single.notes.NotesViewModel
import com.telmelia.feature.conversation.filter.ConversationFiltersBottomSheetFragment
import com.telmelia.feature.conversation.filter.ConversationFiltersViewModel
import com.telmelia.feature.conversation.single.ConversationItemsViewModel
import com.telmelia.feature.legacy.bottomsheet.BottomSheetItem
import com.telmelia.feature.permissions.PermissionResult
import com.telmelia.feature.phone.action.NumberAction
import com.telmelia.feature.settings.contacts.ContactsSettingsFragment
import com.telmelia.featurev2.contactdetails.editaccess.EditContactAccess.EntityKind
import com.telmelia.featurev2.contactlist.data.facets.TagTemplateFacet
import com.telmelia.storage.room.dao.ConversationFiltersDao
import com.stripe.android.identity.states.IdentityScanState.ScanType
import io.opentelemetry.api.common.AttributeType
import java.io.IOException
import java.io.StringWriter
import kotlinx.coroutines.flow.update
import okhttp3.internal.cache.DiskLruCache
import kotlin.jvm.internal.Ref

/**
 * A single-argument callback whose behaviour is selected by [kind].
 */
class MultiplexFunction1(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {

    // The Boolean parameter only tells this overload apart from the primary constructor.
    constructor(second: Any?, flag: Boolean, first: Any?, kind: Int) : this(kind, first, second)

    /**
     * Most branches return `Unit`. Branch 10 returns an `UpdateRow` or null, branch 13 returns a
     * `ConversationFiltersWithRelations` or null, and branches 14 and 21 return whatever their
     * delegate call returns. The same instance can be invoked repeatedly. Each call re-casts
     * `first` and `second`, so a branch sees changes made through those captured objects between
     * calls.
     */
    override fun invoke(p1: Any?): Any? {

        // Only 0 through 28 have their own branch. Every other value, including negatives, falls
        // to the final `else`, which treats the captured values as a member toggle.
        return when (kind) {

            // Adds two items to the sheet: "add a property" and "delete". Both carry the property
            // type wrapped in a `StringParcelable` and differ by request id. The delete item
            // passes `true` in the slot that branch 1 fills with `action.isDestructive`; the add
            // item passes `false`.
            0 -> {
                val contactFragment = first as ContactFragment
                val propertyType = second as String
                val sections = p1 as MutableList<BottomSheetItem>

                // `requireContext` throws if the fragment is not attached, so this callback must
                // run while the fragment is attached.
                val addContext = contactFragment.requireContext()
                val addArgument = StringParcelable(propertyType)
                sections.add(
                    BottomSheetItem.Simple(
                        R.drawable.ic_add,
                        R.color.gray_2,
                        addContext.getString(R.string.add_a_property),
                        null,
                        false,
                        "requestAddContactProperty",
                        addArgument,
                    ),
                )

                // The context is fetched again, and a second parcelable is built from the same
                // string. The two items therefore carry equal but separate payload objects.
                val deleteContext = contactFragment.requireContext()
                val deleteArgument = StringParcelable(propertyType)
                sections.add(
                    BottomSheetItem.Simple(
                        R.drawable.ic_delete,
                        R.color.gray_2,
                        deleteContext.getString(R.string.delete),
                        null,
                        true,
                        "requestDeleteContact",
                        deleteArgument,
                    ),
                )

                Unit
            }

            // Adds one item per action, in list order, and all of them share the request id
            // `contactItemActionRequestId`. The receiver must therefore use the
            // `ContactItemAction` payload to tell which action was tapped. An empty action list
            // adds nothing to the sheet.
            1 -> {
                val actionsState = second as ContactItemActionsState
                val contactFragment = first as ContactFragment
                val sections = p1 as MutableList<BottomSheetItem>

                for (action in actionsState.actions as List<ContactItemAction>) {
                    val context = contactFragment.requireContext()
                    sections.add(
                        BottomSheetItem.Simple(
                            action.iconRes,
                            R.color.gray_2,
                            context.getString(action.titleRes),
                            null,
                            action.isDestructive,
                            "contactItemActionRequestId",
                            action,
                        ),
                    )
                }

                Unit
            }

            // Declares one lazy item per content item, with keys supplied by `keyProvider`, and
            // then appends a single footer spacer. Because the footer is added after the items, it
            // always renders below the last item.
            2 -> {
                val actionsMenuState = first as ComposerState
                val onBodyChange = second as Function1<*, *>
                val lazyList = p1 as LazyListBuilder

                val content = actionsMenuState.content
                val itemCount = content.items.size
                val itemKeys = content.items.keyProvider(IndexedKeyLambda(23))
                val itemContent = ComposeLambdaDispatcher(6, actionsMenuState, onBodyChange)

                LazyListBuilder.itemsWithDefaults(
                    lazyList,
                    itemCount,
                    itemKeys,
                    androidx.compose.runtime.internal.a(-395985360, itemContent, true),
                    4,
                )

                // The fixed key `"footer_spacer"` must not collide with any key that `keyProvider`
                // produces for the content items, since lazy-list keys have to be unique.
                LazyListBuilder.itemWithDefaults(lazyList, "footer_spacer", UiHelpers5.footerSpacer, 2)

                Unit
            }

            // Runs after a permission request. If any result is not `GRANTED`, it sends a denial
            // message and returns without downloading. Otherwise it starts the download and then
            // sends a progress message. For example, `[GRANTED, DENIED]` gives the denial message
            // only. An empty list gives `any == false`, so the download proceeds.
            3 -> {
                val viewModel = first as NotesViewModel

                val resources = viewModel.resources
                val events = viewModel.events
                val mediaItem = second as MediaItem2
                val permissionResults = p1 as List<PermissionResult>

                if (permissionResults.any { it.state != PermissionResult.State.GRANTED }) {
                    events.trySend(
                        UnreadActivitiesMessage(
                            resources.getString(R.string.external_storage_permissions_denied),
                        ),
                    )

                    // Returning here is what stops the download when any permission was refused.
                    return Unit
                }

                // The download is started before the message is sent, so the message reports a
                // download that has already begun.
                viewModel.downloader.download(mediaItem)

                // `trySend` does not suspend, and its result is ignored. A null media name becomes
                // an empty string in the formatted message.
                events.trySend(
                    UnreadActivitiesMessage(
                        resources.getFormattedString(R.string.downloading_, mediaItem.name.orEmpty()),
                    ),
                )

                Unit
            }

            // Declares `items.size` lazy items with a null key, so items are identified by
            // position only. The content type comes from `IndexedListLambda(17, items)`, and each
            // item's content comes from `IndexedItemContent`, which captures the list and the
            // click callback.
            4 -> {
                val listState = first as ListAccessLambda
                val onItemClick = second as Function1<*, *>
                val lazyList = p1 as LazyListBuilder

                val items = listState.items
                val itemCount = items.size
                val contentType = IndexedListLambda(17, items)
                val itemContent = IndexedItemContent(items, 4, onItemClick)

                lazyList.items(
                    itemCount,
                    null,
                    contentType,
                    androidx.compose.runtime.internal.a(2039820996, itemContent, true),
                )

                Unit
            }

            // Inserts every entity in the list through the DAO's insert adapter in a single
            // `insertIterable` call on the supplied database.
            5 -> {
                val activityCommentsDaoJ = first as ActivityCommentsDaoJ
                val entities = second as ArrayList<*>
                val db = p1 as SqlDatabase

                activityCommentsDaoJ.insertAdapter.insertIterable(db, entities)

                Unit
            }

            // Adds two string fields to the event being built. For example, an action named `CALL`
            // with three numbers gives `action=CALL` and `contactPhoneNumbersSize="3"`.
            6 -> {
                val action = first as NumberAction
                val contactPhoneNumberItems = second as List<*>
                val analyticsEventBuilder = p1 as AnalyticsEventBuilder

                with(receiver = analyticsEventBuilder) {
                    field("action", action.name)
                    field("contactPhoneNumbersSize", contactPhoneNumberItems.size.toString())
                }

                Unit
            }

            // Adds the two name-order choices as selectable items, in first-last then last-first
            // order. An item is marked selected only when `nameOrder` equals its value, so any
            // other value leaves both items unselected.
            7 -> {
                val contactsSettingsFragment = first as ContactsSettingsFragment
                val nameOrder = second as NameOrder
                val sections = p1 as MutableList<BottomSheetItem>

                sections.add(
                    BottomSheetItem.Selectable(
                        null,
                        contactsSettingsFragment.requireContext()
                            .getString(R.string.contacts_settings_sort_order_first_last),
                        null,
                        nameOrder == FirstLastOrder,
                        "REQ_SORT_FIRST_LAST",
                        null,
                    ),
                )

                sections.add(
                    BottomSheetItem.Selectable(
                        null,
                        contactsSettingsFragment.requireContext()
                            .getString(R.string.contacts_settings_sort_order_last_first),
                        null,
                        nameOrder == LastFirstOrder,
                        "REQ_SORT_LAST_FIRST",
                        null,
                    ),
                )

                Unit
            }

            // Adds three sync choices: do not sync, sync to device, and sync everywhere, each with
            // a title, a description and its own request id. As in branch 7, an item is selected
            // only when `syncMode` equals that item's mode.
            8 -> {
                val contactsSettingsFragment = first as ContactsSettingsFragment
                val syncMode = second as SyncMode
                val sections = p1 as MutableList<BottomSheetItem>

                sections.add(
                    BottomSheetItem.Selectable(
                        "\ud83d\ude45\ud83c\udffc\u200d\u2640\ufe0f",
                        contactsSettingsFragment.requireContext()
                            .getString(R.string.contacts_settings_do_not_sync_title),
                        contactsSettingsFragment.requireContext()
                            .getString(R.string.contacts_settings_do_not_sync_description),
                        syncMode == DoNotSyncMode,
                        "REQ_DO_NOT_SYNC",
                        null,
                    ),
                )

                sections.add(
                    BottomSheetItem.Selectable(
                        "\ud83d\udcf1\ufe0f\ufe0f",
                        contactsSettingsFragment.requireContext()
                            .getString(R.string.contacts_settings_sync_to_device_title),
                        contactsSettingsFragment.requireContext()
                            .getString(R.string.contacts_settings_sync_to_device_description),
                        syncMode == SyncToDeviceMode,
                        "REQ_SYNC_TO_DEVICE",
                        null,
                    ),
                )

                sections.add(
                    BottomSheetItem.Selectable(
                        "\u2601\ufe0f",
                        contactsSettingsFragment.requireContext()
                            .getString(R.string.contacts_settings_sync_everywhere_title),
                        contactsSettingsFragment.requireContext()
                            .getString(R.string.contacts_settings_sync_everywhere_description),
                        syncMode == SyncEverywhereMode,
                        "REQ_SYNC_EVERYWHERE",
                        null,
                    ),
                )

                Unit
            }

            // Inserts one entity through the insert adapter on the supplied database.
            9 -> {
                val activityCommentsDaoV = first as ActivityCommentsDaoV
                val conversationData = second as ConversationAgentStatus
                val database = p1 as SqlDatabase

                activityCommentsDaoV.insertAdapter.insertEntity(database, conversationData)

                Unit
            }

            // Looks up one `conversation` row by id and maps it to an `UpdateRow`, or returns null
            // when no row matches. The statement is closed in `finally`, so it is released even
            // when a column lookup or a read throws.
            10 -> {
                val selectionId = second as String
                val conversationDao = first as ConversationDao
                val database = p1 as SqlDatabase

                val stmt = database.prepare("SELECT * FROM conversation WHERE id = ?")
                try {
                    stmt.bindText(1, selectionId)

                    // All column positions are resolved before stepping, so a missing column fails
                    // before any row is read. Note that the mailbox id comes from the `userId`
                    // column.
                    val conversationIdIndex = UiHelpers6.columnIndexOrThrow(stmt, "id")
                    val conversationLastActivityIdIndex = UiHelpers6.columnIndexOrThrow(stmt, "lastActivityId")
                    val conversationLastActivityAtIndex = UiHelpers6.columnIndexOrThrow(stmt, "lastActivityAt")
                    val conversationDeletedAtIndex = UiHelpers6.columnIndexOrThrow(stmt, "deletedAt")
                    val conversationCreatedAtIndex = UiHelpers6.columnIndexOrThrow(stmt, "createdAt")
                    val conversationUpdatedAtIndex = UiHelpers6.columnIndexOrThrow(stmt, "updatedAt")
                    val conversationSnoozedUntilIndex = UiHelpers6.columnIndexOrThrow(stmt, "snoozedUntil")
                    val conversationMutedUntilIndex = UiHelpers6.columnIndexOrThrow(stmt, "mutedUntil")
                    val conversationUnreadActivitiesIndex = UiHelpers6.columnIndexOrThrow(stmt, "unreadActivities")
                    val conversationUnreadCountIndex = UiHelpers6.columnIndexOrThrow(stmt, "unreadCount")
                    val conversationMailboxIdIndex = UiHelpers6.columnIndexOrThrow(stmt, "userId")
                    val conversationPhoneNumberIdIndex = UiHelpers6.columnIndexOrThrow(stmt, "phoneNumberId")
                    val conversationDirectNumberIdIndex = UiHelpers6.columnIndexOrThrow(stmt, "directNumberId")
                    val conversationSidIndex = UiHelpers6.columnIndexOrThrow(stmt, "sid")
                    val conversationPhoneNumberIndex = UiHelpers6.columnIndexOrThrow(stmt, "phoneNumber")
                    val conversationNameIndex = UiHelpers6.columnIndexOrThrow(stmt, "name")
                    val conversationIsLocalDraftIndex = UiHelpers6.columnIndexOrThrow(stmt, "isLocalDraft")
                    val conversationIsLikelySpamIndex = UiHelpers6.columnIndexOrThrow(stmt, "isLikelySpam")

                    // Only the first row is read, since `id` is used as the single match key. When
                    // `step()` returns false there is no match, and the branch yields null.
                    if (stmt.step()) {
                        val id = stmt.getText(conversationIdIndex)
                        // Nullable columns are checked with `isNull` before `getText`. The columns
                        // `id`, `createdAt`, `updatedAt` and `userId` are read without that check.
                        val lastActivityId = if (stmt.isNull(conversationLastActivityIdIndex)) null else stmt.getText(conversationLastActivityIdIndex)
                        val lastActivityAt = if (stmt.isNull(conversationLastActivityAtIndex)) null else stmt.getText(conversationLastActivityAtIndex)
                        val deletedAt = if (stmt.isNull(conversationDeletedAtIndex)) null else stmt.getText(conversationDeletedAtIndex)
                        val createdAt = stmt.getText(conversationCreatedAtIndex)
                        val updatedAt = stmt.getText(conversationUpdatedAtIndex)
                        val snoozedUntil = if (stmt.isNull(conversationSnoozedUntilIndex)) null else stmt.getText(conversationSnoozedUntilIndex)
                        val mutedUntil = if (stmt.isNull(conversationMutedUntilIndex)) null else stmt.getText(conversationMutedUntilIndex)
                        val rawUnreadActivities = if (stmt.isNull(conversationUnreadActivitiesIndex)) null else stmt.getText(conversationUnreadActivitiesIndex)

                        conversationDao.typeConverters()
                        // The raw text, possibly null, is turned into the unread-activities map by
                        // `StringBooleanMapConverter.toMap`.
                        val unreadActivities = StringBooleanMapConverter.toMap(rawUnreadActivities)

                        // The count is stored as a 64-bit integer and narrowed with `toInt()`. A
                        // value outside the `Int` range would wrap.
                        val unreadCount = stmt.getLong(conversationUnreadCountIndex).toInt()
                        val mailboxId = stmt.getText(conversationMailboxIdIndex)
                        val phoneNumberId = if (stmt.isNull(conversationPhoneNumberIdIndex)) null else stmt.getText(conversationPhoneNumberIdIndex)
                        val directNumberId = if (stmt.isNull(conversationDirectNumberIdIndex)) null else stmt.getText(conversationDirectNumberIdIndex)
                        val sid = if (stmt.isNull(conversationSidIndex)) null else stmt.getText(conversationSidIndex)
                        val phoneNumber = if (stmt.isNull(conversationPhoneNumberIndex)) null else stmt.getText(conversationPhoneNumberIndex)
                        val name = if (stmt.isNull(conversationNameIndex)) null else stmt.getText(conversationNameIndex)
                        // Flags are stored as integers, and any non-zero value counts as true. For
                        // example, 1 gives true and 0 gives false.
                        val isLocalDraft = stmt.getLong(conversationIsLocalDraftIndex).toInt() != 0
                        val isLikelySpam = stmt.getLong(conversationIsLikelySpamIndex).toInt() != 0

                        UpdateRow(
                            id,
                            lastActivityId,
                            lastActivityAt,
                            deletedAt,
                            createdAt,
                            updatedAt,
                            snoozedUntil,
                            mutedUntil,
                            unreadActivities,
                            unreadCount,
                            mailboxId,
                            phoneNumberId,
                            directNumberId,
                            sid,
                            phoneNumber,
                            name,
                            isLocalDraft,
                            isLikelySpam,
                        )
                    } else {
                        // This null is the branch's result when no row has the requested id.
                        null
                    }
                } finally {
                    // Closing here runs on both the found and not-found paths, and also on
                    // exceptions.
                    stmt.close()
                }
            }

            // Updates every non-null row in the array with one prepared statement. The adapter
            // binds the 18 `SET` values plus the `WHERE id`, 19 placeholders in all. Null entries
            // are skipped, an empty array runs nothing, and `use` closes the statement afterwards.
            11 -> {
                val conversationDao = first as ConversationDao
                val conversationData = second as Array<UpdateRow?>
                val database = p1 as SqlDatabase

                val updateAdapter = conversationDao.updateAdapter
                val preparedStatement = database.prepare(
                    "UPDATE OR ABORT `conversation` SET `id` = ?,`lastActivityId` = ?,`lastActivityAt` = ?,`deletedAt` = ?,`createdAt` = ?,`updatedAt` = ?,`snoozedUntil` = ?,`mutedUntil` = ?,`unreadActivities` = ?,`unreadCount` = ?,`userId` = ?,`phoneNumberId` = ?,`directNumberId` = ?,`sid` = ?,`phoneNumber` = ?,`name` = ?,`isLocalDraft` = ?,`isLikelySpam` = ? WHERE `id` = ?",
                )

                preparedStatement.use { stmt ->
                    conversationData.forEach { row ->
                        if (row != null) {
                            updateAdapter.bind(stmt, row)

                            // `step()` executes the update for the bound row, and `reset()`
                            // rewinds the statement so the next row can be bound and run with the
                            // same compiled SQL. Without the reset, the next `step()` would not
                            // re-execute the update.
                            stmt.step()
                            stmt.reset()
                            StatementHelpers.changedRowCount(database)
                        }
                    }
                }

                Unit
            }

            // Applies a tag-template selection to the filter state. An empty selection removes
            // that template's entry; a non-empty one adds or replaces it. For example, with `{A:
            // a1}`, selecting `[b1]` on template B gives `{A, B}`, and selecting `[]` on A then
            // gives `{B}`. The `update` call may rerun its lambda if the state changes
            // concurrently.
            12 -> {
                val conversationFiltersBottomSheetFragment = first as ConversationFiltersBottomSheetFragment
                val template = second as TagTemplateFacet.Template
                val selectedValueList = p1 as List<*>
                val viewModel = conversationFiltersBottomSheetFragment.viewModel
                val templateKey = template.id

                viewModel.filtersState.update { state ->
                    val currentFilters = state.filters?.templateFilters ?: emptyMap()
                    // If the current filters are null, the map starts empty. In that case
                    // `newFilters` stays null, but `selectedFilters` is still set from the new
                    // map.
                    val templateFilters = when (selectedValueList.isEmpty()) {
                        true -> currentFilters - templateKey
                        false -> currentFilters + (templateKey to SelectedTemplateValues(template.label, selectedValueList))
                    }
                    val newFilters = state.filters?.copy(templateFilters = templateFilters)

                    // `selectedFilters` is derived from the same map as `filters`, so the two stay
                    // in step: for each template key, only the selected values.
                    state.copy(
                        filters = newFilters,
                        selectedFilters = templateFilters.mapValues {
                            it.value.selectedValues
                        },
                    )
                }

                // After the filters are stored, the sheet switches back to the base filter screen.
                viewModel.screen.update {
                    ConversationFiltersViewModel.Screen.BaseFilter
                }

                Unit
            }

            // Loads the filters row for a phone number together with its two related user lists,
            // in two passes over the same statement. The first pass collects each row's key into
            // two maps with empty lists. `reset` rewinds the statement, the two DAO fetch calls
            // fill the lists, and a second `step` builds the result from the first row. Returns
            // null when there is no row.
            13 -> {
                val phoneNumberId = second as String
                val conversationFiltersDao = first as ConversationFiltersDao
                val database = p1 as SqlDatabase
                // `LIMIT 1` means the first pass sees at most one row, so each map ends up with at
                // most one key.
                val filtersStatement = database.prepare("\n        SELECT * FROM conversation_filters\n        WHERE phoneNumberId = ?\n        LIMIT 1\n        ")

                try {
                    filtersStatement.bindText(1, phoneNumberId)
                    val phoneNumberIdIndex = UiHelpers6.columnIndexOrThrow(filtersStatement, "phoneNumberId")
                    val activeFilterIndex = UiHelpers6.columnIndexOrThrow(filtersStatement, "isActiveFilterSelected")
                    val unreadFilterIndex = UiHelpers6.columnIndexOrThrow(filtersStatement, "isUnreadFilterSelected")
                    val unrespondedFilterIndex = UiHelpers6.columnIndexOrThrow(filtersStatement, "isUnrespondedFilterSelected")
                    val conversationUserIds = IndexedMap<String, MutableList<Any?>>(0)
                    val assignedConversationUserIds = IndexedMap<String, MutableList<Any?>>(0)

                    // First pass: collect the keys of the related rows.
                    while (filtersStatement.step()) {
                        val userIdsKey = filtersStatement.getText(phoneNumberIdIndex)

                        // Keys are added only once, so a repeated key would keep a single shared
                        // list.
                        if (!conversationUserIds.containsKey(userIdsKey)) {
                            conversationUserIds.put(userIdsKey, ArrayList())
                        }

                        val assignedUserIdsKey = filtersStatement.getText(phoneNumberIdIndex)

                        if (!assignedConversationUserIds.containsKey(assignedUserIdsKey)) {
                            assignedConversationUserIds.put(assignedUserIdsKey, ArrayList())
                        }
                    }

                    // The rewind is required: without it, the second `step()` would not return the
                    // row again after the first pass consumed it.
                    filtersStatement.reset()
                    conversationFiltersDao.fetchUserFilters(database, conversationUserIds)
                    conversationFiltersDao.fetchAssignedUserFilters(database, assignedConversationUserIds)

                    if (filtersStatement.step()) {
                        val filtersPhoneNumberId = filtersStatement.getText(phoneNumberIdIndex)
                        val isActiveFilterSelected = filtersStatement.getLong(activeFilterIndex).toInt() != 0
                        val isUnreadFilterSelected = filtersStatement.getLong(unreadFilterIndex).toInt() != 0
                        val isUnrespondedFilterSelected = filtersStatement.getLong(unrespondedFilterIndex).toInt() != 0
                        val filtersEntity = ConversationFiltersEntity(
                            filtersPhoneNumberId,
                            isActiveFilterSelected,
                            isUnreadFilterSelected,
                            isUnrespondedFilterSelected,
                        )
                        // `getValue` throws if the key is absent. The first pass inserted the key
                        // read from this same row and column, so the lookup finds it.
                        val userFilters = conversationUserIds.getValue(filtersStatement.getText(phoneNumberIdIndex))
                        val assignedUserFilters = assignedConversationUserIds.getValue(filtersStatement.getText(phoneNumberIdIndex))

                        ConversationFiltersWithRelations(filtersEntity, userFilters, assignedUserFilters)
                    } else {
                        null
                    }
                } finally {
                    // The statement is closed in `finally`, on the found path, the not-found path,
                    // and when the DAO fetches throw.
                    filtersStatement.close()
                }
            }

            // Builds `ConversationParams` from the captured id and the paging parameters and calls
            // `load`. The value that `load` returns becomes this callback's result, unlike most
            // branches, which return `Unit`.
            14 -> {
                val conversationItemsViewModel = first as ConversationItemsViewModel
                val conversationId = second as String
                val params = p1 as PagingParams

                conversationItemsViewModel.itemsLoader.load(
                    ConversationParams(conversationId, params),
                    null,
                )
            }

            // Inserts the participant array through the insert adapter in a single `insertArray`
            // call.
            15 -> {
                val viewModelHolder = first as ViewModelHolder
                val conversationParticipants = second as Array<ConversationParticipantStatusEntity?>
                val database = p1 as SqlDatabase

                viewModelHolder.insertAdapter.insertArray(
                    database,
                    conversationParticipants,
                )

                Unit
            }

            // Draws the existing content first, then draws a brush rectangle over it only while
            // the state is focused or hovered. Because of this order, the rectangle paints above
            // the content rather than beneath it.
            16 -> {
                val state = first as TextFieldSelectionState
                val leadingIconPlaceable = second as Drawer
                val rememberedScope = p1 as LayoutParams

                rememberedScope.drawContent()

                // Both states are read on every draw, so the rectangle appears or disappears on
                // the next draw after focus or hover changes.
                if ((state.focusedState as MutableStateHolder<*>).value as Boolean ||
                    (state.hoveredState as MutableStateHolder<*>).value as Boolean
                ) {
                    DrawScopeHelper.drawBrushRect(rememberedScope, leadingIconPlaceable, 0L, 0L, 0f, null, 126)
                }

                Unit
            }

            // Turns a crash into one log record named `app.crash`. The record carries the thread
            // id and name, the exception message, type and full stack trace, followed by the
            // attributes from each extractor. The logger is built from the wrapper's provider
            // under the scope `io.opentelemetry.crash`.
            17 -> {
                val crashInstrumentation = first as JsonEntryList
                val loggerProviderWrapper = second as LoggerProviderWrapper
                val crashDetails = p1 as ValueSetter

                val crashLogger = loggerProviderWrapper
                    .loggerProvider()
                    .loggerBuilder("io.opentelemetry.crash")
                    .build()

                val throwable = crashDetails.throwable
                val thread = crashDetails.thread
                val attrs = AttributeSetBuilder()

                val threadId = ThreadIds.idOf(thread)

                // The thread id is stored as a `LONG`-typed attribute, while the other fixed
                // attributes are stored as strings.
                attrs.putLong(AttributeKeyFactory.create(AttributeType.LONG, "thread.id"), threadId)
                attrs.putString("thread.name", thread.name)
                attrs.putString("exception.message", throwable.message)

                val sw = StringWriter()
                val ps = StackTracePrintWriter(sw)

                // The stack trace is printed into an in-memory `StringWriter`. The flush pushes
                // any buffered text into `sw` before it is read on the next line.
                throwable.printStackTrace(ps)
                ps.flush()

                val stackTrace = sw.toString()

                attrs.putString("exception.stacktrace", stackTrace)
                attrs.putString("exception.type", throwable.javaClass.name)

                // Extractors run in list order, after the fixed attributes. Each receives the
                // current telemetry context and the crash details.
                for (extractor in crashInstrumentation.attributeExtractors as List<CrashAttributesExtractor>) {
                    attrs.putAll(extractor.extract(TelemetryContext.current(), crashDetails))
                }

                crashLogger.logRecordBuilder().setEventName("app.crash").setAllAttributes(attrs.build()).emit()

                Unit
            }

            // Adds the network operation name and the `toString()` of the use-case result as two
            // analytics fields.
            18 -> {
                val networkOperationName = second as String
                val useCaseResult = first as UseCaseResult
                val analyticsEventBuilder = p1 as AnalyticsEventBuilder

                with(receiver = analyticsEventBuilder) {
                    field("networkOperation", networkOperationName)
                    field("result", (useCaseResult as UseCaseResultValue).toString())
                }

                Unit
            }

            // Draws the date-range highlight behind the day cells. The grid has 7 columns of
            // 48-unit cells, with the leftover width split evenly into per-column gaps. Each cell
            // packs its column in the high 32 bits and its row in the low 32 bits. Strips are
            // vertically centred in the cell, at `stripTopOffset` below the row's top.
            19 -> {
                val range = first as SelectableDatesState
                val colors = second as DatePickerCallbacks
                val drawScope = p1 as LayoutParams

                val rangeColor = colors.rangeColor
                val cellWidth = drawScope.toPx(48f)
                val cellHeight = drawScope.toPx(48f)
                val stripHeight = drawScope.toPx(DateRangeMetrics.rangeStripHeight)
                val stripTopOffset = (cellHeight - stripHeight) / 2f
                val canvas = drawScope.canvasScope

                // Canvas width, held in the high 32 bits of the packed size.
                fun canvasWidth(): Float = Float.fromBits((canvas.packedSize() shr 32).toInt())

                // Packs x into the high and y into the low 32 bits.
                fun pack(x: Float, y: Float): Long =
                    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

                // For example, a canvas 420 px wide with 48 px cells gives a gap of (420 − 336) /
                // 7 = 12, a column stride of 60 and a half gap of 6.
                val horizontalGap = (canvasWidth() - 7f * cellWidth) / 7f
                val startCell = range.startCell
                val startRow = (startCell and 0xffffffffL).toInt()
                val endCell = range.endCell
                val endRow = (endCell and 0xffffffffL).toInt()
                val columnStride = cellWidth + horizontalGap
                val halfGap = horizontalGap / 2f
                // The start strip begins at the cell's centre when `startsAtSelection` is set,
                // otherwise at its left edge. The end strip stops at the centre or at the right
                // edge. Worked example: start column 2 with the flag gives 120 + 24 + 6 = 150; end
                // column 5 without the flag gives 300 + 48 + 6 = 354.
                var startX = (startCell shr 32).toInt() * columnStride +
                    (if (range.startsAtSelection) cellWidth / 2f else 0f) + halfGap
                val startY = startRow * cellHeight + stripTopOffset
                var endX = (endCell shr 32).toInt() * columnStride +
                    (if (range.endsAtSelection) cellWidth / 2f else cellWidth) + halfGap
                val endY = endRow * cellHeight + stripTopOffset

                // In right-to-left layout, both x positions are mirrored around the canvas width.
                // With a 420 px canvas, 150 becomes 270 and 354 becomes 66.
                val isRtl = drawScope.layoutDirection == LayoutDirection.Rtl
                if (isRtl) {
                    startX = canvasWidth() - startX
                    endX = canvasWidth() - endX
                }

                // Strip on the first row of the range.
                DrawScopeHelper.drawColorRect(
                    drawScope,
                    rangeColor,
                    pack(startX, startY),
                    pack(
                        if (startRow == endRow) endX - startX else if (isRtl) -startX else canvasWidth() - startX,
                        stripHeight,
                    ),
                    0f,
                    null,
                    120,
                )

                // For a range on one row, the first strip spans `endX − startX`. Otherwise the
                // first strip runs to the row's trailing edge: width `canvasWidth − startX` in
                // left-to-right layout, or a negative width `−startX` that reaches x = 0 in
                // right-to-left layout.
                if (startRow != endRow) {
                    // Full-width strips on the rows in between.
                    for (row in endRow - startRow - 1 downTo 1) {
                        // For example, a span of 3 rows draws middle strips at offsets 2 and 1
                        // rows below `startY`. Adjacent rows produce an empty loop, so only the
                        // first and last strips are drawn.
                        DrawScopeHelper.drawColorRect(
                            drawScope,
                            rangeColor,
                            pack(0f, row * cellHeight + startY),
                            pack(canvasWidth(), stripHeight),
                            0f,
                            null,
                            120,
                        )
                    }

                    // Strip on the last row of the range.
                    DrawScopeHelper.drawColorRect(
                        drawScope,
                        rangeColor,
                        pack(if (drawScope.layoutDirection != LayoutDirection.Ltr) canvasWidth() else 0f, endY),
                        pack(if (isRtl) endX - canvasWidth() else endX, stripHeight),
                        0f,
                        null,
                        120,
                    )
                }

                // The content is drawn after the strips, so the day cells appear on top of the
                // highlight.
                drawScope.drawContent()

                Unit
            }

            // Inserts one entity through the query object's insert adapter.
            20 -> {
                val scopeParamEntity = second as DependencyEntity
                val conversationQuery2 = first as ConversationQuery2
                val sqlDatabase = p1 as SqlDatabase
                conversationQuery2.insertAdapter.insertEntity(sqlDatabase, scopeParamEntity)

                Unit
            }

            // Forwards the cache, the editor and the `IOException` to `DiskLruCache.Editor.a` and
            // returns that call's result unchanged.
            21 -> {
                return DiskLruCache.Editor.a(this.first as DiskLruCache, this.second as DiskLruCache.Editor, p1 as IOException)
            }

            // Declares one lazy item per schedule, with a null key, so items are identified by
            // position. This follows the same pattern as branch 4, with different selector values
            // for the content-type and item-content helpers.
            22 -> {
                val doNotDisturbState = first as DoNotDisturbState
                val onItemClick = second as Function1<*, *>
                val lazyList = p1 as LazyListBuilder

                val scheduleList = doNotDisturbState.schedules
                val scheduleCount = scheduleList.size
                val contentType = IndexedListLambda(23, scheduleList)
                val itemContent = IndexedItemContent(scheduleList, 7, onItemClick)

                lazyList.items(
                    scheduleCount,
                    null,
                    contentType,
                    androidx.compose.runtime.internal.a(802480018, itemContent, true),
                )

                Unit
            }

            // Passes the failure to `viewModel.g.d`, wrapped in an `IllegalStateException`, with
            // the label `"live_capture"`. When the state holds no scan type, `DOC_FRONT` is used
            // instead, so the call always receives a non-null type.
            23 -> {
                val viewModel = first as com.stripe.android.identity.viewmodel.c
                val state = second as com.stripe.android.identity.viewmodel.a
                val throwable = p1 as Throwable
                val analytics = viewModel.g
                val scanType = state.n.value as ScanType?

                analytics.d(
                    scanType ?: ScanType.DOC_FRONT,
                    IllegalStateException(throwable),
                    "live_capture",
                )

                Unit
            }

            // Converts a packed drag delta into one float. The delta is scaled by −1 when
            // `draggableState.L0` is true, and by 1 otherwise. The y component (low 32 bits) is
            // used for vertical orientation and the x component (high 32 bits) for anything else.
            // For example, delta (3, 5), vertical, not flipped, gives 5.0.
            24 -> {
                val dragCallback = first as SliderValueCallback
                val draggableState = second as androidx.compose.foundation.gestures.m

                val delta = p1 as DragDelta
                val offset = PackedOffset.scale(delta.packedDelta, if (draggableState.L0) -1f else 1f)
                val orientation = draggableState.H0

                dragCallback.onDelta(
                    Float.fromBits(
                        (if (orientation == Orientation.Vertical) offset and 0xffffffffL else offset shr 32).toInt(),
                    ),
                )

                Unit
            }

            // Per axis, the translation is the drag start plus the current drag offset, minus the
            // captured coordinates. For example, a start of (100, 200), an offset of (10, −5) and
            // coordinates of (40, 60) give a translation of (70, 135). The x values come from the
            // high 32 bits and the y values from the low 32 bits.
            25 -> {
                val state = first as com.mohamedrejeb.compose.dnd.d
                val coordinates = second as ValueState
                val graphicsLayerModifier = p1 as GraphicsLayerImpl

                val dragStartX = Float.fromBits(((state.p.e() as PackedOffset).packedValue shr 32).toInt())
                val dragOffsetState = state.o as MutableStateHolder<*>
                val offsetX = Float.fromBits(((dragOffsetState.value as PackedOffset).packedValue shr 32).toInt()) + dragStartX
                val dragStartY = Float.fromBits(((state.p.e() as PackedOffset).packedValue and 0xffffffffL).toInt())
                val offsetY = Float.fromBits(((dragOffsetState.value as PackedOffset).packedValue and 0xffffffffL).toInt()) + dragStartY

                graphicsLayerModifier.setTranslationX(
                    offsetX - Float.fromBits(((coordinates.value as PackedOffset).packedValue shr 32).toInt()),
                )

                graphicsLayerModifier.setTranslationY(
                    offsetY - Float.fromBits(((coordinates.value as PackedOffset).packedValue and 0xffffffffL).toInt()),
                )

                Unit
            }

            // Applies three semantics calls to the node, in order. The first receives the captured
            // state, the second `TypedDelegate2.roleValue`, and the third a `ControllerAction`
            // built from the callback with selector 2.
            26 -> {
                val state = first as SemanticsState
                val callback = second as DropdownFieldController
                val semanticsNode = p1 as SemanticsReceiver
                androidx.compose.ui.semantics.f.j(semanticsNode, state)
                androidx.compose.ui.semantics.f.h(semanticsNode, TypedDelegate2.roleValue)
                androidx.compose.ui.semantics.f.c(semanticsNode, ControllerAction(callback, 2))

                Unit
            }

            // Adds the low 32 bits of the node's packed measured size to `heightDelta`, but only
            // on the first call that sees `isMeasured` false. For example, a first node of height
            // 40 adds 40 and sets the flag, and later calls sharing these refs add nothing.
            27 -> {
                val isMeasured = first as Ref.BooleanRef
                val heightDelta = second as Ref.IntRef
                val node = p1 as VectorNode

                if (isMeasured.element.not()) {
                    heightDelta.element += (node.measuredSize() and 0xffffffffL).toInt()
                    isMeasured.element = true
                }

                Unit
            }

            // Reports an organization share toggle by passing the organization's id, the kind
            // `ORGANIZATION` and the new enabled value to the captured event callback.
            28 -> {
                val event = first as Function1<ShareToggle, *>
                val organization = second as Organization
                val enabled = p1 as Boolean

                event(
                    ShareToggle(
                        organization.id,
                        EntityKind.ORGANIZATION,
                        enabled,
                    ),
                )

                Unit
            }

            else -> {
                // Reached for every `kind` not matched above. It reports a member share toggle
                // with the member's id, the kind `MEMBER` and the enabled value.
                val event = first as Function1<ShareToggle, *>
                val member = second as Member
                val enabled = p1 as Boolean

                event(
                    ShareToggle(
                        member.id,
                        EntityKind.MEMBER,
                        enabled,
                    ),
                )

                Unit
            }
        }
    }
}
