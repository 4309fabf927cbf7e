package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PageInfoWrapperAdapter implements ModelAdapter {
    public static final PageInfoWrapperAdapter INSTANCE = new PageInfoWrapperAdapter();
    public static final List RESPONSE_NAMES;

    @Override
    public final Object fromJson(JsonReader2 reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();
        String typenameValue = null;
        while (true) {
            // Reads leading __typename entries; the first other name ends the loop.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                break;
            }
            typenameValue = (String) StringBuilders.readWith(ScalarAdapters.STRING_ADAPTER, reader, config);
        }

        // Page info is always read inline, with no type condition.
        reader.skipName();
        PageInfo9 pageInfoEvent = SelectionSet.read(reader, config);

        // The missing-typename error is raised only after page info has been read.
        if (typenameValue == null) {
            JsonErrors.missingField(reader, "__typename");
            throw null;
        }

        return new PageInfoWrapper(typenameValue, pageInfoEvent);
    }

    @Override
    public final void toJson(JsonWriter2 writer, KeyedConfig config, Object obj) {
        PageInfoWrapper value = (PageInfoWrapper) obj;
        writer.getClass();
        config.getClass();
        value.getClass();
        writer.name("__typename");
        ScalarAdapters.STRING_ADAPTER.toJson(writer, config, value.typename);
        List list = SelectionSet.RESPONSE_NAMES;
        // Page info fields are written inline after __typename, not as a nested object.
        SelectionSet.write(writer, config, value.pageInfo);
    }


    static {
        List responseNames = CollectionsKt.listOf("__typename");
        RESPONSE_NAMES = responseNames;
    }
}
