/*
 * Presenter factory that builds a presenter only for InboxTaskListScreen, passing the navigator
 * and the stored flow to screenFactory. Any other screen gets null, so this factory declines it.
 */
package unnamed;

import com.slack.circuit.runtime.CircuitContext;
import com.slack.circuit.runtime.Navigator;
import com.slack.circuit.runtime.presenter.Presenter;
import com.slack.circuit.runtime.screen.Screen;
import com.telmelia.navigation.InboxTaskListScreen;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class ScreenFlowFactory implements Presenter.Factory {
    public final Flow flow;
    public final Function2 screenFactory;

    public ScreenFlowFactory(Function2 screenFactory, Flow flow) {
        this.screenFactory = screenFactory;
        this.flow = flow;
    }

    @Override
    public final Presenter create(Screen screen, Navigator sessionRepository, CircuitContext emptyMapHolder) {
        ModelUtils2.requireNonNullArgs(screen, sessionRepository, emptyMapHolder);
        // The result of screenFactory is cast to Presenter, so the function must return one.
        return screen instanceof InboxTaskListScreen ? ((Presenter)this.screenFactory.invoke(sessionRepository, this.flow)) : null;
    }
}
