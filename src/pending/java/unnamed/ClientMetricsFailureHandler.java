/*
 * Encoder whose accept never returns normally: it throws what TextHelpers.newClassCastException
 * builds from the value.
 */
package unnamed;

public final class ClientMetricsFailureHandler implements Encoder2 {
    public static final ClientMetricsFailureHandler INSTANCE = new ClientMetricsFailureHandler();

    static {
        FieldDescriptor2.named("clientMetrics");
    }

    @Override
    public final void accept(Object value, Object context) {
        throw TextHelpers.newClassCastException(value);
    }
}
