/*
 * An immutable pair of lists whose string form shows the names followed by the values in
 * parentheses.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListPair {
    public final List names;
    public final List values;

    public ListPair(List names, List values) {
        // The getClass calls act as null checks, so a null list throws NullPointerException here.
        names.getClass();
        values.getClass();
        this.names = names;
        this.values = values;
    }

    @Override
    public String toString() {
        // Example: names [a, b] and values [1, 2] give "a, b(1;2)". A limit of -1 means no
        // truncation.
        StringBuilder sb = new StringBuilder();
        sb.append(CollectionsKt.joinToString((Iterable) this.names, ", ", "", "", -1, "...", null));
        sb.append('(');
        sb.append(CollectionsKt.joinToString((Iterable) this.values, ";", "", "", -1, "...", null));
        sb.append(')');
        return sb.toString();
    }
}
