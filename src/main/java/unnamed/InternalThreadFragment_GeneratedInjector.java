package unnamed;

import com.telmelia.featurev2.internalthread.InternalThreadFragment;

/**
 * Sets InternalThreadFragment's @Inject fields from the graph: injectedService (InjectedService).
 */
public interface InternalThreadFragment_GeneratedInjector {
    void injectInternalThreadFragment(InternalThreadFragment fragment);
}
