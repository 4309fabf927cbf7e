/*
 * A marker interface that extends ResponseSinkMarker and adds no methods.
 */
package unnamed;

public interface ResponseSink extends ResponseSinkMarker {
}
