/*
 * Describes a variable-free data operation whose response is read by a nullable
 * OpenedTaskSerializer adapter. The root field "data" uses AlertTypes.TYPE with ROOT_SELECTIONS as
 * its selections. Both values are built once in the static initializer and shared by every
 * instance.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class DataOperation implements CacheKeyHolder {
    public static final MultiRoleHolder adapter;
    public static final ResponseField operation;

    static {
        // The adapter chain wraps OpenedTaskSerializer in NullableAdapter2, constructed with
        // false, inside a MultiRoleHolder.
        MultiRoleHolder nullableAdapter = new MultiRoleHolder(new NullableAdapter2(OpenedTaskSerializer.INSTANCE, false));

        CompiledObjectType nullableNodeType = AlertTypes.TYPE;
        List listEmpty0 = CollectionsKt.emptyList();
        List listEmpty1 = CollectionsKt.emptyList();
        List listEmpty2 = CollectionsKt.emptyList();

        List selectionSet = AlertAction2.ROOT_SELECTIONS;
        // Root field "data" with no arguments or conditions; its selection set is shared from
        // AlertAction2.ROOT_SELECTIONS.
        ResponseField responseField2 = new ResponseField("data", nullableNodeType, null, listEmpty0, listEmpty1, selectionSet);

        adapter = nullableAdapter;
        operation = responseField2;
    }

    @Override
    public MultiRoleHolder getAdapter() {
        return adapter;
    }

    @Override
    public void writeVariables(JsonWriter2 jsonWriter, KeyedConfig customScalarAdapters) {
    }

    @Override
    public ResponseField getOperation() {
        return operation;
    }

    /**
     * Instances carry no state, so all are equal; hashCode hashes the class to stay consistent
     * with this.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof DataOperation;
    }

    @Override
    public int hashCode() {
        return Reflection.getOrCreateKotlinClass(DataOperation.class).hashCode();
    }
}
