/*
 * A subclass of RandomIdGenerator whose consume takes a name and attributes and ignores both.
 */
package unnamed;

public final class NoOpMetricExporter extends RandomIdGenerator {
    @Override
    public final void consume(String str, AttributeList attributeList) {
    }
}
