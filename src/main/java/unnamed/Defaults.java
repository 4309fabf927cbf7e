/*
 * Holds two shared singletons: Kotlin's Unit value and one Defaults instance.
 */
package unnamed;

import kotlin.Unit;

public final class Defaults {
   public static final Unit UNIT = Unit.INSTANCE;
   public static final Defaults INSTANCE = new Defaults();
}
