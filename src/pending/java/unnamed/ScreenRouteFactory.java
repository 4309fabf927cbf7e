/*
 * Maps a navigation screen object to a presenter by delegating to a stored function chosen by
 * kind. Each of the fourteen branches, for kinds 0 to 12 plus default, first runs
 * ModelUtils2.checkArguments on all three inputs. It then checks that the screen is the one type
 * that branch handles. On a match it casts the stored function to the branch's function type and
 * invokes it, and otherwise it returns null.
 */
package unnamed;

import com.telmelia.featurev2.avatar.MeAvatarScreen;
import com.telmelia.featurev2.conversationpicker.WorkspaceConversationPickerScreen;
import com.telmelia.featurev2.inboxpicker.InboxPickerScreen;
import com.telmelia.featurev2.messagecomposer.MessageComposer$Variant;
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPickerScreen;
import com.telmelia.featurev2.tasklist.filters.InboxTaskFiltersScreen;
import com.telmelia.navigation.HomeScreen;
import com.telmelia.navigation.InboxTaskDetailScreen;
import com.telmelia.navigation.InboxTaskPagerScreen;
import com.telmelia.navigation.InternalThreadScreen;
import com.telmelia.navigation.KeypadScreen;
import com.telmelia.navigation.MessageComposerScreen;
import com.telmelia.navigation.TaskHistoryScreen;
import com.telmelia.navigation.TeamScreen;
import com.telmelia.navigation.UserDetailScreen;

import kotlin.Function;

public final class ScreenRouteFactory implements ResultFactory2 {
    /**
     * Selects both the screen type accepted and the function shape used. Every value above 12, or
     * below 0, falls to the default branch for the workspace conversation picker.
     */
    public final int kind;
    /**
     * The concrete type must match the kind: ScreenPresenterFactory for 0 and 12,
     * DispatchFunction4 for 5, ScreenRouteMapper for 6, ViewModelFactory2 for 11 and ScreenFactory
     * for the rest. A mismatch throws ClassCastException only once a matching screen arrives.
     */
    public final Function factory;

    public ScreenRouteFactory(Function factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final ViewFactory2 create(ViewStateMarker viewStateMarker, SessionRepository sessionRepository, EmptyMapHolder emptyMapHolder) {
        int i = this.kind;
        // Stays null unless the screen matches, and that null is what every non-matching screen
        // receives.
        ViewFactory2 viewFactory2 = null;
        Function function = this.factory;
        switch (i) {
            case 0:
                // The third argument reaches only checkArguments in every branch; no presenter
                // function receives it.
                ModelUtils2.checkArguments(viewStateMarker, sessionRepository, emptyMapHolder);
                if (viewStateMarker instanceof HomeScreen) {
                    ScreenPresenterFactory screenFactory = (ScreenPresenterFactory) function;
                    // The screen is passed as the first argument and the repository as the second,
                    // which is the pattern most branches follow.
                    viewFactory2 = (ViewFactory2) screenFactory.invoke(viewStateMarker, sessionRepository);
                }
                return viewFactory2;
            case 1:
                ModelUtils2.checkArguments(viewStateMarker, sessionRepository, emptyMapHolder);
                if (viewStateMarker instanceof InboxPickerScreen) {
                    ScreenFactory screenFactory2 = (ScreenFactory) function;
                    viewFactory2 = (ViewFactory2) screenFactory2.invoke(viewStateMarker, sessionRepository);
                }
                return viewFactory2;
            case 2:
                ModelUtils2.checkArguments(viewStateMarker, sessionRepository, emptyMapHolder);
                // Kinds 2 and 4 use a cast-or-null form that behaves like the instanceof checks
                // elsewhere, and they cast the result to the specific presenter type before
                // widening it back.
                InboxTaskDetailScreen screen2 = viewStateMarker instanceof InboxTaskDetailScreen ? (InboxTaskDetailScreen) viewStateMarker : null;
                if (screen2 != null) {
                    ScreenFactory screenFactory3 = (ScreenFactory) function;
                    viewFactory2 = (InboxTaskDetailPresenter) screenFactory3.invoke(screen2, sessionRepository);
                }
                return viewFactory2;
            case 3:
                ModelUtils2.checkArguments(viewStateMarker, sessionRepository, emptyMapHolder);
                if (viewStateMarker instanceof InboxTaskFiltersScreen) {
                    ScreenFactory screenFactory4 = (ScreenFactory) function;
                    viewFactory2 = (ViewFactory2) screenFactory4.invoke(viewStateMarker, sessionRepository);
                }
                return viewFactory2;
            case 4:
                ModelUtils2.checkArguments(viewStateMarker, sessionRepository, emptyMapHolder);
                InboxTaskPagerScreen screen = viewStateMarker instanceof InboxTaskPagerScreen ? (InboxTaskPagerScreen) viewStateMarker : null;
                if (screen != null) {
                    ScreenFactory screenFactory5 = (ScreenFactory) function;
                    viewFactory2 = (com.telmelia.featurev2.taskdetail.InboxTaskPagerPresenter) screenFactory5.invoke(screen, sessionRepository);
                }
                return viewFactory2;
            case 5:
                ModelUtils2.checkArguments(viewStateMarker, sessionRepository, emptyMapHolder);
                if (viewStateMarker instanceof InternalThreadScreen) {
                    LogForest forest = AppLogger.FOREST;
                    InternalThreadScreen internalThreadScreen = (InternalThreadScreen) viewStateMarker;
                    String conversationId = internalThreadScreen.conversationId;
                    String activityId = internalThreadScreen.activityId;
                    // Logs both ids before the presenter is built, in the form "Creating presenter
                    // for activityId: A, conversationId: C".
                    AppLogger.logInfoWithDefaults("[InternalThread] Creating presenter for activityId: " + activityId + ", conversationId: " + conversationId, null, null, 6);
                    DispatchFunction4 dispatchFunction4 = (DispatchFunction4) function;
                    // The screen itself is not passed. The function instead receives the
                    // repository, the activity id, the conversation id and the target comment id,
                    // in that order.
                    viewFactory2 = (ViewFactory2) dispatchFunction4.invoke(sessionRepository, activityId, conversationId, internalThreadScreen.targetCommentId);
                }
                return viewFactory2;
            case 6:
                ModelUtils2.checkArguments(viewStateMarker, sessionRepository, emptyMapHolder);
                if (viewStateMarker instanceof KeypadScreen) {
                    ScreenRouteMapper screenRouteMapper = (ScreenRouteMapper) function;
                    // The keypad screen is used only for the type check, and the function receives
                    // just the repository. Kind 11 does the same for the team screen.
                    viewFactory2 = (ViewFactory2) screenRouteMapper.invoke(sessionRepository);
                }
                return viewFactory2;
            case 7:
                ModelUtils2.checkArguments(viewStateMarker, sessionRepository, emptyMapHolder);
                if (viewStateMarker instanceof MeAvatarScreen) {
                    ScreenFactory screenFactory6 = (ScreenFactory) function;
                    viewFactory2 = (ViewFactory2) screenFactory6.invoke(viewStateMarker, sessionRepository);
                }
                return viewFactory2;
            case 8:
                ModelUtils2.checkArguments(viewStateMarker, sessionRepository, emptyMapHolder);
                if (viewStateMarker instanceof MessageComposerScreen) {
                    ScreenFactory screenFactory7 = (ScreenFactory) function;
                    // The composer screen is not passed. The function gets the repository and the
                    // fixed ExternalMessage variant, so every composer presenter built here uses
                    // that variant.
                    viewFactory2 = (ViewFactory2) screenFactory7.invoke(sessionRepository, MessageComposer$Variant.ExternalMessage);
                }
                return viewFactory2;
            case 9:
                ModelUtils2.checkArguments(viewStateMarker, sessionRepository, emptyMapHolder);
                if (viewStateMarker instanceof PhoneUserPickerScreen) {
                    ScreenFactory screenFactory8 = (ScreenFactory) function;
                    viewFactory2 = (ViewFactory2) screenFactory8.invoke(viewStateMarker, sessionRepository);
                }
                return viewFactory2;
            case 10:
                ModelUtils2.checkArguments(viewStateMarker, sessionRepository, emptyMapHolder);
                if (viewStateMarker instanceof TaskHistoryScreen) {
                    ScreenFactory screenFactory9 = (ScreenFactory) function;
                    viewFactory2 = (ViewFactory2) screenFactory9.invoke(viewStateMarker, sessionRepository);
                }
                return viewFactory2;
            case 11:
                ModelUtils2.checkArguments(viewStateMarker, sessionRepository, emptyMapHolder);
                if (viewStateMarker instanceof TeamScreen) {
                    ViewModelFactory2 viewModelFactory2 = (ViewModelFactory2) function;
                    viewFactory2 = (ViewFactory2) viewModelFactory2.invoke(sessionRepository);
                }
                return viewFactory2;
            case 12:
                ModelUtils2.checkArguments(viewStateMarker, sessionRepository, emptyMapHolder);
                if (viewStateMarker instanceof UserDetailScreen) {
                    ScreenPresenterFactory screenFactory10 = (ScreenPresenterFactory) function;
                    viewFactory2 = (ViewFactory2) screenFactory10.invoke(viewStateMarker, sessionRepository);
                }
                return viewFactory2;
            // Reached by any kind outside 0 to 12, including negative values.
            default:
                ModelUtils2.checkArguments(viewStateMarker, sessionRepository, emptyMapHolder);
                if (viewStateMarker instanceof WorkspaceConversationPickerScreen) {
                    ScreenFactory screenFactory11 = (ScreenFactory) function;
                    viewFactory2 = (ViewFactory2) screenFactory11.invoke(viewStateMarker, sessionRepository);
                }
                return viewFactory2;
        }
    }
}
