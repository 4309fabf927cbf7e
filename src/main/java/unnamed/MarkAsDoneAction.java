/*
 * A named action whose equality ignores the name: any two MarkAsDoneAction instances compare
 * equal, and every instance reports the same fixed hash code, so the two methods stay consistent.
 */
package unnamed;

public final class MarkAsDoneAction extends NamedItem2 {

    public static final MarkAsDoneAction MARK_AS_DONE = new MarkAsDoneAction("markAsDone");

    public MarkAsDoneAction(String name) {
        super(name);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A non-MarkAsDoneAction or null becomes null here and yields false; any MarkAsDoneAction,
        // whatever its name, yields true.
        MarkAsDoneAction markAsDoneAction = other instanceof MarkAsDoneAction ? (MarkAsDoneAction) other : null;
        if (markAsDoneAction == null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 39797926;
    }

    @Override
    public String toString() {
        return "MarkAsDone";
    }
}
