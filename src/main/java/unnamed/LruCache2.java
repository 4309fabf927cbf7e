/*
 * Supplies Room with INSERT OR REPLACE statements and their bindings for several tables, chosen by
 * adapterType. Room takes the SQL from createQuery, then calls bind with each entity to fill the
 * placeholders by position. For each type, the statement's column list and the bind order must
 * match. The entity arrives as Object and is cast to the class its type expects. A type with no
 * case throws IllegalStateException in both methods. A row whose key already exists is
 * overwritten, because the statements replace.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * The insert adapter of the DAOs that name it (as MultiEntityInsertionAdapter is of the others):
 * adapterType picks the entity and its INSERT statement. Only the types of the DAOs in the build
 * are served: 7, the registration profile; 8, 9 and 10, the scheduled messages with their media and
 * recipients; 16, the toll-free number registrations.
 */
public final class LruCache2 extends EntityInsertAdapter<Object> {
    /**
     * Fixed at construction. The constructor does not check it, so an unsupported value fails only
     * when Room first asks for the statement.
     */
    public final int adapterType;

    public LruCache2(int adapterType) {
        this.adapterType = adapterType;
    }

    @Override
    protected final String createQuery() {
        switch (this.adapterType) {
            case 7:
                // Five placeholders, filled by case 7 of bind in the order id, firstSubmittedAt,
                // status, type, assignedPhoneNumberId.
                return "INSERT OR REPLACE INTO `registration_profile` (`id`,`firstSubmittedAt`,`status`,`type`,`assignedPhoneNumberId`) VALUES (?,?,?,?,?)";
            case 8:
                // Fifteen columns. Case 8 of bind must fill indexes 1 to 15 in exactly this order,
                // or values land in the wrong columns.
                return "INSERT OR REPLACE INTO `scheduled_message` (`id`,`conversationId`,`createdAt`,`updatedAt`,`sendAt`,`sendAttempts`,`terminalCondition`,`timeZone`,`userId`,`activityId`,`directNumberId`,`phoneNumberId`,`body`,`cancelReason`,`cancelledAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `scheduled_message_media` (`id`,`messageId`,`name`,`type`,`url`) VALUES (?,?,?,?,?)";
            case 10:
                // This table has only two columns: the recipient's phone number and the message it
                // belongs to.
                return "INSERT OR REPLACE INTO `scheduled_message_to` (`phoneNumber`,`messageId`) VALUES (?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `toll_free_number_registration` (`id`,`registrationStatus`,`twilioStatus`,`canMessageCANumbers`,`canMessageUSNumbers`) VALUES (?,?,?,?,?)";
            default:
                throw new IllegalStateException("No insert statement for adapter type " + this.adapterType);
        }
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object obj) {
        switch (this.adapterType) {
            case 7: {
                // A ClassCastException is raised if the entity does not belong to this
                // adapterType's table.
                RegistrationProfileEntity entity = (RegistrationProfileEntity) obj;
                statement.bindText(1, entity.getId());
                // Nullable fields go through bindNullableText, so a null is stored as SQL NULL;
                // the id is bound directly.
                bindNullableText(statement, 2, entity.getFirstSubmittedAt());
                bindNullableText(statement, 3, entity.getStatus());
                bindNullableText(statement, 4, entity.getType());
                bindNullableText(statement, 5, entity.getAssignedPhoneNumberId());
                return;
            }
            case 8: {
                ScheduledMessageEntity entity = (ScheduledMessageEntity) obj;
                statement.bindText(1, entity.getId());
                statement.bindText(2, entity.getConversationId());
                statement.bindText(3, entity.getCreatedAt());
                statement.bindText(4, entity.getUpdatedAt());
                statement.bindText(5, entity.getSendAt());
                // sendAttempts is the only numeric column of this table and is bound as a 64-bit
                // integer.
                statement.bindLong(6, entity.getSendAttempts());
                statement.bindText(7, entity.getTerminalCondition());
                bindNullableText(statement, 8, entity.getTimeZone());
                statement.bindText(9, entity.getUserId());
                statement.bindText(10, entity.getActivityId());
                bindNullableText(statement, 11, entity.getDirectNumberId());
                bindNullableText(statement, 12, entity.getPhoneNumberId());
                bindNullableText(statement, 13, entity.getBody());
                bindNullableText(statement, 14, entity.getCancelReason());
                bindNullableText(statement, 15, entity.getCancelledAt());
                return;
            }
            case 9: {
                ScheduledMessageMediaEntity entity = (ScheduledMessageMediaEntity) obj;
                statement.bindText(1, entity.getId());
                statement.bindText(2, entity.getMessageId());
                bindNullableText(statement, 3, entity.getName());
                bindNullableText(statement, 4, entity.getType());
                // Unlike name and type, the url is bound without a null check.
                statement.bindText(5, entity.getUrl());
                return;
            }
            case 10: {
                // Index 1 is the phone number, matching the statement, which lists it before
                // messageId.
                ScheduledMessageRecipient entity = (ScheduledMessageRecipient) obj;
                statement.bindText(1, entity.getPhoneNumber());
                statement.bindText(2, entity.getMessageId());
                return;
            }
            case 16: {
                TollFreeNumberRegistrationEntity entity = (TollFreeNumberRegistrationEntity) obj;
                statement.bindText(1, entity.getId());
                statement.bindText(2, entity.getRegistrationStatus());
                // twilioStatus is the only nullable column; the flags are stored as 1 or 0.
                bindNullableText(statement, 3, entity.getTwilioStatus());
                statement.bindLong(4, entity.getCanMessageCANumbers() ? 1L : 0L);
                statement.bindLong(5, entity.getCanMessageUSNumbers() ? 1L : 0L);
                return;
            }
            default:
                throw new IllegalStateException("No insert statement for adapter type " + this.adapterType);
        }
    }

    /**
     * Uses bindNull for null and bindText otherwise, so callers can pass a nullable getter's value
     * straight through.
     */
    private static void bindNullableText(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
