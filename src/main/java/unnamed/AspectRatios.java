/*
 * Holds one shared Rational constant equal to 16/9.
 */
package unnamed;

import android.util.Rational;

public abstract class AspectRatios {
    public static final Rational ratio16by9 = new Rational(16, 9);
}
