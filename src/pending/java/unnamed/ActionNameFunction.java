/*
 * Maps an argument to a value according to a kind number fixed at construction, so one class
 * serves as many small functions. Most kinds use the argument only for a null check and return a
 * fixed action name. Three kinds cast the argument to a specific type instead: a contact list
 * screen state giving Unit, a creator facet giving its display name, and a contact screen state
 * giving its value.
 */
package unnamed;

import com.telmelia.featurev2.contactlist.data.facets.CreatorFacet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ActionNameFunction implements Function1 {
    /**
     * Selects the branch of the switch in invoke and is never changed after construction.
     */
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ ActionNameFunction(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch first calls getClass on its argument, so a null argument throws
        // NullPointerException even where the value itself is not used.
        switch (this.$r8$classId) {
            case 0:
                obj.getClass();
                return "DismissFieldEdit";
            case 1:
                obj.getClass();
                return "DismissFromNumberSelection";
            case 2:
                obj.getClass();
                return "DismissRoleEdit";
            case 3:
                obj.getClass();
                return "EditAccess";
            case 4:
                obj.getClass();
                return "EditCompany";
            case 5:
                obj.getClass();
                return "EditField";
            case 6:
                obj.getClass();
                return "EditRole";
            case 7:
                obj.getClass();
                return "Email";
            case 8:
                obj.getClass();
                return "Message";
            case 9:
                obj.getClass();
                return "OpenAddress";
            case 10:
                obj.getClass();
                return "OpenDate";
            case 11:
                obj.getClass();
                return "OpenUrl";
            case 12:
                obj.getClass();
                return "RefreshScreen";
            case 13:
                obj.getClass();
                return "Retry";
            case 14:
                obj.getClass();
                return "SelectFromNumber";
            case 15:
                obj.getClass();
                return "ShowCreator";
            case 16:
                obj.getClass();
                return "UpdateBooleanField";
            // Kinds 17 and 28 both return "ApplyFilters"; changing one of these strings does not
            // change the other.
            case 17:
                obj.getClass();
                return "ApplyFilters";
            case 18:
                obj.getClass();
                return "ClearFilters";
            case 19:
                obj.getClass();
                return "GoToAccessFilter";
            case 20:
                obj.getClass();
                return "GoToCompanyFilter";
            case 21:
                obj.getClass();
                return "GoToCreatorFilter";
            case 22:
                obj.getClass();
                return "GoToTagFilter";
            case 23:
                obj.getClass();
                return "RetryLoadTagTemplates";
            // The cast makes any argument that is not a ContactListScreenState throw
            // ClassCastException; otherwise the result is always Unit.
            case 24:
                ((ContactListScreenState) obj).getClass();
                return Unit.INSTANCE;
            // Kind 25 returns the facet's displayName field as is, including null.
            case 25:
                CreatorFacet creatorFacet = (CreatorFacet) obj;
                creatorFacet.getClass();
                return creatorFacet.displayName;
            // Kind 26 returns the state's value field as is.
            case 26:
                ContactScreenState contactScreenState = (ContactScreenState) obj;
                contactScreenState.getClass();
                return contactScreenState.value;
            case 27:
                obj.getClass();
                return "ContactListScreen";
            case 28:
                obj.getClass();
                return "ApplyFilters";
            // Any kind outside 0 to 28, including negative ones, ends up here.
            default:
                obj.getClass();
                return "ClearFlashMessage";
        }
    }
}
