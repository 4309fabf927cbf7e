/*
 * Holds a shared default start time of 9:00 as a kotlinx-datetime LocalTime.
 */
package unnamed;

import kotlinx.datetime.LocalTime;

public abstract class BusinessHours2 {

    public static final LocalTime defaultStartTime = new LocalTime(9, 0, 0, 0);
}
