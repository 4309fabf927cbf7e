/*
 * A single BiConsumer class that serves many call sites. The kind fixed at construction picks how
 * each (key, value) pair is applied to the stored target, which is cast to the type that kind
 * expects. Most kinds put an attribute or property on a builder, span or writer. Others prune a
 * map, copy lists into a map, fan list values out to an OkHttp Request.Builder, or set Transformer
 * output properties. If the kind and the target's type do not match, the first accept throws
 * ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;

import javax.xml.transform.Transformer;

import okhttp3.Request;

public final class BiConsumerAdapter implements BiConsumer {
    /**
     * Selects the branch in accept. Values 0 to 13 have their own cases, and any other value falls
     * to the Transformer branch.
     */
    public final int kind;
    public final Object target;

    public BiConsumerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object arg0, Object arg1) {
        switch (kind) {
            case 0:
                ((AttributesBuilder) target).putAttribute((AttributeKey) arg0, arg1);
                break;
            case 1: {
                // Removes this key's entry only when the holder's source is no longer enabled;
                // enabled entries stay. If this runs inside the same map's forEach,
                // ConcurrentHashMap allows the removal without ConcurrentModificationException.
                ConcurrentHashMap map = (ConcurrentHashMap) target;
                SortedEntryMap key = (SortedEntryMap) arg0;
                CounterHolder2 holder = (CounterHolder2) arg1;
                holder.getClass();
                if (!holder.source.enabled) {
                    map.remove(key);
                }
                break;
            }
            case 2:
                ((LogRecordBuilder2) target).putAttribute((AttributeKey) arg0, arg1);
                break;
            case 3:
                ((GeoWriter) target).putProperty((String) arg0, (String) arg1);
                break;
            // Stores a fresh ArrayList copy of the list, so later changes to the caller's list do
            // not reach the map.
            case 4:
                ((Map) target).put(arg0, new ArrayList((List) arg1));
                break;
            case 5:
                ((AttributeWriter) target).putAttribute((AttributeKey) arg0, arg1);
                break;
            case 6:
                ((PairHandler) target).invoke(arg0, arg1);
                break;
            // Kinds 6, 7 and 8 act the same way: each forwards both arguments to the PairHandler.
            case 7:
                ((PairHandler) target).invoke(arg0, arg1);
                break;
            case 8:
                ((PairHandler) target).invoke(arg0, arg1);
                break;
            case 9: {
                String key = (String) arg0;
                List values = (List) arg1;
                Request.Builder builder = (Request.Builder) target;
                // Each value becomes a separate dispatch with the same key. A key with three
                // values gives three dispatches, and an empty list gives none.
                values.forEach(new DispatchConsumer(1, builder, key));
                break;
            }
            case 10:
                ((LogRecordBuilder) target).putAttribute((AttributeKey) arg0, arg1);
                break;
            case 11:
                ((LimitedAttributes) target).putAttribute((AttributeKey) arg0, arg1);
                break;
            case 12: {
                // Creates a LimitedAttributes with 128 lazily, on the first pair, and stores it
                // back in the target's x field so later pairs share it.
                io.opentelemetry.sdk.trace.b b = (io.opentelemetry.sdk.trace.b) target;
                AttributeKey attributeKey = (AttributeKey) arg0;
                LimitedAttributes attributes = b.x;
                if (attributes == null) {
                    // Throws NullPointerException if the target's n field is null, before any
                    // container is created.
                    b.n.getClass();
                    attributes = new LimitedAttributes(128L);
                    b.x = attributes;
                }
                attributes.putAttribute(attributeKey, arg1);
                break;
            }
            case 13:
                ((Span2) target).setAttribute((AttributeKey) arg0, arg1);
                break;
            default: {
                String str0 = (String) arg0;
                String str1 = (String) arg1;
                Transformer transformer = (Transformer) target;
                // setOutputProperty throws IllegalArgumentException for a property it does not
                // support. That exception is swallowed, so one unsupported pair does not abort the
                // caller.
                try {
                    transformer.setOutputProperty(str0, str1);
                } catch (IllegalArgumentException ignored) {
                }
                break;
            }
        }
    }
}
