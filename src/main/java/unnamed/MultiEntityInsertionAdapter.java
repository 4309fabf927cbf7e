/*
 * Builds parameterized SQLite INSERT statements for an androidx.room database and binds entity
 * objects into them, one table per adapter instance. The integer given to the constructor is fixed
 * for the life of the instance, and both createQuery and bind switch on it, so the statement text
 * and the binding code are picked by the same key. The Room base class prepares the SQL returned
 * by createQuery and calls bind once for each entity before running the statement. Nullable fields
 * become SQL NULL, Boolean wrappers become 1, 0 or NULL, and nested value objects are spread over
 * consecutive columns. Any value other than 0 through 28 reaches the default branch in both
 * methods and writes to call_label.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Each instance serves exactly one entity type, chosen by adapterType: createQuery supplies the
 * INSERT statement and bind binds that entity's fields into it. For any given adapterType,
 * the two switches must stay in step. The column list in the SQL string fixes what each bind index
 * means, so reordering, adding or removing a column in one method without the other shifts every
 * later value into the wrong column.
 */
public final class MultiEntityInsertionAdapter extends EntityInsertAdapter<Object> {
    // Selects which entity type and insert statement this adapter handles.
    public final int adapterType;

    /**
     * Stores the selector exactly as given, with no range check. Any int is accepted: 0 through 28
     * select their own case, and every other value, such as 29 or -1, selects the call_label
     * default in both switches.
     */
    public MultiEntityInsertionAdapter(int i) {
        this.adapterType = i;
    }

    /**
     * Returns only the fixed SQL text for this adapterType and binds nothing. Each '?' is filled
     * later by bind, in the order the column list names them, so the placeholder count here must
     * equal the highest index bind uses for the same case.
     */
    @Override
    protected final String createQuery() {
        // The cases differ in the conflict clause as well as the table. OR REPLACE overwrites a
        // conflicting row, OR IGNORE keeps it, and plain INSERT or OR ABORT fail the statement.
        // Several tables therefore appear more than once with a different clause.
        switch (this.adapterType) {
            case 0:
                // With OR REPLACE, SQLite deletes any existing row that would violate a
                // primary-key or unique constraint and then inserts the new one. A repeated key
                // therefore overwrites the earlier row instead of raising an error.
                return "INSERT OR REPLACE INTO `Account` (`id`,`email`,`firstName`,`lastName`,`pictureUrl`,`verifiedPhoneNumber`,`blocked`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `account_direct_number` (`id`,`userId`,`orgId`,`number`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `account_settings_phone_number` (`phoneNumberId`,`userId`,`ringtone`) VALUES (?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `phone_number_order` (`phoneNumberId`,`userId`,`position`) VALUES (?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `account_settings_pinned_conversation` (`phoneNumberId`,`conversationId`,`position`) VALUES (?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `account_settings_notifications_work_schedule_items` (`id`,`userId`,`start`,`end`) VALUES (?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `account_settings_notifications` (`userId`,`includeMessagePreview`,`playNotificationSounds`,`snoozedDeliveryMethod`,`workScheduleEnabled`,`workScheduleTimezone`) VALUES (?,?,?,?,?,?)";
            case 7:
                // With OR IGNORE, SQLite skips a row that would violate a constraint and keeps the
                // row already stored. A second insert with an existing key leaves the first
                // createdAt in place and reports no error.
                return "INSERT OR IGNORE INTO `activity_comment_local_metadata` (`id`,`createdAt`) VALUES (?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `activity_comment_media` (`id`,`commentId`,`name`,`type`,`url`) VALUES (?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `call_summary_job_step` (`activityId`,`jobPosition`,`position`,`name`,`value`) VALUES (?,?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `activity_call_status` (`activityId`,`status`,`dialSource`,`phoneNumberType`,`userId`,`activityStatus`,`statusReason`,`forwardType`,`forwardedVia`,`phoneMenuDestination`,`forwardDestination`,`phoneMenuSelection`,`branchName`,`neverRang`,`ringAbandoned`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR IGNORE INTO `activity_local_metadata` (`id`,`createdAt`) VALUES (?,?)";
            case 12:
                // Plain INSERT uses SQLite's default ABORT conflict resolution. A duplicate key
                // raises a constraint error and undoes this statement's changes, unlike the OR
                // REPLACE and OR IGNORE cases.
                return "INSERT INTO `activity_call_label` (`labelId`,`activityId`) VALUES (?,?)";
            case 13:
                return "INSERT INTO `reaction` (`id`,`activityId`,`userId`,`commentId`,`createdAt`,`updatedAt`,`body`) VALUES (?,?,?,?,?,?,?)";
            case 14:
                // Same table and column list as cases 8 and 17, but with no conflict clause, so a
                // duplicate id fails the statement instead of replacing the stored media row.
                return "INSERT INTO `activity_comment_media` (`id`,`commentId`,`name`,`type`,`url`) VALUES (?,?,?,?,?)";
            case 15:
                // Same fifteen columns as case 10 in the same order, which lets bind use an
                // identical body for both. Only the conflict behavior differs: here a duplicate
                // key raises an error.
                return "INSERT INTO `activity_call_status` (`activityId`,`status`,`dialSource`,`phoneNumberType`,`userId`,`activityStatus`,`statusReason`,`forwardType`,`forwardedVia`,`phoneMenuDestination`,`forwardDestination`,`phoneMenuSelection`,`branchName`,`neverRang`,`ringAbandoned`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 16:
                // Same column list as case 13, but OR REPLACE, so a reaction with an existing key
                // overwrites the stored one.
                return "INSERT OR REPLACE INTO `reaction` (`id`,`activityId`,`userId`,`commentId`,`createdAt`,`updatedAt`,`body`) VALUES (?,?,?,?,?,?,?)";
            case 17:
                return "INSERT OR REPLACE INTO `activity_comment_media` (`id`,`commentId`,`name`,`type`,`url`) VALUES (?,?,?,?,?)";
            case 18:
                return "INSERT OR REPLACE INTO `call_summary` (`activityId`,`title`) VALUES (?,?)";
            case 19:
                return "INSERT OR REPLACE INTO `call_summary_item` (`activityId`,`content`,`position`) VALUES (?,?,?)";
            case 20:
                return "INSERT OR REPLACE INTO `call_summary_next_step` (`activityId`,`content`,`position`) VALUES (?,?,?)";
            case 21:
                return "INSERT OR REPLACE INTO `call_summary_job` (`activityId`,`position`,`icon`,`name`) VALUES (?,?,?,?)";
            case 22:
                // Twenty-three placeholders. The first nine columns come from the alert's own
                // fields and the fourteen data_-prefixed columns from its nested data object, in
                // the order bind writes indices 10 through 23.
                return "INSERT OR REPLACE INTO `Alert` (`id`,`user_id`,`type`,`read_at`,`opened_at`,`deleted_at`,`created_at`,`updated_at`,`level`,`data_user_id`,`data_comment_id`,`data_activity_id`,`data_contact_id`,`data_note_id`,`data_conversation_id`,`data_reaction_id`,`data_body`,`data_phone_number`,`data_phone_number_name`,`data_task_id`,`data_task_title`,`data_due_date`,`data_phone_channel_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 23:
                return "INSERT OR REPLACE INTO `BlockedNumber` (`id`,`phoneNumber`,`userId`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?)";
            case 24:
                return "INSERT OR REPLACE INTO `CallRoom` (`id`,`createdBy`,`createdAt`) VALUES (?,?,?)";
            case 25:
                // Twenty-one placeholders. Columns 14 to 17 (fromParticipantId through via) and 18
                // to 21 (recordingStartTime through conversationId) are filled from two nested
                // objects that bind may replace with NULLs as a block.
                return "INSERT OR REPLACE INTO `CallParticipant` (`id`,`roomId`,`identifier`,`userId`,`status`,`isMuted`,`mutedBySelfHold`,`onHold`,`onSelfHold`,`isSpeaking`,`removedAt`,`forwardedVia`,`forwardeeVia`,`fromParticipantId`,`type`,`message`,`via`,`recordingStartTime`,`recordingStatus`,`duration`,`conversationId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 26:
                // Ten columns: one key and nine flags. bind writes every flag as 0 or 1, so none
                // of these columns receives NULL from this adapter.
                return "INSERT INTO `call_filters` (`phoneNumberId`,`isMissedActive`,`isVoicemailActive`,`isUnrespondedActive`,`isHandledByAiAgentActive`,`isOutgoingActive`,`isIncomingActive`,`isAnyActive`,`isOpenActive`,`isDoneActive`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 27:
                return "INSERT INTO `call_filters_label` (`phoneNumberId`,`labelId`) VALUES (?,?)";
            case 28:
                // OR ABORT names SQLite's default conflict action explicitly. For the same
                // activity_call_label columns it behaves like the plain INSERT in case 12.
                return "INSERT OR ABORT INTO `activity_call_label` (`labelId`,`activityId`) VALUES (?,?)";
            default:
                // Reached for every adapterType outside 0 through 28, so the constructor's
                // unchecked int cannot leave this method without a statement.
                return "INSERT INTO `call_label` (`id`,`name`,`description`,`emoji`,`phoneNumberId`,`archivedAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
        }
    }

    /**
     * Writes one entity's fields into the prepared statement. It casts obj to the class expected
     * for adapterType and binds each value at the 1-based index of its column in createQuery's
     * list. It returns nothing; execution is left to the caller. Every case ends in a return on
     * each path of its final branch, so no case falls through into the next.
     */
    @Override
    protected final void bind(SQLiteStatement sqlStatement, Object obj) {
        // Holders for Boolean fields converted to Integer. Each one is assigned and read inside a
        // single case, and null in any of them means the column is bound as SQL NULL.
        Integer num;
        Integer num2;
        Integer num3;
        Integer num4;
        Integer num5;
        Integer num6;
        Integer num7;
        Integer num8;
        Integer num9;
        Integer num10;
        Integer num11;
        Integer num12;
        Integer num13;
        // Must branch on the same value as createQuery, so the cast class and index layout match
        // the SQL text the statement was prepared from.
        switch (this.adapterType) {
            case 0:
                // A wrong object type for this adapterType throws ClassCastException here, before
                // any column is bound. Every case starts with such a cast.
                AccountEntity entity = (AccountEntity) obj;
                // Calling getClass on the statement and on the entity is used purely as a null
                // guard. If either is null, NullPointerException is thrown before any bind call,
                // so a statement is never left half-filled by a null entity. Every case repeats
                // this pair.
                sqlStatement.getClass();
                entity.getClass();
                // The id is bound directly with no null branch, unlike the nullable text fields
                // that follow it, which each get bindNull or bindText.
                sqlStatement.bindText(1, entity.id);
                String str = entity.email;
                if (str == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, str);
                }
                String str2 = entity.firstName;
                if (str2 == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, str2);
                }
                String str3 = entity.lastName;
                if (str3 == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, str3);
                }
                String str4 = entity.pictureUrl;
                if (str4 == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, str4);
                }
                String str5 = entity.verifiedPhoneNumber;
                if (str5 == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, str5);
                }
                // The nullable Boolean is stored as an INTEGER with three possible values. For
                // example, TRUE gives num = 1 and bindLong(7, 1), FALSE gives bindLong(7, 0), and
                // null leaves num null so that column 7 gets bindNull.
                Boolean bool = entity.blocked;
                if (bool != null) {
                    num = Integer.valueOf(bool.booleanValue() ? 1 : 0);
                } else {
                    num = null;
                }
                // A null num and a false value are kept distinct: null binds SQL NULL, while false
                // binds 0.
                if (num == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindLong(7, num.intValue());
                }
                String str6 = entity.createdAt;
                if (str6 == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindText(8, str6);
                }
                // Column 9 is the last placeholder of the Account statement, so both branches
                // return and the case ends.
                String str7 = entity.updatedAt;
                if (str7 == null) {
                    sqlStatement.bindNull(9);
                    return;
                } else {
                    sqlStatement.bindText(9, str7);
                    return;
                }
            // All six columns are bound with bindText and no null branch, in the order id, userId,
            // orgId, number, createdAt, updatedAt that createQuery case 1 lists.
            case 1:
                AccountDirectNumberEntity entity2 = (AccountDirectNumberEntity) obj;
                sqlStatement.getClass();
                entity2.getClass();
                sqlStatement.bindText(1, entity2.id);
                sqlStatement.bindText(2, entity2.userId);
                sqlStatement.bindText(3, entity2.orgId);
                sqlStatement.bindText(4, entity2.number);
                sqlStatement.bindText(5, entity2.createdAt);
                sqlStatement.bindText(6, entity2.updatedAt);
                return;
            // Only ringtone, at index 3, may be stored as NULL. phoneNumberId and userId are bound
            // directly.
            case 2:
                AccountPhoneNumberSettingsEntity entity3 = (AccountPhoneNumberSettingsEntity) obj;
                sqlStatement.getClass();
                entity3.getClass();
                sqlStatement.bindText(1, entity3.phoneNumberId);
                sqlStatement.bindText(2, entity3.userId);
                String str8 = entity3.ringtone;
                if (str8 == null) {
                    sqlStatement.bindNull(3);
                    return;
                } else {
                    sqlStatement.bindText(3, str8);
                    return;
                }
            // position goes through bindLong, so it is stored as an INTEGER. The two text keys
            // before it take indices 1 and 2.
            case 3:
                PhoneNumberOrderEntity entity4 = (PhoneNumberOrderEntity) obj;
                sqlStatement.getClass();
                entity4.getClass();
                sqlStatement.bindText(1, entity4.phoneNumberId);
                sqlStatement.bindText(2, entity4.userId);
                sqlStatement.bindLong(3, entity4.position);
                return;
            // The layout matches case 3 except that index 2 holds conversationId. Both write
            // position at index 3 as an integer.
            case 4:
                PinnedConversationEntity entity5 = (PinnedConversationEntity) obj;
                sqlStatement.getClass();
                entity5.getClass();
                sqlStatement.bindText(1, entity5.phoneNumberId);
                sqlStatement.bindText(2, entity5.conversationId);
                sqlStatement.bindLong(3, entity5.position);
                return;
            // start and end are nullable text at indices 3 and 4. The id and userId before them
            // are bound directly.
            case 5:
                AccountWorkScheduleItemEntity entity6 = (AccountWorkScheduleItemEntity) obj;
                sqlStatement.getClass();
                entity6.getClass();
                sqlStatement.bindText(1, entity6.id);
                sqlStatement.bindText(2, entity6.userId);
                String str9 = entity6.start;
                if (str9 == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, str9);
                }
                String str10 = entity6.end;
                if (str10 == null) {
                    sqlStatement.bindNull(4);
                    return;
                } else {
                    sqlStatement.bindText(4, str10);
                    return;
                }
            // Boolean and text columns alternate in this table: indices 2, 3 and 5 hold Booleans
            // mapped to 1, 0 or NULL, and indices 4 and 6 hold nullable text. Reordering any of
            // these blocks would shift values into the wrong columns.
            case 6:
                NotificationsSettingsEntity entity7 = (NotificationsSettingsEntity) obj;
                sqlStatement.getClass();
                entity7.getClass();
                sqlStatement.bindText(1, entity7.userId);
                // includeMessagePreview = false becomes num2 = 0 and bindLong(2, 0). A null value
                // becomes bindNull(2).
                Boolean bool2 = entity7.includeMessagePreview;
                if (bool2 != null) {
                    num2 = Integer.valueOf(bool2.booleanValue() ? 1 : 0);
                } else {
                    num2 = null;
                }
                if (num2 == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindLong(2, num2.intValue());
                }
                Boolean bool3 = entity7.playNotificationSounds;
                if (bool3 != null) {
                    num3 = Integer.valueOf(bool3.booleanValue() ? 1 : 0);
                } else {
                    num3 = null;
                }
                if (num3 == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindLong(3, num3.intValue());
                }
                String str11 = entity7.snoozedDeliveryMethod;
                if (str11 == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, str11);
                }
                // workScheduleEnabled takes index 5, after the text snoozedDeliveryMethod at index
                // 4, which matches the column order in createQuery.
                Boolean bool4 = entity7.workScheduleEnabled;
                if (bool4 != null) {
                    num4 = Integer.valueOf(bool4.booleanValue() ? 1 : 0);
                } else {
                    num4 = null;
                }
                if (num4 == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindLong(5, num4.intValue());
                }
                String str12 = entity7.workScheduleTimezone;
                if (str12 == null) {
                    sqlStatement.bindNull(6);
                    return;
                } else {
                    sqlStatement.bindText(6, str12);
                    return;
                }
            // Paired with an OR IGNORE statement. If a row with the same key already exists, these
            // two bound values are discarded and the stored createdAt stays.
            case 7:
                ActivityCommentLocalMetadata entity8 = (ActivityCommentLocalMetadata) obj;
                sqlStatement.getClass();
                entity8.getClass();
                sqlStatement.bindText(1, entity8.id);
                sqlStatement.bindText(2, entity8.createdAt);
                return;
            // Five text columns bound directly, with no NULL branch. Cases 14 and 17 bind the same
            // class in the same order, so the three statements share one layout.
            case 8:
                ActivityCommentMediaEntity entity9 = (ActivityCommentMediaEntity) obj;
                sqlStatement.getClass();
                entity9.getClass();
                sqlStatement.bindText(1, entity9.id);
                sqlStatement.bindText(2, entity9.commentId);
                sqlStatement.bindText(3, entity9.name);
                sqlStatement.bindText(4, entity9.type);
                sqlStatement.bindText(5, entity9.url);
                return;
            // jobPosition and position are both bound as integers at indices 2 and 3, between the
            // activityId key and the nullable name and value text.
            case 9:
                CallSummaryJobStepEntity entity10 = (CallSummaryJobStepEntity) obj;
                sqlStatement.getClass();
                entity10.getClass();
                sqlStatement.bindText(1, entity10.activityId);
                sqlStatement.bindLong(2, entity10.jobPosition);
                sqlStatement.bindLong(3, entity10.position);
                String str13 = entity10.name;
                if (str13 == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, str13);
                }
                String str14 = entity10.value;
                if (str14 == null) {
                    sqlStatement.bindNull(5);
                    return;
                } else {
                    sqlStatement.bindText(5, str14);
                    return;
                }
            // Fifteen columns: activityId is bound directly, indices 2 through 13 are nullable
            // text, and indices 14 and 15 are nullable Booleans. Case 15 repeats this body for the
            // plain INSERT form of the same statement.
            case 10:
                ActivityCallStatusEntity entity11 = (ActivityCallStatusEntity) obj;
                sqlStatement.getClass();
                entity11.getClass();
                sqlStatement.bindText(1, entity11.activityId);
                String str15 = entity11.status;
                if (str15 == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, str15);
                }
                String str16 = entity11.dialSource;
                if (str16 == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, str16);
                }
                String str17 = entity11.phoneNumberType;
                if (str17 == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, str17);
                }
                String str18 = entity11.userId;
                if (str18 == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, str18);
                }
                String str19 = entity11.activityStatus;
                if (str19 == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, str19);
                }
                String str20 = entity11.statusReason;
                if (str20 == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindText(7, str20);
                }
                String str21 = entity11.forwardType;
                if (str21 == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindText(8, str21);
                }
                String str22 = entity11.forwardedVia;
                if (str22 == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindText(9, str22);
                }
                String str23 = entity11.phoneMenuDestination;
                if (str23 == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindText(10, str23);
                }
                String str24 = entity11.forwardDestination;
                if (str24 == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindText(11, str24);
                }
                String str25 = entity11.phoneMenuSelection;
                if (str25 == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindText(12, str25);
                }
                String str26 = entity11.branchName;
                if (str26 == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindText(13, str26);
                }
                // The two trailing Booleans use the same mapping as the other cases: true is 1,
                // false is 0 and null is NULL. Here they fill indices 14 and 15.
                Boolean bool5 = entity11.neverRang;
                if (bool5 != null) {
                    num5 = Integer.valueOf(bool5.booleanValue() ? 1 : 0);
                } else {
                    num5 = null;
                }
                if (num5 == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindLong(14, num5.intValue());
                }
                Boolean bool6 = entity11.ringAbandoned;
                if (bool6 != null) {
                    num6 = Integer.valueOf(bool6.booleanValue() ? 1 : 0);
                } else {
                    num6 = null;
                }
                if (num6 == null) {
                    sqlStatement.bindNull(15);
                    return;
                } else {
                    sqlStatement.bindLong(15, num6.intValue());
                    return;
                }
            // Fills activity_local_metadata under OR IGNORE, so a repeated id keeps the first
            // stored createdAt.
            case 11:
                ActivityEntityRow entity12 = (ActivityEntityRow) obj;
                sqlStatement.getClass();
                entity12.getClass();
                sqlStatement.bindText(1, entity12.id);
                sqlStatement.bindText(2, entity12.createdAt);
                return;
            // Two text columns with labelId first. Case 28 binds the same class in the same order
            // for the OR ABORT variant.
            case 12:
                ActivityCallLabelEntity entity13 = (ActivityCallLabelEntity) obj;
                sqlStatement.getClass();
                entity13.getClass();
                sqlStatement.bindText(1, entity13.labelId);
                sqlStatement.bindText(2, entity13.activityId);
                return;
            // commentId at index 4 and body at index 7 are the only nullable columns. The ids and
            // both timestamps are bound directly.
            case 13:
                ReactionEntity entity14 = (ReactionEntity) obj;
                sqlStatement.getClass();
                entity14.getClass();
                sqlStatement.bindText(1, entity14.id);
                sqlStatement.bindText(2, entity14.activityId);
                sqlStatement.bindText(3, entity14.userId);
                String str27 = entity14.commentId;
                if (str27 == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, str27);
                }
                sqlStatement.bindText(5, entity14.createdAt);
                sqlStatement.bindText(6, entity14.updatedAt);
                String str28 = entity14.body;
                if (str28 == null) {
                    sqlStatement.bindNull(7);
                    return;
                } else {
                    sqlStatement.bindText(7, str28);
                    return;
                }
            // Identical binding to case 8. The only difference is the plain INSERT in createQuery,
            // under which a duplicate id fails the statement.
            case 14:
                ActivityCommentMediaEntity entity15 = (ActivityCommentMediaEntity) obj;
                sqlStatement.getClass();
                entity15.getClass();
                sqlStatement.bindText(1, entity15.id);
                sqlStatement.bindText(2, entity15.commentId);
                sqlStatement.bindText(3, entity15.name);
                sqlStatement.bindText(4, entity15.type);
                sqlStatement.bindText(5, entity15.url);
                return;
            // Same body as case 10, index for index. Keeping the two in step keeps the OR REPLACE
            // and plain INSERT variants of activity_call_status storing the same layout.
            case 15:
                ActivityCallStatusEntity entity16 = (ActivityCallStatusEntity) obj;
                sqlStatement.getClass();
                entity16.getClass();
                sqlStatement.bindText(1, entity16.activityId);
                String str29 = entity16.status;
                if (str29 == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, str29);
                }
                String str30 = entity16.dialSource;
                if (str30 == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, str30);
                }
                String str31 = entity16.phoneNumberType;
                if (str31 == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, str31);
                }
                String str32 = entity16.userId;
                if (str32 == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, str32);
                }
                String str33 = entity16.activityStatus;
                if (str33 == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, str33);
                }
                String str34 = entity16.statusReason;
                if (str34 == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindText(7, str34);
                }
                String str35 = entity16.forwardType;
                if (str35 == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindText(8, str35);
                }
                String str36 = entity16.forwardedVia;
                if (str36 == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindText(9, str36);
                }
                String str37 = entity16.phoneMenuDestination;
                if (str37 == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindText(10, str37);
                }
                String str38 = entity16.forwardDestination;
                if (str38 == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindText(11, str38);
                }
                String str39 = entity16.phoneMenuSelection;
                if (str39 == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindText(12, str39);
                }
                String str40 = entity16.branchName;
                if (str40 == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindText(13, str40);
                }
                Boolean bool7 = entity16.neverRang;
                if (bool7 != null) {
                    num7 = Integer.valueOf(bool7.booleanValue() ? 1 : 0);
                } else {
                    num7 = null;
                }
                if (num7 == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindLong(14, num7.intValue());
                }
                Boolean bool8 = entity16.ringAbandoned;
                if (bool8 != null) {
                    num8 = Integer.valueOf(bool8.booleanValue() ? 1 : 0);
                } else {
                    num8 = null;
                }
                if (num8 == null) {
                    sqlStatement.bindNull(15);
                    return;
                } else {
                    sqlStatement.bindLong(15, num8.intValue());
                    return;
                }
            // Same binding as case 13. Paired with the OR REPLACE reaction statement, so
            // re-inserting an existing reaction overwrites it.
            case 16:
                ReactionEntity entity17 = (ReactionEntity) obj;
                sqlStatement.getClass();
                entity17.getClass();
                sqlStatement.bindText(1, entity17.id);
                sqlStatement.bindText(2, entity17.activityId);
                sqlStatement.bindText(3, entity17.userId);
                String str41 = entity17.commentId;
                if (str41 == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, str41);
                }
                sqlStatement.bindText(5, entity17.createdAt);
                sqlStatement.bindText(6, entity17.updatedAt);
                String str42 = entity17.body;
                if (str42 == null) {
                    sqlStatement.bindNull(7);
                    return;
                } else {
                    sqlStatement.bindText(7, str42);
                    return;
                }
            // Same binding as cases 8 and 14 for the OR REPLACE statement, whose text is identical
            // to case 8's.
            case 17:
                ActivityCommentMediaEntity entity18 = (ActivityCommentMediaEntity) obj;
                sqlStatement.getClass();
                entity18.getClass();
                sqlStatement.bindText(1, entity18.id);
                sqlStatement.bindText(2, entity18.commentId);
                sqlStatement.bindText(3, entity18.name);
                sqlStatement.bindText(4, entity18.type);
                sqlStatement.bindText(5, entity18.url);
                return;
            // title at index 2 is the only column that can be NULL, and it is the last one, so
            // both branches end the case.
            case 18:
                CallSummaryEntity entity19 = (CallSummaryEntity) obj;
                sqlStatement.getClass();
                entity19.getClass();
                sqlStatement.bindText(1, entity19.activityId);
                String str43 = entity19.title;
                if (str43 == null) {
                    sqlStatement.bindNull(2);
                    return;
                } else {
                    sqlStatement.bindText(2, str43);
                    return;
                }
            // content is bound directly as text and position as an integer at index 3.
            case 19:
                CallSummaryItemEntity entity20 = (CallSummaryItemEntity) obj;
                sqlStatement.getClass();
                entity20.getClass();
                sqlStatement.bindText(1, entity20.activityId);
                sqlStatement.bindText(2, entity20.content);
                sqlStatement.bindLong(3, entity20.position);
                return;
            // Same three-column shape as case 19, applied to the call_summary_next_step table.
            case 20:
                CallSummaryNextStepEntity entity21 = (CallSummaryNextStepEntity) obj;
                sqlStatement.getClass();
                entity21.getClass();
                sqlStatement.bindText(1, entity21.activityId);
                sqlStatement.bindText(2, entity21.content);
                sqlStatement.bindLong(3, entity21.position);
                return;
            // position is an integer at index 2. icon and name at indices 3 and 4 may each be
            // NULL.
            case 21:
                CallSummaryJobEntity entity22 = (CallSummaryJobEntity) obj;
                sqlStatement.getClass();
                entity22.getClass();
                sqlStatement.bindText(1, entity22.activityId);
                sqlStatement.bindLong(2, entity22.position);
                String str44 = entity22.icon;
                if (str44 == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, str44);
                }
                String str45 = entity22.name;
                if (str45 == null) {
                    sqlStatement.bindNull(4);
                    return;
                } else {
                    sqlStatement.bindText(4, str45);
                    return;
                }
            // Indices 1 and 2 (id and userId) are bound directly. Indices 3 through 9 are nullable
            // text from the alert itself, and 10 through 23 come from its nested data object.
            case 22:
                AlertEntity entity23 = (AlertEntity) obj;
                sqlStatement.getClass();
                entity23.getClass();
                sqlStatement.bindText(1, entity23.id);
                sqlStatement.bindText(2, entity23.userId);
                String str46 = entity23.type;
                if (str46 == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, str46);
                }
                String str47 = entity23.readAt;
                if (str47 == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, str47);
                }
                String str48 = entity23.openedAt;
                if (str48 == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, str48);
                }
                String str49 = entity23.deletedAt;
                if (str49 == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, str49);
                }
                String str50 = entity23.createdAt;
                if (str50 == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindText(7, str50);
                }
                String str51 = entity23.updatedAt;
                if (str51 == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindText(8, str51);
                }
                String str52 = entity23.level;
                if (str52 == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindText(9, str52);
                }
                // data itself is read with no null check. If it is null, NullPointerException is
                // thrown after columns 1 to 9 have already been bound. Each of its fourteen string
                // fields then maps to one data_ column, in the same order as the SQL.
                UserActivityData userActivityData = entity23.data;
                String str53 = userActivityData.userId;
                if (str53 == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindText(10, str53);
                }
                String str54 = userActivityData.commentId;
                if (str54 == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindText(11, str54);
                }
                String str55 = userActivityData.activityId;
                if (str55 == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindText(12, str55);
                }
                String str56 = userActivityData.contactId;
                if (str56 == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindText(13, str56);
                }
                String str57 = userActivityData.noteId;
                if (str57 == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindText(14, str57);
                }
                String str58 = userActivityData.conversationId;
                if (str58 == null) {
                    sqlStatement.bindNull(15);
                } else {
                    sqlStatement.bindText(15, str58);
                }
                String str59 = userActivityData.reactionId;
                if (str59 == null) {
                    sqlStatement.bindNull(16);
                } else {
                    sqlStatement.bindText(16, str59);
                }
                String str60 = userActivityData.body;
                if (str60 == null) {
                    sqlStatement.bindNull(17);
                } else {
                    sqlStatement.bindText(17, str60);
                }
                String str61 = userActivityData.phoneNumber;
                if (str61 == null) {
                    sqlStatement.bindNull(18);
                } else {
                    sqlStatement.bindText(18, str61);
                }
                String str62 = userActivityData.phoneNumberName;
                if (str62 == null) {
                    sqlStatement.bindNull(19);
                } else {
                    sqlStatement.bindText(19, str62);
                }
                String str63 = userActivityData.taskId;
                if (str63 == null) {
                    sqlStatement.bindNull(20);
                } else {
                    sqlStatement.bindText(20, str63);
                }
                String str64 = userActivityData.taskTitle;
                if (str64 == null) {
                    sqlStatement.bindNull(21);
                } else {
                    sqlStatement.bindText(21, str64);
                }
                String str65 = userActivityData.dueDate;
                if (str65 == null) {
                    sqlStatement.bindNull(22);
                } else {
                    sqlStatement.bindText(22, str65);
                }
                // phoneChannelId fills index 23, the final placeholder of the Alert statement, so
                // the case returns from both branches.
                String str66 = userActivityData.phoneChannelId;
                if (str66 == null) {
                    sqlStatement.bindNull(23);
                    return;
                } else {
                    sqlStatement.bindText(23, str66);
                    return;
                }
            // id and phoneNumber are bound directly. userId and both timestamps may be stored as
            // NULL.
            case 23:
                BlockedNumberEntity entity24 = (BlockedNumberEntity) obj;
                sqlStatement.getClass();
                entity24.getClass();
                sqlStatement.bindText(1, entity24.id);
                sqlStatement.bindText(2, entity24.phoneNumber);
                String str67 = entity24.userId;
                if (str67 == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, str67);
                }
                String str68 = entity24.createdAt;
                if (str68 == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, str68);
                }
                String str69 = entity24.updatedAt;
                if (str69 == null) {
                    sqlStatement.bindNull(5);
                    return;
                } else {
                    sqlStatement.bindText(5, str69);
                    return;
                }
            // Three columns: id is direct, and createdBy and createdAt are nullable text.
            case 24:
                CallRoomEntity entity25 = (CallRoomEntity) obj;
                sqlStatement.getClass();
                entity25.getClass();
                sqlStatement.bindText(1, entity25.id);
                String str70 = entity25.createdBy;
                if (str70 == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, str70);
                }
                String str71 = entity25.createdAt;
                if (str71 == null) {
                    sqlStatement.bindNull(3);
                    return;
                } else {
                    sqlStatement.bindText(3, str71);
                    return;
                }
            // Twenty-one columns in three groups. Indices 1 to 13 come from the participant
            // itself, 14 to 17 from invitation, and 18 to 21 from recording. Each nested object
            // fills its whole block or leaves the whole block NULL.
            case 25:
                CallParticipantEntity entity26 = (CallParticipantEntity) obj;
                sqlStatement.getClass();
                entity26.getClass();
                sqlStatement.bindText(1, entity26.id);
                sqlStatement.bindText(2, entity26.roomId);
                sqlStatement.bindText(3, entity26.identifier);
                String str72 = entity26.userId;
                if (str72 == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, str72);
                }
                String str73 = entity26.status;
                if (str73 == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, str73);
                }
                // Five consecutive nullable Booleans fill indices 6 to 10: isMuted,
                // mutedBySelfHold, onHold, onSelfHold and isSpeaking. Each uses the 1, 0 or NULL
                // mapping.
                Boolean bool9 = entity26.isMuted;
                if (bool9 != null) {
                    num9 = Integer.valueOf(bool9.booleanValue() ? 1 : 0);
                } else {
                    num9 = null;
                }
                if (num9 == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindLong(6, num9.intValue());
                }
                Boolean bool10 = entity26.mutedBySelfHold;
                if (bool10 != null) {
                    num10 = Integer.valueOf(bool10.booleanValue() ? 1 : 0);
                } else {
                    num10 = null;
                }
                if (num10 == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindLong(7, num10.intValue());
                }
                Boolean bool11 = entity26.onHold;
                if (bool11 != null) {
                    num11 = Integer.valueOf(bool11.booleanValue() ? 1 : 0);
                } else {
                    num11 = null;
                }
                if (num11 == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindLong(8, num11.intValue());
                }
                Boolean bool12 = entity26.onSelfHold;
                if (bool12 != null) {
                    num12 = Integer.valueOf(bool12.booleanValue() ? 1 : 0);
                } else {
                    num12 = null;
                }
                if (num12 == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindLong(9, num12.intValue());
                }
                Boolean bool13 = entity26.isSpeaking;
                if (bool13 != null) {
                    num13 = Integer.valueOf(bool13.booleanValue() ? 1 : 0);
                } else {
                    num13 = null;
                }
                if (num13 == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindLong(10, num13.intValue());
                }
                // The three nullable text fields at indices 11 to 13 come before the nested
                // groups, so their positions do not depend on whether invitation or recording is
                // present.
                String str74 = entity26.removedAt;
                if (str74 == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindText(11, str74);
                }
                String str75 = entity26.forwardedVia;
                if (str75 == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindText(12, str75);
                }
                String str76 = entity26.forwardeeVia;
                if (str76 == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindText(13, str76);
                }
                // When invitation is present, its four fields fill indices 14 to 17.
                // fromParticipantId is bound directly, while type, message and via may each be
                // NULL.
                CallParticipantRecordingInfo callParticipantRecordingInfo = entity26.invitation;
                if (callParticipantRecordingInfo != null) {
                    sqlStatement.bindText(14, callParticipantRecordingInfo.fromParticipantId);
                    String str77 = callParticipantRecordingInfo.type;
                    if (str77 == null) {
                        sqlStatement.bindNull(15);
                    } else {
                        sqlStatement.bindText(15, str77);
                    }
                    String str78 = callParticipantRecordingInfo.message;
                    if (str78 == null) {
                        sqlStatement.bindNull(16);
                    } else {
                        sqlStatement.bindText(16, str78);
                    }
                    String str79 = callParticipantRecordingInfo.via;
                    if (str79 == null) {
                        sqlStatement.bindNull(17);
                    } else {
                        sqlStatement.bindText(17, str79);
                    }
                } else {
                    // A missing invitation is stored as four NULL columns, so a later read cannot
                    // tell it apart from an invitation whose fields are all null, apart from
                    // fromParticipantId, which is bound directly when the object exists.
                    sqlStatement.bindNull(14);
                    sqlStatement.bindNull(15);
                    sqlStatement.bindNull(16);
                    sqlStatement.bindNull(17);
                }
                // When recording is present, this branch binds indices 18 to 21 and returns from
                // inside itself. The four bindNull calls after the if therefore run only when
                // recording is null. For example, a participant with no recording stores NULL in
                // recordingStartTime, recordingStatus, duration and conversationId.
                Recording2 recording2 = entity26.recording;
                if (recording2 != null) {
                    String str80 = recording2.recordingStartTime;
                    if (str80 == null) {
                        sqlStatement.bindNull(18);
                    } else {
                        sqlStatement.bindText(18, str80);
                    }
                    String str81 = recording2.recordingStatus;
                    if (str81 == null) {
                        sqlStatement.bindNull(19);
                    } else {
                        sqlStatement.bindText(19, str81);
                    }
                    String str82 = recording2.duration;
                    if (str82 == null) {
                        sqlStatement.bindNull(20);
                    } else {
                        sqlStatement.bindText(20, str82);
                    }
                    String str83 = recording2.conversationId;
                    if (str83 == null) {
                        sqlStatement.bindNull(21);
                        return;
                    } else {
                        sqlStatement.bindText(21, str83);
                        return;
                    }
                }
                // Reached only when recording is null, because the branch above returns on both of
                // its last paths. This fills every remaining placeholder so that no index from a
                // previous use of the statement can remain.
                sqlStatement.bindNull(18);
                sqlStatement.bindNull(19);
                sqlStatement.bindNull(20);
                sqlStatement.bindNull(21);
                return;
            // The flags are primitive booleans, so none can be null. Each one becomes a byte 1 or
            // 0 that widens to a long for bindLong. For example, isMissedActive = true binds 1 at
            // index 2.
            case 26:
                CallFilter callFilter = (CallFilter) obj;
                sqlStatement.getClass();
                callFilter.getClass();
                sqlStatement.bindText(1, callFilter.phoneNumberId);
                sqlStatement.bindLong(2, callFilter.isMissedActive ? (byte) 1 : (byte) 0);
                sqlStatement.bindLong(3, callFilter.isVoicemailActive ? (byte) 1 : (byte) 0);
                sqlStatement.bindLong(4, callFilter.isUnrespondedActive ? (byte) 1 : (byte) 0);
                sqlStatement.bindLong(5, callFilter.isHandledByAiAgentActive ? (byte) 1 : (byte) 0);
                sqlStatement.bindLong(6, callFilter.isOutgoingActive ? (byte) 1 : (byte) 0);
                sqlStatement.bindLong(7, callFilter.isIncomingActive ? (byte) 1 : (byte) 0);
                sqlStatement.bindLong(8, callFilter.isAnyActive ? (byte) 1 : (byte) 0);
                sqlStatement.bindLong(9, callFilter.isOpenActive ? (byte) 1 : (byte) 0);
                sqlStatement.bindLong(10, callFilter.isDoneActive ? (byte) 1 : (byte) 0);
                return;
            // Two text keys bound directly, phoneNumberId then labelId, in the order the
            // call_filters_label statement lists them.
            case 27:
                CallFiltersLabelEntity callFiltersLabelEntity = (CallFiltersLabelEntity) obj;
                sqlStatement.getClass();
                callFiltersLabelEntity.getClass();
                sqlStatement.bindText(1, callFiltersLabelEntity.phoneNumberId);
                sqlStatement.bindText(2, callFiltersLabelEntity.labelId);
                return;
            // Same class and index order as case 12. Only the conflict clause of the SQL differs,
            // and both forms raise an error on a duplicate.
            case 28:
                ActivityCallLabelEntity entity27 = (ActivityCallLabelEntity) obj;
                sqlStatement.getClass();
                entity27.getClass();
                sqlStatement.bindText(1, entity27.labelId);
                sqlStatement.bindText(2, entity27.activityId);
                return;
            // Handles every adapterType outside 0 through 28, matching createQuery's default, so
            // the call_label SQL and this layout always go together. id is bound directly, and the
            // other six text columns may be NULL.
            default:
                CallLabelEntity entity28 = (CallLabelEntity) obj;
                sqlStatement.getClass();
                entity28.getClass();
                sqlStatement.bindText(1, entity28.id);
                String str84 = entity28.name;
                if (str84 == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, str84);
                }
                String str85 = entity28.description;
                if (str85 == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, str85);
                }
                String str86 = entity28.emoji;
                if (str86 == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, str86);
                }
                String str87 = entity28.phoneNumberId;
                if (str87 == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, str87);
                }
                String str88 = entity28.archivedAt;
                if (str88 == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, str88);
                }
                String str89 = entity28.updatedAt;
                if (str89 == null) {
                    sqlStatement.bindNull(7);
                    return;
                } else {
                    sqlStatement.bindText(7, str89);
                    return;
                }
        }
    }
}
