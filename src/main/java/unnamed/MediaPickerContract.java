/*
 * Marker interface: a UseCase subtype declaring no members of its own.
 */
package unnamed;

public interface MediaPickerContract extends UseCase {
}
