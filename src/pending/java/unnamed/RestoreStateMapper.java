/*
 * Rebuilds saved state from maps in one of two modes chosen by kind. Kind 0 turns a map of key to
 * list into a SavedStateBuilder and forwards restored ScopedLifecycle values to the channels it
 * holds. Any other kind turns a map with "screen", "args" and "key" into a ScreenRecord. Both
 * convert stored objects with the owner's asSaveable and call UnreachableGuard.fail when the
 * result has the wrong type.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class RestoreStateMapper implements Function1 {
    public final int kind;
    public final RegistrySaver owner;

    public RestoreStateMapper(RegistrySaver registrySaver, int i) {
        this.kind = i;
        this.owner = registrySaver;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        RegistrySaver registrySaver = this.owner;
        Object result = null;
        Map map = (Map) object;
        switch (n) {
            default: {
                map.getClass();
                Object screen = map.get("screen");
                // A missing screen, or one that asSaveable maps to null, gives a null result.
                if (screen != null) {
                    Saveable saveable = registrySaver.asSaveable(screen);
                    ViewStateMarker marker;
                    if (saveable == null) {
                        marker = null;
                    } else {
                        if (!(saveable instanceof ViewStateMarker)) {
                            // If fail returns, the mapper returns null rather than a partial
                            // record.
                            UnreachableGuard.fail("Expected ", Reflection.getOrCreateKotlinClass(ViewStateMarker.class),
                                    ", but CircuitSaver restored ",
                                    Reflection.getOrCreateKotlinClass(saveable.getClass()), ".");
                            return result;
                        }
                        marker = (ViewStateMarker) saveable;
                    }
                    if (marker != null) {
                        Object args = map.get("args");
                        // Once the screen is valid, "args" and "key" are required: null throws
                        // NullPointerException and a wrong type throws ClassCastException.
                        args.getClass();
                        Map argsMap = (Map) args;
                        Object key = map.get("key");
                        key.getClass();
                        String keyString = (String) key;
                        result = new ScreenRecord(marker, argsMap, keyString);
                    }
                }
                return result;
            }
            case 0: {
                map.getClass();
                SavedStateBuilder saveable2 = new SavedStateBuilder();
                // Each value is a list read as text, saved value and restorable flag. An entry
                // without a String first element is skipped, and a null list throws
                // NullPointerException.
                for (Map.Entry o2 : (Set<Map.Entry>) map.entrySet()) {
                    String string2 = (String) o2.getKey();
                    Object value = o2.getValue();
                    value.getClass();
                    List list = (List) value;
                    boolean restorable = false;
                    Object object2 = CollectionsKt.getOrNull(list, 0);
                    String text = object2 instanceof String ? (String) object2 : null;
                    if (text == null) {
                        continue;
                    }
                    Object saved = CollectionsKt.getOrNull(list, 1);
                    // The flag comes from a third element if there is one, otherwise from whether
                    // the second element is non-null. So ["a"] and ["a", null, false] store only
                    // the text, while ["a", x] goes on to restore x; a null or non-Boolean third
                    // element throws.
                    if (list.size() >= 3) {
                        Object flag = list.get(2);
                        flag.getClass();
                        restorable = (Boolean) flag;
                    } else if (saved != null) {
                        restorable = true;
                    }
                    if (!restorable) {
                        saveable2.put(string2, text);
                        continue;
                    }
                    // A restorable entry whose saved value is null, which only an explicit true
                    // flag allows, is skipped entirely.
                    if (saved != null) {
                        Saveable saveable = registrySaver.asSaveable(saved);
                        ScopedLifecycle lifecycle;
                        if (saveable == null) {
                            lifecycle = null;
                        } else {
                            if (!(saveable instanceof ScopedLifecycle)) {
                                UnreachableGuard.fail("Expected ", Reflection.getOrCreateKotlinClass(ScopedLifecycle.class),
                                        ", but CircuitSaver restored ",
                                        Reflection.getOrCreateKotlinClass(saveable.getClass()), ".");
                                // result is still null here, so a wrong type discards every entry
                                // built so far.
                                return result;
                            }
                            lifecycle = (ScopedLifecycle) saveable;
                        }
                        if (lifecycle == null) continue;
                        // The lookup comes after put, and the lifecycle is offered with the
                        // channel's trySend only when entries has a ChannelHolder for this key.
                        saveable2.put(string2, text);
                        ChannelHolder channelHolder = (ChannelHolder) saveable2.entries.get(string2);
                        if (channelHolder == null) continue;
                        channelHolder.channel.trySend_JP2dKIU(lifecycle);
                    }
                }
                result = saveable2;
                return result;
            }
        }
    }
}
