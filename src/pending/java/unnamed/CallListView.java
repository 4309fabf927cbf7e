/*
 * Stateless singleton form of ComposeHelpers3 with equality by type. Any CallListView equals any
 * other, with a constant hash and a fixed display name.
 */
package unnamed;

public final class CallListView extends ComposeHelpers3 {

    public static final CallListView INSTANCE = new CallListView();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else return (obj instanceof CallListView);
    }

    @Override
    public final int hashCode() {
        return 1983865469;
    }

    @Override
    public final String toString() {
        return "CallListView";
    }
}
