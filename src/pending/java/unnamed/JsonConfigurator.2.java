package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

/**
 * Every instance configures the JSON builder identically, whatever its variant. The argument must
 * be a JsonBuilder, or the cast throws ClassCastException.
 */
public final class JsonConfigurator implements Function1 {
    /**
     * Only tells instances apart. No value changes what invoke does.
     */
    public final int variant;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0 through 28 and the default branch all run the same three steps. An out-of-range
        // variant therefore behaves exactly like a listed one.
        switch (this.variant) {
            case 0: {
                JsonBuilder builder = (JsonBuilder) obj;
                // Runs before setLenient, so lenient parsing is on after invoke even if this call
                // changed that setting.
                nl1.B(builder, true, true, false, true);
                builder.setLenient(true);
                // Function1 has to return an object, so the Unit singleton stands for "no result".
                return Unit.INSTANCE;
            }
            case 1: {
                JsonBuilder builder = (JsonBuilder) obj;
                nl1.B(builder, true, true, false, true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            }
            case 2: {
                JsonBuilder builder = (JsonBuilder) obj;
                nl1.B(builder, true, true, false, true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            }
            case 3: {
                JsonBuilder builder = (JsonBuilder) obj;
                nl1.B(builder, true, true, false, true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            }
            case 4: {
                JsonBuilder builder = (JsonBuilder) obj;
                nl1.B(builder, true, true, false, true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            }
            case 5: {
                JsonBuilder builder = (JsonBuilder) obj;
                nl1.B(builder, true, true, false, true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            }
            case 6: {
                JsonBuilder builder = (JsonBuilder) obj;
                nl1.B(builder, true, true, false, true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            }
            case 7: {
                JsonBuilder builder = (JsonBuilder) obj;
                nl1.B(builder, true, true, false, true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            }
            case 8: {
                JsonBuilder builder = (JsonBuilder) obj;
                nl1.B(builder, true, true, false, true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            }
            case 9: {
                JsonBuilder builder = (JsonBuilder) obj;
                nl1.B(builder, true, true, false, true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            }
            case 10: {
                JsonBuilder builder = (JsonBuilder) obj;
                nl1.B(builder, true, true, false, true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            }
            case 11: {
                JsonBuilder builder = (JsonBuilder) obj;
                nl1.B(builder, true, true, false, true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            }
            case 12: {
                JsonBuilder builder = (JsonBuilder) obj;
                nl1.B(builder, true, true, false, true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            }
            case 13: {
                JsonBuilder builder = (JsonBuilder) obj;
                nl1.B(builder, true, true, false, true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            }
            case 14: {
                JsonBuilder builder = (JsonBuilder) obj;
                nl1.B(builder, true, true, false, true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            }
            case 15: {
                JsonBuilder builder = (JsonBuilder) obj;
                nl1.B(builder, true, true, false, true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            }
            case 16: {
                JsonBuilder builder = (JsonBuilder) obj;
                nl1.B(builder, true, true, false, true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            }
            case 17: {
                JsonBuilder builder = (JsonBuilder) obj;
                nl1.B(builder, true, true, false, true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            }
            case 18: {
                JsonBuilder builder = (JsonBuilder) obj;
                nl1.B(builder, true, true, false, true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            }
            case 19: {
                JsonBuilder builder = (JsonBuilder) obj;
                nl1.B(builder, true, true, false, true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            }
            case 20: {
                JsonBuilder builder = (JsonBuilder) obj;
                nl1.B(builder, true, true, false, true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            }
            case 21: {
                JsonBuilder builder = (JsonBuilder) obj;
                nl1.B(builder, true, true, false, true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            }
            case 22: {
                JsonBuilder builder = (JsonBuilder) obj;
                nl1.B(builder, true, true, false, true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            }
            case 23: {
                JsonBuilder builder = (JsonBuilder) obj;
                nl1.B(builder, true, true, false, true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            }
            case 24: {
                JsonBuilder builder = (JsonBuilder) obj;
                nl1.B(builder, true, true, false, true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            }
            case 25: {
                JsonBuilder builder = (JsonBuilder) obj;
                nl1.B(builder, true, true, false, true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            }
            case 26: {
                JsonBuilder builder = (JsonBuilder) obj;
                nl1.B(builder, true, true, false, true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            }
            case 27: {
                JsonBuilder builder = (JsonBuilder) obj;
                nl1.B(builder, true, true, false, true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            }
            case 28: {
                JsonBuilder builder = (JsonBuilder) obj;
                nl1.B(builder, true, true, false, true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            }
            default: {
                JsonBuilder builder = (JsonBuilder) obj;
                nl1.B(builder, true, true, false, true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Any int is accepted. Values outside 0 to 28 fall through to the default branch with the same
     * effect.
     */
    public JsonConfigurator(int i) {
        this.variant = i;
    }
}
