/*
 * Looks up one activity by id in the activity table as a Function1 over a SqlDatabase, with
 * queryType choosing how much is loaded. Type 0 makes two passes over one statement: the first
 * collects each matching row's id into twelve per-relation maps, the DAO loaders fill those maps,
 * then the statement is reset and the first row is read into ActivityData and combined with its
 * relation entries into an ActivityBundle. Any other type reads at most one row into a bare
 * ActivityData. Both branches decode enrichment and media through static converters, return null
 * when no row matches, and close the statement on every exit path.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import com.telmelia.storage.room.dao.RelationLoader;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class ActivityQuery implements Function1 {
	/**
	 * Selects the branch in invoke: exactly 0 runs the bundle query with relation loading, and
	 * every other value, negative ones included, falls to the default single-row read.
	 */
	public final int queryType;

	/**
	 * The only bound query parameter, matched against the id column; the type-0 branch binds it
	 * with bindText unconditionally, while the default branch binds SQL NULL when it is null.
	 */
	public final String activityId;
	/**
	 * Source of the relation loaders used only by the type-0 branch and of the enrichment and
	 * media converters touched by both branches.
	 */
	public final RelationLoader dao;

	/**
	 * Stores the three values as given with no checks; nothing runs until invoke is called.
	 */
	public ActivityQuery(String activityId, RelationLoader dao, int queryType) {
		this.queryType = queryType;
		this.activityId = activityId;
		this.dao = dao;
	}

	/**
	 * The argument must be a SqlDatabase or the cast in either branch throws ClassCastException;
	 * the return is an ActivityBundle for type 0, an ActivityData otherwise, or null when no row
	 * matches.
	 */
	@Override
	public final Object invoke(Object p1) {
		switch (queryType) {
			case 0: {
                // The driver prepares the statement and is later passed to every DAO loader, so
                // the relation queries run on the same SqlDatabase.
                SqlDatabase driver = (SqlDatabase) p1;
                // No LIMIT here, unlike the default branch: the first pass walks every row the id
                // matches, though the result read below uses only the first.
                final String _sql = "SELECT * FROM activity WHERE id = ?";
                // The statement is prepared once and reused for both passes below; the finally
                // block closes it whether the method returns a row, returns null or throws.
                final SQLiteStatement _stmt = driver.prepare(_sql);
                try {
                    int _argIndex = 1;
                    // SQLite parameter positions start at 1, so the single placeholder is bound at
                    // index 1.
                    _stmt.bindText(_argIndex, activityId);
                    // Column positions are resolved by name once, before any step, so the reads
                    // below do not depend on the order in which SELECT * returns the columns.
                    final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_stmt, "conversationId");
                    final int _columnIndexOfType = CursorUtil.getColumnIndexOrThrow(_stmt, "type");
                    final int _columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_stmt, "status");
                    final int _columnIndexOfTo = CursorUtil.getColumnIndexOrThrow(_stmt, "to");
                    final int _columnIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_stmt, "from");
                    final int _columnIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_stmt, "direction");
                    final int _columnIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_stmt, "createdBy");
                    final int _columnIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_stmt, "createdAt");
                    final int _columnIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
                    final int _columnIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_stmt, "meta");
                    final int _columnIndexOfBody = CursorUtil.getColumnIndexOrThrow(_stmt, "body");
                    final int _columnIndexOfSentAt = CursorUtil.getColumnIndexOrThrow(_stmt, "sentAt");
                    final int _columnIndexOfEnrichment = CursorUtil.getColumnIndexOrThrow(_stmt, "enrichment");
                    final int _columnIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_stmt, "completedAt");
                    final int _columnIndexOfTranscript = CursorUtil.getColumnIndexOrThrow(_stmt, "transcript");
                    final int _columnIndexOfInitiatedAt = CursorUtil.getColumnIndexOrThrow(_stmt, "initiatedAt");
                    final int _columnIndexOfAnsweredAt = CursorUtil.getColumnIndexOrThrow(_stmt, "answeredAt");
                    final int _columnIndexOfAnsweredBy = CursorUtil.getColumnIndexOrThrow(_stmt, "answeredBy");
                    final int _columnIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_stmt, "duration");
                    final int _columnIndexOfSummarizationStatus = CursorUtil.getColumnIndexOrThrow(_stmt, "summarizationStatus");
                    final int _columnIndexOfRecordingStatus = CursorUtil.getColumnIndexOrThrow(_stmt, "recordingStatus");
                    final int _columnIndexOfSid = CursorUtil.getColumnIndexOrThrow(_stmt, "sid");
                    final int _columnIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_stmt, "media");
                    // Each map is keyed by activity id and handed to one DAO loader after the
                    // first pass; every id gets an entry before loading, so the later lookups by
                    // id find a key.
                    final BatchMap _collectionlocalAttachmentsEntity = new BatchMap(0);
                    final BatchMap _collectionactivityReactionsEntity = new BatchMap(0);
                    final BatchMap _collectionactivityCommentsEntity = new BatchMap(0);
                    final BatchMap _collectioncallSummariesEntity = new BatchMap(0);
                    final BatchMap _collectioncallSummaryItemsEntity = new BatchMap(0);
                    final BatchMap _collectioncallSummaryNextStepsEntity = new BatchMap(0);
                    final BatchMap _collectioncallSummaryJobsEntity = new BatchMap(0);
                    final BatchMap _collectioncallSummaryJobStepsEntity = new BatchMap(0);
                    final BatchMap _collectioncallTranscriptsEntity = new BatchMap(0);
                    final BatchMap _collectionactivityCallStatusesEntity = new BatchMap(0);
                    final BatchMap _collectionactivityCallLabelsEntity = new BatchMap(0);
                    final BatchMap _collectionparentActivitiesEntity = new BatchMap(0);
                    // First pass: every matching row contributes its id to all twelve maps, so
                    // each loader sees the full set of ids before any relation rows are read.
                    while (_stmt.step()) {
                        // Rows are only scanned for their ids here; no other column is read in
                        // this pass.
                        final String _key = _stmt.getString(_columnIndexOfId);
                        // The containsKey guard means a repeated id keeps the one list already
                        // placed for it rather than getting a fresh one.
                        if (!_collectionlocalAttachmentsEntity.containsKey(_key)) {
                            _collectionlocalAttachmentsEntity.put(_key, new ArrayList<>());
                        }
                        // The id is re-read from the current row for each map; every read in one
                        // iteration returns the same value, so all relation maps end up with the
                        // same key set.
                        final String _key_1 = _stmt.getString(_columnIndexOfId);
                        if (!_collectionactivityReactionsEntity.containsKey(_key_1)) {
                            _collectionactivityReactionsEntity.put(_key_1, new ArrayList<>());
                        }
                        final String _key_2 = _stmt.getString(_columnIndexOfId);
                        if (!_collectionactivityCommentsEntity.containsKey(_key_2)) {
                            _collectionactivityCommentsEntity.put(_key_2, new ArrayList<>());
                        }
                        final String _key_3 = _stmt.getString(_columnIndexOfId);
                        // Single-valued relations get a null placeholder instead of a list;
                        // putting null again for a repeated id changes nothing, so no guard is
                        // needed.
                        _collectioncallSummariesEntity.put(_key_3, null);
                        final String _key_4 = _stmt.getString(_columnIndexOfId);
                        if (!_collectioncallSummaryItemsEntity.containsKey(_key_4)) {
                            _collectioncallSummaryItemsEntity.put(_key_4, new ArrayList<>());
                        }
                        final String _key_5 = _stmt.getString(_columnIndexOfId);
                        if (!_collectioncallSummaryNextStepsEntity.containsKey(_key_5)) {
                            _collectioncallSummaryNextStepsEntity.put(_key_5, new ArrayList<>());
                        }
                        final String _key_6 = _stmt.getString(_columnIndexOfId);
                        if (!_collectioncallSummaryJobsEntity.containsKey(_key_6)) {
                            _collectioncallSummaryJobsEntity.put(_key_6, new ArrayList<>());
                        }
                        final String _key_7 = _stmt.getString(_columnIndexOfId);
                        if (!_collectioncallSummaryJobStepsEntity.containsKey(_key_7)) {
                            _collectioncallSummaryJobStepsEntity.put(_key_7, new ArrayList<>());
                        }
                        final String _key_8 = _stmt.getString(_columnIndexOfId);
                        // Transcripts and call statuses likewise start as null per id and are
                        // later read with plain get.
                        _collectioncallTranscriptsEntity.put(_key_8, null);
                        final String _key_9 = _stmt.getString(_columnIndexOfId);
                        _collectionactivityCallStatusesEntity.put(_key_9, null);
                        final String _key_10 = _stmt.getString(_columnIndexOfId);
                        if (!_collectionactivityCallLabelsEntity.containsKey(_key_10)) {
                            _collectionactivityCallLabelsEntity.put(_key_10, new ArrayList<>());
                        }
                        final String _key_11 = _stmt.getString(_columnIndexOfId);
                        // Parent activity is single-valued too; its placeholder may remain null
                        // when the loader finds nothing for the id.
                        _collectionparentActivitiesEntity.put(_key_11, null);
                    }
                    // Rewinds the statement so the second step below executes the query again;
                    // SQLite keeps parameter bindings across a reset, so the same id is still
                    // bound.
                    _stmt.reset();
                    // The loaders run only after the first pass has finished and the statement has
                    // been reset, and each receives the same driver along with one of the id-keyed
                    // maps to fill.
                    dao.loadLocalAttachments(driver, _collectionlocalAttachmentsEntity);
                    dao.loadActivityReactions(driver, _collectionactivityReactionsEntity);
                    dao.loadActivityComments(driver, _collectionactivityCommentsEntity);
                    // Summaries, transcripts, call statuses and parent activities use maps whose
                    // values start as null, so an id with no related row may still map to null
                    // after loading.
                    dao.loadCallSummaries(driver, _collectioncallSummariesEntity);
                    dao.loadCallSummaryItems(driver, _collectioncallSummaryItemsEntity);
                    dao.loadCallSummaryNextSteps(driver, _collectioncallSummaryNextStepsEntity);
                    dao.loadCallSummaryJobs(driver, _collectioncallSummaryJobsEntity);
                    dao.loadCallSummaryJobSteps(driver, _collectioncallSummaryJobStepsEntity);
                    dao.loadCallTranscripts(driver, _collectioncallTranscriptsEntity);
                    dao.loadActivityCallStatuses(driver, _collectionactivityCallStatusesEntity);
                    // Every read below waits until all twelve loaders have returned, so each map
                    // is complete before any lookup.
                    dao.loadActivityCallLabels(driver, _collectionactivityCallLabelsEntity);
                    dao.loadParentActivities(driver, _collectionparentActivitiesEntity);
                    final ActivityBundle _result;
                    // Second pass: only the first row is turned into a result, even if the first
                    // pass saw more than one row for the id; no row gives null.
                    if (_stmt.step()) {
                        // The row data is assembled first, then the relation values are looked up
                        // and wrapped together with it.
                        final ActivityData _tmpData;
                        final String _tmpId;
                        // The id, conversationId, to, from, direction, createdAt and media columns
                        // are read without an isNull check, while every other text or integer
                        // column goes through the isNull pattern below.
                        _tmpId = _stmt.getString(_columnIndexOfId);
                        final String _tmpConversationId;
                        _tmpConversationId = _stmt.getString(_columnIndexOfConversationId);
                        final String _tmpType;
                        // Nullable columns are tested with isNull first so an SQL NULL becomes a
                        // Java null rather than whatever getString returns for it.
                        if (_stmt.isNull(_columnIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _stmt.getString(_columnIndexOfType);
                        }
                        final String _tmpStatus;
                        if (_stmt.isNull(_columnIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _stmt.getString(_columnIndexOfStatus);
                        }
                        final String _tmpTo;
                        _tmpTo = _stmt.getString(_columnIndexOfTo);
                        final String _tmpFrom;
                        _tmpFrom = _stmt.getString(_columnIndexOfFrom);
                        final String _tmpDirection;
                        _tmpDirection = _stmt.getString(_columnIndexOfDirection);
                        final String _tmpCreatedBy;
                        if (_stmt.isNull(_columnIndexOfCreatedBy)) {
                            _tmpCreatedBy = null;
                        } else {
                            _tmpCreatedBy = _stmt.getString(_columnIndexOfCreatedBy);
                        }
                        final String _tmpCreatedAt;
                        _tmpCreatedAt = _stmt.getString(_columnIndexOfCreatedAt);
                        final String _tmpUpdatedAt;
                        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                            _tmpUpdatedAt = null;
                        } else {
                            _tmpUpdatedAt = _stmt.getString(_columnIndexOfUpdatedAt);
                        }
                        final String _tmpMeta;
                        if (_stmt.isNull(_columnIndexOfMeta)) {
                            _tmpMeta = null;
                        } else {
                            _tmpMeta = _stmt.getString(_columnIndexOfMeta);
                        }
                        final String _tmpBody;
                        if (_stmt.isNull(_columnIndexOfBody)) {
                            _tmpBody = null;
                        } else {
                            _tmpBody = _stmt.getString(_columnIndexOfBody);
                        }
                        final String _tmpSentAt;
                        if (_stmt.isNull(_columnIndexOfSentAt)) {
                            _tmpSentAt = null;
                        } else {
                            _tmpSentAt = _stmt.getString(_columnIndexOfSentAt);
                        }
                        // Enrichment is read as raw text or null, then converted into an
                        // ActivityEnrichment.
                        final ActivityEnrichment _tmpEnrichment;
                        final String _tmp;
                        if (_stmt.isNull(_columnIndexOfEnrichment)) {
                            _tmp = null;
                        } else {
                            _tmp = _stmt.getString(_columnIndexOfEnrichment);
                        }
                        // getClass() on the converter only dereferences it, failing with
                        // NullPointerException if the DAO returns no converter; the conversion
                        // itself is the static toEnrichment call, which also receives null when
                        // the column is NULL.
                        dao.getEnrichmentConverter().getClass();
                        _tmpEnrichment = ActivityStatusConverter.toEnrichment(_tmp);

                        final String _tmpCompletedAt;
                        if (_stmt.isNull(_columnIndexOfCompletedAt)) {
                            _tmpCompletedAt = null;
                        } else {
                            _tmpCompletedAt = _stmt.getString(_columnIndexOfCompletedAt);
                        }
                        final String _tmpTranscript;
                        if (_stmt.isNull(_columnIndexOfTranscript)) {
                            _tmpTranscript = null;
                        } else {
                            _tmpTranscript = _stmt.getString(_columnIndexOfTranscript);
                        }
                        final String _tmpInitiatedAt;
                        if (_stmt.isNull(_columnIndexOfInitiatedAt)) {
                            _tmpInitiatedAt = null;
                        } else {
                            _tmpInitiatedAt = _stmt.getString(_columnIndexOfInitiatedAt);
                        }
                        final String _tmpAnsweredAt;
                        if (_stmt.isNull(_columnIndexOfAnsweredAt)) {
                            _tmpAnsweredAt = null;
                        } else {
                            _tmpAnsweredAt = _stmt.getString(_columnIndexOfAnsweredAt);
                        }
                        final String _tmpAnsweredBy;
                        if (_stmt.isNull(_columnIndexOfAnsweredBy)) {
                            _tmpAnsweredBy = null;
                        } else {
                            _tmpAnsweredBy = _stmt.getString(_columnIndexOfAnsweredBy);
                        }
                        // Duration is the only numeric column; it is boxed into Integer so a NULL
                        // duration stays null rather than becoming 0.
                        final Integer _tmpDuration;
                        if (_stmt.isNull(_columnIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            // The column is read as a long and narrowed to int, keeping only the
                            // low 32 bits: a stored 4294967297 becomes 1.
                            _tmpDuration = (int) (_stmt.getLong(_columnIndexOfDuration));
                        }
                        final String _tmpSummarizationStatus;
                        if (_stmt.isNull(_columnIndexOfSummarizationStatus)) {
                            _tmpSummarizationStatus = null;
                        } else {
                            _tmpSummarizationStatus = _stmt.getString(_columnIndexOfSummarizationStatus);
                        }
                        final String _tmpRecordingStatus;
                        if (_stmt.isNull(_columnIndexOfRecordingStatus)) {
                            _tmpRecordingStatus = null;
                        } else {
                            _tmpRecordingStatus = _stmt.getString(_columnIndexOfRecordingStatus);
                        }
                        final String _tmpSid;
                        if (_stmt.isNull(_columnIndexOfSid)) {
                            _tmpSid = null;
                        } else {
                            _tmpSid = _stmt.getString(_columnIndexOfSid);
                        }
                        // Media has no isNull check, so its raw text goes straight to decodeList.
                        List _tmpMedia;
                        final String _tmp_1;
                        _tmp_1 = _stmt.getString(_columnIndexOfMedia);

                        // Same dereference-only check as for the enrichment converter; decodeList
                        // is given the media text directly since that column has no isNull branch.
                        dao.getMediaConverter().getClass();
                        _tmpMedia = ListConverter.decodeList(_tmp_1);

                        // Arguments are positional, so their order must match the ActivityData
                        // constructor; several neighbours are all String, so a reordering here
                        // would swap values without a compile error.
                        _tmpData = new ActivityData(_tmpId,_tmpConversationId,_tmpType,_tmpStatus,_tmpTo,_tmpFrom,_tmpDirection,_tmpCreatedBy,_tmpCreatedAt,_tmpUpdatedAt,_tmpMeta,_tmpBody,_tmpSentAt,_tmpEnrichment,_tmpCompletedAt,_tmpTranscript,_tmpInitiatedAt,_tmpAnsweredAt,_tmpAnsweredBy,_tmpDuration,_tmpSummarizationStatus,_tmpRecordingStatus,_tmpSid,_tmpMedia);
                        final List _tmpLocalAttachments;
                        // Each relation lookup re-reads the id from the current row, whose id was
                        // seeded into every map during the first pass.
                        final String _key_12 = _stmt.getString(_columnIndexOfId);

                        // getValue throws NoSuchElementException for a missing key, which cannot
                        // happen here because the first pass seeded a list for every id it read,
                        // including this row's.
                        _tmpLocalAttachments = (List) MapsKt.getValue(_collectionlocalAttachmentsEntity, _key_12);
                        final List _tmpReactions;
                        final String _key_13 = _stmt.getString(_columnIndexOfId);

                        _tmpReactions = (List) MapsKt.getValue(_collectionactivityReactionsEntity, _key_13);
                        final List _tmpComments;
                        final String _key_14 = _stmt.getString(_columnIndexOfId);

                        _tmpComments = (List) MapsKt.getValue(_collectionactivityCommentsEntity, _key_14);
                        final ActivityMetadata _tmpSummary;
                        final String _key_15 = _stmt.getString(_columnIndexOfId);

                        // Plain get is used for single-valued relations, so a placeholder the
                        // loader left null comes through as a null field.
                        _tmpSummary = (ActivityMetadata) _collectioncallSummariesEntity.get(_key_15);
                        final List _tmpSummaryItems;
                        final String _key_16 = _stmt.getString(_columnIndexOfId);

                        _tmpSummaryItems = (List) MapsKt.getValue(_collectioncallSummaryItemsEntity, _key_16);
                        final List _tmpNextSteps;
                        final String _key_17 = _stmt.getString(_columnIndexOfId);

                        _tmpNextSteps = (List) MapsKt.getValue(_collectioncallSummaryNextStepsEntity, _key_17);
                        final List _tmpJobEnrichments;
                        final String _key_18 = _stmt.getString(_columnIndexOfId);

                        _tmpJobEnrichments = (List) MapsKt.getValue(_collectioncallSummaryJobsEntity, _key_18);
                        final List _tmpJobSteps;
                        final String _key_19 = _stmt.getString(_columnIndexOfId);

                        _tmpJobSteps = (List) MapsKt.getValue(_collectioncallSummaryJobStepsEntity, _key_19);
                        final ActivityTranscript _tmpTranscript_1;
                        final String _key_20 = _stmt.getString(_columnIndexOfId);

                        // This transcript comes from the relation map and is separate from the
                        // transcript text column read into ActivityData above.
                        _tmpTranscript_1 = (ActivityTranscript) _collectioncallTranscriptsEntity.get(_key_20);
                        final ActivityCallStatusBundle _tmpCallStatusBundle;
                        final String _key_21 = _stmt.getString(_columnIndexOfId);

                        // The call status bundle may be null when the loader left the placeholder
                        // in place.
                        _tmpCallStatusBundle = (ActivityCallStatusBundle) _collectionactivityCallStatusesEntity.get(_key_21);
                        final List _tmpCallLabels;
                        final String _key_22 = _stmt.getString(_columnIndexOfId);

                        // Like the other list relations, the value is whatever list the loader
                        // left under this id, starting from the empty one seeded in the first
                        // pass.
                        _tmpCallLabels = (List) MapsKt.getValue(_collectionactivityCallLabelsEntity, _key_22);
                        final ActivityAttachment _tmpParentActivity;
                        final String _key_23 = _stmt.getString(_columnIndexOfId);

                        // Parent activity is read with plain get and may be null.
                        _tmpParentActivity = (ActivityAttachment) _collectionparentActivitiesEntity.get(_key_23);
                        // The bundle combines the row data with the twelve relation values, in the
                        // order the ActivityBundle constructor expects.
                        _result = new ActivityBundle(_tmpData,_tmpLocalAttachments,_tmpReactions,_tmpComments,_tmpSummary,_tmpSummaryItems,_tmpNextSteps,_tmpJobEnrichments,_tmpJobSteps,_tmpTranscript_1,_tmpCallStatusBundle,_tmpCallLabels,_tmpParentActivity);
                    } else {
                        // No row after the reset yields null rather than an empty bundle.
                        _result = null;
                    }
                    // Returning inside try still runs the finally block, so the statement is
                    // closed after the result is chosen.
                    return _result;
                } finally {
                    // Closing here also covers exceptions from getColumnIndexOrThrow, the loaders
                    // and the converters, since all of them run inside the try.
                    _stmt.close();
                }
            }
			// Default branch: a single-step read returning just the activity's own columns, with
			// no relation maps and no DAO loaders.
			default: {
                SqlDatabase driver = (SqlDatabase) p1;
                // LIMIT 1 caps the result set at one row, matching the single step taken below.
                final String _sql = "SELECT * FROM activity WHERE id = ? LIMIT 1";
                final SQLiteStatement _stmt = driver.prepare(_sql);
                try {
                    int _argIndex = 1;
                    // A null id is bound as SQL NULL; because id = NULL is never true in SQL, that
                    // query matches no row and the method returns null.
                    if (activityId == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, activityId);
                    }
                    // Same by-name column lookup and per-column null handling as the type-0
                    // branch, so a column added to ActivityData needs matching changes in both.
                    final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_stmt, "conversationId");
                    final int _columnIndexOfType = CursorUtil.getColumnIndexOrThrow(_stmt, "type");
                    final int _columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_stmt, "status");
                    final int _columnIndexOfTo = CursorUtil.getColumnIndexOrThrow(_stmt, "to");
                    final int _columnIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_stmt, "from");
                    final int _columnIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_stmt, "direction");
                    final int _columnIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_stmt, "createdBy");
                    final int _columnIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_stmt, "createdAt");
                    final int _columnIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
                    final int _columnIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_stmt, "meta");
                    final int _columnIndexOfBody = CursorUtil.getColumnIndexOrThrow(_stmt, "body");
                    final int _columnIndexOfSentAt = CursorUtil.getColumnIndexOrThrow(_stmt, "sentAt");
                    final int _columnIndexOfEnrichment = CursorUtil.getColumnIndexOrThrow(_stmt, "enrichment");
                    final int _columnIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_stmt, "completedAt");
                    final int _columnIndexOfTranscript = CursorUtil.getColumnIndexOrThrow(_stmt, "transcript");
                    final int _columnIndexOfInitiatedAt = CursorUtil.getColumnIndexOrThrow(_stmt, "initiatedAt");
                    final int _columnIndexOfAnsweredAt = CursorUtil.getColumnIndexOrThrow(_stmt, "answeredAt");
                    final int _columnIndexOfAnsweredBy = CursorUtil.getColumnIndexOrThrow(_stmt, "answeredBy");
                    final int _columnIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_stmt, "duration");
                    final int _columnIndexOfSummarizationStatus = CursorUtil.getColumnIndexOrThrow(_stmt, "summarizationStatus");
                    final int _columnIndexOfRecordingStatus = CursorUtil.getColumnIndexOrThrow(_stmt, "recordingStatus");
                    final int _columnIndexOfSid = CursorUtil.getColumnIndexOrThrow(_stmt, "sid");
                    final int _columnIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_stmt, "media");
                    // The result here is the row data itself, not a bundle, so callers of this
                    // type get no relation fields.
                    final ActivityData _result;
                    // Only one step is taken and no reset is needed, since the statement is read
                    // once.
                    if (_stmt.step()) {
                        final String _tmpId;
                        _tmpId = _stmt.getString(_columnIndexOfId);
                        final String _tmpConversationId;
                        _tmpConversationId = _stmt.getString(_columnIndexOfConversationId);
                        final String _tmpType;
                        if (_stmt.isNull(_columnIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _stmt.getString(_columnIndexOfType);
                        }
                        final String _tmpStatus;
                        if (_stmt.isNull(_columnIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _stmt.getString(_columnIndexOfStatus);
                        }
                        final String _tmpTo;
                        _tmpTo = _stmt.getString(_columnIndexOfTo);
                        final String _tmpFrom;
                        _tmpFrom = _stmt.getString(_columnIndexOfFrom);
                        final String _tmpDirection;
                        _tmpDirection = _stmt.getString(_columnIndexOfDirection);
                        final String _tmpCreatedBy;
                        if (_stmt.isNull(_columnIndexOfCreatedBy)) {
                            _tmpCreatedBy = null;
                        } else {
                            _tmpCreatedBy = _stmt.getString(_columnIndexOfCreatedBy);
                        }
                        final String _tmpCreatedAt;
                        _tmpCreatedAt = _stmt.getString(_columnIndexOfCreatedAt);
                        final String _tmpUpdatedAt;
                        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                            _tmpUpdatedAt = null;
                        } else {
                            _tmpUpdatedAt = _stmt.getString(_columnIndexOfUpdatedAt);
                        }
                        final String _tmpMeta;
                        if (_stmt.isNull(_columnIndexOfMeta)) {
                            _tmpMeta = null;
                        } else {
                            _tmpMeta = _stmt.getString(_columnIndexOfMeta);
                        }
                        final String _tmpBody;
                        if (_stmt.isNull(_columnIndexOfBody)) {
                            _tmpBody = null;
                        } else {
                            _tmpBody = _stmt.getString(_columnIndexOfBody);
                        }
                        final String _tmpSentAt;
                        if (_stmt.isNull(_columnIndexOfSentAt)) {
                            _tmpSentAt = null;
                        } else {
                            _tmpSentAt = _stmt.getString(_columnIndexOfSentAt);
                        }
                        // Enrichment conversion matches the type-0 branch: NULL columns reach
                        // toEnrichment as null.
                        final ActivityEnrichment _tmpEnrichment;
                        final String _tmp;
                        if (_stmt.isNull(_columnIndexOfEnrichment)) {
                            _tmp = null;
                        } else {
                            _tmp = _stmt.getString(_columnIndexOfEnrichment);
                        }
                        dao.getEnrichmentConverter().getClass();
                        _tmpEnrichment = ActivityStatusConverter.toEnrichment(_tmp);

                        final String _tmpCompletedAt;
                        if (_stmt.isNull(_columnIndexOfCompletedAt)) {
                            _tmpCompletedAt = null;
                        } else {
                            _tmpCompletedAt = _stmt.getString(_columnIndexOfCompletedAt);
                        }
                        final String _tmpTranscript;
                        if (_stmt.isNull(_columnIndexOfTranscript)) {
                            _tmpTranscript = null;
                        } else {
                            _tmpTranscript = _stmt.getString(_columnIndexOfTranscript);
                        }
                        final String _tmpInitiatedAt;
                        if (_stmt.isNull(_columnIndexOfInitiatedAt)) {
                            _tmpInitiatedAt = null;
                        } else {
                            _tmpInitiatedAt = _stmt.getString(_columnIndexOfInitiatedAt);
                        }
                        final String _tmpAnsweredAt;
                        if (_stmt.isNull(_columnIndexOfAnsweredAt)) {
                            _tmpAnsweredAt = null;
                        } else {
                            _tmpAnsweredAt = _stmt.getString(_columnIndexOfAnsweredAt);
                        }
                        final String _tmpAnsweredBy;
                        if (_stmt.isNull(_columnIndexOfAnsweredBy)) {
                            _tmpAnsweredBy = null;
                        } else {
                            _tmpAnsweredBy = _stmt.getString(_columnIndexOfAnsweredBy);
                        }
                        // Same long-to-int narrowing as in the type-0 branch.
                        final Integer _tmpDuration;
                        if (_stmt.isNull(_columnIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = (int) (_stmt.getLong(_columnIndexOfDuration));
                        }
                        final String _tmpSummarizationStatus;
                        if (_stmt.isNull(_columnIndexOfSummarizationStatus)) {
                            _tmpSummarizationStatus = null;
                        } else {
                            _tmpSummarizationStatus = _stmt.getString(_columnIndexOfSummarizationStatus);
                        }
                        final String _tmpRecordingStatus;
                        if (_stmt.isNull(_columnIndexOfRecordingStatus)) {
                            _tmpRecordingStatus = null;
                        } else {
                            _tmpRecordingStatus = _stmt.getString(_columnIndexOfRecordingStatus);
                        }
                        final String _tmpSid;
                        if (_stmt.isNull(_columnIndexOfSid)) {
                            _tmpSid = null;
                        } else {
                            _tmpSid = _stmt.getString(_columnIndexOfSid);
                        }
                        List _tmpMedia;
                        final String _tmp_1;
                        _tmp_1 = _stmt.getString(_columnIndexOfMedia);

                        dao.getMediaConverter().getClass();
                        _tmpMedia = ListConverter.decodeList(_tmp_1);

                        // The row becomes the return value directly, without relation data.
                        _result = new ActivityData(_tmpId,_tmpConversationId,_tmpType,_tmpStatus,_tmpTo,_tmpFrom,_tmpDirection,_tmpCreatedBy,_tmpCreatedAt,_tmpUpdatedAt,_tmpMeta,_tmpBody,_tmpSentAt,_tmpEnrichment,_tmpCompletedAt,_tmpTranscript,_tmpInitiatedAt,_tmpAnsweredAt,_tmpAnsweredBy,_tmpDuration,_tmpSummarizationStatus,_tmpRecordingStatus,_tmpSid,_tmpMedia);
                    } else {
                        // No row, including the null-id case, gives null.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed on every exit, including a throw from the converters.
                    _stmt.close();
                }
            }
		}
	}

}
