package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonAdapter6 implements FieldAdapter {

    public static final List RESPONSE_NAMES = CollectionsKt.listOf("reason");

    /**
     * Builds the error from the required reason string. If reason appears more than once, the last
     * one wins; an absent or null reason is reported as a missing field.
     */
    public static BlocklistUnexpectedError parse(FieldReader reader, KeyedConfig scalarAdapters) {
        reader.getClass();
        scalarAdapters.getClass();
        String str = null;
        while (reader.selectName(ReasonAdapter6.RESPONSE_NAMES) == 0) {
            str = (String) CommonHelpers.readValue(Adapters.STRING, reader, scalarAdapters);
        }
        if (str != null) {
            return new BlocklistUnexpectedError(str);
        }
        MissingFieldErrors.missingField(reader, "reason");
        throw null;
    }
}
