package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public abstract class UserSearchResultAdapter implements JsonAdapter {
    public static final List TYPENAME_FIELDS;


    /**
     * This reads __typename first, then parses each fragment whose type passes the
     * allowlist/blocklist check.
     */
    public static ChatListViewer readUserSearchResult(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Set allowlist = customScalarAdapters.allowlist;
        SystemUserFragment parse = null;
        String typename = null;
        // Any other field ends the scan, and a repeated __typename keeps the last value.
        while (reader.selectName(TYPENAME_FIELDS) == 0) {
            typename = (String) JsonAdapters.read(Adapters.UNIVERSAL_ADAPTER, reader, customScalarAdapters);
        }

        if (typename != null) {
            OnUser4 displayName;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("User"), allowlist, typename, customScalarAdapters.blocklist)) {
                // Each fragment adapter reads the whole object from its start, so the reader is
                // rewound before each one.
                reader.rewind();
                displayName = DisplayNameAdapter3.readDisplayName(reader, customScalarAdapters);
            } else {
                displayName = null;
            }

            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("SystemUser"), allowlist, typename, customScalarAdapters.blocklist)) {
                reader.rewind();
                parse = NamedTypeAdapter.parse(reader, customScalarAdapters);
            }

            return new ChatListViewer(typename, displayName, parse);
        }

        // An object without __typename is rejected here.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    /**
     * Fragment fields go into the same object after __typename, and absent fragments add nothing.
     */
    public static void writeUserSearchResult(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ChatListViewer value) {
        writer.name("__typename");
        Adapters.UNIVERSAL_ADAPTER.write(writer, customScalarAdapters, value.typename);
        OnUser4 displayName = value.onUser;
        if (displayName != null) {
            DisplayNameAdapter3.writeDisplayName(writer, customScalarAdapters, displayName);
        }

        SystemUserFragment parse = value.onSystemUser;
        if (parse != null) {
            NamedTypeAdapter.write(writer, customScalarAdapters, parse);
        }

    }

    static {
        TYPENAME_FIELDS = CollectionsKt.listOf("__typename");
    }
}
