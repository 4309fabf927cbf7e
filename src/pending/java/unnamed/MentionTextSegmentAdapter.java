package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MentionTextSegmentAdapter implements dj {
    public static final MentionTextSegmentAdapter INSTANCE = new MentionTextSegmentAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "rawText"});

    @Override
    public final Object p(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        MentionTarget read;
        String str = null;
        String str2 = null;
        // Reads fields until selectName returns anything other than 0 or 1. If a field repeats,
        // its last value wins.
        while (true) {
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                str = (String) StringBuilders.readNullable(oj.a, reader, customScalarAdapters);
            } else if (selectName != 1) {
                break;
            } else {
                str2 = (String) StringBuilders.readNullable(oj.a, reader, customScalarAdapters);
            }
        }
        // __typename is required, and its absence is reported before rawText is checked.
        if (str == null) {
            ImageHelper.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        // The target is read only when the typename passes the allow and block lists. Otherwise
        // target stays null.
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("MentionTextSegment"), customScalarAdapters.allowlist, str, customScalarAdapters.blocklist)) {
            reader.skipValue();
            read = MentionTargetAdapter.read(reader, customScalarAdapters);
        } else {
            read = null;
        }
        if (str2 != null) {
            return new MentionTextSegment(str, str2, read);
        }
        // A missing or null rawText raises the missing-field error, so no segment is built without
        // text.
        JsonErrors.throwMissingField(reader, "rawText");
        return null;
    }

    @Override
    public final void z(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object obj) {
        MentionTextSegment mentionTextSegment = (MentionTextSegment) obj;
        writer.name("__typename");
        UniversalAdapter universalAdapter = oj.a;
        universalAdapter.z(writer, customScalarAdapters, mentionTextSegment.typename);
        writer.name("rawText");
        universalAdapter.z(writer, customScalarAdapters, mentionTextSegment.rawText);
        MentionTarget mentionTarget = mentionTextSegment.target;
        // A null target writes nothing for it, which matches the read side leaving it null.
        if (mentionTarget != null) {
            MentionTargetAdapter.write(writer, customScalarAdapters, mentionTarget);
        }
    }
}
