/*
 * Three shared ScheduleState instances named light, dark and system.
 */
package unnamed;

public final class ThemeVariant extends ScheduleState {
   public static final ThemeVariant light = new ThemeVariant();
   public static final ThemeVariant dark = new ThemeVariant();
   public static final ThemeVariant system = new ThemeVariant();
}
