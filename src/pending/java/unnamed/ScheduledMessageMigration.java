/*
 * Changes the app's SQLite schema, with each private method applying one change to the Connection
 * it is given. Every method follows the same three steps: it drops the same twelve views, changes
 * one or more tables, then recreates the twelve views in a fixed order. The recreated definitions
 * match across methods, except UserPhoneNumber in addTranscriptionColumn, which selects every
 * joined column. The methods share no state beyond the Connection passed in, and each one expects
 * all twelve views to exist when it starts.
 */
package unnamed;

public final class ScheduledMessageMigration extends SchemaMigration {

  public final int variant;

  /**
   * from and to go unchanged to the SchemaMigration constructor, and variant is kept in the public
   * final field.
   */
  public ScheduledMessageMigration(int from, int to, int variant) {
    super(from, to);

    this.variant = variant;
  }

  /**
   * Adds one NOT NULL column to PhoneNumber. Because every DROP VIEW lacks IF EXISTS, SQLite
   * raises an error here if any of the twelve views is already gone, so a database that is partly
   * migrated stops at the first missing view.
   */
  private void addTranscriptionColumn(Connection db) {
    // The first call gets the DROP statements for ActiveContact and ActivityReaction, and the
    // remaining ten views are dropped one per call below.
    DbStatements.executeBoth(db, db, "DROP VIEW ActiveContact", db, "DROP VIEW ActivityReaction");

    // Views are dropped before the table change and rebuilt after it, so each view definition is
    // parsed again against the altered schema.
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

    // SQLite rejects ADD COLUMN with NOT NULL unless a non-null default is given, so DEFAULT 0 is
    // required and every existing PhoneNumber row reads 0 after this step.
    CommonUtils.executeAndClose(db, "ALTER TABLE `PhoneNumber` ADD COLUMN `isCallTranscriptionEnabled` INTEGER NOT NULL DEFAULT 0");

    CommonUtils.executeAndClose(db, "CREATE VIEW `ActiveContact` AS SELECT * FROM contact WHERE deletedAt IS NULL");

    CommonUtils.executeAndClose(db, "CREATE VIEW `ActivityReaction` AS SELECT * FROM reaction WHERE commentId IS NULL");

    // For a voicemail row, the subquery picks the newest call activity created strictly before it,
    // with no other filter; every other type gets NULL. Example: calls at 10:00 and 10:05 and a
    // voicemail at 10:06 give the 10:05 call as parent; a voicemail older than every call gets
    // NULL. The double-quoted "call" is read by SQLite as a string literal only because no column
    // has that name.
    CommonUtils.executeAndClose(db, "CREATE VIEW `activity_parent_id` AS SELECT \n            a.id AS activityId,  \n            CASE a.type\n                WHEN 'voicemail'\n                    THEN (\n                        SELECT id \n                        FROM activity \n                        WHERE createdAt < a.createdAt AND type = \"call\"\n                        ORDER BY createdAt DESC\n                        LIMIT 1\n                    )\n                ELSE NULL\n            END AS parentActivityId\n        FROM activity a");

    // COUNT(directNumber) skips NULL numbers, and a conversation with no
    // conversation_direct_number rows has no row in this view at all.
    CommonUtils.executeAndClose(db, "CREATE VIEW `ConversationDirectMembersCount` AS SELECT conversationId, COUNT(directNumber) as count \n    FROM conversation_direct_number \n    GROUP BY conversationId");

    // Matches the one activity whose id is its conversationId followed by the text Draft. For
    // example, conversation c42 matches the activity with id c42Draft.
    CommonUtils.executeAndClose(db, "CREATE VIEW `DraftActivity` AS SELECT * FROM activity \n    WHERE id = conversationId || \"Draft\"");

    // Unlike the other three methods, this definition uses SELECT *, so the view exposes the
    // columns of PhoneNumberUser and Account as well as those of phoneNumber.
    CommonUtils.executeAndClose(db, "CREATE VIEW `UserPhoneNumber` AS SELECT * FROM phoneNumber\n    JOIN PhoneNumberUser ON PhoneNumberUser.phoneNumberId = PhoneNumber.id \n    JOIN Account ON Account.id = PhoneNumberUser.id");

    CommonUtils.executeAndClose(db, "CREATE VIEW `contact_note_active` AS SELECT * FROM contact_note WHERE deletedAt IS NULL");

    CommonUtils.executeAndClose(db, "CREATE VIEW `contact_item_active` AS SELECT * FROM contact_item WHERE deletedAt IS NULL");

    // The LIKE pattern needs the quoted text "true" after the isAutoResponse key somewhere in
    // meta. A meta value holding an unquoted true does not match, and SQLite's LIKE ignores ASCII
    // case.
    CommonUtils.executeAndClose(db, "CREATE VIEW `activity_auto_responded` AS SELECT * FROM activity WHERE meta LIKE '%\"isAutoResponse\":\"true\"%'");

    // Gives one row per phoneNumberId that has at least one company filter, with the number of
    // filter rows as selectedCompanyCount.
    CommonUtils.executeAndClose(db, "CREATE VIEW `company_conversation_filter_count` AS SELECT \n            phoneNumberId,\n            COUNT(*) selectedCompanyCount\n        FROM conversation_filters_company \n        GROUP BY phoneNumberId");

    // A conversation is kept when one of its phone numbers belongs to a contact whose company is
    // among the filter companies for the conversation's own phoneNumberId. The INNER JOINs that
    // follow remove rows where the left join found no phone number, and GROUP BY conversation.id
    // collapses a conversation that matches through several contacts into one row.
    CommonUtils.executeAndClose(db, "CREATE VIEW `conversation_filtered_by_company` AS SELECT conversation.* \n        FROM conversation\n        LEFT JOIN conversation_phone_number ON conversation.id = conversation_phone_number.conversationId\n        INNER JOIN contact_phone_number ON conversation_phone_number.phoneNumber = contact_phone_number.phoneNumber\n        INNER JOIN conversation_filters_company on conversation_filters_company.phoneNumberId = conversation.phoneNumberId\n        INNER JOIN contact ON contact_phone_number.contactId = contact.id AND contact.company = conversation_filters_company.company\n        GROUP BY conversation.id");

    // Reads from activity_auto_responded, which is created just above. Examples: a last activity
    // that is an incoming missed call (answeredAt NULL) is included, and an incoming answered call
    // is not. An outgoing auto-response is included and a manual outgoing message is not. A
    // conversation whose lastActivityId matches nothing has a NULL direction and is excluded.
    CommonUtils.executeAndClose(db, "CREATE VIEW `conversation_unresponded` AS SELECT conversation.*\n        FROM conversation\n        LEFT JOIN activity activity_last ON conversation.lastActivityId = activity_last.id\n        LEFT JOIN activity_auto_responded ON activity_last.id = activity_auto_responded.id\n        WHERE\n            (\n                activity_last.direction = 'incoming'\n                AND NOT\n                (\n                    activity_last.type = 'call'\n                    AND \n                    activity_last.answeredAt IS NOT NULL\n                )\n            )\n            OR \n            (\n                activity_last.direction = 'outgoing' \n                AND \n                activity_auto_responded.id IS NOT NULL\n            )");

  }

  /**
   * Adds two nullable TEXT columns to CallParticipant, and existing rows get NULL in both.
   * Otherwise it follows the same drop, alter and recreate sequence as addTranscriptionColumn.
   */
  private void addCallParticipantForwardingColumns(Connection db) {
    DbStatements.executeBoth(db, db, "DROP VIEW ActiveContact", db, "DROP VIEW ActivityReaction");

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

    // SQLite's ADD COLUMN accepts one column per statement, so each new column needs its own
    // ALTER.
    CommonUtils.executeAndClose(db, "ALTER TABLE `CallParticipant` ADD COLUMN `forwardedVia` TEXT DEFAULT NULL");

    CommonUtils.executeAndClose(db, "ALTER TABLE `CallParticipant` ADD COLUMN `forwardeeVia` TEXT DEFAULT NULL");

    CommonUtils.executeAndClose(db, "CREATE VIEW `ActiveContact` AS SELECT * FROM contact WHERE deletedAt IS NULL");

    CommonUtils.executeAndClose(db, "CREATE VIEW `ActivityReaction` AS SELECT * FROM reaction WHERE commentId IS NULL");

    CommonUtils.executeAndClose(db, "CREATE VIEW `activity_parent_id` AS SELECT \n            a.id AS activityId,  \n            CASE a.type\n                WHEN 'voicemail'\n                    THEN (\n                        SELECT id \n                        FROM activity \n                        WHERE createdAt < a.createdAt AND type = \"call\"\n                        ORDER BY createdAt DESC\n                        LIMIT 1\n                    )\n                ELSE NULL\n            END AS parentActivityId\n        FROM activity a");

    CommonUtils.executeAndClose(db, "CREATE VIEW `ConversationDirectMembersCount` AS SELECT conversationId, COUNT(directNumber) as count \n    FROM conversation_direct_number \n    GROUP BY conversationId");

    CommonUtils.executeAndClose(db, "CREATE VIEW `DraftActivity` AS SELECT * FROM activity \n    WHERE id = conversationId || \"Draft\"");

    // phoneNumber.* limits the view to the phoneNumber columns, even though PhoneNumberUser and
    // Account are still joined. A phone number with no matching user and account therefore
    // produces no row.
    CommonUtils.executeAndClose(db, "CREATE VIEW `UserPhoneNumber` AS SELECT phoneNumber.* \n    FROM phoneNumber\n    JOIN PhoneNumberUser ON PhoneNumberUser.phoneNumberId = PhoneNumber.id \n    JOIN Account ON Account.id = PhoneNumberUser.id");

    CommonUtils.executeAndClose(db, "CREATE VIEW `contact_note_active` AS SELECT * FROM contact_note WHERE deletedAt IS NULL");

    CommonUtils.executeAndClose(db, "CREATE VIEW `contact_item_active` AS SELECT * FROM contact_item WHERE deletedAt IS NULL");

    CommonUtils.executeAndClose(db, "CREATE VIEW `activity_auto_responded` AS SELECT * FROM activity WHERE meta LIKE '%\"isAutoResponse\":\"true\"%'");

    CommonUtils.executeAndClose(db, "CREATE VIEW `company_conversation_filter_count` AS SELECT \n            phoneNumberId,\n            COUNT(*) selectedCompanyCount\n        FROM conversation_filters_company \n        GROUP BY phoneNumberId");

    CommonUtils.executeAndClose(db, "CREATE VIEW `conversation_filtered_by_company` AS SELECT conversation.* \n        FROM conversation\n        LEFT JOIN conversation_phone_number ON conversation.id = conversation_phone_number.conversationId\n        INNER JOIN contact_phone_number ON conversation_phone_number.phoneNumber = contact_phone_number.phoneNumber\n        INNER JOIN conversation_filters_company on conversation_filters_company.phoneNumberId = conversation.phoneNumberId\n        INNER JOIN contact ON contact_phone_number.contactId = contact.id AND contact.company = conversation_filters_company.company\n        GROUP BY conversation.id");

    // This must remain the last view created, because it joins activity_auto_responded.
    CommonUtils.executeAndClose(db, "CREATE VIEW `conversation_unresponded` AS SELECT conversation.*\n        FROM conversation\n        LEFT JOIN activity activity_last ON conversation.lastActivityId = activity_last.id\n        LEFT JOIN activity_auto_responded ON activity_last.id = activity_auto_responded.id\n        WHERE\n            (\n                activity_last.direction = 'incoming'\n                AND NOT\n                (\n                    activity_last.type = 'call'\n                    AND \n                    activity_last.answeredAt IS NOT NULL\n                )\n            )\n            OR \n            (\n                activity_last.direction = 'outgoing' \n                AND \n                activity_auto_responded.id IS NOT NULL\n            )");


  }

  /**
   * Adds one nullable TEXT column to Organization. Every existing organization reads NULL for
   * analyticsUseCase until it is written.
   */
  private void addOrganizationAnalyticsColumn(Connection db) {
    DbStatements.executeBoth(db, db, "DROP VIEW ActiveContact", db, "DROP VIEW ActivityReaction");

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

    CommonUtils.executeAndClose(db, "ALTER TABLE `Organization` ADD COLUMN `analyticsUseCase` TEXT DEFAULT NULL");

    CommonUtils.executeAndClose(db, "CREATE VIEW `ActiveContact` AS SELECT * FROM contact WHERE deletedAt IS NULL");

    CommonUtils.executeAndClose(db, "CREATE VIEW `ActivityReaction` AS SELECT * FROM reaction WHERE commentId IS NULL");

    CommonUtils.executeAndClose(db, "CREATE VIEW `activity_parent_id` AS SELECT \n            a.id AS activityId,  \n            CASE a.type\n                WHEN 'voicemail'\n                    THEN (\n                        SELECT id \n                        FROM activity \n                        WHERE createdAt < a.createdAt AND type = \"call\"\n                        ORDER BY createdAt DESC\n                        LIMIT 1\n                    )\n                ELSE NULL\n            END AS parentActivityId\n        FROM activity a");

    CommonUtils.executeAndClose(db, "CREATE VIEW `ConversationDirectMembersCount` AS SELECT conversationId, COUNT(directNumber) as count \n    FROM conversation_direct_number \n    GROUP BY conversationId");

    CommonUtils.executeAndClose(db, "CREATE VIEW `DraftActivity` AS SELECT * FROM activity \n    WHERE id = conversationId || \"Draft\"");

    CommonUtils.executeAndClose(db, "CREATE VIEW `UserPhoneNumber` AS SELECT phoneNumber.* \n    FROM phoneNumber\n    JOIN PhoneNumberUser ON PhoneNumberUser.phoneNumberId = PhoneNumber.id \n    JOIN Account ON Account.id = PhoneNumberUser.id");

    CommonUtils.executeAndClose(db, "CREATE VIEW `contact_note_active` AS SELECT * FROM contact_note WHERE deletedAt IS NULL");

    CommonUtils.executeAndClose(db, "CREATE VIEW `contact_item_active` AS SELECT * FROM contact_item WHERE deletedAt IS NULL");

    // Created before conversation_unresponded below, which depends on this view.
    CommonUtils.executeAndClose(db, "CREATE VIEW `activity_auto_responded` AS SELECT * FROM activity WHERE meta LIKE '%\"isAutoResponse\":\"true\"%'");

    CommonUtils.executeAndClose(db, "CREATE VIEW `company_conversation_filter_count` AS SELECT \n            phoneNumberId,\n            COUNT(*) selectedCompanyCount\n        FROM conversation_filters_company \n        GROUP BY phoneNumberId");

    CommonUtils.executeAndClose(db, "CREATE VIEW `conversation_filtered_by_company` AS SELECT conversation.* \n        FROM conversation\n        LEFT JOIN conversation_phone_number ON conversation.id = conversation_phone_number.conversationId\n        INNER JOIN contact_phone_number ON conversation_phone_number.phoneNumber = contact_phone_number.phoneNumber\n        INNER JOIN conversation_filters_company on conversation_filters_company.phoneNumberId = conversation.phoneNumberId\n        INNER JOIN contact ON contact_phone_number.contactId = contact.id AND contact.company = conversation_filters_company.company\n        GROUP BY conversation.id");

    CommonUtils.executeAndClose(db, "CREATE VIEW `conversation_unresponded` AS SELECT conversation.*\n        FROM conversation\n        LEFT JOIN activity activity_last ON conversation.lastActivityId = activity_last.id\n        LEFT JOIN activity_auto_responded ON activity_last.id = activity_auto_responded.id\n        WHERE\n            (\n                activity_last.direction = 'incoming'\n                AND NOT\n                (\n                    activity_last.type = 'call'\n                    AND \n                    activity_last.answeredAt IS NOT NULL\n                )\n            )\n            OR \n            (\n                activity_last.direction = 'outgoing' \n                AND \n                activity_auto_responded.id IS NOT NULL\n            )");
  }

  /**
   * Rebuilds contact_note, contact_item and call_transcript_dialog_item through the copy, drop and
   * rename sequence that SQLite needs to change constraints. Each new table gets a foreign key
   * with ON DELETE CASCADE, to Contact for the first two and to Activity for the third.
   */
  private void rebuildContactTables(Connection db) {
    DbStatements.executeBoth(db, db, "DROP VIEW ActiveContact", db, "DROP VIEW ActivityReaction");

    CommonUtils.executeAndClose(db, "DROP VIEW activity_parent_id");

    CommonUtils.executeAndClose(db, "DROP VIEW ConversationDirectMembersCount");

    CommonUtils.executeAndClose(db, "DROP VIEW DraftActivity");

    CommonUtils.executeAndClose(db, "DROP VIEW UserPhoneNumber");

    CommonUtils.executeAndClose(db, "DROP VIEW contact_note_active");

    CommonUtils.executeAndClose(db, "DROP VIEW contact_item_active");

    CommonUtils.executeAndClose(db, "DROP VIEW activity_auto_responded");

    CommonUtils.executeAndClose(db, "DROP VIEW company_conversation_filter_count");

    CommonUtils.executeAndClose(db, "DROP VIEW conversation_filtered_by_company");

    // contact_note_active and contact_item_active read tables replaced below, so they are already
    // dropped and no view refers to a table between its DROP TABLE and RENAME.
    CommonUtils.executeAndClose(db, "DROP VIEW conversation_unresponded");

    // ContactNote: rebuild the table through a temporary copy
    final String tempNoteTableName = "_new_contact_note";

    {
      // tempNoteTableName only supplies the RENAME source here, while the CREATE and INSERT
      // statements spell the same name as a literal.
      final String newTableName = tempNoteTableName;
      final String oldTableName = "contact_note";

      // IF NOT EXISTS means a _new_contact_note left over from an earlier attempt is reused as it
      // is, including any rows it already holds.
      CommonUtils.executeAndClose(db, "CREATE TABLE IF NOT EXISTS `_new_contact_note` (`id` TEXT NOT NULL, `contactId` TEXT NOT NULL, `userId` TEXT NOT NULL, `text` TEXT NOT NULL, `enrichment` TEXT, `private` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`contactId`) REFERENCES `Contact`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      // The column lists name each column on both sides, so columns are matched by name and not by
      // position. The INSERT fails if contact_note lacks a listed column, or if a row has NULL in
      // contactId, userId, text or private, which are NOT NULL in the new table.
      CommonUtils.executeAndClose(db, "INSERT INTO `_new_contact_note` (`id`,`contactId`,`userId`,`text`,`enrichment`,`private`,`createdAt`,`updatedAt`,`deletedAt`) SELECT `id`,`contactId`,`userId`,`text`,`enrichment`,`private`,`createdAt`,`updatedAt`,`deletedAt` FROM `contact_note`");

      // Dropping the old table also removes its indexes, which is why the contactId index is
      // created again after the rename.
      CommonUtils.executeAndClose(db, "DROP TABLE `" + oldTableName + "`");
      // The rename gives the copy the original name, so code that reads contact_note keeps working
      // against the rebuilt table.
      CommonUtils.executeAndClose(db, "ALTER TABLE `" + newTableName + "` RENAME TO `" + oldTableName + "`");
      // IF NOT EXISTS keeps this step harmless if an index with this name already exists.
      CommonUtils.executeAndClose(db, "CREATE INDEX IF NOT EXISTS `index_contact_note_contactId` ON `contact_note` (`contactId`)");
    }

    // ContactItem

    {
      final String oldTableName = "contact_item";
      final String newTableName = "_new_contact_item";

      // Same pattern as the note table, and here name and type are the NOT NULL columns besides id
      // and contactId.
      CommonUtils.executeAndClose(db, "CREATE TABLE IF NOT EXISTS `_new_contact_item` (`id` TEXT NOT NULL, `contactId` TEXT NOT NULL, `createdAt` TEXT, `deletedAt` TEXT, `updatedAt` TEXT, `name` TEXT NOT NULL, `templateKey` TEXT, `type` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`contactId`) REFERENCES `Contact`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      CommonUtils.executeAndClose(db, "INSERT INTO `_new_contact_item` (`id`,`contactId`,`createdAt`,`deletedAt`,`updatedAt`,`name`,`templateKey`,`type`,`value`) SELECT `id`,`contactId`,`createdAt`,`deletedAt`,`updatedAt`,`name`,`templateKey`,`type`,`value` FROM `contact_item`");

      CommonUtils.executeAndClose(db, "DROP TABLE `" + oldTableName + "`");
      CommonUtils.executeAndClose(db, "ALTER TABLE `" + newTableName + "` RENAME TO `" + oldTableName + "`");
      // Restores the contactId lookup index that was dropped together with the old contact_item.
      CommonUtils.executeAndClose(db, "CREATE INDEX IF NOT EXISTS `index_contact_item_contactId` ON `contact_item` (`contactId`)");
    }

    // CallTranscriptDialogItem

    {
      final String newTableName = "_new_call_transcript_dialog_item";
      final String oldTableName = "call_transcript_dialog_item";

      // The primary key spans activityId and startTimeInSeconds. Two dialog items of activity a1
      // that both start at 12.5 seconds would collide, while items at 12.5 and 14.0 are distinct.
      CommonUtils.executeAndClose(db, "CREATE TABLE IF NOT EXISTS `_new_call_transcript_dialog_item` (`activityId` TEXT NOT NULL, `identifier` TEXT, `userId` TEXT, `content` TEXT NOT NULL, `startTimeInSeconds` REAL NOT NULL, `endTimeInSeconds` REAL NOT NULL, PRIMARY KEY(`activityId`, `startTimeInSeconds`), FOREIGN KEY(`activityId`) REFERENCES `Activity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      // A row of the old table whose activityId and startTimeInSeconds pair repeats, or whose
      // content is NULL, makes this INSERT fail with a constraint error.
      CommonUtils.executeAndClose(db, "INSERT INTO `_new_call_transcript_dialog_item` (`activityId`,`identifier`,`userId`,`content`,`startTimeInSeconds`,`endTimeInSeconds`) SELECT `activityId`,`identifier`,`userId`,`content`,`startTimeInSeconds`,`endTimeInSeconds` FROM `call_transcript_dialog_item`");

      CommonUtils.executeAndClose(db, "DROP TABLE `" + oldTableName + "`");
      // No secondary index is created for this table, so only the composite primary key indexes it
      // after the rename.
      CommonUtils.executeAndClose(db, "ALTER TABLE `" + newTableName + "` RENAME TO `" + oldTableName + "`");
    }

    // verify foreign keys of the rebuilt tables
    androidx.room.util.a.b(db, "contact_note");
    androidx.room.util.a.b(db, "contact_item");
    androidx.room.util.a.b(db, "call_transcript_dialog_item");

    // All twelve views are recreated only after the three tables are renamed into place, so every
    // view reads the rebuilt tables.
    CommonUtils.executeAndClose(db, "CREATE VIEW `ActiveContact` AS SELECT * FROM contact WHERE deletedAt IS NULL");

    CommonUtils.executeAndClose(db, "CREATE VIEW `ActivityReaction` AS SELECT * FROM reaction WHERE commentId IS NULL");

    CommonUtils.executeAndClose(db, "CREATE VIEW `activity_parent_id` AS SELECT \n            a.id AS activityId,  \n            CASE a.type\n                WHEN 'voicemail'\n                    THEN (\n                        SELECT id \n                        FROM activity \n                        WHERE createdAt < a.createdAt AND type = \"call\"\n                        ORDER BY createdAt DESC\n                        LIMIT 1\n                    )\n                ELSE NULL\n            END AS parentActivityId\n        FROM activity a");

    CommonUtils.executeAndClose(db, "CREATE VIEW `ConversationDirectMembersCount` AS SELECT conversationId, COUNT(directNumber) as count \n    FROM conversation_direct_number \n    GROUP BY conversationId");

    CommonUtils.executeAndClose(db, "CREATE VIEW `DraftActivity` AS SELECT * FROM activity \n    WHERE id = conversationId || \"Draft\"");

    CommonUtils.executeAndClose(db, "CREATE VIEW `UserPhoneNumber` AS SELECT phoneNumber.* \n    FROM phoneNumber\n    JOIN PhoneNumberUser ON PhoneNumberUser.phoneNumberId = PhoneNumber.id \n    JOIN Account ON Account.id = PhoneNumberUser.id");

    // Uses the same definition as before, but now reads the contact_note created by the rename
    // above.
    CommonUtils.executeAndClose(db, "CREATE VIEW `contact_note_active` AS SELECT * FROM contact_note WHERE deletedAt IS NULL");

    CommonUtils.executeAndClose(db, "CREATE VIEW `contact_item_active` AS SELECT * FROM contact_item WHERE deletedAt IS NULL");

    CommonUtils.executeAndClose(db, "CREATE VIEW `activity_auto_responded` AS SELECT * FROM activity WHERE meta LIKE '%\"isAutoResponse\":\"true\"%'");

    CommonUtils.executeAndClose(db, "CREATE VIEW `company_conversation_filter_count` AS SELECT \n            phoneNumberId,\n            COUNT(*) selectedCompanyCount\n        FROM conversation_filters_company \n        GROUP BY phoneNumberId");

    CommonUtils.executeAndClose(db, "CREATE VIEW `conversation_filtered_by_company` AS SELECT conversation.* \n        FROM conversation\n        LEFT JOIN conversation_phone_number ON conversation.id = conversation_phone_number.conversationId\n        INNER JOIN contact_phone_number ON conversation_phone_number.phoneNumber = contact_phone_number.phoneNumber\n        INNER JOIN conversation_filters_company on conversation_filters_company.phoneNumberId = conversation.phoneNumberId\n        INNER JOIN contact ON contact_phone_number.contactId = contact.id AND contact.company = conversation_filters_company.company\n        GROUP BY conversation.id");

    // Same definition as in the other three methods, placed last for the same dependency on
    // activity_auto_responded.
    CommonUtils.executeAndClose(db, "CREATE VIEW `conversation_unresponded` AS SELECT conversation.*\n        FROM conversation\n        LEFT JOIN activity activity_last ON conversation.lastActivityId = activity_last.id\n        LEFT JOIN activity_auto_responded ON activity_last.id = activity_auto_responded.id\n        WHERE\n            (\n                activity_last.direction = 'incoming'\n                AND NOT\n                (\n                    activity_last.type = 'call'\n                    AND \n                    activity_last.answeredAt IS NOT NULL\n                )\n            )\n            OR \n            (\n                activity_last.direction = 'outgoing' \n                AND \n                activity_auto_responded.id IS NOT NULL\n            )");

  }
}
