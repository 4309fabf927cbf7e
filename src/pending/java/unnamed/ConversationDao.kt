/*
 * Reads nested conversation, activity, contact, member and phone-number records from a Room
 * database, and hands two bulk writes to a helper together with the database. Each loader takes a
 * connection and an IndexedMap whose keys the caller has already filled with parent ids. It runs
 * one SELECT … IN query over those keys and writes the results back into the same map, either by
 * appending to per-key lists or by replacing per-key nullable values. Loaders with relations make
 * a first pass to collect child keys, reset the statement, call the child loaders on the same
 * connection, and then make a second pass that builds objects from the filled child maps, so one
 * loadActivitiesById call fans out through a tree of further loaders. Maps with more than 999 keys
 * are split by BatchChunker, and each chunk re-enters the same method. The lazily resolved
 * converters are shared by every loader that decodes JSON, path or list columns.
 */
package unnamed

import androidx.sqlite.SQLiteConnection as Connection2
import okio.Path

/**
 * Holds one database handle, the lazy converters and statement adapters built from it, and the
 * loader methods. The loaders keep no state in fields between calls: everything they produce lives
 * in the maps that callers pass in and that the loaders fill in place.
 */
class ConversationDao(
    val database: androidx.room.d
) {
    /**
     * Each converter comes from a TypeConverterLookup built with the database and a fixed
     * selector, and is computed on the first read of value. Kotlin's default lazy is synchronized,
     * so concurrent first reads compute it once, and later reads reuse the cached object for every
     * row of every loader.
     */
    val stringBooleanMapConverterLazy: Lazy<Any> = lazy(TypeConverterLookup(database, 14))

    /**
     * Decodes the nullable enrichment text of notes, activities, draft activities, parent
     * activities and comments. A NULL column is passed on as null, so the converter decides what a
     * missing value becomes.
     */
    val enrichmentConverterLazy: Lazy<Any> = lazy(TypeConverterLookup(database, 15))

    /**
     * Turns the media column of Activity and DraftActivity rows into the media list that
     * ActivityEntity takes as its last argument.
     */
    val mediaItemListConverterLazy: Lazy<Any> = lazy(TypeConverterLookup(database, 16))

    /**
     * Converts the nullable file column of activity_local_attachment into an okio Path or null,
     * and is read only inside loadActivityLocalAttachments.
     */
    val pathConverterLazy: Lazy<Any> = lazy(TypeConverterLookup(database, 17))

    /**
     * Decodes the nullable availabilityHours column in the three loaders that build
     * PhoneNumberEntity: by id, through the PhoneNumberUser junction, and by number.
     */
    val availabilityHoursConverterLazy: Lazy<Any> = lazy(TypeConverterLookup(database, 18))

    /**
     * Decodes the sharedWith column of ActiveContact into a list. Only loadContactsByPhoneNumber
     * reads it.
     */
    val stringListConverterLazy: Lazy<Any> = lazy(TypeConverterLookup(database, 19))

    fun getStringBooleanMapConverter(): StringBooleanMapConverter =
        stringBooleanMapConverterLazy.value as StringBooleanMapConverter

    /**
     * Every enrichment decode in this class goes through this getter. The as cast throws
     * ClassCastException if the lookup yields an object of another type, so a wrong selector shows
     * up on the first decoded row.
     */
    fun getEnrichmentConverter(): EnrichmentConverter =
        enrichmentConverterLazy.value as EnrichmentConverter

    /**
     * The adapters are created eagerly, in declaration order, while the DAO is being constructed.
     * The ones built with this receive the DAO before its constructor has finished, after the lazy
     * fields above exist but before any converter value has been computed.
     */
    val conversationInsertAdapter = RoomInsertStatements(this, 0)

    /**
     * ContactInsertStatements adapters take only a selector and hold no DAO reference, unlike the
     * RoomInsertStatements and EntityUpdateAdapter fields that are given this.
     */
    val conversationLabelReferenceAdapter = ContactInsertStatements(18)

    val conversationLabelAdapter = ContactInsertStatements(19)

    val messageSummaryInsertAdapter = RoomInsertStatements(this, 1)

    val messageLabelReferenceAdapter = ContactInsertStatements(20)

    val messageScheduledInsertAdapter = RoomInsertStatements(this, 2)

    val scheduledMessageAdapter = ContactInsertStatements(21)

    val scheduledMessageToAdapter = ContactInsertStatements(22)

    val scheduledMessageRecipientAdapter = ContactInsertStatements(23)

    val activityAdapter = ContactInsertStatements(11)

    val activityLocalAttachmentAdapter = ContactInsertStatements(12)

    val activityReactionAdapter = ContactInsertStatements(13)

    val activityCommentAdapter = ContactInsertStatements(14)

    val draftActivityAdapter = ContactInsertStatements(15)

    val activityCallStatusAdapter = ContactInsertStatements(16)

    val callTranscriptDialogItemAdapter = ContactInsertStatements(17)

    /**
     * The only update adapter here is created last, after every insert adapter, and receives the
     * DAO as its first argument like the RoomInsertStatements fields.
     */
    val activityUpdateAdapter = EntityUpdateAdapter(this, 1)

    /**
     * Packs this DAO, the input lists and the ArrayList parameters into a ListFieldsWriter and
     * suspends until the helper call returns. The ArrayLists are passed by reference, so any
     * change the writer makes to them is visible to the caller afterwards; nothing is returned.
     */
    suspend fun loadAllInTransaction(
        conversations: List<ConversationModel>,
        outLabelItems: ArrayList<ConversationLabelReference>,
        outLabels: ArrayList<ConversationLabelEntity>,
        messages: List<MessageModel>,
        outMessageItems: ArrayList<MessageSummaryEntity>,
        outReactions: ArrayList<MessageReactionEntity>,
        outAttachments: ArrayList<MessageAttachmentEntity>,
        outTags: ArrayList<MessageTagEntity>,
        outMentions: ArrayList<MessageMentionEntity>,
        outLabelsRef: ArrayList<MessageLabelReference>,
        outPlans: ArrayList<MessageScheduledEntity>,
        outPlanItems: ArrayList<ScheduledMessageEntity>,
        outPlanAttachments: ArrayList<ScheduledMessageMediaEntity>,
        outPlanTags: ArrayList<ScheduledMessageToEntity>,
        outPlanReactions: ArrayList<ScheduledMessageReactionEntity>,
        outPlanMentions: ArrayList<ScheduledMessageRecipientEntity>
    ) {
        // upsertManyOverflow uses the same helper call with the same flag pair (false, true), so
        // both write entry points take one path. Only the writer object passed in differs.
        androidx.room.util.a.f(
            this.database,
            ListFieldsWriter(
                this,
                conversations,
                outLabelItems,
                outLabels,
                messages,
                outMessageItems,
                outReactions,
                outAttachments,
                outTags,
                outMentions,
                outLabelsRef,
                outPlans,
                outPlanItems,
                outPlanAttachments,
                outPlanTags,
                outPlanReactions,
                outPlanMentions
            ),
            false,
            true
        )
    }

    /**
     * Wraps the whole rows array, not a copy, in a MultiplexFunction1 with the DAO and a fixed
     * selector, then hands it to the same helper as loadAllInTransaction.
     */
    suspend fun upsertManyOverflow(rows: Array<UpdateRow>) {
        androidx.room.util.a.f(this.database, MultiplexFunction1(11, this, rows), false, true)
    }

    /**
     * Appends call_summary_item rows to the list stored under each activity id. Keys must already
     * hold lists: a key with no rows keeps its list unchanged, and a row whose activityId is not a
     * key is dropped. loadActivitiesById supplies one fresh empty list per activity.
     */
    fun loadCallSummaryItems(
        connection: Connection2,
        map: IndexedMap<String, MutableList<CallSummaryItemEntity>>
    ) {
        val indexedMap = map
        // An empty key set returns before any statement is prepared, so an IN clause with zero
        // parameters is never built. The same guard applies to each chunk that comes back through
        // the recursion below.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // Larger key sets are fetched in chunks, running this method again for each chunk.
        if (indexedMap.size > 999) {
            // The flag is true here, as in every loader whose map values are lists; loaders with
            // nullable single values pass false. A map of 1,200 keys takes this branch, while one
            // of exactly 999 keys stays in a single query.
            BatchChunker.fetchInChunks(indexedMap, true) { chunk ->
                loadCallSummaryItems(connection, chunk)
            }
        } else {
            // The key count given here sets how many parameters the IN list has, one per key bound
            // below. Because the columns are selected in the order activityId, content, position,
            // the fixed indexes 0, 1 and 2 used later are correct.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `activityId`,`content`,`position` FROM `call_summary_item` WHERE `activityId` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            // SQLite parameters are 1-based, so binding starts at 1. For keys {a, b, c}, the
            // values a, b and c go to parameters 1, 2 and 3 in the order of the map's key set.
            var index = 1
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            // The statement is prepared before this try, so the finally block closes it on every
            // later exit: normal completion, the early return below, or an exception thrown while
            // reading rows.
            try {
                // The key column is resolved by name in the result. If it comes back as -1, the
                // column is absent and the method returns with every list untouched; the finally
                // still runs.
                val columnIndex = UiHelpers6.indexOfColumn(value, "activityId")
                if (columnIndex == -1) {
                    return
                }
                // Data columns are read at fixed positions that match the SELECT list. Only the
                // key column is looked up by name.
                val columnIndex1 = 0
                val _tmpType = 1
                val columnIndexForSuspend2 = 2
                // One pass is enough because these items have no nested relations, so each row
                // becomes an item as soon as it is read.
                while (value.step()) {
                    val _tmpKey = value.getString(columnIndex)
                    // A null list means the row's activity id is not a key in this map. The row is
                    // skipped, so only ids the caller asked for ever receive items and no new
                    // entries are created.
                    val _tmpList = map[_tmpKey] as MutableList<CallSummaryItemEntity>?
                    if (_tmpList != null) {
                        // The position column is read as a Long and narrowed with toInt(), which
                        // keeps the low 32 bits; a stored 5 arrives as 5.
                        val _item = CallSummaryItemEntity(
                            value.getString(columnIndex1),
                            value.getString(_tmpType),
                            value.getLong(columnIndexForSuspend2).toInt()
                        )
                        // Rows for the same activity are appended in the order SQLite returns
                        // them. The query has no ORDER BY, so callers that need position order
                        // must sort by position themselves.
                        _tmpList.add(_item)
                    }
                }
            } finally {
                value.close()
            }
        }
    }

    /**
     * Appends call_summary_job rows to each activity's list, with the same contract as
     * loadCallSummaryItems: keys are filled in advance, rows for unknown ids are ignored, and
     * empty input returns at once.
     */
    fun loadCallSummaryJobs(
        connection: Connection2,
        map: IndexedMap<String, MutableList<CallSummaryJobEntity>>
    ) {
        val indexedMap = map
        // With no activity ids there is nothing to bind, so the method leaves map as it is and
        // prepares nothing.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // Above 999 keys the call is split, and each chunk runs through this same method until it
        // is small enough to reach the query branch.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, true) { chunk ->
                loadCallSummaryJobs(connection, chunk)
            }
        } else {
            // Selects activityId, position, icon and name, in that order. The constructor below
            // takes position (index 1) before activityId (index 0), so argument order differs from
            // column order.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `activityId`,`position`,`icon`,`name` FROM `call_summary_job` WHERE `activityId` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Each key is bound as text to the next 1-based parameter, matching the placeholder
            // count requested above.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // If activityId cannot be found by name, no jobs are added, and the finally block
                // still closes the statement.
                val columnIndex = UiHelpers6.indexOfColumn(value, "activityId")
                if (columnIndex == -1) {
                    return
                }
                // Fixed indexes 0 to 3 follow the SELECT order: activityId, position, icon, name.
                val columnIndex1 = 0
                val _tmpType = 1
                val _tmpType2 = 2
                val columnIndexForSuspend3 = 3
                // A single pass suffices because jobs carry no nested relations in this loader.
                while (value.step()) {
                    val _tmpKey = value.getString(columnIndex)
                    // Rows whose activityId has no list in map are skipped without creating one.
                    val _tmpList = map[_tmpKey] as MutableList<CallSummaryJobEntity>?
                    if (_tmpList != null) {
                        // icon and name may be NULL and then become Kotlin null. position is read
                        // as a Long and narrowed with toInt(), so a stored 2 arrives as 2.
                        val _item = CallSummaryJobEntity(
                            value.getLong(_tmpType).toInt(),
                            value.getString(columnIndex1),
                            if (value.isNull(_tmpType2)) null else value.getString(_tmpType2),
                            if (value.isNull(columnIndexForSuspend3)) null else value.getString(columnIndexForSuspend3)
                        )
                        // Jobs for one activity are collected in database order, since no ORDER BY
                        // is given; the position field keeps the intended order for later sorting.
                        _tmpList.add(_item)
                    }
                }
            } finally {
                // The prepared statement is released here whether or not reading succeeded.
                value.close()
            }
        }
    }

    /**
     * Appends call_summary_job_step rows to each activity's list. Each row carries jobPosition and
     * position as separate integers, and this method does not match them against the jobs loaded
     * by loadCallSummaryJobs.
     */
    fun loadCallSummaryJobSteps(
        connection: Connection2,
        map: IndexedMap<String, MutableList<CallSummaryJobStepEntity>>
    ) {
        val indexedMap = map
        // An empty key set ends the call before any SQL is prepared.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // Large key sets are split into chunks, and each chunk re-enters this method with the same
        // connection.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, true) { chunk ->
                loadCallSummaryJobSteps(connection, chunk)
            }
        } else {
            // Five columns are selected in the order activityId, jobPosition, position, name,
            // value, which the fixed indexes 0 to 4 below depend on.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `activityId`,`jobPosition`,`position`,`name`,`value` FROM `call_summary_job_step` WHERE `activityId` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Binds keys to parameters 1 to n, one per key in key-set order.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // Returns without adding steps when activityId is missing from the result; the
                // statement is still closed in finally.
                val columnIndex = UiHelpers6.indexOfColumn(value, "activityId")
                if (columnIndex == -1) {
                    return
                }
                // These constants follow the SELECT order: 0 is activityId, 1 jobPosition, 2
                // position, 3 name and 4 value.
                val columnIndex1 = 0
                val columnIndexForSuspend2 = 1
                val _tmpType = 2
                val _tmpType2 = 3
                val columnIndexForSuspend4 = 4
                while (value.step()) {
                    val _tmpKey = value.getString(columnIndex)
                    // Only activities the caller registered receive steps; other rows are skipped.
                    val _tmpList = map[_tmpKey] as MutableList<CallSummaryJobStepEntity>?
                    if (_tmpList != null) {
                        // Both integers pass through toInt(); for example jobPosition 1 and
                        // position 3 become 1 and 3. name and value map NULL to null.
                        val _item = CallSummaryJobStepEntity(
                            value.getString(columnIndex1),
                            value.getLong(columnIndexForSuspend2).toInt(),
                            value.getLong(_tmpType).toInt(),
                            if (value.isNull(_tmpType2)) null else value.getString(_tmpType2),
                            if (value.isNull(columnIndexForSuspend4)) null else value.getString(columnIndexForSuspend4)
                        )
                        // Steps for one activity are appended in database order, with no sorting
                        // by jobPosition or position.
                        _tmpList.add(_item)
                    }
                }
            } finally {
                // Closing in finally releases the statement even if a row fails to convert.
                value.close()
            }
        }
    }

    /**
     * Appends call_summary_next_step rows to the list under each activity id, in the same shape as
     * loadCallSummaryItems: content is a required string and position an integer.
     */
    fun loadCallSummaryNextSteps(
        connection: Connection2,
        map: IndexedMap<String, MutableList<CallSummaryNextStepEntity>>
    ) {
        val indexedMap = map
        // Nothing to query for an empty key set, so the method returns immediately.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // More than 999 ids are handled chunk by chunk through recursive calls to this method.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, true) { chunk ->
                loadCallSummaryNextSteps(connection, chunk)
            }
        } else {
            // Selects activityId, content and position; indexes 0, 1 and 2 below rely on this
            // order.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `activityId`,`content`,`position` FROM `call_summary_next_step` WHERE `activityId` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Each activity id fills one IN parameter, counting from 1.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // An absent activityId column ends the method with no lists changed.
                val columnIndex = UiHelpers6.indexOfColumn(value, "activityId")
                if (columnIndex == -1) {
                    return
                }
                val columnIndex1 = 0
                val _tmpType = 1
                val columnIndexForSuspend2 = 2
                // A single pass is enough because next steps have no nested relations.
                while (value.step()) {
                    val _tmpKey = value.getString(columnIndex)
                    // Unknown activity ids have no list and are skipped.
                    val _tmpList = map[_tmpKey] as MutableList<CallSummaryNextStepEntity>?
                    if (_tmpList != null) {
                        // position is read as a Long and narrowed to Int; content is read without
                        // a null check, as a required column.
                        val _item = CallSummaryNextStepEntity(
                            value.getString(columnIndex1),
                            value.getString(_tmpType),
                            value.getLong(columnIndexForSuspend2).toInt()
                        )
                        // Next steps are appended in the order the query returns them.
                        _tmpList.add(_item)
                    }
                }
            } finally {
                // The statement is closed on every path out of the try block.
                value.close()
            }
        }
    }

    /**
     * Fills map[activityId] with a CallTranscriptWithRelations built from the call_transcript row
     * and its dialog items. Keys with no transcript row keep whatever value the caller set;
     * loadActivitiesById sets null.
     */
    fun loadCallTranscripts(
        connection: Connection2,
        map: IndexedMap<String, CallTranscriptWithRelations>
    ) {
        val indexedMap = map
        // Returns at once for an empty key set, leaving map untouched.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        if (indexedMap.size > 999) {
            // false is passed because each key holds one nullable value, not a list.
            BatchChunker.fetchInChunks(indexedMap, false) { chunk ->
                loadCallTranscripts(connection, chunk)
            }
        } else {
            // Selects only activityId and duration; index 0 is the transcript id, and duration is
            // read at index 1.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `activityId`,`duration` FROM `call_transcript` WHERE `activityId` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // If activityId is missing from the result, no transcripts are set and every value
                // in map stays as it was.
                val columnIndex = UiHelpers6.indexOfColumn(value, "activityId")
                if (columnIndex == -1) {
                    return
                }
                // Column 0 is used both as the transcript's own id and as the key for its dialog
                // items.
                val columnIndex1 = 0
                // Dialog items are gathered per transcript before any transcript object exists,
                // because CallTranscriptWithRelations needs the finished list when it is
                // constructed.
                val `_collectionDialogItems` =
                    IndexedMap<String, MutableList<CallTranscriptDialogItemEntity>>(0)
                // First pass: one empty list per distinct activityId. The containsKey check keeps
                // a second row with the same id from replacing a list that is already registered.
                while (value.step()) {
                    val _tmpKey = value.getString(columnIndex1)
                    if (!`_collectionDialogItems`.containsKey(_tmpKey)) {
                        `_collectionDialogItems`[_tmpKey] = ArrayList()
                    }
                }
                // reset rewinds the prepared statement to before its first row while keeping the
                // bound parameters, so the second pass reads the same rows without preparing the
                // query again.
                value.reset()
                // Fills each list in place with that activity's dialog items. This must happen
                // before the second pass, which reads those lists.
                loadCallTranscriptDialogItems(connection, `_collectionDialogItems`)
                // Second pass: builds transcripts now that every dialog-item list is complete.
                while (value.step()) {
                    val _tmpKey = value.getString(columnIndex)
                    // Only activity ids present in map are assigned; any other row is skipped.
                    if (map.containsKey(_tmpKey)) {
                        // duration is read as a double, so a stored 12.5 gives 12.5 and an integer
                        // 30 is returned as 30.0.
                        val _item1 = CallTranscriptMeta(
                            value.getString(columnIndex1),
                            value.getDouble(1)
                        )
                        // The first pass registered this id, so getValue finds the list, which may
                        // be empty when the transcript has no dialog items.
                        val _item = `_collectionDialogItems`.getValue(value.getString(0))
                        // Assigning replaces the caller's value. If two rows shared an activityId,
                        // the later row would win.
                        map[_tmpKey] = CallTranscriptWithRelations(_item1, _item)
                    }
                }
            } finally {
                // The statement is closed after both passes, or earlier if a child loader throws.
                value.close()
            }
        }
    }

    /**
     * Appends call_transcript_dialog_item rows to per-activity lists. loadCallTranscripts calls it
     * with one empty list per transcript id.
     */
    fun loadCallTranscriptDialogItems(
        connection: Connection2,
        map: IndexedMap<String, MutableList<CallTranscriptDialogItemEntity>>
    ) {
        val indexedMap = map
        // An empty key set returns before any statement exists.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // Chunking keeps each IN list at 999 parameters or fewer, and each chunk recurses into
        // this method.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, true) { chunk ->
                loadCallTranscriptDialogItems(connection, chunk)
            }
        } else {
            // Six columns are selected in a fixed order, which the constants 0 to 5 below mirror.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `activityId`,`identifier`,`userId`,`content`,`startTimeInSeconds`,`endTimeInSeconds` FROM `call_transcript_dialog_item` WHERE `activityId` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Keys are bound to consecutive parameters starting at 1.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // A missing activityId column leaves every list unchanged.
                val columnIndex = UiHelpers6.indexOfColumn(value, "activityId")
                if (columnIndex == -1) {
                    return
                }
                // 0 is activityId, 1 identifier, 2 userId, 3 content, 4 startTimeInSeconds and 5
                // endTimeInSeconds.
                val columnIndex1 = 0
                val columnIndexForSuspend2 = 1
                val _tmpType = 2
                val _tmpType2 = 3
                val columnIndexForSuspend4 = 4
                val _tmpType3 = 5
                while (value.step()) {
                    // The key is taken from the column found by name, which is the activityId
                    // selected first.
                    val _tmpKey = value.getString(columnIndex)
                    val _tmpList =
                        map[_tmpKey] as MutableList<CallTranscriptDialogItemEntity>?
                    if (_tmpList != null) {
                        // identifier and userId may be null, and content is required. The start
                        // and end times are read as doubles, so fractional seconds such as 3.25
                        // come through unchanged.
                        val _item = CallTranscriptDialogItemEntity(
                            value.getString(columnIndex1),
                            if (value.isNull(columnIndexForSuspend2)) null else value.getString(
                                columnIndexForSuspend2
                            ),
                            if (value.isNull(_tmpType)) null else value.getString(_tmpType),
                            value.getString(_tmpType2),
                            value.getDouble(columnIndexForSuspend4),
                            value.getDouble(_tmpType3)
                        )
                        // Dialog items are appended in database order; the query does not sort by
                        // start time.
                        _tmpList.add(_item)
                    }
                }
            } finally {
                // The statement is released on every exit from the try block.
                value.close()
            }
        }
    }

    /**
     * Appends rows of contact_item_active to the list under each contactId key.
     * loadContactsByPhoneNumber supplies one empty list per contact id.
     */
    fun loadContactItems(
        connection: Connection2,
        map: IndexedMap<String, MutableList<ActiveContactItemView>>
    ) {
        val indexedMap = map
        // Empty input returns at once, so no statement is prepared.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // Key sets over 999 are split, and each part comes back through this method.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, true) { chunk ->
                loadContactItems(connection, chunk)
            }
        } else {
            // Filters by contactId, not by the item's own id. The key column contactId sits at
            // index 1 and is found by name below.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `id`,`contactId`,`createdAt`,`deletedAt`,`updatedAt`,`name`,`templateKey`,`type`,`value` FROM `contact_item_active` WHERE `contactId` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Contact ids are bound in key-set order to parameters 1 to n.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // Without a contactId column in the result, the method returns and closes the
                // statement.
                val columnIndex = UiHelpers6.indexOfColumn(value, "contactId")
                if (columnIndex == -1) {
                    return
                }
                // Nine fixed indexes follow the SELECT list from id (0) to value (8).
                val columnIndex1 = 0
                val columnIndexForSuspend2 = 1
                val _tmpType = 2
                val _tmpType2 = 3
                val columnIndexForSuspend4 = 4
                val _tmpType3 = 5
                val columnIndexForSuspend6 = 6
                val _tmpType4 = 7
                val columnIndexForSuspend8 = 8
                while (value.step()) {
                    val _tmpKey = value.getString(columnIndex)
                    // Items for contacts that are not keys in map are skipped.
                    val _tmpList = map[_tmpKey] as MutableList<ActiveContactItemView>?
                    if (_tmpList != null) {
                        // id, contactId, name and type are read as non-null strings. createdAt,
                        // deletedAt, updatedAt, templateKey and value become null when the row
                        // holds NULL.
                        val _item = ActiveContactItemView(
                            value.getString(columnIndex1),
                            value.getString(columnIndexForSuspend2),
                            if (value.isNull(_tmpType)) null else value.getString(_tmpType),
                            if (value.isNull(_tmpType2)) null else value.getString(_tmpType2),
                            if (value.isNull(columnIndexForSuspend4)) null else value.getString(
                                columnIndexForSuspend4
                            ),
                            value.getString(_tmpType3),
                            if (value.isNull(columnIndexForSuspend6)) null else value.getString(
                                columnIndexForSuspend6
                            ),
                            value.getString(_tmpType4),
                            if (value.isNull(columnIndexForSuspend8)) null else value.getString(
                                columnIndexForSuspend8
                            )
                        )
                        // Items accumulate per contact in the order the query returns them.
                        _tmpList.add(_item)
                    }
                }
            } finally {
                // The statement is closed on every exit from the try block.
                value.close()
            }
        }
    }

    /**
     * Appends a ContactNoteWithRelations for each contact_note_active row to the contact's list.
     * Each one carries the note plus its media and reactions, which are loaded in batches keyed by
     * note id.
     */
    fun loadContactNotes(
        connection: Connection2,
        map: IndexedMap<String, MutableList<ContactNoteWithRelations>>
    ) {
        val indexedMap = map
        // Empty input ends the call before any query runs.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // More than 999 contact ids are handled chunk by chunk through recursion.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, true) { chunk ->
                loadContactNotes(connection, chunk)
            }
        } else {
            // Selects nine columns filtered by contactId; the second pass reads them at indexes 0
            // to 8.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `id`,`contactId`,`userId`,`text`,`enrichment`,`private`,`createdAt`,`updatedAt`,`deletedAt` FROM `contact_note_active` WHERE `contactId` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // If contactId cannot be found, no notes are added and the child loaders never
                // run.
                val columnIndex = UiHelpers6.indexOfColumn(value, "contactId")
                if (columnIndex == -1) {
                    return
                }
                // Column 0 is the note id, and the child maps are keyed by it. The parent map is
                // keyed by contactId through columnIndex.
                val columnIndex1 = 0
                val _collectionMedia = IndexedMap<String, MutableList<ContactNoteMediaEntity>>(0)
                val `_collectionReactions` =
                    IndexedMap<String, MutableList<ContactNoteReactionEntity>>(0)
                // First pass: registers an empty media list and an empty reaction list for each
                // note id. containsKey keeps an existing list from being replaced.
                while (value.step()) {
                    val _tmpKey = value.getString(columnIndex1)
                    if (!_collectionMedia.containsKey(_tmpKey)) {
                        _collectionMedia[_tmpKey] = ArrayList()
                    }
                    // The note id is read again for the reactions map, so each child map gets its
                    // own key registration.
                    val _tmpKey2 = value.getString(columnIndex1)
                    if (!`_collectionReactions`.containsKey(_tmpKey2)) {
                        `_collectionReactions`[_tmpKey2] = ArrayList()
                    }
                }
                // Rewinds to the first row with the bindings kept, so the note rows can be read
                // again after the children are loaded.
                value.reset()
                // The two child loaders write to separate maps, so their order does not matter,
                // but both must finish before the second pass reads the lists.
                loadContactNoteMedia(connection, _collectionMedia)
                loadContactNoteReactions(connection, `_collectionReactions`)
                while (value.step()) {
                    val _tmpKey = value.getString(columnIndex)
                    // Notes for contacts outside this map are skipped.
                    val _tmpList = map[_tmpKey] as MutableList<ContactNoteWithRelations>?
                    if (_tmpList != null) {
                        val _tmpId = value.getString(columnIndex1)
                        val _tmpContactId = value.getString(1)
                        val _tmpUserId = value.getString(2)
                        val _tmpText = value.getString(3)
                        // The enrichment text is passed to the converter even when the column is
                        // NULL, in which case decode receives null.
                        val _result = if (value.isNull(4)) null else value.getString(4)
                        val _tmpEnrichment = getEnrichmentConverter().decode(_result)
                        // private is stored as an integer: 0 gives false and any other value true,
                        // so 1 becomes true.
                        val _tmpIsPrivate = value.getLong(5).toInt() != 0
                        // createdAt, updatedAt and deletedAt are nullable strings kept as text,
                        // with no date parsing.
                        val _tmpCreatedAt = if (value.isNull(6)) null else value.getString(6)
                        val _tmpUpdatedAt = if (value.isNull(7)) null else value.getString(7)
                        val _tmpDeletedAt = if (value.isNull(8)) null else value.getString(8)
                        val _item1 = ContactNoteEntity(
                            _tmpId,
                            _tmpContactId,
                            _tmpUserId,
                            _tmpText,
                            _tmpEnrichment,
                            _tmpIsPrivate,
                            _tmpCreatedAt,
                            _tmpUpdatedAt,
                            _tmpDeletedAt
                        )
                        // Both lookups use the note id that the first pass registered, so each
                        // note gets its own media and reaction lists, which may be empty.
                        val _item2 = _collectionMedia.getValue(value.getString(0))
                        val _item3 = `_collectionReactions`.getValue(value.getString(0))
                        // Notes are appended per contact in the order returned by the query.
                        _tmpList.add(ContactNoteWithRelations(_item1, _item2, _item3))
                    }
                }
            } finally {
                // The statement is closed after both passes, or when a child loader or conversion
                // throws.
                value.close()
            }
        }
    }

    /**
     * Appends contact_note_media rows to the list under each noteId key. All five columns are read
     * as non-null strings.
     */
    fun loadContactNoteMedia(
        connection: Connection2,
        map: IndexedMap<String, MutableList<ContactNoteMediaEntity>>
    ) {
        val indexedMap = map
        // An empty map returns at once with nothing prepared.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // Chunking applies above 999 note ids, through the same recursive pattern as the other
        // loaders.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, true) { chunk ->
                loadContactNoteMedia(connection, chunk)
            }
        } else {
            // Filters on noteId; the key column is found by name rather than assumed to be at
            // index 1.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `id`,`noteId`,`name`,`type`,`url` FROM `contact_note_media` WHERE `noteId` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Note ids are bound from parameter 1 upward.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // A missing noteId column ends the method without adding media.
                val columnIndex = UiHelpers6.indexOfColumn(value, "noteId")
                if (columnIndex == -1) {
                    return
                }
                val columnIndex1 = 0
                val columnIndexForSuspend2 = 1
                val _tmpType = 2
                val _tmpType2 = 3
                val columnIndexForSuspend4 = 4
                while (value.step()) {
                    val _tmpKey = value.getString(columnIndex)
                    // Media for notes that are not keys in map are skipped.
                    val _tmpList = map[_tmpKey] as MutableList<ContactNoteMediaEntity>?
                    if (_tmpList != null) {
                        // Columns are read in SELECT order: id, noteId, name, type, url, with no
                        // null checks.
                        val _item = ContactNoteMediaEntity(
                            value.getString(columnIndex1),
                            value.getString(columnIndexForSuspend2),
                            value.getString(_tmpType),
                            value.getString(_tmpType2),
                            value.getString(columnIndexForSuspend4)
                        )
                        // Media items accumulate per note in database order.
                        _tmpList.add(_item)
                    }
                }
            } finally {
                // The statement is released on every exit from the try block.
                value.close()
            }
        }
    }

    /**
     * Appends contact_note_reaction rows to the list under each noteId. All seven columns are read
     * as non-null strings.
     */
    fun loadContactNoteReactions(
        connection: Connection2,
        map: IndexedMap<String, MutableList<ContactNoteReactionEntity>>
    ) {
        val indexedMap = map
        // Returns before any SQL runs when there are no note ids.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // Large key sets are split into chunks, and each chunk recurses into this method.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, true) { chunk ->
                loadContactNoteReactions(connection, chunk)
            }
        } else {
            // Selects id, noteId, contactId, userId, body, createdAt and updatedAt, filtered by
            // noteId.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `id`,`noteId`,`contactId`,`userId`,`body`,`createdAt`,`updatedAt` FROM `contact_note_reaction` WHERE `noteId` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // One parameter is bound per note id, counting from 1.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // If noteId is absent from the result, no reactions are added.
                val columnIndex = UiHelpers6.indexOfColumn(value, "noteId")
                if (columnIndex == -1) {
                    return
                }
                // Seven fixed indexes mirror the SELECT order from id (0) to updatedAt (6).
                val columnIndex1 = 0
                val columnIndexForSuspend2 = 1
                val _tmpType = 2
                val _tmpType2 = 3
                val columnIndexForSuspend4 = 4
                val _tmpType3 = 5
                val columnIndexForSuspend6 = 6
                while (value.step()) {
                    val _tmpKey = value.getString(columnIndex)
                    // A reaction whose noteId is not a key is dropped.
                    val _tmpList = map[_tmpKey] as MutableList<ContactNoteReactionEntity>?
                    if (_tmpList != null) {
                        // No column is treated as nullable here, so every field comes straight
                        // from getString.
                        val _item = ContactNoteReactionEntity(
                            value.getString(columnIndex1),
                            value.getString(columnIndexForSuspend2),
                            value.getString(_tmpType),
                            value.getString(_tmpType2),
                            value.getString(columnIndexForSuspend4),
                            value.getString(_tmpType3),
                            value.getString(columnIndexForSuspend6)
                        )
                        // Reactions are appended per note in query order.
                        _tmpList.add(_item)
                    }
                }
            } finally {
                // The statement is closed on every exit from the try block.
                value.close()
            }
        }
    }

    /**
     * Sets map[phoneNumber] to the contact_suggestion row for that number. Numbers with no row
     * keep the caller's value, which is null when the map comes from loadConversationPhoneNumbers.
     */
    fun loadContactSuggestions(
        connection: Connection2,
        map: IndexedMap<String, ContactSuggestionEntity?>
    ) {
        val indexedMap = map
        // An empty map needs no query.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        if (indexedMap.size > 999) {
            // false marks this as a single-value loader; every chunk recurses into this method.
            BatchChunker.fetchInChunks(indexedMap, false) { chunk ->
                loadContactSuggestions(connection, chunk)
            }
        } else {
            // Filters contact_suggestion by phoneNumber and reads eight columns in SELECT order.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `id`,`status`,`phoneNumber`,`firstName`,`lastName`,`company`,`role`,`syncedAt` FROM `contact_suggestion` WHERE `phoneNumber` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Phone numbers are bound as text parameters 1 to n.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // The key column phoneNumber is resolved by name; in this SELECT it is index 2.
                val columnIndex = UiHelpers6.indexOfColumn(value, "phoneNumber")
                if (columnIndex == -1) {
                    return
                }
                // Indexes 0 to 7 follow the SELECT order from id to syncedAt.
                val columnIndex1 = 0
                val columnIndexForSuspend2 = 1
                val _tmpType = 2
                val _tmpType2 = 3
                val columnIndexForSuspend4 = 4
                val _tmpType3 = 5
                val columnIndexForSuspend6 = 6
                val _tmpType4 = 7
                while (value.step()) {
                    val _tmpKey = value.getString(columnIndex)
                    // Rows for numbers that are not keys are ignored.
                    if (map.containsKey(_tmpKey)) {
                        // id, status and phoneNumber are required. firstName, lastName, company,
                        // role and syncedAt map NULL to null.
                        val _item = ContactSuggestionEntity(
                            value.getString(columnIndex1),
                            value.getString(columnIndexForSuspend2),
                            value.getString(_tmpType),
                            if (value.isNull(_tmpType2)) null else value.getString(_tmpType2),
                            if (value.isNull(columnIndexForSuspend4)) null else value.getString(
                                columnIndexForSuspend4
                            ),
                            if (value.isNull(_tmpType3)) null else value.getString(_tmpType3),
                            if (value.isNull(columnIndexForSuspend6)) null else value.getString(
                                columnIndexForSuspend6
                            ),
                            if (value.isNull(_tmpType4)) null else value.getString(_tmpType4)
                        )
                        // If several suggestions share a phone number, each later row overwrites
                        // the earlier one, so the map keeps the last row returned.
                        map[_tmpKey] = _item
                    }
                }
            } finally {
                // The statement is closed on every exit from the try block.
                value.close()
            }
        }
    }

    /**
     * Sets map[conversationId] to a ConversationAgentStatus read from conversation_agent_status.
     * Conversations with no row keep their existing value.
     */
    fun loadConversationAgentStatuses(
        connection: Connection2,
        map: IndexedMap<String, ConversationAgentStatus?>
    ) {
        val indexedMap = map
        // Empty input returns at once.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        if (indexedMap.size > 999) {
            // A single-value loader, so it passes false and recurses per chunk.
            BatchChunker.fetchInChunks(indexedMap, false) { chunk ->
                loadConversationAgentStatuses(connection, chunk)
            }
        } else {
            // Selects conversationId and agentEnabled for the given conversation ids.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `conversationId`,`agentEnabled` FROM `conversation_agent_status` WHERE `conversationId` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Conversation ids fill the parameters in key-set order, starting at 1.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // A missing conversationId column leaves map unchanged.
                val columnIndex = UiHelpers6.indexOfColumn(value, "conversationId")
                if (columnIndex == -1) {
                    return
                }
                val columnIndex1 = 0
                val _tmpType = 1
                while (value.step()) {
                    val _tmpKey = value.getString(columnIndex)
                    // Only requested conversations receive a status.
                    if (map.containsKey(_tmpKey)) {
                        // agentEnabled is an integer flag: 0 gives false and any other value true.
                        val _item = ConversationAgentStatus(
                            value.getString(columnIndex1),
                            value.getLong(_tmpType).toInt() != 0
                        )
                        // A repeated conversationId would overwrite, keeping the last row.
                        map[_tmpKey] = _item
                    }
                }
            } finally {
                // The statement is released on every exit from the try block.
                value.close()
            }
        }
    }

    /**
     * Appends a ParticipantStatusWithMember to each conversation's list. Each one pairs a
     * conversation_participant_status row with the Member whose id equals the row's userId.
     */
    fun loadConversationParticipants(
        connection: Connection2,
        map: IndexedMap<String, MutableList<ParticipantStatusWithMember>>
    ) {
        val indexedMap = map
        // With no conversation ids the method returns before building a query.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // Key sets over 999 are split, and each chunk recurses into this method.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, true) { chunk ->
                loadConversationParticipants(connection, chunk)
            }
        } else {
            // Ten columns from conversationId to status are selected; indexes 0 to 9 below follow
            // this order.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `conversationId`,`userId`,`groupId`,`email`,`role`,`firstName`,`lastName`,`phoneNumberId`,`effectiveAt`,`status` FROM `conversation_participant_status` WHERE `conversationId` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Binds each conversation id as text, starting at parameter 1.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // If conversationId is missing, no participants are added and no member query
                // runs.
                val columnIndex = UiHelpers6.indexOfColumn(value, "conversationId")
                if (columnIndex == -1) {
                    return
                }
                // Indexes 0 to 9 map to conversationId, userId, groupId, email, role, firstName,
                // lastName, phoneNumberId, effectiveAt and status.
                val columnIndex1 = 0
                val columnIndexForSuspend2 = 1
                val _tmpType = 2
                val _tmpType2 = 3
                val columnIndexForSuspend4 = 4
                val _tmpType3 = 5
                val columnIndexForSuspend6 = 6
                val _tmpType4 = 7
                val columnIndexForSuspend8 = 8
                val _tmpType5 = 9
                // Members are keyed by userId (column 1). Setting null only registers the key
                // until the member loader fills it.
                val `_collectionMembers` = IndexedMap<String, MemberModel?>(0)
                // A user present in several conversations collapses to one key, so each member is
                // fetched once per batch.
                while (value.step()) {
                    `_collectionMembers`[value.getString(columnIndexForSuspend2)] = null
                }
                // Rewinds the participant rows, bindings intact, so they can be read again once
                // members are loaded.
                value.reset()
                // Fills each registered user id with a MemberModel; ids with no Member row stay
                // null.
                loadMemberUsers(connection, `_collectionMembers`)
                while (value.step()) {
                    val _tmpKey = value.getString(columnIndex)
                    // Participants of conversations outside map are skipped.
                    val _tmpList = map[_tmpKey] as MutableList<ParticipantStatusWithMember>?
                    if (_tmpList != null) {
                        // conversationId and userId are required. The other eight columns, groupId
                        // through status, map NULL to null.
                        val _item1 = ConversationParticipant(
                            value.getString(columnIndex1),
                            value.getString(columnIndexForSuspend2),
                            if (value.isNull(_tmpType)) null else value.getString(_tmpType),
                            if (value.isNull(_tmpType2)) null else value.getString(_tmpType2),
                            if (value.isNull(columnIndexForSuspend4)) null else value.getString(
                                columnIndexForSuspend4
                            ),
                            if (value.isNull(_tmpType3)) null else value.getString(_tmpType3),
                            if (value.isNull(columnIndexForSuspend6)) null else value.getString(
                                columnIndexForSuspend6
                            ),
                            if (value.isNull(_tmpType4)) null else value.getString(_tmpType4),
                            if (value.isNull(columnIndexForSuspend8)) null else value.getString(
                                columnIndexForSuspend8
                            ),
                            if (value.isNull(_tmpType5)) null else value.getString(_tmpType5)
                        )
                        // The member is looked up with the same userId used in the first pass. If
                        // no Member row exists, the participant is added with a null member.
                        val _tmpKey2 = value.getString(columnIndexForSuspend2)
                        val _item2 = `_collectionMembers`[_tmpKey2] as MemberModel?
                        _tmpList.add(ParticipantStatusWithMember(_item1, _item2))
                    }
                }
            } finally {
                // The statement is closed after both passes, or if anything inside throws.
                value.close()
            }
        }
    }

    /**
     * Appends a PhoneNumberWithParticipantsEntity for each conversation_phone_number row to the
     * conversation's list. Each one combines five lookups, all keyed by the row's phoneNumber.
     */
    fun loadConversationPhoneNumbers(
        connection: Connection2,
        map: IndexedMap<String, MutableList<PhoneNumberWithParticipantsEntity>>
    ) {
        val indexedMap = map
        // Returns at once when no conversation ids are given.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // Large key sets are processed in chunks through recursion.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, true) { chunk ->
                loadConversationPhoneNumbers(connection, chunk)
            }
        } else {
            // Selects phoneNumber (index 0) and conversationId (index 1) for the given
            // conversations.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `phoneNumber`,`conversationId` FROM `conversation_phone_number` WHERE `conversationId` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Each conversation id is bound to the next parameter, from 1.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // The parent key conversationId is found by name. A missing column means nothing
                // is added and none of the five lookups run.
                val columnIndex = UiHelpers6.indexOfColumn(value, "conversationId")
                if (columnIndex == -1) {
                    return
                }
                // phoneNumber at index 0 is the key for every lookup map below.
                val columnIndex1 = 0
                // All five maps hold nullable single values, so a number that no table matches
                // ends up as null in that slot of the entity.
                val `_collectionActiveContacts` =
                    IndexedMap<String, ContactModel?>(0)
                val `_collectionMemberPresence` =
                    IndexedMap<String, MemberPresenceModel?>(0)
                val `_collectionBlockedNumbers` =
                    IndexedMap<String, BlockedNumber?>(0)
                val `_collectionContactSuggestions` =
                    IndexedMap<String, ContactSuggestionEntity?>(0)
                val `_collectionPhoneNumberUsers` =
                    IndexedMap<String, MemberWithNumbers?>(0)
                // First pass: registers each phone number in all five maps. A number shared by
                // several conversations is registered once per map.
                while (value.step()) {
                    `_collectionActiveContacts`[value.getString(columnIndex1)] = null
                    `_collectionMemberPresence`[value.getString(columnIndex1)] = null
                    `_collectionBlockedNumbers`[value.getString(columnIndex1)] = null
                    `_collectionContactSuggestions`[value.getString(columnIndex1)] =
                        null
                    `_collectionPhoneNumberUsers`[value.getString(columnIndex1)] = null
                }
                // Rewinds so the rows can be read again after the lookups, with the
                // conversation-id bindings kept.
                value.reset()
                // Five batch lookups follow: contacts and member presence through junction tables,
                // the BlockedNumber row via loadMemberDetails, contact suggestions, and
                // PhoneNumber rows by number. Each issues its own queries on the same connection.
                loadContactsByPhoneNumber(connection, `_collectionActiveContacts`)
                loadPhoneNumberMembers(connection, `_collectionMemberPresence`)
                loadMemberDetails(connection, `_collectionBlockedNumbers`)
                loadContactSuggestions(connection, `_collectionContactSuggestions`)
                loadPhoneNumberUsers(connection, `_collectionPhoneNumberUsers`)
                // Second pass: builds one entity per row from the filled lookup maps.
                while (value.step()) {
                    val _tmpKey = value.getString(columnIndex)
                    val _tmpList =
                        map[_tmpKey] as MutableList<PhoneNumberWithParticipantsEntity>?
                    if (_tmpList != null) {
                        // The raw phone number string becomes the first field, followed by the
                        // five looked-up values.
                        val _item1 = value.getString(columnIndex1)
                        val _tmpKey2 = value.getString(columnIndex1)
                        // Each lookup reads column 0 again, so all five values belong to this
                        // row's phone number.
                        val _item2 = `_collectionActiveContacts`[_tmpKey2] as ContactModel?
                        val _tmpKey3 = value.getString(columnIndex1)
                        val _item3 = `_collectionMemberPresence`[_tmpKey3] as MemberPresenceModel?
                        val _tmpKey4 = value.getString(columnIndex1)
                        val _item4 = `_collectionBlockedNumbers`[_tmpKey4] as BlockedNumber?
                        val _tmpKey5 = value.getString(columnIndex1)
                        val _item5 =
                            `_collectionContactSuggestions`[_tmpKey5] as ContactSuggestionEntity?
                        val _tmpKey6 = value.getString(columnIndex1)
                        val _item6 = `_collectionPhoneNumberUsers`[_tmpKey6] as MemberWithNumbers?
                        _tmpList.add(
                            PhoneNumberWithParticipantsEntity(
                                _item1,
                                _item2,
                                _item3,
                                _item4,
                                _item5,
                                _item6
                            )
                        )
                    }
                }
            } finally {
                // The statement is closed after both passes, or when a lookup throws.
                value.close()
            }
        }
    }

    /**
     * Appends a ScheduledMessageBundle for each scheduled_message row to the conversation's list.
     * Each bundle holds the message, its media, its recipients and the sending member.
     */
    fun loadScheduledMessages(
        connection: Connection2,
        map: IndexedMap<String, MutableList<ScheduledMessageBundle>>
    ) {
        val indexedMap = map
        // Empty input returns before any SQL is prepared.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // More than 999 conversation ids are handled chunk by chunk.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, true) { chunk ->
                loadScheduledMessages(connection, chunk)
            }
        } else {
            // Fifteen columns are selected; the second pass reads them at indexes 0 to 14 in this
            // order.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `id`,`conversationId`,`createdAt`,`updatedAt`,`sendAt`,`sendAttempts`,`terminalCondition`,`timeZone`,`userId`,`activityId`,`directNumberId`,`phoneNumberId`,`body`,`cancelReason`,`cancelledAt` FROM `scheduled_message` WHERE `conversationId` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Conversation ids are bound in key-set order starting at parameter 1.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // If conversationId is missing, no messages are added and no child loaders run.
                val columnIndex = UiHelpers6.indexOfColumn(value, "conversationId")
                if (columnIndex == -1) {
                    return
                }
                val columnIndex1 = 0
                // Media and recipients are keyed by the message id (column 0); the member map is
                // keyed by userId (column 8).
                val _collectionMedia =
                    IndexedMap<String, MutableList<ScheduledMessageMediaEntity>>(0)
                val `_collectionRecipients` =
                    IndexedMap<String, MutableList<ScheduledMessageRecipientEntity>>(0)
                val `_collectionUsers` =
                    IndexedMap<String, MemberPresenceModel?>(0)
                // First pass: one empty media list and one empty recipient list per message, plus
                // one member key per distinct user.
                while (value.step()) {
                    val _tmpKey = value.getString(columnIndex1)
                    if (!_collectionMedia.containsKey(_tmpKey)) {
                        _collectionMedia[_tmpKey] = ArrayList()
                    }
                    val _tmpKey2 = value.getString(columnIndex1)
                    if (!`_collectionRecipients`.containsKey(_tmpKey2)) {
                        `_collectionRecipients`[_tmpKey2] = ArrayList()
                    }
                    // userId is read with getString and no null check, matching the entity below,
                    // which treats it as required.
                    `_collectionUsers`[value.getString(8)] = null
                }
                // Rewinds the message rows, keeping their bindings, for the second pass.
                value.reset()
                // The media, recipient and member loaders run before any bundle is built, because
                // each bundle takes the finished lists and the member at construction.
                loadScheduledMessageMedia(connection, _collectionMedia)
                loadScheduledMessageRecipients(connection, `_collectionRecipients`)
                loadMembers(connection, `_collectionUsers`)
                while (value.step()) {
                    val _tmpKey = value.getString(columnIndex)
                    val _tmpList =
                        map[_tmpKey] as MutableList<ScheduledMessageBundle>?
                    if (_tmpList != null) {
                        // Columns 0 to 6 and 8 to 9 are read as required strings, except
                        // sendAttempts. timeZone, directNumberId, phoneNumberId, body,
                        // cancelReason and cancelledAt are nullable.
                        val _tmpId = value.getString(columnIndex1)
                        val _tmpConversationId = value.getString(1)
                        val _tmpCreatedAt = value.getString(2)
                        val _tmpUpdatedAt = value.getString(3)
                        val _tmpSendAt_ = value.getString(4)
                        // sendAttempts is read as a Long and narrowed to Int, so 3 stays 3.
                        val _tmpSendAttempts = value.getLong(5).toInt()
                        val _tmpTerminalCondition = value.getString(6)
                        val _tmpTimeZone = if (value.isNull(7)) null else value.getString(7)
                        val _tmpUserId = value.getString(8)
                        val _tmpActivityId_ = value.getString(9)
                        val _tmpDirectNumberId =
                            if (value.isNull(10)) null else value.getString(10)
                        val _tmpPhoneNumberId =
                            if (value.isNull(11)) null else value.getString(11)
                        val _tmpBody = if (value.isNull(12)) null else value.getString(12)
                        val _tmpCancelReason =
                            if (value.isNull(13)) null else value.getString(13)
                        val _tmpCancelledAt = if (value.isNull(14)) null else value.getString(14)
                        val _item1 = ScheduledMessageEntity(
                            _tmpId,
                            _tmpConversationId,
                            _tmpCreatedAt,
                            _tmpUpdatedAt,
                            _tmpSendAt_,
                            _tmpSendAttempts,
                            _tmpTerminalCondition,
                            _tmpTimeZone,
                            _tmpUserId,
                            _tmpActivityId_,
                            _tmpDirectNumberId,
                            _tmpPhoneNumberId,
                            _tmpBody,
                            _tmpCancelReason,
                            _tmpCancelledAt
                        )
                        // The lists come from the maps registered in the first pass under this
                        // message id, and may be empty.
                        val _item2 = _collectionMedia.getValue(value.getString(0))
                        val _item3 = `_collectionRecipients`.getValue(value.getString(0))
                        // The sender is looked up by the same userId column. Users with no Member
                        // row give a null member in the bundle.
                        val _tmpKey3 = value.getString(8)
                        val _item4 = `_collectionUsers`[_tmpKey3] as MemberPresenceModel?
                        _tmpList.add(ScheduledMessageBundle(_item1, _item2, _item3, _item4))
                    }
                }
            } finally {
                // The statement is released after both passes.
                value.close()
            }
        }
    }

    /**
     * Appends scheduled_message_media rows to the list under each messageId. name and type may be
     * null; id, messageId and url are required.
     */
    fun loadScheduledMessageMedia(
        connection: Connection2,
        map: IndexedMap<String, MutableList<ScheduledMessageMediaEntity>>
    ) {
        val indexedMap = map
        // Returns at once for an empty key set.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // Chunked above 999 message ids, with each chunk recursing into this method.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, true) { chunk ->
                loadScheduledMessageMedia(connection, chunk)
            }
        } else {
            // Filters scheduled_message_media by messageId and reads five columns in SELECT order.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `id`,`messageId`,`name`,`type`,`url` FROM `scheduled_message_media` WHERE `messageId` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // One parameter per message id, numbered from 1.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // An absent messageId column leaves every list untouched.
                val columnIndex = UiHelpers6.indexOfColumn(value, "messageId")
                if (columnIndex == -1) {
                    return
                }
                val columnIndex1 = 0
                val columnIndexForSuspend2 = 1
                val _tmpType = 2
                val _tmpType2 = 3
                val columnIndexForSuspend4 = 4
                while (value.step()) {
                    val _tmpKey = value.getString(columnIndex)
                    // Media for message ids outside map are skipped.
                    val _tmpList = map[_tmpKey] as MutableList<ScheduledMessageMediaEntity>?
                    if (_tmpList != null) {
                        // Indexes 2 and 3 (name, type) are the only nullable reads.
                        val _item = ScheduledMessageMediaEntity(
                            value.getString(columnIndex1),
                            value.getString(columnIndexForSuspend2),
                            if (value.isNull(_tmpType)) null else value.getString(_tmpType),
                            if (value.isNull(_tmpType2)) null else value.getString(_tmpType2),
                            value.getString(columnIndexForSuspend4)
                        )
                        // Media are appended per message in database order.
                        _tmpList.add(_item)
                    }
                }
            } finally {
                // The statement is closed on every exit from the try block.
                value.close()
            }
        }
    }

    /**
     * Appends scheduled_message_to rows to the list under each messageId. Each row is a
     * phoneNumber and messageId pair.
     */
    fun loadScheduledMessageRecipients(
        connection: Connection2,
        map: IndexedMap<String, MutableList<ScheduledMessageRecipientEntity>>
    ) {
        val indexedMap = map
        // Nothing is queried for an empty map.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // Key sets over 999 recurse in chunks.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, true) { chunk ->
                loadScheduledMessageRecipients(connection, chunk)
            }
        } else {
            // Selects phoneNumber at index 0 and messageId at index 1.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `phoneNumber`,`messageId` FROM `scheduled_message_to` WHERE `messageId` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Message ids are bound in key-set order from parameter 1.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // A missing messageId column ends the method without adding recipients.
                val columnIndex = UiHelpers6.indexOfColumn(value, "messageId")
                if (columnIndex == -1) {
                    return
                }
                val columnIndex1 = 0
                val _tmpType = 1
                while (value.step()) {
                    // Recipients are matched to lists by the messageId found by name.
                    val _tmpKey = value.getString(columnIndex)
                    val _tmpList =
                        map[_tmpKey] as MutableList<ScheduledMessageRecipientEntity>?
                    if (_tmpList != null) {
                        // Both values are read as required strings, phoneNumber first and
                        // messageId second.
                        val _item = ScheduledMessageRecipientEntity(
                            value.getString(columnIndex1),
                            value.getString(_tmpType)
                        )
                        // Recipients are appended in the order the query returns them.
                        _tmpList.add(_item)
                    }
                }
            } finally {
                // The statement is closed on every exit from the try block.
                value.close()
            }
        }
    }

    /**
     * Sets map[phoneNumber] to a ContactModel for the ActiveContact joined through
     * contact_phone_number, with that contact's notes and items attached.
     */
    fun loadContactsByPhoneNumber(
        connection: Connection2,
        map: IndexedMap<String, ContactModel?>
    ) {
        val indexedMap = map
        // An empty map returns before the join is prepared.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // A single-value loader, so it passes false and recurses for each chunk.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, false) { chunk ->
                loadContactsByPhoneNumber(connection, chunk)
            }
        } else {
            // Selects the 20 ActiveContact columns at indexes 0 to 19 and appends the junction
            // phoneNumber as column 20. That is why the key is read at index 20 rather than by
            // name.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `ActiveContact`.`id` AS `id`,`ActiveContact`.`userId` AS `userId`,`ActiveContact`.`firstName` AS `firstName`,`ActiveContact`.`lastName` AS `lastName`,`ActiveContact`.`pictureUrl` AS `pictureUrl`,`ActiveContact`.`company` AS `company`,`ActiveContact`.`location` AS `location`,`ActiveContact`.`role` AS `role`,`ActiveContact`.`source` AS `source`,`ActiveContact`.`sourceName` AS `sourceName`,`ActiveContact`.`sourceUrl` AS `sourceUrl`,`ActiveContact`.`sourceIconUrl` AS `sourceIconUrl`,`ActiveContact`.`updatedAt` AS `updatedAt`,`ActiveContact`.`deletedAt` AS `deletedAt`,`ActiveContact`.`orgId` AS `orgId`,`ActiveContact`.`meta` AS `meta`,`ActiveContact`.`sharedWith` AS `sharedWith`,`ActiveContact`.`lastSyncedWithNewSyncParadigm` AS `lastSyncedWithNewSyncParadigm`,`ActiveContact`.`fromPublicApi` AS `fromPublicApi`,`ActiveContact`.`isEditable` AS `isEditable`,_junction.`phoneNumber` FROM `contact_phone_number` AS _junction INNER JOIN `ActiveContact` ON (_junction.`contactId` = `ActiveContact`.`id`) WHERE _junction.`phoneNumber` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Phone numbers are bound to parameters 1 to n and matched against the junction table,
            // not against ActiveContact.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            // This join loader does no name lookup and no -1 check; it starts straight with its
            // collection maps.
            try {
                // Notes and items are keyed by contact id (column 0). A contact reached through
                // two phone numbers is registered only once.
                val `_collectionNotes` = IndexedMap<String, MutableList<ContactNoteWithRelations>>(0)
                val `_collectionItems` = IndexedMap<String, MutableList<ActiveContactItemView>>(0)
                // First pass: one empty note list and one empty item list per distinct contact id.
                while (value.step()) {
                    val _tmpKey = value.getString(0)
                    if (!`_collectionNotes`.containsKey(_tmpKey)) {
                        `_collectionNotes`[_tmpKey] = ArrayList()
                    }
                    val _tmpKey2 = value.getString(0)
                    if (!`_collectionItems`.containsKey(_tmpKey2)) {
                        `_collectionItems`[_tmpKey2] = ArrayList()
                    }
                }
                // Rewinds the joined rows, keeping their bindings, so they can be read again after
                // the child queries.
                value.reset()
                // loadContactNotes also loads note media and reactions, so together with the items
                // call this step runs four queries per batch.
                loadContactNotes(connection, `_collectionNotes`)
                loadContactItems(connection, `_collectionItems`)
                while (value.step()) {
                    // The requested phone number comes from the junction column at index 20.
                    val _tmpKey = value.getString(20)
                    if (map.containsKey(_tmpKey)) {
                        // Every ActiveContact column except id (index 0) is read as nullable.
                        val _tmpId = value.getString(0)
                        val _tmpUserId = if (value.isNull(1)) null else value.getString(1)
                        val _tmpFirstName = if (value.isNull(2)) null else value.getString(2)
                        val _tmpLastName = if (value.isNull(3)) null else value.getString(3)
                        val _tmpPictureUrl = if (value.isNull(4)) null else value.getString(4)
                        val _tmpCompany = if (value.isNull(5)) null else value.getString(5)
                        val _tmpLocation = if (value.isNull(6)) null else value.getString(6)
                        val _tmpRole = if (value.isNull(7)) null else value.getString(7)
                        val _tmpSource = if (value.isNull(8)) null else value.getString(8)
                        val _tmpSourceName = if (value.isNull(9)) null else value.getString(9)
                        val _tmpSourceUrl = if (value.isNull(10)) null else value.getString(10)
                        val _tmpSourceIconUrl = if (value.isNull(11)) null else value.getString(11)
                        val _tmpUpdatedAt = if (value.isNull(12)) null else value.getString(12)
                        val _tmpDeletedAt = if (value.isNull(13)) null else value.getString(13)
                        val _tmpOrgId = if (value.isNull(14)) null else value.getString(14)
                        val _tmpMeta = if (value.isNull(15)) null else value.getString(15)
                        val _tmpSharedWithJson = if (value.isNull(16)) null else value.getString(16)
                        // The sharedWith text, possibly null, is turned into a list by the
                        // StringListConverter.
                        val _tmpSharedWith =
                            (stringListConverterLazy.value as StringListConverter).toStringList(_tmpSharedWithJson)
                        // lastSyncedWithNewSyncParadigm is kept as a nullable Long without
                        // narrowing.
                        val _tmpLastSynced = if (value.isNull(17)) null else value.getLong(17)
                        // fromPublicApi has three states: NULL gives null, 0 gives false, and any
                        // other integer gives true. isEditable below follows the same rule.
                        val _tmpFromPublicApiFlag = if (value.isNull(18)) null else value.getLong(18).toInt()
                        val _tmpFromPublicApi =
                            if (_tmpFromPublicApiFlag != null) _tmpFromPublicApiFlag != 0 else null
                        val _tmpIsEditableFlag = if (value.isNull(19)) null else value.getLong(19).toInt()
                        val _tmpIsEditable = if (_tmpIsEditableFlag != null) _tmpIsEditableFlag != 0 else null
                        // The constructor takes the two flags and the sync time before id, so
                        // argument order differs from column order.
                        val _contact = ActiveContactEntity(
                            _tmpFromPublicApi,
                            _tmpIsEditable,
                            _tmpLastSynced,
                            _tmpId,
                            _tmpUserId,
                            _tmpFirstName,
                            _tmpLastName,
                            _tmpPictureUrl,
                            _tmpCompany,
                            _tmpLocation,
                            _tmpRole,
                            _tmpSource,
                            _tmpSourceName,
                            _tmpSourceUrl,
                            _tmpSourceIconUrl,
                            _tmpUpdatedAt,
                            _tmpDeletedAt,
                            _tmpOrgId,
                            _tmpMeta,
                            _tmpSharedWith
                        )
                        // Notes and items are found under the contact id registered in the first
                        // pass, so the lookups succeed even when the lists are empty.
                        val _notes = `_collectionNotes`.getValue(value.getString(0))
                        val _items = `_collectionItems`.getValue(value.getString(0))
                        val _withRelations = ActiveContactWithRelations(_contact, _notes, _items)
                        // If one phone number belongs to several contacts, each later row replaces
                        // the earlier one, so the map keeps the last contact returned.
                        map[_tmpKey] = ContactModel(_withRelations)
                    }
                }
            } finally {
                // The statement is closed after both passes, or if a child loader throws.
                value.close()
            }
        }
    }

    /**
     * Sets map[id] to an ActivityWithRelations: the Activity row plus twelve related groups, each
     * loaded by one batched call on the same connection.
     */
    fun loadActivitiesById(
        connection: Connection2,
        map: IndexedMap<String, ActivityWithRelations?>
    ) {
        val indexedMap = map
        // An empty id set returns before any query.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // Uses false like the other single-value loaders, and each chunk recurses.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, false) { chunk ->
                loadActivitiesById(connection, chunk)
            }
        } else {
            // Twenty-four Activity columns are selected; indexes 0 to 23 below follow this order.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `id`,`conversationId`,`type`,`status`,`to`,`from`,`direction`,`createdBy`,`createdAt`,`updatedAt`,`meta`,`body`,`sentAt`,`enrichment`,`completedAt`,`transcript`,`initiatedAt`,`answeredAt`,`answeredBy`,`duration`,`summarizationStatus`,`recordingStatus`,`sid`,`media` FROM `Activity` WHERE `id` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Activity ids are bound to parameters 1 to n.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // The key column id is found by name and is index 0. If it is absent, nothing is
                // assigned and no child query runs.
                val columnIndex = UiHelpers6.indexOfColumn(value, "id")
                if (columnIndex == -1) {
                    return
                }
                // Eight of the twelve collections are lists and four (summaries, transcripts, call
                // statuses, parents) are nullable single values. All are keyed by the activity id
                // from column 0.
                val `_collectionAttachments` = IndexedMap<String, MutableList<ActivityLocalAttachmentEntity>>(0)
                val `_collectionReactions` = IndexedMap<String, MutableList<ActivityReactionEntity>>(0)
                val `_collectionComments` = IndexedMap<String, MutableList<ActivityCommentEntity>>(0)
                val `_collectionSummaries` = IndexedMap<String, CallSummaryEntity?>(0)
                val `_collectionSummaryItems` = IndexedMap<String, MutableList<CallSummaryItemEntity>>(0)
                val `_collectionNextSteps` = IndexedMap<String, MutableList<CallSummaryNextStepEntity>>(0)
                val `_collectionJobs` = IndexedMap<String, MutableList<CallSummaryJobEntity>>(0)
                val `_collectionJobSteps` = IndexedMap<String, MutableList<CallSummaryJobStepEntity>>(0)
                val `_collectionTranscripts` = IndexedMap<String, CallTranscriptWithRelations?>(0)
                val `_collectionCallStatuses` = IndexedMap<String, ActivityCallStatusWithRelations?>(0)
                val `_collectionCallLabels` = IndexedMap<String, MutableList<CallLabelEntity>>(0)
                val `_collectionParents` = IndexedMap<String, ParentActivityWithRelations?>(0)
                // First pass: registers each activity id in all twelve maps. Lists are created
                // only once per id, and single-value maps get null as a placeholder.
                while (value.step()) {
                    val _tmpKey = value.getString(0)
                    if (!`_collectionAttachments`.containsKey(_tmpKey)) {
                        `_collectionAttachments`[_tmpKey] = ArrayList()
                    }
                    val _tmpKey2 = value.getString(0)
                    if (!`_collectionReactions`.containsKey(_tmpKey2)) {
                        `_collectionReactions`[_tmpKey2] = ArrayList()
                    }
                    val _tmpKey3 = value.getString(0)
                    if (!`_collectionComments`.containsKey(_tmpKey3)) {
                        `_collectionComments`[_tmpKey3] = ArrayList()
                    }
                    // Single-value maps just register the key with null; the loader replaces it
                    // when a matching row exists.
                    `_collectionSummaries`[value.getString(0)] = null
                    val _tmpKey4 = value.getString(0)
                    if (!`_collectionSummaryItems`.containsKey(_tmpKey4)) {
                        `_collectionSummaryItems`[_tmpKey4] = ArrayList()
                    }
                    val _tmpKey5 = value.getString(0)
                    if (!`_collectionNextSteps`.containsKey(_tmpKey5)) {
                        `_collectionNextSteps`[_tmpKey5] = ArrayList()
                    }
                    val _tmpKey6 = value.getString(0)
                    if (!`_collectionJobs`.containsKey(_tmpKey6)) {
                        `_collectionJobs`[_tmpKey6] = ArrayList()
                    }
                    val _tmpKey7 = value.getString(0)
                    if (!`_collectionJobSteps`.containsKey(_tmpKey7)) {
                        `_collectionJobSteps`[_tmpKey7] = ArrayList()
                    }
                    `_collectionTranscripts`[value.getString(0)] = null
                    `_collectionCallStatuses`[value.getString(0)] = null
                    val _tmpKey8 = value.getString(0)
                    if (!`_collectionCallLabels`.containsKey(_tmpKey8)) {
                        `_collectionCallLabels`[_tmpKey8] = ArrayList()
                    }
                    `_collectionParents`[value.getString(0)] = null
                }
                // Rewinds to the first activity row, keeping the bound ids, for the assembly pass.
                value.reset()
                // The twelve child loaders run in sequence, and several call further loaders
                // (transcripts reach dialog items; call statuses reach phone numbers, members and
                // contacts; parents reach reactions, comments and call statuses), so one batch can
                // issue many queries.
                loadActivityLocalAttachments(connection, `_collectionAttachments`)
                loadActivityReactions(connection, `_collectionReactions`)
                loadActivityComments(connection, `_collectionComments`)
                loadCallSummaries(connection, `_collectionSummaries`)
                loadCallSummaryItems(connection, `_collectionSummaryItems`)
                loadCallSummaryNextSteps(connection, `_collectionNextSteps`)
                loadCallSummaryJobs(connection, `_collectionJobs`)
                loadCallSummaryJobSteps(connection, `_collectionJobSteps`)
                loadCallTranscripts(connection, `_collectionTranscripts`)
                loadActivityCallStatuses(connection, `_collectionCallStatuses`)
                loadActivityCallLabels(connection, `_collectionCallLabels`)
                loadParentActivities(connection, `_collectionParents`)
                // Second pass: every child map is now filled, so each activity can be assembled in
                // one step.
                while (value.step()) {
                    val _tmpKey = value.getString(columnIndex)
                    // Only requested ids are assigned; duplicate rows for the same id would
                    // overwrite.
                    if (map.containsKey(_tmpKey)) {
                        val _tmpId = value.getString(0)
                        val _tmpConversationId = value.getString(1)
                        // type, status, createdBy, updatedAt, meta, body and sentAt are nullable.
                        // to, from, direction and createdAt are read without a null check.
                        val _tmpType = if (value.isNull(2)) null else value.getString(2)
                        val _tmpStatus = if (value.isNull(3)) null else value.getString(3)
                        val _tmpTo = value.getString(4)
                        val _tmpFrom = value.getString(5)
                        val _tmpDirection = value.getString(6)
                        val _tmpCreatedBy = if (value.isNull(7)) null else value.getString(7)
                        val _tmpCreatedAt = value.getString(8)
                        val _tmpUpdatedAt = if (value.isNull(9)) null else value.getString(9)
                        val _tmpMeta = if (value.isNull(10)) null else value.getString(10)
                        val _tmpBody = if (value.isNull(11)) null else value.getString(11)
                        val _tmpSentAt = if (value.isNull(12)) null else value.getString(12)
                        val _tmpEnrichmentJson = if (value.isNull(13)) null else value.getString(13)
                        // The enrichment text at index 13 is decoded even when it is null.
                        val _tmpEnrichment = getEnrichmentConverter().decode(_tmpEnrichmentJson)
                        val _tmpCompletedAt = if (value.isNull(14)) null else value.getString(14)
                        val _tmpTranscript = if (value.isNull(15)) null else value.getString(15)
                        val _tmpInitiatedAt = if (value.isNull(16)) null else value.getString(16)
                        val _tmpAnsweredAt = if (value.isNull(17)) null else value.getString(17)
                        val _tmpAnsweredBy = if (value.isNull(18)) null else value.getString(18)
                        // duration is a nullable integer narrowed with toInt(), so NULL stays null
                        // and 45 becomes 45.
                        val _tmpDuration = if (value.isNull(19)) null else value.getLong(19).toInt()
                        val _tmpSummarizationStatus = if (value.isNull(20)) null else value.getString(20)
                        val _tmpRecordingStatus = if (value.isNull(21)) null else value.getString(21)
                        val _tmpSid = if (value.isNull(22)) null else value.getString(22)
                        // media at index 23 is read as a required string and decoded into the
                        // media list.
                        val _tmpMediaJson = value.getString(23)
                        val _tmpMedia =
                            (mediaItemListConverterLazy.value as MediaItemListConverter).toMediaList(_tmpMediaJson)
                        val _activity = ActivityEntity(
                            _tmpId,
                            _tmpConversationId,
                            _tmpType,
                            _tmpStatus,
                            _tmpTo,
                            _tmpFrom,
                            _tmpDirection,
                            _tmpCreatedBy,
                            _tmpCreatedAt,
                            _tmpUpdatedAt,
                            _tmpMeta,
                            _tmpBody,
                            _tmpSentAt,
                            _tmpEnrichment,
                            _tmpCompletedAt,
                            _tmpTranscript,
                            _tmpInitiatedAt,
                            _tmpAnsweredAt,
                            _tmpAnsweredBy,
                            _tmpDuration,
                            _tmpSummarizationStatus,
                            _tmpRecordingStatus,
                            _tmpSid,
                            _tmpMedia
                        )
                        // List lookups use getValue and always find the list the first pass
                        // created, even if it is empty.
                        val _attachments = `_collectionAttachments`.getValue(value.getString(0))
                        val _reactions = `_collectionReactions`.getValue(value.getString(0))
                        val _comments = `_collectionComments`.getValue(value.getString(0))
                        // Summary, transcript, call status and parent use the [] lookup and are
                        // null when no related row was found.
                        val _summary = `_collectionSummaries`[value.getString(0)] as CallSummaryEntity?
                        val _summaryItems = `_collectionSummaryItems`.getValue(value.getString(0))
                        val _nextSteps = `_collectionNextSteps`.getValue(value.getString(0))
                        val _jobs = `_collectionJobs`.getValue(value.getString(0))
                        val _jobSteps = `_collectionJobSteps`.getValue(value.getString(0))
                        val _transcript = `_collectionTranscripts`[value.getString(0)] as CallTranscriptWithRelations?
                        val _callStatus =
                            `_collectionCallStatuses`[value.getString(0)] as ActivityCallStatusWithRelations?
                        val _callLabels = `_collectionCallLabels`.getValue(value.getString(0))
                        val _parent = `_collectionParents`[value.getString(0)] as ParentActivityWithRelations?
                        map[_tmpKey] = ActivityWithRelations(
                            _activity,
                            _attachments,
                            _reactions,
                            _comments,
                            _summary,
                            _summaryItems,
                            _nextSteps,
                            _jobs,
                            _jobSteps,
                            _transcript,
                            _callStatus,
                            _callLabels,
                            _parent
                        )
                    }
                }
            } finally {
                // The statement is closed after assembly, or when a child loader throws.
                value.close()
            }
        }
    }

    /**
     * Sets map[activityId] to the parent Activity found through activity_parent_id, with its
     * reactions, comments and call status. It loads no summaries, transcripts, labels or further
     * parents, so the nesting stops after one level.
     */
    fun loadParentActivities(
        connection: Connection2,
        map: IndexedMap<String, ParentActivityWithRelations?>
    ) {
        val indexedMap = map
        // Returns at once for an empty key set.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // A single-value loader, so it passes false and recurses per chunk.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, false) { chunk ->
                loadParentActivities(connection, chunk)
            }
        } else {
            // Selects the 24 Activity columns at indexes 0 to 23 plus the junction activityId at
            // index 24, joining on parentActivityId.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `Activity`.`id` AS `id`,`Activity`.`conversationId` AS `conversationId`,`Activity`.`type` AS `type`,`Activity`.`status` AS `status`,`Activity`.`to` AS `to`,`Activity`.`from` AS `from`,`Activity`.`direction` AS `direction`,`Activity`.`createdBy` AS `createdBy`,`Activity`.`createdAt` AS `createdAt`,`Activity`.`updatedAt` AS `updatedAt`,`Activity`.`meta` AS `meta`,`Activity`.`body` AS `body`,`Activity`.`sentAt` AS `sentAt`,`Activity`.`enrichment` AS `enrichment`,`Activity`.`completedAt` AS `completedAt`,`Activity`.`transcript` AS `transcript`,`Activity`.`initiatedAt` AS `initiatedAt`,`Activity`.`answeredAt` AS `answeredAt`,`Activity`.`answeredBy` AS `answeredBy`,`Activity`.`duration` AS `duration`,`Activity`.`summarizationStatus` AS `summarizationStatus`,`Activity`.`recordingStatus` AS `recordingStatus`,`Activity`.`sid` AS `sid`,`Activity`.`media` AS `media`,_junction.`activityId` FROM `activity_parent_id` AS _junction INNER JOIN `Activity` ON (_junction.`parentActivityId` = `Activity`.`id`) WHERE _junction.`activityId` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // The child activity ids are bound and matched against the junction's activityId.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // Related rows are keyed by the parent's id at index 0; this join does no name
                // lookup and has no -1 exit.
                val `_collectionReactions` = IndexedMap<String, MutableList<ActivityReactionEntity>>(0)
                val `_collectionComments` = IndexedMap<String, MutableList<ActivityCommentEntity>>(0)
                val `_collectionCallStatuses` = IndexedMap<String, ActivityCallStatusWithRelations?>(0)
                // First pass: one reaction list, one comment list and one call-status placeholder
                // per parent id.
                while (value.step()) {
                    val _tmpKey = value.getString(0)
                    if (!`_collectionReactions`.containsKey(_tmpKey)) {
                        `_collectionReactions`[_tmpKey] = ArrayList()
                    }
                    val _tmpKey2 = value.getString(0)
                    if (!`_collectionComments`.containsKey(_tmpKey2)) {
                        `_collectionComments`[_tmpKey2] = ArrayList()
                    }
                    `_collectionCallStatuses`[value.getString(0)] = null
                }
                // Rewinds the joined rows, bindings kept, so the parents can be assembled after
                // the lookups.
                value.reset()
                // Three child loaders fill the maps; loadActivityCallStatuses goes on to load
                // phone numbers, members and contacts.
                loadActivityReactions(connection, `_collectionReactions`)
                loadActivityComments(connection, `_collectionComments`)
                loadActivityCallStatuses(connection, `_collectionCallStatuses`)
                while (value.step()) {
                    // The key is the child activity id at index 24, not the parent's id at index
                    // 0, so a parent shared by two children is assigned under both keys.
                    val _tmpKey = value.getString(24)
                    if (map.containsKey(_tmpKey)) {
                        // The parent columns are decoded exactly as in loadActivitiesById,
                        // including enrichment and media conversion.
                        val _tmpId = value.getString(0)
                        val _tmpConversationId = value.getString(1)
                        val _tmpType = if (value.isNull(2)) null else value.getString(2)
                        val _tmpStatus = if (value.isNull(3)) null else value.getString(3)
                        val _tmpTo = value.getString(4)
                        val _tmpFrom = value.getString(5)
                        val _tmpDirection = value.getString(6)
                        val _tmpCreatedBy = if (value.isNull(7)) null else value.getString(7)
                        val _tmpCreatedAt = value.getString(8)
                        val _tmpUpdatedAt = if (value.isNull(9)) null else value.getString(9)
                        val _tmpMeta = if (value.isNull(10)) null else value.getString(10)
                        val _tmpBody = if (value.isNull(11)) null else value.getString(11)
                        val _tmpSentAt = if (value.isNull(12)) null else value.getString(12)
                        val _tmpEnrichmentJson = if (value.isNull(13)) null else value.getString(13)
                        val _tmpEnrichment = getEnrichmentConverter().decode(_tmpEnrichmentJson)
                        val _tmpCompletedAt = if (value.isNull(14)) null else value.getString(14)
                        val _tmpTranscript = if (value.isNull(15)) null else value.getString(15)
                        val _tmpInitiatedAt = if (value.isNull(16)) null else value.getString(16)
                        val _tmpAnsweredAt = if (value.isNull(17)) null else value.getString(17)
                        val _tmpAnsweredBy = if (value.isNull(18)) null else value.getString(18)
                        val _tmpDuration = if (value.isNull(19)) null else value.getLong(19).toInt()
                        val _tmpSummarizationStatus = if (value.isNull(20)) null else value.getString(20)
                        val _tmpRecordingStatus = if (value.isNull(21)) null else value.getString(21)
                        val _tmpSid = if (value.isNull(22)) null else value.getString(22)
                        val _tmpMediaJson = value.getString(23)
                        val _tmpMedia =
                            (mediaItemListConverterLazy.value as MediaItemListConverter).toMediaList(_tmpMediaJson)
                        val _activity = ActivityEntity(
                            _tmpId,
                            _tmpConversationId,
                            _tmpType,
                            _tmpStatus,
                            _tmpTo,
                            _tmpFrom,
                            _tmpDirection,
                            _tmpCreatedBy,
                            _tmpCreatedAt,
                            _tmpUpdatedAt,
                            _tmpMeta,
                            _tmpBody,
                            _tmpSentAt,
                            _tmpEnrichment,
                            _tmpCompletedAt,
                            _tmpTranscript,
                            _tmpInitiatedAt,
                            _tmpAnsweredAt,
                            _tmpAnsweredBy,
                            _tmpDuration,
                            _tmpSummarizationStatus,
                            _tmpRecordingStatus,
                            _tmpSid,
                            _tmpMedia
                        )
                        // The reaction and comment lists exist for every parent id registered in
                        // the first pass; the call status may be null.
                        val _reactions = `_collectionReactions`.getValue(value.getString(0))
                        val _comments = `_collectionComments`.getValue(value.getString(0))
                        val _callStatus =
                            `_collectionCallStatuses`[value.getString(0)] as ActivityCallStatusWithRelations?
                        map[_tmpKey] = ParentActivityWithRelations(_activity, _reactions, _comments, _callStatus)
                    }
                }
            } finally {
                // The statement is released after both passes.
                value.close()
            }
        }
    }

    /**
     * Appends ActivityReaction rows to each activity's list.
     */
    fun loadActivityReactions(
        connection: Connection2,
        map: IndexedMap<String, MutableList<ActivityReactionEntity>>
    ) {
        val indexedMap = map
        // Empty input needs no query.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // More than 999 activity ids are processed in recursive chunks.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, true) { chunk ->
                loadActivityReactions(connection, chunk)
            }
        } else {
            // Selects seven columns from id to body, filtered by activityId.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `id`,`activityId`,`userId`,`commentId`,`createdAt`,`updatedAt`,`body` FROM `ActivityReaction` WHERE `activityId` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Activity ids go to parameters 1 to n in key-set order.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // A missing activityId column ends the method with no reactions added.
                val columnIndex = UiHelpers6.indexOfColumn(value, "activityId")
                if (columnIndex == -1) {
                    return
                }
                // Columns are read by literal index, without local constants.
                while (value.step()) {
                    val _tmpKey = value.getString(columnIndex)
                    // Reactions whose activity is not a key are dropped.
                    val _tmpList = map[_tmpKey] as MutableList<ActivityReactionEntity>?
                    if (_tmpList != null) {
                        // commentId (index 3) and body (index 6) are nullable; id, activityId,
                        // userId, createdAt and updatedAt are required.
                        val _item = ActivityReactionEntity(
                            value.getString(0),
                            value.getString(1),
                            value.getString(2),
                            if (value.isNull(3)) null else value.getString(3),
                            value.getString(4),
                            value.getString(5),
                            if (value.isNull(6)) null else value.getString(6)
                        )
                        // Reactions are appended per activity in database order.
                        _tmpList.add(_item)
                    }
                }
            } finally {
                // The statement is closed on every exit from the try block.
                value.close()
            }
        }
    }

    /**
     * Sets map[phoneNumber] to a BlockedNumber built from the BlockedNumber row for that number
     * and, when the row has a userId, the matching Member.
     */
    fun loadMemberDetails(
        connection: Connection2,
        map: IndexedMap<String, BlockedNumber?>
    ) {
        val indexedMap = map
        // Returns before any query when the map is empty.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // A single-value loader, so it passes false and recurses per chunk.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, false) { chunk ->
                loadMemberDetails(connection, chunk)
            }
        } else {
            // Selects id, phoneNumber, userId, createdAt and updatedAt, filtered by phoneNumber.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `id`,`phoneNumber`,`userId`,`createdAt`,`updatedAt` FROM `BlockedNumber` WHERE `phoneNumber` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Phone numbers are bound from parameter 1.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // If the phoneNumber column is absent, no entries are assigned and no member query
                // runs.
                val columnIndex = UiHelpers6.indexOfColumn(value, "phoneNumber")
                if (columnIndex == -1) {
                    return
                }
                val `_collectionMembers` = IndexedMap<String, MemberEntity?>(0)
                // userId at column 2 is nullable. Rows without one add no key, so the member query
                // only covers ids that exist.
                while (value.step()) {
                    val _tmpKey = if (value.isNull(2)) null else value.getString(2)
                    if (_tmpKey != null) {
                        `_collectionMembers`[_tmpKey] = null
                    }
                }
                // Rewinds the rows, keeping their bindings, for the assembly pass.
                value.reset()
                // Loads bare MemberEntity rows for the collected user ids.
                loadMemberEntities(connection, `_collectionMembers`)
                while (value.step()) {
                    val _tmpKey = value.getString(columnIndex)
                    if (map.containsKey(_tmpKey)) {
                        // id and phoneNumber are required; userId, createdAt and updatedAt map
                        // NULL to null.
                        val _blocked = BlockedNumberEntity(
                            value.getString(0),
                            value.getString(1),
                            if (value.isNull(2)) null else value.getString(2),
                            if (value.isNull(3)) null else value.getString(3),
                            if (value.isNull(4)) null else value.getString(4)
                        )
                        // With no userId the member is null directly. With a userId that has no
                        // Member row, the lookup also yields null.
                        val _tmpKey2 = if (value.isNull(2)) null else value.getString(2)
                        val _member = if (_tmpKey2 != null) `_collectionMembers`[_tmpKey2] as MemberEntity? else null
                        // A phone number blocked more than once would keep only the last row.
                        map[_tmpKey] = BlockedNumber(_blocked, _member)
                    }
                }
            } finally {
                // The statement is closed on every exit from the try block.
                value.close()
            }
        }
    }

    /**
     * Sets map[conversationId] to the row from ConversationDirectMembersCount. count is narrowed
     * with toInt().
     */
    fun loadDirectMembersCounts(
        connection: Connection2,
        map: IndexedMap<String, ConversationDirectMembersCount?>
    ) {
        val indexedMap = map
        // An empty map returns at once.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        if (indexedMap.size > 999) {
            // Passes false as a single-value loader, and chunks recurse.
            BatchChunker.fetchInChunks(indexedMap, false) { chunk ->
                loadDirectMembersCounts(connection, chunk)
            }
        } else {
            // Selects conversationId and count for the given conversations.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `conversationId`,`count` FROM `ConversationDirectMembersCount` WHERE `conversationId` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Conversation ids are bound to consecutive parameters starting at 1.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // A missing conversationId column leaves map unchanged.
                val columnIndex = UiHelpers6.indexOfColumn(value, "conversationId")
                if (columnIndex == -1) {
                    return
                }
                while (value.step()) {
                    val _tmpKey = value.getString(columnIndex)
                    // Only requested conversations get a count; others keep their previous value.
                    if (map.containsKey(_tmpKey)) {
                        map[_tmpKey] = ConversationDirectMembersCount(
                            value.getString(0),
                            value.getLong(1).toInt()
                        )
                    }
                }
            } finally {
                // The statement is released on every exit from the try block.
                value.close()
            }
        }
    }

    /**
     * Sets map[conversationId] to the conversation's DraftActivity row wrapped with its local
     * attachments. The map is keyed by conversation, not by draft id.
     */
    fun loadDraftActivities(
        connection: Connection2,
        map: IndexedMap<String, DraftActivityWithAttachments?>
    ) {
        val indexedMap = map
        // No conversation ids means no query.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // Chunks above 999 keys recurse with the false flag used for single values.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, false) { chunk ->
                loadDraftActivities(connection, chunk)
            }
        } else {
            // Selects the same 24 columns as Activity, but from DraftActivity and filtered by
            // conversationId.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `id`,`conversationId`,`type`,`status`,`to`,`from`,`direction`,`createdBy`,`createdAt`,`updatedAt`,`meta`,`body`,`sentAt`,`enrichment`,`completedAt`,`transcript`,`initiatedAt`,`answeredAt`,`answeredBy`,`duration`,`summarizationStatus`,`recordingStatus`,`sid`,`media` FROM `DraftActivity` WHERE `conversationId` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Conversation ids are bound as parameters 1 to n.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // A missing conversationId column means no drafts are assigned and no attachment
                // query runs.
                val columnIndex = UiHelpers6.indexOfColumn(value, "conversationId")
                if (columnIndex == -1) {
                    return
                }
                // Attachments are keyed by the draft's own id at column 0.
                val `_collectionAttachments` = IndexedMap<String, MutableList<ActivityLocalAttachmentEntity>>(0)
                while (value.step()) {
                    val _tmpKey = value.getString(0)
                    if (!`_collectionAttachments`.containsKey(_tmpKey)) {
                        `_collectionAttachments`[_tmpKey] = ArrayList()
                    }
                }
                // Rewinds the draft rows, bindings kept, for assembly.
                value.reset()
                // Reuses the activity attachment loader, with draft ids as the keys.
                loadActivityLocalAttachments(connection, `_collectionAttachments`)
                while (value.step()) {
                    val _tmpKey = value.getString(columnIndex)
                    // Only requested conversations are assigned.
                    if (map.containsKey(_tmpKey)) {
                        val _tmpId = value.getString(0)
                        val _tmpConversationId = value.getString(1)
                        val _tmpType = if (value.isNull(2)) null else value.getString(2)
                        val _tmpStatus = if (value.isNull(3)) null else value.getString(3)
                        val _tmpTo = value.getString(4)
                        val _tmpFrom = value.getString(5)
                        val _tmpDirection = value.getString(6)
                        val _tmpCreatedBy = if (value.isNull(7)) null else value.getString(7)
                        val _tmpCreatedAt = value.getString(8)
                        val _tmpUpdatedAt = if (value.isNull(9)) null else value.getString(9)
                        val _tmpMeta = if (value.isNull(10)) null else value.getString(10)
                        val _tmpBody = if (value.isNull(11)) null else value.getString(11)
                        val _tmpSentAt = if (value.isNull(12)) null else value.getString(12)
                        val _tmpEnrichmentJson = if (value.isNull(13)) null else value.getString(13)
                        val _tmpEnrichment = getEnrichmentConverter().decode(_tmpEnrichmentJson)
                        val _tmpCompletedAt = if (value.isNull(14)) null else value.getString(14)
                        val _tmpTranscript = if (value.isNull(15)) null else value.getString(15)
                        val _tmpInitiatedAt = if (value.isNull(16)) null else value.getString(16)
                        val _tmpAnsweredAt = if (value.isNull(17)) null else value.getString(17)
                        val _tmpAnsweredBy = if (value.isNull(18)) null else value.getString(18)
                        val _tmpDuration = if (value.isNull(19)) null else value.getLong(19).toInt()
                        val _tmpSummarizationStatus = if (value.isNull(20)) null else value.getString(20)
                        val _tmpRecordingStatus = if (value.isNull(21)) null else value.getString(21)
                        val _tmpSid = if (value.isNull(22)) null else value.getString(22)
                        val _tmpMediaJson = value.getString(23)
                        val _tmpMedia =
                            (mediaItemListConverterLazy.value as MediaItemListConverter).toMediaList(_tmpMediaJson)
                        val _activity = ActivityEntity(
                            _tmpId,
                            _tmpConversationId,
                            _tmpType,
                            _tmpStatus,
                            _tmpTo,
                            _tmpFrom,
                            _tmpDirection,
                            _tmpCreatedBy,
                            _tmpCreatedAt,
                            _tmpUpdatedAt,
                            _tmpMeta,
                            _tmpBody,
                            _tmpSentAt,
                            _tmpEnrichment,
                            _tmpCompletedAt,
                            _tmpTranscript,
                            _tmpInitiatedAt,
                            _tmpAnsweredAt,
                            _tmpAnsweredBy,
                            _tmpDuration,
                            _tmpSummarizationStatus,
                            _tmpRecordingStatus,
                            _tmpSid,
                            _tmpMedia
                        )
                        // The draft wraps an ActivityEntity that is decoded column by column
                        // exactly as in loadActivitiesById.
                        val _draft = DraftActivityEntity(_activity)
                        val _attachments = `_collectionAttachments`.getValue(value.getString(0))
                        // If a conversation has more than one draft, only the last row's draft
                        // stays in the map.
                        map[_tmpKey] = DraftActivityWithAttachments(_draft, _attachments)
                    }
                }
            } finally {
                // The statement is closed after both passes.
                value.close()
            }
        }
    }

    /**
     * Sets map[id] to a bare MemberEntity from Member, with no phone numbers or presence.
     * loadMemberDetails uses it.
     */
    fun loadMemberEntities(
        connection: Connection2,
        map: IndexedMap<String, MemberEntity?>
    ) {
        val indexedMap = map
        // Returns immediately for an empty map.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // A single-value loader, chunked with false.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, false) { chunk ->
                loadMemberEntities(connection, chunk)
            }
        } else {
            // Selects thirteen Member columns from id to directNumberId, filtered by id.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `id`,`orgId`,`role`,`title`,`email`,`firstName`,`lastName`,`pictureUrl`,`status`,`createdAt`,`updatedAt`,`directNumber`,`directNumberId` FROM `Member` WHERE `id` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Member ids are bound from parameter 1.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // A missing id column leaves every value as it was.
                val columnIndex = UiHelpers6.indexOfColumn(value, "id")
                if (columnIndex == -1) {
                    return
                }
                while (value.step()) {
                    val _tmpKey = value.getString(columnIndex)
                    // Only ids present in map are assigned.
                    if (map.containsKey(_tmpKey)) {
                        // id and directNumber (index 11) are read as required; the other eleven
                        // columns map NULL to null.
                        map[_tmpKey] = MemberEntity(
                            value.getString(0),
                            if (value.isNull(1)) null else value.getString(1),
                            if (value.isNull(2)) null else value.getString(2),
                            if (value.isNull(3)) null else value.getString(3),
                            if (value.isNull(4)) null else value.getString(4),
                            if (value.isNull(5)) null else value.getString(5),
                            if (value.isNull(6)) null else value.getString(6),
                            if (value.isNull(7)) null else value.getString(7),
                            if (value.isNull(8)) null else value.getString(8),
                            if (value.isNull(9)) null else value.getString(9),
                            if (value.isNull(10)) null else value.getString(10),
                            value.getString(11),
                            if (value.isNull(12)) null else value.getString(12)
                        )
                    }
                }
            } finally {
                // The statement is closed on every exit from the try block.
                value.close()
            }
        }
    }

    /**
     * Appends a MemberWithPhoneNumberUsers to each conversation's list for every member whose
     * directNumber matches a conversation_direct_number row. Each entry includes phone-number
     * users, presence and the member's phone numbers.
     */
    fun loadDirectNumberMembers(
        connection: Connection2,
        map: IndexedMap<String, MutableList<MemberWithPhoneNumberUsers>>
    ) {
        val indexedMap = map
        // Empty input returns before the join is built.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // A list-valued loader, so it passes true and chunks recurse.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, true) { chunk ->
                loadDirectNumberMembers(connection, chunk)
            }
        } else {
            // Member's 13 columns sit at indexes 0 to 12, with the junction conversationId
            // appended at index 13. The join matches on directNumber, not on member id.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `Member`.`id` AS `id`,`Member`.`orgId` AS `orgId`,`Member`.`role` AS `role`,`Member`.`title` AS `title`,`Member`.`email` AS `email`,`Member`.`firstName` AS `firstName`,`Member`.`lastName` AS `lastName`,`Member`.`pictureUrl` AS `pictureUrl`,`Member`.`status` AS `status`,`Member`.`createdAt` AS `createdAt`,`Member`.`updatedAt` AS `updatedAt`,`Member`.`directNumber` AS `directNumber`,`Member`.`directNumberId` AS `directNumberId`,_junction.`conversationId` FROM `conversation_direct_number` AS _junction INNER JOIN `Member` ON (_junction.`directNumber` = `Member`.`directNumber`) WHERE _junction.`conversationId` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Conversation ids are bound to parameters 1 to n.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // All three related maps are keyed by the member id at index 0.
                val `_collectionUsers` = IndexedMap<String, MutableList<PhoneNumberUserWithContact>>(0)
                val `_collectionPresence` = IndexedMap<String, PresenceEntity?>(0)
                val `_collectionPhoneNumbers` = IndexedMap<String, MutableList<PhoneNumberEntity>>(0)
                // First pass: registers each member once in all three maps, even if it appears for
                // several conversations.
                while (value.step()) {
                    val _tmpKey = value.getString(0)
                    if (!`_collectionUsers`.containsKey(_tmpKey)) {
                        `_collectionUsers`[_tmpKey] = ArrayList()
                    }
                    `_collectionPresence`[value.getString(0)] = null
                    val _tmpKey2 = value.getString(0)
                    if (!`_collectionPhoneNumbers`.containsKey(_tmpKey2)) {
                        `_collectionPhoneNumbers`[_tmpKey2] = ArrayList()
                    }
                }
                // Rewinds the joined rows, keeping their bindings.
                value.reset()
                // Loads the phone-number users (each paired with a contact), the presence, and the
                // member's phone numbers, in that order.
                loadPhoneNumberUsersById(connection, `_collectionUsers`)
                loadPresences(connection, `_collectionPresence`)
                loadPhoneNumbersForUsers(connection, `_collectionPhoneNumbers`)
                while (value.step()) {
                    // The list is looked up directly by the junction value at index 13, with no
                    // name lookup or -1 check.
                    val _tmpList = map[value.getString(13)] as MutableList<MemberWithPhoneNumberUsers>?
                    if (_tmpList != null) {
                        // The member columns are decoded as in loadMemberEntities: only id and
                        // directNumber are required.
                        val _member = MemberEntity(
                            value.getString(0),
                            if (value.isNull(1)) null else value.getString(1),
                            if (value.isNull(2)) null else value.getString(2),
                            if (value.isNull(3)) null else value.getString(3),
                            if (value.isNull(4)) null else value.getString(4),
                            if (value.isNull(5)) null else value.getString(5),
                            if (value.isNull(6)) null else value.getString(6),
                            if (value.isNull(7)) null else value.getString(7),
                            if (value.isNull(8)) null else value.getString(8),
                            if (value.isNull(9)) null else value.getString(9),
                            if (value.isNull(10)) null else value.getString(10),
                            value.getString(11),
                            if (value.isNull(12)) null else value.getString(12)
                        )
                        // The model is built in layers: MemberEntity with its phone numbers, then
                        // presence, then the phone-number users.
                        val _phoneNumbers = `_collectionPhoneNumbers`.getValue(value.getString(0))
                        val _memberModel = MemberModel(_member, _phoneNumbers)
                        val _presence = `_collectionPresence`[value.getString(0)] as PresenceEntity?
                        val _memberPresence = MemberPresenceModel(_memberModel, _presence)
                        val _users = `_collectionUsers`.getValue(value.getString(0))
                        _tmpList.add(MemberWithPhoneNumberUsers(_memberPresence, _users))
                    }
                }
            } finally {
                // The statement is released after both passes.
                value.close()
            }
        }
    }

    /**
     * Sets map[id] to a MemberModel, meaning the Member row plus the phone numbers reached through
     * PhoneNumberUser. Participant and call-status lookups use it.
     */
    fun loadMemberUsers(
        connection: Connection2,
        map: IndexedMap<String, MemberModel?>
    ) {
        val indexedMap = map
        // Returns before any query for an empty map.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // Chunks with false, as a single-value loader.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, false) { chunk ->
                loadMemberUsers(connection, chunk)
            }
        } else {
            // Reads the thirteen Member columns for the requested ids.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `id`,`orgId`,`role`,`title`,`email`,`firstName`,`lastName`,`pictureUrl`,`status`,`createdAt`,`updatedAt`,`directNumber`,`directNumberId` FROM `Member` WHERE `id` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Member ids are bound from parameter 1.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // If the id column is missing, no member is assigned and no phone-number query
                // runs.
                val columnIndex = UiHelpers6.indexOfColumn(value, "id")
                if (columnIndex == -1) {
                    return
                }
                // Phone numbers are collected per member id (index 0).
                val `_collectionPhoneNumbers` = IndexedMap<String, MutableList<PhoneNumberEntity>>(0)
                // First pass: one empty phone-number list per distinct member.
                while (value.step()) {
                    val _tmpKey = value.getString(0)
                    if (!`_collectionPhoneNumbers`.containsKey(_tmpKey)) {
                        `_collectionPhoneNumbers`[_tmpKey] = ArrayList()
                    }
                }
                // Rewinds the member rows before the second pass.
                value.reset()
                // Fills the lists through the PhoneNumberUser junction.
                loadPhoneNumbersForUsers(connection, `_collectionPhoneNumbers`)
                while (value.step()) {
                    val _tmpKey = value.getString(columnIndex)
                    // Only ids already in map are assigned.
                    if (map.containsKey(_tmpKey)) {
                        val _member = MemberEntity(
                            value.getString(0),
                            if (value.isNull(1)) null else value.getString(1),
                            if (value.isNull(2)) null else value.getString(2),
                            if (value.isNull(3)) null else value.getString(3),
                            if (value.isNull(4)) null else value.getString(4),
                            if (value.isNull(5)) null else value.getString(5),
                            if (value.isNull(6)) null else value.getString(6),
                            if (value.isNull(7)) null else value.getString(7),
                            if (value.isNull(8)) null else value.getString(8),
                            if (value.isNull(9)) null else value.getString(9),
                            if (value.isNull(10)) null else value.getString(10),
                            value.getString(11),
                            if (value.isNull(12)) null else value.getString(12)
                        )
                        // The list exists for every member id registered in the first pass, and
                        // may be empty.
                        val _phoneNumbers = `_collectionPhoneNumbers`.getValue(value.getString(0))
                        map[_tmpKey] = MemberModel(_member, _phoneNumbers)
                    }
                }
            } finally {
                // The statement is closed after both passes.
                value.close()
            }
        }
    }

    /**
     * Sets map[phoneNumber] to a MemberPresenceModel for the member linked through
     * member_phone_number, including that member's phone numbers and presence.
     */
    fun loadPhoneNumberMembers(
        connection: Connection2,
        map: IndexedMap<String, MemberPresenceModel?>
    ) {
        val indexedMap = map
        // An empty key set returns at once.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // A single-value loader, chunked with false.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, false) { chunk ->
                loadPhoneNumberMembers(connection, chunk)
            }
        } else {
            // Member's 13 columns at indexes 0 to 12, plus the junction phoneNumber at index 13.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `Member`.`id` AS `id`,`Member`.`orgId` AS `orgId`,`Member`.`role` AS `role`,`Member`.`title` AS `title`,`Member`.`email` AS `email`,`Member`.`firstName` AS `firstName`,`Member`.`lastName` AS `lastName`,`Member`.`pictureUrl` AS `pictureUrl`,`Member`.`status` AS `status`,`Member`.`createdAt` AS `createdAt`,`Member`.`updatedAt` AS `updatedAt`,`Member`.`directNumber` AS `directNumber`,`Member`.`directNumberId` AS `directNumberId`,_junction.`phoneNumber` FROM `member_phone_number` AS _junction INNER JOIN `Member` ON (_junction.`memberId` = `Member`.`id`) WHERE _junction.`phoneNumber` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Phone numbers are bound and matched against the member_phone_number junction.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // Presence and phone numbers are keyed by the member id at index 0; this join does
                // no name lookup.
                val `_collectionPresence` = IndexedMap<String, PresenceEntity?>(0)
                val `_collectionPhoneNumbers` = IndexedMap<String, MutableList<PhoneNumberEntity>>(0)
                // First pass: registers each member for presence and creates one phone-number list
                // per member.
                while (value.step()) {
                    `_collectionPresence`[value.getString(0)] = null
                    val _tmpKey = value.getString(0)
                    if (!`_collectionPhoneNumbers`.containsKey(_tmpKey)) {
                        `_collectionPhoneNumbers`[_tmpKey] = ArrayList()
                    }
                }
                // Rewinds so the joined rows can be assembled after the child queries.
                value.reset()
                // Loads presence first and then phone numbers; both must be done before the models
                // below are built.
                loadPresences(connection, `_collectionPresence`)
                loadPhoneNumbersForUsers(connection, `_collectionPhoneNumbers`)
                while (value.step()) {
                    // The requested phone number is read from the junction column at index 13.
                    val _tmpKey = value.getString(13)
                    if (map.containsKey(_tmpKey)) {
                        val _member = MemberEntity(
                            value.getString(0),
                            if (value.isNull(1)) null else value.getString(1),
                            if (value.isNull(2)) null else value.getString(2),
                            if (value.isNull(3)) null else value.getString(3),
                            if (value.isNull(4)) null else value.getString(4),
                            if (value.isNull(5)) null else value.getString(5),
                            if (value.isNull(6)) null else value.getString(6),
                            if (value.isNull(7)) null else value.getString(7),
                            if (value.isNull(8)) null else value.getString(8),
                            if (value.isNull(9)) null else value.getString(9),
                            if (value.isNull(10)) null else value.getString(10),
                            value.getString(11),
                            if (value.isNull(12)) null else value.getString(12)
                        )
                        // The member's phone numbers come from the list the first pass created;
                        // presence may be null.
                        val _phoneNumbers = `_collectionPhoneNumbers`.getValue(value.getString(0))
                        val _memberModel = MemberModel(_member, _phoneNumbers)
                        val _presence = `_collectionPresence`[value.getString(0)] as PresenceEntity?
                        map[_tmpKey] = MemberPresenceModel(_memberModel, _presence)
                    }
                }
            } finally {
                // The statement is released after both passes.
                value.close()
            }
        }
    }

    /**
     * Produces the same MemberPresenceModel as loadPhoneNumberMembers, but keyed by Member id and
     * read directly from Member. loadScheduledMessages uses it for the sending user.
     */
    fun loadMembers(
        connection: Connection2,
        map: IndexedMap<String, MemberPresenceModel?>
    ) {
        val indexedMap = map
        // Empty input ends the call at once.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // Chunks are processed recursively with the single-value flag.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, false) { chunk ->
                loadMembers(connection, chunk)
            }
        } else {
            // Selects the thirteen Member columns for the given ids.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `id`,`orgId`,`role`,`title`,`email`,`firstName`,`lastName`,`pictureUrl`,`status`,`createdAt`,`updatedAt`,`directNumber`,`directNumberId` FROM `Member` WHERE `id` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Member ids are bound starting at parameter 1.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // A missing id column ends the method before any child query runs.
                val columnIndex = UiHelpers6.indexOfColumn(value, "id")
                if (columnIndex == -1) {
                    return
                }
                // Both child maps are keyed by member id at index 0.
                val `_collectionPresence` = IndexedMap<String, PresenceEntity?>(0)
                val `_collectionPhoneNumbers` = IndexedMap<String, MutableList<PhoneNumberEntity>>(0)
                // First pass: a presence placeholder and an empty phone-number list for each
                // member.
                while (value.step()) {
                    `_collectionPresence`[value.getString(0)] = null
                    val _tmpKey = value.getString(0)
                    if (!`_collectionPhoneNumbers`.containsKey(_tmpKey)) {
                        `_collectionPhoneNumbers`[_tmpKey] = ArrayList()
                    }
                }
                // Rewinds the member rows, keeping their bindings.
                value.reset()
                // Loads presences and phone numbers before the second pass assembles the models.
                loadPresences(connection, `_collectionPresence`)
                loadPhoneNumbersForUsers(connection, `_collectionPhoneNumbers`)
                while (value.step()) {
                    val _tmpKey = value.getString(columnIndex)
                    // Only ids requested by the caller are assigned.
                    if (map.containsKey(_tmpKey)) {
                        val _member = MemberEntity(
                            value.getString(0),
                            if (value.isNull(1)) null else value.getString(1),
                            if (value.isNull(2)) null else value.getString(2),
                            if (value.isNull(3)) null else value.getString(3),
                            if (value.isNull(4)) null else value.getString(4),
                            if (value.isNull(5)) null else value.getString(5),
                            if (value.isNull(6)) null else value.getString(6),
                            if (value.isNull(7)) null else value.getString(7),
                            if (value.isNull(8)) null else value.getString(8),
                            if (value.isNull(9)) null else value.getString(9),
                            if (value.isNull(10)) null else value.getString(10),
                            value.getString(11),
                            if (value.isNull(12)) null else value.getString(12)
                        )
                        // The phone-number list always exists here; presence is null when no
                        // Presence row matched.
                        val _phoneNumbers = `_collectionPhoneNumbers`.getValue(value.getString(0))
                        val _memberModel = MemberModel(_member, _phoneNumbers)
                        val _presence = `_collectionPresence`[value.getString(0)] as PresenceEntity?
                        map[_tmpKey] = MemberPresenceModel(_memberModel, _presence)
                    }
                }
            } finally {
                // The statement is closed after both passes.
                value.close()
            }
        }
    }

    /**
     * Sets map[id] to a PhoneNumberEntity read from PhoneNumber. It resolves phone menu
     * destinations in loadActivityCallStatuses.
     */
    fun loadPhoneNumbersById(
        connection: Connection2,
        map: IndexedMap<String, PhoneNumberEntity?>
    ) {
        val indexedMap = map
        // Returns at once for an empty map.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // A single-value loader, chunked with false.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, false) { chunk ->
                loadPhoneNumbersById(connection, chunk)
            }
        } else {
            // Selects 25 PhoneNumber columns in a fixed order that the indexes 0 to 24 below
            // follow.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `id`,`sid`,`number`,`name`,`symbol`,`role`,`dnd`,`timeout`,`voicemail`,`voicemailId`,`awayVoicemailId`,`availabilityHours`,`createdAt`,`updatedAt`,`releasedAt`,`mutedUntil`,`forward`,`ownerId`,`groupId`,`dndMessageUrl`,`voicemailUrl`,`awayVoicemailUrl`,`color`,`autoRecord`,`isCallTranscriptionEnabled` FROM `PhoneNumber` WHERE `id` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Phone number ids are bound to parameters 1 to n.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // If id cannot be found, no phone numbers are assigned.
                val columnIndex = UiHelpers6.indexOfColumn(value, "id")
                if (columnIndex == -1) {
                    return
                }
                while (value.step()) {
                    val _tmpKey = value.getString(columnIndex)
                    // Only requested ids are assigned.
                    if (map.containsKey(_tmpKey)) {
                        val _tmpId = value.getString(0)
                        val _tmpSid = if (value.isNull(1)) null else value.getString(1)
                        val _tmpNumber = value.getString(2)
                        val _tmpName = if (value.isNull(3)) null else value.getString(3)
                        val _tmpSymbol = if (value.isNull(4)) null else value.getString(4)
                        val _tmpRole = if (value.isNull(5)) null else value.getString(5)
                        // dnd has three states: NULL gives null, 0 gives false, and any other
                        // value gives true.
                        val _tmpDndFlag = if (value.isNull(6)) null else value.getLong(6).toInt()
                        val _tmpDnd = if (_tmpDndFlag != null) _tmpDndFlag != 0 else null
                        // timeout is a nullable integer narrowed with toInt().
                        val _tmpTimeout = if (value.isNull(7)) null else value.getLong(7).toInt()
                        // voicemail is read as a required integer flag, where 0 is false and 1 is
                        // true.
                        val _tmpVoicemail = value.getLong(8).toInt() != 0
                        val _tmpVoicemailId = if (value.isNull(9)) null else value.getString(9)
                        val _tmpAwayVoicemailId = if (value.isNull(10)) null else value.getString(10)
                        val _tmpAvailabilityJson = if (value.isNull(11)) null else value.getString(11)
                        // The availabilityHours text, possibly null, is decoded by the converter.
                        val _tmpAvailabilityHours = (availabilityHoursConverterLazy.value as AvailabilityHoursConverter)
                            .toAvailabilityHours(_tmpAvailabilityJson)
                        val _tmpCreatedAt = if (value.isNull(12)) null else value.getString(12)
                        val _tmpUpdatedAt = if (value.isNull(13)) null else value.getString(13)
                        val _tmpReleasedAt = if (value.isNull(14)) null else value.getString(14)
                        val _tmpMutedUntil = if (value.isNull(15)) null else value.getString(15)
                        val _tmpForward = if (value.isNull(16)) null else value.getString(16)
                        val _tmpOwnerId = if (value.isNull(17)) null else value.getString(17)
                        val _tmpGroupId = if (value.isNull(18)) null else value.getString(18)
                        val _tmpDndMessageUrl = if (value.isNull(19)) null else value.getString(19)
                        val _tmpVoicemailUrl = if (value.isNull(20)) null else value.getString(20)
                        val _tmpAwayVoicemailUrl = if (value.isNull(21)) null else value.getString(21)
                        val _tmpColor = if (value.isNull(22)) null else value.getString(22)
                        val _tmpAutoRecord = value.getLong(23).toInt() != 0
                        val _tmpTranscriptionEnabled = value.getLong(24).toInt() != 0
                        // autoRecord and isCallTranscriptionEnabled are grouped into
                        // PhoneNumberRecordingSettings, which the entity takes as one argument
                        // after color.
                        val _settings = PhoneNumberRecordingSettings(_tmpAutoRecord, _tmpTranscriptionEnabled)
                        map[_tmpKey] = PhoneNumberEntity(
                            _tmpId,
                            _tmpSid,
                            _tmpNumber,
                            _tmpName,
                            _tmpSymbol,
                            _tmpRole,
                            _tmpDnd,
                            _tmpTimeout,
                            _tmpVoicemail,
                            _tmpVoicemailId,
                            _tmpAwayVoicemailId,
                            _tmpAvailabilityHours,
                            _tmpCreatedAt,
                            _tmpUpdatedAt,
                            _tmpReleasedAt,
                            _tmpMutedUntil,
                            _tmpForward,
                            _tmpOwnerId,
                            _tmpGroupId,
                            _tmpDndMessageUrl,
                            _tmpVoicemailUrl,
                            _tmpAwayVoicemailUrl,
                            _tmpColor,
                            _settings
                        )
                    }
                }
            } finally {
                // The statement is closed on every exit from the try block.
                value.close()
            }
        }
    }

    /**
     * Appends PhoneNumberEntity rows to lists keyed by PhoneNumberUser.id, joining through the
     * PhoneNumberUser table. The member loaders pass Member ids as these keys.
     */
    fun loadPhoneNumbersForUsers(
        connection: Connection2,
        map: IndexedMap<String, MutableList<PhoneNumberEntity>>
    ) {
        val indexedMap = map
        // Returns before the join when no keys are given.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // A list-valued loader, so it passes true and chunks recurse.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, true) { chunk ->
                loadPhoneNumbersForUsers(connection, chunk)
            }
        } else {
            // The 25 PhoneNumber columns sit at indexes 0 to 24, with the junction id appended at
            // index 25.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `PhoneNumber`.`id` AS `id`,`PhoneNumber`.`sid` AS `sid`,`PhoneNumber`.`number` AS `number`,`PhoneNumber`.`name` AS `name`,`PhoneNumber`.`symbol` AS `symbol`,`PhoneNumber`.`role` AS `role`,`PhoneNumber`.`dnd` AS `dnd`,`PhoneNumber`.`timeout` AS `timeout`,`PhoneNumber`.`voicemail` AS `voicemail`,`PhoneNumber`.`voicemailId` AS `voicemailId`,`PhoneNumber`.`awayVoicemailId` AS `awayVoicemailId`,`PhoneNumber`.`availabilityHours` AS `availabilityHours`,`PhoneNumber`.`createdAt` AS `createdAt`,`PhoneNumber`.`updatedAt` AS `updatedAt`,`PhoneNumber`.`releasedAt` AS `releasedAt`,`PhoneNumber`.`mutedUntil` AS `mutedUntil`,`PhoneNumber`.`forward` AS `forward`,`PhoneNumber`.`ownerId` AS `ownerId`,`PhoneNumber`.`groupId` AS `groupId`,`PhoneNumber`.`dndMessageUrl` AS `dndMessageUrl`,`PhoneNumber`.`voicemailUrl` AS `voicemailUrl`,`PhoneNumber`.`awayVoicemailUrl` AS `awayVoicemailUrl`,`PhoneNumber`.`color` AS `color`,`PhoneNumber`.`autoRecord` AS `autoRecord`,`PhoneNumber`.`isCallTranscriptionEnabled` AS `isCallTranscriptionEnabled`,_junction.`id` FROM `PhoneNumberUser` AS _junction INNER JOIN `PhoneNumber` ON (_junction.`phoneNumberId` = `PhoneNumber`.`id`) WHERE _junction.`id` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Keys are bound and matched against the junction's id column.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // This join loader has no name lookup; it reads rows straight away.
                while (value.step()) {
                    // The list is chosen by the junction value at index 25. A member linked to
                    // three phone numbers gets three entries.
                    val _tmpList = map[value.getString(25)] as MutableList<PhoneNumberEntity>?
                    if (_tmpList != null) {
                        // Each phone number is decoded as in loadPhoneNumbersById, with the same
                        // nullable and flag rules.
                        val _tmpId = value.getString(0)
                        val _tmpSid = if (value.isNull(1)) null else value.getString(1)
                        val _tmpNumber = value.getString(2)
                        val _tmpName = if (value.isNull(3)) null else value.getString(3)
                        val _tmpSymbol = if (value.isNull(4)) null else value.getString(4)
                        val _tmpRole = if (value.isNull(5)) null else value.getString(5)
                        val _tmpDndFlag = if (value.isNull(6)) null else value.getLong(6).toInt()
                        val _tmpDnd = if (_tmpDndFlag != null) _tmpDndFlag != 0 else null
                        val _tmpTimeout = if (value.isNull(7)) null else value.getLong(7).toInt()
                        val _tmpVoicemail = value.getLong(8).toInt() != 0
                        val _tmpVoicemailId = if (value.isNull(9)) null else value.getString(9)
                        val _tmpAwayVoicemailId = if (value.isNull(10)) null else value.getString(10)
                        val _tmpAvailabilityJson = if (value.isNull(11)) null else value.getString(11)
                        val _tmpAvailabilityHours = (availabilityHoursConverterLazy.value as AvailabilityHoursConverter)
                            .toAvailabilityHours(_tmpAvailabilityJson)
                        val _tmpCreatedAt = if (value.isNull(12)) null else value.getString(12)
                        val _tmpUpdatedAt = if (value.isNull(13)) null else value.getString(13)
                        val _tmpReleasedAt = if (value.isNull(14)) null else value.getString(14)
                        val _tmpMutedUntil = if (value.isNull(15)) null else value.getString(15)
                        val _tmpForward = if (value.isNull(16)) null else value.getString(16)
                        val _tmpOwnerId = if (value.isNull(17)) null else value.getString(17)
                        val _tmpGroupId = if (value.isNull(18)) null else value.getString(18)
                        val _tmpDndMessageUrl = if (value.isNull(19)) null else value.getString(19)
                        val _tmpVoicemailUrl = if (value.isNull(20)) null else value.getString(20)
                        val _tmpAwayVoicemailUrl = if (value.isNull(21)) null else value.getString(21)
                        val _tmpColor = if (value.isNull(22)) null else value.getString(22)
                        val _tmpAutoRecord = value.getLong(23).toInt() != 0
                        val _tmpTranscriptionEnabled = value.getLong(24).toInt() != 0
                        // Recording flags are packed into one settings object for the entity.
                        val _settings = PhoneNumberRecordingSettings(_tmpAutoRecord, _tmpTranscriptionEnabled)
                        _tmpList.add(
                            PhoneNumberEntity(
                                _tmpId,
                                _tmpSid,
                                _tmpNumber,
                                _tmpName,
                                _tmpSymbol,
                                _tmpRole,
                                _tmpDnd,
                                _tmpTimeout,
                                _tmpVoicemail,
                                _tmpVoicemailId,
                                _tmpAwayVoicemailId,
                                _tmpAvailabilityHours,
                                _tmpCreatedAt,
                                _tmpUpdatedAt,
                                _tmpReleasedAt,
                                _tmpMutedUntil,
                                _tmpForward,
                                _tmpOwnerId,
                                _tmpGroupId,
                                _tmpDndMessageUrl,
                                _tmpVoicemailUrl,
                                _tmpAwayVoicemailUrl,
                                _tmpColor,
                                _settings
                            )
                        )
                    }
                }
            } finally {
                // The statement is closed on every exit from the try block.
                value.close()
            }
        }
    }

    /**
     * Sets map[number] to a MemberWithNumbers holding the PhoneNumber row whose number matches,
     * its PhoneNumberUser rows and its unread count.
     */
    fun loadPhoneNumberUsers(
        connection: Connection2,
        map: IndexedMap<String, MemberWithNumbers?>
    ) {
        val indexedMap = map
        // An empty key set returns immediately.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // A single-value loader, chunked with false.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, false) { chunk ->
                loadPhoneNumberUsers(connection, chunk)
            }
        } else {
            // Selects the 25 PhoneNumber columns filtered by number, not by id.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `id`,`sid`,`number`,`name`,`symbol`,`role`,`dnd`,`timeout`,`voicemail`,`voicemailId`,`awayVoicemailId`,`availabilityHours`,`createdAt`,`updatedAt`,`releasedAt`,`mutedUntil`,`forward`,`ownerId`,`groupId`,`dndMessageUrl`,`voicemailUrl`,`awayVoicemailUrl`,`color`,`autoRecord`,`isCallTranscriptionEnabled` FROM `PhoneNumber` WHERE `number` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Phone number strings are bound to parameters 1 to n.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // The key column number is index 2, found by name. If it is absent, nothing is
                // assigned.
                val columnIndex = UiHelpers6.indexOfColumn(value, "number")
                if (columnIndex == -1) {
                    return
                }
                // Users and unread counts are keyed by the PhoneNumber id at column 0, not by the
                // number.
                val `_collectionUsers` = IndexedMap<String, MutableList<PhoneNumberUserEntity>>(0)
                val `_collectionUnreadCounts` = IndexedMap<String, PhoneNumberUnreadCount?>(0)
                // First pass: one user list and one unread-count placeholder per phone number id.
                while (value.step()) {
                    val _tmpKey = value.getString(0)
                    if (!`_collectionUsers`.containsKey(_tmpKey)) {
                        `_collectionUsers`[_tmpKey] = ArrayList()
                    }
                    `_collectionUnreadCounts`[value.getString(0)] = null
                }
                // Rewinds the phone number rows, bindings kept.
                value.reset()
                // Loads users by phoneNumberId and unread counts before assembly.
                loadPhoneNumberUsersByPhoneNumberId(connection, `_collectionUsers`)
                loadPhoneNumberUnreadCounts(connection, `_collectionUnreadCounts`)
                while (value.step()) {
                    val _tmpKey = value.getString(columnIndex)
                    // Only numbers requested by the caller are assigned.
                    if (map.containsKey(_tmpKey)) {
                        // Column decoding matches loadPhoneNumbersById field for field.
                        val _tmpId = value.getString(0)
                        val _tmpSid = if (value.isNull(1)) null else value.getString(1)
                        val _tmpNumber = value.getString(2)
                        val _tmpName = if (value.isNull(3)) null else value.getString(3)
                        val _tmpSymbol = if (value.isNull(4)) null else value.getString(4)
                        val _tmpRole = if (value.isNull(5)) null else value.getString(5)
                        val _tmpDndFlag = if (value.isNull(6)) null else value.getLong(6).toInt()
                        val _tmpDnd = if (_tmpDndFlag != null) _tmpDndFlag != 0 else null
                        val _tmpTimeout = if (value.isNull(7)) null else value.getLong(7).toInt()
                        val _tmpVoicemail = value.getLong(8).toInt() != 0
                        val _tmpVoicemailId = if (value.isNull(9)) null else value.getString(9)
                        val _tmpAwayVoicemailId = if (value.isNull(10)) null else value.getString(10)
                        val _tmpAvailabilityJson = if (value.isNull(11)) null else value.getString(11)
                        val _tmpAvailabilityHours = (availabilityHoursConverterLazy.value as AvailabilityHoursConverter)
                            .toAvailabilityHours(_tmpAvailabilityJson)
                        val _tmpCreatedAt = if (value.isNull(12)) null else value.getString(12)
                        val _tmpUpdatedAt = if (value.isNull(13)) null else value.getString(13)
                        val _tmpReleasedAt = if (value.isNull(14)) null else value.getString(14)
                        val _tmpMutedUntil = if (value.isNull(15)) null else value.getString(15)
                        val _tmpForward = if (value.isNull(16)) null else value.getString(16)
                        val _tmpOwnerId = if (value.isNull(17)) null else value.getString(17)
                        val _tmpGroupId = if (value.isNull(18)) null else value.getString(18)
                        val _tmpDndMessageUrl = if (value.isNull(19)) null else value.getString(19)
                        val _tmpVoicemailUrl = if (value.isNull(20)) null else value.getString(20)
                        val _tmpAwayVoicemailUrl = if (value.isNull(21)) null else value.getString(21)
                        val _tmpColor = if (value.isNull(22)) null else value.getString(22)
                        val _tmpAutoRecord = value.getLong(23).toInt() != 0
                        val _tmpTranscriptionEnabled = value.getLong(24).toInt() != 0
                        val _settings = PhoneNumberRecordingSettings(_tmpAutoRecord, _tmpTranscriptionEnabled)
                        val _phoneNumber = PhoneNumberEntity(
                            _tmpId,
                            _tmpSid,
                            _tmpNumber,
                            _tmpName,
                            _tmpSymbol,
                            _tmpRole,
                            _tmpDnd,
                            _tmpTimeout,
                            _tmpVoicemail,
                            _tmpVoicemailId,
                            _tmpAwayVoicemailId,
                            _tmpAvailabilityHours,
                            _tmpCreatedAt,
                            _tmpUpdatedAt,
                            _tmpReleasedAt,
                            _tmpMutedUntil,
                            _tmpForward,
                            _tmpOwnerId,
                            _tmpGroupId,
                            _tmpDndMessageUrl,
                            _tmpVoicemailUrl,
                            _tmpAwayVoicemailUrl,
                            _tmpColor,
                            _settings
                        )
                        // The user list exists for every id from the first pass. The unread count
                        // is null when no PhoneNumberUnreadCount row matched.
                        val _users = `_collectionUsers`.getValue(value.getString(0))
                        val _unreadCount = `_collectionUnreadCounts`[value.getString(0)] as PhoneNumberUnreadCount?
                        map[_tmpKey] = MemberWithNumbers(_phoneNumber, _users, _unreadCount)
                    }
                }
            } finally {
                // The statement is released after both passes.
                value.close()
            }
        }
    }

    /**
     * Sets map[phoneNumberId] to the PhoneNumberUnreadCount row, with count narrowed to Int.
     */
    fun loadPhoneNumberUnreadCounts(
        connection: Connection2,
        map: IndexedMap<String, PhoneNumberUnreadCount?>
    ) {
        val indexedMap = map
        // Returns at once for an empty map.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // Chunks recurse with the single-value flag.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, false) { chunk ->
                loadPhoneNumberUnreadCounts(connection, chunk)
            }
        } else {
            // Selects phoneNumberId and count for the given ids.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `phoneNumberId`,`count` FROM `PhoneNumberUnreadCount` WHERE `phoneNumberId` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Ids are bound from parameter 1.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // A missing phoneNumberId column leaves map unchanged.
                val columnIndex = UiHelpers6.indexOfColumn(value, "phoneNumberId")
                if (columnIndex == -1) {
                    return
                }
                while (value.step()) {
                    val _tmpKey = value.getString(columnIndex)
                    // Phone numbers with no row keep the caller's null.
                    if (map.containsKey(_tmpKey)) {
                        map[_tmpKey] = PhoneNumberUnreadCount(
                            value.getString(0),
                            value.getLong(1).toInt()
                        )
                    }
                }
            } finally {
                // The statement is closed on every exit from the try block.
                value.close()
            }
        }
    }

    /**
     * Appends PhoneNumberUser rows to lists keyed by phoneNumberId. loadPhoneNumberUsers supplies
     * one list per PhoneNumber id.
     */
    fun loadPhoneNumberUsersByPhoneNumberId(
        connection: Connection2,
        map: IndexedMap<String, MutableList<PhoneNumberUserEntity>>
    ) {
        val indexedMap = map
        // Returns before any query when no ids are given.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // A list-valued loader, so it chunks with true.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, true) { chunk ->
                loadPhoneNumberUsersByPhoneNumberId(connection, chunk)
            }
        } else {
            // Selects eight columns from userEntityId to lastName, filtered by phoneNumberId.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `userEntityId`,`id`,`phoneNumberId`,`email`,`groupId`,`role`,`firstName`,`lastName` FROM `PhoneNumberUser` WHERE `phoneNumberId` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Phone number ids are bound to parameters 1 to n.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // Without a phoneNumberId column, no users are added.
                val columnIndex = UiHelpers6.indexOfColumn(value, "phoneNumberId")
                if (columnIndex == -1) {
                    return
                }
                while (value.step()) {
                    // Users for phone numbers outside map are skipped.
                    val _tmpList = map[value.getString(columnIndex)] as MutableList<PhoneNumberUserEntity>?
                    if (_tmpList != null) {
                        // groupId (index 4) is the only nullable column; the other seven are read
                        // as required strings.
                        val _item = PhoneNumberUserEntity(
                            value.getString(0),
                            value.getString(1),
                            value.getString(2),
                            value.getString(3),
                            if (value.isNull(4)) null else value.getString(4),
                            value.getString(5),
                            value.getString(6),
                            value.getString(7)
                        )
                        // Users are appended per phone number in database order.
                        _tmpList.add(_item)
                    }
                }
            } finally {
                // The statement is closed on every exit from the try block.
                value.close()
            }
        }
    }

    /**
     * Appends PhoneNumberUserWithContact entries to lists keyed by PhoneNumberUser.id, pairing
     * each user row with a ContactModel from loadContactsByPhoneNumber.
     */
    fun loadPhoneNumberUsersById(
        connection: Connection2,
        map: IndexedMap<String, MutableList<PhoneNumberUserWithContact>>
    ) {
        val indexedMap = map
        // Empty input returns at once.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // A list-valued loader, so it chunks with true.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, true) { chunk ->
                loadPhoneNumberUsersById(connection, chunk)
            }
        } else {
            // Selects the same eight PhoneNumberUser columns, filtered here by id.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `userEntityId`,`id`,`phoneNumberId`,`email`,`groupId`,`role`,`firstName`,`lastName` FROM `PhoneNumberUser` WHERE `id` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Ids are bound from parameter 1 in key-set order.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // A missing id column ends the method before the contact lookup.
                val columnIndex = UiHelpers6.indexOfColumn(value, "id")
                if (columnIndex == -1) {
                    return
                }
                val `_collectionContacts` = IndexedMap<String, ContactModel?>(0)
                while (value.step()) {
                    `_collectionContacts`[value.getString(1)] = null
                }
                // Rewinds the user rows, keeping their bindings, for the second pass.
                value.reset()
                loadContactsByPhoneNumber(connection, `_collectionContacts`)
                while (value.step()) {
                    // The list is chosen by the id column found by name.
                    val _tmpList = map[value.getString(columnIndex)] as MutableList<PhoneNumberUserWithContact>?
                    if (_tmpList != null) {
                        // The column layout matches loadPhoneNumberUsersByPhoneNumberId; only
                        // groupId is nullable.
                        val _user = PhoneNumberUserEntity(
                            value.getString(0),
                            value.getString(1),
                            value.getString(2),
                            value.getString(3),
                            if (value.isNull(4)) null else value.getString(4),
                            value.getString(5),
                            value.getString(6),
                            value.getString(7)
                        )
                        // The contact is null when the lookup found no match.
                        val _contact = `_collectionContacts`[value.getString(1)] as ContactModel?
                        _tmpList.add(PhoneNumberUserWithContact(_user, _contact))
                    }
                }
            } finally {
                // The statement is closed after both passes.
                value.close()
            }
        }
    }

    /**
     * Sets map[userId] to the Presence row for that user.
     */
    fun loadPresences(
        connection: Connection2,
        map: IndexedMap<String, PresenceEntity?>
    ) {
        val indexedMap = map
        // No user ids means no query.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // Chunks recurse with the single-value flag.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, false) { chunk ->
                loadPresences(connection, chunk)
            }
        } else {
            // Selects thirteen Presence columns, from userId to onCallLastChecked.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `userId`,`status`,`since`,`awayUntil`,`symbol`,`text`,`snoozed`,`snoozedUntil`,`offlineUntil`,`onCall`,`onCallSid`,`onCallSince`,`onCallLastChecked` FROM `Presence` WHERE `userId` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // User ids are bound to parameters 1 to n.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // A missing userId column leaves every presence as it was.
                val columnIndex = UiHelpers6.indexOfColumn(value, "userId")
                if (columnIndex == -1) {
                    return
                }
                while (value.step()) {
                    val _tmpKey = value.getString(columnIndex)
                    // Users without a Presence row keep the caller's null.
                    if (map.containsKey(_tmpKey)) {
                        val _tmpUserId = value.getString(0)
                        val _tmpStatus = if (value.isNull(1)) null else value.getString(1)
                        val _tmpSince = if (value.isNull(2)) null else value.getString(2)
                        val _tmpAwayUntil = if (value.isNull(3)) null else value.getString(3)
                        val _tmpSymbol = if (value.isNull(4)) null else value.getString(4)
                        val _tmpText = if (value.isNull(5)) null else value.getString(5)
                        // snoozed and onCall are three-state flags: NULL gives null, 0 gives
                        // false, and anything else gives true.
                        val _tmpSnoozedFlag = if (value.isNull(6)) null else value.getLong(6).toInt()
                        val _tmpSnoozed = if (_tmpSnoozedFlag != null) _tmpSnoozedFlag != 0 else null
                        // The time-like columns stay nullable strings; nothing here parses them.
                        val _tmpSnoozedUntil = if (value.isNull(7)) null else value.getString(7)
                        val _tmpOfflineUntil = if (value.isNull(8)) null else value.getString(8)
                        val _tmpOnCallFlag = if (value.isNull(9)) null else value.getLong(9).toInt()
                        val _tmpOnCall = if (_tmpOnCallFlag != null) _tmpOnCallFlag != 0 else null
                        val _tmpOnCallSid = if (value.isNull(10)) null else value.getString(10)
                        val _tmpOnCallSince = if (value.isNull(11)) null else value.getString(11)
                        val _tmpOnCallLastChecked = if (value.isNull(12)) null else value.getString(12)
                        map[_tmpKey] = PresenceEntity(
                            _tmpUserId,
                            _tmpStatus,
                            _tmpSince,
                            _tmpAwayUntil,
                            _tmpSymbol,
                            _tmpText,
                            _tmpSnoozed,
                            _tmpSnoozedUntil,
                            _tmpOfflineUntil,
                            _tmpOnCall,
                            _tmpOnCallSid,
                            _tmpOnCallSince,
                            _tmpOnCallLastChecked
                        )
                    }
                }
            } finally {
                // The statement is closed on every exit from the try block.
                value.close()
            }
        }
    }

    /**
     * Sets map[conversationId] to the account_settings_pinned_conversation row, with position
     * narrowed to Int.
     */
    fun loadPinnedConversations(
        connection: Connection2,
        map: IndexedMap<String, PinnedConversationEntity?>
    ) {
        val indexedMap = map
        // Returns at once for an empty map.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // Chunks recurse with the single-value flag.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, false) { chunk ->
                loadPinnedConversations(connection, chunk)
            }
        } else {
            // Selects phoneNumberId, conversationId and position, filtered by conversationId.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `phoneNumberId`,`conversationId`,`position` FROM `account_settings_pinned_conversation` WHERE `conversationId` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Conversation ids are bound from parameter 1.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // A missing conversationId column leaves map unchanged.
                val columnIndex = UiHelpers6.indexOfColumn(value, "conversationId")
                if (columnIndex == -1) {
                    return
                }
                while (value.step()) {
                    val _tmpKey = value.getString(columnIndex)
                    // If a conversation is pinned under several phone numbers, each later row
                    // overwrites the earlier one, so only the last is kept.
                    if (map.containsKey(_tmpKey)) {
                        map[_tmpKey] = PinnedConversationEntity(
                            value.getString(0),
                            value.getString(1),
                            value.getLong(2).toInt()
                        )
                    }
                }
            } finally {
                // The statement is released on every exit from the try block.
                value.close()
            }
        }
    }

    /**
     * Sets map[activityId] to an ActivityCallStatusWithRelations: the activity_call_status row
     * plus up to six lookups for its two destination columns.
     */
    fun loadActivityCallStatuses(
        connection: Connection2,
        map: IndexedMap<String, ActivityCallStatusWithRelations?>
    ) {
        val indexedMap = map
        // Returns before any query for an empty key set.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // Chunks recurse with the single-value flag.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, false) { chunk ->
                loadActivityCallStatuses(connection, chunk)
            }
        } else {
            // Selects fifteen columns, from activityId to ringAbandoned; phoneMenuDestination is
            // index 9 and forwardDestination index 10.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `activityId`,`status`,`dialSource`,`phoneNumberType`,`userId`,`activityStatus`,`statusReason`,`forwardType`,`forwardedVia`,`phoneMenuDestination`,`forwardDestination`,`phoneMenuSelection`,`branchName`,`neverRang`,`ringAbandoned` FROM `activity_call_status` WHERE `activityId` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Activity ids are bound to parameters 1 to n.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // If activityId is absent, no statuses are assigned and none of the six lookups
                // run.
                val columnIndex = UiHelpers6.indexOfColumn(value, "activityId")
                if (columnIndex == -1) {
                    return
                }
                // Both destination columns are looked up as a phone number, a member and a contact.
                val `_collectionMenuPhoneNumbers` = IndexedMap<String, PhoneNumberEntity?>(0)
                val `_collectionMenuMembers` = IndexedMap<String, MemberModel?>(0)
                val `_collectionMenuContacts` = IndexedMap<String, ContactModel?>(0)
                val `_collectionForwardPhoneNumbers` = IndexedMap<String, MemberWithNumbers?>(0)
                val `_collectionForwardMembers` = IndexedMap<String, MemberModel?>(0)
                val `_collectionForwardContacts` = IndexedMap<String, ContactModel?>(0)
                // First pass: a non-null phoneMenuDestination (index 9) registers a key in the
                // three menu maps, and a non-null forwardDestination (index 10) in the three
                // forward maps. NULL values add no key.
                while (value.step()) {
                    val _tmpKey = if (value.isNull(9)) null else value.getString(9)
                    if (_tmpKey != null) {
                        `_collectionMenuPhoneNumbers`[_tmpKey] = null
                    }
                    val _tmpKey2 = if (value.isNull(9)) null else value.getString(9)
                    if (_tmpKey2 != null) {
                        `_collectionMenuMembers`[_tmpKey2] = null
                    }
                    val _tmpKey3 = if (value.isNull(9)) null else value.getString(9)
                    if (_tmpKey3 != null) {
                        `_collectionMenuContacts`[_tmpKey3] = null
                    }
                    val _tmpKey4 = if (value.isNull(10)) null else value.getString(10)
                    if (_tmpKey4 != null) {
                        `_collectionForwardPhoneNumbers`[_tmpKey4] = null
                    }
                    val _tmpKey5 = if (value.isNull(10)) null else value.getString(10)
                    if (_tmpKey5 != null) {
                        `_collectionForwardMembers`[_tmpKey5] = null
                    }
                    val _tmpKey6 = if (value.isNull(10)) null else value.getString(10)
                    if (_tmpKey6 != null) {
                        `_collectionForwardContacts`[_tmpKey6] = null
                    }
                }
                // Rewinds the status rows, bindings kept, before the lookups.
                value.reset()
                // Menu destinations are resolved as PhoneNumber by id, and forward destinations as
                // PhoneNumber by number via MemberWithNumbers. Both also go to loadMemberUsers by
                // Member id and to loadContactsByPhoneNumber.
                loadPhoneNumbersById(connection, `_collectionMenuPhoneNumbers`)
                loadMemberUsers(connection, `_collectionMenuMembers`)
                loadContactsByPhoneNumber(connection, `_collectionMenuContacts`)
                loadPhoneNumberUsers(connection, `_collectionForwardPhoneNumbers`)
                loadMemberUsers(connection, `_collectionForwardMembers`)
                loadContactsByPhoneNumber(connection, `_collectionForwardContacts`)
                while (value.step()) {
                    val _tmpKey = value.getString(columnIndex)
                    // Only requested activity ids are assigned.
                    if (map.containsKey(_tmpKey)) {
                        // Every column except activityId is nullable here.
                        val _tmpActivityId = value.getString(0)
                        val _tmpStatus = if (value.isNull(1)) null else value.getString(1)
                        val _tmpDialSource = if (value.isNull(2)) null else value.getString(2)
                        val _tmpPhoneNumberType = if (value.isNull(3)) null else value.getString(3)
                        val _tmpUserId = if (value.isNull(4)) null else value.getString(4)
                        val _tmpActivityStatus = if (value.isNull(5)) null else value.getString(5)
                        val _tmpStatusReason = if (value.isNull(6)) null else value.getString(6)
                        val _tmpForwardType = if (value.isNull(7)) null else value.getString(7)
                        val _tmpForwardedVia = if (value.isNull(8)) null else value.getString(8)
                        val _tmpPhoneMenuDestination = if (value.isNull(9)) null else value.getString(9)
                        val _tmpForwardDestination = if (value.isNull(10)) null else value.getString(10)
                        val _tmpPhoneMenuSelection = if (value.isNull(11)) null else value.getString(11)
                        val _tmpBranchName = if (value.isNull(12)) null else value.getString(12)
                        // neverRang and ringAbandoned follow the three-state rule: NULL gives
                        // null, 0 gives false, and any other value gives true.
                        val _tmpNeverRangFlag = if (value.isNull(13)) null else value.getLong(13).toInt()
                        val _tmpNeverRang = if (_tmpNeverRangFlag != null) _tmpNeverRangFlag != 0 else null
                        val _tmpRingAbandonedFlag = if (value.isNull(14)) null else value.getLong(14).toInt()
                        val _tmpRingAbandoned =
                            if (_tmpRingAbandonedFlag != null) _tmpRingAbandonedFlag != 0 else null
                        val _callStatus = ActivityCallStatusEntity(
                            _tmpActivityId,
                            _tmpStatus,
                            _tmpDialSource,
                            _tmpPhoneNumberType,
                            _tmpUserId,
                            _tmpActivityStatus,
                            _tmpStatusReason,
                            _tmpForwardType,
                            _tmpForwardedVia,
                            _tmpPhoneMenuDestination,
                            _tmpForwardDestination,
                            _tmpPhoneMenuSelection,
                            _tmpBranchName,
                            _tmpNeverRang,
                            _tmpRingAbandoned
                        )
                        // Each lookup rereads the destination column. A NULL destination gives
                        // null for all three related values without touching the maps.
                        val _tmpKey2 = if (value.isNull(9)) null else value.getString(9)
                        val _menuPhoneNumber =
                            if (_tmpKey2 != null) `_collectionMenuPhoneNumbers`[_tmpKey2] as PhoneNumberEntity? else null
                        val _tmpKey3 = if (value.isNull(9)) null else value.getString(9)
                        val _menuMember =
                            if (_tmpKey3 != null) `_collectionMenuMembers`[_tmpKey3] as MemberModel? else null
                        val _tmpKey4 = if (value.isNull(9)) null else value.getString(9)
                        val _menuContact =
                            if (_tmpKey4 != null) `_collectionMenuContacts`[_tmpKey4] as ContactModel? else null
                        val _tmpKey5 = if (value.isNull(10)) null else value.getString(10)
                        val _forwardPhoneNumber =
                            if (_tmpKey5 != null) `_collectionForwardPhoneNumbers`[_tmpKey5] as MemberWithNumbers? else null
                        val _tmpKey6 = if (value.isNull(10)) null else value.getString(10)
                        val _forwardMember =
                            if (_tmpKey6 != null) `_collectionForwardMembers`[_tmpKey6] as MemberModel? else null
                        val _tmpKey7 = if (value.isNull(10)) null else value.getString(10)
                        val _forwardContact =
                            if (_tmpKey7 != null) `_collectionForwardContacts`[_tmpKey7] as ContactModel? else null
                        map[_tmpKey] = ActivityCallStatusWithRelations(
                            _callStatus,
                            _menuPhoneNumber,
                            _menuMember,
                            _menuContact,
                            _forwardPhoneNumber,
                            _forwardMember,
                            _forwardContact
                        )
                    }
                }
            } finally {
                // The statement is closed after both passes, or if a lookup throws.
                value.close()
            }
        }
    }

    /**
     * Appends activity_comment rows to per-activity lists.
     */
    fun loadActivityComments(
        connection: Connection2,
        map: IndexedMap<String, MutableList<ActivityCommentEntity>>
    ) {
        val indexedMap = map
        // An empty map needs no query.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // A list-valued loader, so it chunks with true.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, true) { chunk ->
                loadActivityComments(connection, chunk)
            }
        } else {
            // Selects eight columns, from id to enrichment, filtered by activityId.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `id`,`activityId`,`userId`,`status`,`createdAt`,`updatedAt`,`body`,`enrichment` FROM `activity_comment` WHERE `activityId` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Activity ids are bound from parameter 1.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // A missing activityId column leaves every list untouched.
                val columnIndex = UiHelpers6.indexOfColumn(value, "activityId")
                if (columnIndex == -1) {
                    return
                }
                while (value.step()) {
                    // Comments for activities outside map are skipped.
                    val _tmpList = map[value.getString(columnIndex)] as MutableList<ActivityCommentEntity>?
                    if (_tmpList != null) {
                        // id through updatedAt (indexes 0 to 5) are required; body and enrichment
                        // are nullable.
                        val _tmpId = value.getString(0)
                        val _tmpActivityId = value.getString(1)
                        val _tmpUserId = value.getString(2)
                        val _tmpStatus = value.getString(3)
                        val _tmpCreatedAt = value.getString(4)
                        val _tmpUpdatedAt = value.getString(5)
                        val _tmpBody = if (value.isNull(6)) null else value.getString(6)
                        val _tmpEnrichmentJson = if (value.isNull(7)) null else value.getString(7)
                        // The enrichment text is decoded even when it is null, and the converter
                        // chooses the result.
                        val _tmpEnrichment = getEnrichmentConverter().decode(_tmpEnrichmentJson)
                        _tmpList.add(
                            ActivityCommentEntity(
                                _tmpId,
                                _tmpActivityId,
                                _tmpUserId,
                                _tmpStatus,
                                _tmpCreatedAt,
                                _tmpUpdatedAt,
                                _tmpBody,
                                _tmpEnrichment
                            )
                        )
                    }
                }
            } finally {
                // The statement is closed on every exit from the try block.
                value.close()
            }
        }
    }

    /**
     * Appends activity_local_attachment rows to lists keyed by activityId. Both loadActivitiesById
     * and loadDraftActivities use it, the latter with draft ids as keys.
     */
    fun loadActivityLocalAttachments(
        connection: Connection2,
        map: IndexedMap<String, MutableList<ActivityLocalAttachmentEntity>>
    ) {
        val indexedMap = map
        // Returns at once for an empty map.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // A list-valued loader, so it chunks with true.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, true) { chunk ->
                loadActivityLocalAttachments(connection, chunk)
            }
        } else {
            // Selects id, activityId, type, uri, file, duration and size.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `id`,`activityId`,`type`,`uri`,`file`,`duration`,`size` FROM `activity_local_attachment` WHERE `activityId` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Ids are bound to parameters 1 to n.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // Without an activityId column, no attachments are added.
                val columnIndex = UiHelpers6.indexOfColumn(value, "activityId")
                if (columnIndex == -1) {
                    return
                }
                while (value.step()) {
                    // Attachments for ids outside map are skipped.
                    val _tmpList = map[value.getString(columnIndex)] as MutableList<ActivityLocalAttachmentEntity>?
                    if (_tmpList != null) {
                        val _tmpId = value.getString(0)
                        val _tmpActivityId = value.getString(1)
                        val _tmpType = value.getString(2)
                        val _tmpUri = value.getString(3)
                        // file is nullable text that the PathConverter turns into an okio Path or
                        // null.
                        val _tmpFileText = if (value.isNull(4)) null else value.getString(4)
                        val _tmpFile: Path? = (pathConverterLazy.value as PathConverter).toPath(_tmpFileText)
                        // duration and size are kept as Long with no narrowing, so values beyond
                        // the Int range survive.
                        val _tmpDuration = value.getLong(5)
                        val _tmpSize = value.getLong(6)
                        _tmpList.add(
                            ActivityLocalAttachmentEntity(
                                _tmpId,
                                _tmpActivityId,
                                _tmpType,
                                _tmpUri,
                                _tmpFile,
                                _tmpDuration,
                                _tmpSize
                            )
                        )
                    }
                }
            } finally {
                // The statement is released on every exit from the try block.
                value.close()
            }
        }
    }

    /**
     * Appends call_label rows, linked to activities through activity_call_label, to each
     * activity's list.
     */
    fun loadActivityCallLabels(
        connection: Connection2,
        map: IndexedMap<String, MutableList<CallLabelEntity>>
    ) {
        val indexedMap = map
        // An empty map returns before the join is built.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // A list-valued loader, so it chunks with true.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, true) { chunk ->
                loadActivityCallLabels(connection, chunk)
            }
        } else {
            // Seven call_label columns sit at indexes 0 to 6, with the junction activityId
            // appended at index 7.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `call_label`.`id` AS `id`,`call_label`.`name` AS `name`,`call_label`.`description` AS `description`,`call_label`.`emoji` AS `emoji`,`call_label`.`phoneNumberId` AS `phoneNumberId`,`call_label`.`archivedAt` AS `archivedAt`,`call_label`.`updatedAt` AS `updatedAt`,_junction.`activityId` FROM `activity_call_label` AS _junction INNER JOIN `call_label` ON (_junction.`labelId` = `call_label`.`id`) WHERE _junction.`activityId` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Activity ids are bound and matched against the junction's activityId.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // This join has no name lookup; the key is always read at index 7.
                while (value.step()) {
                    // An activity with two labels gets two entries in its list.
                    val _tmpList = map[value.getString(7)] as MutableList<CallLabelEntity>?
                    if (_tmpList != null) {
                        // id is required; name, description, emoji, phoneNumberId, archivedAt and
                        // updatedAt map NULL to null.
                        val _item = CallLabelEntity(
                            value.getString(0),
                            if (value.isNull(1)) null else value.getString(1),
                            if (value.isNull(2)) null else value.getString(2),
                            if (value.isNull(3)) null else value.getString(3),
                            if (value.isNull(4)) null else value.getString(4),
                            if (value.isNull(5)) null else value.getString(5),
                            if (value.isNull(6)) null else value.getString(6)
                        )
                        _tmpList.add(_item)
                    }
                }
            } finally {
                // The statement is closed on every exit from the try block.
                value.close()
            }
        }
    }

    /**
     * Sets map[activityId] to the call_summary row; title is nullable.
     */
    fun loadCallSummaries(
        connection: Connection2,
        map: IndexedMap<String, CallSummaryEntity?>
    ) {
        val indexedMap = map
        // Returns at once for an empty key set.
        if (indexedMap.keys.isEmpty()) {
            return
        }
        // Chunks recurse with the single-value flag.
        if (indexedMap.size > 999) {
            BatchChunker.fetchInChunks(indexedMap, false) { chunk ->
                loadCallSummaries(connection, chunk)
            }
        } else {
            // Selects activityId and title for the given activity ids.
            val value = MiscUtils2.appendThenCreate(
                newBuilder("SELECT `activityId`,`title` FROM `call_summary` WHERE `activityId` IN ("),
                indexedMap.keys.size,
                ")",
                connection
            )
            val keySet1 = map.keys
            var index = 1
            // Ids are bound starting at parameter 1.
            for (`_tmpKey` in keySet1) {
                value.bindText(index, `_tmpKey`)
                index++
            }
            try {
                // A missing activityId column leaves every summary as null.
                val columnIndex = UiHelpers6.indexOfColumn(value, "activityId")
                if (columnIndex == -1) {
                    return
                }
                while (value.step()) {
                    val _tmpKey = value.getString(columnIndex)
                    // Activities without a summary row keep the null placeholder set by
                    // loadActivitiesById.
                    if (map.containsKey(_tmpKey)) {
                        map[_tmpKey] = CallSummaryEntity(
                            value.getString(0),
                            if (value.isNull(1)) null else value.getString(1)
                        )
                    }
                }
            } finally {
                // The statement is released on every exit from the try block.
                value.close()
            }
        }
    }
}
