/*
 * A Kotlin one-argument function over a captured list. It reads the list at the index given as the
 * call's argument and returns null. The type code passed at construction picks a branch in invoke,
 * but every branch runs the same lookup. The value read from the list is never used, so the only
 * visible effect comes from the lookup itself.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedListInvoker implements Function1 {

    public final int type;
    public final List $list;

    public IndexedListInvoker(int i, List list) {
        this.type = i;
        this.$list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // For every value of type, including codes above 14 that fall to default, obj must be a
        // Number. Its intValue is the index, so 2.9 reads element 2. A non-Number argument throws
        // ClassCastException. An index outside the list fails in List.get.
        switch (this.type) {
            case 0:
                this.$list.get(((Number) obj).intValue());
                return null;
            case 1:
                this.$list.get(((Number) obj).intValue());
                return null;
            case 2:
                this.$list.get(((Number) obj).intValue());
                return null;
            case 3:
                this.$list.get(((Number) obj).intValue());
                return null;
            case 4:
                this.$list.get(((Number) obj).intValue());
                return null;
            case 5:
                this.$list.get(((Number) obj).intValue());
                return null;
            case 6:
                this.$list.get(((Number) obj).intValue());
                return null;
            case 7:
                this.$list.get(((Number) obj).intValue());
                return null;
            case 8:
                this.$list.get(((Number) obj).intValue());
                return null;
            case 9:
                this.$list.get(((Number) obj).intValue());
                return null;
            case 10:
                this.$list.get(((Number) obj).intValue());
                return null;
            case 11:
                this.$list.get(((Number) obj).intValue());
                return null;
            case 12:
                this.$list.get(((Number) obj).intValue());
                return null;
            case 13:
                this.$list.get(((Number) obj).intValue());
                return null;
            case 14:
                this.$list.get(((Number) obj).intValue());
                return null;
            default:
                this.$list.get(((Number) obj).intValue());
                return null;
        }
    }
}
