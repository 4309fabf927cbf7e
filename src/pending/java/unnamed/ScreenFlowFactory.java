package unnamed;

import com.telmelia.navigation.InboxTaskListScreen;

import kotlinx.coroutines.flow.Flow;

public final class ScreenFlowFactory implements ResultFactory2 {
    public final Flow flow;
    public final ScreenFactory screenFactory;

    public ScreenFlowFactory(ScreenFactory screenFactory, Flow flow) {
        this.screenFactory = screenFactory;
        this.flow = flow;
    }

    @Override
    public final ViewFactory2 create(ViewStateMarker screen, SessionRepository sessionRepository, EmptyMapHolder emptyMapHolder) {
        ModelUtils2.requireNonNullArgs(screen, sessionRepository, emptyMapHolder);
        // Only InboxTaskListScreen is handled, and any other screen yields null. All three
        // arguments are checked for null first, even for unhandled screens.
        return screen instanceof InboxTaskListScreen ? ((ViewFactory2)this.screenFactory.invoke(sessionRepository, this.flow)) : null;
    }
}
