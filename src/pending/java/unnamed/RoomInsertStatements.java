/*
 * Supplies SQL INSERT OR REPLACE statements and binds entity values into them for three tables
 * chosen by tableIndex: 0 for conversation rows from UpdateRow, 1 for Activity rows from
 * ActivityEntity, and any other value for activity_comment rows from ActivityCommentEntity.
 * getTableName returns the whole statement text, and writeEntry fills its ? placeholders. The two
 * methods must agree: both switch on the same tableIndex, and writeEntry binds values in exactly
 * the column order the statement lists. typeConverters supplies the converters that turn map,
 * enrichment and media values into text columns.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class RoomInsertStatements extends CallUiComposables {
    /**
     * Must match the type of value passed to writeEntry, because each branch casts value to its
     * table's entity type and a mismatch throws ClassCastException.
     */
    public final int tableIndex;
    /**
     * Holds the converters for encoded columns; each one is null-checked just before its column is
     * bound.
     */
    public final RelationBatchLoader typeConverters;

    public RoomInsertStatements(RelationBatchLoader typeConverters, int tableIndex) {
        super();
        this.tableIndex = tableIndex;
        this.typeConverters = typeConverters;
    }

    @Override
    public final void writeEntry(SqlStatement statement, Object value) {
        // SQLite bind parameters are numbered from 1, and every bind increments idx, so the Nth
        // value bound fills the Nth ? and therefore the Nth listed column.
        int idx = 1;

        int i = this.tableIndex;
        RelationBatchLoader tc = this.typeConverters;

        switch (i) {
            case 0:
                UpdateRow conv = (UpdateRow)value;
                // getClass throws NullPointerException early if the statement or the row is null.
                statement.getClass();
                conv.getClass();

                // Eighteen binds follow in the conversation statement's column order, from id at 1
                // to isLikelySpam at 18; a new column needs a bind at the matching position here
                // and a matching ? and column name in getTableName.
                statement.bindText(idx++, ((UpdateRow)conv).id);
                String type = ((UpdateRow)conv).lastActivityId;
                // A null nullable column still gets an explicit bindNull, so idx advances and
                // every later value keeps its position.
                if (type == null) {
                    statement.bindNull(idx++);
                } else {
                    statement.bindText(idx++, type);
                }

                type = ((UpdateRow)conv).lastActivityAt;
                if (type == null) {
                    statement.bindNull(idx++);
                } else {
                    statement.bindText(idx++, type);
                }

                type = ((UpdateRow)conv).deletedAt;
                if (type == null) {
                    statement.bindNull(idx++);
                } else {
                    statement.bindText(idx++, type);
                }

                // createdAt and updatedAt, like id and userId, have no null branch and are bound
                // as text as they stand.
                statement.bindText(idx++, ((UpdateRow)conv).createdAt);
                statement.bindText(idx++, ((UpdateRow)conv).updatedAt);
                type = ((UpdateRow)conv).snoozedUntil;
                if (type == null) {
                    statement.bindNull(idx++);
                } else {
                    statement.bindText(idx++, type);
                }

                type = ((UpdateRow)conv).mutedUntil;
                if (type == null) {
                    statement.bindNull(idx++);
                } else {
                    statement.bindText(idx++, type);
                }

                // The unreadActivities map is stored as a single text value at position 9 through
                // StringBooleanMapConverter; the getter result is only null-checked, and the
                // encoding call is static.
                Map unreadActivities = ((UpdateRow)conv).unreadActivities;
                tc.getStringBooleanMapConverter().getClass();
                statement.bindText(idx++, StringBooleanMapConverter.encodeStringBooleanMap(unreadActivities));
                // unreadCount is bound as an integer at position 10.
                statement.bindLong(idx++, ((UpdateRow)conv).unreadCount);
                statement.bindText(idx++, ((UpdateRow)conv).userId);
                type = ((UpdateRow)conv).phoneNumberId;
                if (type == null) {
                    statement.bindNull(idx++);
                } else {
                    statement.bindText(idx++, type);
                }

                type = ((UpdateRow)conv).directNumberId;
                if (type == null) {
                    statement.bindNull(idx++);
                } else {
                    statement.bindText(idx++, type);
                }

                type = ((UpdateRow)conv).sid;
                if (type == null) {
                    statement.bindNull(idx++);
                } else {
                    statement.bindText(idx++, type);
                }

                type = ((UpdateRow)conv).phoneNumber;
                if (type == null) {
                    statement.bindNull(idx++);
                } else {
                    statement.bindText(idx++, type);
                }

                type = ((UpdateRow)conv).name;
                if (type == null) {
                    statement.bindNull(idx++);
                } else {
                    statement.bindText(idx++, type);
                }

                // Booleans are stored as the integers 1 and 0; e.g. isLocalDraft true binds 1 at
                // position 17 and isLikelySpam false binds 0 at 18.
                statement.bindLong(idx++, (long)(((UpdateRow)conv).isLocalDraft ? 1 : 0));
                statement.bindLong(idx++, (long)(((UpdateRow)conv).isLikelySpam ? 1 : 0));
                // Returning here keeps execution from falling through into the Activity branch.
                return;
            case 1:
                ActivityEntity activity = (ActivityEntity)value;
                statement.getClass();
                activity.getClass();

                // Activity binds 24 values, id at 1 through media at 24, in the Activity
                // statement's column order; id, conversationId, to, from, direction and createdAt
                // have no null branch.
                statement.bindText(idx++, activity.id);
                statement.bindText(idx++, activity.conversationId);
                type = activity.type;
                if (type == null) {
                    statement.bindNull(idx++);
                } else {
                    statement.bindText(idx++, type);
                }

                type = activity.status;
                if (type == null) {
                    statement.bindNull(idx++);
                } else {
                    statement.bindText(idx++, type);
                }

                statement.bindText(idx++, activity.to);
                statement.bindText(idx++, activity.from);
                statement.bindText(idx++, activity.direction);
                type = activity.createdBy;
                if (type == null) {
                    statement.bindNull(idx++);
                } else {
                    statement.bindText(idx++, type);
                }

                statement.bindText(idx++, activity.createdAt);
                type = activity.updatedAt;
                if (type == null) {
                    statement.bindNull(idx++);
                } else {
                    statement.bindText(idx++, type);
                }

                type = activity.meta;
                if (type == null) {
                    statement.bindNull(idx++);
                } else {
                    statement.bindText(idx++, type);
                }

                type = activity.body;
                if (type == null) {
                    statement.bindNull(idx++);
                } else {
                    statement.bindText(idx++, type);
                }

                type = activity.sentAt;
                if (type == null) {
                    statement.bindNull(idx++);
                } else {
                    statement.bindText(idx++, type);
                }

                // enrichment is encoded to text by EnrichmentConverter and goes to position 14,
                // between sentAt and completedAt.
                ActivityEnrichment activityEnrichment = activity.enrichment;
                tc.getEnrichmentConverter().getClass();
                statement.bindText(idx++, EnrichmentConverter.encodeEnrichment(activityEnrichment));
                type = activity.completedAt;
                if (type == null) {
                    statement.bindNull(idx++);
                } else {
                    statement.bindText(idx++, type);
                }

                type = activity.transcript;
                if (type == null) {
                    statement.bindNull(idx++);
                } else {
                    statement.bindText(idx++, type);
                }

                type = activity.initiatedAt;
                if (type == null) {
                    statement.bindNull(idx++);
                } else {
                    statement.bindText(idx++, type);
                }

                type = activity.answeredAt;
                if (type == null) {
                    statement.bindNull(idx++);
                } else {
                    statement.bindText(idx++, type);
                }

                type = activity.answeredBy;
                if (type == null) {
                    statement.bindNull(idx++);
                } else {
                    statement.bindText(idx++, type);
                }

                // duration is a nullable Integer: null binds NULL, otherwise it is unboxed and
                // widened to long, e.g. 95 binds 95 at position 20.
                Integer duration = activity.duration;
                if (duration == null) {
                    statement.bindNull(idx++);
                } else {
                    statement.bindLong(idx++, (long)(int)duration);
                }

                type = activity.summarizationStatus;
                if (type == null) {
                    statement.bindNull(idx++);
                } else {
                    statement.bindText(idx++, type);
                }

                type = activity.recordingStatus;
                if (type == null) {
                    statement.bindNull(idx++);
                } else {
                    statement.bindText(idx++, type);
                }

                type = activity.sid;
                if (type == null) {
                    statement.bindNull(idx++);
                } else {
                    statement.bindText(idx++, type);
                }

                // The media converter is read from typeConverters.mediaItemListConverter through
                // getValue, and the encoded list fills the last column, position 24.
                MediaItemListConverter mediaConverter = (MediaItemListConverter) tc.mediaItemListConverter.getValue();
                List media = activity.media;
                mediaConverter.getClass();
                statement.bindText(idx++, MediaItemListConverter.encodeList(media));
                // Returning here keeps execution from falling through into the comment branch.
                return;
            default:
                // Every tableIndex other than 0 or 1 lands here, so value must be an
                // ActivityCommentEntity; eight binds follow, with only body nullable and the
                // encoded enrichment last at position 8.
                ActivityCommentEntity comment = (ActivityCommentEntity)value;
                statement.getClass();
                comment.getClass();

                statement.bindText(idx++, comment.id);
                statement.bindText(idx++, comment.activityId);
                statement.bindText(idx++, comment.userId);
                statement.bindText(idx++, comment.status);
                statement.bindText(idx++, comment.createdAt);
                statement.bindText(idx++, comment.updatedAt);
                String body = comment.body;
                if (body == null) {
                    statement.bindNull(idx++);
                } else {
                    statement.bindText(idx++, body);
                }

                ActivityEnrichment commentEnrichment = comment.enrichment;
                tc.getEnrichmentConverter().getClass();
                statement.bindText(idx++, EnrichmentConverter.encodeEnrichment(commentEnrichment));
        }
    }

    /**
     * Returns the whole statement; with SQLite's OR REPLACE, a row that conflicts on a primary key
     * or unique column replaces the existing row instead of failing the insert.
     */
    @Override
    public final String getTableName() {
        String name;
        // Uses the same index mapping as writeEntry: 0 conversation, 1 Activity, anything else
        // activity_comment.
        switch(this.tableIndex) {
            case 0:
                name = "INSERT OR REPLACE INTO `conversation` (`id`,`lastActivityId`,`lastActivityAt`,`deletedAt`,`createdAt`,`updatedAt`,`snoozedUntil`,`mutedUntil`,`unreadActivities`,`unreadCount`,`userId`,`phoneNumberId`,`directNumberId`,`sid`,`phoneNumber`,`name`,`isLocalDraft`,`isLikelySpam`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                break;
            case 1:
                name = "INSERT OR REPLACE INTO `Activity` (`id`,`conversationId`,`type`,`status`,`to`,`from`,`direction`,`createdBy`,`createdAt`,`updatedAt`,`meta`,`body`,`sentAt`,`enrichment`,`completedAt`,`transcript`,`initiatedAt`,`answeredAt`,`answeredBy`,`duration`,`summarizationStatus`,`recordingStatus`,`sid`,`media`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                break;
            default:
                name = "INSERT OR REPLACE INTO `activity_comment` (`id`,`activityId`,`userId`,`status`,`createdAt`,`updatedAt`,`body`,`enrichment`) VALUES (?,?,?,?,?,?,?,?)";
        }

        return name;
    }
}
