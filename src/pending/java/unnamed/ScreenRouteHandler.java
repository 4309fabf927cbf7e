/*
 * Turns a screen key into a view factory, choosing the branch by kind. Each branch first passes
 * all three arguments to ModelUtils2.requireNonNullArgs. It then tests state against the one
 * screen type tied to that kind and returns null on a mismatch. On a match it casts action to the
 * function interface that kind expects and returns the result of invoking it. Four shapes are
 * used: NodeFactory, which takes only the context; BiNodeFactory; ScreenNodeFactory; and
 * ContactNoteNodeFactory. Argument order differs by kind, and the filter screens pass a freshly
 * built filter state instead of the screen itself. The actions argument is only null-checked.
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
import com.telmelia.featurev2.contactlist.data.facets.AccessFacet;
import com.telmelia.featurev2.contactlist.filters.AccessFilterScreen;
import com.telmelia.featurev2.contactlist.filters.ContactFiltersScreen;
import com.telmelia.featurev2.contactlist.filters.CreatorFilterScreen;
import com.telmelia.featurev2.contactpicker.ContactPickerScreen;
import com.telmelia.featurev2.conversationpicker.ConversationPickerScreen;
import com.telmelia.featurev2.datepicker.DatePickerScreen;
import com.telmelia.featurev2.taskdetail.TaskPagerScreenContent;
import com.telmelia.featurev2.tasklist.filters.GlobalTaskFiltersScreen;
import com.telmelia.navigation.AlertListScreen;
import com.telmelia.navigation.BatteryOptimizationPromptScreen;
import com.telmelia.navigation.CallDiagnosticsScreen;
import com.telmelia.navigation.CallFlowsListScreen;
import com.telmelia.navigation.CallTagFilterScreen;
import com.telmelia.navigation.CompanyFilterScreen;
import com.telmelia.navigation.ContactDetailScreen;
import com.telmelia.navigation.ContactListScreen;
import com.telmelia.navigation.ConversationTaskListScreen;
import com.telmelia.navigation.CreateTaskScreen;
import com.telmelia.navigation.DeviceSettingsScreen;
import com.telmelia.navigation.GlobalSearchScreen;
import com.telmelia.navigation.GlobalTaskDetailScreen;
import com.telmelia.navigation.GlobalTaskListScreen;
import com.telmelia.navigation.GlobalTaskPagerScreen;

import java.util.List;
import java.util.Set;

import kotlin.Function;
import kotlin.collections.CollectionsKt;

public final class ScreenRouteHandler implements ResultFactory2 {
    /**
     * Its runtime type must match the interface the chosen branch casts to; otherwise that branch
     * throws ClassCastException.
     */
    public final Function action;
    public final int kind;

    /**
     * kind picks one of the 29 numbered branches, 0 to 28; any other value reaches the default
     * branch.
     */
    public ScreenRouteHandler(Function action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final ViewFactory2 create(ViewStateMarker state, SessionRepository nodeContext, EmptyMapHolder actions) {
        switch (this.kind) {
            case 0:
                // In every branch this null check runs before the type test, so it applies even
                // when state belongs to another screen type.
                ModelUtils2.requireNonNullArgs(state, nodeContext, actions);
                if (state instanceof AccessFilterScreen) {
                    // Only the access facet of the applied filters carries over; the search text
                    // starts empty and the option list starts empty.
                    AccessFacet accessFacet = ((AccessFilterScreen) state).appliedFilters.accessFacet;
                    List options = CollectionsKt.emptyList();
                    // The constant masks resolve at compile time: 0x47 & 4 is 4, so the third
                    // argument is false, and 0x47 & 0x40 is 0x40, so a new AccessFilterLambda(6)
                    // is always passed.
                    AccessFilterState filterState = new AccessFilterState("", false, (0x47 & 4) == 0, options, accessFacet, false, (0x47 & 0x40) != 0 ? new AccessFilterLambda(6) : null);
                    // The factory receives the built filter state, not the screen, followed by the
                    // context.
                    return (ViewFactory2) ((BiNodeFactory) this.action).invoke(filterState, nodeContext);
                }
                return null;
            case 1:
                ModelUtils2.requireNonNullArgs(state, nodeContext, actions);
                if (state instanceof AlertListScreen) {
                    // NodeFactory gets only the context; nothing from the AlertListScreen instance
                    // is read.
                    return (ViewFactory2) ((NodeFactory) this.action).invoke(nodeContext);
                }
                return null;
            case 2:
                ModelUtils2.requireNonNullArgs(state, nodeContext, actions);
                if (state instanceof BatteryOptimizationPromptScreen) {
                    // As for alerts, only the context is passed; the screen acts purely as a type
                    // tag.
                    return (ViewFactory2) ((NodeFactory) this.action).invoke(nodeContext);
                }
                return null;
            case 3:
                ModelUtils2.requireNonNullArgs(state, nodeContext, actions);
                if (state instanceof CallDiagnosticsScreen) {
                    // Here the screen comes first and the context second.
                    return (ViewFactory2) ((BiNodeFactory) this.action).invoke(state, nodeContext);
                }
                return null;
            case 4:
                ModelUtils2.requireNonNullArgs(state, nodeContext, actions);
                if (state instanceof CallFlowsListScreen) {
                    // Unlike the previous branch, the context comes first and the screen second,
                    // so the factory's parameter order must match.
                    return (ViewFactory2) ((BiNodeFactory) this.action).invoke(nodeContext, state);
                }
                return null;
            case 5:
                ModelUtils2.requireNonNullArgs(state, nodeContext, actions);
                if (state instanceof CallTagFilterScreen) {
                    // The screen is passed first, then the context.
                    return (ViewFactory2) ((BiNodeFactory) this.action).invoke(state, nodeContext);
                }
                return null;
            case 6:
                ModelUtils2.requireNonNullArgs(state, nodeContext, actions);
                if (state instanceof CompanyFilterScreen) {
                    // Turning the selected companies into a set collapses duplicates before they
                    // seed the filter state.
                    Set companies = CollectionsKt.toSet((Iterable) ((CompanyFilterScreen) state).selectedCompanies);
                    List options = CollectionsKt.emptyList();
                    // As in the access branch, 0x47 & 0x40 is nonzero, so a new
                    // CompanyFilterLambda(3) is always passed; the text is empty and the two flags
                    // are false.
                    CompanyFilterState filterState = new CompanyFilterState("", false, false, options, companies, false, (0x47 & 0x40) != 0 ? new CompanyFilterLambda(3) : null);
                    return (ViewFactory2) ((BiNodeFactory) this.action).invoke(filterState, nodeContext);
                }
                return null;
            case 7:
                ModelUtils2.requireNonNullArgs(state, nodeContext, actions);
                if (state instanceof ContactDetailScreen) {
                    return (ViewFactory2) ((BiNodeFactory) this.action).invoke(state, nodeContext);
                }
                return null;
            case 8:
                ModelUtils2.requireNonNullArgs(state, nodeContext, actions);
                if (state instanceof ContactFiltersScreen) {
                    // With 0x2e, 0x2e & 2 is 2, so an empty list is passed; 0x2e & 4 and 0x2e & 8
                    // are nonzero, so both following flags are false.
                    ContactFiltersState filterState = new ContactFiltersState(((ContactFiltersScreen) state).appliedFilters,
                            (0x2e & 2) != 0 ? CollectionsKt.emptyList() : null, (0x2e & 4) == 0, (0x2e & 8) == 0,
                            false, new ContactFiltersLambda(24));
                    // The built ContactFiltersState goes to the factory in place of the screen.
                    return (ViewFactory2) ((BiNodeFactory) this.action).invoke(filterState, nodeContext);
                }
                return null;
            case 9:
                ModelUtils2.requireNonNullArgs(state, nodeContext, actions);
                if (state instanceof ContactListScreen) {
                    // Only the selectMode flag of the screen is passed, boxed as a Boolean, after
                    // the context.
                    return (ViewFactory2) ((BiNodeFactory) this.action).invoke(nodeContext, Boolean.valueOf(((ContactListScreen) state).selectMode));
                }
                return null;
            case 10:
                ModelUtils2.requireNonNullArgs(state, nodeContext, actions);
                if (state instanceof ContactPickerScreen) {
                    // The picker screen is passed first, then the context.
                    return (ViewFactory2) ((BiNodeFactory) this.action).invoke(state, nodeContext);
                }
                return null;
            case 11:
                ModelUtils2.requireNonNullArgs(state, nodeContext, actions);
                if (state instanceof ConversationPickerScreen) {
                    // Same order as the contact picker: the screen first, then the context.
                    return (ViewFactory2) ((BiNodeFactory) this.action).invoke(state, nodeContext);
                }
                return null;
            case 12:
                ModelUtils2.requireNonNullArgs(state, nodeContext, actions);
                if (state instanceof ConversationTaskListScreen) {
                    // The context comes first here, as for call flows.
                    return (ViewFactory2) ((BiNodeFactory) this.action).invoke(nodeContext, state);
                }
                return null;
            case 13:
                ModelUtils2.requireNonNullArgs(state, nodeContext, actions);
                if (state instanceof CreateTaskScreen) {
                    // The context precedes the screen, so the factory expects (context, screen).
                    return (ViewFactory2) ((BiNodeFactory) this.action).invoke(nodeContext, state);
                }
                return null;
            case 14:
                ModelUtils2.requireNonNullArgs(state, nodeContext, actions);
                if (state instanceof CreatorFilterScreen) {
                    // Applied creators are copied into a set, so repeated creators count once.
                    Set creators = CollectionsKt.toSet((Iterable) ((CreatorFilterScreen) state).appliedFilters.creators);
                    List options = CollectionsKt.emptyList();
                    // 0x47 & 0x40 is nonzero, so a new CreatorFilterLambda(23) is always supplied;
                    // the text is empty and the flags are false.
                    CreatorFilterState filterState = new CreatorFilterState("", false, false, options, creators, false, (0x47 & 0x40) != 0 ? new CreatorFilterLambda(23) : null);
                    return (ViewFactory2) ((BiNodeFactory) this.action).invoke(filterState, nodeContext);
                }
                return null;
            case 15:
                ModelUtils2.requireNonNullArgs(state, nodeContext, actions);
                if (state instanceof DatePickerScreen) {
                    // This kind expects a ScreenNodeFactory, not a BiNodeFactory, though it still
                    // passes the screen and then the context.
                    return (ViewFactory2) ((ScreenNodeFactory) this.action).invoke(state, nodeContext);
                }
                return null;
            case 16:
                ModelUtils2.requireNonNullArgs(state, nodeContext, actions);
                if (state instanceof DeviceSettingsScreen) {
                    // Only the context is passed; the DeviceSettingsScreen value is not read.
                    return (ViewFactory2) ((NodeFactory) this.action).invoke(nodeContext);
                }
                return null;
            case 17:
                ModelUtils2.requireNonNullArgs(state, nodeContext, actions);
                if (state instanceof EditContactAccessScreen) {
                    // The screen is passed first, then the context.
                    return (ViewFactory2) ((BiNodeFactory) this.action).invoke(state, nodeContext);
                }
                return null;
            case 18:
                ModelUtils2.requireNonNullArgs(state, nodeContext, actions);
                if (state instanceof EditContactCompanyScreen) {
                    // The screen is passed first, then the context.
                    return (ViewFactory2) ((BiNodeFactory) this.action).invoke(state, nodeContext);
                }
                return null;
            case 19:
                ModelUtils2.requireNonNullArgs(state, nodeContext, actions);
                if (state instanceof EditContactDateFieldScreen) {
                    // This kind and the following edit-field kinds, except the note editor, use
                    // ScreenNodeFactory.
                    return (ViewFactory2) ((ScreenNodeFactory) this.action).invoke(state, nodeContext);
                }
                return null;
            case 20:
                ModelUtils2.requireNonNullArgs(state, nodeContext, actions);
                if (state instanceof EditContactFieldScreen) {
                    return (ViewFactory2) ((ScreenNodeFactory) this.action).invoke(state, nodeContext);
                }
                return null;
            case 21:
                ModelUtils2.requireNonNullArgs(state, nodeContext, actions);
                if (state instanceof EditContactNameScreen) {
                    return (ViewFactory2) ((ScreenNodeFactory) this.action).invoke(state, nodeContext);
                }
                return null;
            case 22:
                ModelUtils2.requireNonNullArgs(state, nodeContext, actions);
                if (state instanceof EditContactNoteScreen) {
                    // This is the only branch that casts to ContactNoteNodeFactory.
                    return (ViewFactory2) ((ContactNoteNodeFactory) this.action).invoke(state, nodeContext);
                }
                return null;
            case 23:
                ModelUtils2.requireNonNullArgs(state, nodeContext, actions);
                if (state instanceof EditContactRoleScreen) {
                    // ScreenNodeFactory again, with the screen first.
                    return (ViewFactory2) ((ScreenNodeFactory) this.action).invoke(state, nodeContext);
                }
                return null;
            case 24:
                ModelUtils2.requireNonNullArgs(state, nodeContext, actions);
                if (state instanceof EditContactTagsFieldScreen) {
                    // ScreenNodeFactory again, with the screen first.
                    return (ViewFactory2) ((ScreenNodeFactory) this.action).invoke(state, nodeContext);
                }
                return null;
            case 25:
                ModelUtils2.requireNonNullArgs(state, nodeContext, actions);
                if (state instanceof GlobalSearchScreen) {
                    // The context precedes the screen for global search.
                    return (ViewFactory2) ((BiNodeFactory) this.action).invoke(nodeContext, state);
                }
                return null;
            case 26:
                ModelUtils2.requireNonNullArgs(state, nodeContext, actions);
                TaskScreenComposer taskScreenComposer = null;
                // A conditional cast replaces the instanceof test; a non-matching state leaves the
                // result null, just as the other branches return null.
                GlobalTaskDetailScreen globalTaskDetailScreen = state instanceof GlobalTaskDetailScreen ? (GlobalTaskDetailScreen) state : null;
                if (globalTaskDetailScreen != null) {
                    // The factory result is cast to TaskScreenComposer, so the function must
                    // return that type or the cast throws.
                    taskScreenComposer = (TaskScreenComposer) ((BiNodeFactory) this.action).invoke(globalTaskDetailScreen, nodeContext);
                }
                return taskScreenComposer;
            case 27:
                ModelUtils2.requireNonNullArgs(state, nodeContext, actions);
                if (state instanceof GlobalTaskFiltersScreen) {
                    // The screen is passed first, then the context.
                    return (ViewFactory2) ((BiNodeFactory) this.action).invoke(state, nodeContext);
                }
                return null;
            case 28:
                ModelUtils2.requireNonNullArgs(state, nodeContext, actions);
                if (state instanceof GlobalTaskListScreen) {
                    // Only the context is passed to the factory.
                    return (ViewFactory2) ((NodeFactory) this.action).invoke(nodeContext);
                }
                return null;
            // This branch covers kind 29 and any value outside 0 to 28, including negative ones.
            default:
                ModelUtils2.requireNonNullArgs(state, nodeContext, actions);
                TaskPagerScreenContent taskPagerContent = null;
                GlobalTaskPagerScreen taskPagerScreen = state instanceof GlobalTaskPagerScreen ? (GlobalTaskPagerScreen) state : null;
                if (taskPagerScreen != null) {
                    // The factory result must be a TaskPagerScreenContent; a mismatched state
                    // yields null.
                    taskPagerContent = (TaskPagerScreenContent) ((BiNodeFactory) this.action).invoke(taskPagerScreen, nodeContext);
                }
                return taskPagerContent;
        }
    }
}
