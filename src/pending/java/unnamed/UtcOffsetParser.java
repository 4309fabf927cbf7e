/*
 * Parses text into a kotlinx-datetime UtcOffset using a supplied java.time formatter, and turns
 * parse failures into DateTimeFormatException. The three lazy formatters are each built by a
 * SerializerFactory2 on first access and reused after that.
 */
package unnamed;

import java.time.DateTimeException;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.datetime.DateTimeFormatException;
import kotlinx.datetime.UtcOffset;

public abstract class UtcOffsetParser {
    public static final Lazy offsetFormatter;
    public static final Lazy zoneFormatter;
    public static final Lazy localFormatter;

    static {
        offsetFormatter = LazyKt.lazy(new SerializerFactory2(5));
        zoneFormatter = LazyKt.lazy(new SerializerFactory2(6));
        localFormatter = LazyKt.lazy(new SerializerFactory2(7));
    }

    public static final UtcOffset parseUtcOffset(String string, DateTimeFormatter dateTimeFormatter) {
        try {
            // The ZoneOffsetQuery sets what the parse yields, and the result is then used as a
            // ZoneOffset.
            TemporalAccessor temporalAccessor = (TemporalAccessor) dateTimeFormatter.parse(string, new ZoneOffsetQuery());


            return new UtcOffset((ZoneOffset)temporalAccessor);
        }
        catch (DateTimeException dateTimeException) {
            throw new DateTimeFormatException(dateTimeException);
        }
    }
}
