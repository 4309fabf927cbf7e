/*
 * Parses a participant object whose __typename decides which fragment parsers run. The type name
 * is read first; then, for each fragment allowed, the reader is rewound and the whole object
 * reparsed, and the results go into a CallActorInfo with the type name.
 */
package unnamed;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public abstract class ParticipantParser2 {
    public static final List<String> TYPENAME_FIELD = CollectionsKt.listOf("__typename");

    public static CallActorInfo parseParticipant(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        // falseVariables and deferredFragmentIdentifiers are passed to shouldAllow with the type
        // name, so a fragment can be skipped even when its type matches.
        Set<String> set = keyedConfig.falseVariables;
        TypenameCallUser userParticipant3 = null;
        String str2 = null;
        while (jsonReader2.selectName(TYPENAME_FIELD) == 0) {
            str2 = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        }
        if (str2 != null) {
            SystemUserParticipant2 systemUserParticipant2 = null;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("SystemUserParticipant"), set, str2, keyedConfig.deferredFragmentIdentifiers)) {
                // rewind returns to the start of the object so the fragment parser sees every
                // field again, not only those after __typename.
                jsonReader2.rewind();
                systemUserParticipant2 = SystemUserAdapter4.readSystemUser(jsonReader2, keyedConfig);
            }
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("UserParticipant"), set, str2, keyedConfig.deferredFragmentIdentifiers)) {
                jsonReader2.rewind();
                userParticipant3 = (TypenameCallUser) TypenameAdapter9.INSTANCE.fromJson(jsonReader2, keyedConfig);
            }
            // Either fragment may be null, and both are set when both checks pass.
            return new CallActorInfo(str2, systemUserParticipant2, userParticipant3);
        }
        // Reached only without __typename; the null return follows only if the throw helper
        // returns.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }
}
