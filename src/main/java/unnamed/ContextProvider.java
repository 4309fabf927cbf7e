/*
 * Exposes one getter that gives callers a ServiceContext; each implementation decides how it is
 * produced.
 */
package unnamed;

public interface ContextProvider {
    ServiceContext getContext();
}
