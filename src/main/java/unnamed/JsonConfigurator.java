/*
 * Supplies one fixed configuration for a kotlinx.serialization JsonBuilder as a Kotlin function
 * object. invoke calls StringBuilders.configure with the flags true, true, false, true and then
 * switches the builder to lenient mode. Every id, 0 through 27 and anything that reaches default,
 * runs that same pair of calls, so instances differ only in the stored id. The whole effect is the
 * mutation of the builder passed in; the Unit returned carries nothing, so the caller must go on
 * using that same builder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

/**
 * Implements Function1 so an instance can be passed where a Kotlin function taking a JsonBuilder
 * and returning Unit is expected. Its only state is the final id.
 */
public final class JsonConfigurator implements Function1<JsonBuilder, Unit> {
    // selects which lambda body invoke runs
    public final int id;

    /**
     * No range check is made. Negative ids and ids above 27 are stored as given and land in the
     * default branch, which behaves exactly like the numbered ones.
     */
    public JsonConfigurator(int i) {
        this.id = i;
    }

    // the flag is ignored; this always builds the first variant
    public JsonConfigurator(boolean marker) {
        this(0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(JsonBuilder p) {
        switch (this.id) {
            case 0:
                JsonBuilder builder = (JsonBuilder) p;
                // configure runs first in every branch with identical arguments, so editing the
                // flags in one case alone would make that id's configuration differ from all the
                // others.
                StringBuilders.configure(builder, true, true, false, true);
                // setLenient is called after configure, so lenient ends up true whatever configure
                // did to that setting. Lenient mode lets decoding accept input that strict JSON
                // rejects, such as unquoted strings.
                builder.setLenient(true);
                return Unit.INSTANCE;
            case 1:
                JsonBuilder builder2 = (JsonBuilder) p;
                StringBuilders.configure(builder2, true, true, false, true);
                builder2.setLenient(true);
                return Unit.INSTANCE;
            case 2:
                JsonBuilder builder3 = (JsonBuilder) p;
                StringBuilders.configure(builder3, true, true, false, true);
                builder3.setLenient(true);
                return Unit.INSTANCE;
            case 3:
                JsonBuilder builder4 = (JsonBuilder) p;
                StringBuilders.configure(builder4, true, true, false, true);
                builder4.setLenient(true);
                return Unit.INSTANCE;
            case 4:
                JsonBuilder builder5 = (JsonBuilder) p;
                StringBuilders.configure(builder5, true, true, false, true);
                builder5.setLenient(true);
                return Unit.INSTANCE;
            case 5:
                JsonBuilder builder6 = (JsonBuilder) p;
                StringBuilders.configure(builder6, true, true, false, true);
                builder6.setLenient(true);
                return Unit.INSTANCE;
            case 6:
                JsonBuilder builder7 = (JsonBuilder) p;
                StringBuilders.configure(builder7, true, true, false, true);
                builder7.setLenient(true);
                return Unit.INSTANCE;
            case 7:
                JsonBuilder builder8 = (JsonBuilder) p;
                StringBuilders.configure(builder8, true, true, false, true);
                builder8.setLenient(true);
                return Unit.INSTANCE;
            case 8:
                JsonBuilder builder9 = (JsonBuilder) p;
                StringBuilders.configure(builder9, true, true, false, true);
                builder9.setLenient(true);
                return Unit.INSTANCE;
            case 9:
                JsonBuilder builder10 = (JsonBuilder) p;
                StringBuilders.configure(builder10, true, true, false, true);
                builder10.setLenient(true);
                return Unit.INSTANCE;
            case 10:
                JsonBuilder builder11 = (JsonBuilder) p;
                StringBuilders.configure(builder11, true, true, false, true);
                builder11.setLenient(true);
                return Unit.INSTANCE;
            case 11:
                JsonBuilder builder12 = (JsonBuilder) p;
                StringBuilders.configure(builder12, true, true, false, true);
                builder12.setLenient(true);
                return Unit.INSTANCE;
            case 12:
                JsonBuilder builder13 = (JsonBuilder) p;
                StringBuilders.configure(builder13, true, true, false, true);
                builder13.setLenient(true);
                return Unit.INSTANCE;
            case 13:
                JsonBuilder builder14 = (JsonBuilder) p;
                StringBuilders.configure(builder14, true, true, false, true);
                builder14.setLenient(true);
                return Unit.INSTANCE;
            case 14:
                JsonBuilder builder15 = (JsonBuilder) p;
                StringBuilders.configure(builder15, true, true, false, true);
                builder15.setLenient(true);
                return Unit.INSTANCE;
            case 15:
                JsonBuilder builder16 = (JsonBuilder) p;
                StringBuilders.configure(builder16, true, true, false, true);
                builder16.setLenient(true);
                return Unit.INSTANCE;
            case 16:
                JsonBuilder builder17 = (JsonBuilder) p;
                StringBuilders.configure(builder17, true, true, false, true);
                builder17.setLenient(true);
                return Unit.INSTANCE;
            case 17:
                JsonBuilder builder18 = (JsonBuilder) p;
                StringBuilders.configure(builder18, true, true, false, true);
                builder18.setLenient(true);
                return Unit.INSTANCE;
            case 18:
                JsonBuilder builder19 = (JsonBuilder) p;
                StringBuilders.configure(builder19, true, true, false, true);
                builder19.setLenient(true);
                return Unit.INSTANCE;
            case 19:
                JsonBuilder builder20 = (JsonBuilder) p;
                StringBuilders.configure(builder20, true, true, false, true);
                builder20.setLenient(true);
                return Unit.INSTANCE;
            case 20:
                JsonBuilder builder21 = (JsonBuilder) p;
                StringBuilders.configure(builder21, true, true, false, true);
                builder21.setLenient(true);
                return Unit.INSTANCE;
            case 21:
                JsonBuilder builder22 = (JsonBuilder) p;
                StringBuilders.configure(builder22, true, true, false, true);
                builder22.setLenient(true);
                return Unit.INSTANCE;
            case 22:
                JsonBuilder builder23 = (JsonBuilder) p;
                StringBuilders.configure(builder23, true, true, false, true);
                builder23.setLenient(true);
                return Unit.INSTANCE;
            case 23:
                JsonBuilder builder24 = (JsonBuilder) p;
                StringBuilders.configure(builder24, true, true, false, true);
                builder24.setLenient(true);
                return Unit.INSTANCE;
            case 24:
                JsonBuilder builder25 = (JsonBuilder) p;
                StringBuilders.configure(builder25, true, true, false, true);
                builder25.setLenient(true);
                return Unit.INSTANCE;
            case 25:
                JsonBuilder builder26 = (JsonBuilder) p;
                StringBuilders.configure(builder26, true, true, false, true);
                builder26.setLenient(true);
                return Unit.INSTANCE;
            case 26:
                JsonBuilder builder27 = (JsonBuilder) p;
                StringBuilders.configure(builder27, true, true, false, true);
                builder27.setLenient(true);
                return Unit.INSTANCE;
            case 27:
                JsonBuilder builder28 = (JsonBuilder) p;
                StringBuilders.configure(builder28, true, true, false, true);
                builder28.setLenient(true);
                return Unit.INSTANCE;
            // Catches every id not listed above, for example 28 or -1, with the same two calls, so
            // no id value makes invoke fail.
            default:
                JsonBuilder builder29 = (JsonBuilder) p;
                StringBuilders.configure(builder29, true, true, false, true);
                builder29.setLenient(true);
                return Unit.INSTANCE;
        }
    }
}
