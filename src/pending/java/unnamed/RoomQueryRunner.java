/*
 * Runs one of two paged queries on a Connection2 when invoked, chosen by kind, and returns the
 * rows as a list of assembled relation objects. Both branches follow the same two-pass pattern. A
 * first pass over the statement records each row's keys in one map per relation, and stmt.reset()
 * rewinds the statement. The loader held in action then fills those maps with further queries on
 * the same connection. A second pass builds each entity and pairs it with its looked-up relations.
 * The statement is closed however invoke exits.
 */
package unnamed;

import com.telmelia.storage.room.dao.RelationLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class RoomQueryRunner implements Function1 {
    /**
     * 0 selects the activity query; any other value selects the conversation query.
     */
    public final int kind;
    /**
     * Must be a RelationLoader when kind is 0 and a ConversationRelationLoader otherwise, or the
     * cast in invoke throws ClassCastException.
     */
    public final Object action;
    /**
     * Bound to the first placeholder: the conversation id for the activity query, the phone number
     * id for the conversation query.
     */
    public final String sql;
    /**
     * Bound to LIMIT, the page size.
     */
    public final int limit;
    /**
     * Bound to OFFSET, the number of rows skipped. With limit 20 and params 40, rows 41 through 60
     * of the ordering come back.
     */
    public final int params;

    /**
     * The argument order is sql, limit, params, kind, action, which differs from the field
     * declaration order, so callers must follow this signature.
     */
    public RoomQueryRunner(String sql, int limit, int params, int kind, Object action) {
        this.kind = kind;
        this.sql = sql;
        this.limit = limit;
        this.params = params;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj is the connection passed to invoke; only the cast inside each branch ties it to
        // Connection2.
        switch (this.kind) {
            case 0: {
                RelationLoader relationLoader = (RelationLoader) this.action;
                Connection2 connection2 = (Connection2) obj;
                // Returns the conversation's activities except drafts, newest first. The sort uses
                // the local createdAt when activity_local_metadata has one and the activity's own
                // createdAt otherwise, with updatedAt breaking ties. The self join looks for
                // another activity of type voicemail with the same sid, and voicemail.id IS NULL
                // keeps only rows with no such match, so those rows are dropped. A row with a null
                // sid never matches and is kept. The outer SELECT lists its columns explicitly, so
                // finalCreatedAt is used only for ordering.
                SqlStatement stmt = connection2.prepare("SELECT `id`, `conversationId`, `type`, `status`, `to`, `from`, `direction`, `createdBy`, `createdAt`, `updatedAt`, `meta`, `body`, `sentAt`, `enrichment`, `completedAt`, `transcript`, `initiatedAt`, `answeredAt`, `answeredBy`, `duration`, `summarizationStatus`, `recordingStatus`, `sid`, `media` FROM (\n        SELECT \n            activity.*,\n            COALESCE(activity_local_metadata.createdAt, activity.createdAt) as finalCreatedAt\n        FROM activity\n        LEFT JOIN activity_local_metadata ON activity_local_metadata.id = activity.id\n        LEFT JOIN activity voicemail ON activity.id != voicemail.id AND voicemail.type = 'voicemail' AND activity.sid = voicemail.sid\n        WHERE activity.conversationId = ? \n            AND activity.type != 'Draft'\n            AND voicemail.id IS NULL\n        ORDER BY finalCreatedAt DESC, updatedAt DESC\n        LIMIT ? OFFSET ?\n        )");
                try {
                    // Placeholder positions start at 1 and follow the SQL order: conversation id,
                    // LIMIT, OFFSET.
                    stmt.bindText(1, this.sql);
                    stmt.bindLong(2, this.limit);
                    stmt.bindLong(3, this.params);
                    // Each column position is resolved once by name, so both row loops can index
                    // by number.
                    int _stmt_colMessageId = UiHelpers6.getColumnIndexOrThrow(stmt, "id");
                    int _stmt_colConversationId = UiHelpers6.getColumnIndexOrThrow(stmt, "conversationId");
                    int _stmt_colType = UiHelpers6.getColumnIndexOrThrow(stmt, "type");
                    int _stmt_colStatus = UiHelpers6.getColumnIndexOrThrow(stmt, "status");
                    int _stmt_colTo = UiHelpers6.getColumnIndexOrThrow(stmt, "to");
                    int _stmt_colFrom = UiHelpers6.getColumnIndexOrThrow(stmt, "from");
                    int _stmt_colDirection = UiHelpers6.getColumnIndexOrThrow(stmt, "direction");
                    int _stmt_colCreatedBy = UiHelpers6.getColumnIndexOrThrow(stmt, "createdBy");
                    int _stmt_colCreatedAt = UiHelpers6.getColumnIndexOrThrow(stmt, "createdAt");
                    int _stmt_colUpdatedAt = UiHelpers6.getColumnIndexOrThrow(stmt, "updatedAt");
                    int _stmt_colMeta = UiHelpers6.getColumnIndexOrThrow(stmt, "meta");
                    int _stmt_colBody = UiHelpers6.getColumnIndexOrThrow(stmt, "body");
                    int _stmt_colSentAt = UiHelpers6.getColumnIndexOrThrow(stmt, "sentAt");
                    int _stmt_colEnrichment = UiHelpers6.getColumnIndexOrThrow(stmt, "enrichment");
                    int _stmt_colCompletedAt = UiHelpers6.getColumnIndexOrThrow(stmt, "completedAt");
                    int _stmt_colTranscript = UiHelpers6.getColumnIndexOrThrow(stmt, "transcript");
                    int _stmt_colInitiatedAt = UiHelpers6.getColumnIndexOrThrow(stmt, "initiatedAt");
                    int _stmt_colAnsweredAt = UiHelpers6.getColumnIndexOrThrow(stmt, "answeredAt");
                    int _stmt_colAnsweredBy = UiHelpers6.getColumnIndexOrThrow(stmt, "answeredBy");
                    int _stmt_colDuration = UiHelpers6.getColumnIndexOrThrow(stmt, "duration");
                    int _stmt_colSummarizationStatus = UiHelpers6.getColumnIndexOrThrow(stmt, "summarizationStatus");
                    int _stmt_colRecordingStatus = UiHelpers6.getColumnIndexOrThrow(stmt, "recordingStatus");
                    int _stmt_colSid = UiHelpers6.getColumnIndexOrThrow(stmt, "sid");
                    int _stmt_colMedia = UiHelpers6.getColumnIndexOrThrow(stmt, "media");
                    // One map per relation, keyed by activity id. List relations get an empty list
                    // per key and single-valued ones a null placeholder, for the matching loader
                    // to fill.
                    IndexedMap _collectionActivityLocalAttachments = new IndexedMap(0);
                    IndexedMap _collectionActivityReactionEntity = new IndexedMap(0);
                    IndexedMap _collectionActivityCommentEntity = new IndexedMap(0);
                    IndexedMap _collectionCallSummary = new IndexedMap(0);
                    IndexedMap _collectionCallSummarySectionEntity = new IndexedMap(0);
                    IndexedMap _collectionCallSummaryNextStepEn = new IndexedMap(0);
                    IndexedMap _collectionCallSummaryJobEntity = new IndexedMap(0);
                    IndexedMap _collectionCallSummaryJobStepEnt = new IndexedMap(0);
                    IndexedMap _collectionCallTranscriptWithRel = new IndexedMap(0);
                    IndexedMap _collectionActivityStatus = new IndexedMap(0);
                    IndexedMap _collectionActivityCallLabelEnti = new IndexedMap(0);
                    IndexedMap _collectionParent = new IndexedMap(0);
                    // The first pass only collects keys. The relation loaders need the full key
                    // set before any row can be assembled.
                    while (stmt.step()) {
                        // _tmp through _tmp_11 each read the id column again, so within one row
                        // they hold the same value.
                        String _tmp = stmt.getString(_stmt_colMessageId);
                        // The containsKey check keeps one list per id, so a repeated id reuses the
                        // list already inserted instead of replacing it.
                        if (!_collectionActivityLocalAttachments.containsKey(_tmp)) {
                            _collectionActivityLocalAttachments.put(_tmp, new ArrayList());
                        }
                        String _tmp_1 = stmt.getString(_stmt_colMessageId);
                        if (!_collectionActivityReactionEntity.containsKey(_tmp_1)) {
                            _collectionActivityReactionEntity.put(_tmp_1, new ArrayList());
                        }
                        String _tmp_2 = stmt.getString(_stmt_colMessageId);
                        if (!_collectionActivityCommentEntity.containsKey(_tmp_2)) {
                            _collectionActivityCommentEntity.put(_tmp_2, new ArrayList());
                        }
                        String _tmp_3 = stmt.getString(_stmt_colMessageId);
                        // Single-valued relations only need the key present; writing null again
                        // for a repeated id changes nothing.
                        _collectionCallSummary.put(_tmp_3, null);
                        String _tmp_4 = stmt.getString(_stmt_colMessageId);
                        if (!_collectionCallSummarySectionEntity.containsKey(_tmp_4)) {
                            _collectionCallSummarySectionEntity.put(_tmp_4, new ArrayList());
                        }
                        String _tmp_5 = stmt.getString(_stmt_colMessageId);
                        if (!_collectionCallSummaryNextStepEn.containsKey(_tmp_5)) {
                            _collectionCallSummaryNextStepEn.put(_tmp_5, new ArrayList());
                        }
                        String _tmp_6 = stmt.getString(_stmt_colMessageId);
                        if (!_collectionCallSummaryJobEntity.containsKey(_tmp_6)) {
                            _collectionCallSummaryJobEntity.put(_tmp_6, new ArrayList());
                        }
                        String _tmp_7 = stmt.getString(_stmt_colMessageId);
                        if (!_collectionCallSummaryJobStepEnt.containsKey(_tmp_7)) {
                            _collectionCallSummaryJobStepEnt.put(_tmp_7, new ArrayList());
                        }
                        String _tmp_8 = stmt.getString(_stmt_colMessageId);
                        _collectionCallTranscriptWithRel.put(_tmp_8, null);
                        String _tmp_9 = stmt.getString(_stmt_colMessageId);
                        _collectionActivityStatus.put(_tmp_9, null);
                        String _tmp_10 = stmt.getString(_stmt_colMessageId);
                        if (!_collectionActivityCallLabelEnti.containsKey(_tmp_10)) {
                            _collectionActivityCallLabelEnti.put(_tmp_10, new ArrayList());
                        }
                        String _tmp_11 = stmt.getString(_stmt_colMessageId);
                        _collectionParent.put(_tmp_11, null);
                    }
                    // Rewinds the statement so the second pass reads the same rows from the start.
                    // Without it, step() would return false at once and the result would be empty.
                    stmt.reset();
                    // Each loader runs its own queries on the same connection and fills the map it
                    // is given. All of them must finish before the second pass reads the maps.
                    relationLoader.loadLocalAttachments(connection2, _collectionActivityLocalAttachments);
                    relationLoader.loadActivityReactions(connection2, _collectionActivityReactionEntity);
                    relationLoader.loadActivityComments(connection2, _collectionActivityCommentEntity);
                    relationLoader.loadCallSummaries(connection2, _collectionCallSummary);
                    relationLoader.loadCallSummaryItems(connection2, _collectionCallSummarySectionEntity);
                    relationLoader.loadCallSummaryNextSteps(connection2, _collectionCallSummaryNextStepEn);
                    relationLoader.loadCallSummaryJobs(connection2, _collectionCallSummaryJobEntity);
                    relationLoader.loadCallSummaryJobSteps(connection2, _collectionCallSummaryJobStepEnt);
                    relationLoader.loadCallTranscripts(connection2, _collectionCallTranscriptWithRel);
                    relationLoader.loadActivityCallStatuses(connection2, _collectionActivityStatus);
                    relationLoader.loadActivityCallLabels(connection2, _collectionActivityCallLabelEnti);
                    relationLoader.loadParentActivities(connection2, _collectionParent);
                    ArrayList arrayList = new ArrayList();
                    // The second pass builds one ActivityBundle per row in query order, so the
                    // result keeps the SQL ordering and page window.
                    while (stmt.step()) {
                        // the converter is obtained from the loader before its static parser runs
                        String _tmpEnrichment = stmt.isNull(_stmt_colEnrichment) ? null : stmt.getString(_stmt_colEnrichment);
                        relationLoader.getEnrichmentConverter();
                        // A null enrichment column reaches the parser as null.
                        ActivityEnrichment _tmpEnrichmentValue = EnrichmentConverter.parse(_tmpEnrichment);
                        // Unlike most columns, media is read without an isNull check, and its text
                        // is decoded into a list.
                        String _tmpMedia = stmt.getString(_stmt_colMedia);
                        relationLoader.getMediaConverter();
                        List _tmpMediaList = MediaConverter.decodeList(_tmpMedia);
                        // Nullable columns go through isNull so that SQL NULL becomes Java null.
                        // duration is read as a long and narrowed to an Integer.
                        ActivityEntity _tmpKey = new ActivityEntity(stmt.getString(_stmt_colMessageId), stmt.getString(_stmt_colConversationId), stmt.isNull(_stmt_colType) ? null : stmt.getString(_stmt_colType), stmt.isNull(_stmt_colStatus) ? null : stmt.getString(_stmt_colStatus), stmt.getString(_stmt_colTo), stmt.getString(_stmt_colFrom), stmt.getString(_stmt_colDirection), stmt.isNull(_stmt_colCreatedBy) ? null : stmt.getString(_stmt_colCreatedBy), stmt.getString(_stmt_colCreatedAt), stmt.isNull(_stmt_colUpdatedAt) ? null : stmt.getString(_stmt_colUpdatedAt), stmt.isNull(_stmt_colMeta) ? null : stmt.getString(_stmt_colMeta), stmt.isNull(_stmt_colBody) ? null : stmt.getString(_stmt_colBody), stmt.isNull(_stmt_colSentAt) ? null : stmt.getString(_stmt_colSentAt), _tmpEnrichmentValue, stmt.isNull(_stmt_colCompletedAt) ? null : stmt.getString(_stmt_colCompletedAt), stmt.isNull(_stmt_colTranscript) ? null : stmt.getString(_stmt_colTranscript), stmt.isNull(_stmt_colInitiatedAt) ? null : stmt.getString(_stmt_colInitiatedAt), stmt.isNull(_stmt_colAnsweredAt) ? null : stmt.getString(_stmt_colAnsweredAt), stmt.isNull(_stmt_colAnsweredBy) ? null : stmt.getString(_stmt_colAnsweredBy), stmt.isNull(_stmt_colDuration) ? null : Integer.valueOf((int) stmt.getLong(_stmt_colDuration)), stmt.isNull(_stmt_colSummarizationStatus) ? null : stmt.getString(_stmt_colSummarizationStatus), stmt.isNull(_stmt_colRecordingStatus) ? null : stmt.getString(_stmt_colRecordingStatus), stmt.isNull(_stmt_colSid) ? null : stmt.getString(_stmt_colSid), _tmpMediaList);
                        // MapsKt.getValue throws NoSuchElementException for a missing key. The
                        // first pass inserted a list for every id read here, so these lookups find
                        // an entry, possibly an empty list.
                        Object value = MapsKt.getValue(_collectionActivityLocalAttachments, stmt.getString(_stmt_colMessageId));
                        Object value2 = MapsKt.getValue(_collectionActivityReactionEntity, stmt.getString(_stmt_colMessageId));
                        Object value3 = MapsKt.getValue(_collectionActivityCommentEntity, stmt.getString(_stmt_colMessageId));
                        // Single-valued relations use plain get, so a key the loader left at null
                        // gives a null relation.
                        CallSummary callSummary = (CallSummary) _collectionCallSummary.get(stmt.getString(_stmt_colMessageId));
                        Object value4 = MapsKt.getValue(_collectionCallSummarySectionEntity, stmt.getString(_stmt_colMessageId));
                        Object value5 = MapsKt.getValue(_collectionCallSummaryNextStepEn, stmt.getString(_stmt_colMessageId));
                        Object value6 = MapsKt.getValue(_collectionCallSummaryJobEntity, stmt.getString(_stmt_colMessageId));
                        Object value7 = MapsKt.getValue(_collectionCallSummaryJobStepEnt, stmt.getString(_stmt_colMessageId));
                        CallTranscriptWithRelations callTranscriptWithRelations = (CallTranscriptWithRelations) _collectionCallTranscriptWithRel.get(stmt.getString(_stmt_colMessageId));
                        ActivityCallStatusWithRelationsEntity activityCallStatusWithRelationsEntity = (ActivityCallStatusWithRelationsEntity) _collectionActivityStatus.get(stmt.getString(_stmt_colMessageId));
                        Object value8 = MapsKt.getValue(_collectionActivityCallLabelEnti, stmt.getString(_stmt_colMessageId));
                        // The parent entry is cast to ActivityAttachment and, like the other
                        // single-valued relations, may be null.
                        arrayList.add(new ActivityBundle(_tmpKey, (List) value, (List) value2, (List) value3, callSummary, (List) value4, (List) value5, (List) value6, (List) value7, callTranscriptWithRelations, activityCallStatusWithRelationsEntity, (List) value8, (ActivityAttachment) _collectionParent.get(stmt.getString(_stmt_colMessageId))));
                    }
                    return arrayList;
                } finally {
                    // Runs on return and on any exception, including failures from the loaders or
                    // the column lookups.
                    stmt.close();
                }
            }
            default: {
                // Reached for every kind other than 0, so action must hold a
                // ConversationRelationLoader here.
                ConversationRelationLoader conversationLoader = (ConversationRelationLoader) this.action;
                Connection2 connection2 = (Connection2) obj;
                // Selects one page of a phone number's conversations that are not deleted,
                // applying the filter flags in conversation_filters. A missing filter row counts
                // as active on and unread and unresponded off. AND binds tighter than OR, so the
                // first branch admits an unsnoozed conversation when the active flag is on, or any
                // conversation when the unread or unresponded flag is on. The second branch admits
                // snoozed conversations only when all three flags are off. The unread flag also
                // requires unreadCount != 0, and the unresponded flag requires a
                // conversation_unresponded row.
                SqlStatement stmt = connection2.prepare("\n        SELECT\n            conversation.*\n        FROM conversation\n        LEFT JOIN account_settings_pinned_conversation pc ON conversation.id = pc.conversationId\n        LEFT JOIN activity activity_last ON conversation.lastActivityId = activity_last.id\n        LEFT JOIN activity_auto_responded ON activity_last.id = activity_auto_responded.id\n        LEFT JOIN conversation_filters filters on conversation.phoneNumberId = filters.phoneNumberId\n        LEFT JOIN company_conversation_filter_count company_filter_count ON conversation.phoneNumberId = company_filter_count.phoneNumberId\n        LEFT JOIN conversation_unresponded ON conversation.id = conversation_unresponded.id\n        LEFT JOIN conversation_filtered_by_company ON conversation.id = conversation_filtered_by_company.id\n        LEFT JOIN tag_conversation_filter_count tag_filter_count ON conversation.phoneNumberId = tag_filter_count.phoneNumberId\n        LEFT JOIN conversation_filtered_by_tag ON conversation.id = conversation_filtered_by_tag.id\n        WHERE conversation.phoneNumberId = ?\n            AND conversation.deletedAt IS NULL\n            AND (\n                (conversation.snoozedUntil IS NULL AND (COALESCE(filters.isActiveFilterSelected, 1)) OR COALESCE(filters.isUnreadFilterSelected, 0) OR COALESCE(filters.isUnrespondedFilterSelected, 0))\n                OR\n                (conversation.snoozedUntil IS NOT NULL AND NOT COALESCE(filters.isActiveFilterSelected, 1) AND NOT COALESCE(filters.isUnreadFilterSelected, 0) AND NOT COALESCE(filters.isUnrespondedFilterSelected, 0))\n            )\n            AND (\n                (NOT COALESCE(filters.isUnreadFilterSelected, 0))\n                OR\n                (conversation.unreadCount != 0)\n            )\n            AND (\n                (NOT COALESCE(filters.isUnrespondedFilterSelected, 0))\n                OR\n                conversation_unresponded.id IS NOT NULL\n            )\n            AND (\n                COALESCE(company_filter_count.selectedCompanyCount, 0) = 0\n                OR\n                conversation_filtered_by_company.id IS NOT NULL\n            )\n            AND (\n                COALESCE(tag_filter_count.selectedTemplateCount, 0) = 0\n                OR\n                COALESCE(conversation_filtered_by_tag.matchedTemplateCount, 0) >= tag_filter_count.selectedTemplateCount\n            )\n        GROUP BY conversation.id\n        ORDER BY\n            COALESCE(pc.position, 2147483647) ASC,\n            conversation.lastActivityAt DESC\n        LIMIT ? OFFSET ?\n    ");
                // Company and tag filters apply only when a selection exists. A company selection
                // requires a conversation_filtered_by_company row. A tag selection requires
                // matchedTemplateCount to be at least selectedTemplateCount, so with two tags
                // selected, a conversation matching one is excluded. GROUP BY conversation.id
                // folds rows duplicated by the joins. Pinned conversations come first by position,
                // and unpinned ones sort after them through 2147483647, the largest int.
                // lastActivityAt descending orders within those groups.
                try {
                    // Binds the phone number id, LIMIT and OFFSET in placeholder order.
                    stmt.bindText(1, this.sql);
                    stmt.bindLong(2, this.limit);
                    stmt.bindLong(3, this.params);
                    // The positions come from conversation.*, so they follow whatever columns the
                    // table has rather than a fixed list.
                    int _stmt_colId = UiHelpers6.getColumnIndexOrThrow(stmt, "id");
                    int _stmt_colLastActivityId = UiHelpers6.getColumnIndexOrThrow(stmt, "lastActivityId");
                    int _stmt_colLastActivityAt = UiHelpers6.getColumnIndexOrThrow(stmt, "lastActivityAt");
                    int _stmt_colDeletedAt = UiHelpers6.getColumnIndexOrThrow(stmt, "deletedAt");
                    int _stmt_colCreatedAt = UiHelpers6.getColumnIndexOrThrow(stmt, "createdAt");
                    int _stmt_colUpdatedAt = UiHelpers6.getColumnIndexOrThrow(stmt, "updatedAt");
                    int _stmt_colSnoozedUntil = UiHelpers6.getColumnIndexOrThrow(stmt, "snoozedUntil");
                    int _stmt_colMutedUntil = UiHelpers6.getColumnIndexOrThrow(stmt, "mutedUntil");
                    int _stmt_colUnreadActivities = UiHelpers6.getColumnIndexOrThrow(stmt, "unreadActivities");
                    int _stmt_colUnreadCount = UiHelpers6.getColumnIndexOrThrow(stmt, "unreadCount");
                    int _stmt_colUserId = UiHelpers6.getColumnIndexOrThrow(stmt, "userId");
                    int _stmt_colPhoneNumberId = UiHelpers6.getColumnIndexOrThrow(stmt, "phoneNumberId");
                    int _stmt_colDirectNumberId = UiHelpers6.getColumnIndexOrThrow(stmt, "directNumberId");
                    int _stmt_colSid = UiHelpers6.getColumnIndexOrThrow(stmt, "sid");
                    int _stmt_colPhoneNumber = UiHelpers6.getColumnIndexOrThrow(stmt, "phoneNumber");
                    int _stmt_colName = UiHelpers6.getColumnIndexOrThrow(stmt, "name");
                    int _stmt_colIsLocalDraft = UiHelpers6.getColumnIndexOrThrow(stmt, "isLocalDraft");
                    int _stmt_colIsLikelySpam = UiHelpers6.getColumnIndexOrThrow(stmt, "isLikelySpam");
                    // Most maps are keyed by conversation id. _collectionLastActivity is keyed by
                    // the last activity's id, so conversations sharing one last activity share its
                    // entry.
                    IndexedMap _collectionDetails = new IndexedMap(0);
                    IndexedMap _collectionLastActivity = new IndexedMap(0);
                    IndexedMap _collectionItems = new IndexedMap(0);
                    IndexedMap _collectionEntries = new IndexedMap(0);
                    IndexedMap _collectionSettings = new IndexedMap(0);
                    IndexedMap _collectionState = new IndexedMap(0);
                    IndexedMap _collectionRecords = new IndexedMap(0);
                    IndexedMap _collectionLinks = new IndexedMap(0);
                    IndexedMap _collectionStatus = new IndexedMap(0);
                    while (stmt.step()) {
                        _collectionDetails.put(stmt.getString(_stmt_colId), null);
                        String _tmpLastActivityId;
                        if (stmt.isNull(_stmt_colLastActivityId)) {
                            _tmpLastActivityId = null;
                        } else {
                            _tmpLastActivityId = stmt.getString(_stmt_colLastActivityId);
                        }
                        // A conversation without a last activity adds no key, so the loader never
                        // receives a null id.
                        if (_tmpLastActivityId != null) {
                            _collectionLastActivity.put(_tmpLastActivityId, null);
                        }
                        String _tmp_1 = stmt.getString(_stmt_colId);
                        if (!_collectionItems.containsKey(_tmp_1)) {
                            _collectionItems.put(_tmp_1, new ArrayList());
                        }
                        String _tmp_2 = stmt.getString(_stmt_colId);
                        if (!_collectionEntries.containsKey(_tmp_2)) {
                            _collectionEntries.put(_tmp_2, new ArrayList());
                        }
                        _collectionSettings.put(stmt.getString(_stmt_colId), null);
                        _collectionState.put(stmt.getString(_stmt_colId), null);
                        String _tmp_3 = stmt.getString(_stmt_colId);
                        if (!_collectionRecords.containsKey(_tmp_3)) {
                            _collectionRecords.put(_tmp_3, new ArrayList());
                        }
                        String _tmp_4 = stmt.getString(_stmt_colId);
                        if (!_collectionLinks.containsKey(_tmp_4)) {
                            _collectionLinks.put(_tmp_4, new ArrayList());
                        }
                        _collectionStatus.put(stmt.getString(_stmt_colId), null);
                    }
                    // Rewinds for the assembly pass, as in the activity branch.
                    stmt.reset();
                    // Every loader must finish before the second pass reads its map.
                    conversationLoader.loadDetails(connection2, _collectionDetails);
                    conversationLoader.loadLastActivities(connection2, _collectionLastActivity);
                    conversationLoader.loadItems(connection2, _collectionItems);
                    conversationLoader.loadEntries(connection2, _collectionEntries);
                    conversationLoader.loadSettings(connection2, _collectionSettings);
                    conversationLoader.loadState(connection2, _collectionState);
                    conversationLoader.loadRecords(connection2, _collectionRecords);
                    conversationLoader.loadLinks(connection2, _collectionLinks);
                    conversationLoader.loadStatus(connection2, _collectionStatus);
                    ArrayList arrayList = new ArrayList();
                    while (stmt.step()) {
                        // the converter is obtained from the loader before its static parser runs
                        String _tmpUnreadActivities = stmt.isNull(_stmt_colUnreadActivities) ? null : stmt.getString(_stmt_colUnreadActivities);
                        conversationLoader.getUnreadActivitiesConverter();
                        Map _tmpUnreadActivitiesMap = UnreadActivitiesConverter.parse(_tmpUnreadActivities);
                        // isLocalDraft and isLikelySpam are stored as integers, and any nonzero
                        // value becomes true. unreadCount is narrowed from long to int.
                        ConversationEntity _tmpConversation = new ConversationEntity(stmt.getString(_stmt_colId), stmt.isNull(_stmt_colLastActivityId) ? null : stmt.getString(_stmt_colLastActivityId), stmt.isNull(_stmt_colLastActivityAt) ? null : stmt.getString(_stmt_colLastActivityAt), stmt.isNull(_stmt_colDeletedAt) ? null : stmt.getString(_stmt_colDeletedAt), stmt.getString(_stmt_colCreatedAt), stmt.getString(_stmt_colUpdatedAt), stmt.isNull(_stmt_colSnoozedUntil) ? null : stmt.getString(_stmt_colSnoozedUntil), stmt.isNull(_stmt_colMutedUntil) ? null : stmt.getString(_stmt_colMutedUntil), _tmpUnreadActivitiesMap, (int) stmt.getLong(_stmt_colUnreadCount), stmt.getString(_stmt_colUserId), stmt.isNull(_stmt_colPhoneNumberId) ? null : stmt.getString(_stmt_colPhoneNumberId), stmt.isNull(_stmt_colDirectNumberId) ? null : stmt.getString(_stmt_colDirectNumberId), stmt.isNull(_stmt_colSid) ? null : stmt.getString(_stmt_colSid), stmt.isNull(_stmt_colPhoneNumber) ? null : stmt.getString(_stmt_colPhoneNumber), stmt.isNull(_stmt_colName) ? null : stmt.getString(_stmt_colName), ((int) stmt.getLong(_stmt_colIsLocalDraft)) != 0, ((int) stmt.getLong(_stmt_colIsLikelySpam)) != 0);
                        ConversationDetails conversationDetails = (ConversationDetails) _collectionDetails.get(stmt.getString(_stmt_colId));
                        String _tmpLastActivityKey;
                        if (stmt.isNull(_stmt_colLastActivityId)) {
                            _tmpLastActivityKey = null;
                        } else {
                            _tmpLastActivityKey = stmt.getString(_stmt_colLastActivityId);
                        }
                        // Null when the conversation has no last activity id or the loader left
                        // that entry null.
                        ActivityBundle lastActivity = _tmpLastActivityKey != null ? (ActivityBundle) _collectionLastActivity.get(_tmpLastActivityKey) : null;
                        // List relations use getValue because the first pass inserted a list for
                        // each conversation id.
                        Object value = MapsKt.getValue(_collectionItems, stmt.getString(_stmt_colId));
                        Object value2 = MapsKt.getValue(_collectionEntries, stmt.getString(_stmt_colId));
                        ConversationSettings conversationSettings = (ConversationSettings) _collectionSettings.get(stmt.getString(_stmt_colId));
                        ConversationState conversationState = (ConversationState) _collectionState.get(stmt.getString(_stmt_colId));
                        Object value3 = MapsKt.getValue(_collectionRecords, stmt.getString(_stmt_colId));
                        Object value4 = MapsKt.getValue(_collectionLinks, stmt.getString(_stmt_colId));
                        ConversationStatus conversationStatus = (ConversationStatus) _collectionStatus.get(stmt.getString(_stmt_colId));
                        // Rows are appended in SQL order, keeping the pinned-first ordering and
                        // the page window.
                        arrayList.add(new ConversationWithRelations(_tmpConversation, conversationDetails, lastActivity, (List) value, (List) value2, conversationSettings, conversationState, (List) value3, (List) value4, conversationStatus));
                    }
                    return arrayList;
                } finally {
                    // Closes the statement on every exit path, including exceptions from the
                    // loaders.
                    stmt.close();
                }
            }
        }
    }
}
