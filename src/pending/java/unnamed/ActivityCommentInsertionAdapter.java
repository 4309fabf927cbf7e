/*
 * Supplies the insert SQL for two tables and binds one entity's fields into it, with classId
 * choosing the table: 0 means activity_comment and any other value means
 * activity_comment_attachment. getTableName returns a statement with positional placeholders, and
 * writeEntry fills them in column order. The object passed to writeEntry must therefore be the
 * entity type that matches classId, or the cast fails with ClassCastException. Nullable fields are
 * bound as SQL NULL.
 */
package unnamed;

import okio.Path;

public final class ActivityCommentInsertionAdapter extends CallUiComposables {
    public final int classId;
    public final ActivityCommentLoader database;

    public ActivityCommentInsertionAdapter(ActivityCommentLoader activityCommentLoader, int classId) {
        this.classId = classId;
        this.database = activityCommentLoader;
    }

    @Override
    public final String getTableName() {
        switch (this.classId) {
            case 0:
                // With INSERT OR REPLACE, a row that conflicts on a unique key is replaced by the
                // new one instead of the insert failing. The eight placeholders are bound as 1 to
                // 8 in the first branch of writeEntry.
                return "INSERT OR REPLACE INTO `activity_comment` (`id`,`activityId`,`userId`,`status`,`createdAt`,`updatedAt`,`body`,`enrichment`) VALUES (?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `activity_comment_attachment` (`id`,`commentId`,`name`,`type`,`url`,`uri`,`duration`,`size`,`file`) VALUES (?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void writeEntry(SqlStatement sqlStatement, Object obj) {
        switch (this.classId) {
            case 0:
                ActivityCommentEntity activityCommentEntity = (ActivityCommentEntity) obj;
                sqlStatement.getClass();
                activityCommentEntity.getClass();
                // Indexes start at 1 and follow the column list in getTableName, so adding a
                // column means changing both the SQL and every later index.
                sqlStatement.bindText(1, activityCommentEntity.id);
                sqlStatement.bindText(2, activityCommentEntity.activityId);
                sqlStatement.bindText(3, activityCommentEntity.userId);
                sqlStatement.bindText(4, activityCommentEntity.status);
                sqlStatement.bindText(5, activityCommentEntity.createdAt);
                sqlStatement.bindText(6, activityCommentEntity.updatedAt);
                // body is the only field that this branch checks for null.
                String body = activityCommentEntity.body;
                if (body == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindText(7, body);
                }
                Enrichment enrichment = activityCommentEntity.enrichment;
                // enrichment goes into column 8 as the text produced by
                // EnrichmentConverter.encode.
                this.database.getDao().getClass();
                sqlStatement.bindText(8, EnrichmentConverter.encode(enrichment));
                return;
            default:
                ActivityCommentAttachmentEntity activityCommentAttachmentEntity = (ActivityCommentAttachmentEntity) obj;
                sqlStatement.getClass();
                activityCommentAttachmentEntity.getClass();
                sqlStatement.bindText(1, activityCommentAttachmentEntity.id);
                sqlStatement.bindText(2, activityCommentAttachmentEntity.commentId);
                sqlStatement.bindText(3, activityCommentAttachmentEntity.name);
                sqlStatement.bindText(4, activityCommentAttachmentEntity.type);
                String url = activityCommentAttachmentEntity.url;
                if (url == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, url);
                }
                String uri = activityCommentAttachmentEntity.uri;
                if (uri == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, uri);
                }
                // duration and size are boxed Long values, so a missing value becomes NULL in
                // column 7 or 8 rather than 0.
                Long duration = activityCommentAttachmentEntity.duration;
                if (duration == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindLong(7, duration.longValue());
                }
                Long size = activityCommentAttachmentEntity.size;
                if (size == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindLong(8, size.longValue());
                }
                Path path = activityCommentAttachmentEntity.file;
                ((PathConverter) this.database.pathConverter.getValue()).getClass();
                // The file path is stored as the UTF-8 text of the Path's bytes; for example, a
                // Path for a/b.txt binds a/b.txt to column 9. A null path binds NULL instead.
                String file = path != null ? path.getBytes$okio().utf8() : null;
                if (file == null) {
                    sqlStatement.bindNull(9);
                    return;
                } else {
                    sqlStatement.bindText(9, file);
                    return;
                }
        }
    }
}
