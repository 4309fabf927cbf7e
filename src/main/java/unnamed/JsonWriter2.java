/*
 * Declares a chainable JSON writer in which each method emits one structural token, name or value
 * and returns the writer; closing is inherited from Closeable.
 */
package unnamed;

import java.io.Closeable;

public interface JsonWriter2 extends Closeable {
    JsonWriter2 beginArray();

    JsonWriter2 beginObject();

    JsonWriter2 endArray();

    JsonWriter2 endObject();

    JsonWriter2 name(String name);

    JsonWriter2 nullValue();

    JsonWriter2 valueBoolean(boolean value);

    JsonWriter2 valueDouble(double value);

    JsonWriter2 valueInt(int value);

    JsonWriter2 valueJson(RawValue value);

    JsonWriter2 valueLong(long value);

    JsonWriter2 valueString(String value);
}
