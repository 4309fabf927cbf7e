package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import androidx.work.impl.model.Dependency;

/**
 * Turns one entity into the positional parameters of one SQL insert. bind and createQuery
 * both switch on tableId, so a case number must mean the same table in both. Each bind index must
 * match its column's position in that statement's column list.
 */
public final class ContactInsertStatements extends EntityInsertAdapter<Object> {
    // Selects which entity type and insert statement this instance handles.
    public final int tableId;

    /**
     * Any int is accepted. Values outside 0 to 28, negatives included, reach the default branches,
     * which handle the group table.
     */
    public ContactInsertStatements(int i) {
        this.tableId = i;
    }

    /**
     * Binds obj's fields to parameters 1..n of the statement that createQuery returns for the
     * same tableId. Indices are 1-based. obj must be the class the case casts it to, or the cast
     * throws ClassCastException.
     */
    @Override
    protected final void bind(SQLiteStatement sqlStatement, Object obj) {
        switch (this.tableId) {
            case 0:
                // Only the fields tested for null here can be written as SQL NULL. enabled is a
                // primitive and always binds as 1 or 0.
                CapabilityEntity capabilityEntity = (CapabilityEntity) obj;
                sqlStatement.bindText(1, capabilityEntity.getType());
                if (capabilityEntity.getDescription() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, capabilityEntity.getDescription());
                }
                // Booleans are stored as integers, for example true becomes 1 and false becomes 0.
                sqlStatement.bindLong(3, (capabilityEntity.getEnabled() ? 1 : 0));
                if (capabilityEntity.getIncluded() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    // The Integer is unboxed and bound as a long, so 30 is stored as the integer
                    // 30.
                    sqlStatement.bindLong(4, capabilityEntity.getIncluded().intValue());
                }
                if (capabilityEntity.getIncludedDuration() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindLong(5, capabilityEntity.getIncludedDuration().intValue());
                }
                // Every case ends by returning from both branches of its last check. A new column
                // binding must go before that check, or it will never run.
                if (capabilityEntity.getIncludedType() == null) {
                    sqlStatement.bindNull(6);
                    return;
                } else {
                    sqlStatement.bindText(6, capabilityEntity.getIncludedType());
                    return;
                }
            // Cases 1 and 3 bind the same two values. Only their statements differ: case 1 is a
            // plain INSERT and case 3 is INSERT OR REPLACE.
            case 1:
                ContactPhoneNumberEntity contactPhoneNumberEntity = (ContactPhoneNumberEntity) obj;
                sqlStatement.bindText(1, contactPhoneNumberEntity.getContactId());
                sqlStatement.bindText(2, contactPhoneNumberEntity.getPhoneNumber());
                return;
            case 2:
                // Cases 2 and 6 bind contact_item identically. Case 2 uses a plain INSERT and case
                // 6 replaces a conflicting row, so a change here must be mirrored there.
                ContactItemEntity contactItemEntity = (ContactItemEntity) obj;
                sqlStatement.bindText(1, contactItemEntity.getId());
                sqlStatement.bindText(2, contactItemEntity.getContactId());
                if (contactItemEntity.getCreatedAt() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, contactItemEntity.getCreatedAt());
                }
                if (contactItemEntity.getDeletedAt() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, contactItemEntity.getDeletedAt());
                }
                if (contactItemEntity.getUpdatedAt() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, contactItemEntity.getUpdatedAt());
                }
                // Parameter 6 comes between updatedAt and templateKey because the column list
                // orders them that way, not because of the field order.
                sqlStatement.bindText(6, contactItemEntity.getName());
                if (contactItemEntity.getTemplateKey() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindText(7, contactItemEntity.getTemplateKey());
                }
                sqlStatement.bindText(8, contactItemEntity.getType());
                if (contactItemEntity.getValue() == null) {
                    sqlStatement.bindNull(9);
                    return;
                } else {
                    sqlStatement.bindText(9, contactItemEntity.getValue());
                    return;
                }
            // Same binding as case 1. Only the insert conflict mode differs.
            case 3:
                ContactPhoneNumberEntity contactPhoneNumberEntity2 = (ContactPhoneNumberEntity) obj;
                sqlStatement.bindText(1, contactPhoneNumberEntity2.getContactId());
                sqlStatement.bindText(2, contactPhoneNumberEntity2.getPhoneNumber());
                return;
            case 4:
                ContactNoteMediaEntity contactNoteMediaEntity = (ContactNoteMediaEntity) obj;
                sqlStatement.bindText(1, contactNoteMediaEntity.getId());
                sqlStatement.bindText(2, contactNoteMediaEntity.getNoteId());
                sqlStatement.bindText(3, contactNoteMediaEntity.getName());
                sqlStatement.bindText(4, contactNoteMediaEntity.getType());
                sqlStatement.bindText(5, contactNoteMediaEntity.getUrl());
                return;
            case 5:
                ContactNoteReactionEntity contactNoteReactionEntity = (ContactNoteReactionEntity) obj;
                sqlStatement.bindText(1, contactNoteReactionEntity.getId());
                sqlStatement.bindText(2, contactNoteReactionEntity.getNoteId());
                sqlStatement.bindText(3, contactNoteReactionEntity.getContactId());
                sqlStatement.bindText(4, contactNoteReactionEntity.getUserId());
                sqlStatement.bindText(5, contactNoteReactionEntity.getBody());
                sqlStatement.bindText(6, contactNoteReactionEntity.getCreatedAt());
                sqlStatement.bindText(7, contactNoteReactionEntity.getUpdatedAt());
                return;
            // Same binding as case 2. A change to one must be copied to the other.
            case 6:
                ContactItemEntity contactItemEntity2 = (ContactItemEntity) obj;
                sqlStatement.bindText(1, contactItemEntity2.getId());
                sqlStatement.bindText(2, contactItemEntity2.getContactId());
                if (contactItemEntity2.getCreatedAt() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, contactItemEntity2.getCreatedAt());
                }
                if (contactItemEntity2.getDeletedAt() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, contactItemEntity2.getDeletedAt());
                }
                if (contactItemEntity2.getUpdatedAt() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, contactItemEntity2.getUpdatedAt());
                }
                sqlStatement.bindText(6, contactItemEntity2.getName());
                if (contactItemEntity2.getTemplateKey() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindText(7, contactItemEntity2.getTemplateKey());
                }
                sqlStatement.bindText(8, contactItemEntity2.getType());
                if (contactItemEntity2.getValue() == null) {
                    sqlStatement.bindNull(9);
                    return;
                } else {
                    sqlStatement.bindText(9, contactItemEntity2.getValue());
                    return;
                }
            case 7:
                ContactSettingsEntity2 contactSettingsEntity2 = (ContactSettingsEntity2) obj;
                // Only id is bound without a null check in this case. Every other column can be
                // stored as SQL NULL.
                sqlStatement.bindText(1, contactSettingsEntity2.getId());
                if (contactSettingsEntity2.getOrgId() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, contactSettingsEntity2.getOrgId());
                }
                if (contactSettingsEntity2.getUserId() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, contactSettingsEntity2.getUserId());
                }
                if (contactSettingsEntity2.getUpdatedAt() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, contactSettingsEntity2.getUpdatedAt());
                }
                if (contactSettingsEntity2.getCreatedAt() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, contactSettingsEntity2.getCreatedAt());
                }
                if (contactSettingsEntity2.getMeta() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, contactSettingsEntity2.getMeta());
                }
                // A nullable Boolean has three outcomes: null becomes SQL NULL, true becomes 1,
                // false becomes 0. This keeps "not set" separate from false.
                Boolean bool = contactSettingsEntity2.getSuggestionsEnabled();
                Integer valueOf = bool == null ? null : Integer.valueOf(bool.booleanValue() ? 1 : 0);
                if (valueOf == null) {
                    sqlStatement.bindNull(7);
                    return;
                } else {
                    sqlStatement.bindLong(7, valueOf.intValue());
                    return;
                }
            case 8:
                ContactSettingsDefaultSharedWith contactSettingsDefaultSharedWith = (ContactSettingsDefaultSharedWith) obj;
                sqlStatement.bindText(1, contactSettingsDefaultSharedWith.getContactSettingsId());
                sqlStatement.bindText(2, contactSettingsDefaultSharedWith.getDefaultSharedWith());
                return;
            case 9:
                ContactSuggestionEntity contactSuggestionEntity = (ContactSuggestionEntity) obj;
                sqlStatement.bindText(1, contactSuggestionEntity.getId());
                sqlStatement.bindText(2, contactSuggestionEntity.getStatus());
                sqlStatement.bindText(3, contactSuggestionEntity.getPhoneNumber());
                if (contactSuggestionEntity.getFirstName() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, contactSuggestionEntity.getFirstName());
                }
                if (contactSuggestionEntity.getLastName() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, contactSuggestionEntity.getLastName());
                }
                if (contactSuggestionEntity.getCompany() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, contactSuggestionEntity.getCompany());
                }
                if (contactSuggestionEntity.getRole() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindText(7, contactSuggestionEntity.getRole());
                }
                if (contactSuggestionEntity.getSyncedAt() == null) {
                    sqlStatement.bindNull(8);
                    return;
                } else {
                    sqlStatement.bindText(8, contactSuggestionEntity.getSyncedAt());
                    return;
                }
            case 10:
                ConversationAgentStatus conversationAgentStatus = (ConversationAgentStatus) obj;
                sqlStatement.bindText(1, conversationAgentStatus.getConversationId());
                // agentEnabled is a primitive, so it is always 1 or 0 and never NULL.
                sqlStatement.bindLong(2, (conversationAgentStatus.getAgentEnabled() ? 1 : 0));
                return;
            case 11:
                CallSummaryNextStepEntity callSummaryNextStepEntity = (CallSummaryNextStepEntity) obj;
                sqlStatement.bindText(1, callSummaryNextStepEntity.getActivityId());
                sqlStatement.bindText(2, callSummaryNextStepEntity.getContent());
                // position is bound as a long integer column.
                sqlStatement.bindLong(3, callSummaryNextStepEntity.getPosition());
                return;
            case 12:
                CallSummaryJobEntity callSummaryJobEntity = (CallSummaryJobEntity) obj;
                sqlStatement.bindText(1, callSummaryJobEntity.getActivityId());
                sqlStatement.bindLong(2, callSummaryJobEntity.getPosition());
                if (callSummaryJobEntity.getIcon() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, callSummaryJobEntity.getIcon());
                }
                if (callSummaryJobEntity.getName() == null) {
                    sqlStatement.bindNull(4);
                    return;
                } else {
                    sqlStatement.bindText(4, callSummaryJobEntity.getName());
                    return;
                }
            case 13:
                CallSummaryJobStepEntity callSummaryJobStepEntity = (CallSummaryJobStepEntity) obj;
                sqlStatement.bindText(1, callSummaryJobStepEntity.getActivityId());
                // Both positions are bound as integers. jobPosition comes before position, as in
                // the column list.
                sqlStatement.bindLong(2, callSummaryJobStepEntity.getJobPosition());
                sqlStatement.bindLong(3, callSummaryJobStepEntity.getPosition());
                if (callSummaryJobStepEntity.getName() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, callSummaryJobStepEntity.getName());
                }
                if (callSummaryJobStepEntity.getValue() == null) {
                    sqlStatement.bindNull(5);
                    return;
                } else {
                    sqlStatement.bindText(5, callSummaryJobStepEntity.getValue());
                    return;
                }
            case 14:
                CallTranscriptEntity callTranscriptEntity = (CallTranscriptEntity) obj;
                sqlStatement.bindText(1, callTranscriptEntity.getActivityId());
                sqlStatement.bindDouble(2, callTranscriptEntity.getDuration());
                return;
            case 15:
                CallTranscriptDialogItemEntity callTranscriptDialogItemEntity = (CallTranscriptDialogItemEntity) obj;
                sqlStatement.bindText(1, callTranscriptDialogItemEntity.getActivityId());
                if (callTranscriptDialogItemEntity.getIdentifier() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, callTranscriptDialogItemEntity.getIdentifier());
                }
                if (callTranscriptDialogItemEntity.getUserId() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, callTranscriptDialogItemEntity.getUserId());
                }
                sqlStatement.bindText(4, callTranscriptDialogItemEntity.getContent());
                // Parameters 5 and 6 receive start and end times in seconds as doubles, for
                // example 12.5 and 18.0.
                sqlStatement.bindDouble(5, callTranscriptDialogItemEntity.getStartTimeInSeconds());
                sqlStatement.bindDouble(6, callTranscriptDialogItemEntity.getEndTimeInSeconds());
                return;
            case 16:
                ActivityCallStatusEntity activityCallStatusEntity = (ActivityCallStatusEntity) obj;
                sqlStatement.bindText(1, activityCallStatusEntity.getActivityId());
                if (activityCallStatusEntity.getStatus() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, activityCallStatusEntity.getStatus());
                }
                if (activityCallStatusEntity.getDialSource() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, activityCallStatusEntity.getDialSource());
                }
                if (activityCallStatusEntity.getPhoneNumberType() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, activityCallStatusEntity.getPhoneNumberType());
                }
                if (activityCallStatusEntity.getUserId() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, activityCallStatusEntity.getUserId());
                }
                if (activityCallStatusEntity.getActivityStatus() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, activityCallStatusEntity.getActivityStatus());
                }
                if (activityCallStatusEntity.getStatusReason() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindText(7, activityCallStatusEntity.getStatusReason());
                }
                if (activityCallStatusEntity.getForwardType() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindText(8, activityCallStatusEntity.getForwardType());
                }
                if (activityCallStatusEntity.getForwardedVia() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindText(9, activityCallStatusEntity.getForwardedVia());
                }
                if (activityCallStatusEntity.getPhoneMenuDestination() == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindText(10, activityCallStatusEntity.getPhoneMenuDestination());
                }
                if (activityCallStatusEntity.getForwardDestination() == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindText(11, activityCallStatusEntity.getForwardDestination());
                }
                if (activityCallStatusEntity.getPhoneMenuSelection() == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindText(12, activityCallStatusEntity.getPhoneMenuSelection());
                }
                if (activityCallStatusEntity.getBranchName() == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindText(13, activityCallStatusEntity.getBranchName());
                }
                // Same three-way mapping as suggestionsEnabled: null becomes NULL, true becomes 1,
                // false becomes 0.
                Boolean bool2 = activityCallStatusEntity.getNeverRang();
                Integer valueOf2 = bool2 == null ? null : Integer.valueOf(bool2.booleanValue() ? 1 : 0);
                if (valueOf2 == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindLong(14, valueOf2.intValue());
                }
                // Parameter 15 is the last placeholder in the activity_call_status statement, so
                // both branches return.
                Boolean bool3 = activityCallStatusEntity.getRingAbandoned();
                Integer valueOf3 = bool3 == null ? null : Integer.valueOf(bool3.booleanValue() ? 1 : 0);
                if (valueOf3 == null) {
                    sqlStatement.bindNull(15);
                    return;
                } else {
                    sqlStatement.bindLong(15, valueOf3.intValue());
                    return;
                }
            case 17:
                ActivityCallLabelEntity activityCallLabelEntity = (ActivityCallLabelEntity) obj;
                sqlStatement.bindText(1, activityCallLabelEntity.getLabelId());
                sqlStatement.bindText(2, activityCallLabelEntity.getActivityId());
                return;
            case 18:
                ConversationPhoneNumberEntity conversationPhoneNumberEntity = (ConversationPhoneNumberEntity) obj;
                sqlStatement.bindText(1, conversationPhoneNumberEntity.getConversationId());
                sqlStatement.bindText(2, conversationPhoneNumberEntity.getPhoneNumber());
                return;
            case 19:
                ConversationDirectNumber conversationDirectNumber = (ConversationDirectNumber) obj;
                sqlStatement.bindText(1, conversationDirectNumber.getConversationId());
                sqlStatement.bindText(2, conversationDirectNumber.getDirectNumber());
                return;
            case 20:
                ReactionEntity reactionEntity = (ReactionEntity) obj;
                sqlStatement.bindText(1, reactionEntity.getId());
                sqlStatement.bindText(2, reactionEntity.getActivityId());
                sqlStatement.bindText(3, reactionEntity.getUserId());
                if (reactionEntity.getCommentId() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, reactionEntity.getCommentId());
                }
                // createdAt and updatedAt are bound directly. Only commentId and body go through
                // null checks.
                sqlStatement.bindText(5, reactionEntity.getCreatedAt());
                sqlStatement.bindText(6, reactionEntity.getUpdatedAt());
                if (reactionEntity.getBody() == null) {
                    sqlStatement.bindNull(7);
                    return;
                } else {
                    sqlStatement.bindText(7, reactionEntity.getBody());
                    return;
                }
            case 21:
                ActivityCommentMediaEntity activityCommentMediaEntity = (ActivityCommentMediaEntity) obj;
                sqlStatement.bindText(1, activityCommentMediaEntity.getId());
                sqlStatement.bindText(2, activityCommentMediaEntity.getCommentId());
                sqlStatement.bindText(3, activityCommentMediaEntity.getName());
                sqlStatement.bindText(4, activityCommentMediaEntity.getType());
                sqlStatement.bindText(5, activityCommentMediaEntity.getUrl());
                return;
            case 22:
                CallSummaryEntity callSummaryEntity = (CallSummaryEntity) obj;
                sqlStatement.bindText(1, callSummaryEntity.getActivityId());
                if (callSummaryEntity.getTitle() == null) {
                    sqlStatement.bindNull(2);
                    return;
                } else {
                    sqlStatement.bindText(2, callSummaryEntity.getTitle());
                    return;
                }
            case 23:
                CallSummaryItemEntity callSummaryItemEntity = (CallSummaryItemEntity) obj;
                sqlStatement.bindText(1, callSummaryItemEntity.getActivityId());
                sqlStatement.bindText(2, callSummaryItemEntity.getContent());
                sqlStatement.bindLong(3, callSummaryItemEntity.getPosition());
                return;
            case 24:
                ConversationFiltersEntity conversationFiltersEntity = (ConversationFiltersEntity) obj;
                sqlStatement.bindText(1, conversationFiltersEntity.getPhoneNumberId());
                // Each filter flag is a primitive boolean and is stored as 1 or 0, for example all
                // selected gives 1, 1, 1.
                sqlStatement.bindLong(2, (conversationFiltersEntity.isActiveFilterSelected() ? 1 : 0));
                sqlStatement.bindLong(3, (conversationFiltersEntity.isUnreadFilterSelected() ? 1 : 0));
                sqlStatement.bindLong(4, (conversationFiltersEntity.isUnrespondedFilterSelected() ? 1 : 0));
                return;
            case 25:
                ConversationFiltersCompanyEntity conversationFiltersCompanyEntity = (ConversationFiltersCompanyEntity) obj;
                sqlStatement.bindText(1, conversationFiltersCompanyEntity.getPhoneNumberId());
                sqlStatement.bindText(2, conversationFiltersCompanyEntity.getCompany());
                return;
            case 26:
                ConversationFiltersTagEntity conversationFiltersTagEntity = (ConversationFiltersTagEntity) obj;
                sqlStatement.bindText(1, conversationFiltersTagEntity.getPhoneNumberId());
                sqlStatement.bindText(2, conversationFiltersTagEntity.getTemplateKey());
                sqlStatement.bindText(3, conversationFiltersTagEntity.getTemplateName());
                sqlStatement.bindText(4, conversationFiltersTagEntity.getTag());
                return;
            case 27:
                ConversationParticipantStatusEntity conversationParticipantStatusEntity = (ConversationParticipantStatusEntity) obj;
                sqlStatement.bindText(1, conversationParticipantStatusEntity.getConversationId());
                sqlStatement.bindText(2, conversationParticipantStatusEntity.getUserId());
                if (conversationParticipantStatusEntity.getGroupId() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, conversationParticipantStatusEntity.getGroupId());
                }
                if (conversationParticipantStatusEntity.getEmail() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, conversationParticipantStatusEntity.getEmail());
                }
                if (conversationParticipantStatusEntity.getRole() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, conversationParticipantStatusEntity.getRole());
                }
                if (conversationParticipantStatusEntity.getFirstName() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, conversationParticipantStatusEntity.getFirstName());
                }
                if (conversationParticipantStatusEntity.getLastName() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindText(7, conversationParticipantStatusEntity.getLastName());
                }
                if (conversationParticipantStatusEntity.getPhoneNumberId() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindText(8, conversationParticipantStatusEntity.getPhoneNumberId());
                }
                if (conversationParticipantStatusEntity.getEffectiveAt() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindText(9, conversationParticipantStatusEntity.getEffectiveAt());
                }
                if (conversationParticipantStatusEntity.getStatus() == null) {
                    sqlStatement.bindNull(10);
                    return;
                } else {
                    sqlStatement.bindText(10, conversationParticipantStatusEntity.getStatus());
                    return;
                }
            case 28:
                Dependency dependencyEntity = (Dependency) obj;
                // Parameters follow the snake_case columns work_spec_id and prerequisite_id in
                // that order.
                sqlStatement.bindText(1, dependencyEntity.getWorkSpecId());
                sqlStatement.bindText(2, dependencyEntity.getPrerequisiteId());
                return;
            // Reached for every tableId other than 0 to 28. obj must then be a GroupEntity.
            default:
                GroupEntity groupEntity = (GroupEntity) obj;
                // Only id is bound without a null check. The other seven columns accept SQL NULL.
                sqlStatement.bindText(1, groupEntity.getId());
                if (groupEntity.getOrgId() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, groupEntity.getOrgId());
                }
                if (groupEntity.getName() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, groupEntity.getName());
                }
                if (groupEntity.getSymbol() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, groupEntity.getSymbol());
                }
                if (groupEntity.getDescription() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, groupEntity.getDescription());
                }
                if (groupEntity.getCreatedAt() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, groupEntity.getCreatedAt());
                }
                if (groupEntity.getUpdatedAt() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindText(7, groupEntity.getUpdatedAt());
                }
                if (groupEntity.getDeletedAt() == null) {
                    sqlStatement.bindNull(8);
                    return;
                } else {
                    sqlStatement.bindText(8, groupEntity.getDeletedAt());
                    return;
                }
        }
    }

    /**
     * Returns the whole insert statement, not just a table name. Its placeholder count must equal
     * the number of binds in the same bind case, for example 15 for case 16.
     */
    @Override
    protected final String createQuery() {
        switch (this.tableId) {
            case 0:
                // With OR REPLACE, SQLite deletes any existing row that conflicts on a unique or
                // primary key, then inserts the new one.
                return "INSERT OR REPLACE INTO `capability` (`type`,`description`,`enabled`,`included`,`includedDuration`,`includedType`) VALUES (?,?,?,?,?,?)";
            case 1:
                // A plain INSERT fails with a constraint error if the row conflicts on a unique or
                // primary key. Nothing is replaced.
                return "INSERT INTO `contact_phone_number` (`contactId`,`phoneNumber`) VALUES (?,?)";
            case 2:
                // Nine placeholders match the nine binds of case 2. The same column list appears
                // in case 6.
                return "INSERT INTO `contact_item` (`id`,`contactId`,`createdAt`,`deletedAt`,`updatedAt`,`name`,`templateKey`,`type`,`value`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 3:
                // Same columns as case 1, but a conflicting row is replaced instead of raising an
                // error.
                return "INSERT OR REPLACE INTO `contact_phone_number` (`contactId`,`phoneNumber`) VALUES (?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `contact_note_media` (`id`,`noteId`,`name`,`type`,`url`) VALUES (?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `contact_note_reaction` (`id`,`noteId`,`contactId`,`userId`,`body`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
            case 6:
                // Same columns as case 2 with replace-on-conflict.
                return "INSERT OR REPLACE INTO `contact_item` (`id`,`contactId`,`createdAt`,`deletedAt`,`updatedAt`,`name`,`templateKey`,`type`,`value`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `contact_settings` (`id`,`orgId`,`userId`,`updatedAt`,`createdAt`,`meta`,`suggestionsEnabled`) VALUES (?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `contact_settings_default_shared_with` (`contactSettingsId`,`defaultSharedWith`) VALUES (?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `contact_suggestion` (`id`,`status`,`phoneNumber`,`firstName`,`lastName`,`company`,`role`,`syncedAt`) VALUES (?,?,?,?,?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `conversation_agent_status` (`conversationId`,`agentEnabled`) VALUES (?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `call_summary_next_step` (`activityId`,`content`,`position`) VALUES (?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `call_summary_job` (`activityId`,`position`,`icon`,`name`) VALUES (?,?,?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `call_summary_job_step` (`activityId`,`jobPosition`,`position`,`name`,`value`) VALUES (?,?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `call_transcript` (`activityId`,`duration`) VALUES (?,?)";
            case 15:
                return "INSERT OR REPLACE INTO `call_transcript_dialog_item` (`activityId`,`identifier`,`userId`,`content`,`startTimeInSeconds`,`endTimeInSeconds`) VALUES (?,?,?,?,?,?)";
            case 16:
                // Fifteen columns in the same order as the fifteen binds in case 16. Reordering
                // either side shifts every later value.
                return "INSERT OR REPLACE INTO `activity_call_status` (`activityId`,`status`,`dialSource`,`phoneNumberType`,`userId`,`activityStatus`,`statusReason`,`forwardType`,`forwardedVia`,`phoneMenuDestination`,`forwardDestination`,`phoneMenuSelection`,`branchName`,`neverRang`,`ringAbandoned`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 17:
                return "INSERT OR REPLACE INTO `activity_call_label` (`labelId`,`activityId`) VALUES (?,?)";
            case 18:
                return "INSERT OR REPLACE INTO `conversation_phone_number` (`conversationId`,`phoneNumber`) VALUES (?,?)";
            case 19:
                return "INSERT OR REPLACE INTO `conversation_direct_number` (`conversationId`,`directNumber`) VALUES (?,?)";
            case 20:
                return "INSERT OR REPLACE INTO `reaction` (`id`,`activityId`,`userId`,`commentId`,`createdAt`,`updatedAt`,`body`) VALUES (?,?,?,?,?,?,?)";
            case 21:
                return "INSERT OR REPLACE INTO `activity_comment_media` (`id`,`commentId`,`name`,`type`,`url`) VALUES (?,?,?,?,?)";
            case 22:
                return "INSERT OR REPLACE INTO `call_summary` (`activityId`,`title`) VALUES (?,?)";
            case 23:
                return "INSERT OR REPLACE INTO `call_summary_item` (`activityId`,`content`,`position`) VALUES (?,?,?)";
            case 24:
                return "INSERT OR REPLACE INTO `conversation_filters` (`phoneNumberId`,`isActiveFilterSelected`,`isUnreadFilterSelected`,`isUnrespondedFilterSelected`) VALUES (?,?,?,?)";
            case 25:
                return "INSERT OR REPLACE INTO `conversation_filters_company` (`phoneNumberId`,`company`) VALUES (?,?)";
            case 26:
                return "INSERT OR REPLACE INTO `conversation_filters_tag` (`phoneNumberId`,`templateKey`,`templateName`,`tag`) VALUES (?,?,?,?)";
            case 27:
                return "INSERT OR REPLACE INTO `conversation_participant_status` (`conversationId`,`userId`,`groupId`,`email`,`role`,`firstName`,`lastName`,`phoneNumberId`,`effectiveAt`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 28:
                // With OR IGNORE, a row that conflicts is skipped and the existing row is kept.
                // Column names here are snake_case, unlike the other tables.
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            default:
                // The table name is backquoted because GROUP is an SQL keyword. A conflicting
                // insert here fails instead of replacing.
                return "INSERT INTO `group` (`id`,`orgId`,`name`,`symbol`,`description`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?)";
        }
    }
}
