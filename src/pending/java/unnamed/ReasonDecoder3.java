package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonDecoder3 implements ResponseAdapter {

    public static final List reasonKeys = CollectionsKt.listOf("reason");

    public static OnUnexpectedError22 fromJson(JsonReader2 reader2, ScalarAdapterRegistry customScalarAdapters) {
        String str = null;
        // Loops only while the next selected name is index 0 of reasonKeys. A repeated "reason"
        // overwrites the earlier value.
        while (reader2.selectName(reasonKeys) == 0) {
            str = (String) StringBuilderHelper.readValue(BuiltInAdapters.STRING_ADAPTER, reader2, customScalarAdapters);
        }
        if (str != null) {
            return new OnUnexpectedError22(str);
        }
        // If throwMissingField returns, the throw null below raises NullPointerException, so no
        // result is built without a reason.
        MissingFieldThrower.throwMissingField(reader2, "reason");
        throw null;
    }
}
