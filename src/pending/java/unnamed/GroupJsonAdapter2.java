/*
 * Static reader and writer for OnMentionEntityGroup, whose only field, group, is a ChannelGroup
 * handled by ChannelGroupAdapter. read10 keeps reading while the next name is "group" and fails
 * through JsonErrors.missingField if no group results. write emits "group" as a nested object.
 */
package unnamed;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

public abstract class GroupJsonAdapter2 implements dj {
    public static final List RESPONSE_NAMES;

    static {
        RESPONSE_NAMES = CollectionsKt.listOf("group");
    }

    public static OnMentionEntityGroup read10(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        ChannelGroup group = null;
        // The loop continues only while selectName returns 0. If "group" appears twice, the last
        // value read is kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            NullableAdapter2 adapter = new NullableAdapter2(ChannelGroupAdapter.instance, true);
            group = (ChannelGroup) adapter.fromJson(reader, customScalarAdapters);
        }
        // Reading fails here whether the name never appeared or the nullable adapter returned null
        // for it.
        if (group == null) {
            JsonErrors.missingField(reader, "group");
            throw new KotlinNothingValueException();
        }
        return new OnMentionEntityGroup(group);
    }

    public static void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, OnMentionEntityGroup value) {
        writer.name("group");
        dj groupAdapter = ChannelGroupAdapter.instance;
        ChannelGroup group = value.group;
        // Objects are buffered first unless the writer already collects values
        if (!(writer instanceof BufferedJsonWriter)) {
            BufferedJsonWriter bufferedWriter = new BufferedJsonWriter();
            bufferedWriter.beginObject();
            groupAdapter.write(bufferedWriter, customScalarAdapters, group);
            bufferedWriter.endObject();
            Object root = bufferedWriter.getRoot();
            // The buffered root is replayed into the real writer, so the output is the same
            // whichever branch runs.
            JsonWriters.writeAny(writer, root);
        } else {
            writer.beginObject();
            groupAdapter.write(writer, customScalarAdapters, group);
            writer.endObject();
        }
    }

}
