/*
 * Holds one object reference fixed at construction; the no-arg constructor stores a new Object.
 */
package unnamed;

public final class ObjectHolder {
    public final Object value;

    public ObjectHolder() {
        this.value = new Object();
    }

    public ObjectHolder(Object obj) {
        this.value = obj;
    }
}
