/*
 * Flow collector that forwards each emission to the presenter and ignores the emitted value. For
 * case 0 it sends a PhoneChannelParams built from the captured name to homeDataSource. Any other
 * case sends the name itself to graphqlOperation, and both paths use ActionKey.INSTANCE as the
 * key.
 */
package unnamed;

import com.telmelia.featurev2.home.HomeScreenPresenter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class HomeEventCollector
implements FlowCollector {
    public final int caseIndex;
    public final HomeScreenPresenter presenter;
    public final String name;

    public HomeEventCollector(HomeScreenPresenter presenter, String name, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = presenter;
        this.name = name;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        ActionKey actionKey = ActionKey.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                this.presenter.homeDataSource.send(actionKey, new PhoneChannelParams(this.name));
                return Unit.INSTANCE;
            }
        }
        this.presenter.graphqlOperation.send(actionKey, this.name);
        return Unit.INSTANCE;
    }
}
