/*
 * Base for handlers that each act on a DateTimeFormatBuilder through apply.
 */
package unnamed;

public abstract class ActionHandler5 extends AbstractActionHandler {
    public abstract void apply(DateTimeFormatBuilder builder);
}
