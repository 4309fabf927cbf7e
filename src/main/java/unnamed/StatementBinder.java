package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * The UPDATE statement of one entity type, chosen by kind, with the binding of its fields: the
 * update half of an upsert. Kind 5 updates a call_filters row, kind 6 a call_filters_label row;
 * each row is found by its key columns, bound after the SET values.
 */
public final class StatementBinder extends EntityDeleteOrUpdateAdapter<Object> {
    public final int kind;

    public StatementBinder(int kind) {
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        switch (this.kind) {
            case 5:
                return "UPDATE `call_filters` SET `phoneNumberId` = ?,`isMissedActive` = ?,`isVoicemailActive` = ?,`isUnrespondedActive` = ?,`isHandledByAiAgentActive` = ?,`isOutgoingActive` = ?,`isIncomingActive` = ?,`isAnyActive` = ?,`isOpenActive` = ?,`isDoneActive` = ? WHERE `phoneNumberId` = ?";
            case 6:
                return "UPDATE `call_filters_label` SET `phoneNumberId` = ?,`labelId` = ? WHERE `phoneNumberId` = ? AND `labelId` = ?";
            default:
                throw new IllegalArgumentException("No update statement has kind " + this.kind);
        }
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 5: {
                CallFilter callFilter = (CallFilter) obj;
                // The ten filter flags come from primitive booleans, so these columns always
                // receive 0 or 1.
                statement.bindText(1, callFilter.phoneNumberId);
                statement.bindLong(2, callFilter.isMissedActive ? 1 : 0);
                statement.bindLong(3, callFilter.isVoicemailActive ? 1 : 0);
                statement.bindLong(4, callFilter.isUnrespondedActive ? 1 : 0);
                statement.bindLong(5, callFilter.isHandledByAiAgentActive ? 1 : 0);
                statement.bindLong(6, callFilter.isOutgoingActive ? 1 : 0);
                statement.bindLong(7, callFilter.isIncomingActive ? 1 : 0);
                statement.bindLong(8, callFilter.isAnyActive ? 1 : 0);
                statement.bindLong(9, callFilter.isOpenActive ? 1 : 0);
                statement.bindLong(10, callFilter.isDoneActive ? 1 : 0);
                statement.bindText(11, callFilter.phoneNumberId);
                return;
            }
            case 6: {
                CallFiltersLabelEntity label = (CallFiltersLabelEntity) obj;
                statement.bindText(1, label.phoneNumberId);
                statement.bindText(2, label.labelId);
                statement.bindText(3, label.phoneNumberId);
                statement.bindText(4, label.labelId);
                return;
            }
            default:
                throw new IllegalArgumentException("No update statement has kind " + this.kind);
        }
    }
}
