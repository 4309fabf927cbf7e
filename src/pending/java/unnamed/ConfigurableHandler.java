package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A {@link SessionRepository} that exposes the state given via constructor
 * and passes navigation events to the given lambda.
 */
public final class ConfigurableHandler implements SessionRepository {
    // ctor params
    public final Function1 configure;
    /**
     * Holds the single state that getSession exposes on every call.
     */
    public final ViewStateMarker state;

    public ConfigurableHandler(Function1 configure, ViewStateMarker state) {
        this.configure = configure;
        this.state = state;
    }

    @Override
    public final boolean handle(ViewStateMarker navKey) {
        navKey.getClass();
        NavigateTo navigatorReceiver = new NavigateTo(navKey);
        this.configure.invoke(navigatorReceiver);
        return true;
    }

    @Override
    public final NavStackList getSession() {
        return new NavStackList(this.state);
    }

    @Override
    public final ViewStateMarker resolveItem(ScopedLifecycle lifecycle) {
        final ResolveAction configureReceiver = new ResolveAction(lifecycle);
        this.configure.invoke(configureReceiver);
        return null;
    }
}
