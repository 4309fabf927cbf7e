/*
 * Caches one result. The first call whose value is still the typeAdapterFour sentinel runs
 * initializer with that call's input. Later calls return the cached value whatever their input.
 */
package unnamed

public class LazyInitFunction
(
    public val initializer: LambdaDispatcher2
) : Function1<Any?, Any?>
{
    @Volatile public var value: kotlin.Any? = typeAdapterFour
    @Synchronized override public fun invoke(input: Any?): Any? = value.let { v ->
        if (v == typeAdapterFour) {
            val typedValue = initializer.invoke(input)
            value = typedValue
            typedValue
        } else v
    }
}
