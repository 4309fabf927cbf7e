/*
 * Abstract ConstraintLayout base that implements ThemeAware; its no-argument constructor passes
 * null to the ConstraintLayout constructor.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements ThemeAware{
    public static final int DEFAULT_VALUE = 0;

    protected BaseConstraintLayout() {
        super(null);
    }
}
