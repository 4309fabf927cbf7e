package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonParser implements JsonAdapter {

    public static final List KEYS = CollectionsKt.listOf("reason");

    /**
     * reason is required. Any other name ends the loop, a missing reason is raised through
     * missingField, and a repeated key keeps the last value.
     */
    public static UnexpectedErrorAlert read4(final JsonReader2 reader, final KeyedConfig config) {
        reader.getClass();
        config.getClass();

        String reason = null;

        while (true) {
            switch (reader.selectName(KEYS)) {
                case 0: {
                    reason = (String) StringBuilders.readValue(Adapters.STRING, reader, config);
                    break;
                }
                default: {
                    if (reason == null) {
                        JsonErrors.missingField(reader, "reason");
                        throw null;
                    }
                    return new UnexpectedErrorAlert(reason);
                }
            }
        }
    }
}
