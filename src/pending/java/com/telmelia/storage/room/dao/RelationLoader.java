/*
 * Reads related rows from SQLite into caller-supplied IndexedMaps, one loader per table, to build
 * nested activity, conversation, contact, member and phone-number objects. Each loader binds the
 * map's keys into an IN (...) query. It then either appends entities to the list already stored
 * under each key or replaces that key's value with one entity, so callers must seed keys first
 * with empty lists or null placeholders. Aggregate loaders step their result once to gather child
 * keys, reset the statement, call child loaders, then step again to assemble, so loadConversations
 * fans out through most tables. Converters are built lazily and shared, and insertActivity runs a
 * write block in a suspending transaction.
 */
package com.telmelia.storage.room.dao;

import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl$insertActivity$$inlined$measureDbQuery$default$1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import okio.Path;

import unnamed.ActiveContactItemView;
import unnamed.ActivityBundle;
import unnamed.ActivityCallStatusEntity;
import unnamed.ActivityCallStatusWithRelationsEntity;
import unnamed.ActivityCommentEntity;
import unnamed.ActivityEntity;
import unnamed.ActivityLocalAttachmentEntity;
import unnamed.ActivityReaction;
import unnamed.ArrayMapKeySet;
import unnamed.AvailabilityHoursConverter;
import unnamed.AvailabilityHoursEntity;
import unnamed.BaseIndexedMap;
import unnamed.BatchChunker;
import unnamed.BlockedNumberEntity;
import unnamed.BlockedNumberWithMember;
import unnamed.CallLabelEntity;
import unnamed.CallSummaryEntity;
import unnamed.CallSummaryItemEntity;
import unnamed.CallSummaryJobEntity;
import unnamed.CallSummaryJobStepEntity;
import unnamed.CallSummaryNextStepEntity;
import unnamed.CallTranscriptDialogItemEntity;
import unnamed.CallTranscriptEntity;
import unnamed.CallTranscriptWithRelations;
import unnamed.ChunkRunnable;
import unnamed.ChunkTask;
import unnamed.CodeHelpers;
import unnamed.ContactDetails;
import unnamed.ContactEntity;
import unnamed.ContactModel;
import unnamed.ContactNoteMediaEntity;
import unnamed.ContactNoteReactionEntity;
import unnamed.ContactNoteWithRelations;
import unnamed.ContactSuggestionEntity;
import unnamed.ContactWithRelations;
import unnamed.ConversationAgentStatus;
import unnamed.ConversationEntity;
import unnamed.ConversationMember;
import unnamed.ConversationMembersCount;
import unnamed.ConversationParticipantStatusEntity;
import unnamed.ConversationWithRelations;
import unnamed.ConvertingInsertAdapter;
import unnamed.ConvertingUpdateAdapter;
import unnamed.DbConnection;
import unnamed.DirectNumberMemberBundle;
import unnamed.DraftActivity;
import unnamed.DraftActivityWithRelations;
import unnamed.EnrichmentConverter;
import unnamed.EnrichmentEntity;
import unnamed.IndexedMap;
import unnamed.LazyConverterProvider;
import unnamed.MediaItemListConverter;
import unnamed.MemberEntity;
import unnamed.MemberWithContact;
import unnamed.MemberWithPresenceEntity;
import unnamed.MiscUtils2;
import unnamed.ParentActivityWithRelations;
import unnamed.ParticipantStatusWithMember;
import unnamed.PathConverter;
import unnamed.PhoneNumberEntity;
import unnamed.PhoneNumberUnreadCountEntity;
import unnamed.PhoneNumberUser;
import unnamed.PhoneNumberWithParticipantsEntity;
import unnamed.PhoneNumberWithUsersEntity;
import unnamed.PhoneSettingsEntity;
import unnamed.PinnedConversationEntity;
import unnamed.PlainInsertAdapter;
import unnamed.PlainUpdateAdapter;
import unnamed.PresenceEntity;
import unnamed.ScheduledMessageBundle;
import unnamed.ScheduledMessageEntity;
import unnamed.ScheduledMessageMediaEntity;
import unnamed.ScheduledMessageTag;
import androidx.sqlite.SQLiteStatement;
import unnamed.StringBooleanMapConverter;
import unnamed.StringListConverter;
import unnamed.UiHelpers6;
import unnamed.UpsertAdapter;

/**
 * Loads related rows for activity and conversation queries into keyed maps.
 * Key sets larger than 999 (the SQLite bound-argument limit) are split into chunks.
 */
public final class RelationLoader {
    /**
     * Reached through getEnrichmentConverter by the note, activity, parent-activity, draft and
     * comment loaders to parse enrichment text; the LazyConverterProvider is asked for its value
     * only on first use.
     */
    public final Lazy enrichmentConverter;
    /**
     * Reached through getMediaConverter by loadActivities, loadParentActivities and
     * loadDraftActivities to decode the non-null media column into a list.
     */
    public final Lazy mediaConverter;
    /**
     * Used only by loadLocalAttachments, which casts it to PathConverter to turn the nullable file
     * column into an okio Path.
     */
    public final Lazy pathConverter;
    /**
     * Cast to AvailabilityHoursConverter by the three PhoneNumber loaders to parse the nullable
     * availabilityHours column.
     */
    public final Lazy availabilityConverter;
    /**
     * Cast to StringListConverter by loadActiveContactsByPhoneNumbers to decode the nullable
     * sharedWith column into a list.
     */
    public final Lazy sharedWithConverter;
    /**
     * Cast to StringBooleanMapConverter by loadConversations to turn the nullable unreadActivities
     * column into a Map.
     */
    public final Lazy unreadActivitiesConverter;
    /**
     * The Room database given to every converter provider and to performInTransactionSuspending in
     * insertActivity; the loaders themselves query only through the connection they are passed.
     */
    public final androidx.room.d database;
    /**
     * Insert adapters: the converting ones are given this loader and an integer, the plain ones
     * only an integer. None of the read methods in this class touches them.
     */
    public final ConvertingInsertAdapter convertingInsertAdapter1;
    public final ConvertingInsertAdapter convertingInsertAdapter3;
    public final PlainInsertAdapter plainInsertAdapter16;
    public final ConvertingInsertAdapter convertingInsertAdapter4;
    public final PlainInsertAdapter plainInsertAdapter17;
    public final PlainInsertAdapter plainInsertAdapter18;
    public final PlainInsertAdapter plainInsertAdapter19;
    public final PlainInsertAdapter plainInsertAdapter20;
    public final PlainInsertAdapter plainInsertAdapter21;
    public final PlainInsertAdapter plainInsertAdapter9;
    public final PlainInsertAdapter plainInsertAdapter10;
    public final PlainInsertAdapter plainInsertAdapter11;
    public final ConvertingUpdateAdapter convertingUpdateAdapter0;
    /**
     * Each upsert adapter pairs an insert adapter with an update adapter of the same kind,
     * converting with converting and plain with plain, and every one of them passes false and 5 as
     * its other two arguments.
     */
    public final UpsertAdapter convertingUpsertAdapter0;
    public final UpsertAdapter plainUpsertAdapter12;
    public final UpsertAdapter plainUpsertAdapter13;
    public final UpsertAdapter convertingUpsertAdapter2;
    public final UpsertAdapter plainUpsertAdapter14;
    public final UpsertAdapter plainUpsertAdapter15;

    /**
     * Builds lazy holders and adapter objects only. No converter is created and no SQL runs until
     * a loader or getter first asks a Lazy for its value, so constructing this class stays cheap
     * even though it holds twenty-five fields.
     */
    public RelationLoader(androidx.room.d database) {
        // Each provider receives the same database and a different integer from 3 to 8, and each
        // field's value is later cast to a different converter type.
        enrichmentConverter = LazyKt.lazy(new LazyConverterProvider(database, 3));
        mediaConverter = LazyKt.lazy(new LazyConverterProvider(database, 4));
        pathConverter = LazyKt.lazy(new LazyConverterProvider(database, 5));
        availabilityConverter = LazyKt.lazy(new LazyConverterProvider(database, 6));
        sharedWithConverter = LazyKt.lazy(new LazyConverterProvider(database, 7));
        unreadActivitiesConverter = LazyKt.lazy(new LazyConverterProvider(database, 8));
        // Assigned after the lazy holders and before any adapter is built, so every adapter that
        // receives this loader finds both the converters and the database already set.
        this.database = database;
        convertingInsertAdapter1 = new ConvertingInsertAdapter(this, 1);
        convertingInsertAdapter3 = new ConvertingInsertAdapter(this, 3);
        plainInsertAdapter16 = new PlainInsertAdapter(16);
        convertingInsertAdapter4 = new ConvertingInsertAdapter(this, 4);
        plainInsertAdapter17 = new PlainInsertAdapter(17);
        plainInsertAdapter18 = new PlainInsertAdapter(18);
        plainInsertAdapter19 = new PlainInsertAdapter(19);
        plainInsertAdapter20 = new PlainInsertAdapter(20);
        plainInsertAdapter21 = new PlainInsertAdapter(21);
        plainInsertAdapter9 = new PlainInsertAdapter(9);
        plainInsertAdapter10 = new PlainInsertAdapter(10);
        plainInsertAdapter11 = new PlainInsertAdapter(11);
        convertingUpdateAdapter0 = new ConvertingUpdateAdapter(this, 0);
        // Upsert adapters are built inline from fresh insert and update adapters, so those inner
        // adapters are separate objects from the insert and update fields above.
        convertingUpsertAdapter0 = new UpsertAdapter(new ConvertingInsertAdapter(this, 0), false,
                new ConvertingUpdateAdapter(this, 1), 5);
        plainUpsertAdapter12 = new UpsertAdapter(new PlainInsertAdapter(12), false, new PlainUpdateAdapter(0), 5);
        plainUpsertAdapter13 = new UpsertAdapter(new PlainInsertAdapter(13), false, new PlainUpdateAdapter(1), 5);
        convertingUpsertAdapter2 = new UpsertAdapter(new ConvertingInsertAdapter(this, 2), false,
                new ConvertingUpdateAdapter(this, 2), 5);
        plainUpsertAdapter14 = new UpsertAdapter(new PlainInsertAdapter(14), false, new PlainUpdateAdapter(2), 5);
        plainUpsertAdapter15 = new UpsertAdapter(new PlainInsertAdapter(15), false, new PlainUpdateAdapter(3), 5);
    }

    /**
     * Appends a CallSummaryItemEntity to the list already stored under each activity id that has
     * rows in call_summary_item; loadActivities calls it with one empty list per activity. Rows
     * are appended, never deduplicated, so calling it twice with the same lists leaves every item
     * in twice. Rows whose key maps to null, or is missing from the batch, are skipped. There is
     * no ORDER BY, so items arrive in the order SQLite yields them, with position carried as a
     * field.
     */
    public final void loadCallSummaryItems(DbConnection connection, IndexedMap batch) {
        try {
            // keySet() is cast to ArrayMapKeySet to reach its backing BaseIndexedMap, whose count
            // sets the number of placeholders; the cast throws ClassCastException if the batch
            // hands back any other key-set type.
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            // An empty batch returns at once, so no statement is prepared and no IN () list with
            // zero placeholders is ever built.
            if (keyMap.isEmpty()) {
                return;
            }
            // With more than 999 keys, say 1500, the batch goes to BatchChunker with a
            // ChunkRunnable carrying this loader, the connection and tag 5, and this call returns
            // without querying itself. The boolean is true in every loader here that appends to
            // lists and false in every loader that stores one value per key.
            if (batch.count > 999) {
                BatchChunker.chunk(batch, true, new ChunkRunnable(this, connection, 5));
                return;
            }
            // Prepares the SELECT on the connection with one placeholder per key; with 3 keys the
            // IN list holds 3 placeholders, bound as indices 1, 2 and 3 by the loop below.
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `activityId`,`content`,`position` FROM `call_summary_item` WHERE `activityId` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            // SQLite bind indices start at 1. Keys are bound in key-set iteration order, which
            // does not affect the result because rows are matched back to the batch by key, not by
            // position.
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            // The inner try closes the statement on every exit, including the early return for a
            // missing key column and any exception thrown while stepping or building entities.
            try {
                // activityId is the first selected column, so this resolves to 0. A result of -1
                // means the column is absent, and the loader then returns with nothing appended.
                int keyIndex = UiHelpers6.indexOfColumn(statement, "activityId");
                if (keyIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    List list = (List) batch.get(statement.getString(keyIndex));
                    // A null list means the key was never seeded or was seeded with null; the row
                    // is dropped rather than a new list being created.
                    if (list != null) {
                        String activityId = statement.getString(0);
                        String content = statement.getString(1);
                        // position is read as a 64-bit integer and narrowed by an int cast: 4
                        // stays 4, while a stored 4294967296 would become 0.
                        int position = (int) statement.getLong(2);
                        list.add(new CallSummaryItemEntity(activityId, content, position));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            // Any failure, whether from preparing, binding, stepping or the chunked path, leaves
            // through rethrow as the original Throwable, not wrapped in another exception.
            throw rethrow(throwable);
        }
    }

    /**
     * Appends CallSummaryJobEntity rows from call_summary_job under each activity id;
     * loadActivities seeds one empty list per activity before calling it. icon and name may be
     * NULL and then reach the entity as null, while activityId and position are read without a
     * null check. Duplicate rows, or a second call on the same lists, append again, so each list
     * is only as unique as the table.
     */
    public final void loadCallSummaryJobs(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                // Chunked batches use tag 2; otherwise this chunk call matches the one in
                // loadCallSummaryItems.
                BatchChunker.chunk(batch, true, new ChunkRunnable(this, connection, 2));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `activityId`,`position`,`icon`,`name` FROM `call_summary_job` WHERE `activityId` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                int keyIndex = UiHelpers6.indexOfColumn(statement, "activityId");
                if (keyIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    List list = (List) batch.get(statement.getString(keyIndex));
                    if (list != null) {
                        String activityId = statement.getString(0);
                        int position = (int) statement.getLong(1);
                        String icon = statement.isNull(2) ? null : statement.getString(2);
                        String name = statement.isNull(3) ? null : statement.getString(3);
                        // The constructor takes position first and activityId second, the reverse
                        // of the SELECT order, so any change to either the column list or the
                        // argument list must keep these two matched.
                        list.add(new CallSummaryJobEntity(position, activityId, icon, name));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Appends CallSummaryJobStepEntity rows from call_summary_job_step under each activity id.
     * Each step carries two integers, jobPosition and position, both narrowed from long with an
     * int cast, and name and value may be NULL. Steps are not nested under their jobs here.
     * loadActivities receives jobs and steps as two separate flat lists per activity, both keyed
     * by activity id, with jobPosition left on each step.
     */
    public final void loadCallSummaryJobSteps(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                // Chunked with tag 9 and the list flag set, like every other loader that appends
                // to lists.
                BatchChunker.chunk(batch, true, new ChunkRunnable(this, connection, 9));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `activityId`,`jobPosition`,`position`,`name`,`value` FROM `call_summary_job_step` WHERE `activityId` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                int keyIndex = UiHelpers6.indexOfColumn(statement, "activityId");
                if (keyIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    List list = (List) batch.get(statement.getString(keyIndex));
                    if (list != null) {
                        String activityId = statement.getString(0);
                        int jobPosition = (int) statement.getLong(1);
                        int position = (int) statement.getLong(2);
                        String name = statement.isNull(3) ? null : statement.getString(3);
                        String value = statement.isNull(4) ? null : statement.getString(4);
                        // Arguments follow the SELECT order exactly, columns 0 through 4.
                        list.add(new CallSummaryJobStepEntity(activityId, jobPosition, position, name, value));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Appends CallSummaryNextStepEntity rows from call_summary_next_step under each activity id.
     * It reads the same three columns in the same order as loadCallSummaryItems reads from
     * call_summary_item: content is read without a null check and position is narrowed to int.
     * loadActivities gives it a separate map from the summary-item map, so next steps and items
     * never land in the same list.
     */
    public final void loadCallSummaryNextSteps(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, true, new ChunkRunnable(this, connection, 3));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `activityId`,`content`,`position` FROM `call_summary_next_step` WHERE `activityId` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                int keyIndex = UiHelpers6.indexOfColumn(statement, "activityId");
                if (keyIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    List list = (List) batch.get(statement.getString(keyIndex));
                    if (list != null) {
                        String activityId = statement.getString(0);
                        String content = statement.getString(1);
                        int position = (int) statement.getLong(2);
                        list.add(new CallSummaryNextStepEntity(activityId, content, position));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Replaces the value under each requested activity id with a CallTranscriptWithRelations built
     * from its call_transcript row and dialog items. Ids with no transcript keep their current
     * value, which in loadActivities is a null placeholder. The first pass seeds a dialog-item map
     * by activityId, loadTranscriptDialogItems fills it, and the second pass joins the two. If one
     * activity had two transcript rows, both would share the same item list and the later row
     * would be the one stored.
     */
    public final void loadCallTranscripts(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                // false here because each key receives one object, not a list; tag 1 identifies
                // this loader to the chunker.
                BatchChunker.chunk(batch, false, new ChunkRunnable(this, connection, 1));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `activityId`,`duration` FROM `call_transcript` WHERE `activityId` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                int keyIndex = UiHelpers6.indexOfColumn(statement, "activityId");
                if (keyIndex == -1) {
                    return;
                }
                // Local map from activityId to an empty list, owned by this call and discarded
                // after it; seeding only when absent keeps one list per id even if rows repeat.
                IndexedMap dialogItems = new IndexedMap(0);
                while (statement.step()) {
                    String activityId = statement.getString(0);
                    if (!dialogItems.containsKey(activityId)) {
                        dialogItems.put(activityId, new ArrayList<>());
                    }
                }
                // reset rewinds the statement to before its first row and, per the androidx.sqlite
                // contract, keeps the bound keys, so the second loop reruns the same query without
                // rebinding.
                statement.reset();
                // Runs after the first pass ends and before the second begins, so every item list
                // is complete before any transcript object is built around it.
                loadTranscriptDialogItems(connection, dialogItems);
                while (statement.step()) {
                    String key = statement.getString(keyIndex);
                    // Only keys already in the batch are written, so the map never grows; a second
                    // row for the same activity replaces the first.
                    if (batch.containsKey(key)) {
                        String activityId = statement.getString(0);
                        // duration is read as a double, so 93.5 stays 93.5 with no rounding.
                        double duration = statement.getDouble(1);
                        CallTranscriptEntity transcript = new CallTranscriptEntity(activityId, duration);
                        // getValue throws NoSuchElementException for a missing key, which cannot
                        // happen here because the first pass seeded every activityId this
                        // statement returns.
                        List items = (List) MapsKt.getValue(dialogItems, statement.getString(0));
                        batch.put(key, new CallTranscriptWithRelations(transcript, items));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Appends CallTranscriptDialogItemEntity rows from call_transcript_dialog_item under each
     * activity id; its caller here is loadCallTranscripts, passing a map it built itself.
     * identifier and userId may be NULL, while content is read without a null check. The start and
     * end columns are doubles, so values such as 12.25 and 14.5 keep their fractions. Items from
     * every transcript row of one activity end up in that activity's single list.
     */
    public final void loadTranscriptDialogItems(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                // Chunked with tag 22 once the map passes 999 activity ids, for instance when 1200
                // transcripts are loaded in one go.
                BatchChunker.chunk(batch, true, new ChunkRunnable(this, connection, 22));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `activityId`,`identifier`,`userId`,`content`,`startTimeInSeconds`,`endTimeInSeconds` FROM `call_transcript_dialog_item` WHERE `activityId` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                int keyIndex = UiHelpers6.indexOfColumn(statement, "activityId");
                if (keyIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    List list = (List) batch.get(statement.getString(keyIndex));
                    if (list != null) {
                        String activityId = statement.getString(0);
                        String identifier = statement.isNull(1) ? null : statement.getString(1);
                        String userId = statement.isNull(2) ? null : statement.getString(2);
                        String content = statement.getString(3);
                        double startTime = statement.getDouble(4);
                        double endTime = statement.getDouble(5);
                        list.add(new CallTranscriptDialogItemEntity(activityId, identifier, userId, content, startTime, endTime));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Appends ActiveContactItemView rows from contact_item_active under each contact id, matched
     * on the contactId column rather than on the item's own id. Its only caller here is
     * loadActiveContactsByPhoneNumbers, which seeds one empty list per contact. createdAt,
     * deletedAt, updatedAt, templateKey and value may be NULL, while id, contactId, name and type
     * are read without a null check.
     */
    public final void loadContactItems(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                // Large batches here go to a ChunkTask rather than a ChunkRunnable. Tag numbers
                // repeat across the two classes, so tag 11 here and tag 11 in
                // loadActivityCallLabels belong to different classes.
                BatchChunker.chunk(batch, true, new ChunkTask(this, connection, 11));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `id`,`contactId`,`createdAt`,`deletedAt`,`updatedAt`,`name`,`templateKey`,`type`,`value` FROM `contact_item_active` WHERE `contactId` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                // contactId is the second selected column, so this resolves to 1, not 0.
                int keyIndex = UiHelpers6.indexOfColumn(statement, "contactId");
                if (keyIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    List list = (List) batch.get(statement.getString(keyIndex));
                    if (list != null) {
                        String id = statement.getString(0);
                        String contactId = statement.getString(1);
                        String createdAt = statement.isNull(2) ? null : statement.getString(2);
                        String deletedAt = statement.isNull(3) ? null : statement.getString(3);
                        String updatedAt = statement.isNull(4) ? null : statement.getString(4);
                        String name = statement.getString(5);
                        String templateKey = statement.isNull(6) ? null : statement.getString(6);
                        String type = statement.getString(7);
                        String value = statement.isNull(8) ? null : statement.getString(8);
                        list.add(new ActiveContactItemView(id, contactId, createdAt, deletedAt, updatedAt, name, templateKey, type, value));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Appends ContactNoteWithRelations under each contact id, pairing every contact_note_active
     * row with its media and reactions. Media and reactions are keyed by the note's own id in
     * column 0, while the batch is keyed by contactId in column 1, so two keys are in play per
     * row. For example, a contact with two notes, one carrying a photo, ends with two entries: one
     * has a one-element media list and the other an empty list.
     */
    public final void loadContactNotes(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, true, new ChunkTask(this, connection, 4));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `id`,`contactId`,`userId`,`text`,`enrichment`,`private`,`createdAt`,`updatedAt`,`deletedAt` FROM `contact_note_active` WHERE `contactId` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                int keyIndex = UiHelpers6.indexOfColumn(statement, "contactId");
                if (keyIndex == -1) {
                    return;
                }
                // Two maps owned by this call, both keyed by note id; each note gets a separate
                // empty list in each, so media and reactions never share a list.
                IndexedMap mediaByNote = new IndexedMap(0);
                IndexedMap reactionsByNote = new IndexedMap(0);
                while (statement.step()) {
                    String mediaKey = statement.getString(0);
                    if (!mediaByNote.containsKey(mediaKey)) {
                        mediaByNote.put(mediaKey, new ArrayList<>());
                    }
                    String reactionKey = statement.getString(0);
                    if (!reactionsByNote.containsKey(reactionKey)) {
                        reactionsByNote.put(reactionKey, new ArrayList<>());
                    }
                }
                // Rewinds so the assembly pass sees the notes again; the children prepare their
                // own statements, so stepping them does not disturb this one.
                statement.reset();
                // Both children must finish before the second pass, because their lists are
                // attached as they stand and are not revisited.
                loadContactNoteMedia(connection, mediaByNote);
                loadContactNoteReactions(connection, reactionsByNote);
                while (statement.step()) {
                    List list = (List) batch.get(statement.getString(keyIndex));
                    if (list != null) {
                        String id = statement.getString(0);
                        String contactId = statement.getString(1);
                        String userId = statement.getString(2);
                        String text = statement.getString(3);
                        String enrichmentJson = statement.isNull(4) ? null : statement.getString(4);
                        // The enrichment text, which may be null, is passed to the shared lazy
                        // converter; the first note read here may be what creates it.
                        EnrichmentEntity enrichment = getEnrichmentConverter().parseEnrichment(enrichmentJson);
                        // private is an integer flag read without a null check: 0 gives false, and
                        // 1 or any other nonzero value gives true.
                        boolean isPrivate = (int) statement.getLong(5) != 0;
                        String createdAt = statement.isNull(6) ? null : statement.getString(6);
                        String updatedAt = statement.isNull(7) ? null : statement.getString(7);
                        String deletedAt = statement.isNull(8) ? null : statement.getString(8);
                        ContactDetails note = new ContactDetails(id, contactId, userId, text, enrichment, isPrivate, createdAt, updatedAt, deletedAt);
                        // getValue cannot fail here because the first pass seeded every note id in
                        // both maps.
                        List media = (List) MapsKt.getValue(mediaByNote, statement.getString(0));
                        List reactions = (List) MapsKt.getValue(reactionsByNote, statement.getString(0));
                        list.add(new ContactNoteWithRelations(note, media, reactions));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Appends ContactNoteMediaEntity rows from contact_note_media under each note id;
     * loadContactNotes is its caller and supplies one empty list per note. All five columns,
     * including name, type and url, are read with getString and no null check, unlike
     * scheduled_message_media, where name and type may be NULL.
     */
    public final void loadContactNoteMedia(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, true, new ChunkTask(this, connection, 12));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `id`,`noteId`,`name`,`type`,`url` FROM `contact_note_media` WHERE `noteId` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                // noteId is the second column, so this resolves to 1.
                int keyIndex = UiHelpers6.indexOfColumn(statement, "noteId");
                if (keyIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    List list = (List) batch.get(statement.getString(keyIndex));
                    if (list != null) {
                        String id = statement.getString(0);
                        String noteId = statement.getString(1);
                        String name = statement.getString(2);
                        String type = statement.getString(3);
                        String url = statement.getString(4);
                        list.add(new ContactNoteMediaEntity(id, noteId, name, type, url));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Appends ContactNoteReactionEntity rows from contact_note_reaction under each note id. Every
     * column, body and both timestamps included, is read without a null check, whereas activity
     * reactions allow a NULL commentId and body. The contactId column is carried into the entity
     * but plays no part in matching, which uses noteId only.
     */
    public final void loadContactNoteReactions(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, true, new ChunkTask(this, connection, 13));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `id`,`noteId`,`contactId`,`userId`,`body`,`createdAt`,`updatedAt` FROM `contact_note_reaction` WHERE `noteId` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                int keyIndex = UiHelpers6.indexOfColumn(statement, "noteId");
                if (keyIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    List list = (List) batch.get(statement.getString(keyIndex));
                    if (list != null) {
                        String id = statement.getString(0);
                        String noteId = statement.getString(1);
                        String contactId = statement.getString(2);
                        String userId = statement.getString(3);
                        String body = statement.getString(4);
                        String createdAt = statement.getString(5);
                        String updatedAt = statement.getString(6);
                        list.add(new ContactNoteReactionEntity(id, noteId, contactId, userId, body, createdAt, updatedAt));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Replaces the value under each phone number that has a contact_suggestion row with a
     * ContactSuggestionEntity; numbers without one keep their current value, normally the null
     * placeholder. Both conversation phone-number loaders call it with phone-number keys. If two
     * suggestions share a number, the row SQLite returns last is the one left in the map. id,
     * status and phoneNumber are read without a null check, and the name, company, role and
     * syncedAt columns may be NULL.
     */
    public final void loadContactSuggestions(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                // Single-value loader, so its chunked path passes false with tag 17.
                BatchChunker.chunk(batch, false, new ChunkRunnable(this, connection, 17));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `id`,`status`,`phoneNumber`,`firstName`,`lastName`,`company`,`role`,`syncedAt` FROM `contact_suggestion` WHERE `phoneNumber` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                // phoneNumber is the third column, so this resolves to 2.
                int keyIndex = UiHelpers6.indexOfColumn(statement, "phoneNumber");
                if (keyIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    String key = statement.getString(keyIndex);
                    if (batch.containsKey(key)) {
                        String id = statement.getString(0);
                        String status = statement.getString(1);
                        String phoneNumber = statement.getString(2);
                        String firstName = statement.isNull(3) ? null : statement.getString(3);
                        String lastName = statement.isNull(4) ? null : statement.getString(4);
                        String company = statement.isNull(5) ? null : statement.getString(5);
                        String role = statement.isNull(6) ? null : statement.getString(6);
                        String syncedAt = statement.isNull(7) ? null : statement.getString(7);
                        batch.put(key, new ContactSuggestionEntity(id, status, phoneNumber, firstName, lastName, company, role, syncedAt));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Replaces the value under each conversation id that has a conversation_agent_status row with
     * a ConversationAgentStatus; loadConversations seeds these keys with null, so a conversation
     * without a row keeps null. agentEnabled is an integer flag read without a null check: 0 gives
     * false, and 1 or any other nonzero value gives true.
     */
    public final void loadConversationAgentStatuses(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, false, new ChunkRunnable(this, connection, 25));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `conversationId`,`agentEnabled` FROM `conversation_agent_status` WHERE `conversationId` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                int keyIndex = UiHelpers6.indexOfColumn(statement, "conversationId");
                if (keyIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    String key = statement.getString(keyIndex);
                    if (batch.containsKey(key)) {
                        String conversationId = statement.getString(0);
                        boolean agentEnabled = (int) statement.getLong(1) != 0;
                        batch.put(key, new ConversationAgentStatus(conversationId, agentEnabled));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Top-level loader that replaces the value under each requested conversation id with a
     * ConversationWithRelations. From each conversation row it gathers keys for nine child loaders
     * and runs them all after resetting the statement. It then re-reads every row to assemble the
     * conversation with its draft, last activity, phone numbers, direct-number members, member
     * count, pin, scheduled messages, participants and agent status. Requested ids with no
     * conversation row keep their previous value.
     */
    public final void loadConversations(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            // A page of 1200 conversations takes the chunked path with tag 8; otherwise one
            // statement covers all of them and each child loader is called once, possibly chunking
            // on its own.
            if (batch.count > 999) {
                BatchChunker.chunk(batch, false, new ChunkRunnable(this, connection, 8));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `id`,`lastActivityId`,`lastActivityAt`,`deletedAt`,`createdAt`,`updatedAt`,`snoozedUntil`,`mutedUntil`,`unreadActivities`,`unreadCount`,`userId`,`phoneNumberId`,`directNumberId`,`sid`,`phoneNumber`,`name`,`isLocalDraft`,`isLikelySpam` FROM `conversation` WHERE `id` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                // id is the first column, so keyIndex is 0 and the key equals the conversation id
                // used to seed every child map.
                int keyIndex = UiHelpers6.indexOfColumn(statement, "id");
                if (keyIndex == -1) {
                    return;
                }
                // Single-value maps (drafts, lastActivities, membersCounts, pinnedConversations,
                // agentStatuses) are seeded with null and list maps with empty lists; child
                // loaders only overwrite or append under keys already present.
                IndexedMap drafts = new IndexedMap(0);
                IndexedMap lastActivities = new IndexedMap(0);
                IndexedMap phoneNumbers = new IndexedMap(0);
                IndexedMap directNumberMembers = new IndexedMap(0);
                IndexedMap membersCounts = new IndexedMap(0);
                IndexedMap pinnedConversations = new IndexedMap(0);
                IndexedMap scheduledMessages = new IndexedMap(0);
                IndexedMap participants = new IndexedMap(0);
                IndexedMap agentStatuses = new IndexedMap(0);
                while (statement.step()) {
                    // Drafts are keyed by conversation id because loadDraftActivities selects
                    // DraftActivity by conversationId; putting null again for a repeated id
                    // changes nothing.
                    drafts.put(statement.getString(0), null);
                    String lastActivityId;
                    if (statement.isNull(1)) {
                        lastActivityId = null;
                    } else {
                        lastActivityId = statement.getString(1);
                    }
                    // lastActivityId is nullable; a conversation without one adds no key, so
                    // loadActivities never receives a null id.
                    if (lastActivityId != null) {
                        lastActivities.put(lastActivityId, null);
                    }
                    // Phone numbers, direct-number members, scheduled messages and participants
                    // are list relations keyed by conversation id, each seeded with its own empty
                    // list only when absent.
                    String phoneNumbersKey = statement.getString(0);
                    if (!phoneNumbers.containsKey(phoneNumbersKey)) {
                        phoneNumbers.put(phoneNumbersKey, new ArrayList<>());
                    }
                    String directMembersKey = statement.getString(0);
                    if (!directNumberMembers.containsKey(directMembersKey)) {
                        directNumberMembers.put(directMembersKey, new ArrayList<>());
                    }
                    // Member count, pin and agent status are single values keyed by conversation
                    // id, seeded with null.
                    membersCounts.put(statement.getString(0), null);
                    pinnedConversations.put(statement.getString(0), null);
                    String scheduledKey = statement.getString(0);
                    if (!scheduledMessages.containsKey(scheduledKey)) {
                        scheduledMessages.put(scheduledKey, new ArrayList<>());
                    }
                    String participantsKey = statement.getString(0);
                    if (!participants.containsKey(participantsKey)) {
                        participants.put(participantsKey, new ArrayList<>());
                    }
                    agentStatuses.put(statement.getString(0), null);
                }
                // Rewinds before the children run so the second pass starts from the first row
                // again; each child prepares and closes its own statement on the same connection.
                statement.reset();
                loadDraftActivities(connection, drafts);
                // loadActivities is keyed by lastActivityId, not by conversation id, so two
                // conversations pointing at the same last activity share one ActivityBundle.
                loadActivities(connection, lastActivities);
                loadConversationPhoneNumbers(connection, phoneNumbers);
                loadDirectNumberMembers(connection, directNumberMembers);
                // The nine child calls use nine separate maps, so their order does not change the
                // assembled result.
                loadDirectMembersCounts(connection, membersCounts);
                loadPinnedConversations(connection, pinnedConversations);
                loadScheduledMessages(connection, scheduledMessages);
                loadConversationParticipants(connection, participants);
                loadConversationAgentStatuses(connection, agentStatuses);
                while (statement.step()) {
                    String key = statement.getString(keyIndex);
                    if (batch.containsKey(key)) {
                        String id = statement.getString(0);
                        String lastActivityId = statement.isNull(1) ? null : statement.getString(1);
                        String lastActivityAt = statement.isNull(2) ? null : statement.getString(2);
                        String deletedAt = statement.isNull(3) ? null : statement.getString(3);
                        String createdAt = statement.getString(4);
                        String updatedAt = statement.getString(5);
                        String snoozedUntil = statement.isNull(6) ? null : statement.getString(6);
                        String mutedUntil = statement.isNull(7) ? null : statement.getString(7);
                        String unreadActivitiesJson = statement.isNull(8) ? null : statement.getString(8);
                        // unreadActivities is text, possibly null, turned into a Map by the lazily
                        // created StringBooleanMapConverter.
                        Map unreadActivities = ((StringBooleanMapConverter) this.unreadActivitiesConverter.getValue()).parseStringBooleanMap(unreadActivitiesJson);
                        // unreadCount is read without a null check and narrowed to int, so 7 stays
                        // 7.
                        int unreadCount = (int) statement.getLong(9);
                        String userId = statement.getString(10);
                        String phoneNumberId = statement.isNull(11) ? null : statement.getString(11);
                        String directNumberId = statement.isNull(12) ? null : statement.getString(12);
                        String sid = statement.isNull(13) ? null : statement.getString(13);
                        String phoneNumber = statement.isNull(14) ? null : statement.getString(14);
                        String name = statement.isNull(15) ? null : statement.getString(15);
                        // isLocalDraft and isLikelySpam are non-null integer flags: 0 gives false,
                        // and any other value gives true.
                        boolean isLocalDraft = (int) statement.getLong(16) != 0;
                        boolean isLikelySpam = (int) statement.getLong(17) != 0;
                        ConversationEntity conversation = new ConversationEntity(id, lastActivityId, lastActivityAt, deletedAt, createdAt, updatedAt, snoozedUntil, mutedUntil, unreadActivities, unreadCount, userId, phoneNumberId, directNumberId, sid, phoneNumber, name, isLocalDraft, isLikelySpam);
                        // A conversation with no draft row still holds its null placeholder, so
                        // draft is null here.
                        DraftActivityWithRelations draft = (DraftActivityWithRelations) drafts.get(statement.getString(0));
                        String lastActivityKey;
                        // The nullable lastActivityId is read again so a conversation without one
                        // gets a null lastActivity instead of a lookup under a null key.
                        if (statement.isNull(1)) {
                            lastActivityKey = null;
                        } else {
                            lastActivityKey = statement.getString(1);
                        }
                        ActivityBundle lastActivity;
                        if (lastActivityKey != null) {
                            lastActivity = (ActivityBundle) lastActivities.get(lastActivityKey);
                        } else {
                            lastActivity = null;
                        }
                        // List relations use getValue, which cannot fail because the first pass
                        // seeded every conversation id; a conversation with no phone numbers gets
                        // the empty list, not null.
                        List conversationPhoneNumbers = (List) MapsKt.getValue(phoneNumbers, statement.getString(0));
                        List members = (List) MapsKt.getValue(directNumberMembers, statement.getString(0));
                        // Single relations use get, so a missing count, pin or agent status
                        // arrives as null.
                        ConversationMembersCount membersCount = (ConversationMembersCount) membersCounts.get(statement.getString(0));
                        PinnedConversationEntity pinned = (PinnedConversationEntity) pinnedConversations.get(statement.getString(0));
                        List scheduled = (List) MapsKt.getValue(scheduledMessages, statement.getString(0));
                        List participantStatuses = (List) MapsKt.getValue(participants, statement.getString(0));
                        ConversationAgentStatus agentStatus = (ConversationAgentStatus) agentStatuses.get(statement.getString(0));
                        batch.put(key, new ConversationWithRelations(conversation, draft, lastActivity, conversationPhoneNumbers, members, membersCount, pinned, scheduled, participantStatuses, agentStatus));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Appends ParticipantStatusWithMember entries under each conversation id, pairing each
     * conversation_participant_status row with the ConversationMember that
     * loadMembersWithPhoneNumbers finds for its userId. A participant whose userId has no Member
     * row is still listed, with a null member. Every participant column except conversationId and
     * userId may be NULL.
     */
    public final void loadConversationParticipants(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, true, new ChunkRunnable(this, connection, 16));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `conversationId`,`userId`,`groupId`,`email`,`role`,`firstName`,`lastName`,`phoneNumberId`,`effectiveAt`,`status` FROM `conversation_participant_status` WHERE `conversationId` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                int keyIndex = UiHelpers6.indexOfColumn(statement, "conversationId");
                if (keyIndex == -1) {
                    return;
                }
                // Map owned by this call from userId to a null placeholder, later replaced by
                // loadMembersWithPhoneNumbers wherever a Member row exists.
                IndexedMap members = new IndexedMap(0);
                while (statement.step()) {
                    // userId, column 1, is read without a null check; the same user in three
                    // conversations becomes one key and one lookup.
                    members.put(statement.getString(1), null);
                }
                statement.reset();
                loadMembersWithPhoneNumbers(connection, members);
                while (statement.step()) {
                    List list = (List) batch.get(statement.getString(keyIndex));
                    if (list != null) {
                        String conversationId = statement.getString(0);
                        String userId = statement.getString(1);
                        String groupId = statement.isNull(2) ? null : statement.getString(2);
                        String email = statement.isNull(3) ? null : statement.getString(3);
                        String role = statement.isNull(4) ? null : statement.getString(4);
                        String firstName = statement.isNull(5) ? null : statement.getString(5);
                        String lastName = statement.isNull(6) ? null : statement.getString(6);
                        String phoneNumberId = statement.isNull(7) ? null : statement.getString(7);
                        String effectiveAt = statement.isNull(8) ? null : statement.getString(8);
                        String status = statement.isNull(9) ? null : statement.getString(9);
                        ConversationParticipantStatusEntity participant = new ConversationParticipantStatusEntity(conversationId, userId, groupId, email, role, firstName, lastName, phoneNumberId, effectiveAt, status);
                        // Plain get, so an unmatched user yields null; every participation of one
                        // user shares the same ConversationMember instance.
                        ConversationMember member = (ConversationMember) members.get(statement.getString(1));
                        list.add(new ParticipantStatusWithMember(participant, member));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Replaces the value under each phone number found in conversation_phone_number with a
     * PhoneNumberWithParticipantsEntity. The only selected column is phoneNumber, and that one
     * string keys five lookups: an active contact, a member, a blocked-number entry, a contact
     * suggestion and a PhoneNumber record with its users. Any lookup with no match leaves null in
     * the result. Numbers absent from conversation_phone_number keep their current batch value.
     */
    public final void loadConversationPhoneNumbersByNumber(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, false, new ChunkRunnable(this, connection, 7));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `phoneNumber` FROM `conversation_phone_number` WHERE `phoneNumber` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                // phoneNumber is the only selected column, so this resolves to 0 and keyIndex
                // reads the same value as column 0.
                int keyIndex = UiHelpers6.indexOfColumn(statement, "phoneNumber");
                if (keyIndex == -1) {
                    return;
                }
                IndexedMap contacts = new IndexedMap(0);
                IndexedMap members = new IndexedMap(0);
                IndexedMap blockedNumbers = new IndexedMap(0);
                IndexedMap suggestions = new IndexedMap(0);
                IndexedMap phoneNumbers = new IndexedMap(0);
                while (statement.step()) {
                    // All five maps get the same number as key; each child matches it against a
                    // different column: the contact junction's phoneNumber, the member junction's
                    // phoneNumber, BlockedNumber.phoneNumber, contact_suggestion.phoneNumber and
                    // PhoneNumber.number.
                    contacts.put(statement.getString(0), null);
                    members.put(statement.getString(0), null);
                    blockedNumbers.put(statement.getString(0), null);
                    suggestions.put(statement.getString(0), null);
                    phoneNumbers.put(statement.getString(0), null);
                }
                statement.reset();
                // The five children use separate maps, so their order does not change the result.
                loadActiveContactsByPhoneNumbers(connection, contacts);
                loadMembersByPhoneNumber(connection, members);
                loadBlockedNumbers(connection, blockedNumbers);
                loadContactSuggestions(connection, suggestions);
                loadPhoneNumbersByNumber(connection, phoneNumbers);
                while (statement.step()) {
                    String key = statement.getString(keyIndex);
                    // A number used in several conversations returns several rows; each one
                    // rewrites the key with an equivalent object built from the same child values.
                    if (batch.containsKey(key)) {
                        String phoneNumber = statement.getString(0);
                        ContactModel contact = (ContactModel) contacts.get(statement.getString(0));
                        MemberWithPresenceEntity member = (MemberWithPresenceEntity) members.get(statement.getString(0));
                        BlockedNumberWithMember blockedNumber = (BlockedNumberWithMember) blockedNumbers.get(statement.getString(0));
                        ContactSuggestionEntity suggestion = (ContactSuggestionEntity) suggestions.get(statement.getString(0));
                        PhoneNumberWithUsersEntity ownPhoneNumber = (PhoneNumberWithUsersEntity) phoneNumbers.get(statement.getString(0));
                        batch.put(key, new PhoneNumberWithParticipantsEntity(phoneNumber, contact, member, blockedNumber, suggestion, ownPhoneNumber));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * List counterpart of loadConversationPhoneNumbersByNumber: it selects
     * conversation_phone_number by conversationId and appends one
     * PhoneNumberWithParticipantsEntity per number to each conversation's list. Child lookups are
     * keyed by the phone number in column 0, so a number shared by two conversations is resolved
     * once. The same contact, member, block, suggestion and phone-number objects are then attached
     * in both lists. loadConversations is its caller and seeds an empty list per conversation.
     */
    public final void loadConversationPhoneNumbers(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, true, new ChunkRunnable(this, connection, 27));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `phoneNumber`,`conversationId` FROM `conversation_phone_number` WHERE `conversationId` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                // conversationId is the second column, so this resolves to 1; the phone number in
                // column 0, not this key, drives the child maps.
                int keyIndex = UiHelpers6.indexOfColumn(statement, "conversationId");
                if (keyIndex == -1) {
                    return;
                }
                IndexedMap contacts = new IndexedMap(0);
                IndexedMap members = new IndexedMap(0);
                IndexedMap blockedNumbers = new IndexedMap(0);
                IndexedMap suggestions = new IndexedMap(0);
                IndexedMap phoneNumbers = new IndexedMap(0);
                while (statement.step()) {
                    contacts.put(statement.getString(0), null);
                    members.put(statement.getString(0), null);
                    blockedNumbers.put(statement.getString(0), null);
                    suggestions.put(statement.getString(0), null);
                    phoneNumbers.put(statement.getString(0), null);
                }
                statement.reset();
                loadActiveContactsByPhoneNumbers(connection, contacts);
                loadMembersByPhoneNumber(connection, members);
                loadBlockedNumbers(connection, blockedNumbers);
                loadContactSuggestions(connection, suggestions);
                loadPhoneNumbersByNumber(connection, phoneNumbers);
                while (statement.step()) {
                    List list = (List) batch.get(statement.getString(keyIndex));
                    if (list != null) {
                        String phoneNumber = statement.getString(0);
                        ContactModel contact = (ContactModel) contacts.get(statement.getString(0));
                        MemberWithPresenceEntity member = (MemberWithPresenceEntity) members.get(statement.getString(0));
                        BlockedNumberWithMember blockedNumber = (BlockedNumberWithMember) blockedNumbers.get(statement.getString(0));
                        ContactSuggestionEntity suggestion = (ContactSuggestionEntity) suggestions.get(statement.getString(0));
                        PhoneNumberWithUsersEntity ownPhoneNumber = (PhoneNumberWithUsersEntity) phoneNumbers.get(statement.getString(0));
                        list.add(new PhoneNumberWithParticipantsEntity(phoneNumber, contact, member, blockedNumber, suggestion, ownPhoneNumber));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Appends ScheduledMessageBundle entries under each conversation id, each wrapping a
     * scheduled_message row with its media, recipients and the member named by its userId. Media
     * and recipients are keyed by message id in column 0. The member is keyed by userId in column
     * 8 and loaded with presence and phone numbers through loadMemberProfiles. A conversation with
     * two pending messages from one user gets two bundles sharing one member object.
     */
    public final void loadScheduledMessages(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, true, new ChunkRunnable(this, connection, 28));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `id`,`conversationId`,`createdAt`,`updatedAt`,`sendAt`,`sendAttempts`,`terminalCondition`,`timeZone`,`userId`,`activityId`,`directNumberId`,`phoneNumberId`,`body`,`cancelReason`,`cancelledAt` FROM `scheduled_message` WHERE `conversationId` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                int keyIndex = UiHelpers6.indexOfColumn(statement, "conversationId");
                if (keyIndex == -1) {
                    return;
                }
                IndexedMap mediaByMessage = new IndexedMap(0);
                IndexedMap recipientsByMessage = new IndexedMap(0);
                IndexedMap members = new IndexedMap(0);
                while (statement.step()) {
                    String mediaKey = statement.getString(0);
                    if (!mediaByMessage.containsKey(mediaKey)) {
                        mediaByMessage.put(mediaKey, new ArrayList<>());
                    }
                    String recipientsKey = statement.getString(0);
                    if (!recipientsByMessage.containsKey(recipientsKey)) {
                        recipientsByMessage.put(recipientsKey, new ArrayList<>());
                    }
                    // userId is read without a null check and keys the member lookup; messages
                    // from the same user collapse into one key.
                    members.put(statement.getString(8), null);
                }
                statement.reset();
                loadScheduledMessageMedia(connection, mediaByMessage);
                loadScheduledMessageRecipients(connection, recipientsByMessage);
                // loadMemberProfiles stores MemberWithPresenceEntity values, matching the cast in
                // the second pass.
                loadMemberProfiles(connection, members);
                while (statement.step()) {
                    List list = (List) batch.get(statement.getString(keyIndex));
                    if (list != null) {
                        String id = statement.getString(0);
                        String conversationId = statement.getString(1);
                        String createdAt = statement.getString(2);
                        String updatedAt = statement.getString(3);
                        String sendAt = statement.getString(4);
                        // sendAttempts is read without a null check and narrowed to int, so 3
                        // stays 3.
                        int sendAttempts = (int) statement.getLong(5);
                        String terminalCondition = statement.getString(6);
                        // Only timeZone, the two number ids, body and the two cancellation columns
                        // may be NULL; every other column is read without a null check.
                        String timeZone = statement.isNull(7) ? null : statement.getString(7);
                        String userId = statement.getString(8);
                        String activityId = statement.getString(9);
                        String directNumberId = statement.isNull(10) ? null : statement.getString(10);
                        String phoneNumberId = statement.isNull(11) ? null : statement.getString(11);
                        String body = statement.isNull(12) ? null : statement.getString(12);
                        String cancelReason = statement.isNull(13) ? null : statement.getString(13);
                        String cancelledAt = statement.isNull(14) ? null : statement.getString(14);
                        ScheduledMessageEntity message = new ScheduledMessageEntity(id, conversationId, createdAt, updatedAt, sendAt, sendAttempts, terminalCondition, timeZone, userId, activityId, directNumberId, phoneNumberId, body, cancelReason, cancelledAt);
                        List media = (List) MapsKt.getValue(mediaByMessage, statement.getString(0));
                        List recipients = (List) MapsKt.getValue(recipientsByMessage, statement.getString(0));
                        // A user with no Member row gives the bundle a null member; the message is
                        // still listed.
                        MemberWithPresenceEntity member = (MemberWithPresenceEntity) members.get(statement.getString(8));
                        list.add(new ScheduledMessageBundle(message, media, recipients, member));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Appends ScheduledMessageMediaEntity rows from scheduled_message_media under each message id;
     * loadScheduledMessages is its caller and seeds one empty list per message. name and type may
     * be NULL, while id, messageId and url are read without a null check. A message with two
     * attachments gets two entries, in the order SQLite returns them.
     */
    public final void loadScheduledMessageMedia(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, true, new ChunkTask(this, connection, 10));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `id`,`messageId`,`name`,`type`,`url` FROM `scheduled_message_media` WHERE `messageId` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                // messageId is the second column, so this resolves to 1.
                int keyIndex = UiHelpers6.indexOfColumn(statement, "messageId");
                if (keyIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    List list = (List) batch.get(statement.getString(keyIndex));
                    if (list != null) {
                        String id = statement.getString(0);
                        String messageId = statement.getString(1);
                        String name = statement.isNull(2) ? null : statement.getString(2);
                        String type = statement.isNull(3) ? null : statement.getString(3);
                        String url = statement.getString(4);
                        list.add(new ScheduledMessageMediaEntity(id, messageId, name, type, url));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Appends a ScheduledMessageTag for each scheduled_message_to row under its message id, so a
     * message addressed to three numbers gets a three-element list. Both columns are read without
     * a null check. The key column, messageId, is second in this SELECT and is found by name,
     * resolving to 1.
     */
    public final void loadScheduledMessageRecipients(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, true, new ChunkTask(this, connection, 6));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `phoneNumber`,`messageId` FROM `scheduled_message_to` WHERE `messageId` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                int keyIndex = UiHelpers6.indexOfColumn(statement, "messageId");
                if (keyIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    List list = (List) batch.get(statement.getString(keyIndex));
                    if (list != null) {
                        String phoneNumber = statement.getString(0);
                        String messageId = statement.getString(1);
                        list.add(new ScheduledMessageTag(phoneNumber, messageId));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the shared media converter, creating it through its provider on the first call;
     * later calls return the same instance.
     */
    public final MediaItemListConverter getMediaConverter() {
        return (MediaItemListConverter) mediaConverter.getValue();
    }

    /**
     * Writes an activity and ten related row collections as one unit inside a Room transaction.
     * All eleven inputs, together with this loader, are handed to a block object, and the
     * transaction helper runs that block on the database. The continuation comes from the caller
     * so the transaction can suspend.
     */
    public final Object insertActivity(ActivityEntity activity, ArrayList firstRows, List secondRows, List thirdRows,
            List fourthRows, List fifthRows, List sixthRows, List seventhRows, List eighthRows, List ninthRows,
            List tenthRows,
            CommunicationLocalDataSourceImpl$insertActivity$$inlined$measureDbQuery$default$1 continuation) {
        ActivityDao_Impl$insertActivity$2 block = new ActivityDao_Impl$insertActivity$2(this, activity, firstRows,
                secondRows, thirdRows, fourthRows, fifthRows, sixthRows, seventhRows, eighthRows, ninthRows, tenthRows,
                null);
        // performInTransactionSuspending receives the database, the block and the caller's
        // continuation; nothing here catches its exceptions, so they reach the caller.
        Object result = androidx.room.util.DBUtil.performInTransactionSuspending(database, block, continuation);
        // Kotlin suspend convention: the marker means the work is still pending and is returned
        // unchanged so the caller suspends too; any other result means the transaction finished,
        // and Unit is returned in its place.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the shared enrichment converter, creating it on the first call; every loader that
     * parses enrichment goes through this getter and so uses one instance.
     */
    public final EnrichmentConverter getEnrichmentConverter() {
        return (EnrichmentConverter) enrichmentConverter.getValue();
    }

    /**
     * Replaces the value under each phone number with a ContactModel found by joining
     * contact_phone_number to ActiveContact. Notes and items are keyed by contact id, so a contact
     * linked to two numbers is loaded once and attached under both numbers. Numbers with no active
     * contact keep their current value. This loader is reached from both conversation phone-number
     * loaders, from call-status destinations, and from loadPhoneNumberUsersWithContacts.
     */
    public final void loadActiveContactsByPhoneNumbers(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, false, new ChunkRunnable(this, connection, 18));
                return;
            }
            // The junction's phoneNumber is appended as the last, unaliased column; with twenty
            // aliased ActiveContact columns before it, it sits at index 20, so it is read by
            // position and there is no missing-column return.
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `ActiveContact`.`id` AS `id`,`ActiveContact`.`userId` AS `userId`,`ActiveContact`.`firstName` AS `firstName`,`ActiveContact`.`lastName` AS `lastName`,`ActiveContact`.`pictureUrl` AS `pictureUrl`,`ActiveContact`.`company` AS `company`,`ActiveContact`.`location` AS `location`,`ActiveContact`.`role` AS `role`,`ActiveContact`.`source` AS `source`,`ActiveContact`.`sourceName` AS `sourceName`,`ActiveContact`.`sourceUrl` AS `sourceUrl`,`ActiveContact`.`sourceIconUrl` AS `sourceIconUrl`,`ActiveContact`.`updatedAt` AS `updatedAt`,`ActiveContact`.`deletedAt` AS `deletedAt`,`ActiveContact`.`orgId` AS `orgId`,`ActiveContact`.`meta` AS `meta`,`ActiveContact`.`sharedWith` AS `sharedWith`,`ActiveContact`.`lastSyncedWithNewSyncParadigm` AS `lastSyncedWithNewSyncParadigm`,`ActiveContact`.`fromPublicApi` AS `fromPublicApi`,`ActiveContact`.`isEditable` AS `isEditable`,_junction.`phoneNumber` FROM `contact_phone_number` AS _junction INNER JOIN `ActiveContact` ON (_junction.`contactId` = `ActiveContact`.`id`) WHERE _junction.`phoneNumber` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                // Both maps are keyed by the contact id from column 0, the value loadContactNotes
                // and loadContactItems match against contactId.
                IndexedMap notesByContact = new IndexedMap(0);
                IndexedMap itemsByContact = new IndexedMap(0);
                while (statement.step()) {
                    String notesKey = statement.getString(0);
                    if (!notesByContact.containsKey(notesKey)) {
                        notesByContact.put(notesKey, new ArrayList<>());
                    }
                    String itemsKey = statement.getString(0);
                    if (!itemsByContact.containsKey(itemsKey)) {
                        itemsByContact.put(itemsKey, new ArrayList<>());
                    }
                }
                statement.reset();
                // Notes fan out further into note media and reactions, so without chunking one
                // call here prepares up to five statements: its own, notes, note media, note
                // reactions and items.
                loadContactNotes(connection, notesByContact);
                loadContactItems(connection, itemsByContact);
                while (statement.step()) {
                    // Column 20 is the junction's phoneNumber.
                    String key = statement.getString(20);
                    // A number linked to two contacts yields two rows, and the later one replaces
                    // the earlier in the batch.
                    if (batch.containsKey(key)) {
                        String id = statement.getString(0);
                        String userId = statement.isNull(1) ? null : statement.getString(1);
                        String firstName = statement.isNull(2) ? null : statement.getString(2);
                        String lastName = statement.isNull(3) ? null : statement.getString(3);
                        String pictureUrl = statement.isNull(4) ? null : statement.getString(4);
                        String company = statement.isNull(5) ? null : statement.getString(5);
                        String location = statement.isNull(6) ? null : statement.getString(6);
                        String role = statement.isNull(7) ? null : statement.getString(7);
                        String source = statement.isNull(8) ? null : statement.getString(8);
                        String sourceName = statement.isNull(9) ? null : statement.getString(9);
                        String sourceUrl = statement.isNull(10) ? null : statement.getString(10);
                        String sourceIconUrl = statement.isNull(11) ? null : statement.getString(11);
                        String updatedAt = statement.isNull(12) ? null : statement.getString(12);
                        String deletedAt = statement.isNull(13) ? null : statement.getString(13);
                        String orgId = statement.isNull(14) ? null : statement.getString(14);
                        String meta = statement.isNull(15) ? null : statement.getString(15);
                        String sharedWithJson = statement.isNull(16) ? null : statement.getString(16);
                        // sharedWith text, possibly null, is decoded by the lazy
                        // StringListConverter.
                        List sharedWith = ((StringListConverter) sharedWithConverter.getValue()).decodeStringList(sharedWithJson);
                        // lastSynced keeps the full 64-bit value as a Long, unlike the
                        // int-narrowed flags below, and stays null when the column is NULL.
                        Long lastSynced = statement.isNull(17) ? null : Long.valueOf(statement.getLong(17));
                        Number fromPublicApiValue;
                        // Tri-state flag: NULL gives null, 0 gives false, and any other value
                        // gives true after the int cast.
                        if (statement.isNull(18)) {
                            fromPublicApiValue = null;
                        } else {
                            fromPublicApiValue = (int) statement.getLong(18);
                        }
                        Boolean fromPublicApi;
                        if (fromPublicApiValue != null) {
                            fromPublicApi = fromPublicApiValue.intValue() != 0;
                        } else {
                            fromPublicApi = null;
                        }
                        Number isEditableValue;
                        if (statement.isNull(19)) {
                            isEditableValue = null;
                        } else {
                            isEditableValue = (int) statement.getLong(19);
                        }
                        Boolean isEditable = isEditableValue != null ? Boolean.valueOf(isEditableValue.intValue() != 0) : null;
                        // ContactEntity's constructor starts with the two flags and lastSynced,
                        // then follows column order from id to meta, with sharedWith last.
                        ContactEntity contact = new ContactEntity(fromPublicApi, isEditable, lastSynced, id, userId, firstName, lastName, pictureUrl, company, location, role, source, sourceName, sourceUrl, sourceIconUrl, updatedAt, deletedAt, orgId,
                                meta, sharedWith);
                        List notes = (List) MapsKt.getValue(notesByContact, statement.getString(0));
                        List items = (List) MapsKt.getValue(itemsByContact, statement.getString(0));
                        ContactWithRelations contactWithRelations = new ContactWithRelations(contact, notes, items);
                        // ContactModel wraps the contact with its notes and items; the same
                        // contact reached through two numbers gets two ContactModel objects that
                        // share the same note and item lists.
                        batch.put(key, new ContactModel(contactWithRelations));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Replaces the value under each requested activity id with an ActivityBundle. The first pass
     * seeds twelve child maps with the activity id. The second assembles the Activity row with
     * attachments, reactions, comments, call summary, summary items, next steps, jobs, job steps,
     * transcript, call status, call labels and parent activity. Ids with no Activity row keep
     * their current value, so loadConversations gets null for a lastActivityId that has no row.
     */
    public final void loadActivities(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            // Tag 23 for chunked activity loads; like every single-value loader it passes false.
            if (batch.count > 999) {
                BatchChunker.chunk(batch, false, new ChunkRunnable(this, connection, 23));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `id`,`conversationId`,`type`,`status`,`to`,`from`,`direction`,`createdBy`,`createdAt`,`updatedAt`,`meta`,`body`,`sentAt`,`enrichment`,`completedAt`,`transcript`,`initiatedAt`,`answeredAt`,`answeredBy`,`duration`,`summarizationStatus`,`recordingStatus`,`sid`,`media` FROM `Activity` WHERE `id` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                // id is the first column, so keyIndex is 0 and the batch key equals the id used to
                // seed every child map.
                int keyIndex = UiHelpers6.indexOfColumn(statement, "id");
                if (keyIndex == -1) {
                    return;
                }
                IndexedMap localAttachments = new IndexedMap(0);
                IndexedMap reactions = new IndexedMap(0);
                IndexedMap comments = new IndexedMap(0);
                IndexedMap callSummaries = new IndexedMap(0);
                IndexedMap summaryItems = new IndexedMap(0);
                IndexedMap nextSteps = new IndexedMap(0);
                IndexedMap jobs = new IndexedMap(0);
                IndexedMap jobSteps = new IndexedMap(0);
                IndexedMap transcripts = new IndexedMap(0);
                IndexedMap callStatuses = new IndexedMap(0);
                IndexedMap callLabels = new IndexedMap(0);
                IndexedMap parentActivities = new IndexedMap(0);
                // Every child map is seeded from column 0 on each row; list maps get an empty list
                // only when absent, so a repeated id keeps its first list.
                while (statement.step()) {
                    String attachmentsKey = statement.getString(0);
                    if (!localAttachments.containsKey(attachmentsKey)) {
                        localAttachments.put(attachmentsKey, new ArrayList<>());
                    }
                    String reactionsKey = statement.getString(0);
                    if (!reactions.containsKey(reactionsKey)) {
                        reactions.put(reactionsKey, new ArrayList<>());
                    }
                    String commentsKey = statement.getString(0);
                    if (!comments.containsKey(commentsKey)) {
                        comments.put(commentsKey, new ArrayList<>());
                    }
                    // The call summary is a single value and is seeded with null; the summary
                    // items, next steps, jobs and job steps seeded after it are lists.
                    callSummaries.put(statement.getString(0), null);
                    String summaryItemsKey = statement.getString(0);
                    if (!summaryItems.containsKey(summaryItemsKey)) {
                        summaryItems.put(summaryItemsKey, new ArrayList<>());
                    }
                    String nextStepsKey = statement.getString(0);
                    if (!nextSteps.containsKey(nextStepsKey)) {
                        nextSteps.put(nextStepsKey, new ArrayList<>());
                    }
                    String jobsKey = statement.getString(0);
                    if (!jobs.containsKey(jobsKey)) {
                        jobs.put(jobsKey, new ArrayList<>());
                    }
                    String jobStepsKey = statement.getString(0);
                    if (!jobSteps.containsKey(jobStepsKey)) {
                        jobSteps.put(jobStepsKey, new ArrayList<>());
                    }
                    // Transcript, call status and parent activity are also single values, while
                    // call labels get a list.
                    transcripts.put(statement.getString(0), null);
                    callStatuses.put(statement.getString(0), null);
                    String callLabelsKey = statement.getString(0);
                    if (!callLabels.containsKey(callLabelsKey)) {
                        callLabels.put(callLabelsKey, new ArrayList<>());
                    }
                    parentActivities.put(statement.getString(0), null);
                }
                // Rewinds before the children run so the assembly pass sees every activity again
                // with the same bound ids.
                statement.reset();
                // Twelve child loads run in sequence; none of them reads another's map, so their
                // order does not change the assembled bundles.
                loadLocalAttachments(connection, localAttachments);
                loadActivityReactions(connection, reactions);
                loadActivityComments(connection, comments);
                loadCallSummaries(connection, callSummaries);
                loadCallSummaryItems(connection, summaryItems);
                loadCallSummaryNextSteps(connection, nextSteps);
                loadCallSummaryJobs(connection, jobs);
                loadCallSummaryJobSteps(connection, jobSteps);
                loadCallTranscripts(connection, transcripts);
                loadActivityCallStatuses(connection, callStatuses);
                loadActivityCallLabels(connection, callLabels);
                // loadParentActivities loads reactions, comments and call status for each parent
                // but never calls itself, so parents are resolved one level deep only.
                loadParentActivities(connection, parentActivities);
                while (statement.step()) {
                    String key = statement.getString(keyIndex);
                    if (batch.containsKey(key)) {
                        String id = statement.getString(0);
                        String conversationId = statement.getString(1);
                        String type = statement.isNull(2) ? null : statement.getString(2);
                        String status = statement.isNull(3) ? null : statement.getString(3);
                        String to = statement.getString(4);
                        String from = statement.getString(5);
                        String direction = statement.getString(6);
                        String createdBy = statement.isNull(7) ? null : statement.getString(7);
                        String createdAt = statement.getString(8);
                        String updatedAt = statement.isNull(9) ? null : statement.getString(9);
                        String meta = statement.isNull(10) ? null : statement.getString(10);
                        String body = statement.isNull(11) ? null : statement.getString(11);
                        String sentAt = statement.isNull(12) ? null : statement.getString(12);
                        String enrichmentJson = statement.isNull(13) ? null : statement.getString(13);
                        // Enrichment text, possibly null, is parsed by the shared converter for
                        // each row.
                        EnrichmentEntity enrichment = getEnrichmentConverter().parseEnrichment(enrichmentJson);
                        String completedAt = statement.isNull(14) ? null : statement.getString(14);
                        String transcript = statement.isNull(15) ? null : statement.getString(15);
                        String initiatedAt = statement.isNull(16) ? null : statement.getString(16);
                        String answeredAt = statement.isNull(17) ? null : statement.getString(17);
                        String answeredBy = statement.isNull(18) ? null : statement.getString(18);
                        Integer duration;
                        // A NULL duration stays null rather than becoming 0; a stored 125 becomes
                        // Integer 125.
                        if (statement.isNull(19)) {
                            duration = null;
                        } else {
                            duration = (int) statement.getLong(19);
                        }
                        String summarizationStatus = statement.isNull(20) ? null : statement.getString(20);
                        String recordingStatus = statement.isNull(21) ? null : statement.getString(21);
                        String sid = statement.isNull(22) ? null : statement.getString(22);
                        // media is read without a null check and decoded by the lazy
                        // MediaItemListConverter into a list.
                        String mediaJson = statement.getString(23);
                        List media = getMediaConverter().decodeList(mediaJson);
                        // Arguments follow the SELECT order, columns 0 through 23, with enrichment
                        // and media already converted.
                        ActivityEntity activity = new ActivityEntity(id, conversationId, type, status, to, from, direction, createdBy, createdAt, updatedAt, meta, body, sentAt, enrichment, completedAt, transcript, initiatedAt, answeredAt,
                                answeredBy, duration, summarizationStatus, recordingStatus, sid, media);
                        // getValue cannot fail for list relations because every id returned here
                        // was seeded in the first pass.
                        List activityAttachments = (List) MapsKt.getValue(localAttachments, statement.getString(0));
                        List activityReactions = (List) MapsKt.getValue(reactions, statement.getString(0));
                        List activityComments = (List) MapsKt.getValue(comments, statement.getString(0));
                        // Single relations use get, so an activity without a call_summary row gets
                        // a null callSummary, and likewise for transcript, call status and parent.
                        CallSummaryEntity callSummary = (CallSummaryEntity) callSummaries.get(statement.getString(0));
                        List activitySummaryItems = (List) MapsKt.getValue(summaryItems, statement.getString(0));
                        List activityNextSteps = (List) MapsKt.getValue(nextSteps, statement.getString(0));
                        List activityJobs = (List) MapsKt.getValue(jobs, statement.getString(0));
                        List activityJobSteps = (List) MapsKt.getValue(jobSteps, statement.getString(0));
                        CallTranscriptWithRelations callTranscript = (CallTranscriptWithRelations) transcripts.get(statement.getString(0));
                        ActivityCallStatusWithRelationsEntity callStatus = (ActivityCallStatusWithRelationsEntity) callStatuses.get(statement.getString(0));
                        List activityCallLabels = (List) MapsKt.getValue(callLabels, statement.getString(0));
                        ParentActivityWithRelations parentActivity = (ParentActivityWithRelations) parentActivities.get(statement.getString(0));
                        // Two rows with the same id cannot come from the IN filter unless Activity
                        // holds duplicate ids; in that case the later bundle replaces the earlier.
                        batch.put(key, new ActivityBundle(activity, activityAttachments, activityReactions, activityComments, callSummary, activitySummaryItems, activityNextSteps, activityJobs, activityJobSteps, callTranscript, callStatus, activityCallLabels, parentActivity));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Replaces the value under each child activity id with a ParentActivityWithRelations, joining
     * activity_parent_id to Activity on parentActivityId. Keys are child ids, while the maps for
     * reactions, comments and call status are keyed by the parent's own id from column 0. If a
     * child lists two parents, the later row overwrites the earlier. Children without a parent
     * keep their null placeholder from loadActivities.
     */
    public final void loadParentActivities(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, false, new ChunkRunnable(this, connection, 10));
                return;
            }
            // The junction's child activityId is appended unaliased after the 24 Activity columns,
            // so it sits at index 24 and there is no name lookup or early return.
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `Activity`.`id` AS `id`,`Activity`.`conversationId` AS `conversationId`,`Activity`.`type` AS `type`,`Activity`.`status` AS `status`,`Activity`.`to` AS `to`,`Activity`.`from` AS `from`,`Activity`.`direction` AS `direction`,`Activity`.`createdBy` AS `createdBy`,`Activity`.`createdAt` AS `createdAt`,`Activity`.`updatedAt` AS `updatedAt`,`Activity`.`meta` AS `meta`,`Activity`.`body` AS `body`,`Activity`.`sentAt` AS `sentAt`,`Activity`.`enrichment` AS `enrichment`,`Activity`.`completedAt` AS `completedAt`,`Activity`.`transcript` AS `transcript`,`Activity`.`initiatedAt` AS `initiatedAt`,`Activity`.`answeredAt` AS `answeredAt`,`Activity`.`answeredBy` AS `answeredBy`,`Activity`.`duration` AS `duration`,`Activity`.`summarizationStatus` AS `summarizationStatus`,`Activity`.`recordingStatus` AS `recordingStatus`,`Activity`.`sid` AS `sid`,`Activity`.`media` AS `media`,_junction.`activityId` FROM `activity_parent_id` AS _junction INNER JOIN `Activity` ON (_junction.`parentActivityId` = `Activity`.`id`) WHERE _junction.`activityId` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                // Keyed by parent id, so a parent shared by several children is loaded once and
                // its reaction and comment lists are the same objects in every result.
                IndexedMap reactions = new IndexedMap(0);
                IndexedMap comments = new IndexedMap(0);
                IndexedMap callStatuses = new IndexedMap(0);
                while (statement.step()) {
                    String reactionsKey = statement.getString(0);
                    if (!reactions.containsKey(reactionsKey)) {
                        reactions.put(reactionsKey, new ArrayList<>());
                    }
                    String commentsKey = statement.getString(0);
                    if (!comments.containsKey(commentsKey)) {
                        comments.put(commentsKey, new ArrayList<>());
                    }
                    callStatuses.put(statement.getString(0), null);
                }
                statement.reset();
                loadActivityReactions(connection, reactions);
                loadActivityComments(connection, comments);
                loadActivityCallStatuses(connection, callStatuses);
                while (statement.step()) {
                    // Column 24 is the junction's child activityId.
                    String key = statement.getString(24);
                    if (batch.containsKey(key)) {
                        String id = statement.getString(0);
                        String conversationId = statement.getString(1);
                        String type = statement.isNull(2) ? null : statement.getString(2);
                        String status = statement.isNull(3) ? null : statement.getString(3);
                        String to = statement.getString(4);
                        String from = statement.getString(5);
                        String direction = statement.getString(6);
                        String createdBy = statement.isNull(7) ? null : statement.getString(7);
                        String createdAt = statement.getString(8);
                        String updatedAt = statement.isNull(9) ? null : statement.getString(9);
                        String meta = statement.isNull(10) ? null : statement.getString(10);
                        String body = statement.isNull(11) ? null : statement.getString(11);
                        String sentAt = statement.isNull(12) ? null : statement.getString(12);
                        String enrichmentJson = statement.isNull(13) ? null : statement.getString(13);
                        EnrichmentEntity enrichment = getEnrichmentConverter().parseEnrichment(enrichmentJson);
                        String completedAt = statement.isNull(14) ? null : statement.getString(14);
                        String transcript = statement.isNull(15) ? null : statement.getString(15);
                        String initiatedAt = statement.isNull(16) ? null : statement.getString(16);
                        String answeredAt = statement.isNull(17) ? null : statement.getString(17);
                        String answeredBy = statement.isNull(18) ? null : statement.getString(18);
                        // Same nullable duration handling as loadActivities, written as a ternary:
                        // NULL gives null, 40 gives 40.
                        Integer duration = statement.isNull(19) ? null : Integer.valueOf((int) statement.getLong(19));
                        String summarizationStatus = statement.isNull(20) ? null : statement.getString(20);
                        String recordingStatus = statement.isNull(21) ? null : statement.getString(21);
                        String sid = statement.isNull(22) ? null : statement.getString(22);
                        String mediaJson = statement.getString(23);
                        List media = getMediaConverter().decodeList(mediaJson);
                        ActivityEntity activity = new ActivityEntity(id, conversationId, type, status, to, from, direction, createdBy, createdAt, updatedAt, meta, body, sentAt, enrichment, completedAt, transcript, initiatedAt, answeredAt,
                                answeredBy, duration, summarizationStatus, recordingStatus, sid, media);
                        List activityReactions = (List) MapsKt.getValue(reactions, statement.getString(0));
                        List activityComments = (List) MapsKt.getValue(comments, statement.getString(0));
                        ActivityCallStatusWithRelationsEntity callStatus = (ActivityCallStatusWithRelationsEntity) callStatuses.get(statement.getString(0));
                        // Keyed by the child id from column 24, while every relation was looked up
                        // by the parent id from column 0.
                        batch.put(key, new ParentActivityWithRelations(activity, activityReactions, activityComments, callStatus));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Appends ActivityReaction rows from the ActivityReaction table under each activity id; it
     * serves both loadActivities and loadParentActivities. commentId and body may be NULL, while
     * id, activityId, userId and both timestamps are read without a null check. Reactions are not
     * split by comment here, so an activity's list holds reactions whether or not commentId is
     * set.
     */
    public final void loadActivityReactions(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, true, new ChunkRunnable(this, connection, 0));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `id`,`activityId`,`userId`,`commentId`,`createdAt`,`updatedAt`,`body` FROM `ActivityReaction` WHERE `activityId` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                // activityId is the second column, so this resolves to 1.
                int keyIndex = UiHelpers6.indexOfColumn(statement, "activityId");
                if (keyIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    List list = (List) batch.get(statement.getString(keyIndex));
                    if (list != null) {
                        String id = statement.getString(0);
                        String activityId = statement.getString(1);
                        String userId = statement.getString(2);
                        String commentId = statement.isNull(3) ? null : statement.getString(3);
                        String createdAt = statement.getString(4);
                        String updatedAt = statement.getString(5);
                        String body = statement.isNull(6) ? null : statement.getString(6);
                        list.add(new ActivityReaction(id, activityId, userId, commentId, createdAt, updatedAt, body));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Replaces the value under each blocked phone number with a BlockedNumberWithMember, pairing
     * the BlockedNumber row with the Member named by its userId when that is set. A row with a
     * NULL userId adds no member key and produces a null member. Numbers with no BlockedNumber row
     * keep their current value, and if one number has two rows the later one wins.
     */
    public final void loadBlockedNumbers(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, false, new ChunkRunnable(this, connection, 19));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `id`,`phoneNumber`,`userId`,`createdAt`,`updatedAt` FROM `BlockedNumber` WHERE `phoneNumber` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                int keyIndex = UiHelpers6.indexOfColumn(statement, "phoneNumber");
                if (keyIndex == -1) {
                    return;
                }
                // Map owned by this call from userId to a null placeholder, filled by
                // loadMembersById.
                IndexedMap members = new IndexedMap(0);
                while (statement.step()) {
                    String userId;
                    if (statement.isNull(2)) {
                        userId = null;
                    } else {
                        userId = statement.getString(2);
                    }
                    // A NULL userId adds no key, so loadMembersById never receives a null id.
                    if (userId != null) {
                        members.put(userId, null);
                    }
                }
                statement.reset();
                // loadMembersById reads plain Member rows with no presence or phone numbers,
                // matching the MemberEntity cast below.
                loadMembersById(connection, members);
                while (statement.step()) {
                    String key = statement.getString(keyIndex);
                    if (batch.containsKey(key)) {
                        String id = statement.getString(0);
                        String phoneNumber = statement.getString(1);
                        String userId = statement.isNull(2) ? null : statement.getString(2);
                        String createdAt = statement.isNull(3) ? null : statement.getString(3);
                        String updatedAt = statement.isNull(4) ? null : statement.getString(4);
                        BlockedNumberEntity blockedNumber = new BlockedNumberEntity(id, phoneNumber, userId, createdAt, updatedAt);
                        String memberKey;
                        // userId is read again to pick the member; when it is NULL the member is
                        // null with no map lookup.
                        if (statement.isNull(2)) {
                            memberKey = null;
                        } else {
                            memberKey = statement.getString(2);
                        }
                        MemberEntity member = memberKey != null ? (MemberEntity) members.get(memberKey) : null;
                        batch.put(key, new BlockedNumberWithMember(blockedNumber, member));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Replaces the value under each conversation id with a ConversationMembersCount from
     * ConversationDirectMembersCount; conversations without a row keep their null placeholder, so
     * loadConversations passes a null count rather than zero.
     */
    public final void loadDirectMembersCounts(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, false, new ChunkRunnable(this, connection, 26));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `conversationId`,`count` FROM `ConversationDirectMembersCount` WHERE `conversationId` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                int keyIndex = UiHelpers6.indexOfColumn(statement, "conversationId");
                if (keyIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    String key = statement.getString(keyIndex);
                    if (batch.containsKey(key)) {
                        String conversationId = statement.getString(0);
                        // count is read without a null check and narrowed to int, so 12 stays 12.
                        int count = (int) statement.getLong(1);
                        batch.put(key, new ConversationMembersCount(conversationId, count));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Replaces the value under each conversation id with a DraftActivityWithRelations built from
     * DraftActivity rows selected by conversationId. Attachments are keyed by the draft's own id
     * in column 0, which loadLocalAttachments matches against
     * activity_local_attachment.activityId. Two drafts in one conversation both pass the key
     * check, and the later put wins. Conversations without a draft keep their null placeholder.
     */
    public final void loadDraftActivities(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, false, new ChunkRunnable(this, connection, 14));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `id`,`conversationId`,`type`,`status`,`to`,`from`,`direction`,`createdBy`,`createdAt`,`updatedAt`,`meta`,`body`,`sentAt`,`enrichment`,`completedAt`,`transcript`,`initiatedAt`,`answeredAt`,`answeredBy`,`duration`,`summarizationStatus`,`recordingStatus`,`sid`,`media` FROM `DraftActivity` WHERE `conversationId` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                // conversationId is the second column, so this resolves to 1.
                int keyIndex = UiHelpers6.indexOfColumn(statement, "conversationId");
                if (keyIndex == -1) {
                    return;
                }
                IndexedMap localAttachments = new IndexedMap(0);
                while (statement.step()) {
                    // Keyed by the draft id, not the conversation id, because loadLocalAttachments
                    // filters on the activityId column.
                    String attachmentsKey = statement.getString(0);
                    if (!localAttachments.containsKey(attachmentsKey)) {
                        localAttachments.put(attachmentsKey, new ArrayList<>());
                    }
                }
                statement.reset();
                loadLocalAttachments(connection, localAttachments);
                while (statement.step()) {
                    String key = statement.getString(keyIndex);
                    if (batch.containsKey(key)) {
                        String id = statement.getString(0);
                        String conversationId = statement.getString(1);
                        String type = statement.isNull(2) ? null : statement.getString(2);
                        String status;
                        if (statement.isNull(3)) {
                            status = null;
                        } else {
                            status = statement.getString(3);
                        }
                        String to = statement.getString(4);
                        String from = statement.getString(5);
                        String direction = statement.getString(6);
                        String createdBy = statement.isNull(7) ? null : statement.getString(7);
                        String createdAt = statement.getString(8);
                        String updatedAt = statement.isNull(9) ? null : statement.getString(9);
                        String meta = statement.isNull(10) ? null : statement.getString(10);
                        String body = statement.isNull(11) ? null : statement.getString(11);
                        String sentAt = statement.isNull(12) ? null : statement.getString(12);
                        String enrichmentJson = statement.isNull(13) ? null : statement.getString(13);
                        EnrichmentEntity enrichment = getEnrichmentConverter().parseEnrichment(enrichmentJson);
                        String completedAt = statement.isNull(14) ? null : statement.getString(14);
                        String transcript = statement.isNull(15) ? null : statement.getString(15);
                        String initiatedAt = statement.isNull(16) ? null : statement.getString(16);
                        String answeredAt = statement.isNull(17) ? null : statement.getString(17);
                        String answeredBy = statement.isNull(18) ? null : statement.getString(18);
                        Integer duration;
                        if (statement.isNull(19)) {
                            duration = null;
                        } else {
                            duration = (int) statement.getLong(19);
                        }
                        String summarizationStatus = statement.isNull(20) ? null : statement.getString(20);
                        String recordingStatus = statement.isNull(21) ? null : statement.getString(21);
                        String sid = statement.isNull(22) ? null : statement.getString(22);
                        String mediaJson = statement.getString(23);
                        List media = getMediaConverter().decodeList(mediaJson);
                        ActivityEntity activity = new ActivityEntity(id, conversationId, type, status, to, from, direction, createdBy, createdAt, updatedAt, meta, body, sentAt, enrichment, completedAt, transcript, initiatedAt, answeredAt,
                                answeredBy, duration, summarizationStatus, recordingStatus, sid, media);
                        // DraftActivity wraps the same ActivityEntity type that loadActivities
                        // builds, read from the same 24 columns.
                        DraftActivity draft = new DraftActivity(activity);
                        // getValue cannot fail: every draft id returned here was seeded in the
                        // first pass.
                        List attachments = (List) MapsKt.getValue(localAttachments, statement.getString(0));
                        batch.put(key, new DraftActivityWithRelations(draft, attachments));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Replaces the value under each member id with a bare MemberEntity read from Member, with no
     * child loads; loadBlockedNumbers is its caller here. directNumber is read without a null
     * check, and every other column after id may be NULL. Ids with no Member row keep their null
     * placeholder.
     */
    public final void loadMembersById(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, false, new ChunkTask(this, connection, 7));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `id`,`orgId`,`role`,`title`,`email`,`firstName`,`lastName`,`pictureUrl`,`status`,`createdAt`,`updatedAt`,`directNumber`,`directNumberId` FROM `Member` WHERE `id` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                // id is the first column, so keyIndex is 0.
                int keyIndex = UiHelpers6.indexOfColumn(statement, "id");
                if (keyIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    String key = statement.getString(keyIndex);
                    if (batch.containsKey(key)) {
                        String id = statement.getString(0);
                        String orgId = statement.isNull(1) ? null : statement.getString(1);
                        String role = statement.isNull(2) ? null : statement.getString(2);
                        String title = statement.isNull(3) ? null : statement.getString(3);
                        String email = statement.isNull(4) ? null : statement.getString(4);
                        String firstName = statement.isNull(5) ? null : statement.getString(5);
                        String lastName = statement.isNull(6) ? null : statement.getString(6);
                        String pictureUrl = statement.isNull(7) ? null : statement.getString(7);
                        String status = statement.isNull(8) ? null : statement.getString(8);
                        String createdAt = statement.isNull(9) ? null : statement.getString(9);
                        String updatedAt = statement.isNull(10) ? null : statement.getString(10);
                        String directNumber = statement.getString(11);
                        String directNumberId = statement.isNull(12) ? null : statement.getString(12);
                        batch.put(key, new MemberEntity(id, orgId, role, title, email, firstName, lastName, pictureUrl, status, createdAt, updatedAt, directNumber, directNumberId));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Appends DirectNumberMemberBundle entries under each conversation id by joining
     * conversation_direct_number to Member on directNumber. Each bundle nests a
     * MemberWithPresenceEntity, which wraps a ConversationMember with its phone numbers plus a
     * presence, together with the phone-number users of that member. A member on two conversations
     * gets a bundle in each list, built from the same child objects.
     */
    public final void loadDirectNumberMembers(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, true, new ChunkRunnable(this, connection, 20));
                return;
            }
            // The junction's conversationId is appended unaliased after the thirteen Member
            // columns, at index 13.
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `Member`.`id` AS `id`,`Member`.`orgId` AS `orgId`,`Member`.`role` AS `role`,`Member`.`title` AS `title`,`Member`.`email` AS `email`,`Member`.`firstName` AS `firstName`,`Member`.`lastName` AS `lastName`,`Member`.`pictureUrl` AS `pictureUrl`,`Member`.`status` AS `status`,`Member`.`createdAt` AS `createdAt`,`Member`.`updatedAt` AS `updatedAt`,`Member`.`directNumber` AS `directNumber`,`Member`.`directNumberId` AS `directNumberId`,_junction.`conversationId` FROM `conversation_direct_number` AS _junction INNER JOIN `Member` ON (_junction.`directNumber` = `Member`.`directNumber`) WHERE _junction.`conversationId` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                // All three child maps are keyed by member id from column 0, so a member reached
                // through several conversations is resolved once.
                IndexedMap phoneNumberUsers = new IndexedMap(0);
                IndexedMap presences = new IndexedMap(0);
                IndexedMap phoneNumbers = new IndexedMap(0);
                while (statement.step()) {
                    String usersKey = statement.getString(0);
                    if (!phoneNumberUsers.containsKey(usersKey)) {
                        phoneNumberUsers.put(usersKey, new ArrayList<>());
                    }
                    presences.put(statement.getString(0), null);
                    String phoneNumbersKey = statement.getString(0);
                    if (!phoneNumbers.containsKey(phoneNumbersKey)) {
                        phoneNumbers.put(phoneNumbersKey, new ArrayList<>());
                    }
                }
                statement.reset();
                // loadPhoneNumberUsersWithContacts matches these member ids against
                // PhoneNumberUser.id and appends one entry per matching user row.
                loadPhoneNumberUsersWithContacts(connection, phoneNumberUsers);
                loadPresences(connection, presences);
                // loadPhoneNumbersByUser matches member ids against the PhoneNumberUser junction's
                // id and appends the joined PhoneNumber rows.
                loadPhoneNumbersByUser(connection, phoneNumbers);
                while (statement.step()) {
                    // Column 13 is the junction's conversationId.
                    List list = (List) batch.get(statement.getString(13));
                    if (list != null) {
                        String id = statement.getString(0);
                        String orgId = statement.isNull(1) ? null : statement.getString(1);
                        String role = statement.isNull(2) ? null : statement.getString(2);
                        String title = statement.isNull(3) ? null : statement.getString(3);
                        String email = statement.isNull(4) ? null : statement.getString(4);
                        String firstName = statement.isNull(5) ? null : statement.getString(5);
                        String lastName = statement.isNull(6) ? null : statement.getString(6);
                        String pictureUrl = statement.isNull(7) ? null : statement.getString(7);
                        String status = statement.isNull(8) ? null : statement.getString(8);
                        String createdAt = statement.isNull(9) ? null : statement.getString(9);
                        String updatedAt = statement.isNull(10) ? null : statement.getString(10);
                        String directNumber = statement.getString(11);
                        String directNumberId = statement.isNull(12) ? null : statement.getString(12);
                        MemberEntity memberEntity = new MemberEntity(id, orgId, role, title, email, firstName, lastName, pictureUrl, status, createdAt, updatedAt, directNumber, directNumberId);
                        List memberPhoneNumbers = (List) MapsKt.getValue(phoneNumbers, statement.getString(0));
                        // The member entity and its phone numbers form a ConversationMember, which
                        // is wrapped with presence next and then with the phone-number users.
                        ConversationMember member = new ConversationMember(memberEntity, memberPhoneNumbers);
                        PresenceEntity presence = (PresenceEntity) presences.get(statement.getString(0));
                        MemberWithPresenceEntity memberWithPresence = new MemberWithPresenceEntity(member, presence);
                        List users = (List) MapsKt.getValue(phoneNumberUsers, statement.getString(0));
                        list.add(new DirectNumberMemberBundle(memberWithPresence, users));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Replaces the value under each member id with a ConversationMember, the member plus its phone
     * numbers. It serves loadConversationParticipants and both call-status destination lookups,
     * and for each destination the caller passes a separate map. Keys that match no Member row
     * keep their null placeholder.
     */
    public final void loadMembersWithPhoneNumbers(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, false, new ChunkRunnable(this, connection, 24));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `id`,`orgId`,`role`,`title`,`email`,`firstName`,`lastName`,`pictureUrl`,`status`,`createdAt`,`updatedAt`,`directNumber`,`directNumberId` FROM `Member` WHERE `id` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                int keyIndex = UiHelpers6.indexOfColumn(statement, "id");
                if (keyIndex == -1) {
                    return;
                }
                // Phone numbers are keyed by member id and matched by loadPhoneNumbersByUser
                // against the PhoneNumberUser junction's id column.
                IndexedMap phoneNumbers = new IndexedMap(0);
                while (statement.step()) {
                    String phoneNumbersKey = statement.getString(0);
                    if (!phoneNumbers.containsKey(phoneNumbersKey)) {
                        phoneNumbers.put(phoneNumbersKey, new ArrayList<>());
                    }
                }
                statement.reset();
                loadPhoneNumbersByUser(connection, phoneNumbers);
                while (statement.step()) {
                    String key = statement.getString(keyIndex);
                    if (batch.containsKey(key)) {
                        String id = statement.getString(0);
                        String orgId = statement.isNull(1) ? null : statement.getString(1);
                        String role = statement.isNull(2) ? null : statement.getString(2);
                        String title = statement.isNull(3) ? null : statement.getString(3);
                        String email = statement.isNull(4) ? null : statement.getString(4);
                        String firstName = statement.isNull(5) ? null : statement.getString(5);
                        String lastName = statement.isNull(6) ? null : statement.getString(6);
                        String pictureUrl = statement.isNull(7) ? null : statement.getString(7);
                        String status = statement.isNull(8) ? null : statement.getString(8);
                        String createdAt = statement.isNull(9) ? null : statement.getString(9);
                        String updatedAt = statement.isNull(10) ? null : statement.getString(10);
                        String directNumber = statement.getString(11);
                        String directNumberId = statement.isNull(12) ? null : statement.getString(12);
                        MemberEntity memberEntity = new MemberEntity(id, orgId, role, title, email, firstName, lastName, pictureUrl, status, createdAt, updatedAt, directNumber, directNumberId);
                        List memberPhoneNumbers = (List) MapsKt.getValue(phoneNumbers, statement.getString(0));
                        // getValue cannot fail: every member id returned here was seeded in the
                        // first pass.
                        batch.put(key, new ConversationMember(memberEntity, memberPhoneNumbers));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Replaces the value under each phone number with a MemberWithPresenceEntity, joining
     * member_phone_number to Member on memberId. Presence and phone numbers are keyed by member
     * id, so a member with several numbers is loaded once and appears under each of them. Numbers
     * with no member keep their current value.
     */
    public final void loadMembersByPhoneNumber(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, false, new ChunkRunnable(this, connection, 29));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `Member`.`id` AS `id`,`Member`.`orgId` AS `orgId`,`Member`.`role` AS `role`,`Member`.`title` AS `title`,`Member`.`email` AS `email`,`Member`.`firstName` AS `firstName`,`Member`.`lastName` AS `lastName`,`Member`.`pictureUrl` AS `pictureUrl`,`Member`.`status` AS `status`,`Member`.`createdAt` AS `createdAt`,`Member`.`updatedAt` AS `updatedAt`,`Member`.`directNumber` AS `directNumber`,`Member`.`directNumberId` AS `directNumberId`,_junction.`phoneNumber` FROM `member_phone_number` AS _junction INNER JOIN `Member` ON (_junction.`memberId` = `Member`.`id`) WHERE _junction.`phoneNumber` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                IndexedMap presences = new IndexedMap(0);
                IndexedMap phoneNumbers = new IndexedMap(0);
                while (statement.step()) {
                    // Presence is a single value per member, seeded with null; phone numbers get a
                    // list.
                    presences.put(statement.getString(0), null);
                    String phoneNumbersKey = statement.getString(0);
                    if (!phoneNumbers.containsKey(phoneNumbersKey)) {
                        phoneNumbers.put(phoneNumbersKey, new ArrayList<>());
                    }
                }
                statement.reset();
                loadPresences(connection, presences);
                loadPhoneNumbersByUser(connection, phoneNumbers);
                while (statement.step()) {
                    // Column 13 is the junction's phoneNumber.
                    String key = statement.getString(13);
                    // Two members linked to one number yield two rows, and the later one replaces
                    // the earlier.
                    if (batch.containsKey(key)) {
                        String id = statement.getString(0);
                        String orgId = statement.isNull(1) ? null : statement.getString(1);
                        String role = statement.isNull(2) ? null : statement.getString(2);
                        String title = statement.isNull(3) ? null : statement.getString(3);
                        String email = statement.isNull(4) ? null : statement.getString(4);
                        String firstName = statement.isNull(5) ? null : statement.getString(5);
                        String lastName = statement.isNull(6) ? null : statement.getString(6);
                        String pictureUrl = statement.isNull(7) ? null : statement.getString(7);
                        String status = statement.isNull(8) ? null : statement.getString(8);
                        String createdAt = statement.isNull(9) ? null : statement.getString(9);
                        String updatedAt = statement.isNull(10) ? null : statement.getString(10);
                        String directNumber = statement.getString(11);
                        String directNumberId = statement.isNull(12) ? null : statement.getString(12);
                        MemberEntity memberEntity = new MemberEntity(id, orgId, role, title, email, firstName, lastName, pictureUrl, status, createdAt, updatedAt, directNumber, directNumberId);
                        List memberPhoneNumbers = (List) MapsKt.getValue(phoneNumbers, statement.getString(0));
                        ConversationMember member = new ConversationMember(memberEntity, memberPhoneNumbers);
                        PresenceEntity presence = (PresenceEntity) presences.get(statement.getString(0));
                        batch.put(key, new MemberWithPresenceEntity(member, presence));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Replaces the value under each member id with a MemberWithPresenceEntity, reading Member
     * directly by id. The assembly is the same as in loadMembersByPhoneNumber, but keyed by id
     * rather than by number. loadScheduledMessages calls it for message authors. Ids with no
     * Member row keep their null placeholder, and a member without a Presence row gets a null
     * presence.
     */
    public final void loadMemberProfiles(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, false, new ChunkTask(this, connection, 3));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `id`,`orgId`,`role`,`title`,`email`,`firstName`,`lastName`,`pictureUrl`,`status`,`createdAt`,`updatedAt`,`directNumber`,`directNumberId` FROM `Member` WHERE `id` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                // id is the first column, so keyIndex is 0, the same value that seeds both child
                // maps.
                int keyIndex = UiHelpers6.indexOfColumn(statement, "id");
                if (keyIndex == -1) {
                    return;
                }
                IndexedMap presences = new IndexedMap(0);
                IndexedMap phoneNumbers = new IndexedMap(0);
                while (statement.step()) {
                    presences.put(statement.getString(0), null);
                    String phoneNumbersKey = statement.getString(0);
                    if (!phoneNumbers.containsKey(phoneNumbersKey)) {
                        phoneNumbers.put(phoneNumbersKey, new ArrayList<>());
                    }
                }
                statement.reset();
                loadPresences(connection, presences);
                loadPhoneNumbersByUser(connection, phoneNumbers);
                while (statement.step()) {
                    String key = statement.getString(keyIndex);
                    if (batch.containsKey(key)) {
                        String id = statement.getString(0);
                        String orgId = statement.isNull(1) ? null : statement.getString(1);
                        String role = statement.isNull(2) ? null : statement.getString(2);
                        String title = statement.isNull(3) ? null : statement.getString(3);
                        String email = statement.isNull(4) ? null : statement.getString(4);
                        String firstName = statement.isNull(5) ? null : statement.getString(5);
                        String lastName = statement.isNull(6) ? null : statement.getString(6);
                        String pictureUrl = statement.isNull(7) ? null : statement.getString(7);
                        String status = statement.isNull(8) ? null : statement.getString(8);
                        String createdAt = statement.isNull(9) ? null : statement.getString(9);
                        String updatedAt = statement.isNull(10) ? null : statement.getString(10);
                        String directNumber = statement.getString(11);
                        String directNumberId = statement.isNull(12) ? null : statement.getString(12);
                        MemberEntity memberEntity = new MemberEntity(id, orgId, role, title, email, firstName, lastName, pictureUrl, status, createdAt, updatedAt, directNumber, directNumberId);
                        List memberPhoneNumbers = (List) MapsKt.getValue(phoneNumbers, statement.getString(0));
                        ConversationMember member = new ConversationMember(memberEntity, memberPhoneNumbers);
                        PresenceEntity presence = (PresenceEntity) presences.get(statement.getString(0));
                        batch.put(key, new MemberWithPresenceEntity(member, presence));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Replaces the value under each PhoneNumber id with a PhoneNumberEntity, with no child loads;
     * loadActivityCallStatuses calls it for phone-menu destinations. autoRecord and
     * isCallTranscriptionEnabled are folded into a PhoneSettingsEntity, which is the last
     * constructor argument. Ids with no PhoneNumber row keep their null placeholder.
     */
    public final void loadPhoneNumbersById(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, false, new ChunkRunnable(this, connection, 21));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `id`,`sid`,`number`,`name`,`symbol`,`role`,`dnd`,`timeout`,`voicemail`,`voicemailId`,`awayVoicemailId`,`availabilityHours`,`createdAt`,`updatedAt`,`releasedAt`,`mutedUntil`,`forward`,`ownerId`,`groupId`,`dndMessageUrl`,`voicemailUrl`,`awayVoicemailUrl`,`color`,`autoRecord`,`isCallTranscriptionEnabled` FROM `PhoneNumber` WHERE `id` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                // id is the first column, so keyIndex is 0.
                int keyIndex = UiHelpers6.indexOfColumn(statement, "id");
                if (keyIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    String key = statement.getString(keyIndex);
                    if (batch.containsKey(key)) {
                        String id = statement.getString(0);
                        String sid = statement.isNull(1) ? null : statement.getString(1);
                        String number = statement.getString(2);
                        String name = statement.isNull(3) ? null : statement.getString(3);
                        String symbol = statement.isNull(4) ? null : statement.getString(4);
                        String role = statement.isNull(5) ? null : statement.getString(5);
                        Number dndValue;
                        if (statement.isNull(6)) {
                            dndValue = null;
                        } else {
                            dndValue = (int) statement.getLong(6);
                        }
                        // dnd is tri-state: NULL gives null, 0 gives false, and any other value
                        // gives true.
                        Boolean dnd = dndValue != null ? Boolean.valueOf(dndValue.intValue() != 0) : null;
                        // timeout stays null when NULL, and otherwise is narrowed to int, so 30
                        // stays 30.
                        Integer timeout = statement.isNull(7) ? null : Integer.valueOf((int) statement.getLong(7));
                        // voicemail is read without a null check; 0 gives false and any other
                        // value true.
                        boolean voicemail = (int) statement.getLong(8) != 0;
                        String voicemailId = statement.isNull(9) ? null : statement.getString(9);
                        String awayVoicemailId = statement.isNull(10) ? null : statement.getString(10);
                        String availabilityHoursJson = statement.isNull(11) ? null : statement.getString(11);
                        // availabilityHours text, possibly null, is parsed by the lazy
                        // AvailabilityHoursConverter.
                        AvailabilityHoursEntity availabilityHours = ((AvailabilityHoursConverter) availabilityConverter.getValue()).parse(availabilityHoursJson);
                        String createdAt = statement.isNull(12) ? null : statement.getString(12);
                        String updatedAt = statement.isNull(13) ? null : statement.getString(13);
                        String releasedAt = statement.isNull(14) ? null : statement.getString(14);
                        String mutedUntil = statement.isNull(15) ? null : statement.getString(15);
                        String forward = statement.isNull(16) ? null : statement.getString(16);
                        String ownerId = statement.isNull(17) ? null : statement.getString(17);
                        String groupId = statement.isNull(18) ? null : statement.getString(18);
                        String dndMessageUrl = statement.isNull(19) ? null : statement.getString(19);
                        String voicemailUrl = statement.isNull(20) ? null : statement.getString(20);
                        String awayVoicemailUrl = statement.isNull(21) ? null : statement.getString(21);
                        String color = statement.isNull(22) ? null : statement.getString(22);
                        boolean autoRecord = (int) statement.getLong(23) != 0;
                        boolean isCallTranscriptionEnabled = (int) statement.getLong(24) != 0;
                        // Both settings flags are read without a null check.
                        PhoneSettingsEntity settings = new PhoneSettingsEntity(autoRecord, isCallTranscriptionEnabled);
                        batch.put(key,
                                new PhoneNumberEntity(id, sid, number, name, symbol, role, dnd, timeout, voicemail, voicemailId, awayVoicemailId, availabilityHours, createdAt, updatedAt, releasedAt, mutedUntil, forward, ownerId,
                                groupId, dndMessageUrl, voicemailUrl, awayVoicemailUrl, color, settings));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Appends PhoneNumberEntity objects under each user id by joining PhoneNumberUser to
     * PhoneNumber on phoneNumberId. The user id is the junction's id column, appended unaliased at
     * index 25, after the 25 aliased PhoneNumber columns, so there is no name lookup or early
     * return. A user on two numbers gets two entries, and a number shared by two users is built
     * separately for each row.
     */
    public final void loadPhoneNumbersByUser(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, true, new ChunkTask(this, connection, 8));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `PhoneNumber`.`id` AS `id`,`PhoneNumber`.`sid` AS `sid`,`PhoneNumber`.`number` AS `number`,`PhoneNumber`.`name` AS `name`,`PhoneNumber`.`symbol` AS `symbol`,`PhoneNumber`.`role` AS `role`,`PhoneNumber`.`dnd` AS `dnd`,`PhoneNumber`.`timeout` AS `timeout`,`PhoneNumber`.`voicemail` AS `voicemail`,`PhoneNumber`.`voicemailId` AS `voicemailId`,`PhoneNumber`.`awayVoicemailId` AS `awayVoicemailId`,`PhoneNumber`.`availabilityHours` AS `availabilityHours`,`PhoneNumber`.`createdAt` AS `createdAt`,`PhoneNumber`.`updatedAt` AS `updatedAt`,`PhoneNumber`.`releasedAt` AS `releasedAt`,`PhoneNumber`.`mutedUntil` AS `mutedUntil`,`PhoneNumber`.`forward` AS `forward`,`PhoneNumber`.`ownerId` AS `ownerId`,`PhoneNumber`.`groupId` AS `groupId`,`PhoneNumber`.`dndMessageUrl` AS `dndMessageUrl`,`PhoneNumber`.`voicemailUrl` AS `voicemailUrl`,`PhoneNumber`.`awayVoicemailUrl` AS `awayVoicemailUrl`,`PhoneNumber`.`color` AS `color`,`PhoneNumber`.`autoRecord` AS `autoRecord`,`PhoneNumber`.`isCallTranscriptionEnabled` AS `isCallTranscriptionEnabled`,_junction.`id` FROM `PhoneNumberUser` AS _junction INNER JOIN `PhoneNumber` ON (_junction.`phoneNumberId` = `PhoneNumber`.`id`) WHERE _junction.`id` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                while (statement.step()) {
                    // Column 25 is the junction's user id.
                    List list = (List) batch.get(statement.getString(25));
                    if (list != null) {
                        String id = statement.getString(0);
                        String sid = statement.isNull(1) ? null : statement.getString(1);
                        String number = statement.getString(2);
                        String name = statement.isNull(3) ? null : statement.getString(3);
                        String symbol = statement.isNull(4) ? null : statement.getString(4);
                        String role = statement.isNull(5) ? null : statement.getString(5);
                        Number dndValue;
                        if (statement.isNull(6)) {
                            dndValue = null;
                        } else {
                            dndValue = (int) statement.getLong(6);
                        }
                        Boolean dnd = dndValue != null ? Boolean.valueOf(dndValue.intValue() != 0) : null;
                        Integer timeout = statement.isNull(7) ? null : Integer.valueOf((int) statement.getLong(7));
                        boolean voicemail = (int) statement.getLong(8) != 0;
                        String voicemailId = statement.isNull(9) ? null : statement.getString(9);
                        String awayVoicemailId = statement.isNull(10) ? null : statement.getString(10);
                        String availabilityHoursJson = statement.isNull(11) ? null : statement.getString(11);
                        AvailabilityHoursEntity availabilityHours = ((AvailabilityHoursConverter) availabilityConverter.getValue()).parse(availabilityHoursJson);
                        String createdAt = statement.isNull(12) ? null : statement.getString(12);
                        String updatedAt = statement.isNull(13) ? null : statement.getString(13);
                        String releasedAt = statement.isNull(14) ? null : statement.getString(14);
                        String mutedUntil = statement.isNull(15) ? null : statement.getString(15);
                        String forward = statement.isNull(16) ? null : statement.getString(16);
                        String ownerId = statement.isNull(17) ? null : statement.getString(17);
                        String groupId = statement.isNull(18) ? null : statement.getString(18);
                        String dndMessageUrl = statement.isNull(19) ? null : statement.getString(19);
                        String voicemailUrl = statement.isNull(20) ? null : statement.getString(20);
                        String awayVoicemailUrl = statement.isNull(21) ? null : statement.getString(21);
                        String color = statement.isNull(22) ? null : statement.getString(22);
                        boolean autoRecord = (int) statement.getLong(23) != 0;
                        boolean isCallTranscriptionEnabled = (int) statement.getLong(24) != 0;
                        PhoneSettingsEntity settings = new PhoneSettingsEntity(autoRecord, isCallTranscriptionEnabled);
                        // Arguments follow the column order from id to color, with the two
                        // settings flags folded into the last argument.
                        list.add(new PhoneNumberEntity(id, sid, number, name, symbol, role, dnd, timeout, voicemail, voicemailId, awayVoicemailId, availabilityHours, createdAt, updatedAt, releasedAt, mutedUntil, forward,
                                ownerId, groupId, dndMessageUrl, voicemailUrl, awayVoicemailUrl, color, settings));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Replaces the value under each phone number string with a PhoneNumberWithUsersEntity,
     * selecting PhoneNumber by its number column. Users and unread counts are keyed by the
     * PhoneNumber id in column 0, not by the number. It is reached from both conversation
     * phone-number loaders and from call-status forward destinations. Numbers with no row keep
     * their current value.
     */
    public final void loadPhoneNumbersByNumber(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, false, new ChunkRunnable(this, connection, 15));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `id`,`sid`,`number`,`name`,`symbol`,`role`,`dnd`,`timeout`,`voicemail`,`voicemailId`,`awayVoicemailId`,`availabilityHours`,`createdAt`,`updatedAt`,`releasedAt`,`mutedUntil`,`forward`,`ownerId`,`groupId`,`dndMessageUrl`,`voicemailUrl`,`awayVoicemailUrl`,`color`,`autoRecord`,`isCallTranscriptionEnabled` FROM `PhoneNumber` WHERE `number` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                // number is the third column, so this resolves to 2; the child maps use column 0,
                // the id.
                int keyIndex = UiHelpers6.indexOfColumn(statement, "number");
                if (keyIndex == -1) {
                    return;
                }
                // users is a list map, while unreadCounts holds one value per phone number id,
                // seeded with null.
                IndexedMap users = new IndexedMap(0);
                IndexedMap unreadCounts = new IndexedMap(0);
                while (statement.step()) {
                    String usersKey = statement.getString(0);
                    if (!users.containsKey(usersKey)) {
                        users.put(usersKey, new ArrayList<>());
                    }
                    unreadCounts.put(statement.getString(0), null);
                }
                statement.reset();
                // Both children use separate maps keyed by phone number id, so their order does
                // not matter.
                loadPhoneNumberUsersByPhoneNumberId(connection, users);
                loadPhoneNumberUnreadCounts(connection, unreadCounts);
                while (statement.step()) {
                    String key = statement.getString(keyIndex);
                    if (batch.containsKey(key)) {
                        String id = statement.getString(0);
                        String sid = statement.isNull(1) ? null : statement.getString(1);
                        String number = statement.getString(2);
                        String name = statement.isNull(3) ? null : statement.getString(3);
                        String symbol = statement.isNull(4) ? null : statement.getString(4);
                        String role = statement.isNull(5) ? null : statement.getString(5);
                        Number dndValue;
                        if (statement.isNull(6)) {
                            dndValue = null;
                        } else {
                            dndValue = (int) statement.getLong(6);
                        }
                        Boolean dnd = dndValue != null ? Boolean.valueOf(dndValue.intValue() != 0) : null;
                        Integer timeout = statement.isNull(7) ? null : Integer.valueOf((int) statement.getLong(7));
                        boolean voicemail = (int) statement.getLong(8) != 0;
                        String voicemailId = statement.isNull(9) ? null : statement.getString(9);
                        String awayVoicemailId = statement.isNull(10) ? null : statement.getString(10);
                        String availabilityHoursJson = statement.isNull(11) ? null : statement.getString(11);
                        AvailabilityHoursEntity availabilityHours = ((AvailabilityHoursConverter) availabilityConverter.getValue()).parse(availabilityHoursJson);
                        String createdAt = statement.isNull(12) ? null : statement.getString(12);
                        String updatedAt = statement.isNull(13) ? null : statement.getString(13);
                        String releasedAt = statement.isNull(14) ? null : statement.getString(14);
                        String mutedUntil = statement.isNull(15) ? null : statement.getString(15);
                        String forward = statement.isNull(16) ? null : statement.getString(16);
                        String ownerId = statement.isNull(17) ? null : statement.getString(17);
                        String groupId = statement.isNull(18) ? null : statement.getString(18);
                        String dndMessageUrl = statement.isNull(19) ? null : statement.getString(19);
                        String voicemailUrl = statement.isNull(20) ? null : statement.getString(20);
                        String awayVoicemailUrl = statement.isNull(21) ? null : statement.getString(21);
                        String color = statement.isNull(22) ? null : statement.getString(22);
                        boolean autoRecord = (int) statement.getLong(23) != 0;
                        boolean isCallTranscriptionEnabled = (int) statement.getLong(24) != 0;
                        PhoneSettingsEntity settings = new PhoneSettingsEntity(autoRecord, isCallTranscriptionEnabled);
                        PhoneNumberEntity phoneNumber = new PhoneNumberEntity(id, sid, number, name, symbol, role, dnd, timeout, voicemail, voicemailId, awayVoicemailId, availabilityHours, createdAt, updatedAt, releasedAt, mutedUntil, forward,
                                ownerId, groupId, dndMessageUrl, voicemailUrl, awayVoicemailUrl, color, settings);
                        List phoneNumberUsers = (List) MapsKt.getValue(users, statement.getString(0));
                        // Plain get, so a number with no PhoneNumberUnreadCount row gets a null
                        // count rather than zero.
                        PhoneNumberUnreadCountEntity unreadCount = (PhoneNumberUnreadCountEntity) unreadCounts.get(statement.getString(0));
                        batch.put(key, new PhoneNumberWithUsersEntity(phoneNumber, phoneNumberUsers, unreadCount));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Replaces the value under each phone number id with a PhoneNumberUnreadCountEntity from
     * PhoneNumberUnreadCount. A number with no row keeps its null placeholder. count is read
     * without a null check and narrowed to int.
     */
    public final void loadPhoneNumberUnreadCounts(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, false, new ChunkTask(this, connection, 1));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `phoneNumberId`,`count` FROM `PhoneNumberUnreadCount` WHERE `phoneNumberId` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                int keyIndex = UiHelpers6.indexOfColumn(statement, "phoneNumberId");
                if (keyIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    String key = statement.getString(keyIndex);
                    if (batch.containsKey(key)) {
                        String phoneNumberId = statement.getString(0);
                        int count = (int) statement.getLong(1);
                        batch.put(key, new PhoneNumberUnreadCountEntity(phoneNumberId, count));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Appends PhoneNumberUser rows under each phone number id, matched on phoneNumberId, which is
     * the third column and so resolves to 2. Only groupId may be NULL; userEntityId, id, email,
     * role and both names are read without a null check. A number with four users gets four
     * entries.
     */
    public final void loadPhoneNumberUsersByPhoneNumberId(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, true, new ChunkTask(this, connection, 5));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `userEntityId`,`id`,`phoneNumberId`,`email`,`groupId`,`role`,`firstName`,`lastName` FROM `PhoneNumberUser` WHERE `phoneNumberId` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                int keyIndex = UiHelpers6.indexOfColumn(statement, "phoneNumberId");
                if (keyIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    List list = (List) batch.get(statement.getString(keyIndex));
                    if (list != null) {
                        String userEntityId = statement.getString(0);
                        String id = statement.getString(1);
                        String phoneNumberId = statement.getString(2);
                        String email = statement.getString(3);
                        String groupId = statement.isNull(4) ? null : statement.getString(4);
                        String role = statement.getString(5);
                        String firstName = statement.getString(6);
                        String lastName = statement.getString(7);
                        list.add(new PhoneNumberUser(userEntityId, id, phoneNumberId, email, groupId, role, firstName, lastName));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Appends MemberWithContact entries under each PhoneNumberUser id. Each user's id from column
     * 1 is passed as a key to loadActiveContactsByPhoneNumbers, which matches keys against
     * contact_phone_number.phoneNumber. A user whose id matches no junction row gets a null
     * contact but is still listed. The key column here is id, second in the SELECT, so it resolves
     * to 1.
     */
    public final void loadPhoneNumberUsersWithContacts(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, true, new ChunkTask(this, connection, 2));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `userEntityId`,`id`,`phoneNumberId`,`email`,`groupId`,`role`,`firstName`,`lastName` FROM `PhoneNumberUser` WHERE `id` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                int keyIndex = UiHelpers6.indexOfColumn(statement, "id");
                if (keyIndex == -1) {
                    return;
                }
                IndexedMap contacts = new IndexedMap(0);
                while (statement.step()) {
                    // The same id value keys the contact map and is read again from column 1 in
                    // the second pass.
                    contacts.put(statement.getString(1), null);
                }
                statement.reset();
                loadActiveContactsByPhoneNumbers(connection, contacts);
                while (statement.step()) {
                    List list = (List) batch.get(statement.getString(keyIndex));
                    if (list != null) {
                        String userEntityId = statement.getString(0);
                        String id = statement.getString(1);
                        String phoneNumberId = statement.getString(2);
                        String email = statement.getString(3);
                        String groupId = statement.isNull(4) ? null : statement.getString(4);
                        String role = statement.getString(5);
                        String firstName = statement.getString(6);
                        String lastName = statement.getString(7);
                        PhoneNumberUser user = new PhoneNumberUser(userEntityId, id, phoneNumberId, email, groupId, role, firstName, lastName);
                        ContactModel contact = (ContactModel) contacts.get(statement.getString(1));
                        list.add(new MemberWithContact(user, contact));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Replaces the value under each user id with a PresenceEntity from Presence. snoozed and
     * onCall are tri-state flags, giving null for NULL, false for 0 and true otherwise. Every
     * other column after userId is a nullable string. Users with no Presence row keep their null
     * placeholder.
     */
    public final void loadPresences(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, false, new ChunkTask(this, connection, 9));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `userId`,`status`,`since`,`awayUntil`,`symbol`,`text`,`snoozed`,`snoozedUntil`,`offlineUntil`,`onCall`,`onCallSid`,`onCallSince`,`onCallLastChecked` FROM `Presence` WHERE `userId` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                // userId is the first column, so this resolves to 0.
                int keyIndex = UiHelpers6.indexOfColumn(statement, "userId");
                if (keyIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    String key = statement.getString(keyIndex);
                    if (batch.containsKey(key)) {
                        String userId = statement.getString(0);
                        String status = statement.isNull(1) ? null : statement.getString(1);
                        String since = statement.isNull(2) ? null : statement.getString(2);
                        String awayUntil = statement.isNull(3) ? null : statement.getString(3);
                        String symbol = statement.isNull(4) ? null : statement.getString(4);
                        String text = statement.isNull(5) ? null : statement.getString(5);
                        Number snoozedValue;
                        if (statement.isNull(6)) {
                            snoozedValue = null;
                        } else {
                            snoozedValue = (int) statement.getLong(6);
                        }
                        Boolean snoozed = snoozedValue != null ? Boolean.valueOf(snoozedValue.intValue() != 0) : null;
                        String snoozedUntil = statement.isNull(7) ? null : statement.getString(7);
                        String offlineUntil = statement.isNull(8) ? null : statement.getString(8);
                        Number onCallValue;
                        if (statement.isNull(9)) {
                            onCallValue = null;
                        } else {
                            onCallValue = (int) statement.getLong(9);
                        }
                        Boolean onCall = onCallValue != null ? Boolean.valueOf(onCallValue.intValue() != 0) : null;
                        String onCallSid = statement.isNull(10) ? null : statement.getString(10);
                        String onCallSince = statement.isNull(11) ? null : statement.getString(11);
                        String onCallLastChecked = statement.isNull(12) ? null : statement.getString(12);
                        batch.put(key, new PresenceEntity(userId, status, since, awayUntil, symbol, text, snoozed, snoozedUntil, offlineUntil, onCall, onCallSid, onCallSince, onCallLastChecked));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Replaces the value under each conversation id with a PinnedConversationEntity from
     * account_settings_pinned_conversation. If a conversation is pinned under two phone numbers,
     * the row returned last is the one left in the map. position is read without a null check and
     * narrowed to int.
     */
    public final void loadPinnedConversations(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, false, new ChunkTask(this, connection, 0));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `phoneNumberId`,`conversationId`,`position` FROM `account_settings_pinned_conversation` WHERE `conversationId` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                int keyIndex = UiHelpers6.indexOfColumn(statement, "conversationId");
                if (keyIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    String key = statement.getString(keyIndex);
                    if (batch.containsKey(key)) {
                        String phoneNumberId = statement.getString(0);
                        String conversationId = statement.getString(1);
                        int position = (int) statement.getLong(2);
                        batch.put(key, new PinnedConversationEntity(phoneNumberId, conversationId, position));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Replaces the value under each activity id with an ActivityCallStatusWithRelationsEntity from
     * activity_call_status. phoneMenuDestination (column 9) is looked up as a PhoneNumber id, a
     * Member id and a contact phone number. forwardDestination (column 10) is looked up as a
     * PhoneNumber number, a Member id and a contact phone number. Each lookup with no match yields
     * null, so a status can carry zero to six resolved destinations.
     */
    public final void loadActivityCallStatuses(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, false, new ChunkRunnable(this, connection, 12));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `activityId`,`status`,`dialSource`,`phoneNumberType`,`userId`,`activityStatus`,`statusReason`,`forwardType`,`forwardedVia`,`phoneMenuDestination`,`forwardDestination`,`phoneMenuSelection`,`branchName`,`neverRang`,`ringAbandoned` FROM `activity_call_status` WHERE `activityId` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                int keyIndex = UiHelpers6.indexOfColumn(statement, "activityId");
                if (keyIndex == -1) {
                    return;
                }
                IndexedMap menuPhoneNumbers = new IndexedMap(0);
                IndexedMap menuMembers = new IndexedMap(0);
                IndexedMap menuContacts = new IndexedMap(0);
                IndexedMap forwardPhoneNumbers = new IndexedMap(0);
                IndexedMap forwardMembers = new IndexedMap(0);
                IndexedMap forwardContacts = new IndexedMap(0);
                // Each destination is read separately for each target map; a NULL destination adds
                // no key, so the children never see a null id.
                while (statement.step()) {
                    String menuDestinationForPhoneNumber;
                    if (statement.isNull(9)) {
                        menuDestinationForPhoneNumber = null;
                    } else {
                        menuDestinationForPhoneNumber = statement.getString(9);
                    }
                    if (menuDestinationForPhoneNumber != null) {
                        menuPhoneNumbers.put(menuDestinationForPhoneNumber, null);
                    }
                    String menuDestinationForMember;
                    if (statement.isNull(9)) {
                        menuDestinationForMember = null;
                    } else {
                        menuDestinationForMember = statement.getString(9);
                    }
                    if (menuDestinationForMember != null) {
                        menuMembers.put(menuDestinationForMember, null);
                    }
                    String menuDestinationForContact;
                    if (statement.isNull(9)) {
                        menuDestinationForContact = null;
                    } else {
                        menuDestinationForContact = statement.getString(9);
                    }
                    if (menuDestinationForContact != null) {
                        menuContacts.put(menuDestinationForContact, null);
                    }
                    String forwardDestinationForPhoneNumber;
                    if (statement.isNull(10)) {
                        forwardDestinationForPhoneNumber = null;
                    } else {
                        forwardDestinationForPhoneNumber = statement.getString(10);
                    }
                    if (forwardDestinationForPhoneNumber != null) {
                        forwardPhoneNumbers.put(forwardDestinationForPhoneNumber, null);
                    }
                    String forwardDestinationForMember;
                    if (statement.isNull(10)) {
                        forwardDestinationForMember = null;
                    } else {
                        forwardDestinationForMember = statement.getString(10);
                    }
                    if (forwardDestinationForMember != null) {
                        forwardMembers.put(forwardDestinationForMember, null);
                    }
                    String forwardDestinationForContact;
                    if (statement.isNull(10)) {
                        forwardDestinationForContact = null;
                    } else {
                        forwardDestinationForContact = statement.getString(10);
                    }
                    if (forwardDestinationForContact != null) {
                        forwardContacts.put(forwardDestinationForContact, null);
                    }
                }
                statement.reset();
                // Six child loads on six separate maps; a destination string that matches nothing
                // leaves a null placeholder in that map.
                loadPhoneNumbersById(connection, menuPhoneNumbers);
                loadMembersWithPhoneNumbers(connection, menuMembers);
                loadActiveContactsByPhoneNumbers(connection, menuContacts);
                // Forward destinations are resolved by PhoneNumber.number through
                // loadPhoneNumbersByNumber, which also attaches users and unread counts, whereas
                // menu destinations use the id-based loader without them.
                loadPhoneNumbersByNumber(connection, forwardPhoneNumbers);
                loadMembersWithPhoneNumbers(connection, forwardMembers);
                loadActiveContactsByPhoneNumbers(connection, forwardContacts);
                while (statement.step()) {
                    String key = statement.getString(keyIndex);
                    if (batch.containsKey(key)) {
                        String activityId = statement.getString(0);
                        String status = statement.isNull(1) ? null : statement.getString(1);
                        String dialSource = statement.isNull(2) ? null : statement.getString(2);
                        String phoneNumberType = statement.isNull(3) ? null : statement.getString(3);
                        String userId = statement.isNull(4) ? null : statement.getString(4);
                        String activityStatus = statement.isNull(5) ? null : statement.getString(5);
                        String statusReason = statement.isNull(6) ? null : statement.getString(6);
                        String forwardType = statement.isNull(7) ? null : statement.getString(7);
                        String forwardedVia = statement.isNull(8) ? null : statement.getString(8);
                        String phoneMenuDestination = statement.isNull(9) ? null : statement.getString(9);
                        String forwardDestination = statement.isNull(10) ? null : statement.getString(10);
                        String phoneMenuSelection = statement.isNull(11) ? null : statement.getString(11);
                        String branchName = statement.isNull(12) ? null : statement.getString(12);
                        Number neverRangValue;
                        if (statement.isNull(13)) {
                            neverRangValue = null;
                        } else {
                            neverRangValue = (int) statement.getLong(13);
                        }
                        // neverRang and ringAbandoned are tri-state: NULL gives null, 0 gives
                        // false, and any other value gives true.
                        Boolean neverRang = neverRangValue != null ? Boolean.valueOf(neverRangValue.intValue() != 0) : null;
                        Number ringAbandonedValue;
                        if (statement.isNull(14)) {
                            ringAbandonedValue = null;
                        } else {
                            ringAbandonedValue = (int) statement.getLong(14);
                        }
                        Boolean ringAbandoned = ringAbandonedValue != null ? Boolean.valueOf(ringAbandonedValue.intValue() != 0) : null;
                        ActivityCallStatusEntity callStatus = new ActivityCallStatusEntity(activityId, status, dialSource, phoneNumberType, userId, activityStatus, statusReason, forwardType, forwardedVia, phoneMenuDestination, forwardDestination, phoneMenuSelection, branchName, neverRang, ringAbandoned);
                        // Second-pass lookups repeat the null guard, so a NULL destination yields
                        // null without touching the maps.
                        String menuDestinationForPhoneNumber;
                        if (statement.isNull(9)) {
                            menuDestinationForPhoneNumber = null;
                        } else {
                            menuDestinationForPhoneNumber = statement.getString(9);
                        }
                        PhoneNumberEntity menuPhoneNumber = menuDestinationForPhoneNumber != null ? (PhoneNumberEntity) menuPhoneNumbers.get(menuDestinationForPhoneNumber) : null;
                        String menuDestinationForMember;
                        if (statement.isNull(9)) {
                            menuDestinationForMember = null;
                        } else {
                            menuDestinationForMember = statement.getString(9);
                        }
                        ConversationMember menuMember = menuDestinationForMember != null ? (ConversationMember) menuMembers.get(menuDestinationForMember) : null;
                        String menuDestinationForContact;
                        if (statement.isNull(9)) {
                            menuDestinationForContact = null;
                        } else {
                            menuDestinationForContact = statement.getString(9);
                        }
                        ContactModel menuContact = menuDestinationForContact != null ? (ContactModel) menuContacts.get(menuDestinationForContact) : null;
                        String forwardDestinationForPhoneNumber;
                        if (statement.isNull(10)) {
                            forwardDestinationForPhoneNumber = null;
                        } else {
                            forwardDestinationForPhoneNumber = statement.getString(10);
                        }
                        PhoneNumberWithUsersEntity forwardPhoneNumber = forwardDestinationForPhoneNumber != null ? (PhoneNumberWithUsersEntity) forwardPhoneNumbers.get(forwardDestinationForPhoneNumber) : null;
                        String forwardDestinationForMember;
                        if (statement.isNull(10)) {
                            forwardDestinationForMember = null;
                        } else {
                            forwardDestinationForMember = statement.getString(10);
                        }
                        ConversationMember forwardMember = forwardDestinationForMember != null ? (ConversationMember) forwardMembers.get(forwardDestinationForMember) : null;
                        String forwardDestinationForContact;
                        if (statement.isNull(10)) {
                            forwardDestinationForContact = null;
                        } else {
                            forwardDestinationForContact = statement.getString(10);
                        }
                        ContactModel forwardContact = forwardDestinationForContact != null ? (ContactModel) forwardContacts.get(forwardDestinationForContact) : null;
                        // Arguments are the status entity followed by the three menu results and
                        // then the three forward results.
                        batch.put(key, new ActivityCallStatusWithRelationsEntity(callStatus, menuPhoneNumber, menuMember, menuContact, forwardPhoneNumber, forwardMember, forwardContact));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Appends ActivityCommentEntity rows from activity_comment under each activity id; it serves
     * loadActivities and loadParentActivities. body and enrichment may be NULL, and the enrichment
     * text goes through the shared lazy converter for every row. id, activityId, userId, status
     * and both timestamps are read without a null check.
     */
    public final void loadActivityComments(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, true, new ChunkRunnable(this, connection, 13));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `id`,`activityId`,`userId`,`status`,`createdAt`,`updatedAt`,`body`,`enrichment` FROM `activity_comment` WHERE `activityId` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                // activityId is the second column, so this resolves to 1.
                int keyIndex = UiHelpers6.indexOfColumn(statement, "activityId");
                if (keyIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    List list = (List) batch.get(statement.getString(keyIndex));
                    if (list != null) {
                        String id = statement.getString(0);
                        String activityId = statement.getString(1);
                        String userId = statement.getString(2);
                        String status = statement.getString(3);
                        String createdAt = statement.getString(4);
                        String updatedAt = statement.getString(5);
                        String body = statement.isNull(6) ? null : statement.getString(6);
                        String enrichmentJson = statement.isNull(7) ? null : statement.getString(7);
                        EnrichmentEntity enrichment = getEnrichmentConverter().parseEnrichment(enrichmentJson);
                        list.add(new ActivityCommentEntity(id, activityId, userId, status, createdAt, updatedAt, body, enrichment));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Appends ActivityLocalAttachmentEntity rows from activity_local_attachment under each
     * activity id; loadActivities passes activity ids and loadDraftActivities passes draft ids.
     * The file column may be NULL and is converted to an okio Path by the lazy PathConverter.
     * duration and size stay 64-bit longs read without a null check.
     */
    public final void loadLocalAttachments(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, true, new ChunkRunnable(this, connection, 6));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `id`,`activityId`,`type`,`uri`,`file`,`duration`,`size` FROM `activity_local_attachment` WHERE `activityId` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                // activityId is the second column, so this resolves to 1.
                int keyIndex = UiHelpers6.indexOfColumn(statement, "activityId");
                if (keyIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    List list = (List) batch.get(statement.getString(keyIndex));
                    if (list != null) {
                        String id = statement.getString(0);
                        String activityId = statement.getString(1);
                        String type = statement.getString(2);
                        String uri = statement.getString(3);
                        String file = statement.isNull(4) ? null : statement.getString(4);
                        Path path = ((PathConverter) pathConverter.getValue()).parsePath(file);
                        long duration = statement.getLong(5);
                        long size = statement.getLong(6);
                        list.add(new ActivityLocalAttachmentEntity(id, activityId, type, uri, path, duration, size));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Appends CallLabelEntity rows under each activity id by joining activity_call_label to
     * call_label on labelId. The activity id is the junction's unaliased column at index 7, read
     * by position with no early return. A label applied to two activities is built once per row,
     * so each activity gets its own instance. Every label column after id may be NULL.
     */
    public final void loadActivityCallLabels(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, true, new ChunkRunnable(this, connection, 11));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `call_label`.`id` AS `id`,`call_label`.`name` AS `name`,`call_label`.`description` AS `description`,`call_label`.`emoji` AS `emoji`,`call_label`.`phoneNumberId` AS `phoneNumberId`,`call_label`.`archivedAt` AS `archivedAt`,`call_label`.`updatedAt` AS `updatedAt`,_junction.`activityId` FROM `activity_call_label` AS _junction INNER JOIN `call_label` ON (_junction.`labelId` = `call_label`.`id`) WHERE _junction.`activityId` IN ("),
                    keyMap.count, ")", connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                while (statement.step()) {
                    // Column 7 is the junction's activityId.
                    List list = (List) batch.get(statement.getString(7));
                    if (list != null) {
                        String id = statement.getString(0);
                        String name = statement.isNull(1) ? null : statement.getString(1);
                        String description = statement.isNull(2) ? null : statement.getString(2);
                        String emoji = statement.isNull(3) ? null : statement.getString(3);
                        String phoneNumberId = statement.isNull(4) ? null : statement.getString(4);
                        String archivedAt = statement.isNull(5) ? null : statement.getString(5);
                        String updatedAt = statement.isNull(6) ? null : statement.getString(6);
                        list.add(new CallLabelEntity(id, name, description, emoji, phoneNumberId, archivedAt, updatedAt));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Replaces the value under each activity id with a CallSummaryEntity from call_summary; title
     * may be NULL. An activity without a row keeps its null placeholder, which loadActivities then
     * passes as a null callSummary.
     */
    public final void loadCallSummaries(DbConnection connection, IndexedMap batch) {
        try {
            ArrayMapKeySet keys = (ArrayMapKeySet) batch.keySet();
            BaseIndexedMap keyMap = keys.map;
            if (keyMap.isEmpty()) {
                return;
            }
            if (batch.count > 999) {
                BatchChunker.chunk(batch, false, new ChunkRunnable(this, connection, 4));
                return;
            }
            SQLiteStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `activityId`,`title` FROM `call_summary` WHERE `activityId` IN ("), keyMap.count, ")",
                    connection);
            Iterator iterator = keys.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                int keyIndex = UiHelpers6.indexOfColumn(statement, "activityId");
                if (keyIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    String key = statement.getString(keyIndex);
                    if (batch.containsKey(key)) {
                        String activityId = statement.getString(0);
                        String title = statement.isNull(1) ? null : statement.getString(1);
                        batch.put(key, new CallSummaryEntity(activityId, title));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so nothing is checked. T is inferred as RuntimeException
        // at each call site, so any Throwable, checked ones included, leaves unwrapped with its
        // original stack trace.
        throw (T) thrown;
    }
}
