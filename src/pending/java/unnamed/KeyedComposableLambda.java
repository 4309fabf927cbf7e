/*
 * A two-argument composable function that renders a holder's content for a stored key inside a
 * composer group and returns what the holder produced. The two kinds differ only in the group key
 * passed to startGroup. Both kinds unbox the second argument without using its value, so a null
 * there throws.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class KeyedComposableLambda implements Function2 {
    public final int kind;
    public final ComposableLambdaContent content;
    public final String key;
    public final KeyedContentHolder holder;

    public KeyedComposableLambda(KeyedContentHolder keyedContentHolder, String str, ComposableLambdaContent composableLambdaContent, int i) {
        this.kind = i;
        this.holder = keyedContentHolder;
        this.key = str;
        this.content = composableLambdaContent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer2 = (Composer2) obj;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // startGroup and endGroup bracket the render call so the composer records its
                // output under this group key; the group must be closed after render returns, in
                // this order.
                composer2.startGroup(2113646875);
                Object result = this.holder.render(this.key, this.content, composer2);
                composer2.endGroup(false);
                return result;
            default:
                ((Integer) obj2).intValue();
                // The other kind uses a different group key, which keeps the groups of the two
                // kinds apart in the composer.
                composer2.startGroup(61227032);
                Object result2 = this.holder.render(this.key, this.content, composer2);
                composer2.endGroup(false);
                return result2;
        }
    }
}
