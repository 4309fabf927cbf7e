/*
 * Marks a UseCase that takes NoParams and yields kotlin.Unit, adding no members.
 */
package unnamed;

public interface ViewFinderMarker extends UseCase<NoParams, kotlin.Unit> {
}
