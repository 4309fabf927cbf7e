/*
 * Base type whose subclasses begin as an EvaluationEvent built with 0L and null.
 */
package unnamed;

public abstract class ZeroValueBase extends EvaluationEvent {
    protected ZeroValueBase() {
        super(0L, null);
    }
}
