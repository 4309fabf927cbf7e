/*
 * An abstract callback whose subclasses act on one LinkedMapEntry for each handle call.
 */
package unnamed;

public abstract class LinkedMapEntryHandler {

    public abstract void handle(LinkedMapEntry linkedMapEntry);
}
