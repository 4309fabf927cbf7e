/*
 * One Function1 whose behavior is picked by opId. Cases 0 and 1 forward to Ktor connection
 * helpers, and cases 2 to 6 pass a semantics node and a fixed name to
 * androidx.compose.ui.semantics.f.u. Cases 7 and 8 query and clear the contact table, case 10 only
 * checks the argument's type, and cases 9 and 11 onward return fixed names for a contact detail
 * screen and its actions. Any throwable, checked or not, leaves through sneakyThrow unchanged.
 */
package unnamed;

import io.ktor.client.engine.cio.ConnectionFactory;
import io.ktor.http.cio.ConnectionOptions;
import io.ktor.network.sockets.SocketOptions;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContactActionFunction implements Function1 {

	/**
	 * Values 0 to 28 pick a named case; any other value falls to the default and returns
	 * "RefreshScreen".
	 */
	public final int opId;

	public ContactActionFunction(int opId) {
        this.opId = opId;
	}

	@Override
	public final Object invoke(Object p1) {
        try {
            switch (this.opId) {
                case 0:
                    // Forwards the TCP socket options to the Ktor helper and returns its result.
                    return ConnectionFactory.b((SocketOptions.TCPClientSocketOptions) p1);
                case 1:
                    return ConnectionOptions.b((Pair) p1);
                case 2:
                    SemanticsReceiver semanticsNode = (SemanticsReceiver) p1;
                    // getClass throws NullPointerException on a null node before it is used.
                    semanticsNode.getClass();
                    androidx.compose.ui.semantics.f.u(semanticsNode, "ScrollableColumn");
                    return Unit.INSTANCE;
                case 3:
                    SemanticsReceiver semanticsNode2 = (SemanticsReceiver) p1;
                    semanticsNode2.getClass();
                    androidx.compose.ui.semantics.f.u(semanticsNode2, "PrivacyPolicy");
                    return Unit.INSTANCE;
                case 4:
                    SemanticsReceiver semanticsNode3 = (SemanticsReceiver) p1;
                    semanticsNode3.getClass();
                    androidx.compose.ui.semantics.f.u(semanticsNode3, "Accept");
                    return Unit.INSTANCE;
                case 5:
                    SemanticsReceiver semanticsNode4 = (SemanticsReceiver) p1;
                    semanticsNode4.getClass();
                    androidx.compose.ui.semantics.f.u(semanticsNode4, "Decline");
                    return Unit.INSTANCE;
                case 6:
                    SemanticsReceiver semanticsNode5 = (SemanticsReceiver) p1;
                    semanticsNode5.getClass();
                    androidx.compose.ui.semantics.f.u(semanticsNode5, "Title");
                    return Unit.INSTANCE;
                case 7:
                    Connection2 connection = (Connection2) p1;
                    connection.getClass();
                    // MIN always yields one row; an empty table or an all-NULL column makes that
                    // value NULL, and the case then returns null instead of a Long.
                    SqlStatement statement = connection.prepare("SELECT MIN(lastSyncedWithNewSyncParadigm) FROM contact");
                    try {
                        // step returns false when there is no row, so both a missing row and a
                        // NULL value return null.
                        if (statement.step() && !statement.isNull(0)) {
                            Long valueOf = Long.valueOf(statement.getLong(0));
                            return valueOf;
                        }
                        Object obj = null;
                        return obj;
                    } finally {
                        statement.close();
                    }
                case 8:
                    Connection2 connection2 = (Connection2) p1;
                    connection2.getClass();
                    // Deletes every contact row and returns Unit; the statement is closed even if
                    // step throws.
                    SqlStatement statement2 = connection2.prepare("DELETE FROM contact");
                    try {
                        statement2.step();
                    } finally {
                        statement2.close();
                    }
                    return Unit.INSTANCE;
                case 9:
                    // getClass rejects a null argument; otherwise the label does not depend on the
                    // argument.
                    p1.getClass();
                    return "ContactDetailScreen";
                // Casting to ContactDetailsAction and calling getClass throws on a wrong type or
                // null and does nothing else.
                case 10:
                    ((ContactDetailsAction) p1).getClass();
                    return Unit.INSTANCE;
                case 11:
                    p1.getClass();
                    return "AddField";
                case 12:
                    p1.getClass();
                    return "ApplyNameEdit";
                case 13:
                    p1.getClass();
                    return "AvatarPicked";
                case 14:
                    p1.getClass();
                    return "Call";
                case 15:
                    p1.getClass();
                    return "ClearFlashMessage";
                case 16:
                    p1.getClass();
                    return "ConfirmDelete";
                case 17:
                    p1.getClass();
                    return "CopyValue";
                case 18:
                    p1.getClass();
                    return "Delete";
                case 19:
                    p1.getClass();
                    return "DiscardChanges";
                case 20:
                    p1.getClass();
                    return "DismissDeleteConfirmation";
                case 21:
                    p1.getClass();
                    return "DismissDiscardConfirmation";
                case 22:
                    p1.getClass();
                    return "DismissFromNumberSelection";
                case 23:
                    p1.getClass();
                    return "DismissNameEdit";
                case 24:
                    p1.getClass();
                    return "EditName";
                case 25:
                    p1.getClass();
                    return "Email";
                case 26:
                    p1.getClass();
                    return "Message";
                case 27:
                    p1.getClass();
                    return "NavigateBack";
                case 28:
                    p1.getClass();
                    return "OpenUrl";
                default :
                    p1.getClass();
                    return "RefreshScreen";
            }
        } catch (Throwable error) {
            // sneakyThrow lets checked exceptions from the helpers leave invoke, which declares
            // none, without wrapping them.
            throw sneakyThrow(error);
        }
	}

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T  {
        // The cast to T is erased at run time, so it cannot fail and the original throwable is
        // thrown.
        throw (T) error;
    }
}
