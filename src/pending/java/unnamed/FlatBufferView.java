/*
 * Adds no members; it only names a subclass of CallUiComposables.
 */
package unnamed;

public abstract class FlatBufferView extends CallUiComposables
{
}
