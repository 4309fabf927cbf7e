package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import okio.Path;

/**
 * Loads child rows for activity comments, grouping each row into the list stored under its
 * commentId in the given map.
 */
public final class ActivityCommentLoader {
    public final Lazy dao;
    public final Lazy pathConverter;
    public final androidx.room.d database;
    public final ActivityCommentInsertionAdapter attachmentHelper;
    public final MultiEntityInsertionAdapter rowCache;
    public final ActivityCommentInsertionAdapter mediaHelper;
    public final EntityUpdateAdapter reactionHelper;

    /**
     * dao and pathConverter are resolved on first use, not at construction.
     */
    public ActivityCommentLoader(androidx.room.d database) {
        this.dao = LazyKt.lazy(new ServiceLocator(database, 1));
        this.pathConverter = LazyKt.lazy(new ServiceLocator(database, 2));
        this.database = database;
        this.attachmentHelper = new ActivityCommentInsertionAdapter(this, 0);
        this.rowCache = new MultiEntityInsertionAdapter(8);
        this.mediaHelper = new ActivityCommentInsertionAdapter(this, 1);
        this.reactionHelper = new EntityUpdateAdapter(this, 0);
    }

    public final EnrichmentConverter getDao() {
        return (EnrichmentConverter) this.dao.getValue();
    }

    /**
     * Appends attachment rows to the list of their comment. An empty map returns without touching
     * the database.
     */
    public final void loadAttachments(Connection2 connection, IndexedMap indexedMap) {
        try {
            ArrayMapKeySet keySet = (ArrayMapKeySet) indexedMap.keySet();
            ArrayMap2 map = keySet.map;
            if (map.isEmpty()) {
                return;
            }
            // More than 999 keys would exceed SQLite's traditional 999 host parameter limit, so
            // the work is split into chunks. Mode 1 of RelationChunkLoader calls back into this
            // method.
            if (indexedMap.size > 999) {
                AvatarFields.fetchInChunks(indexedMap, true, new RelationChunkLoader(this, connection, 1));
                return;
            }

            // One "?" placeholder is appended per key, so the bind loop below must bind exactly
            // map.size values.
            SqlStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `id`,`commentId`,`name`,`type`,`url`,`uri`,`duration`,`size`,`file` FROM `activity_comment_attachment` WHERE `commentId` IN ("),
                    map.size, ")", connection);

            Iterator iterator = keySet.iterator();
            // SQLite parameter indices start at 1.
            int index = 1;
            while (((ElementIterator) iterator).hasNext()) {
                String key = (String) ((ElementIterator) iterator).next();
                statement.bindText(index, key);
                index++;
            }

            try {
                int columnIndex = UiHelpers6.indexOfColumn(statement, "commentId");
                // A result without a commentId column yields nothing. The finally block still
                // closes the statement.
                if (columnIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    String commentId = statement.getString(columnIndex);
                    List list = (List) indexedMap.get(commentId);
                    // Rows whose commentId is not a key in the map are skipped.
                    if (list != null) {
                        String id = statement.getString(0);
                        String cmtId = statement.getString(1);
                        String name = statement.getString(2);
                        String type = statement.getString(3);

                        String url = statement.isNull(4) ? null : statement.getString(4);
                        String uri = statement.isNull(5) ? null : statement.getString(5);
                        Long duration = statement.isNull(6) ? null : Long.valueOf(statement.getLong(6));
                        Long size = statement.isNull(7) ? null : Long.valueOf(statement.getLong(7));

                        String fileStr = statement.isNull(8) ? null : statement.getString(8);

                        PathConverter converter = (PathConverter) this.pathConverter.getValue();
                        converter.getClass();
                        // The file column is nullable, so parsePath may receive null here.
                        Path filePath = PathConverter.parsePath(fileStr);

                        list.add(new ActivityCommentAttachmentEntity(id, cmtId, name, type, url, uri, duration, size, filePath));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable t) {
            // Rethrows the original Throwable, checked or not, without wrapping it. The throw
            // keyword only satisfies the compiler, since the helper never returns.
            throw rethrowUnchecked(t);
        }
    }

    public final void loadMedia(Connection2 connection, IndexedMap indexedMap) {
        try {
            ArrayMapKeySet keySet = (ArrayMapKeySet) indexedMap.keySet();
            ArrayMap2 map = keySet.map;
            if (map.isEmpty()) {
                return;
            }
            if (indexedMap.size > 999) {
                // Mode 2 of RelationChunkLoader calls back into loadMedia.
                AvatarFields.fetchInChunks(indexedMap, true, new RelationChunkLoader(this, connection, 2));
                return;
            }

            SqlStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `id`,`commentId`,`name`,`type`,`url` FROM `activity_comment_media` WHERE `commentId` IN ("),
                    map.size, ")", connection);

            Iterator iterator = keySet.iterator();
            int index = 1;
            while (((ElementIterator) iterator).hasNext()) {
                String key = (String) ((ElementIterator) iterator).next();
                statement.bindText(index, key);
                index++;
            }

            try {
                int columnIndex = UiHelpers6.indexOfColumn(statement, "commentId");
                if (columnIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    String commentId = statement.getString(columnIndex);
                    List list = (List) indexedMap.get(commentId);
                    if (list != null) {
                        list.add(new ActivityCommentMediaEntity(statement.getString(0), statement.getString(1), statement.getString(2), statement.getString(3), statement.getString(4)));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public final void loadReactions(Connection2 connection, IndexedMap indexedMap) {
        try {
            ArrayMapKeySet keySet = (ArrayMapKeySet) indexedMap.keySet();
            ArrayMap2 map = keySet.map;
            if (map.isEmpty()) {
                return;
            }
            if (indexedMap.size > 999) {
                // Mode 0 of RelationChunkLoader calls back into loadReactions.
                AvatarFields.fetchInChunks(indexedMap, true, new RelationChunkLoader(this, connection, 0));
                return;
            }

            SqlStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `id`,`activityId`,`userId`,`commentId`,`createdAt`,`updatedAt`,`body` FROM `reaction` WHERE `commentId` IN ("),
                    map.size, ")", connection);

            Iterator iterator = keySet.iterator();
            int index = 1;
            while (((ElementIterator) iterator).hasNext()) {
                String key = (String) ((ElementIterator) iterator).next();
                statement.bindText(index, key);
                index++;
            }

            try {
                int columnIndex = UiHelpers6.indexOfColumn(statement, "commentId");
                if (columnIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    // In this table commentId is nullable. Reactions without one cannot belong to
                    // any comment and are skipped.
                    String commentId = statement.isNull(columnIndex) ? null : statement.getString(columnIndex);
                    if (commentId != null) {
                        List list = (List) indexedMap.get(commentId);
                        if (list != null) {
                            String id = statement.getString(0);
                            String actId = statement.getString(1);
                            String userId = statement.getString(2);
                            String cmtId = statement.isNull(3) ? null : statement.getString(3);
                            String created = statement.getString(4);
                            String updated = statement.getString(5);
                            String body = statement.isNull(6) ? null : statement.getString(6);

                            list.add(new ReactionEntity(id, actId, userId, cmtId, created, updated, body));
                        }
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Generic trick: T is inferred as an unchecked type, so any Throwable can be thrown from a
     * method that declares none.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
