package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UnexpectedErrorAlertAdapter implements JsonAdapter {
    public static final UnexpectedErrorAlertAdapter INSTANCE = new UnexpectedErrorAlertAdapter();
    public static final List fieldNames = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, KeyedConfig customScalarAdapters) {
        String typeName = null;
        MarkAlertAsUnopenedErrorDetails errorDetails = null;
        // Only __typename is read here. The loop stops at the first other result, leaving the
        // fragment fields for the parse below.
        while(reader.selectName(UnexpectedErrorAlertAdapter.fieldNames) == 0) {
            typeName = (String)StringBuilders.readString(Adapters.a, reader, customScalarAdapters);
        }
        if(typeName != null) {
            // Fragment fields are parsed only when the typename is allowed against the set holding
            // AlertUnexpectedError. Otherwise errorDetails stays null.
            if(AppUtils2.shouldAllow(AppUtils2.createStringSet("AlertUnexpectedError"), customScalarAdapters.schemaKey, typeName, customScalarAdapters.url)) {
                reader.d0();
                errorDetails = MarkAlertAsUnopenedErrorDetailsAdapter.parse(reader, customScalarAdapters);
            }
            return new AlertMarkAsUnopened(typeName, errorDetails);
        }
        // throwIllegalStateMessage is expected to throw, so the null return should not be reached.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void write(JsonWriter writer, KeyedConfig customScalarAdapters, Object object) {
        AlertMarkAsUnopened value = (AlertMarkAsUnopened)object;
        writer.h0("__typename");
        Adapters.a.write(writer, customScalarAdapters, value.typeName);
        MarkAlertAsUnopenedErrorDetails errorDetails = value.onAlertUnexpectedError;
        // reason is written only when error details exist; nothing is written for it otherwise.
        if(errorDetails != null) {
            writer.h0("reason");
            Adapters.a.write(writer, customScalarAdapters, errorDetails.reason);
        }
    }
}
