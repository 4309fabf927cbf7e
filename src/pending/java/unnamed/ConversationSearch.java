/*
 * Runs one of three bodies chosen by classId, each taking the argument passed to invoke. Ids 0 and
 * 1 run a paged SQL search over activity rows joined to their conversation, filtered by a direct
 * number or by a phone number, and return a list of SearchConversationResult3. Any other id places
 * a Placeable within the space left after its size and returns Unit. The search bodies read their
 * result twice: a first loop gathers conversation ids and last-activity ids into maps, the
 * RelationBatchLoader fills those maps, and a second loop builds each result from the row and the
 * filled maps. Every throwable leaves invoke through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The five fields after classId are shared slots whose meaning and type change with classId, and
 * each branch casts them to the types it expects.
 */
public final class ConversationSearch implements Function1 {
    // Selects which body invoke runs.
    public final int classId;
    /**
     * Holds the direct number id for classId 0, the search text for classId 1, and the
     * ConfigHolder for the layout branch.
     */
    public final Object key;
    /**
     * Holds the search text for classId 0, the phone number id for classId 1, and the Placeable
     * for the layout branch.
     */
    public final Object text;
    /**
     * Row limit for the searches; in the layout branch, the x value from which the placeable's
     * width is subtracted.
     */
    public final int limit;
    /**
     * Row offset for the searches; in the layout branch, the y value from which the placeable's
     * height is subtracted.
     */
    public final int offset;
    /**
     * A RelationBatchLoader for the searches and a MeasureScope for the layout branch.
     */
    public final Object loader;

    /**
     * Builds the layout variant: classId 2 sends invoke to its default branch, and x and y are
     * kept in limit and offset.
     */
    public ConversationSearch(ConfigHolder configHolder, int x, Placeable placeable, int y, MeasureScope scope) {
        this.classId = 2;
        this.key = configHolder;
        this.limit = x;
        this.text = placeable;
        this.offset = y;
        this.loader = scope;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every throwable is rethrown unchanged through sneakyThrow, including SQL errors and a
        // ClassCastException from a field of the wrong type. This is needed because
        // searchConversations declares Exception and Function1.invoke declares none.
        try {
            switch (this.classId) {
                case 0: {
                    // Searches activity bodies of the conversations of one direct number.
                    String targetDirectNumberId = (String) this.key;
                    String query = (String) this.text;
                    RelationBatchLoader relationBatchLoader = (RelationBatchLoader) this.loader;
                    SQLiteConnection connection = (SQLiteConnection) arg;
                    // The LIKE with '%' on both sides is a substring match, which SQLite treats as
                    // case-insensitive for ASCII. A % or _ in the query acts as a wildcard, and an
                    // empty query matches every non-null body. The WHERE tests on conversation
                    // columns drop activities with no conversation despite the LEFT JOIN. With
                    // limit 20 and offset 40, rows 41 to 60 are returned, newest first.
                    SqlStatement statement = connection.prepare("\n        SELECT \n            conversation.*, \n            activity.id as activityId, \n            activity.type as activityType, \n            activity.status as activityStatus, \n            activity.`to` as activityTo, \n            activity.`from` as activityFrom, \n            activity.direction as activityDirection, \n            activity.body as activityBody, \n            activity.createdBy as activityCreatedBy, \n            activity.createdAt as activityCreatedAt, \n            activity.updatedAt as activityUpdatedAt \n        FROM activity\n        LEFT JOIN conversation ON conversation.id = activity.conversationId\n        WHERE conversation.directNumberId = ?\n        AND activity.body LIKE '%' || ? || '%'\n        AND conversation.deletedAt IS NULL\n        AND conversation.lastActivityId IS NOT NULL\n        GROUP BY activity.id\n        ORDER BY activity.createdAt DESC\n        LIMIT ? OFFSET ?\n      ");
                    ArrayList list;
                    try {
                        // Placeholders are numbered in the order they appear in the SQL: the
                        // direct number, the query, then LIMIT and OFFSET.
                        statement.bindText(1, targetDirectNumberId);
                        statement.bindText(2, query);
                        statement.bindLong(3, this.limit);
                        statement.bindLong(4, this.offset);
                        // Each lookup throws if the column is missing from the result, so a
                        // renamed column fails here before any row is read.
                        int idIndex = UiHelpers6.getColumnIndexOrThrow(statement, "id");
                        int lastActivityIdIndex = UiHelpers6.getColumnIndexOrThrow(statement, "lastActivityId");
                        int lastActivityAtIndex = UiHelpers6.getColumnIndexOrThrow(statement, "lastActivityAt");
                        int deletedAtIndex = UiHelpers6.getColumnIndexOrThrow(statement, "deletedAt");
                        int createdAtIndex = UiHelpers6.getColumnIndexOrThrow(statement, "createdAt");
                        int updatedAtIndex = UiHelpers6.getColumnIndexOrThrow(statement, "updatedAt");
                        int snoozedUntilIndex = UiHelpers6.getColumnIndexOrThrow(statement, "snoozedUntil");
                        int mutedUntilIndex = UiHelpers6.getColumnIndexOrThrow(statement, "mutedUntil");
                        int unreadActivitiesIndex = UiHelpers6.getColumnIndexOrThrow(statement, "unreadActivities");
                        int unreadCountIndex = UiHelpers6.getColumnIndexOrThrow(statement, "unreadCount");
                        int userIdIndex = UiHelpers6.getColumnIndexOrThrow(statement, "userId");
                        int phoneNumberIdIndex = UiHelpers6.getColumnIndexOrThrow(statement, "phoneNumberId");
                        int directNumberIdIndex = UiHelpers6.getColumnIndexOrThrow(statement, "directNumberId");
                        int sidIndex = UiHelpers6.getColumnIndexOrThrow(statement, "sid");
                        int phoneNumberIndex = UiHelpers6.getColumnIndexOrThrow(statement, "phoneNumber");
                        int nameIndex = UiHelpers6.getColumnIndexOrThrow(statement, "name");
                        int isLocalDraftIndex = UiHelpers6.getColumnIndexOrThrow(statement, "isLocalDraft");
                        int isLikelySpamIndex = UiHelpers6.getColumnIndexOrThrow(statement, "isLikelySpam");
                        int activityIdIndex = UiHelpers6.getColumnIndexOrThrow(statement, "activityId");
                        int activityTypeIndex = UiHelpers6.getColumnIndexOrThrow(statement, "activityType");
                        int activityStatusIndex = UiHelpers6.getColumnIndexOrThrow(statement, "activityStatus");
                        int activityToIndex = UiHelpers6.getColumnIndexOrThrow(statement, "activityTo");
                        int activityFromIndex = UiHelpers6.getColumnIndexOrThrow(statement, "activityFrom");
                        int activityDirectionIndex = UiHelpers6.getColumnIndexOrThrow(statement, "activityDirection");
                        int activityBodyIndex = UiHelpers6.getColumnIndexOrThrow(statement, "activityBody");
                        int activityCreatedByIndex = UiHelpers6.getColumnIndexOrThrow(statement, "activityCreatedBy");
                        int activityCreatedAtIndex = UiHelpers6.getColumnIndexOrThrow(statement, "activityCreatedAt");
                        int activityUpdatedAtIndex = UiHelpers6.getColumnIndexOrThrow(statement, "activityUpdatedAt");
                        // Each map is keyed by conversation id, except activities, which is keyed
                        // by last activity id. The first loop adds the keys and the loader calls
                        // after the reset add the values.
                        IndexedMap draftActivities = new IndexedMap(0);
                        IndexedMap activities = new IndexedMap(0);
                        IndexedMap phoneNumbers = new IndexedMap(0);
                        IndexedMap directNumberMembers = new IndexedMap(0);
                        IndexedMap memberCounts = new IndexedMap(0);
                        IndexedMap pinnedConversations = new IndexedMap(0);
                        IndexedMap scheduledMessages = new IndexedMap(0);
                        IndexedMap participants = new IndexedMap(0);
                        IndexedMap agentStatuses = new IndexedMap(0);
                        // First pass collects the keys of the related rows.
                        while (statement.step()) {
                            // Several rows can share one conversation when several of its
                            // activities match, so keys repeat. Putting null again changes
                            // nothing, and the containsKey checks below keep the first empty list
                            // instead of replacing it.
                            draftActivities.put(statement.getString(idIndex), null);
                            String lastActivityKey;
                            if (statement.isNull(lastActivityIdIndex)) {
                                lastActivityKey = null;
                            } else {
                                lastActivityKey = statement.getString(lastActivityIdIndex);
                            }
                            if (lastActivityKey != null) {
                                activities.put(lastActivityKey, null);
                            }
                            String phoneNumbersKey = statement.getString(idIndex);
                            // List relations start as an empty list so that a conversation with no
                            // related rows still has an entry for the getValue lookups in the
                            // second loop.
                            if (!phoneNumbers.containsKey(phoneNumbersKey)) {
                                phoneNumbers.put(phoneNumbersKey, new ArrayList<>());
                            }
                            String membersKey = statement.getString(idIndex);
                            if (!directNumberMembers.containsKey(membersKey)) {
                                directNumberMembers.put(membersKey, new ArrayList<>());
                            }
                            // Single-valued relations start as null; if the loader leaves an entry
                            // at null, the second loop passes null for that relation.
                            memberCounts.put(statement.getString(idIndex), null);
                            pinnedConversations.put(statement.getString(idIndex), null);
                            String scheduledKey = statement.getString(idIndex);
                            if (!scheduledMessages.containsKey(scheduledKey)) {
                                scheduledMessages.put(scheduledKey, new ArrayList<>());
                            }
                            String participantsKey = statement.getString(idIndex);
                            if (!participants.containsKey(participantsKey)) {
                                participants.put(participantsKey, new ArrayList<>());
                            }
                            agentStatuses.put(statement.getString(idIndex), null);
                        }
                        // The second loop reads the result rows again from the start and depends
                        // on this reset. Without it the statement would stay past the last row and
                        // the list would come back empty.
                        statement.reset();
                        // The loaders must run after the first loop, once every key is known, and
                        // before the second loop, which reads their values. Each loader gets the
                        // connection and the map it fills.
                        relationBatchLoader.loadDraftActivities(connection, draftActivities);
                        relationBatchLoader.loadActivities(connection, activities);
                        relationBatchLoader.loadConversationPhoneNumbers(connection, phoneNumbers);
                        relationBatchLoader.loadDirectNumberMembers(connection, directNumberMembers);
                        relationBatchLoader.loadDirectMemberCounts(connection, memberCounts);
                        relationBatchLoader.loadPinnedConversations(connection, pinnedConversations);
                        relationBatchLoader.loadScheduledMessages(connection, scheduledMessages);
                        relationBatchLoader.loadConversationParticipants(connection, participants);
                        relationBatchLoader.loadConversationAgentStatuses(connection, agentStatuses);
                        list = new ArrayList<>();
                        // Each row becomes one result that pairs the matched activity's own
                        // columns with its conversation and that conversation's relations.
                        while (statement.step()) {
                            String activityId = statement.getString(activityIdIndex);
                            String activityType;
                            if (statement.isNull(activityTypeIndex)) {
                                activityType = null;
                            } else {
                                activityType = statement.getString(activityTypeIndex);
                            }
                            String activityStatus;
                            if (statement.isNull(activityStatusIndex)) {
                                activityStatus = null;
                            } else {
                                activityStatus = statement.getString(activityStatusIndex);
                            }
                            String activityTo = statement.getString(activityToIndex);
                            String activityFrom = statement.getString(activityFromIndex);
                            String activityDirection = statement.getString(activityDirectionIndex);
                            String activityBody = statement.isNull(activityBodyIndex) ? null : statement.getString(activityBodyIndex);
                            String activityCreatedBy = statement.isNull(activityCreatedByIndex) ? null : statement.getString(activityCreatedByIndex);
                            String activityCreatedAt = statement.getString(activityCreatedAtIndex);
                            String activityUpdatedAt = statement.isNull(activityUpdatedAtIndex) ? null : statement.getString(activityUpdatedAtIndex);
                            // This is conversation.id, because the activity's id, createdAt and
                            // updatedAt are aliased and cannot clash with the conversation columns
                            // of the same names.
                            String id = statement.getString(idIndex);
                            String lastActivityId = statement.isNull(lastActivityIdIndex) ? null : statement.getString(lastActivityIdIndex);
                            String lastActivityAt = statement.isNull(lastActivityAtIndex) ? null : statement.getString(lastActivityAtIndex);
                            String deletedAt = statement.isNull(deletedAtIndex) ? null : statement.getString(deletedAtIndex);
                            String createdAt = statement.getString(createdAtIndex);
                            String updatedAt = statement.getString(updatedAtIndex);
                            String snoozedUntil = statement.isNull(snoozedUntilIndex) ? null : statement.getString(snoozedUntilIndex);
                            String mutedUntil = statement.isNull(mutedUntilIndex) ? null : statement.getString(mutedUntilIndex);
                            String unreadActivitiesText = statement.isNull(unreadActivitiesIndex) ? null : statement.getString(unreadActivitiesIndex);
                            relationBatchLoader.getParser();
                            // The unreadActivities column holds text that is parsed into a map; a
                            // null column passes null to the parser.
                            Map unreadActivities = StringBooleanMapConverter.parseStringBooleanMap(unreadActivitiesText);
                            int unreadCount = (int) statement.getLong(unreadCountIndex);
                            String userId = statement.getString(userIdIndex);
                            String phoneNumberId = statement.isNull(phoneNumberIdIndex) ? null : statement.getString(phoneNumberIdIndex);
                            String directNumberId = statement.isNull(directNumberIdIndex) ? null : statement.getString(directNumberIdIndex);
                            String sid = statement.isNull(sidIndex) ? null : statement.getString(sidIndex);
                            String phoneNumber = statement.isNull(phoneNumberIndex) ? null : statement.getString(phoneNumberIndex);
                            String name;
                            if (statement.isNull(nameIndex)) {
                                name = null;
                            } else {
                                name = statement.getString(nameIndex);
                            }
                            // Booleans are stored as integers: any nonzero value reads as true and
                            // 0 reads as false.
                            boolean isLocalDraft = (int) statement.getLong(isLocalDraftIndex) != 0;
                            boolean isLikelySpam = (int) statement.getLong(isLikelySpamIndex) != 0;
                            UpdateRow updateRow = new UpdateRow(id, lastActivityId, lastActivityAt, deletedAt, createdAt, updatedAt, snoozedUntil, mutedUntil, unreadActivities, unreadCount, userId, phoneNumberId, directNumberId, sid,
                                    phoneNumber, name, isLocalDraft, isLikelySpam);
                            // Lookups use the current row's conversation id, so all rows of one
                            // conversation receive the same relation objects from the maps.
                            DraftActivityWithRelations draftActivity = (DraftActivityWithRelations) draftActivities.get(statement.getString(idIndex));
                            String lastActivityKey;
                            if (statement.isNull(lastActivityIdIndex)) {
                                lastActivityKey = null;
                            } else {
                                lastActivityKey = statement.getString(lastActivityIdIndex);
                            }
                            // With no last activity id the bundle is null instead of being looked
                            // up.
                            ActivityBundle activityBundle = lastActivityKey != null ? (ActivityBundle) activities.get(lastActivityKey) : null;
                            // getValue throws if the key is absent, and the first loop put an
                            // entry for every row's conversation id in the list maps. The
                            // single-valued maps use get, where null is allowed.
                            List conversationPhoneNumbers = (List) MapsKt.getValue(phoneNumbers, statement.getString(idIndex));
                            List members = (List) MapsKt.getValue(directNumberMembers, statement.getString(idIndex));
                            ConversationMembersCount conversationMembersCount = (ConversationMembersCount) memberCounts.get(statement.getString(idIndex));
                            PinnedConversationEntity pinnedConversationEntity = (PinnedConversationEntity) pinnedConversations.get(statement.getString(idIndex));
                            List scheduled = (List) MapsKt.getValue(scheduledMessages, statement.getString(idIndex));
                            List conversationParticipants = (List) MapsKt.getValue(participants, statement.getString(idIndex));
                            ConversationAgentStatus conversationAgentStatus = (ConversationAgentStatus) agentStatuses.get(statement.getString(idIndex));
                            ConversationWithRelations conversationWithRelations = new ConversationWithRelations(updateRow, draftActivity, activityBundle, conversationPhoneNumbers, members, conversationMembersCount, pinnedConversationEntity, scheduled, conversationParticipants, conversationAgentStatus);
                            list.add(new SearchConversationResult3(conversationWithRelations, activityId, activityType, activityStatus, activityTo, activityFrom, activityDirection, activityBody, activityCreatedBy, activityCreatedAt, activityUpdatedAt));
                        }
                    } finally {
                        // Closing in finally releases the statement whether the loops finish or
                        // throw; the list is returned only after the close.
                        statement.close();
                    }
                    return list;
                }
                case 1:
                    return searchConversations(arg);
                // Any classId other than 0 and 1 ends here, so a search object built with another
                // id fails the casts below with a ClassCastException.
                default: {
                    ConfigHolder configHolder = (ConfigHolder) this.key;
                    Placeable placeable = (Placeable) this.text;
                    // Of the MeasureScope, only its layout direction is used here.
                    LayoutDirectionScope scope = (MeasureScope) this.loader;
                    CanvasDrawer canvasDrawer = (CanvasDrawer) arg;
                    Function2 measure = configHolder.measure;
                    // Packs the remaining x and y space into one long, x in the high 32 bits.
                    long packed = (long) (this.limit - placeable.width) << 32 | this.offset - placeable.height & 0xffffffffL;
                    // measure gets the leftover space as a PackedSize plus the layout direction,
                    // and the packed pair it returns is passed to place along with the placeable.
                    CanvasDrawer.place(canvasDrawer, placeable, ((PackedIntPair) measure.invoke(new PackedSize(packed), scope.getLayoutDirection())).packed);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a search variant. classId 0 reads key as the direct number and text as the query,
     * while classId 1 reads key as the query and text as the phone number id. In both cases loader
     * must be a RelationBatchLoader.
     */
    public ConversationSearch(String key, String text, int limit, int offset, RelationBatchLoader loader, int classId) {
        this.classId = classId;
        this.key = key;
        this.text = text;
        this.limit = limit;
        this.offset = offset;
        this.loader = loader;
    }

    // Searches activity bodies, conversation names and phone numbers of one phone number.
    private final Object searchConversations(Object arg) throws Exception {
        String query = (String) this.key;
        String targetPhoneNumberId = (String) this.text;
        int limit = this.limit;
        int offset = this.offset;
        RelationBatchLoader relationBatchLoader = (RelationBatchLoader) this.loader;
        SQLiteConnection connection = (SQLiteConnection) arg;
        // normalised_query strips '(', ')', '-' and spaces from the query, so '(12) 3-4' becomes
        // '1234' and can match a phoneNumber stored without them; SQLite lets WHERE refer to that
        // result alias. The phone test applies only to conversations with no direct number. A name
        // or phone match does not depend on the body, so every activity of a matching conversation
        // that passes the other filters becomes its own row.
        SqlStatement statement = connection.prepare("\n        SELECT \n            conversation.*, \n            activity.id as activityId, \n            activity.type as activityType, \n            activity.status as activityStatus, \n            activity.`to` as activityTo, \n            activity.`from` as activityFrom, \n            activity.direction as activityDirection, \n            activity.body as activityBody, \n            activity.createdBy as activityCreatedBy, \n            activity.createdAt as activityCreatedAt, \n            activity.updatedAt as activityUpdatedAt,\n            REPLACE(REPLACE(REPLACE(REPLACE(?, '(', ''), ')', ''), '-', ''), ' ', '') as normalised_query\n        FROM activity\n        LEFT JOIN conversation ON conversation.id = activity.conversationId\n        WHERE conversation.phoneNumberId = ?\n        AND (\n                activity.body LIKE '%' || ? || '%' OR \n                conversation.name LIKE '%' || ? || '%' OR\n                (\n                    conversation.directNumberId IS NULL AND\n                    conversation.phoneNumber LIKE '%' || normalised_query || '%'\n                )\n        )\n        AND conversation.deletedAt IS NULL\n        AND conversation.lastActivityId IS NOT NULL\n        GROUP BY activity.id\n        ORDER BY activity.createdAt DESC\n        LIMIT ? OFFSET ?\n      ");
        ArrayList list;
        try {
            // Placeholders count in textual order, so the first one is inside REPLACE in the
            // select list. The query is bound again for the body and name tests, and LIMIT and
            // OFFSET come last as 5 and 6.
            statement.bindText(1, query);
            statement.bindText(2, targetPhoneNumberId);
            statement.bindText(3, query);
            statement.bindText(4, query);
            statement.bindLong(5, limit);
            statement.bindLong(6, offset);
            int idIndex = UiHelpers6.getColumnIndexOrThrow(statement, "id");
            int lastActivityIdIndex = UiHelpers6.getColumnIndexOrThrow(statement, "lastActivityId");
            int lastActivityAtIndex = UiHelpers6.getColumnIndexOrThrow(statement, "lastActivityAt");
            int deletedAtIndex = UiHelpers6.getColumnIndexOrThrow(statement, "deletedAt");
            int createdAtIndex = UiHelpers6.getColumnIndexOrThrow(statement, "createdAt");
            int updatedAtIndex = UiHelpers6.getColumnIndexOrThrow(statement, "updatedAt");
            int snoozedUntilIndex = UiHelpers6.getColumnIndexOrThrow(statement, "snoozedUntil");
            int mutedUntilIndex = UiHelpers6.getColumnIndexOrThrow(statement, "mutedUntil");
            int unreadActivitiesIndex = UiHelpers6.getColumnIndexOrThrow(statement, "unreadActivities");
            int unreadCountIndex = UiHelpers6.getColumnIndexOrThrow(statement, "unreadCount");
            int userIdIndex = UiHelpers6.getColumnIndexOrThrow(statement, "userId");
            int phoneNumberIdIndex = UiHelpers6.getColumnIndexOrThrow(statement, "phoneNumberId");
            int directNumberIdIndex = UiHelpers6.getColumnIndexOrThrow(statement, "directNumberId");
            int sidIndex = UiHelpers6.getColumnIndexOrThrow(statement, "sid");
            int phoneNumberIndex = UiHelpers6.getColumnIndexOrThrow(statement, "phoneNumber");
            int nameIndex = UiHelpers6.getColumnIndexOrThrow(statement, "name");
            int isLocalDraftIndex = UiHelpers6.getColumnIndexOrThrow(statement, "isLocalDraft");
            int isLikelySpamIndex = UiHelpers6.getColumnIndexOrThrow(statement, "isLikelySpam");
            int activityIdIndex = UiHelpers6.getColumnIndexOrThrow(statement, "activityId");
            int activityTypeIndex = UiHelpers6.getColumnIndexOrThrow(statement, "activityType");
            int activityStatusIndex = UiHelpers6.getColumnIndexOrThrow(statement, "activityStatus");
            int activityToIndex = UiHelpers6.getColumnIndexOrThrow(statement, "activityTo");
            int activityFromIndex = UiHelpers6.getColumnIndexOrThrow(statement, "activityFrom");
            int activityDirectionIndex = UiHelpers6.getColumnIndexOrThrow(statement, "activityDirection");
            int activityBodyIndex = UiHelpers6.getColumnIndexOrThrow(statement, "activityBody");
            int activityCreatedByIndex = UiHelpers6.getColumnIndexOrThrow(statement, "activityCreatedBy");
            int activityCreatedAtIndex = UiHelpers6.getColumnIndexOrThrow(statement, "activityCreatedAt");
            int activityUpdatedAtIndex = UiHelpers6.getColumnIndexOrThrow(statement, "activityUpdatedAt");
            // Uses the same two-pass scheme as the direct-number branch: keys are collected first,
            // the loaders fill values after the reset, and results are built in the second loop.
            IndexedMap draftActivities = new IndexedMap(0);
            IndexedMap activities = new IndexedMap(0);
            IndexedMap phoneNumbers = new IndexedMap(0);
            IndexedMap directNumberMembers = new IndexedMap(0);
            IndexedMap memberCounts = new IndexedMap(0);
            IndexedMap pinnedConversations = new IndexedMap(0);
            IndexedMap scheduledMessages = new IndexedMap(0);
            IndexedMap participants = new IndexedMap(0);
            IndexedMap agentStatuses = new IndexedMap(0);
            // First pass collects the keys of the related rows.
            while (statement.step()) {
                draftActivities.put(statement.getString(idIndex), null);
                String lastActivityKey;
                if (statement.isNull(lastActivityIdIndex)) {
                    lastActivityKey = null;
                } else {
                    lastActivityKey = statement.getString(lastActivityIdIndex);
                }
                if (lastActivityKey != null) {
                    activities.put(lastActivityKey, null);
                }
                String phoneNumbersKey = statement.getString(idIndex);
                if (!phoneNumbers.containsKey(phoneNumbersKey)) {
                    phoneNumbers.put(phoneNumbersKey, new ArrayList<>());
                }
                String membersKey = statement.getString(idIndex);
                if (!directNumberMembers.containsKey(membersKey)) {
                    directNumberMembers.put(membersKey, new ArrayList<>());
                }
                memberCounts.put(statement.getString(idIndex), null);
                pinnedConversations.put(statement.getString(idIndex), null);
                String scheduledKey = statement.getString(idIndex);
                if (!scheduledMessages.containsKey(scheduledKey)) {
                    scheduledMessages.put(scheduledKey, new ArrayList<>());
                }
                String participantsKey = statement.getString(idIndex);
                if (!participants.containsKey(participantsKey)) {
                    participants.put(participantsKey, new ArrayList<>());
                }
                agentStatuses.put(statement.getString(idIndex), null);
            }
            // Rewinds the result for the second loop, which needs the loaders' values to be in the
            // maps already.
            statement.reset();
            relationBatchLoader.loadDraftActivities(connection, draftActivities);
            relationBatchLoader.loadActivities(connection, activities);
            relationBatchLoader.loadConversationPhoneNumbers(connection, phoneNumbers);
            relationBatchLoader.loadDirectNumberMembers(connection, directNumberMembers);
            relationBatchLoader.loadDirectMemberCounts(connection, memberCounts);
            relationBatchLoader.loadPinnedConversations(connection, pinnedConversations);
            relationBatchLoader.loadScheduledMessages(connection, scheduledMessages);
            relationBatchLoader.loadConversationParticipants(connection, participants);
            relationBatchLoader.loadConversationAgentStatuses(connection, agentStatuses);
            list = new ArrayList<>();
            while (statement.step()) {
                String activityId = statement.getString(activityIdIndex);
                String activityType;
                if (statement.isNull(activityTypeIndex)) {
                    activityType = null;
                } else {
                    activityType = statement.getString(activityTypeIndex);
                }
                String activityStatus;
                if (statement.isNull(activityStatusIndex)) {
                    activityStatus = null;
                } else {
                    activityStatus = statement.getString(activityStatusIndex);
                }
                String activityTo = statement.getString(activityToIndex);
                String activityFrom = statement.getString(activityFromIndex);
                String activityDirection = statement.getString(activityDirectionIndex);
                String activityBody = statement.isNull(activityBodyIndex) ? null : statement.getString(activityBodyIndex);
                String activityCreatedBy = statement.isNull(activityCreatedByIndex) ? null : statement.getString(activityCreatedByIndex);
                String activityCreatedAt = statement.getString(activityCreatedAtIndex);
                String activityUpdatedAt = statement.isNull(activityUpdatedAtIndex) ? null : statement.getString(activityUpdatedAtIndex);
                String id = statement.getString(idIndex);
                String lastActivityId = statement.isNull(lastActivityIdIndex) ? null : statement.getString(lastActivityIdIndex);
                String lastActivityAt = statement.isNull(lastActivityAtIndex) ? null : statement.getString(lastActivityAtIndex);
                String deletedAt = statement.isNull(deletedAtIndex) ? null : statement.getString(deletedAtIndex);
                String createdAt = statement.getString(createdAtIndex);
                String updatedAt = statement.getString(updatedAtIndex);
                String snoozedUntil = statement.isNull(snoozedUntilIndex) ? null : statement.getString(snoozedUntilIndex);
                String mutedUntil = statement.isNull(mutedUntilIndex) ? null : statement.getString(mutedUntilIndex);
                String unreadActivitiesText = statement.isNull(unreadActivitiesIndex) ? null : statement.getString(unreadActivitiesIndex);
                relationBatchLoader.getParser();
                Map unreadActivities = StringBooleanMapConverter.parseStringBooleanMap(unreadActivitiesText);
                int unreadCount = (int) statement.getLong(unreadCountIndex);
                String userId = statement.getString(userIdIndex);
                String phoneNumberId = statement.isNull(phoneNumberIdIndex) ? null : statement.getString(phoneNumberIdIndex);
                String directNumberId = statement.isNull(directNumberIdIndex) ? null : statement.getString(directNumberIdIndex);
                String sid = statement.isNull(sidIndex) ? null : statement.getString(sidIndex);
                String phoneNumber = statement.isNull(phoneNumberIndex) ? null : statement.getString(phoneNumberIndex);
                String name;
                if (statement.isNull(nameIndex)) {
                    name = null;
                } else {
                    name = statement.getString(nameIndex);
                }
                boolean isLocalDraft = (int) statement.getLong(isLocalDraftIndex) != 0;
                boolean isLikelySpam = (int) statement.getLong(isLikelySpamIndex) != 0;
                UpdateRow updateRow = new UpdateRow(id, lastActivityId, lastActivityAt, deletedAt, createdAt, updatedAt, snoozedUntil, mutedUntil, unreadActivities, unreadCount, userId, phoneNumberId, directNumberId, sid, phoneNumber, name, isLocalDraft, isLikelySpam);
                DraftActivityWithRelations draftActivity = (DraftActivityWithRelations) draftActivities.get(statement.getString(idIndex));
                String lastActivityKey;
                if (statement.isNull(lastActivityIdIndex)) {
                    lastActivityKey = null;
                } else {
                    lastActivityKey = statement.getString(lastActivityIdIndex);
                }
                ActivityBundle activityBundle = lastActivityKey != null ? (ActivityBundle) activities.get(lastActivityKey) : null;
                List conversationPhoneNumbers = (List) MapsKt.getValue(phoneNumbers, statement.getString(idIndex));
                List members = (List) MapsKt.getValue(directNumberMembers, statement.getString(idIndex));
                ConversationMembersCount conversationMembersCount = (ConversationMembersCount) memberCounts.get(statement.getString(idIndex));
                PinnedConversationEntity pinnedConversationEntity = (PinnedConversationEntity) pinnedConversations.get(statement.getString(idIndex));
                List scheduled = (List) MapsKt.getValue(scheduledMessages, statement.getString(idIndex));
                List conversationParticipants = (List) MapsKt.getValue(participants, statement.getString(idIndex));
                ConversationAgentStatus conversationAgentStatus = (ConversationAgentStatus) agentStatuses.get(statement.getString(idIndex));
                // Results keep the query's order, newest activity first, with one entry per
                // matching activity.
                ConversationWithRelations conversationWithRelations = new ConversationWithRelations(updateRow, draftActivity, activityBundle, conversationPhoneNumbers, members, conversationMembersCount, pinnedConversationEntity, scheduled, conversationParticipants, conversationAgentStatus);
                list.add(new SearchConversationResult3(conversationWithRelations, activityId, activityType, activityStatus, activityTo, activityFrom, activityDirection, activityBody, activityCreatedBy, activityCreatedAt, activityUpdatedAt));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable, checked or
        // not, propagates as it is. The RuntimeException return type lets the call site write
        // throw.
        throw (T) thrown;
    }
}
