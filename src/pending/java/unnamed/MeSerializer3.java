package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MeSerializer3 implements Adapter {

    public static final MeSerializer3 DEFAULT = new MeSerializer3();

    public static final List<String> ME_NAMES = CollectionsKt.listOf("me");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters serializerConfig) throws IOException {
        CurrentUserInfo info = null;
        // These getClass calls throw NullPointerException on a null reader or config before
        // anything is read.
        reader.getClass();
        serializerConfig.getClass();
        // Reads every "me" field in turn; if the name repeats, the last value read wins.
        while (reader.selectName(ME_NAMES) == 0) {
            info = (CurrentUserInfo)
                    new ObjectAdapter(CurrentUserInfoSerializer.DEFAULT, false).fromJson(reader, serializerConfig);
        }
        // A missing "me" field fails the read; should missingField return, throw null raises a
        // NullPointerException.
        if (info == null) {
            Assertions.missingField(reader, "me");
            throw null;
        }
        return new MeData(info);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters serializerConfig, Object value) throws IOException {
        MeData data = (MeData) value;
        writer.getClass();
        serializerConfig.getClass();
        data.getClass();
        writer.name("me");
        writer.beginArray();
        CurrentUserInfoSerializer.DEFAULT.toJson(writer, serializerConfig, data.me);
        writer.endArray();
    }
}
