/*
 * Creates view-model objects by class. Both overloads taking extras end in forClass, which ignores
 * extras and hands the Java class to AppUiUtils.newInstanceOf; the Kotlin overload converts its
 * KClass first.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class TypeResolver implements ViewModelFactory {
    public static TypeResolver instance;

    @Override
    public CloseableHolder forJavaClass(Class modelClass, ViewModelExtras extras) {
        return this.forClass(modelClass);
    }

    @Override
    public CloseableHolder forClass(Class modelClass) {
        return AppUiUtils.newInstanceOf(modelClass);
    }

    @Override
    public final CloseableHolder forKotlinClass(KClass modelClass, ViewModelExtras extras) {
        return this.forJavaClass(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }
}
