/*
 * Function1 whose fixed mode picks one of two actions on each invoke. Modes 0 to 14, 16 to 28, and
 * any value outside 0 to 28 all treat the argument as a kotlinx JsonBuilder. They call
 * StringBuilders.configureJson with the flags (true, true, false, true), turn on lenient parsing
 * and return Unit. Mode 15 treats the argument as a ServiceContext and returns a flow that emits
 * one fixed ContactsFilterState. A caller passing the wrong argument type for the chosen mode gets
 * a ClassCastException from the cast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.JsonBuilder;

public final class JsonBuilderAction implements Function1 {
    /**
     * Set once in the constructor. Every invoke on the same instance takes the same branch.
     */
    public final int mode;

    public JsonBuilderAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object jsonBuilder1) {
        switch(this.mode) {
            case 0: {
                JsonBuilder $this$Json = (JsonBuilder)jsonBuilder1;
                // setLenient(true) runs after configureJson, so lenient mode ends up on whatever
                // configureJson set.
                StringBuilders.configureJson($this$Json, true, true, false, true);
                $this$Json.setLenient(true);
                return Unit.INSTANCE;
            }
            case 1: {
                JsonBuilder $this$Json2 = (JsonBuilder)jsonBuilder1;
                StringBuilders.configureJson($this$Json2, true, true, false, true);
                $this$Json2.setLenient(true);
                return Unit.INSTANCE;
            }
            case 2: {
                JsonBuilder $this$Json3 = (JsonBuilder)jsonBuilder1;
                StringBuilders.configureJson($this$Json3, true, true, false, true);
                $this$Json3.setLenient(true);
                return Unit.INSTANCE;
            }
            case 3: {
                JsonBuilder $this$Json4 = (JsonBuilder)jsonBuilder1;
                StringBuilders.configureJson($this$Json4, true, true, false, true);
                $this$Json4.setLenient(true);
                return Unit.INSTANCE;
            }
            case 4: {
                JsonBuilder $this$Json5 = (JsonBuilder)jsonBuilder1;
                StringBuilders.configureJson($this$Json5, true, true, false, true);
                $this$Json5.setLenient(true);
                return Unit.INSTANCE;
            }
            case 5: {
                JsonBuilder $this$Json6 = (JsonBuilder)jsonBuilder1;
                StringBuilders.configureJson($this$Json6, true, true, false, true);
                $this$Json6.setLenient(true);
                return Unit.INSTANCE;
            }
            case 6: {
                JsonBuilder $this$Json7 = (JsonBuilder)jsonBuilder1;
                StringBuilders.configureJson($this$Json7, true, true, false, true);
                $this$Json7.setLenient(true);
                return Unit.INSTANCE;
            }
            case 7: {
                JsonBuilder $this$Json8 = (JsonBuilder)jsonBuilder1;
                StringBuilders.configureJson($this$Json8, true, true, false, true);
                $this$Json8.setLenient(true);
                return Unit.INSTANCE;
            }
            case 8: {
                JsonBuilder $this$Json9 = (JsonBuilder)jsonBuilder1;
                StringBuilders.configureJson($this$Json9, true, true, false, true);
                $this$Json9.setLenient(true);
                return Unit.INSTANCE;
            }
            case 9: {
                JsonBuilder $this$Json10 = (JsonBuilder)jsonBuilder1;
                StringBuilders.configureJson($this$Json10, true, true, false, true);
                $this$Json10.setLenient(true);
                return Unit.INSTANCE;
            }
            case 10: {
                JsonBuilder $this$Json11 = (JsonBuilder)jsonBuilder1;
                StringBuilders.configureJson($this$Json11, true, true, false, true);
                $this$Json11.setLenient(true);
                return Unit.INSTANCE;
            }
            case 11: {
                JsonBuilder $this$Json12 = (JsonBuilder)jsonBuilder1;
                StringBuilders.configureJson($this$Json12, true, true, false, true);
                $this$Json12.setLenient(true);
                return Unit.INSTANCE;
            }
            case 12: {
                JsonBuilder $this$Json13 = (JsonBuilder)jsonBuilder1;
                StringBuilders.configureJson($this$Json13, true, true, false, true);
                $this$Json13.setLenient(true);
                return Unit.INSTANCE;
            }
            case 13: {
                JsonBuilder $this$Json14 = (JsonBuilder)jsonBuilder1;
                StringBuilders.configureJson($this$Json14, true, true, false, true);
                $this$Json14.setLenient(true);
                return Unit.INSTANCE;
            }
            case 14: {
                JsonBuilder $this$Json15 = (JsonBuilder)jsonBuilder1;
                StringBuilders.configureJson($this$Json15, true, true, false, true);
                $this$Json15.setLenient(true);
                return Unit.INSTANCE;
            }
            case 15: {
                // The result does not depend on the argument, so every call builds an equal state.
                ServiceContext $this$serviceFactory = (ServiceContext)jsonBuilder1;
                // Companies get one option, creators two and audiences one, and the third list is
                // empty. Each list is wrapped with CoroutineLauncher.toReadOnlyList before it goes
                // into the state.
                ReadOnlyList companies = CoroutineLauncher.toReadOnlyList(CollectionsKt.listOf(new FilterOption("Company 1")));
                ReadOnlyList creators = CoroutineLauncher.toReadOnlyList(CollectionsKt.listOf(new FilterOption[] {new FilterOption("Creator 1"), new FilterOption("Creator 2")}));
                ReadOnlyList emptyOptions = CoroutineLauncher.toReadOnlyList(CollectionsKt.emptyList());
                ReadOnlyList audiences = CoroutineLauncher.toReadOnlyList(CollectionsKt.listOf(new FilterOption("Everyone")));
                // flowOf emits this single state to each collector and then completes.
                return FlowKt.flowOf(new ContactsFilterState(companies, creators, emptyOptions, audiences));
            }
            case 16: {
                JsonBuilder $this$Json16 = (JsonBuilder)jsonBuilder1;
                StringBuilders.configureJson($this$Json16, true, true, false, true);
                $this$Json16.setLenient(true);
                return Unit.INSTANCE;
            }
            case 17: {
                JsonBuilder $this$Json17 = (JsonBuilder)jsonBuilder1;
                StringBuilders.configureJson($this$Json17, true, true, false, true);
                $this$Json17.setLenient(true);
                return Unit.INSTANCE;
            }
            case 18: {
                JsonBuilder $this$Json18 = (JsonBuilder)jsonBuilder1;
                StringBuilders.configureJson($this$Json18, true, true, false, true);
                $this$Json18.setLenient(true);
                return Unit.INSTANCE;
            }
            case 19: {
                JsonBuilder $this$Json19 = (JsonBuilder)jsonBuilder1;
                StringBuilders.configureJson($this$Json19, true, true, false, true);
                $this$Json19.setLenient(true);
                return Unit.INSTANCE;
            }
            case 20: {
                JsonBuilder $this$Json20 = (JsonBuilder)jsonBuilder1;
                StringBuilders.configureJson($this$Json20, true, true, false, true);
                $this$Json20.setLenient(true);
                return Unit.INSTANCE;
            }
            case 21: {
                JsonBuilder $this$Json21 = (JsonBuilder)jsonBuilder1;
                StringBuilders.configureJson($this$Json21, true, true, false, true);
                $this$Json21.setLenient(true);
                return Unit.INSTANCE;
            }
            case 22: {
                JsonBuilder $this$Json22 = (JsonBuilder)jsonBuilder1;
                StringBuilders.configureJson($this$Json22, true, true, false, true);
                $this$Json22.setLenient(true);
                return Unit.INSTANCE;
            }
            case 23: {
                JsonBuilder $this$Json23 = (JsonBuilder)jsonBuilder1;
                StringBuilders.configureJson($this$Json23, true, true, false, true);
                $this$Json23.setLenient(true);
                return Unit.INSTANCE;
            }
            case 24: {
                JsonBuilder $this$Json24 = (JsonBuilder)jsonBuilder1;
                StringBuilders.configureJson($this$Json24, true, true, false, true);
                $this$Json24.setLenient(true);
                return Unit.INSTANCE;
            }
            case 25: {
                JsonBuilder $this$Json25 = (JsonBuilder)jsonBuilder1;
                StringBuilders.configureJson($this$Json25, true, true, false, true);
                $this$Json25.setLenient(true);
                return Unit.INSTANCE;
            }
            case 26: {
                JsonBuilder $this$Json26 = (JsonBuilder)jsonBuilder1;
                StringBuilders.configureJson($this$Json26, true, true, false, true);
                $this$Json26.setLenient(true);
                return Unit.INSTANCE;
            }
            case 27: {
                JsonBuilder $this$Json27 = (JsonBuilder)jsonBuilder1;
                StringBuilders.configureJson($this$Json27, true, true, false, true);
                $this$Json27.setLenient(true);
                return Unit.INSTANCE;
            }
            case 28: {
                JsonBuilder $this$Json28 = (JsonBuilder)jsonBuilder1;
                StringBuilders.configureJson($this$Json28, true, true, false, true);
                $this$Json28.setLenient(true);
                return Unit.INSTANCE;
            }
        }

        // Reached for any mode outside 0 to 28, such as -1 or 29, so an unexpected mode still
        // configures the builder instead of failing.
        JsonBuilder $this$Json29 = (JsonBuilder)jsonBuilder1;
        StringBuilders.configureJson($this$Json29, true, true, false, true);
        $this$Json29.setLenient(true);
        return Unit.INSTANCE;
    }
}
