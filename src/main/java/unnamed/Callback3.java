/*
 * An abstract callback with one hook that takes each result value and one that reports completion.
 */
package unnamed;

public abstract class Callback3 {
    public abstract void onResult(Object value);

    public abstract void onComplete();
}
