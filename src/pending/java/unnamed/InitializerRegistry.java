/*
 * Collects one initializer per Kotlin class key and turns them into a HiltViewModelFactory.
 * register refuses a class that is already present. build copies the current initializers, in the
 * map's iteration order, into an array for the factory.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class InitializerRegistry {
    public final LinkedHashMap initializers;

    /**
     * Argument 1 makes the map access-ordered, so get and put move an entry to the end; any other
     * value keeps insertion order.
     */
    public InitializerRegistry(int i) {
        switch (i) {
            case 1:
                this.initializers = new LinkedHashMap(0, 0.75f, true);
                return;
            default:
                this.initializers = new LinkedHashMap();
                return;
        }
    }

    public void register(KClass kClass, Function1 function1) {
        kClass.getClass();
        function1.getClass();
        LinkedHashMap linkedHashMap = this.initializers;
        // A second registration for the same class takes the error path, with a message carrying
        // the class's qualified name, and the first entry stays.
        if (!linkedHashMap.containsKey(kClass)) {
            linkedHashMap.put(kClass, new Initializer(kClass, function1));
            return;
        }
        Preconditions6.throwIllegalArgument(StringBuilders2.buildString("A `initializer` with the same `clazz` has already been added: ", kClass.getQualifiedName(), "."));
    }

    public HiltViewModelFactory build() {
        Collection values = this.initializers.values();
        values.getClass();
        // Array order follows the map's iteration order, which depends on the constructor
        // argument.
        Initializer[] array = (Initializer[]) values.toArray(new Initializer[0]);
        return new HiltViewModelFactory((Initializer[]) Arrays.copyOf(array, array.length), 2);
    }
}
