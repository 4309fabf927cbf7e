/*
 * A route factory whose kind, fixed at construction, chooses the one screen type it recognizes.
 * create null-checks both arguments, returns a renderer when the screen is an instance of the
 * chosen type, and otherwise returns null. Most kinds return a ScreenRenderer that carries a
 * number. Kind 11 instead returns a ContactTagFilterRenderer built from the screen itself, and
 * kind 12 accepts either of two conversation picker screens. The second argument is checked for
 * null but never read.
 */
package unnamed;

import com.telmelia.featurev2.contactdetails.contactnotes.edit.EditContactNoteScreen;
import com.telmelia.featurev2.contactdetails.editaccess.EditContactAccessScreen;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactCompanyScreen;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactDateFieldScreen;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactFieldScreen;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactNameScreen;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactRoleScreen;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactTagsFieldScreen;
import com.telmelia.featurev2.contactlist.filters.AccessFilterScreen;
import com.telmelia.featurev2.contactlist.filters.ContactFiltersScreen;
import com.telmelia.featurev2.contactlist.filters.CreatorFilterScreen;
import com.telmelia.featurev2.contactpicker.ContactPickerScreen;
import com.telmelia.featurev2.conversationpicker.ConversationPickerScreen;
import com.telmelia.featurev2.conversationpicker.WorkspaceConversationPickerScreen;
import com.telmelia.featurev2.datepicker.DatePickerScreen;
import com.telmelia.navigation.AlertListScreen;
import com.telmelia.navigation.BatteryOptimizationPromptScreen;
import com.telmelia.navigation.CallDiagnosticsScreen;
import com.telmelia.navigation.CallFlowsListScreen;
import com.telmelia.navigation.CallTagFilterScreen;
import com.telmelia.navigation.CompanyFilterScreen;
import com.telmelia.navigation.ContactDetailScreen;
import com.telmelia.navigation.ContactListScreen;
import com.telmelia.navigation.ContactTagFilterScreen;
import com.telmelia.navigation.ConversationScreen;
import com.telmelia.navigation.ConversationTaskListScreen;
import com.telmelia.navigation.CreateTaskScreen;
import com.telmelia.navigation.DeviceSettingsScreen;
import com.telmelia.navigation.DirectConversationScreen;
import com.telmelia.navigation.GlobalSearchScreen;
import com.telmelia.navigation.GlobalTaskListScreen;

public final class ScreenMatcherFactory implements ScreenRouteFactory2 {
    /**
     * Values 0 to 28 each have their own case; any other value, negative or above 28, falls into
     * the default case.
     */
    public final int kind;

    public ScreenMatcherFactory(int i) {
        this.kind = i;
    }

    /**
     * The match is a plain instanceof test, so a subclass of the chosen screen type also matches.
     */
    @Override
    public final ScreenRoute create(ViewStateMarker viewStateMarker, EmptyMapHolder emptyMapHolder) {
        ScreenRoute route;
        switch (this.kind) {
            case 0:
                // Both getClass calls throw on a null argument before the type test, even when the
                // screen would not match.
                viewStateMarker.getClass();
                emptyMapHolder.getClass();
                if (viewStateMarker instanceof AccessFilterScreen) {
                    // For kinds 0 to 10 the ScreenRenderer number equals the kind. For example,
                    // ScreenMatcherFactory(5) given a CallTagFilterScreen returns
                    // ScreenRenderer(5), and given any other screen returns null.
                    return new ScreenRenderer(0);
                }
                return null;
            case 1:
                viewStateMarker.getClass();
                emptyMapHolder.getClass();
                if (viewStateMarker instanceof AlertListScreen) {
                    return new ScreenRenderer(1);
                }
                return null;
            case 2:
                viewStateMarker.getClass();
                emptyMapHolder.getClass();
                if (viewStateMarker instanceof BatteryOptimizationPromptScreen) {
                    return new ScreenRenderer(2);
                }
                return null;
            case 3:
                viewStateMarker.getClass();
                emptyMapHolder.getClass();
                if (viewStateMarker instanceof CallDiagnosticsScreen) {
                    return new ScreenRenderer(3);
                }
                return null;
            case 4:
                viewStateMarker.getClass();
                emptyMapHolder.getClass();
                if (viewStateMarker instanceof CallFlowsListScreen) {
                    return new ScreenRenderer(4);
                }
                return null;
            case 5:
                viewStateMarker.getClass();
                emptyMapHolder.getClass();
                if (viewStateMarker instanceof CallTagFilterScreen) {
                    return new ScreenRenderer(5);
                }
                return null;
            case 6:
                viewStateMarker.getClass();
                emptyMapHolder.getClass();
                if (viewStateMarker instanceof CompanyFilterScreen) {
                    return new ScreenRenderer(6);
                }
                return null;
            case 7:
                viewStateMarker.getClass();
                emptyMapHolder.getClass();
                if (viewStateMarker instanceof ContactDetailScreen) {
                    return new ScreenRenderer(7);
                }
                return null;
            case 8:
                viewStateMarker.getClass();
                emptyMapHolder.getClass();
                if (viewStateMarker instanceof ContactFiltersScreen) {
                    return new ScreenRenderer(8);
                }
                return null;
            case 9:
                viewStateMarker.getClass();
                emptyMapHolder.getClass();
                if (viewStateMarker instanceof ContactListScreen) {
                    return new ScreenRenderer(9);
                }
                return null;
            case 10:
                viewStateMarker.getClass();
                emptyMapHolder.getClass();
                if (viewStateMarker instanceof ContactPickerScreen) {
                    return new ScreenRenderer(10);
                }
                return null;
            case 11:
                viewStateMarker.getClass();
                emptyMapHolder.getClass();
                if (viewStateMarker instanceof ContactTagFilterScreen) {
                    // Only this case passes the matched screen object to its renderer; every other
                    // case builds its renderer from a number alone.
                    return new ContactTagFilterRenderer(viewStateMarker);
                }
                return null;
            case 12:
                viewStateMarker.getClass();
                emptyMapHolder.getClass();
                // ConversationPickerScreen is tested first and maps to number 11, which kind 11
                // leaves free; WorkspaceConversationPickerScreen maps to 12. A screen that is an
                // instance of both types gets 11.
                if (!(viewStateMarker instanceof ConversationPickerScreen)) {
                    if (viewStateMarker instanceof WorkspaceConversationPickerScreen) {
                        route = new ScreenRenderer(12);
                        return route;
                    }
                    return null;
                }
                route = new ScreenRenderer(11);
                return route;
            case 13:
                // From kind 13 through kind 28 the ScreenRenderer number again equals the kind.
                viewStateMarker.getClass();
                emptyMapHolder.getClass();
                if (viewStateMarker instanceof ConversationTaskListScreen) {
                    return new ScreenRenderer(13);
                }
                return null;
            case 14:
                viewStateMarker.getClass();
                emptyMapHolder.getClass();
                if (viewStateMarker instanceof ConversationScreen) {
                    return new ScreenRenderer(14);
                }
                return null;
            case 15:
                viewStateMarker.getClass();
                emptyMapHolder.getClass();
                if (viewStateMarker instanceof CreateTaskScreen) {
                    return new ScreenRenderer(15);
                }
                return null;
            case 16:
                viewStateMarker.getClass();
                emptyMapHolder.getClass();
                if (viewStateMarker instanceof CreatorFilterScreen) {
                    return new ScreenRenderer(16);
                }
                return null;
            case 17:
                viewStateMarker.getClass();
                emptyMapHolder.getClass();
                if (viewStateMarker instanceof DatePickerScreen) {
                    return new ScreenRenderer(17);
                }
                return null;
            case 18:
                viewStateMarker.getClass();
                emptyMapHolder.getClass();
                if (viewStateMarker instanceof DeviceSettingsScreen) {
                    return new ScreenRenderer(18);
                }
                return null;
            case 19:
                viewStateMarker.getClass();
                emptyMapHolder.getClass();
                if (viewStateMarker instanceof DirectConversationScreen) {
                    return new ScreenRenderer(19);
                }
                return null;
            case 20:
                viewStateMarker.getClass();
                emptyMapHolder.getClass();
                if (viewStateMarker instanceof EditContactAccessScreen) {
                    return new ScreenRenderer(20);
                }
                return null;
            case 21:
                viewStateMarker.getClass();
                emptyMapHolder.getClass();
                if (viewStateMarker instanceof EditContactCompanyScreen) {
                    return new ScreenRenderer(21);
                }
                return null;
            case 22:
                viewStateMarker.getClass();
                emptyMapHolder.getClass();
                if (viewStateMarker instanceof EditContactDateFieldScreen) {
                    return new ScreenRenderer(22);
                }
                return null;
            case 23:
                viewStateMarker.getClass();
                emptyMapHolder.getClass();
                if (viewStateMarker instanceof EditContactFieldScreen) {
                    return new ScreenRenderer(23);
                }
                return null;
            case 24:
                viewStateMarker.getClass();
                emptyMapHolder.getClass();
                if (viewStateMarker instanceof EditContactNameScreen) {
                    return new ScreenRenderer(24);
                }
                return null;
            case 25:
                viewStateMarker.getClass();
                emptyMapHolder.getClass();
                if (viewStateMarker instanceof EditContactNoteScreen) {
                    return new ScreenRenderer(25);
                }
                return null;
            case 26:
                viewStateMarker.getClass();
                emptyMapHolder.getClass();
                if (viewStateMarker instanceof EditContactRoleScreen) {
                    return new ScreenRenderer(26);
                }
                return null;
            case 27:
                viewStateMarker.getClass();
                emptyMapHolder.getClass();
                if (viewStateMarker instanceof EditContactTagsFieldScreen) {
                    return new ScreenRenderer(27);
                }
                return null;
            case 28:
                viewStateMarker.getClass();
                emptyMapHolder.getClass();
                if (viewStateMarker instanceof GlobalSearchScreen) {
                    return new ScreenRenderer(28);
                }
                return null;
            // The default case serves kind 29 and every other value outside 0 to 28, so such a
            // factory only ever matches GlobalTaskListScreen.
            default:
                viewStateMarker.getClass();
                emptyMapHolder.getClass();
                if (viewStateMarker instanceof GlobalTaskListScreen) {
                    return new ScreenRenderer(29);
                }
                return null;
        }
    }
}
