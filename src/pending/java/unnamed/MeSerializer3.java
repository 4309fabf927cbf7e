/*
 * Converts between MeData and a JSON object holding a single "me" field, and hands the nested user
 * info to CurrentUserInfoSerializer in both directions.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MeSerializer3 implements FieldAdapter {

    public static final MeSerializer3 DEFAULT = new MeSerializer3();

    public static final List<String> ME_NAMES = CollectionsKt.listOf("me");

    @Override
    public Object read(JsonReader2 reader, KeyedConfig serializerConfig) {
        CurrentUserInfo info = null;
        // These getClass calls only force a NullPointerException for null arguments.
        reader.getClass();
        serializerConfig.getClass();
        // Reads "me" fields for as long as selectName matches; if the field repeats, the last
        // value wins, and each value is read through a NullableAdapter2.
        while (reader.selectName(ME_NAMES) == 0) {
            info = (CurrentUserInfo)
                    new NullableAdapter2(CurrentUserInfoSerializer.DEFAULT, false).fromJson(reader, serializerConfig);
        }
        // A field that is missing or read as null is reported through JsonErrors.missingField; the
        // throw null after it raises NullPointerException if that call returns.
        if (info == null) {
            JsonErrors.missingField(reader, "me");
            throw null;
        }
        return new MeData(info);
    }

    @Override
    public void write(JsonWriter2 writer, KeyedConfig serializerConfig, Object value) {
        MeData data = (MeData) value;
        writer.getClass();
        serializerConfig.getClass();
        data.getClass();
        writer.name("me");
        writer.beginObject();
        CurrentUserInfoSerializer.DEFAULT.write(writer, serializerConfig, data.me);
        writer.endObject();
    }
}
