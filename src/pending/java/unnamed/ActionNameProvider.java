/*
 * Maps an integer kind, fixed at construction, to a result for one argument: most kinds return a
 * constant action name, while a few return false, a note's id or Unit. Each case calls getClass on
 * the argument before returning, which throws NullPointerException when it is null, so a null
 * argument never yields a result.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionNameProvider implements Function1 {

    public final int kind;

    public ActionNameProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 21, 27 and 28 return fixed names; kind 29 and any value outside 0 to 28,
        // negatives included, fall to the default branch and yield "DeleteNote".
        switch (this.kind) {
            case 0:
                // getClass is called only for its null check; the name returned never depends on
                // the argument.
                obj.getClass();
                return "ContactAction";
            case 1:
                obj.getClass();
                return "DeactivateContactSelectionMode";
            case 2:
                obj.getClass();
                return "DeleteContact";
            case 3:
                obj.getClass();
                return "DeleteSelectedContacts";
            case 4:
                obj.getClass();
                return "DismissContactAction";
            case 5:
                obj.getClass();
                return "DismissDeleteContactsConfirmation";
            case 6:
                obj.getClass();
                return "DismissManageAccess";
            case 7:
                obj.getClass();
                return "DismissManageAccessWithAppliedChanges";
            case 8:
                obj.getClass();
                return "RefreshScreen";
            case 9:
                obj.getClass();
                return "RetryFailedRequests";
            case 10:
                obj.getClass();
                return "SearchContacts";
            case 11:
                obj.getClass();
                return "SetSearchInput";
            case 12:
                obj.getClass();
                return "ShowContactTagFilter";
            case 13:
                obj.getClass();
                return "ShowContact";
            case 14:
                obj.getClass();
                return "ShowDeleteContactsConfirmation";
            case 15:
                obj.getClass();
                return "ShowFilters";
            case 16:
                obj.getClass();
                return "ShowManageAccess";
            case 17:
                obj.getClass();
                return "ShowNewContact";
            case 18:
                obj.getClass();
                return "ToggleContactSelection";
            case 19:
                obj.getClass();
                return "ToggleSelectAllContactsChecked";
            case 20:
                obj.getClass();
                return "ToggleSelectionContactMode";
            case 21:
                obj.getClass();
                return "ContactNewScreen";
            // Kinds 22 and 24 to 26 cast the argument first, so a value of another type throws
            // ClassCastException before any result is returned.
            case 22:
                ((ItemViewModelAccessor) obj).getClass();
                // Returns the shared Boolean.FALSE constant whatever the accessor holds.
                return Boolean.FALSE;
            case 23:
                // Returns the id of the given note, the only case whose result depends on the
                // argument's contents.
                ContactNote2 contactNote2 = (ContactNote2) obj;
                contactNote2.getClass();
                return contactNote2.id;
            case 24:
                ((ItemViewModelAccessor) obj).getClass();
                return Unit.INSTANCE;
            case 25:
                ((List) obj).getClass();
                return Unit.INSTANCE;
            case 26:
                ((String) obj).getClass();
                return Unit.INSTANCE;
            case 27:
                obj.getClass();
                return "ClearFlashMessage";
            case 28:
                obj.getClass();
                return "CopyNote";
            default:
                obj.getClass();
                return "DeleteNote";
        }
    }
}
