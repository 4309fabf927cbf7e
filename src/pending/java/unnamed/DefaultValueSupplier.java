/*
 * A supplier whose kind, fixed at construction, selects the value that get returns. Some kinds
 * return shared instances or empty constants, and others build a new object on every call. Kinds 7
 * to 9 depend on the current thread's random generator or on the clock, so repeated calls can
 * differ.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Supplier;
import java.util.stream.Stream;

public final class DefaultValueSupplier implements Supplier {
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Kinds 13 and 15 both build a RecordCollector, and kinds 16 and 18 both build a
        // WeightedAccumulator, so each pair returns objects of the same type.
        switch (this.kind) {
            case 0:
                return Stream.empty();
            case 1:
                return Collections.emptyMap();
            case 2:
                return DefaultsRegistry.getInstance().getDefault();
            case 3:
                return new IdentityHashMap();
            case 4:
                return new ArrayList();
            case 5:
                return AttributeList.EMPTY;
            case 6:
                return new ValueHolder();
            case 7:
                return ThreadLocalRandom.current();
            case 8:
                // A random factor from 0.8 inclusive up to 1.2 exclusive, such as 0.93. Each call
                // draws a new one.
                return Double.valueOf(ThreadLocalRandom.current().nextDouble(0.8d, 1.2d));
            case 9:
                return Instant.now();
            case 10:
                return LogLimitsDefault.INSTANCE;
            case 11:
                return SharedDefault.INSTANCE;
            case 12:
                return SpanLimitsDefault.INSTANCE;
            case 13:
                return new RecordCollector();
            case 14:
                return new RecordConsumer();
            case 15:
                return new RecordCollector();
            case 16:
                return new WeightedAccumulator();
            case 17:
                return new SizeAccumulator();
            case 18:
                return new WeightedAccumulator();
            case 19:
                return new GroupingCollector();
            default:
                return new NullPointerException();
        }
    }
}
