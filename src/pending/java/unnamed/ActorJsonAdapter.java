package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes Actor, a polymorphic object keyed by __typename.
 */
public final class ActorJsonAdapter implements JsonAdapter {
    public static final ActorJsonAdapter INSTANCE = new ActorJsonAdapter();
    public static final List<String> TYPENAME_FIELDS = CollectionsKt.listOf("__typename");

    @Override // unnamed.JsonAdapter
    public Object read(JsonReader2 jsonReader, KeyedConfig keyedConfig) {
        Set<String> set = keyedConfig.allowlist;
        UserIdentity3 user = null;
        String typename = null;
        // Consumes leading __typename keys; if one repeats, the last value wins.
        while (jsonReader.selectName(TYPENAME_FIELDS) == 0) {
            typename = (String) StringBuilders.readValue(Adapters.STRING_ADAPTER, jsonReader, keyedConfig);
        }
        // A missing __typename goes to missingField; null is returned only if that call returns
        // normally.
        if (typename != null) {
            OnSystemUser3 onSystemUser3;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("SystemUser"), set, typename, keyedConfig.blocklist)) {
                // Each fragment rereads the object from its start. Both fragments can match, so
                // both fields may be set.
                jsonReader.rewind();
                onSystemUser3 = ParticipantAdapter10.fromJson(jsonReader, keyedConfig);
            } else {
                onSystemUser3 = null;
            }
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("User"), set, typename, keyedConfig.blocklist)) {
                jsonReader.rewind();
                user = ParticipantJsonAdapter2.readParticipant(jsonReader, keyedConfig);
            }
            return new Actor(typename, onSystemUser3, user);
        }
        JsonErrors.missingField("__typename was not found");
        return null;
    }

    @Override // unnamed.JsonAdapter
    public void write(JsonWriter2 jsonWriter, KeyedConfig keyedConfig, Object obj) {
        Actor actor = (Actor) obj;
        // __typename is written first, ahead of any fragment fields.
        jsonWriter.name("__typename");
        Adapters.STRING_ADAPTER.write(jsonWriter, keyedConfig, actor.typename);
        OnSystemUser3 onSystemUser3 = actor.systemUser;
        if (onSystemUser3 != null) {
            ParticipantAdapter10.toJson(jsonWriter, keyedConfig, onSystemUser3);
        }
        UserIdentity3 user = actor.user;
        if (user != null) {
            ParticipantJsonAdapter2.writeParticipant(jsonWriter, keyedConfig, user);
        }
    }
}
