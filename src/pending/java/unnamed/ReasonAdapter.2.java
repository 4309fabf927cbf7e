package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonAdapter implements JsonAdapter {
    public static final List requiredFieldNames = CollectionsKt.listOf("reason");

    /**
     * Reads fields while the next name is "reason", the only listed name. It stops at any other
     * name or at the end. A repeated "reason" overwrites the earlier value, and no "reason" leaves
     * it null.
     */
    public static ReasonData read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        String str = null;
        while (reader.selectName(requiredFieldNames) == 0) {
            MultiRoleHolder adapter = Adapters.adapterFor(Adapters.stringKey);

            Object obj = null;
            try {
                obj = adapter.read(reader, customScalarAdapters);
            } catch (ApolloGraphQLException ignored) {
            }

            str = (String) obj;
        }
        return new ReasonData(str);
    }

    public static void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReasonData value) {
        writer.name("reason");
        MultiRoleHolder adapter = Adapters.adapterFor(Adapters.stringKey);
        String str = value.reason;
        // A null reason is written as an explicit JSON null, so the "reason" key is always
        // emitted.
        if (str == null)
            writer.nullValue();
        else
            adapter.write(writer, customScalarAdapters, str);
    }
}
