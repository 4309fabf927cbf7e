/*
 * Function object that passes a RelationMap to one of the ImportMessagesDao relation loaders,
 * using the SQLite connection it was built with. requiredLevel picks the loader: values 0 to 12
 * each name a specific loader, and any other value falls through to loadContactNoteReactions. The
 * chosen loader fills the map, and invoke then returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.telmelia.storage.room.dao.ImportMessagesDao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DaoCallbackDispatcher implements Function1 {
    /**
     * Used only as a selector in invoke. For example, 5 runs loadPhoneNumberUsersByPhoneNumberId,
     * while 13 or -1 run loadContactNoteReactions.
     */
    public final int requiredLevel;
    public final ImportMessagesDao scope;
    public final SQLiteConnection connection;

    /**
     * The DAO and connection are stored as given and handed unchanged to whichever loader invoke
     * selects.
     */
    public DaoCallbackDispatcher(ImportMessagesDao importMessagesDao, SQLiteConnection connection2, int requiredLevel) {
        this.requiredLevel = requiredLevel;
        this.scope = importMessagesDao;
        this.connection = connection2;
    }

    @Override
    public final Object invoke(Object obj) {
        int requiredLevel = this.requiredLevel;
        SQLiteConnection connection = this.connection;
        ImportMessagesDao scope = this.scope;
        // The argument is cast to RelationMap before any loader runs, so an argument of another
        // type fails with ClassCastException.
        RelationMap map = (RelationMap) obj;
        switch (requiredLevel) {
            case 0:
                scope.loadPinnedConversations(connection, map);
                return Unit.INSTANCE;
            case 1:
                scope.loadPhoneNumberUnreadCounts(connection, map);
                return Unit.INSTANCE;
            case 2:
                scope.loadPhoneNumberUsersById(connection, map);
                return Unit.INSTANCE;
            case 3:
                scope.loadMemberContacts(connection, map);
                return Unit.INSTANCE;
            case 4:
                scope.loadContactNotes(connection, map);
                return Unit.INSTANCE;
            case 5:
                scope.loadPhoneNumberUsersByPhoneNumberId(connection, map);
                return Unit.INSTANCE;
            case 6:
                scope.loadScheduledMessageRecipients(connection, map);
                return Unit.INSTANCE;
            case 7:
                scope.loadMembers(connection, map);
                return Unit.INSTANCE;
            case 8:
                scope.loadPhoneNumberUsers(connection, map);
                return Unit.INSTANCE;
            case 9:
                scope.loadPresences(connection, map);
                return Unit.INSTANCE;
            case 10:
                scope.loadConversationDetails(connection, map);
                return Unit.INSTANCE;
            case 11:
                scope.loadContactItems(connection, map);
                return Unit.INSTANCE;
            case 12:
                scope.loadContactNoteMedia(connection, map);
                return Unit.INSTANCE;
            default:
                scope.loadContactNoteReactions(connection, map);
                return Unit.INSTANCE;
        }
    }
}
