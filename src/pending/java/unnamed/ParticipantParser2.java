package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public abstract class ParticipantParser2 implements Adapter {
    public static final List<String> TYPENAME_FIELD = CollectionsKt.listOf("__typename");

    /**
     * Reads __typename first, then reparses the whole object once for each allowed variant. Both
     * results may be set, or neither.
     */
    public static CallActorInfo parseParticipant(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        Set<String> set = keyedConfig.falseVariables;
        UserParticipant3 userParticipant3 = null;
        String str2 = null;
        while (jsonReader2.selectName(TYPENAME_FIELD) == 0) {
            str2 = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        }
        if (str2 != null) {
            SystemUserParticipant2 systemUserParticipant2 = null;
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("SystemUserParticipant"), set, str2, keyedConfig.deferredFragmentIdentifiers, null)) {
                // Rewind is needed because the typename loop has already consumed fields.
                jsonReader2.rewind();
                systemUserParticipant2 = SystemUserAdapter4.readSystemUser(jsonReader2, keyedConfig);
            }
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("UserParticipant"), set, str2, keyedConfig.deferredFragmentIdentifiers, null)) {
                jsonReader2.rewind();
                userParticipant3 = UserParticipantAdapter.readUser(jsonReader2, keyedConfig);
            }
            return new CallActorInfo(str2, systemUserParticipant2, userParticipant3);
        }
        // An object without __typename cannot be parsed.
        throw new IllegalStateException("__typename was not found");
    }
}
