/*
 * Supplies Room with the SQL for schema version 138 of OpenPhoneDatabase and with the hooks Room
 * calls around opening and migrating. createAllTables issues each CREATE TABLE, then the views,
 * then writes IDENTITY_HASH. dropAllTables removes the same tables and views but leaves
 * room_master_table. onOpen turns on foreign key enforcement before handing the connection to the
 * database's invalidation tracker, onPreMigrate clears FTS sync triggers, and onValidateSchema
 * checks the names in TABLES after a migration. A table created here but left out of TABLES is
 * never checked by that validation.
 */
package unnamed

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.telmelia.storage.room.OpenPhoneDatabase_Impl

/**
 * Open delegate of OpenPhoneDatabase, schema version 138: creates the schema of a new database
 * (every table of TABLES, the views over them and Room's master table holding the identity hash
 * that later opens compare against) and starts the database's invalidation tracker on open.
 */
class OpenHelperFactory(private val database: OpenPhoneDatabase_Impl) :
    RoomOpenDelegate(138, IDENTITY_HASH, IDENTITY_HASH) {
  /**
   * Runs one statement per table or view on the given connection. Tables use IF NOT EXISTS, so
   * existing ones keep their rows and columns unchanged. The views have no such guard, so a second
   * run on the same database fails at the first view that already exists.
   */
  public override fun createAllTables(connection: SQLiteConnection) {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`id` TEXT NOT NULL, `email` TEXT, `firstName` TEXT, `lastName` TEXT, `pictureUrl` TEXT, `verifiedPhoneNumber` TEXT, `blocked` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`id`))")
    // Identifiers are quoted with backticks throughout, which lets reserved words such as group,
    // order, to and from serve as table and column names.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `group` (`id` TEXT NOT NULL, `orgId` TEXT, `name` TEXT, `symbol` TEXT, `description` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))")
    // The views below read Activity through its type, direction, conversationId, createdAt,
    // answeredAt and meta columns, so renaming any of those changes what the views can select.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `Activity` (`id` TEXT NOT NULL, `conversationId` TEXT, `type` TEXT, `status` TEXT, `to` TEXT, `from` TEXT, `direction` TEXT, `createdBy` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `meta` TEXT, `body` TEXT, `sentAt` TEXT, `enrichment` TEXT, `completedAt` TEXT, `transcript` TEXT, `initiatedAt` TEXT, `answeredAt` TEXT, `answeredBy` TEXT, `duration` INTEGER, `summarizationStatus` TEXT, `recordingStatus` TEXT, `sid` TEXT, `media` TEXT, PRIMARY KEY(`id`))")
    // Link table with a composite key: there is one row per label and activity pair, so attaching
    // the same label twice to one activity conflicts on the key.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `activity_call_label` (`labelId` TEXT NOT NULL, `activityId` TEXT NOT NULL, PRIMARY KEY(`labelId`, `activityId`))")
    // Shares its id with Activity. When present, its createdAt takes the place of the activity's
    // own createdAt in unresponded_call_view.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `activity_local_metadata` (`id` TEXT NOT NULL, `createdAt` TEXT, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `activity_local_attachment` (`id` TEXT NOT NULL, `activityId` TEXT, `type` TEXT, `uri` TEXT, `file` TEXT, `duration` INTEGER, `size` INTEGER, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `Alert` (`id` TEXT NOT NULL, `user_id` TEXT, `type` TEXT, `read_at` TEXT, `opened_at` TEXT, `deleted_at` TEXT, `created_at` TEXT, `updated_at` TEXT, `level` TEXT, `data_user_id` TEXT, `data_comment_id` TEXT, `data_activity_id` TEXT, `data_contact_id` TEXT, `data_note_id` TEXT, `data_conversation_id` TEXT, `data_reaction_id` TEXT, `data_body` TEXT, `data_phone_number` TEXT, `data_phone_number_name` TEXT, `data_task_id` TEXT, `data_task_title` TEXT, `data_due_date` TEXT, `data_phone_channel_id` TEXT, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `BlockedNumber` (`id` TEXT NOT NULL, `phoneNumber` TEXT, `userId` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `call_label` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `emoji` TEXT, `phoneNumberId` TEXT, `archivedAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `call_filters_label` (`phoneNumberId` TEXT NOT NULL, `labelId` TEXT NOT NULL, PRIMARY KEY(`phoneNumberId`, `labelId`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `CallRoom` (`id` TEXT NOT NULL, `createdBy` TEXT, `createdAt` TEXT, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `CallParticipant` (`id` TEXT NOT NULL, `roomId` TEXT, `identifier` TEXT, `userId` TEXT, `status` TEXT, `isMuted` INTEGER, `mutedBySelfHold` INTEGER, `onHold` INTEGER, `onSelfHold` INTEGER, `isSpeaking` INTEGER, `removedAt` TEXT, `forwardedVia` TEXT, `forwardeeVia` TEXT, `fromParticipantId` TEXT, `type` TEXT, `message` TEXT, `via` TEXT, `recordingStartTime` TEXT, `recordingStatus` TEXT, `duration` TEXT, `conversationId` TEXT, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `call_filters` (`phoneNumberId` TEXT NOT NULL, `isMissedActive` INTEGER, `isVoicemailActive` INTEGER, `isUnrespondedActive` INTEGER, `isHandledByAiAgentActive` INTEGER, `isOutgoingActive` INTEGER, `isIncomingActive` INTEGER, `isAnyActive` INTEGER, `isOpenActive` INTEGER, `isDoneActive` INTEGER, PRIMARY KEY(`phoneNumberId`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `capability` (`type` TEXT NOT NULL, `description` TEXT, `enabled` INTEGER, `included` INTEGER, `includedDuration` INTEGER, `includedType` TEXT, PRIMARY KEY(`type`))")
    // Contact is the parent of contact_note and contact_item through ON DELETE CASCADE. A non-null
    // deletedAt hides a row from ActiveContact, but the row stays in the table.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`id` TEXT NOT NULL, `userId` TEXT, `firstName` TEXT, `lastName` TEXT, `pictureUrl` TEXT, `company` TEXT, `location` TEXT, `role` TEXT, `source` TEXT, `sourceName` TEXT, `sourceUrl` TEXT, `sourceIconUrl` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `orgId` TEXT, `meta` TEXT, `sharedWith` TEXT, `lastSyncedWithNewSyncParadigm` INTEGER, `fromPublicApi` INTEGER, `isEditable` INTEGER, PRIMARY KEY(`id`))")
    // Holds one row per distinct number of a contact. The company and tag filter views link
    // conversations to contacts by equal phoneNumber text here and in conversation_phone_number,
    // so a number only matches when both tables store it in the same form.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `contact_phone_number` (`contactId` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, PRIMARY KEY(`contactId`, `phoneNumber`))")
    // Deleting a Contact row deletes its notes through this foreign key, but only while
    // foreign_keys is on, as onOpen sets it. With ON UPDATE NO ACTION, changing the id of a
    // Contact that still has notes is rejected.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `contact_note` (`id` TEXT NOT NULL, `contactId` TEXT NOT NULL, `userId` TEXT NOT NULL, `text` TEXT NOT NULL, `enrichment` TEXT, `private` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`contactId`) REFERENCES `Contact`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `contact_note_reaction` (`id` TEXT NOT NULL, `noteId` TEXT, `contactId` TEXT, `userId` TEXT, `body` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `contact_note_media` (`id` TEXT NOT NULL, `noteId` TEXT, `name` TEXT, `type` TEXT, `url` TEXT, PRIMARY KEY(`id`))")
    // Follows the same cascade as contact_note. Its templateKey and value columns are what
    // conversation_filtered_by_tag matches against the selected tags.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `contact_item` (`id` TEXT NOT NULL, `contactId` TEXT NOT NULL, `createdAt` TEXT, `deletedAt` TEXT, `updatedAt` TEXT, `name` TEXT NOT NULL, `templateKey` TEXT, `type` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`contactId`) REFERENCES `Contact`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `contact_suggestion` (`id` TEXT NOT NULL, `status` TEXT, `phoneNumber` TEXT, `firstName` TEXT, `lastName` TEXT, `company` TEXT, `role` TEXT, `syncedAt` TEXT, PRIMARY KEY(`id`))")
    // Several views read this table: conversation_unresponded uses lastActivityId, both filter
    // views use phoneNumberId, and the call views use deletedAt. The two tables that follow hold
    // its numbers, one row per distinct number.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `conversation` (`id` TEXT NOT NULL, `lastActivityId` TEXT, `lastActivityAt` TEXT, `deletedAt` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `snoozedUntil` TEXT, `mutedUntil` TEXT, `unreadActivities` TEXT, `unreadCount` INTEGER, `userId` TEXT, `phoneNumberId` TEXT, `directNumberId` TEXT, `sid` TEXT, `phoneNumber` TEXT, `name` TEXT, `isLocalDraft` INTEGER, `isLikelySpam` INTEGER, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `conversation_phone_number` (`conversationId` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, PRIMARY KEY(`conversationId`, `phoneNumber`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `conversation_direct_number` (`conversationId` TEXT NOT NULL, `directNumber` TEXT NOT NULL, PRIMARY KEY(`conversationId`, `directNumber`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `contact_settings` (`id` TEXT NOT NULL, `orgId` TEXT, `userId` TEXT, `updatedAt` TEXT, `createdAt` TEXT, `meta` TEXT, `suggestionsEnabled` INTEGER, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `contact_settings_default_shared_with` (`contactSettingsId` TEXT NOT NULL, `defaultSharedWith` TEXT NOT NULL, PRIMARY KEY(`contactSettingsId`, `defaultSharedWith`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `Member` (`id` TEXT NOT NULL, `orgId` TEXT, `role` TEXT, `title` TEXT, `email` TEXT, `firstName` TEXT, `lastName` TEXT, `pictureUrl` TEXT, `status` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `directNumber` TEXT, `directNumberId` TEXT, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `member_phone_number` (`memberId` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, PRIMARY KEY(`memberId`, `phoneNumber`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `Organization` (`id` TEXT NOT NULL, `createdAt` TEXT, `employees` TEXT, `industry` TEXT, `name` TEXT, `pictureUrl` TEXT, `slug` TEXT, `updatedAt` TEXT, `membership` TEXT, `analyticsUseCase` TEXT, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `PhoneNumber` (`id` TEXT NOT NULL, `sid` TEXT, `number` TEXT, `name` TEXT, `symbol` TEXT, `role` TEXT, `dnd` INTEGER, `timeout` INTEGER, `voicemail` INTEGER, `voicemailId` TEXT, `awayVoicemailId` TEXT, `availabilityHours` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `releasedAt` TEXT, `mutedUntil` TEXT, `forward` TEXT, `ownerId` TEXT, `groupId` TEXT, `dndMessageUrl` TEXT, `voicemailUrl` TEXT, `awayVoicemailUrl` TEXT, `color` TEXT, `autoRecord` TEXT, `isCallTranscriptionEnabled` TEXT, PRIMARY KEY(`id`))")
    // Keyed on the user id together with phoneNumberId, so one user appears once per phone number.
    // UserPhoneNumber joins on both columns.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `PhoneNumberUser` (`userEntityId` TEXT, `id` TEXT NOT NULL, `phoneNumberId` TEXT NOT NULL, `email` TEXT, `groupId` TEXT, `role` TEXT, `firstName` TEXT, `lastName` TEXT, PRIMARY KEY(`id`, `phoneNumberId`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `Presence` (`userId` TEXT NOT NULL, `status` TEXT, `since` TEXT, `awayUntil` TEXT, `symbol` TEXT, `text` TEXT, `snoozed` INTEGER, `snoozedUntil` TEXT, `offlineUntil` TEXT, `onCall` INTEGER, `onCallSid` TEXT, `onCallSince` TEXT, `onCallLastChecked` TEXT, PRIMARY KEY(`userId`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `Snippet` (`id` TEXT NOT NULL, `name` TEXT, `text` TEXT, `userId` TEXT, `sharedWith` TEXT, `updatedAt` TEXT, `createdAt` TEXT, PRIMARY KEY(`id`))")
    // sync keeps a last update time and item id per id, and standard_sync keeps a since value and
    // a page token. Both are keyed by id alone, so each id has one row.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `sync` (`id` TEXT NOT NULL, `lastUpdatedAt` TEXT, `lastItemId` TEXT, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `standard_sync` (`id` TEXT NOT NULL, `since` TEXT, `pageToken` TEXT, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `Template` (`id` TEXT NOT NULL, `clientId` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `key` TEXT, `name` TEXT, `options` TEXT, `order` INTEGER, `orgId` TEXT, `type` TEXT, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `voicemail` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `type` TEXT, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `reaction` (`id` TEXT NOT NULL, `activityId` TEXT, `userId` TEXT, `commentId` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `body` TEXT, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `activity_comment` (`id` TEXT NOT NULL, `activityId` TEXT, `userId` TEXT, `status` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `body` TEXT, `enrichment` TEXT, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `activity_comment_local_metadata` (`id` TEXT NOT NULL, `createdAt` TEXT, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `activity_comment_media` (`id` TEXT NOT NULL, `commentId` TEXT, `name` TEXT, `type` TEXT, `url` TEXT, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `activity_comment_attachment` (`id` TEXT NOT NULL, `commentId` TEXT, `name` TEXT, `type` TEXT, `url` TEXT, `uri` TEXT, `duration` INTEGER, `size` INTEGER, `file` TEXT, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `subscription` (`id` TEXT NOT NULL, `type` TEXT, `totalCredits` TEXT, `usedCredits` TEXT, `transactionId` TEXT, `receipt` TEXT, `currentPeriodStartedAt` TEXT, `currentPeriodExpiresAt` TEXT, `canceledAt` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `phoneNumbers` INTEGER, `stripeCustomerId` TEXT, `store` TEXT, `trial` INTEGER, `cancellationReason` TEXT, `orgId` TEXT, `creditCardFingerprint` TEXT, `originalStartedAt` TEXT, `annual` INTEGER, `version` INTEGER, `prepaidCredits` TEXT, `autochargeAmount` TEXT, `reviewStatus` TEXT, `originatingUserId` TEXT, `identityVerificationSecret` TEXT, `identityVerificationStatus` TEXT, `identityFailedCount` INTEGER, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `conversation_filters` (`phoneNumberId` TEXT NOT NULL, `isActiveFilterSelected` INTEGER, `isUnreadFilterSelected` INTEGER, `isUnrespondedFilterSelected` INTEGER, PRIMARY KEY(`phoneNumberId`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `conversation_filters_company` (`phoneNumberId` TEXT NOT NULL, `company` TEXT NOT NULL, PRIMARY KEY(`phoneNumberId`, `company`))")
    // The key allows several tags under one templateKey for the same phone number.
    // tag_conversation_filter_count counts templates, not tags.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `conversation_filters_tag` (`phoneNumberId` TEXT NOT NULL, `templateKey` TEXT NOT NULL, `templateName` TEXT, `tag` TEXT NOT NULL, PRIMARY KEY(`phoneNumberId`, `templateKey`, `tag`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `registration_profile` (`id` TEXT NOT NULL, `firstSubmittedAt` TEXT, `status` TEXT, `type` TEXT, `assignedPhoneNumberId` TEXT, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `call_summary` (`activityId` TEXT NOT NULL, `title` TEXT, PRIMARY KEY(`activityId`))")
    // Summary items are ordered by position, which is part of the key, so each activity holds at
    // most one item per position. call_summary_next_step and call_summary_job follow the same
    // rule.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `call_summary_item` (`activityId` TEXT NOT NULL, `content` TEXT, `position` INTEGER NOT NULL, PRIMARY KEY(`activityId`, `position`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `call_summary_next_step` (`activityId` TEXT NOT NULL, `content` TEXT, `position` INTEGER NOT NULL, PRIMARY KEY(`activityId`, `position`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `call_summary_job` (`activityId` TEXT NOT NULL, `position` INTEGER NOT NULL, `icon` TEXT, `name` TEXT, PRIMARY KEY(`activityId`, `position`))")
    // A job step names its job by activityId and jobPosition, matching call_summary_job's key of
    // activityId and position. No foreign key ties the two, so removing a job leaves its steps in
    // place.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `call_summary_job_step` (`activityId` TEXT NOT NULL, `jobPosition` INTEGER NOT NULL, `position` INTEGER NOT NULL, `name` TEXT, `value` TEXT, PRIMARY KEY(`activityId`, `jobPosition`, `position`))")
    // The transcript duration is REAL, as are the dialog times in the next table, so fractional
    // seconds are kept.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `call_transcript` (`activityId` TEXT NOT NULL, `duration` REAL, PRIMARY KEY(`activityId`))")
    // Dialog lines are keyed by their start time within the activity, so two lines of one
    // transcript with the same startTimeInSeconds, for example both 12.5, conflict on the key. The
    // lines are removed together with their Activity row.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `call_transcript_dialog_item` (`activityId` TEXT NOT NULL, `identifier` TEXT, `userId` TEXT, `content` TEXT NOT NULL, `startTimeInSeconds` REAL NOT NULL, `endTimeInSeconds` REAL NOT NULL, PRIMARY KEY(`activityId`, `startTimeInSeconds`), FOREIGN KEY(`activityId`) REFERENCES `Activity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // Holds at most one call status row per activity, and the cascade removes it together with the
    // activity.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `activity_call_status` (`activityId` TEXT NOT NULL, `status` TEXT, `dialSource` TEXT, `phoneNumberType` TEXT, `userId` TEXT, `activityStatus` TEXT, `statusReason` TEXT, `forwardType` TEXT, `forwardedVia` TEXT, `phoneMenuDestination` TEXT, `forwardDestination` TEXT, `phoneMenuSelection` TEXT, `branchName` TEXT, `neverRang` INTEGER, `ringAbandoned` INTEGER, PRIMARY KEY(`activityId`), FOREIGN KEY(`activityId`) REFERENCES `Activity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `account_direct_number` (`id` TEXT NOT NULL, `userId` TEXT, `orgId` TEXT, `number` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `account_settings_phone_number` (`phoneNumberId` TEXT NOT NULL, `userId` TEXT NOT NULL, `ringtone` TEXT, PRIMARY KEY(`phoneNumberId`, `userId`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `phone_number_order` (`phoneNumberId` TEXT NOT NULL, `userId` TEXT NOT NULL, `position` INTEGER, PRIMARY KEY(`phoneNumberId`, `userId`))")
    // A conversation can be pinned only once per phone number. Because position is nullable, a pin
    // can exist without an order.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `account_settings_pinned_conversation` (`phoneNumberId` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `position` INTEGER, PRIMARY KEY(`phoneNumberId`, `conversationId`))")
    // Unlike most tables, nearly every scheduling column is NOT NULL. An insert must supply
    // conversationId, both timestamps, sendAt, sendAttempts, terminalCondition, userId and
    // activityId.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `scheduled_message` (`id` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `sendAt` TEXT NOT NULL, `sendAttempts` INTEGER NOT NULL, `terminalCondition` TEXT NOT NULL, `timeZone` TEXT, `userId` TEXT NOT NULL, `activityId` TEXT NOT NULL, `directNumberId` TEXT, `phoneNumberId` TEXT, `body` TEXT, `cancelReason` TEXT, `cancelledAt` TEXT, PRIMARY KEY(`id`))")
    // Media and recipients (next table) are children of scheduled_message, so deleting a message
    // removes both while foreign keys are on.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `scheduled_message_media` (`id` TEXT NOT NULL, `messageId` TEXT NOT NULL, `name` TEXT, `type` TEXT, `url` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`messageId`) REFERENCES `scheduled_message`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // A recipient number is listed once per message, because the key pairs phoneNumber with
    // messageId.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `scheduled_message_to` (`phoneNumber` TEXT NOT NULL, `messageId` TEXT NOT NULL, PRIMARY KEY(`phoneNumber`, `messageId`), FOREIGN KEY(`messageId`) REFERENCES `scheduled_message`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `toll_free_number_registration` (`id` TEXT NOT NULL, `registrationStatus` TEXT NOT NULL, `twilioStatus` TEXT, `canMessageCANumbers` INTEGER NOT NULL, `canMessageUSNumbers` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `conversation_participant_status` (`conversationId` TEXT NOT NULL, `userId` TEXT NOT NULL, `groupId` TEXT, `email` TEXT, `role` TEXT, `firstName` TEXT, `lastName` TEXT, `phoneNumberId` TEXT, `effectiveAt` TEXT, `status` TEXT, PRIMARY KEY(`conversationId`, `userId`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `account_settings_preferences` (`userId` TEXT NOT NULL, `theme` TEXT, `defaultSkinTone` TEXT, `reactionEmojis` TEXT, `detectNumberFromClipboardEnabled` INTEGER, PRIMARY KEY(`userId`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `account_settings_notifications` (`userId` TEXT NOT NULL, `includeMessagePreview` INTEGER, `playNotificationSounds` INTEGER, `snoozedDeliveryMethod` TEXT, `workScheduleEnabled` INTEGER, `workScheduleTimezone` TEXT, PRIMARY KEY(`userId`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `system_user` (`id` TEXT NOT NULL, `orgId` TEXT, `name` TEXT, `shortName` TEXT, `initials` TEXT, `pictureUrl` TEXT, `type` TEXT, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `account_settings_notifications_work_schedule_items` (`id` TEXT NOT NULL, `userId` TEXT, `start` TEXT, `end` TEXT, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `conversation_agent_status` (`conversationId` TEXT NOT NULL, `agentEnabled` INTEGER, PRIMARY KEY(`conversationId`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `PhoneNumberUnreadCount` (`phoneNumberId` TEXT NOT NULL, `count` INTEGER, PRIMARY KEY(`phoneNumberId`))")
    // A Contact with any deletedAt value is hidden here but stays in the table. SQLite matches
    // identifiers without regard to case, so contact here names the Contact table created above;
    // activity and phoneNumber work the same way in the views below.
    connection.execSQL("CREATE VIEW `ActiveContact` AS SELECT * FROM contact WHERE deletedAt IS NULL")
    // Keeps reactions on the activity itself. Rows with a commentId are reactions to a comment and
    // are left out.
    connection.execSQL("CREATE VIEW `ActivityReaction` AS SELECT * FROM reaction WHERE commentId IS NULL")
    // Maps every activity to a parent. A voicemail's parent is the latest call in the same
    // conversation created strictly before it, and every other type gets NULL. For example, calls
    // at 10:00 and 10:05 followed by a voicemail at 10:06 give the voicemail the 10:05 call, and a
    // voicemail with no earlier call gets NULL. createdAt values are compared as text.
    connection.execSQL("CREATE VIEW `activity_parent_id` AS SELECT \n            a.id AS activityId,  \n            CASE a.type\n                WHEN 'voicemail'\n                    THEN (\n                        SELECT id \n                        FROM activity \n                        WHERE conversationId = a.conversationId AND createdAt < a.createdAt AND type = \"call\"\n                        ORDER BY createdAt DESC\n                        LIMIT 1\n                    )\n                ELSE NULL\n            END AS parentActivityId\n        FROM activity a")
    // Counts direct numbers per conversation. A conversation with no rows in
    // conversation_direct_number is absent from the view rather than shown with 0.
    connection.execSQL("CREATE VIEW `ConversationDirectMembersCount` AS SELECT conversationId, COUNT(directNumber) as count \n    FROM conversation_direct_number \n    GROUP BY conversationId")
    // A conversation's draft is the activity whose id is the conversation id followed by Draft;
    // for example, conversation c1 has the draft activity c1Draft.
    connection.execSQL("CREATE VIEW `DraftActivity` AS SELECT * FROM activity \n    WHERE id = conversationId || \"Draft\"")
    // Lists phone numbers assigned to a user who has an Account row. The inner joins drop numbers
    // with no such user and repeat a number once for each matching user.
    connection.execSQL("CREATE VIEW `UserPhoneNumber` AS SELECT phoneNumber.* \n    FROM phoneNumber\n    JOIN PhoneNumberUser ON PhoneNumberUser.phoneNumberId = PhoneNumber.id \n    JOIN Account ON Account.id = PhoneNumberUser.id")
    // Applies the same deletedAt rule as ActiveContact, to notes here and to contact items in the
    // next view.
    connection.execSQL("CREATE VIEW `contact_note_active` AS SELECT * FROM contact_note WHERE deletedAt IS NULL")
    connection.execSQL("CREATE VIEW `contact_item_active` AS SELECT * FROM contact_item WHERE deletedAt IS NULL")
    // Matches on the raw text of meta. A row qualifies only if meta contains exactly
    // "isAutoResponse":"true", with true in quotes and no space around the colon, so
    // {"isAutoResponse": true} does not match. conversation_unresponded reads this view.
    connection.execSQL("CREATE VIEW `activity_auto_responded` AS SELECT * FROM activity WHERE meta LIKE '%\"isAutoResponse\":\"true\"%'")
    // Gives the number of selected companies per phone number; phone numbers with none selected
    // have no row.
    connection.execSQL("CREATE VIEW `company_conversation_filter_count` AS SELECT \n            phoneNumberId,\n            COUNT(*) selectedCompanyCount\n        FROM conversation_filters_company \n        GROUP BY phoneNumberId")
    // Gives one row per conversation with at least one contact, reached through a shared phone
    // number, whose company is selected for the conversation's phoneNumberId. Inner joins follow
    // the LEFT JOIN on its columns, so conversations without phone numbers drop out. GROUP BY
    // collapses several matching contacts or numbers into one row, and company names must be equal
    // exactly.
    connection.execSQL("CREATE VIEW `conversation_filtered_by_company` AS SELECT conversation.* \n        FROM conversation\n        LEFT JOIN conversation_phone_number ON conversation.id = conversation_phone_number.conversationId\n        INNER JOIN contact_phone_number ON conversation_phone_number.phoneNumber = contact_phone_number.phoneNumber\n        INNER JOIN conversation_filters_company on conversation_filters_company.phoneNumberId = conversation.phoneNumberId\n        INNER JOIN contact ON contact_phone_number.contactId = contact.id AND contact.company = conversation_filters_company.company\n        GROUP BY conversation.id")
    // The call list's views: the calls
    // and voicemails of conversations not deleted, and per call (with the columns the
    // unresponded-call count reads) whether no outgoing activity of its conversation followed it.
    connection.execSQL("CREATE VIEW `call_activity_view` AS SELECT activity.* FROM activity LEFT JOIN conversation ON conversation.id = activity.conversationId WHERE activity.type IN ('call', 'voicemail') AND conversation.deletedAt IS NULL")
    // The LEFT JOIN to conversation with the deletedAt IS NULL test keeps calls of live
    // conversations and also calls whose conversation row is missing, just as call_activity_view
    // does. isUnresponded is 1 when no later outgoing activity exists in the same conversation.
    // Each side is dated by its activity_local_metadata createdAt when present, otherwise by its
    // own createdAt. For example, a call at 10:00 followed by an outgoing text at 10:05 gives 0,
    // and with no later outgoing activity it gives 1. An outgoing activity with the same time does
    // not count.
    connection.execSQL("CREATE VIEW `unresponded_call_view` AS SELECT a.id, a.conversationId, a.`to`, a.`from`, a.direction, a.answeredBy, a.meta, NOT EXISTS (SELECT 1 FROM activity later LEFT JOIN activity_local_metadata m ON m.id = later.id WHERE later.conversationId = a.conversationId AND later.direction = 'outgoing' AND COALESCE(m.createdAt, later.createdAt) > COALESCE(lm.createdAt, a.createdAt)) AS isUnresponded FROM activity a LEFT JOIN activity_local_metadata lm ON lm.id = a.id LEFT JOIN conversation ON conversation.id = a.conversationId WHERE a.type IN ('call', 'voicemail') AND conversation.deletedAt IS NULL")
    // A conversation counts as unresponded when its last activity is incoming and not an answered
    // call (for example an incoming call with answeredAt NULL), or when it is outgoing and listed
    // in activity_auto_responded. A conversation whose lastActivityId matches no activity has a
    // NULL direction and is left out.
    connection.execSQL("CREATE VIEW `conversation_unresponded` AS SELECT conversation.*\n        FROM conversation\n        LEFT JOIN activity activity_last ON conversation.lastActivityId = activity_last.id\n        LEFT JOIN activity_auto_responded ON activity_last.id = activity_auto_responded.id\n        WHERE\n            (\n                activity_last.direction = 'incoming'\n                AND NOT\n                (\n                    activity_last.type = 'call'\n                    AND \n                    activity_last.answeredAt IS NOT NULL\n                )\n            )\n            OR \n            (\n                activity_last.direction = 'outgoing' \n                AND \n                activity_auto_responded.id IS NOT NULL\n            )")
    // The tag filter views: a phone number's selected tag templates, and per conversation how
    // many of them a contact of the conversation matches (an item of that template holding the
    // tag, alone or as a quoted entry of a list). Tags within one template are alternatives.
    connection.execSQL("CREATE VIEW `tag_conversation_filter_count` AS SELECT \n            phoneNumberId,\n            COUNT(DISTINCT templateKey) selectedTemplateCount\n        FROM conversation_filters_tag \n        GROUP BY phoneNumberId")
    // Example: a phone number selects tags lead and won of template stage and tag gold of template
    // tier, so tag_conversation_filter_count is 2. A contact whose stage item is lead and whose
    // tier item is ["gold","silver"] gives matchedTemplateCount 2, the second match coming through
    // the LIKE on the quoted entry. LIKE ignores ASCII case and treats % and _ in a tag as
    // wildcards, while the plain equality is exact. Conversations with no matching item are
    // absent.
    connection.execSQL("CREATE VIEW `conversation_filtered_by_tag` AS SELECT conversation.id, COUNT(DISTINCT conversation_filters_tag.templateKey) matchedTemplateCount \n        FROM conversation\n        LEFT JOIN conversation_phone_number ON conversation.id = conversation_phone_number.conversationId\n        INNER JOIN contact_phone_number ON conversation_phone_number.phoneNumber = contact_phone_number.phoneNumber\n        INNER JOIN contact ON contact_phone_number.contactId = contact.id\n        INNER JOIN contact_item ON contact_item.contactId = contact.id AND contact_item.deletedAt IS NULL\n        INNER JOIN conversation_filters_tag ON conversation_filters_tag.phoneNumberId = conversation.phoneNumberId\n            AND contact_item.templateKey = conversation_filters_tag.templateKey\n            AND (contact_item.value = conversation_filters_tag.tag OR contact_item.value LIKE '%\"' || conversation_filters_tag.tag || '\"%')\n        GROUP BY conversation.id")
    // Created last, after the schema it describes. It is not in TABLES, and dropAllTables leaves
    // it in place.
    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    // INSERT OR REPLACE on a fixed id keeps a single row, so running this again overwrites the
    // stored hash instead of adding a second row.
    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')")
  }

  /**
   * Drops every table named in TABLES and then each view created above. IF EXISTS lets a partly
   * created schema be removed without error. Rows go with their tables, and room_master_table is
   * kept.
   */
  public override fun dropAllTables(connection: SQLiteConnection) {
    connection.execSQL("DROP TABLE IF EXISTS `Account`")
    connection.execSQL("DROP TABLE IF EXISTS `group`")
    connection.execSQL("DROP TABLE IF EXISTS `Activity`")
    connection.execSQL("DROP TABLE IF EXISTS `activity_call_label`")
    connection.execSQL("DROP TABLE IF EXISTS `activity_local_metadata`")
    connection.execSQL("DROP TABLE IF EXISTS `activity_local_attachment`")
    connection.execSQL("DROP TABLE IF EXISTS `Alert`")
    connection.execSQL("DROP TABLE IF EXISTS `BlockedNumber`")
    connection.execSQL("DROP TABLE IF EXISTS `call_label`")
    connection.execSQL("DROP TABLE IF EXISTS `call_filters_label`")
    connection.execSQL("DROP TABLE IF EXISTS `CallRoom`")
    connection.execSQL("DROP TABLE IF EXISTS `CallParticipant`")
    connection.execSQL("DROP TABLE IF EXISTS `call_filters`")
    connection.execSQL("DROP TABLE IF EXISTS `capability`")
    connection.execSQL("DROP TABLE IF EXISTS `Contact`")
    connection.execSQL("DROP TABLE IF EXISTS `contact_phone_number`")
    connection.execSQL("DROP TABLE IF EXISTS `contact_note`")
    connection.execSQL("DROP TABLE IF EXISTS `contact_note_reaction`")
    connection.execSQL("DROP TABLE IF EXISTS `contact_note_media`")
    connection.execSQL("DROP TABLE IF EXISTS `contact_item`")
    connection.execSQL("DROP TABLE IF EXISTS `contact_suggestion`")
    connection.execSQL("DROP TABLE IF EXISTS `conversation`")
    connection.execSQL("DROP TABLE IF EXISTS `conversation_phone_number`")
    connection.execSQL("DROP TABLE IF EXISTS `conversation_direct_number`")
    connection.execSQL("DROP TABLE IF EXISTS `contact_settings`")
    connection.execSQL("DROP TABLE IF EXISTS `contact_settings_default_shared_with`")
    connection.execSQL("DROP TABLE IF EXISTS `Member`")
    connection.execSQL("DROP TABLE IF EXISTS `member_phone_number`")
    connection.execSQL("DROP TABLE IF EXISTS `Organization`")
    connection.execSQL("DROP TABLE IF EXISTS `PhoneNumber`")
    connection.execSQL("DROP TABLE IF EXISTS `PhoneNumberUser`")
    connection.execSQL("DROP TABLE IF EXISTS `Presence`")
    connection.execSQL("DROP TABLE IF EXISTS `Snippet`")
    connection.execSQL("DROP TABLE IF EXISTS `sync`")
    connection.execSQL("DROP TABLE IF EXISTS `standard_sync`")
    connection.execSQL("DROP TABLE IF EXISTS `Template`")
    connection.execSQL("DROP TABLE IF EXISTS `voicemail`")
    connection.execSQL("DROP TABLE IF EXISTS `reaction`")
    connection.execSQL("DROP TABLE IF EXISTS `activity_comment`")
    connection.execSQL("DROP TABLE IF EXISTS `activity_comment_local_metadata`")
    connection.execSQL("DROP TABLE IF EXISTS `activity_comment_media`")
    connection.execSQL("DROP TABLE IF EXISTS `activity_comment_attachment`")
    connection.execSQL("DROP TABLE IF EXISTS `subscription`")
    connection.execSQL("DROP TABLE IF EXISTS `conversation_filters`")
    connection.execSQL("DROP TABLE IF EXISTS `conversation_filters_company`")
    connection.execSQL("DROP TABLE IF EXISTS `conversation_filters_tag`")
    connection.execSQL("DROP TABLE IF EXISTS `registration_profile`")
    connection.execSQL("DROP TABLE IF EXISTS `call_summary`")
    connection.execSQL("DROP TABLE IF EXISTS `call_summary_item`")
    connection.execSQL("DROP TABLE IF EXISTS `call_summary_next_step`")
    connection.execSQL("DROP TABLE IF EXISTS `call_summary_job`")
    connection.execSQL("DROP TABLE IF EXISTS `call_summary_job_step`")
    connection.execSQL("DROP TABLE IF EXISTS `call_transcript`")
    connection.execSQL("DROP TABLE IF EXISTS `call_transcript_dialog_item`")
    connection.execSQL("DROP TABLE IF EXISTS `activity_call_status`")
    connection.execSQL("DROP TABLE IF EXISTS `account_direct_number`")
    connection.execSQL("DROP TABLE IF EXISTS `account_settings_phone_number`")
    connection.execSQL("DROP TABLE IF EXISTS `phone_number_order`")
    connection.execSQL("DROP TABLE IF EXISTS `account_settings_pinned_conversation`")
    connection.execSQL("DROP TABLE IF EXISTS `scheduled_message`")
    connection.execSQL("DROP TABLE IF EXISTS `scheduled_message_media`")
    connection.execSQL("DROP TABLE IF EXISTS `scheduled_message_to`")
    connection.execSQL("DROP TABLE IF EXISTS `toll_free_number_registration`")
    connection.execSQL("DROP TABLE IF EXISTS `conversation_participant_status`")
    connection.execSQL("DROP TABLE IF EXISTS `account_settings_preferences`")
    connection.execSQL("DROP TABLE IF EXISTS `account_settings_notifications`")
    connection.execSQL("DROP TABLE IF EXISTS `system_user`")
    connection.execSQL("DROP TABLE IF EXISTS `account_settings_notifications_work_schedule_items`")
    connection.execSQL("DROP TABLE IF EXISTS `conversation_agent_status`")
    connection.execSQL("DROP TABLE IF EXISTS `PhoneNumberUnreadCount`")
    // Views are dropped after the tables they read. Each view created in createAllTables needs its
    // own line here; otherwise a later createAllTables fails on the leftover view.
    connection.execSQL("DROP VIEW IF EXISTS `ActiveContact`")
    connection.execSQL("DROP VIEW IF EXISTS `ActivityReaction`")
    connection.execSQL("DROP VIEW IF EXISTS `activity_parent_id`")
    connection.execSQL("DROP VIEW IF EXISTS `ConversationDirectMembersCount`")
    connection.execSQL("DROP VIEW IF EXISTS `DraftActivity`")
    connection.execSQL("DROP VIEW IF EXISTS `UserPhoneNumber`")
    connection.execSQL("DROP VIEW IF EXISTS `contact_note_active`")
    connection.execSQL("DROP VIEW IF EXISTS `contact_item_active`")
    connection.execSQL("DROP VIEW IF EXISTS `activity_auto_responded`")
    connection.execSQL("DROP VIEW IF EXISTS `company_conversation_filter_count`")
    connection.execSQL("DROP VIEW IF EXISTS `conversation_filtered_by_company`")
    connection.execSQL("DROP VIEW IF EXISTS `conversation_unresponded`")
    connection.execSQL("DROP VIEW IF EXISTS `tag_conversation_filter_count`")
    connection.execSQL("DROP VIEW IF EXISTS `conversation_filtered_by_tag`")
    connection.execSQL("DROP VIEW IF EXISTS `call_activity_view`")
    connection.execSQL("DROP VIEW IF EXISTS `unresponded_call_view`")
  }

  /**
   * Adds nothing beyond createAllTables for a new database.
   */
  public override fun onCreate(connection: SQLiteConnection) {
  }

  /** Child rows (notes, items, transcript lines, scheduled message parts) go with their parent. */
  public override fun onOpen(connection: SQLiteConnection) {
    connection.execSQL("PRAGMA foreign_keys = ON")
    // The database's invalidation tracker is set up on this connection after foreign key
    // enforcement is already on.
    database.initInvalidationTracker(connection)
  }

  public override fun onPreMigrate(connection: SQLiteConnection) {
    // Removes any Room FTS sync triggers from the connection before the migration steps run.
    dropFtsSyncTriggers(connection)
  }

  public override fun onPostMigrate(connection: SQLiteConnection) {
  }

  /** After a migration every table must exist with at least one column. */
  public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
    // Checks tables in TABLES order and stops at the first missing one, so only that name is
    // reported. Views, column names and column types are not compared.
    for (table in TABLES) {
      // TableInfo.read lists a table's columns from the connection. For a name with no table the
      // list comes back empty, which is how a missing table is detected.
      val info = TableInfo.read(connection, table)
      if (info.columns.isEmpty()) {
        // Example: if a migration dropped sync, the result is invalid with the message "sync:
        // table missing after migration".
        return RoomOpenDelegate.ValidationResult(false, table + ": table missing after migration")
      }
    }
    // Reached only when every table in TABLES has columns; the null means there is no message.
    return RoomOpenDelegate.ValidationResult(true, null)
  }
}

/** Identity of the schema OpenHelperFactory creates; Room stores it in room_master_table. */
private const val IDENTITY_HASH: String = "ca839c1307acbc106d3e248b4fd852e4"

/** Every table of the schema, in the order they are created. */
private val TABLES: List<String> = listOf(
    "Account",
    "group",
    "Activity",
    "activity_call_label",
    "activity_local_metadata",
    "activity_local_attachment",
    "Alert",
    "BlockedNumber",
    "call_label",
    "call_filters_label",
    "CallRoom",
    "CallParticipant",
    "call_filters",
    "capability",
    "Contact",
    "contact_phone_number",
    "contact_note",
    "contact_note_reaction",
    "contact_note_media",
    "contact_item",
    "contact_suggestion",
    "conversation",
    "conversation_phone_number",
    "conversation_direct_number",
    "contact_settings",
    "contact_settings_default_shared_with",
    "Member",
    "member_phone_number",
    "Organization",
    "PhoneNumber",
    "PhoneNumberUser",
    "Presence",
    "Snippet",
    "sync",
    "standard_sync",
    "Template",
    "voicemail",
    "reaction",
    "activity_comment",
    "activity_comment_local_metadata",
    "activity_comment_media",
    "activity_comment_attachment",
    "subscription",
    "conversation_filters",
    "conversation_filters_company",
    "conversation_filters_tag",
    "registration_profile",
    "call_summary",
    "call_summary_item",
    "call_summary_next_step",
    "call_summary_job",
    "call_summary_job_step",
    "call_transcript",
    "call_transcript_dialog_item",
    "activity_call_status",
    "account_direct_number",
    "account_settings_phone_number",
    "phone_number_order",
    "account_settings_pinned_conversation",
    "scheduled_message",
    "scheduled_message_media",
    "scheduled_message_to",
    "toll_free_number_registration",
    "conversation_participant_status",
    "account_settings_preferences",
    "account_settings_notifications",
    "system_user",
    "account_settings_notifications_work_schedule_items",
    "conversation_agent_status",
    "PhoneNumberUnreadCount")
