/*
 * Runs one of three activity-comment reads against the SQLiteConnection passed to invoke, chosen
 * by mode: 0 lists every comment of an activity with its media, attachment and reaction lists, 1
 * loads one comment by id with the same lists, and any other mode loads one bare comment entity.
 * The two relation modes step through the result twice: the first pass registers each comment id
 * as a key in three IndexedMaps, the loader is handed those maps, and after reset the second pass
 * builds entities and attaches the mapped lists. Every statement is closed in finally, and any
 * throwable is rethrown unchecked.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class ActivityCommentQuery implements Function1 {
    /**
     * Selects the query branch in invoke: 0 for the per-activity list, 1 for one comment with
     * relations, any other value for one bare entity.
     */
    public final int mode;
    /**
     * Text bound to the single query parameter; mode 0 matches it against activityId, while the
     * other modes match it against the comment id column.
     */
    public final String activityId;
    /**
     * Supplies the three relation loaders used by modes 0 and 1.
     */
    public final ActivityCommentLoader relationLoader;

    public ActivityCommentQuery(String str, ActivityCommentLoader activityCommentLoader, int i) {
        this.mode = i;
        this.activityId = str;
        this.relationLoader = activityCommentLoader;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            ArrayList arrayList;
            ActivityCommentEntity activityCommentEntity;
            ActivityCommentWithRelations commentWithRelations;
            int i = this.mode;
            ActivityCommentLoader activityCommentLoader = this.relationLoader;
            String str = this.activityId;
            switch (i) {
                case 0:
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    // The inner select keeps the local metadata createdAt when a row exists there
                    // and otherwise the comment's own createdAt, via COALESCE over the LEFT JOIN,
                    // and orders by that value; the outer select fixes eight columns so positions
                    // 0 to 7 are read directly. Example: a comment with stored createdAt B and
                    // local createdAt A sorts and reports A; with no metadata row the joined value
                    // is null and B is used.
                    SQLiteStatement stmt = _connection.prepare("SELECT `id`, `activityId`, `userId`, `status`, `updatedAt`, `body`, `enrichment`, `createdAt` FROM (\n        SELECT \n        activity_comment.id, activity_comment.activityId, activity_comment.userId, activity_comment.status,\n        activity_comment.updatedAt, activity_comment.body, activity_comment.enrichment,\n        activity_comment.createdAt as activityCommentCreatedAt, \n        activity_comment_local_metadata.createdAt as localCommentCreatedAt, \n        COALESCE(activity_comment_local_metadata.createdAt, activity_comment.createdAt) as createdAt\n        FROM activity_comment \n        LEFT JOIN activity_comment_local_metadata ON activity_comment_local_metadata.id = activity_comment.id\n        WHERE activityId = ?\n        ORDER BY createdAt ASC\n        )");
                    try {
                        stmt.bindText(1, str);
                        // One map per relation, keyed by comment id: media, attachments and
                        // reactions, in the order of the loader calls below.
                        IndexedMap indexedMap = new IndexedMap(0);
                        IndexedMap indexedMap2 = new IndexedMap(0);
                        IndexedMap indexedMap3 = new IndexedMap(0);
                        // First pass only collects keys: every returned id gets an empty list in
                        // each map, and the containsKey check keeps a repeated id from replacing
                        // its list.
                        while (stmt.step()) {
                            String string = stmt.getString(0);
                            if (!indexedMap.containsKey(string)) {
                                indexedMap.put(string, new ArrayList());
                            }
                            String string2 = stmt.getString(0);
                            if (!indexedMap2.containsKey(string2)) {
                                indexedMap2.put(string2, new ArrayList());
                            }
                            String string3 = stmt.getString(0);
                            if (!indexedMap3.containsKey(string3)) {
                                indexedMap3.put(string3, new ArrayList());
                            }
                        }
                        // Rewinds the statement so the second loop re-reads the same rows; without
                        // it step would return false at once and the result would be empty.
                        stmt.reset();
                        // The loaders receive maps keyed by every row id; the lists read in the
                        // second pass are whatever the maps hold after these three calls.
                        activityCommentLoader.loadMedia(_connection, indexedMap);
                        activityCommentLoader.loadAttachments(_connection, indexedMap2);
                        activityCommentLoader.loadReactions(_connection, indexedMap3);
                        ArrayList arrayList3 = new ArrayList();
                        while (stmt.step()) {
                            String id = stmt.getString(0);
                            String activityId = stmt.getString(1);
                            String userId = stmt.getString(2);
                            String status = stmt.getString(3);
                            String updatedAt = stmt.getString(4);
                            // Only body and enrichment are read as nullable; the other columns are
                            // read with getString directly.
                            String body = stmt.isNull(5) ? null : stmt.getString(5);
                            String enrichmentString = stmt.isNull(6) ? null : stmt.getString(6);
                            activityCommentLoader.getDao().getClass();
                            EnrichmentEntity enrichmentEntity = EnrichmentConverter.toEnrichment(enrichmentString);
                            // Column 7 is the coalesced createdAt and goes in the fifth argument,
                            // the same position the by-id branches fill from the createdAt column.
                            ActivityCommentEntity activityCommentEntity3 = new ActivityCommentEntity(id, activityId, userId, status, stmt.getString(7), updatedAt, body, enrichmentEntity);
                            // getValue throws when a key is absent, which cannot happen here
                            // because the first pass added every id to all three maps.
                            List list5 = (List) MapsKt.getValue(indexedMap, stmt.getString(0));
                            List list7 = (List) MapsKt.getValue(indexedMap2, stmt.getString(0));
                            List list8 = (List) MapsKt.getValue(indexedMap3, stmt.getString(0));
                            arrayList3.add(new ActivityCommentWithRelations(activityCommentEntity3, list5, list7, list8));
                        }
                        arrayList = arrayList3;
                        // Rows come back in createdAt order; no matching rows give an empty list.
                        return arrayList;
                    } finally {
                        stmt.close();
                    }
                case 1:
                    SQLiteConnection _connection2 = (SQLiteConnection) obj;
                    // Mode 1 uses SELECT *, so column positions are looked up by name below
                    // instead of fixed indices.
                    SQLiteStatement stmt3 = _connection2.prepare("SELECT * FROM activity_comment WHERE id = ?");
                    try {
                        stmt3.bindText(1, str);
                        int columnIndexOrThrow = UiHelpers6.getColumnIndexOrThrow(stmt3, "id");
                        int columnIndexOrThrow2 = UiHelpers6.getColumnIndexOrThrow(stmt3, "activityId");
                        int columnIndexOrThrow3 = UiHelpers6.getColumnIndexOrThrow(stmt3, "userId");
                        int columnIndexOrThrow4 = UiHelpers6.getColumnIndexOrThrow(stmt3, "status");
                        int columnIndexOrThrow5 = UiHelpers6.getColumnIndexOrThrow(stmt3, "createdAt");
                        int columnIndexOrThrow6 = UiHelpers6.getColumnIndexOrThrow(stmt3, "updatedAt");
                        int columnIndexOrThrow7 = UiHelpers6.getColumnIndexOrThrow(stmt3, "body");
                        int columnIndexOrThrow8 = UiHelpers6.getColumnIndexOrThrow(stmt3, "enrichment");
                        IndexedMap indexedMap6 = new IndexedMap(0);
                        IndexedMap indexedMap7 = new IndexedMap(0);
                        IndexedMap indexedMap8 = new IndexedMap(0);
                        // Same key-collecting pass as mode 0, keyed by the id column.
                        while (stmt3.step()) {
                            String string4 = stmt3.getString(columnIndexOrThrow);
                            if (!indexedMap6.containsKey(string4)) {
                                indexedMap6.put(string4, new ArrayList());
                            }
                            String string5 = stmt3.getString(columnIndexOrThrow);
                            if (!indexedMap7.containsKey(string5)) {
                                indexedMap7.put(string5, new ArrayList());
                            }
                            String string6 = stmt3.getString(columnIndexOrThrow);
                            if (!indexedMap8.containsKey(string6)) {
                                indexedMap8.put(string6, new ArrayList());
                            }
                        }
                        // Copy of the id column index, used for the relation lookups after reset.
                        int i2 = columnIndexOrThrow;
                        stmt3.reset();
                        activityCommentLoader.loadMedia(_connection2, indexedMap6);
                        activityCommentLoader.loadAttachments(_connection2, indexedMap7);
                        activityCommentLoader.loadReactions(_connection2, indexedMap8);
                        // Only the first row after reset is turned into a result; no row gives
                        // null.
                        if (stmt3.step()) {
                            String id2 = stmt3.getString(columnIndexOrThrow);
                            String activityId2 = stmt3.getString(columnIndexOrThrow2);
                            String userId2 = stmt3.getString(columnIndexOrThrow3);
                            String status2 = stmt3.getString(columnIndexOrThrow4);
                            String createdAt = stmt3.getString(columnIndexOrThrow5);
                            String updatedAt2 = stmt3.getString(columnIndexOrThrow6);
                            String body2 = stmt3.isNull(columnIndexOrThrow7) ? null : stmt3.getString(columnIndexOrThrow7);
                            String enrichmentString2 = stmt3.isNull(columnIndexOrThrow8) ? null : stmt3.getString(columnIndexOrThrow8);
                            activityCommentLoader.getDao().getClass();
                            EnrichmentEntity enrichmentEntity2 = EnrichmentConverter.toEnrichment(enrichmentString2);
                            ActivityCommentEntity activityCommentEntity4 = new ActivityCommentEntity(id2, activityId2, userId2, status2, createdAt, updatedAt2, body2, enrichmentEntity2);
                            List list10 = (List) MapsKt.getValue(indexedMap6, stmt3.getString(i2));
                            List list12 = (List) MapsKt.getValue(indexedMap7, stmt3.getString(i2));
                            List list13 = (List) MapsKt.getValue(indexedMap8, stmt3.getString(i2));
                            commentWithRelations = new ActivityCommentWithRelations(activityCommentEntity4, list10, list12, list13);
                        } else {
                            commentWithRelations = null;
                        }
                        return commentWithRelations;
                    } finally {
                        stmt3.close();
                    }
                default:
                    // Any other mode reads the same row without relation maps or loader calls and
                    // returns the bare entity, or null when no row matches.
                    SQLiteConnection _connection3 = (SQLiteConnection) obj;
                    SQLiteStatement stmt4 = _connection3.prepare("SELECT * FROM activity_comment WHERE id = ?");
                    try {
                        stmt4.bindText(1, str);
                        int columnIndexOrThrow9 = UiHelpers6.getColumnIndexOrThrow(stmt4, "id");
                        int columnIndexOrThrow10 = UiHelpers6.getColumnIndexOrThrow(stmt4, "activityId");
                        int columnIndexOrThrow11 = UiHelpers6.getColumnIndexOrThrow(stmt4, "userId");
                        int columnIndexOrThrow12 = UiHelpers6.getColumnIndexOrThrow(stmt4, "status");
                        int columnIndexOrThrow13 = UiHelpers6.getColumnIndexOrThrow(stmt4, "createdAt");
                        int columnIndexOrThrow14 = UiHelpers6.getColumnIndexOrThrow(stmt4, "updatedAt");
                        int columnIndexOrThrow15 = UiHelpers6.getColumnIndexOrThrow(stmt4, "body");
                        int columnIndexOrThrow16 = UiHelpers6.getColumnIndexOrThrow(stmt4, "enrichment");
                        if (stmt4.step()) {
                            String id3 = stmt4.getString(columnIndexOrThrow9);
                            String activityId3 = stmt4.getString(columnIndexOrThrow10);
                            String userId3 = stmt4.getString(columnIndexOrThrow11);
                            String status3 = stmt4.getString(columnIndexOrThrow12);
                            String createdAt2 = stmt4.getString(columnIndexOrThrow13);
                            String updatedAt3 = stmt4.getString(columnIndexOrThrow14);
                            String body3 = stmt4.isNull(columnIndexOrThrow15) ? null : stmt4.getString(columnIndexOrThrow15);
                            String enrichmentString3 = stmt4.isNull(columnIndexOrThrow16) ? null : stmt4.getString(columnIndexOrThrow16);
                            activityCommentLoader.getDao().getClass();
                            EnrichmentEntity enrichmentEntity3 = EnrichmentConverter.toEnrichment(enrichmentString3);
                            activityCommentEntity = new ActivityCommentEntity(id3, activityId3, userId3, status3, createdAt2, updatedAt3, body3, enrichmentEntity3);
                        } else {
                            activityCommentEntity = null;
                        }
                        return activityCommentEntity;
                    } finally {
                        stmt4.close();
                    }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // original throwable, checked or not, leaves invoke unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the statement without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so no ClassCastException occurs and
        // the unchecked T lets a checked exception pass without a throws clause.
        throw (T) thrown;
    }
}
