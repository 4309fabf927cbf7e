/*
 * Pairs a non-null value with an index kept by IndexedItem.
 */
package unnamed;

public final class ObjectWrapper5 extends IndexedItem {
    public final Object value;

    public ObjectWrapper5(Object obj, int i) {
        super(i);
        // The getClass call rejects null with a NullPointerException before anything is stored.
        obj.getClass();
        this.value = obj;
    }
}
