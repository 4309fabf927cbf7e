/*
 * A ColumnScopeHolder implementation that adds no members of its own.
 */
package unnamed;

public final class NoopInterceptor implements ColumnScopeHolder {}
