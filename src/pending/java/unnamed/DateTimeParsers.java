/*
 * Shared date-time parsing helpers. requireField throws DateTimeFormatException naming the field
 * when its value is null. The class also holds an empty pair and a format that is built lazily.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.datetime.DateTimeFormatException;

public abstract class DateTimeParsers {
     /**
      * For example, requireField(null, "hour") fails with "Can not create a hour from the given
      * input: the field hour is missing".
      */
     public static final void requireField(Object obj, String str) {
        if (obj == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Can not create a ");
            sb.append(str);
            sb.append(" from the given input: the field ");
            sb.append(str);
            sb.append(" is missing");
            throw new DateTimeFormatException(sb.toString());
        }
    }
    public static final MutableIntPair EMPTY_FORMAT = new MutableIntPair(null, null);
    public static final Lazy LAZY_FORMAT = LazyKt.lazy(new SwitchFactory(9));
}
