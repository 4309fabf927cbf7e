/*
 * Delete action whose instances all compare equal to one another, whatever name they were built
 * with, and print as Delete.
 */
package unnamed;

public final class DeleteAction extends NamedItem2 {

    public static final DeleteAction DELETE = new DeleteAction("delete");

    public DeleteAction(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeleteAction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, since every DeleteAction equals
        // every other.
        return -664812336;
    }

    @Override
    public final String toString() {
        return "Delete";
    }
}
