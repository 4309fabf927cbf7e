/*
 * Subclasses OtelLoggerProvider, passing its constructor arguments straight to the base class, and
 * casts createLogger's result to LogRecordBuilder2.
 */
package unnamed;

public final class UserRequestWrapper extends OtelLoggerProvider {
    @Override
    public final LogRecordBuilderBase createLogger() {
        return (LogRecordBuilder2) super.createLogger();
    }

    public UserRequestWrapper(Resource resource, ScopeInfo scopeInfo, LoggerConfig loggerConfig) {
        super(resource, scopeInfo, loggerConfig);
    }
}
