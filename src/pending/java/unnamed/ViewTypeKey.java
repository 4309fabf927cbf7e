/*
 * Three separate instances of an AppUtils3 subclass that adds no members of its own.
 */
package unnamed;

public final class ViewTypeKey extends AppUtils3 {
    public static final ViewTypeKey FIRST = new ViewTypeKey();
    public static final ViewTypeKey SECOND = new ViewTypeKey();
    public static final ViewTypeKey THIRD = new ViewTypeKey();
}
