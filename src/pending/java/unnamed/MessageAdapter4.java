package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MessageAdapter4 implements JsonAdapter {
    /**
     * The position in this list is what selectName returns and what the branches below test, so
     * the order must not change.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf("id", "from", "activityThread", "body");

    /**
     * Reads fields in any order until selectName returns an index outside 0 to 3. At that point
     * id, from and body must have been read; activityThread may stay null.
     */
    public static ActivityMessage fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        Object from = null;
        Object activityThread = null;
        Object id = null;

        List list = null;
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // The object has ended, so the required fields are checked, id first,
                            // then from, then body.
                            if (id == null) {
                                MissingFieldThrower.missingField(reader, "id");
                                throw null;
                            }
                            if (from == null) {
                                MissingFieldThrower.missingField(reader, "from");
                                throw null;
                            }
                            if (list != null) {
                                return new ActivityMessage((String) id, (ParticipantFrom3) from, (ActivityThread) activityThread, list);
                            }
                            MissingFieldThrower.missingField(reader, "body");
                            throw null;
                        }
                        list = (List) StringBuilders2.fromJson(new TypedDelegate(new NullableAdapter2(RawTextAdapter3.instance, false), 0), reader, customScalarAdapters);
                    } else {
                        // A GraphQL error while reading the thread leaves it null.
                        try {
                            activityThread = new MultiRoleHolder(new NullableAdapter(new NullableAdapter2(TypenameAdapter2.INSTANCE, true))).read(reader, customScalarAdapters);
                        } catch (ApolloGraphQLException e) {
                            activityThread = null;
                        }
                    }
                } else {
                    from = StringBuilders.readObject(new NullableAdapter2(ParticipantFrom3Adapter.INSTANCE, true), reader, customScalarAdapters);
                }
            } else {
                id = StringBuilders.readString(Adapters.STRING_ADAPTER, reader, customScalarAdapters);
            }
        }
    }

    /**
     * Writes the four fields in the same order as FIELD_NAMES.
     */
    public static void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ActivityMessage value) {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("id");
        Adapters.STRING_ADAPTER.write(writer, customScalarAdapters, value.id);
        writer.name("from");
        new NullableAdapter2(ParticipantFrom3Adapter.INSTANCE, true).write(writer, customScalarAdapters, value.from);
        writer.name("activityThread");

        JsonAdapter nullableAdapter = new NullableAdapter2(TypenameAdapter2.INSTANCE, true);
        ActivityThread activityThread = value.activityThread;
        // A missing thread is written as an explicit JSON null rather than being left out.
        if (activityThread == null) {
            writer.nullValue();
        } else {
            nullableAdapter.write(writer, customScalarAdapters, activityThread);
        }
        writer.name("body");
        NullableAdapter2 nullableWrapper = new NullableAdapter2(RawTextAdapter3.instance, false);
        new TypedDelegate(nullableWrapper, 0).write(writer, customScalarAdapters, value.body);
    }
}
