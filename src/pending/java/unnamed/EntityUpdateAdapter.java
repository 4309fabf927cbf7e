/*
 * Binds an entity to one of three UPDATE OR ABORT statements, chosen by kind: 0 for
 * activity_comment, 1 for conversation, and any other value for PhoneNumber. createQuery supplies
 * the SQL and bind fills its placeholders, so the two must stay in step: each SET column is bound
 * in the order it appears, and the final placeholder, the WHERE clause, takes the entity's id
 * again. The dao must be of the type each branch casts it to, since it sits beside that table's
 * encoded column. Nullable values become SQL NULL and booleans become 1 or 0.
 */
package unnamed;

import java.util.Map;

import com.telmelia.storage.room.dao.PhoneNumberDao_Impl;

public final class EntityUpdateAdapter extends BaseEntityAdapter {
    /**
     * Selects both the table and the bind layout; any value other than 0 or 1 means PhoneNumber.
     */
    public final int kind;
    /**
     * Cast per kind to ActivityCommentLoader, RelationBatchLoader or PhoneNumberDao_Impl; a
     * mismatch throws ClassCastException inside bind.
     */
    public final Object dao;

    public EntityUpdateAdapter(Object obj, int i) {
        this.kind = i;
        this.dao = obj;
    }

    @Override // unnamed.BaseEntityAdapter
    public final void bind(SqlStatement statement, Object entity) {
        switch (this.kind) {
            case 0: {
                ActivityCommentEntity activityCommentEntity = (ActivityCommentEntity) entity;
                // These calls throw NullPointerException when the statement or the entity is null.
                statement.getClass();
                activityCommentEntity.getClass();
                // The id is bound twice, as SET value 1 and as WHERE value 9, so the row is
                // matched by its id and written back with the same id.
                String id = activityCommentEntity.id;
                statement.bindText(1, id);
                // activityId through updatedAt are bound as text with no null branch, unlike body
                // below.
                statement.bindText(2, activityCommentEntity.activityId);
                statement.bindText(3, activityCommentEntity.userId);
                statement.bindText(4, activityCommentEntity.status);
                statement.bindText(5, activityCommentEntity.createdAt);
                statement.bindText(6, activityCommentEntity.updatedAt);
                String body = activityCommentEntity.body;
                if (body == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, body);
                }
                // The enrichment column stores text produced by EnrichmentConverter; the loader's
                // getDao result on the next line is only null-checked.
                EnrichmentEntity enrichmentEntity = activityCommentEntity.enrichment;
                ((ActivityCommentLoader) this.dao).getDao().getClass();
                statement.bindText(8, EnrichmentConverter.encode(enrichmentEntity));
                // Placeholder 9 is the WHERE `id` = ? of the kind 0 query.
                statement.bindText(9, id);
                break;
            }
            case 1: {
                UpdateRow updateRow = (UpdateRow) entity;
                statement.getClass();
                updateRow.getClass();
                // This query has 19 placeholders: 18 SET columns, then the WHERE id at 19.
                String id = updateRow.id;
                statement.bindText(1, id);
                String lastActivityId = updateRow.lastActivityId;
                if (lastActivityId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, lastActivityId);
                }
                String lastActivityAt = updateRow.lastActivityAt;
                if (lastActivityAt == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, lastActivityAt);
                }
                String deletedAt = updateRow.deletedAt;
                if (deletedAt == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, deletedAt);
                }
                statement.bindText(5, updateRow.createdAt);
                statement.bindText(6, updateRow.updatedAt);
                String snoozedUntil = updateRow.snoozedUntil;
                if (snoozedUntil == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, snoozedUntil);
                }
                String mutedUntil = updateRow.mutedUntil;
                if (mutedUntil == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, mutedUntil);
                }
                // The unread-activities map is stored as a single text value encoded by
                // StringBooleanMapConverter.
                Map map = updateRow.unreadActivities;
                ((RelationBatchLoader) this.dao).getConverter().getClass();
                statement.bindText(9, StringBooleanMapConverter.encodeStringBooleanMap(map));
                // unreadCount is bound as an integer, not text.
                statement.bindLong(10, updateRow.unreadCount);
                statement.bindText(11, updateRow.userId);
                String phoneNumberId = updateRow.phoneNumberId;
                if (phoneNumberId == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, phoneNumberId);
                }
                String directNumberId = updateRow.directNumberId;
                if (directNumberId == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, directNumberId);
                }
                String sid = updateRow.sid;
                if (sid == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, sid);
                }
                String phoneNumber = updateRow.phoneNumber;
                if (phoneNumber == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, phoneNumber);
                }
                String name = updateRow.name;
                if (name == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, name);
                }
                // Booleans are stored as 1 for true and 0 for false.
                statement.bindLong(17, updateRow.isLocalDraft ? 1L : 0L);
                statement.bindLong(18, updateRow.isLikelySpam ? 1L : 0L);
                // WHERE id, bound with the same value as placeholder 1.
                statement.bindText(19, id);
                break;
            }
            default: {
                PhoneNumberEntity phoneNumberEntity = (PhoneNumberEntity) entity;
                statement.getClass();
                phoneNumberEntity.getClass();
                // This query has 26 placeholders: 25 SET columns, then the WHERE id last.
                String id = phoneNumberEntity.id;
                statement.bindText(1, id);
                String sid = phoneNumberEntity.sid;
                if (sid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, sid);
                }
                statement.bindText(3, phoneNumberEntity.number);
                String name = phoneNumberEntity.name;
                if (name == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, name);
                }
                String symbol = phoneNumberEntity.symbol;
                if (symbol == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, symbol);
                }
                String role = phoneNumberEntity.role;
                if (role == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, role);
                }
                Boolean bool = phoneNumberEntity.dnd;
                // dnd is nullable, so three states survive: null binds NULL, true binds 1 and
                // false binds 0.
                Integer numValueOf = bool != null ? Integer.valueOf(bool.booleanValue() ? 1 : 0) : null;
                if (numValueOf == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, numValueOf.intValue());
                }
                // A null timeout binds NULL; otherwise its int value is bound, so 30 binds 30.
                Integer num = phoneNumberEntity.timeout;
                if (num == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, num.intValue());
                }
                statement.bindLong(9, phoneNumberEntity.voicemail ? 1L : 0L);
                String voicemailId = phoneNumberEntity.voicemailId;
                if (voicemailId == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, voicemailId);
                }
                String awayVoicemailId = phoneNumberEntity.awayVoicemailId;
                if (awayVoicemailId == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, awayVoicemailId);
                }
                // availabilityHours is stored as text from AvailabilityHoursConverter and has no
                // null branch here.
                AvailabilityHoursEntity availabilityHoursEntity = phoneNumberEntity.availabilityHours;
                ((PhoneNumberDao_Impl) this.dao).getHelper().getClass();
                statement.bindText(12, AvailabilityHoursConverter.encode(availabilityHoursEntity));
                String createdAt = phoneNumberEntity.createdAt;
                if (createdAt == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, createdAt);
                }
                String updatedAt = phoneNumberEntity.updatedAt;
                if (updatedAt == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, updatedAt);
                }
                String releasedAt = phoneNumberEntity.releasedAt;
                if (releasedAt == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, releasedAt);
                }
                String mutedUntil = phoneNumberEntity.mutedUntil;
                if (mutedUntil == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, mutedUntil);
                }
                String forward = phoneNumberEntity.forward;
                if (forward == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, forward);
                }
                String ownerId = phoneNumberEntity.ownerId;
                if (ownerId == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, ownerId);
                }
                String groupId = phoneNumberEntity.groupId;
                if (groupId == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, groupId);
                }
                String dndMessageUrl = phoneNumberEntity.dndMessageUrl;
                if (dndMessageUrl == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, dndMessageUrl);
                }
                String voicemailUrl = phoneNumberEntity.voicemailUrl;
                if (voicemailUrl == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, voicemailUrl);
                }
                String awayVoicemailUrl = phoneNumberEntity.awayVoicemailUrl;
                if (awayVoicemailUrl == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindText(22, awayVoicemailUrl);
                }
                String color = phoneNumberEntity.color;
                if (color == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindText(23, color);
                }
                // settings is dereferenced directly, so a null settings object throws
                // NullPointerException; its two flags fill the autoRecord and
                // isCallTranscriptionEnabled columns.
                PhoneSettingsEntity phoneSettingsEntity = phoneNumberEntity.settings;
                statement.bindLong(24, phoneSettingsEntity.autoRecord ? 1L : 0L);
                statement.bindLong(25, phoneSettingsEntity.isCallTranscriptionEnabled ? 1L : 0L);
                // WHERE id at placeholder 26.
                statement.bindText(26, id);
                break;
            }
        }
    }

    @Override // unnamed.BaseEntityAdapter
    public final String createQuery() {
        // Each query's placeholder count must equal the highest index bind uses for the same kind:
        // 9, 19 and 26.
        switch (this.kind) {
            case 0:
                // OR ABORT makes SQLite abort this statement and undo its own changes on a
                // constraint violation, while earlier statements in the same transaction stay in
                // effect.
                return "UPDATE OR ABORT `activity_comment` SET `id` = ?,`activityId` = ?,`userId` = ?,`status` = ?,`createdAt` = ?,`updatedAt` = ?,`body` = ?,`enrichment` = ? WHERE `id` = ?";
            case 1:
                return "UPDATE OR ABORT `conversation` SET `id` = ?,`lastActivityId` = ?,`lastActivityAt` = ?,`deletedAt` = ?,`createdAt` = ?,`updatedAt` = ?,`snoozedUntil` = ?,`mutedUntil` = ?,`unreadActivities` = ?,`unreadCount` = ?,`userId` = ?,`phoneNumberId` = ?,`directNumberId` = ?,`sid` = ?,`phoneNumber` = ?,`name` = ?,`isLocalDraft` = ?,`isLikelySpam` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `PhoneNumber` SET `id` = ?,`sid` = ?,`number` = ?,`name` = ?,`symbol` = ?,`role` = ?,`dnd` = ?,`timeout` = ?,`voicemail` = ?,`voicemailId` = ?,`awayVoicemailId` = ?,`availabilityHours` = ?,`createdAt` = ?,`updatedAt` = ?,`releasedAt` = ?,`mutedUntil` = ?,`forward` = ?,`ownerId` = ?,`groupId` = ?,`dndMessageUrl` = ?,`voicemailUrl` = ?,`awayVoicemailUrl` = ?,`color` = ?,`autoRecord` = ?,`isCallTranscriptionEnabled` = ? WHERE `id` = ?";
        }
    }
}
