package unnamed;

/**
 * Groups a readiness flag with the controller, layout provider and state.
 */
public interface ScreenState2 {
    boolean isReady();

    SourceHolder getController();

    LayoutFactory getLayoutProvider();

    SwipeProgressState getState();
}
