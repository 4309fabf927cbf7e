package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * The insert adapter of the DAOs that name it (as MultiEntityInsertionAdapter is of the others):
 * adapterType picks the entity and its INSERT statement. Only the types of the DAOs in the build
 * are served: 7, the registration profile, and 16, the toll-free number registrations.
 */
public final class LruCache2 extends EntityInsertAdapter<Object> {
    public final int adapterType;

    public LruCache2(int adapterType) {
        this.adapterType = adapterType;
    }

    @Override
    protected final String createQuery() {
        switch (this.adapterType) {
            case 7:
                return "INSERT OR REPLACE INTO `registration_profile` (`id`,`firstSubmittedAt`,`status`,`type`,`assignedPhoneNumberId`) VALUES (?,?,?,?,?)";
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
                RegistrationProfileEntity entity = (RegistrationProfileEntity) obj;
                statement.bindText(1, entity.getId());
                bindNullableText(statement, 2, entity.getFirstSubmittedAt());
                bindNullableText(statement, 3, entity.getStatus());
                bindNullableText(statement, 4, entity.getType());
                bindNullableText(statement, 5, entity.getAssignedPhoneNumberId());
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

    private static void bindNullableText(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
