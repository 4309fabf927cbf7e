/*
 * Holds two schema migration steps, each run as a fixed sequence of SQL statements passed one at a
 * time to CommonUtils.executeAndClose. createScheduledMessageSchema drops a set of views, creates
 * the call-status and scheduled-message tables, rebuilds Alert and voicemail by copy-and-rename,
 * and then recreates the same views. createTollFreeNumberSchema uses the same drop-then-recreate
 * pattern around creating the toll-free registration table. Statement order matters: views are
 * recreated only after every table they read exists in its final form, and tables that reference
 * scheduled_message are created after it.
 */
package unnamed;

public final class ScheduledMessageMigration extends SchemaMigration {

    /**
     * One status row per activity, enforced by activityId being the primary key; ON DELETE CASCADE
     * removes the row when its Activity row is deleted. The nullable forwarding and menu columns
     * may be empty for any status.
     */
    private static final String TABLE_ACTIVITY_CALL_STATUS = (
            "CREATE TABLE IF NOT EXISTS `activity_call_status` ("
                    + "`activityId` TEXT NOT NULL, "
                    + "`status` TEXT NOT NULL, "
                    + "`isShared` INTEGER NOT NULL, "
                    + "`statusReason` TEXT, "
                    + "`forwardType` TEXT, "
                    + "`forwardedVia` TEXT, "
                    + "`phoneMenuDestination` TEXT, "
                    + "PRIMARY KEY(`activityId`), "
                    + "FOREIGN KEY(`activityId`) REFERENCES `Activity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE "
                    + ")"
    );

    /**
     * The primary key is activityId alone, so only one row can exist per activity whatever userId
     * holds; inserting a second user for the same activity conflicts on the key. Unlike
     * activity_call_status, statusReason here is NOT NULL.
     */
    private static final String TABLE_ACTIVITY_CALL_USER_STATUS = (
            "CREATE TABLE IF NOT EXISTS `activity_call_user_status` ("
                    + "`activityId` TEXT NOT NULL, "
                    + "`userId` TEXT NOT NULL, "
                    + "`status` TEXT NOT NULL, "
                    + "`statusReason` TEXT NOT NULL, "
                    + "PRIMARY KEY(`activityId`), "
                    + "FOREIGN KEY(`activityId`) REFERENCES `Activity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE "
                    + ")"
    );

    /**
     * Parent table for scheduled_message_media and scheduled_message_to, which both cascade-delete
     * from it, so it must be created before them. Timestamps are stored as TEXT, and it has no
     * foreign keys of its own, so conversationId, userId and activityId are not checked against
     * other tables.
     */
    private static final String TABLE_SCHEDULED_MESSAGE = (
            "CREATE TABLE IF NOT EXISTS `scheduled_message` ("
                    + "`id` TEXT NOT NULL, "
                    + "`conversationId` TEXT NOT NULL, "
                    + "`createdAt` TEXT NOT NULL, "
                    + "`updatedAt` TEXT NOT NULL, "
                    + "`sendAt` TEXT NOT NULL, "
                    + "`sendAttempts` INTEGER NOT NULL, "
                    + "`terminalCondition` TEXT NOT NULL, "
                    + "`timeZone` TEXT, "
                    + "`userId` TEXT NOT NULL, "
                    + "`activityId` TEXT NOT NULL, "
                    + "`directNumberId` TEXT, "
                    + "`phoneNumberId` TEXT, "
                    + "`body` TEXT, "
                    + "`cancelReason` TEXT, "
                    + "`cancelledAt` TEXT, "
                    + "PRIMARY KEY(`id`)"
                    + ")"
    );

    /**
     * Media rows belong to one scheduled message through messageId; deleting the message deletes
     * its media. url is required while name and type may be NULL.
     */
    private static final String TABLE_SCHEDULED_MESSAGE_MEDIA = (
            "CREATE TABLE IF NOT EXISTS `scheduled_message_media` ("
                    + "`id` TEXT NOT NULL, "
                    + "`messageId` TEXT NOT NULL, "
                    + "`name` TEXT, "
                    + "`type` TEXT, "
                    + "`url` TEXT NOT NULL, "
                    + "PRIMARY KEY(`id`), "
                    + "FOREIGN KEY(`messageId`) REFERENCES `scheduled_message`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE "
                    + ")"
    );

    /**
     * Indexes messageId so that looking up or cascade-deleting the media of one message does not
     * scan the whole table. It must run after the media table exists.
     */
    private static final String TABLE_SCHEDULED_MESSAGE_MEDIA_INDEX = (
            "CREATE INDEX IF NOT EXISTS `index_scheduled_message_media_messageId` "
                    + "ON `scheduled_message_media` (`messageId`)"
    );

    /**
     * Recipient list of a scheduled message. The composite key allows the same phone number on
     * many messages, but only once per message; a duplicate (phoneNumber, messageId) pair violates
     * the key.
     */
    private static final String TABLE_SCHEDULED_MESSAGE_TO = (
            "CREATE TABLE IF NOT EXISTS `scheduled_message_to` ("
                    + "`phoneNumber` TEXT NOT NULL, "
                    + "`messageId` TEXT NOT NULL, "
                    + "PRIMARY KEY(`phoneNumber`, `messageId`), "
                    + "FOREIGN KEY(`messageId`) REFERENCES `scheduled_message`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE "
                    + ")"
    );

    /**
     * Despite the constant's name this is a CREATE TABLE statement. It is keyed by id, and the two
     * INTEGER NOT NULL columns hold the per-country messaging flags as numbers.
     */
    private static final String VIEW_CREATE_TOLL_FREE_REGISTRATION = (
            "CREATE TABLE IF NOT EXISTS `toll_free_number_registration` ("
                    + "`id` TEXT NOT NULL, "
                    + "`registrationStatus` TEXT NOT NULL, "
                    + "`twilioStatus` TEXT, "
                    + "`canMessageCANumbers` INTEGER NOT NULL, "
                    + "`canMessageUSNumbers` INTEGER NOT NULL, "
                    + "PRIMARY KEY(`id`))"
    );

    // Views are dropped before the schema change and recreated afterwards.
    private void createScheduledMessageSchema(SqlDatabase db) {
        // This call receives the database together with the first two DROP VIEW statements, in the
        // position where the other methods pass executeAndClose calls. The statements after it
        // have no IF EXISTS, so every listed view must already exist when this runs.
        SqlUtils.checkNotNullNamed(db, db, "DROP VIEW ActiveContact", db, "DROP VIEW ActivityReaction");
        CommonUtils.executeAndClose(db, "DROP VIEW activity_parent_id");
        CommonUtils.executeAndClose(db, "DROP VIEW ConversationDirectMembersCount");
        CommonUtils.executeAndClose(db, "DROP VIEW DraftActivity");
        CommonUtils.executeAndClose(db, "DROP VIEW UserPhoneNumber");
        CommonUtils.executeAndClose(db, "DROP VIEW contact_note_active");
        CommonUtils.executeAndClose(db, "DROP VIEW contact_item_active");
        CommonUtils.executeAndClose(db, "DROP VIEW activity_auto_responded");
        CommonUtils.executeAndClose(db, "DROP VIEW company_conversation_filter_count");
        CommonUtils.executeAndClose(db, "DROP VIEW conversation_filtered_by_company");
        CommonUtils.executeAndClose(db, "DROP VIEW conversation_unresponded");

        // The new tables are created while the views are absent. IF NOT EXISTS lets a repeated run
        // skip tables that are already present instead of failing.
        CommonUtils.executeAndClose(db, TABLE_ACTIVITY_CALL_STATUS);
        CommonUtils.executeAndClose(db, TABLE_ACTIVITY_CALL_USER_STATUS);
        // Must precede the media and recipient tables, whose foreign keys name scheduled_message.
        CommonUtils.executeAndClose(db, TABLE_SCHEDULED_MESSAGE);
        CommonUtils.executeAndClose(db, TABLE_SCHEDULED_MESSAGE_MEDIA);
        CommonUtils.executeAndClose(db, TABLE_SCHEDULED_MESSAGE_MEDIA_INDEX);
        CommonUtils.executeAndClose(db, TABLE_SCHEDULED_MESSAGE_TO);

        // Alert is rebuilt by the create, copy, drop and rename sequence because its column
        // definitions cannot be changed in place. Every column is copied by name, so the INSERT's
        // column list and the SELECT's column list must stay the same length and in the same
        // order.
        CommonUtils.executeAndClose(db, "CREATE TABLE IF NOT EXISTS `_new_Alert` (`id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `type` TEXT, `read_at` TEXT, `opened_at` TEXT, `delete_at` TEXT, `created_at` TEXT, `updated_at` TEXT, `level` TEXT, `data_user_id` TEXT, `data_comment_id` TEXT, `data_activity_id` TEXT, `data_contact_id` TEXT, `data_note_id` TEXT, `data_conversation_id` TEXT, `data_reaction_id` TEXT, `data_body` TEXT, PRIMARY KEY(`id`))");
        CommonUtils.executeAndClose(db, "INSERT INTO `_new_Alert` (`id`,`user_id`,`type`,`read_at`,`opened_at`,`delete_at`,`created_at`,`updated_at`,`level`,`data_user_id`,`data_comment_id`,`data_activity_id`,`data_contact_id`,`data_note_id`,`data_conversation_id`,`data_reaction_id`,`data_body`) SELECT `id`,`user_id`,`type`,`read_at`,`opened_at`,`delete_at`,`created_at`,`updated_at`,`level`,`data_user_id`,`data_comment_id`,`data_activity_id`,`data_contact_id`,`data_note_id`,`data_conversation_id`,`data_reaction_id`,`data_body` FROM `Alert`");
        // Dropping the old table also drops its indexes, which is why both indexes are recreated
        // after the rename.
        CommonUtils.executeAndClose(db, "DROP TABLE `Alert`");
        // Renaming only after the old table is gone avoids a name clash; from here on, code that
        // queries Alert sees the new definition holding the copied rows.
        CommonUtils.executeAndClose(db, "ALTER TABLE `_new_Alert` RENAME TO `Alert`");
        CommonUtils.executeAndClose(db, "CREATE INDEX IF NOT EXISTS `index_Alert_user_id` ON `Alert` (`user_id`)");
        CommonUtils.executeAndClose(db, "CREATE INDEX IF NOT EXISTS `index_Alert_type` ON `Alert` (`type`)");

        // Same rebuild pattern for voicemail, copying five columns. isDefault is INTEGER NOT NULL,
        // so any source row with NULL there would make the INSERT fail.
        CommonUtils.executeAndClose(db, "CREATE TABLE IF NOT EXISTS `_new_voicemail` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `type` TEXT, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        CommonUtils.executeAndClose(db, "INSERT INTO `_new_voicemail` (`id`,`name`,`url`,`type`,`isDefault`) SELECT `id`,`name`,`url`,`type`,`isDefault` FROM `voicemail`");
        CommonUtils.executeAndClose(db, "DROP TABLE `voicemail`");
        CommonUtils.executeAndClose(db, "ALTER TABLE `_new_voicemail` RENAME TO `voicemail`");

        // The views are recreated last, so each definition resolves against the final tables.
        // conversation_unresponded depends on activity_auto_responded and is therefore created
        // after it.
        CommonUtils.executeAndClose(db, "CREATE VIEW `ActiveContact` AS SELECT * FROM contact WHERE deletedAt IS NULL");
        CommonUtils.executeAndClose(db, "CREATE VIEW `ActivityReaction` AS SELECT * FROM reaction WHERE commentId IS NULL");
        // For a voicemail, parentActivityId is the id of the newest call created strictly before
        // it; any other type gets NULL. Example: calls at 10:00 and 10:05 and a voicemail at 10:06
        // give the voicemail the 10:05 call as parent.
        CommonUtils.executeAndClose(db, "CREATE VIEW `activity_parent_id` AS SELECT \n            a.id AS activityId,  \n            CASE a.type\n                WHEN 'voicemail'\n                    THEN (\n                        SELECT id \n                        FROM activity \n                        WHERE createdAt < a.createdAt AND type = \"call\"\n                        ORDER BY createdAt DESC\n                        LIMIT 1\n                    )\n                ELSE NULL\n            END AS parentActivityId\n        FROM activity a");
        CommonUtils.executeAndClose(db, "CREATE VIEW `ConversationDirectMembersCount` AS SELECT conversationId, COUNT(directNumber) as count \n    FROM conversation_direct_number \n    GROUP BY conversationId");
        // A draft is the activity whose id is its conversationId with Draft appended, for example
        // conversation c1 maps to the activity with id c1Draft.
        CommonUtils.executeAndClose(db, "CREATE VIEW `DraftActivity` AS SELECT * FROM activity \n    WHERE id = conversationId || \"Draft\"");
        CommonUtils.executeAndClose(db, "CREATE VIEW `UserPhoneNumber` AS SELECT phoneNumber.* \n    FROM phoneNumber\n    JOIN PhoneNumberUser ON PhoneNumberUser.phoneNumberId = PhoneNumber.id \n    JOIN Account ON Account.id = PhoneNumberUser.id");
        CommonUtils.executeAndClose(db, "CREATE VIEW `contact_note_active` AS SELECT * FROM contact_note WHERE deletedAt IS NULL");
        CommonUtils.executeAndClose(db, "CREATE VIEW `contact_item_active` AS SELECT * FROM contact_item WHERE deletedAt IS NULL");
        // Matches the literal text "isAutoResponse":"true" inside meta, so the value must be
        // stored as a quoted string with no spaces; an unquoted true would not match.
        CommonUtils.executeAndClose(db, "CREATE VIEW `activity_auto_responded` AS SELECT * FROM activity WHERE meta LIKE '%\"isAutoResponse\":\"true\"%'");
        // Counts company filter rows per phone number; a phone number with no filter rows does not
        // appear at all rather than showing zero.
        CommonUtils.executeAndClose(db, "CREATE VIEW `company_conversation_filter_count` AS SELECT \n            phoneNumberId,\n            COUNT(*) selectedCompanyCount\n        FROM conversation_filters_company \n        GROUP BY phoneNumberId");
        // The joins can match one conversation through several contacts or filters, so GROUP BY
        // conversation.id keeps each conversation once. Because the later joins are INNER, a
        // conversation with no matching phone-number row is excluded despite the LEFT JOIN.
        CommonUtils.executeAndClose(db, "CREATE VIEW `conversation_filtered_by_company` AS SELECT conversation.* \n        FROM conversation\n        LEFT JOIN conversation_phone_number ON conversation.id = conversation_phone_number.conversationId\n        INNER JOIN contact_phone_number ON conversation_phone_number.phoneNumber = contact_phone_number.phoneNumber\n        INNER JOIN conversation_filters_company on conversation_filters_company.phoneNumberId = conversation.phoneNumberId\n        INNER JOIN contact ON contact_phone_number.contactId = contact.id AND contact.company = conversation_filters_company.company\n        GROUP BY conversation.id");
        // A conversation counts as unresponded when its last activity is incoming and is not an
        // answered call, or is outgoing and appears in activity_auto_responded. Example: an
        // incoming call with answeredAt set is excluded, while an incoming message or an
        // unanswered incoming call is included.
        CommonUtils.executeAndClose(db, "CREATE VIEW `conversation_unresponded` AS SELECT conversation.*\n        FROM conversation\n        LEFT JOIN activity activity_last ON conversation.lastActivityId = activity_last.id\n        LEFT JOIN activity_auto_responded ON activity_last.id = activity_auto_responded.id\n        WHERE\n            (\n                activity_last.direction = 'incoming'\n                AND NOT\n                (\n                    activity_last.type = 'call'\n                    AND \n                    activity_last.answeredAt IS NOT NULL\n                )\n            )\n            OR \n            (\n                activity_last.direction = 'outgoing' \n                AND \n                activity_auto_responded.id IS NOT NULL\n            )");
    }

    /**
     * Drops the same views as createScheduledMessageSchema, creates the registration table, and
     * recreates the views with the same definitions as there. No existing table is rebuilt in this
     * method.
     */
    private void createTollFreeNumberSchema(SqlDatabase db) {
        // Same precondition as the other method: every view named here must exist, because none of
        // these drops uses IF EXISTS.
        SqlUtils.checkNotNullNamed(db, db, "DROP VIEW ActiveContact", db, "DROP VIEW ActivityReaction");
        CommonUtils.executeAndClose(db, "DROP VIEW activity_parent_id");
        CommonUtils.executeAndClose(db, "DROP VIEW ConversationDirectMembersCount");
        CommonUtils.executeAndClose(db, "DROP VIEW DraftActivity");
        CommonUtils.executeAndClose(db, "DROP VIEW UserPhoneNumber");
        CommonUtils.executeAndClose(db, "DROP VIEW contact_note_active");
        CommonUtils.executeAndClose(db, "DROP VIEW contact_item_active");
        CommonUtils.executeAndClose(db, "DROP VIEW activity_auto_responded");
        CommonUtils.executeAndClose(db, "DROP VIEW company_conversation_filter_count");
        CommonUtils.executeAndClose(db, "DROP VIEW conversation_filtered_by_company");
        CommonUtils.executeAndClose(db, "DROP VIEW conversation_unresponded");

        // Runs before the views are recreated, so the order matches the other method, where tables
        // are finished before the views return.
        CommonUtils.executeAndClose(db, VIEW_CREATE_TOLL_FREE_REGISTRATION);
        // The view definitions that follow must stay identical to those in
        // createScheduledMessageSchema; a change made in only one place would leave the views
        // defined differently depending on which method ran last.
        CommonUtils.executeAndClose(db, "CREATE VIEW `ActiveContact` AS SELECT * FROM contact WHERE deletedAt IS NULL");
        CommonUtils.executeAndClose(db, "CREATE VIEW `ActivityReaction` AS SELECT * FROM reaction WHERE commentId IS NULL");
        CommonUtils.executeAndClose(db, "CREATE VIEW `activity_parent_id` AS SELECT \n            a.id AS activityId,  \n            CASE a.type\n                WHEN 'voicemail'\n                    THEN (\n                        SELECT id \n                        FROM activity \n                        WHERE createdAt < a.createdAt AND type = \"call\"\n                        ORDER BY createdAt DESC\n                        LIMIT 1\n                    )\n                ELSE NULL\n            END AS parentActivityId\n        FROM activity a");
        CommonUtils.executeAndClose(db, "CREATE VIEW `ConversationDirectMembersCount` AS SELECT conversationId, COUNT(directNumber) as count \n    FROM conversation_direct_number \n    GROUP BY conversationId");
        CommonUtils.executeAndClose(db, "CREATE VIEW `DraftActivity` AS SELECT * FROM activity \n    WHERE id = conversationId || \"Draft\"");
        CommonUtils.executeAndClose(db, "CREATE VIEW `UserPhoneNumber` AS SELECT phoneNumber.* \n    FROM phoneNumber\n    JOIN PhoneNumberUser ON PhoneNumberUser.phoneNumberId = PhoneNumber.id \n    JOIN Account ON Account.id = PhoneNumberUser.id");
        CommonUtils.executeAndClose(db, "CREATE VIEW `contact_note_active` AS SELECT * FROM contact_note WHERE deletedAt IS NULL");
        CommonUtils.executeAndClose(db, "CREATE VIEW `contact_item_active` AS SELECT * FROM contact_item WHERE deletedAt IS NULL");
        CommonUtils.executeAndClose(db, "CREATE VIEW `activity_auto_responded` AS SELECT * FROM activity WHERE meta LIKE '%\"isAutoResponse\":\"true\"%'");
        CommonUtils.executeAndClose(db, "CREATE VIEW `company_conversation_filter_count` AS SELECT \n            phoneNumberId,\n            COUNT(*) selectedCompanyCount\n        FROM conversation_filters_company \n        GROUP BY phoneNumberId");
        CommonUtils.executeAndClose(db, "CREATE VIEW `conversation_filtered_by_company` AS SELECT conversation.* \n        FROM conversation\n        LEFT JOIN conversation_phone_number ON conversation.id = conversation_phone_number.conversationId\n        INNER JOIN contact_phone_number ON conversation_phone_number.phoneNumber = contact_phone_number.phoneNumber\n        INNER JOIN conversation_filters_company on conversation_filters_company.phoneNumberId = conversation.phoneNumberId\n        INNER JOIN contact ON contact_phone_number.contactId = contact.id AND contact.company = conversation_filters_company.company\n        GROUP BY conversation.id");
        CommonUtils.executeAndClose(db, "CREATE VIEW `conversation_unresponded` AS SELECT conversation.*\n        FROM conversation\n        LEFT JOIN activity activity_last ON conversation.lastActivityId = activity_last.id\n        LEFT JOIN activity_auto_responded ON activity_last.id = activity_auto_responded.id\n        WHERE\n            (\n                activity_last.direction = 'incoming'\n                AND NOT\n                (\n                    activity_last.type = 'call'\n                    AND \n                    activity_last.answeredAt IS NOT NULL\n                )\n            )\n            OR \n            (\n                activity_last.direction = 'outgoing' \n                AND \n                activity_auto_responded.id IS NOT NULL\n            )");
    }
}
