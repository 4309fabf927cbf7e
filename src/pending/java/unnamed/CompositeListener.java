/*
 * Joins BaseListener and ExtraListener into one type without adding members.
 */
package unnamed;

public interface CompositeListener extends BaseListener, ExtraListener {
}
