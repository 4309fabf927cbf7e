/*
 * A single-method contract for producing an OtelEvent.
 */
package unnamed;

public interface DataBuilder {
    OtelEvent build();
}
