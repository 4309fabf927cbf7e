/*
 * Single-method handler turning a view state marker and navigation request into a
 * NavigationResult.
 */
package unnamed;

public interface RequestHandler {
    ValueAdapter DEFAULT = ValueAdapter.ADAPTER_27;

    NavigationResult handle(ViewStateMarker viewStateMarker, NavigationRequest navigationRequest);
}
