package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a ReactionRecord as a JSON object with the fields id, resolvedBy and activity.
 */
public abstract class ReactionAdapter4 implements JsonAdapter {
    /**
     * Each name's position is the index selectName returns, so reordering this list changes which
     * branch reads which field.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf((Object[]) new String[]{"id", "resolvedBy", "activity"});

    /**
     * Reads names until selectName returns an index outside 0..2. A repeated field keeps its last
     * value.
     */
    public static ReactionRecord fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        ObjectWithId resolvedBy = null;
        AlertPageSourceC activity = null;
        while (true) {
            int index = jsonReader.selectName(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // id and resolvedBy are required. A missing one goes to missingField, and
                        // throw null ends the path if that call returns.
                        if (id == null) {
                            JsonErrors.missingField(jsonReader, "id");
                            throw null;
                        }
                        if (resolvedBy != null) {
                            return new ReactionRecord(id, resolvedBy, activity);
                        }
                        JsonErrors.missingField(jsonReader, "resolvedBy");
                        throw null;
                    }
                    TypenameIdAdapter typenameIdAdapter = TypenameIdAdapter.INSTANCE;
                    UniversalAdapter universalAdapter = Adapters.stringAdapter;
                    // activity may be absent or null.
                    MultiRoleHolder activityAdapter = new MultiRoleHolder(new NullableAdapter(new NullableAdapter2(typenameIdAdapter, true)));
                    Object value = null;
                    try {
                        value = activityAdapter.read(jsonReader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // a GraphQL error leaves the activity null
                    }
                    activity = (AlertPageSourceC) value;
                } else {
                    ObjectWithIdAdapter objectWithIdAdapter = ObjectWithIdAdapter.INSTANCE;
                    UniversalAdapter universalAdapter2 = Adapters.stringAdapter;
                    resolvedBy = (ObjectWithId) StringBuilders.readObject(new NullableAdapter2(objectWithIdAdapter, true), jsonReader, customScalarAdapters);
                }
            } else {
                UniversalAdapter universalAdapter3 = Adapters.stringAdapter;
                id = (String) StringBuilders.readValue(universalAdapter3, jsonReader, customScalarAdapters);
            }
        }
    }

    /**
     * Fields are written in list order. A null activity is written as an explicit JSON null.
     */
    public static void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, ReactionRecord reactionRecord) {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        reactionRecord.getClass();
        jsonWriter.name("id");
        UniversalAdapter universalAdapter = Adapters.stringAdapter;
        universalAdapter.write(jsonWriter, customScalarAdapters, reactionRecord.id);
        jsonWriter.name("resolvedBy");
        ObjectWithIdAdapter objectWithIdAdapter = ObjectWithIdAdapter.INSTANCE;
        new NullableAdapter2(objectWithIdAdapter, true).write(jsonWriter, customScalarAdapters, reactionRecord.resolvedBy);
        jsonWriter.name("activity");
        TypenameIdAdapter typenameIdAdapter = TypenameIdAdapter.INSTANCE;
        JsonAdapter activityAdapter = new NullableAdapter2(typenameIdAdapter, true);
        AlertPageSourceC activity = reactionRecord.activity;
        if (activity == null) {
            jsonWriter.nullValue();
        } else {
            activityAdapter.write(jsonWriter, customScalarAdapters, activity);
        }
    }
}
