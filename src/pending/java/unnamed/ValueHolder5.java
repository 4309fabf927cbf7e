/*
 * Holds one Analytics2 value; the constructor rejects null with NullPointerException.
 */
package unnamed;

public final class ValueHolder5 {
    public final Analytics2 value;

    public ValueHolder5(Analytics2 value) {
        value.getClass();
        this.value = value;
    }
}
