/*
 * Abstract AbstractEntity subclass whose public constructor ignores its int argument and delegates
 * to the private no-argument one.
 */
package unnamed;

public abstract class PrivateBase extends AbstractEntity {
    public PrivateBase(int defaultIn) {
        this();
    }

    private PrivateBase() {
        super();
    }
}
