/*
 * Converts one entity object into one SQL insert for a local SQLite database, choosing among
 * thirty table shapes by the integer fixed at construction. createQuery supplies the statement
 * text with one ? per column, and bind fills those placeholders in column order from the entity's
 * fields. The Room base adapter prepares the text from createQuery and then calls bind for each
 * entity it inserts, so both methods must read the same tableId and agree case by case. A nullable
 * field becomes SQL NULL through bindNull, and a boolean becomes the integer 1 or 0. Most cases
 * use INSERT OR REPLACE, while cases 1, 2 and default use a plain INSERT and case 28 uses INSERT
 * OR IGNORE.
 */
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
     * Any int is accepted without a range check. Values 0 to 28 select their own case, and every
     * other value, such as -1 or 29, reaches the default branches, so the instance then inserts
     * GroupEntity rows into the group table.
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
        // Every case ends in a return on each of its paths, so no case falls through into the next
        // one. Cases that end on a nullable field put the return inside both arms of that last
        // if/else.
        switch (this.tableId) {
            case 0:
                CapabilityEntity capabilityEntity = (CapabilityEntity) obj;
                // type is bound with no null check, unlike description, included, includedDuration
                // and includedType, which each get a NULL branch.
                sqlStatement.bindText(1, capabilityEntity.type);
                // Pattern used for every nullable field in this method: a null reference is sent
                // as SQL NULL through bindNull, and only a non-null value reaches bindText or
                // bindLong.
                if (capabilityEntity.description == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, capabilityEntity.description);
                }
                // A primitive boolean is stored as an integer, so enabled true binds 1 and false
                // binds 0.
                sqlStatement.bindLong(3, (capabilityEntity.enabled ? 1 : 0));
                if (capabilityEntity.included == null) {
                    sqlStatement.bindNull(4);
                } else {
                    // The boxed Integer is unboxed with intValue and widened to long for bindLong,
                    // so included 30 binds 30. The null check above keeps intValue from being
                    // called on null.
                    sqlStatement.bindLong(4, capabilityEntity.included.intValue());
                }
                if (capabilityEntity.includedDuration == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindLong(5, capabilityEntity.includedDuration.intValue());
                }
                if (capabilityEntity.includedType == null) {
                    sqlStatement.bindNull(6);
                    return;
                } else {
                    sqlStatement.bindText(6, capabilityEntity.includedType);
                    return;
                }
            // Case 1 and case 3 bind the same two fields in the same order and differ only in
            // their SQL: case 1 is a plain INSERT, case 3 is INSERT OR REPLACE. A change to one
            // binding has to be copied to the other.
            case 1:
                ContactPhoneNumberEntity contactPhoneNumberEntity = (ContactPhoneNumberEntity) obj;
                sqlStatement.bindText(1, contactPhoneNumberEntity.contactId);
                sqlStatement.bindText(2, contactPhoneNumberEntity.phoneNumber);
                return;
            case 2:
                ContactItemEntity contactItemEntity = (ContactItemEntity) obj;
                // Indices follow the contact_item column list: id 1, contactId 2, then the three
                // timestamps at 3 to 5, name 6, templateKey 7, type 8 and value 9. Only the
                // timestamps, templateKey and value have NULL branches.
                sqlStatement.bindText(1, contactItemEntity.id);
                sqlStatement.bindText(2, contactItemEntity.contactId);
                if (contactItemEntity.createdAt == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, contactItemEntity.createdAt);
                }
                if (contactItemEntity.deletedAt == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, contactItemEntity.deletedAt);
                }
                if (contactItemEntity.updatedAt == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, contactItemEntity.updatedAt);
                }
                sqlStatement.bindText(6, contactItemEntity.name);
                if (contactItemEntity.templateKey == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindText(7, contactItemEntity.templateKey);
                }
                sqlStatement.bindText(8, contactItemEntity.type);
                if (contactItemEntity.value == null) {
                    sqlStatement.bindNull(9);
                    return;
                } else {
                    sqlStatement.bindText(9, contactItemEntity.value);
                    return;
                }
            // Same binding as case 1, paired with the INSERT OR REPLACE form of the
            // contact_phone_number statement.
            case 3:
                ContactPhoneNumberEntity contactPhoneNumberEntity2 = (ContactPhoneNumberEntity) obj;
                sqlStatement.bindText(1, contactPhoneNumberEntity2.contactId);
                sqlStatement.bindText(2, contactPhoneNumberEntity2.phoneNumber);
                return;
            case 4:
                ContactNoteMediaEntity contactNoteMediaEntity = (ContactNoteMediaEntity) obj;
                sqlStatement.bindText(1, contactNoteMediaEntity.id);
                sqlStatement.bindText(2, contactNoteMediaEntity.noteId);
                sqlStatement.bindText(3, contactNoteMediaEntity.name);
                sqlStatement.bindText(4, contactNoteMediaEntity.type);
                sqlStatement.bindText(5, contactNoteMediaEntity.url);
                return;
            case 5:
                ContactNoteReactionEntity contactNoteReactionEntity = (ContactNoteReactionEntity) obj;
                sqlStatement.bindText(1, contactNoteReactionEntity.id);
                sqlStatement.bindText(2, contactNoteReactionEntity.noteId);
                sqlStatement.bindText(3, contactNoteReactionEntity.contactId);
                sqlStatement.bindText(4, contactNoteReactionEntity.userId);
                sqlStatement.bindText(5, contactNoteReactionEntity.body);
                sqlStatement.bindText(6, contactNoteReactionEntity.createdAt);
                sqlStatement.bindText(7, contactNoteReactionEntity.updatedAt);
                return;
            // Same nine bindings as case 2, paired with the INSERT OR REPLACE form of the
            // contact_item statement. Both cases must change together if a column is added.
            case 6:
                ContactItemEntity contactItemEntity2 = (ContactItemEntity) obj;
                sqlStatement.bindText(1, contactItemEntity2.id);
                sqlStatement.bindText(2, contactItemEntity2.contactId);
                if (contactItemEntity2.createdAt == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, contactItemEntity2.createdAt);
                }
                if (contactItemEntity2.deletedAt == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, contactItemEntity2.deletedAt);
                }
                if (contactItemEntity2.updatedAt == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, contactItemEntity2.updatedAt);
                }
                sqlStatement.bindText(6, contactItemEntity2.name);
                if (contactItemEntity2.templateKey == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindText(7, contactItemEntity2.templateKey);
                }
                sqlStatement.bindText(8, contactItemEntity2.type);
                if (contactItemEntity2.value == null) {
                    sqlStatement.bindNull(9);
                    return;
                } else {
                    sqlStatement.bindText(9, contactItemEntity2.value);
                    return;
                }
            case 7:
                ContactSettingsEntity2 contactSettingsEntity2 = (ContactSettingsEntity2) obj;
                // The id is read through getId(), while the other fields of this entity are read
                // directly. It is bound without a null check.
                sqlStatement.bindText(1, contactSettingsEntity2.getId());
                if (contactSettingsEntity2.orgId == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, contactSettingsEntity2.orgId);
                }
                if (contactSettingsEntity2.userId == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, contactSettingsEntity2.userId);
                }
                if (contactSettingsEntity2.updatedAt == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, contactSettingsEntity2.updatedAt);
                }
                if (contactSettingsEntity2.createdAt == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, contactSettingsEntity2.createdAt);
                }
                if (contactSettingsEntity2.meta == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, contactSettingsEntity2.meta);
                }
                Boolean bool = contactSettingsEntity2.suggestionsEnabled;
                // A nullable Boolean has three outcomes: null stays null and binds SQL NULL, true
                // becomes 1 and false becomes 0. For example, suggestionsEnabled false binds 0 at
                // parameter 7, while an unset value leaves the column NULL.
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
                // Both fields are bound as text with no NULL branch.
                sqlStatement.bindText(1, contactSettingsDefaultSharedWith.contactSettingsId);
                sqlStatement.bindText(2, contactSettingsDefaultSharedWith.defaultSharedWith);
                return;
            case 9:
                ContactSuggestionEntity contactSuggestionEntity = (ContactSuggestionEntity) obj;
                sqlStatement.bindText(1, contactSuggestionEntity.id);
                // status and phoneNumber are bound directly, while firstName through syncedAt at 4
                // to 8 each have a NULL branch.
                sqlStatement.bindText(2, contactSuggestionEntity.status);
                sqlStatement.bindText(3, contactSuggestionEntity.phoneNumber);
                if (contactSuggestionEntity.firstName == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, contactSuggestionEntity.firstName);
                }
                if (contactSuggestionEntity.lastName == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, contactSuggestionEntity.lastName);
                }
                if (contactSuggestionEntity.company == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, contactSuggestionEntity.company);
                }
                if (contactSuggestionEntity.role == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindText(7, contactSuggestionEntity.role);
                }
                if (contactSuggestionEntity.syncedAt == null) {
                    sqlStatement.bindNull(8);
                    return;
                } else {
                    sqlStatement.bindText(8, contactSuggestionEntity.syncedAt);
                    return;
                }
            case 10:
                ConversationAgentStatus conversationAgentStatus = (ConversationAgentStatus) obj;
                sqlStatement.bindText(1, conversationAgentStatus.conversationId);
                // agentEnabled is a primitive boolean, so this column is always 1 or 0 and never
                // NULL.
                sqlStatement.bindLong(2, (conversationAgentStatus.agentEnabled ? 1 : 0));
                return;
            case 11:
                CallSummaryNextStepEntity callSummaryNextStepEntity = (CallSummaryNextStepEntity) obj;
                sqlStatement.bindText(1, callSummaryNextStepEntity.activityId);
                sqlStatement.bindText(2, callSummaryNextStepEntity.content);
                // position goes in as an integer value at index 3, after activityId and content,
                // matching the call_summary_next_step column order.
                sqlStatement.bindLong(3, callSummaryNextStepEntity.position);
                return;
            case 12:
                CallSummaryJobEntity callSummaryJobEntity = (CallSummaryJobEntity) obj;
                sqlStatement.bindText(1, callSummaryJobEntity.activityId);
                sqlStatement.bindLong(2, callSummaryJobEntity.position);
                if (callSummaryJobEntity.icon == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, callSummaryJobEntity.icon);
                }
                if (callSummaryJobEntity.name == null) {
                    sqlStatement.bindNull(4);
                    return;
                } else {
                    sqlStatement.bindText(4, callSummaryJobEntity.name);
                    return;
                }
            case 13:
                CallSummaryJobStepEntity callSummaryJobStepEntity = (CallSummaryJobStepEntity) obj;
                sqlStatement.bindText(1, callSummaryJobStepEntity.activityId);
                // jobPosition at index 2 and position at index 3 are both integers. Swapping them
                // would store each in the other's column without any error.
                sqlStatement.bindLong(2, callSummaryJobStepEntity.jobPosition);
                sqlStatement.bindLong(3, callSummaryJobStepEntity.position);
                if (callSummaryJobStepEntity.name == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, callSummaryJobStepEntity.name);
                }
                if (callSummaryJobStepEntity.value == null) {
                    sqlStatement.bindNull(5);
                    return;
                } else {
                    sqlStatement.bindText(5, callSummaryJobStepEntity.value);
                    return;
                }
            case 14:
                CallTranscriptEntity callTranscriptEntity = (CallTranscriptEntity) obj;
                sqlStatement.bindText(1, callTranscriptEntity.activityId);
                // The duration is read through getDuration() and bound as a floating-point value
                // rather than an integer.
                sqlStatement.bindDouble(2, callTranscriptEntity.getDuration());
                return;
            case 15:
                CallTranscriptDialogItemEntity callTranscriptDialogItemEntity = (CallTranscriptDialogItemEntity) obj;
                sqlStatement.bindText(1, callTranscriptDialogItemEntity.activityId);
                if (callTranscriptDialogItemEntity.identifier == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, callTranscriptDialogItemEntity.identifier);
                }
                if (callTranscriptDialogItemEntity.userId == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, callTranscriptDialogItemEntity.userId);
                }
                sqlStatement.bindText(4, callTranscriptDialogItemEntity.content);
                // Parameters 5 and 6 receive start and end times in seconds as doubles, for
                // example 12.5 and 18.0.
                sqlStatement.bindDouble(5, callTranscriptDialogItemEntity.startTimeInSeconds);
                sqlStatement.bindDouble(6, callTranscriptDialogItemEntity.endTimeInSeconds);
                return;
            case 16:
                // The widest case: fifteen parameters, matching the fifteen placeholders of the
                // activity_call_status statement. Indices 2 to 13 are nullable text, and 14 and 15
                // are nullable booleans.
                ActivityCallStatusEntity activityCallStatusEntity = (ActivityCallStatusEntity) obj;
                sqlStatement.bindText(1, activityCallStatusEntity.activityId);
                if (activityCallStatusEntity.status == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, activityCallStatusEntity.status);
                }
                if (activityCallStatusEntity.dialSource == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, activityCallStatusEntity.dialSource);
                }
                if (activityCallStatusEntity.phoneNumberType == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, activityCallStatusEntity.phoneNumberType);
                }
                if (activityCallStatusEntity.userId == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, activityCallStatusEntity.userId);
                }
                if (activityCallStatusEntity.activityStatus == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, activityCallStatusEntity.activityStatus);
                }
                if (activityCallStatusEntity.statusReason == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindText(7, activityCallStatusEntity.statusReason);
                }
                if (activityCallStatusEntity.forwardType == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindText(8, activityCallStatusEntity.forwardType);
                }
                if (activityCallStatusEntity.forwardedVia == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindText(9, activityCallStatusEntity.forwardedVia);
                }
                if (activityCallStatusEntity.phoneMenuDestination == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindText(10, activityCallStatusEntity.phoneMenuDestination);
                }
                if (activityCallStatusEntity.forwardDestination == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindText(11, activityCallStatusEntity.forwardDestination);
                }
                if (activityCallStatusEntity.phoneMenuSelection == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindText(12, activityCallStatusEntity.phoneMenuSelection);
                }
                if (activityCallStatusEntity.branchName == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindText(13, activityCallStatusEntity.branchName);
                }
                Boolean bool2 = activityCallStatusEntity.neverRang;
                // The same three-way Boolean mapping as in case 7 is applied to neverRang at 14
                // and then to ringAbandoned at 15, so true, false and null give 1, 0 and NULL.
                Integer valueOf2 = bool2 == null ? null : Integer.valueOf(bool2.booleanValue() ? 1 : 0);
                if (valueOf2 == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindLong(14, valueOf2.intValue());
                }
                Boolean bool3 = activityCallStatusEntity.ringAbandoned;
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
                // labelId comes first here because activity_call_label lists labelId before
                // activityId in its column list.
                sqlStatement.bindText(1, activityCallLabelEntity.labelId);
                sqlStatement.bindText(2, activityCallLabelEntity.activityId);
                return;
            case 18:
                ConversationPhoneNumberEntity conversationPhoneNumberEntity = (ConversationPhoneNumberEntity) obj;
                sqlStatement.bindText(1, conversationPhoneNumberEntity.conversationId);
                sqlStatement.bindText(2, conversationPhoneNumberEntity.phoneNumber);
                return;
            case 19:
                ConversationDirectNumber conversationDirectNumber = (ConversationDirectNumber) obj;
                sqlStatement.bindText(1, conversationDirectNumber.conversationId);
                sqlStatement.bindText(2, conversationDirectNumber.directNumber);
                return;
            case 20:
                ReactionEntity reactionEntity = (ReactionEntity) obj;
                sqlStatement.bindText(1, reactionEntity.id);
                sqlStatement.bindText(2, reactionEntity.activityId);
                sqlStatement.bindText(3, reactionEntity.userId);
                if (reactionEntity.commentId == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, reactionEntity.commentId);
                }
                // createdAt and updatedAt are bound without null checks at 5 and 6, between the
                // nullable commentId at 4 and the nullable body at 7, matching the reaction column
                // order.
                sqlStatement.bindText(5, reactionEntity.createdAt);
                sqlStatement.bindText(6, reactionEntity.updatedAt);
                if (reactionEntity.body == null) {
                    sqlStatement.bindNull(7);
                    return;
                } else {
                    sqlStatement.bindText(7, reactionEntity.body);
                    return;
                }
            case 21:
                ActivityCommentMediaEntity activityCommentMediaEntity = (ActivityCommentMediaEntity) obj;
                sqlStatement.bindText(1, activityCommentMediaEntity.id);
                sqlStatement.bindText(2, activityCommentMediaEntity.commentId);
                sqlStatement.bindText(3, activityCommentMediaEntity.name);
                sqlStatement.bindText(4, activityCommentMediaEntity.type);
                sqlStatement.bindText(5, activityCommentMediaEntity.url);
                return;
            case 22:
                CallSummaryEntity callSummaryEntity = (CallSummaryEntity) obj;
                sqlStatement.bindText(1, callSummaryEntity.activityId);
                if (callSummaryEntity.title == null) {
                    sqlStatement.bindNull(2);
                    return;
                } else {
                    sqlStatement.bindText(2, callSummaryEntity.title);
                    return;
                }
            case 23:
                CallSummaryItemEntity callSummaryItemEntity = (CallSummaryItemEntity) obj;
                sqlStatement.bindText(1, callSummaryItemEntity.activityId);
                sqlStatement.bindText(2, callSummaryItemEntity.content);
                sqlStatement.bindLong(3, callSummaryItemEntity.position);
                return;
            case 24:
                ConversationFiltersEntity conversationFiltersEntity = (ConversationFiltersEntity) obj;
                sqlStatement.bindText(1, conversationFiltersEntity.phoneNumberId);
                // The three filter flags fill parameters 2 to 4 as 1 or 0, in the same order as
                // the columns isActiveFilterSelected, isUnreadFilterSelected and
                // isUnrespondedFilterSelected.
                sqlStatement.bindLong(2, (conversationFiltersEntity.isActiveFilterSelected ? 1 : 0));
                sqlStatement.bindLong(3, (conversationFiltersEntity.isUnreadFilterSelected ? 1 : 0));
                sqlStatement.bindLong(4, (conversationFiltersEntity.isUnrespondedFilterSelected ? 1 : 0));
                return;
            case 25:
                ConversationFiltersCompanyEntity conversationFiltersCompanyEntity = (ConversationFiltersCompanyEntity) obj;
                sqlStatement.bindText(1, conversationFiltersCompanyEntity.phoneNumberId);
                sqlStatement.bindText(2, conversationFiltersCompanyEntity.company);
                return;
            case 26:
                ConversationFiltersTagEntity conversationFiltersTagEntity = (ConversationFiltersTagEntity) obj;
                sqlStatement.bindText(1, conversationFiltersTagEntity.phoneNumberId);
                sqlStatement.bindText(2, conversationFiltersTagEntity.templateKey);
                sqlStatement.bindText(3, conversationFiltersTagEntity.templateName);
                sqlStatement.bindText(4, conversationFiltersTagEntity.tag);
                return;
            case 27:
                ConversationParticipantStatusEntity conversationParticipantStatusEntity = (ConversationParticipantStatusEntity) obj;
                // conversationId and userId are bound directly, and parameters 3 to 10 each have a
                // NULL branch.
                sqlStatement.bindText(1, conversationParticipantStatusEntity.conversationId);
                sqlStatement.bindText(2, conversationParticipantStatusEntity.userId);
                if (conversationParticipantStatusEntity.groupId == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, conversationParticipantStatusEntity.groupId);
                }
                if (conversationParticipantStatusEntity.email == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, conversationParticipantStatusEntity.email);
                }
                if (conversationParticipantStatusEntity.role == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, conversationParticipantStatusEntity.role);
                }
                if (conversationParticipantStatusEntity.firstName == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, conversationParticipantStatusEntity.firstName);
                }
                if (conversationParticipantStatusEntity.lastName == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindText(7, conversationParticipantStatusEntity.lastName);
                }
                if (conversationParticipantStatusEntity.phoneNumberId == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindText(8, conversationParticipantStatusEntity.phoneNumberId);
                }
                if (conversationParticipantStatusEntity.effectiveAt == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindText(9, conversationParticipantStatusEntity.effectiveAt);
                }
                if (conversationParticipantStatusEntity.status == null) {
                    sqlStatement.bindNull(10);
                    return;
                } else {
                    sqlStatement.bindText(10, conversationParticipantStatusEntity.status);
                    return;
                }
            case 28:
                // This case takes WorkManager's Dependency model rather than an entity of this
                // package. Its values come from getters and go into the snake_case columns
                // work_spec_id and prerequisite_id.
                Dependency dependencyEntity = (Dependency) obj;
                sqlStatement.bindText(1, dependencyEntity.getWorkSpecId());
                sqlStatement.bindText(2, dependencyEntity.getPrerequisiteId());
                return;
            default:
                // Reached for every tableId not listed above. obj is then cast to GroupEntity, so
                // an instance with an unexpected tableId still binds eight group parameters. id is
                // bound directly, and orgId through deletedAt have NULL branches.
                GroupEntity groupEntity = (GroupEntity) obj;
                sqlStatement.bindText(1, groupEntity.id);
                if (groupEntity.orgId == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, groupEntity.orgId);
                }
                if (groupEntity.name == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, groupEntity.name);
                }
                if (groupEntity.symbol == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, groupEntity.symbol);
                }
                if (groupEntity.description == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, groupEntity.description);
                }
                if (groupEntity.createdAt == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, groupEntity.createdAt);
                }
                if (groupEntity.updatedAt == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindText(7, groupEntity.updatedAt);
                }
                if (groupEntity.deletedAt == null) {
                    sqlStatement.bindNull(8);
                    return;
                } else {
                    sqlStatement.bindText(8, groupEntity.deletedAt);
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
        // Each case returns a constant string, so the result depends only on tableId and is the
        // same on every call for a given instance.
        switch (this.tableId) {
            case 0:
                // INSERT OR REPLACE follows SQLite's REPLACE rule: a row that breaks a uniqueness
                // constraint is deleted before the new row is written. Inserting the same
                // capability twice therefore leaves one row holding the second object's values.
                return "INSERT OR REPLACE INTO `capability` (`type`,`description`,`enabled`,`included`,`includedDuration`,`includedType`) VALUES (?,?,?,?,?,?)";
            case 1:
                // A plain INSERT keeps SQLite's default ABORT behaviour, so a row that breaks a
                // uniqueness constraint makes the statement fail instead of overwriting the
                // existing row.
                return "INSERT INTO `contact_phone_number` (`contactId`,`phoneNumber`) VALUES (?,?)";
            case 2:
                // Also a plain INSERT, while case 6 writes the same nine columns with OR REPLACE.
                return "INSERT INTO `contact_item` (`id`,`contactId`,`createdAt`,`deletedAt`,`updatedAt`,`name`,`templateKey`,`type`,`value`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 3:
                // Same columns as case 1, but an existing conflicting row is replaced instead of
                // raising an error.
                return "INSERT OR REPLACE INTO `contact_phone_number` (`contactId`,`phoneNumber`) VALUES (?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `contact_note_media` (`id`,`noteId`,`name`,`type`,`url`) VALUES (?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `contact_note_reaction` (`id`,`noteId`,`contactId`,`userId`,`body`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
            case 6:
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
                // Fifteen columns and fifteen placeholders, in the same order that case 16 of bind
                // uses.
                return "INSERT OR REPLACE INTO `activity_call_status` (`activityId`,`status`,`dialSource`,`phoneNumberType`,`userId`,`activityStatus`,`statusReason`,`forwardType`,`forwardedVia`,`phoneMenuDestination`,`forwardDestination`,`phoneMenuSelection`,`branchName`,`neverRang`,`ringAbandoned`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 17:
                return "INSERT OR REPLACE INTO `activity_call_label` (`labelId`,`activityId`) VALUES (?,?)";
            case 18:
                return "INSERT OR REPLACE INTO `conversation_phone_number` (`conversationId`,`phoneNumber`) VALUES (?,?)";
            case 19:
                return "INSERT OR REPLACE INTO `conversation_direct_number` (`conversationId`,`directNumber`) VALUES (?,?)";
            case 20:
                // body is the last column here, so bind puts it at index 7 after the two
                // timestamps.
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
                // INSERT OR IGNORE skips a conflicting row and keeps the existing one, so
                // inserting the same pair twice is not an error and changes nothing.
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            default:
                // group is quoted with backticks because GROUP is an SQL keyword. The default
                // branch uses a plain INSERT, so a conflicting group row fails rather than being
                // replaced.
                return "INSERT INTO `group` (`id`,`orgId`,`name`,`symbol`,`description`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?)";
        }
    }
}
