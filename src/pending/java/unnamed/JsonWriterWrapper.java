/*
 * Adapts the JsonWriter2 interface onto a BufferedJsonWriter. Each write call is forwarded to the
 * sink and returns this wrapper, so calls can be chained. No nesting state is tracked here, so
 * callers must keep their begin and end calls balanced themselves.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class JsonWriterWrapper implements JsonWriter2 {
    public final BufferedJsonWriter sink;

    public final LinkedHashMap pending;

    public JsonWriterWrapper(BufferedJsonWriter buffer) {
        this.sink = buffer;
        this.pending = new LinkedHashMap();
    }

    @Override
    public final JsonWriter2 beginObject() {
        this.sink.beginObject();
        return this;
    }

    @Override
    public final JsonWriter2 beginArray() {
        this.sink.beginArray();
        return this;
    }

    @Override
    public final JsonWriter2 name(String name) {
        this.sink.name(name);
        return this;
    }

    @Override
    public final JsonWriter2 endObject() {
        this.sink.endObject();
        return this;
    }

    @Override
    public final JsonWriter2 endArray() {
        this.sink.endArray();
        return this;
    }

    @Override
    public final JsonWriter2 valueJson(RawValue value) {
        // Raw JSON and string values both go through the sink's writeValue overloads; the
        // argument's static type picks which one runs.
        this.sink.writeValue(value);
        return this;
    }

    @Override
    public final JsonWriter2 valueString(String value) {
        this.sink.writeValue(value);
        return this;
    }

    @Override
    public final JsonWriter2 valueLong(long value) {
        this.sink.valueLong(value);
        return this;
    }

    @Override
    public final JsonWriter2 valueInt(int value) {
        this.sink.valueInt(value);
        return this;
    }

    @Override
    public final JsonWriter2 valueDouble(double value) {
        this.sink.valueDouble(value);
        return this;
    }

    @Override
    public final JsonWriter2 valueBoolean(boolean value) {
        this.sink.valueBoolean(value);
        return this;
    }

    @Override
    public final JsonWriter2 nullValue() {
        // The null is cast to String so that the string overload of writeValue is chosen.
        this.sink.writeValue((String) null);
        return this;
    }

    /**
     * close does nothing: the sink is neither flushed nor closed here, so whoever owns it must do
     * that.
     */
    @Override
    public final void close() {
    }
}
