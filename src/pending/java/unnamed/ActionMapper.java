/*
 * Maps one argument to a result chosen by the kind fixed at construction. The results include
 * fixed labels, small conversions such as halving a float, percent-encoding text or building
 * bullet text, lookups on holder objects, and calls into auth helpers. Kinds 21 and 22 change the
 * object passed in rather than building a result.
 */
package unnamed;

import android.net.Uri;

import com.telmelia.navigation.GlobalSearchEntityType;

import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.auth.AuthKt;
import io.ktor.client.plugins.auth.providers.BasicAuthProvider;
import io.ktor.client.request.HttpRequestBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionMapper implements Function1 {
    public final int kind;
    public ActionMapper(int kind) { this.kind = kind; }

    @Override
    public final Object invoke(Object value) {
        // Each case casts value to the type it expects, so a wrong type throws ClassCastException.
        // Any kind outside 0 to 28 reaches the default branch.
        switch (this.kind) {
            // Kinds 0 to 3 and 26 reject null, then return a fixed name whatever the argument.
            case 0:
                value.getClass();
                return "OpenAlert";
            case 1:
                value.getClass();
                return "Refresh";
            case 2:
                value.getClass();
                return "RetryFailedRequests";
            case 3:
                value.getClass();
                return "ShowUserProfile";
            case 4: {
                DebugValue debugValue = (DebugValue) value;
                debugValue.getClass();
                return debugValue.toString();
            }
            // 3.0f gives 1.5f; a null Float throws NullPointerException on unboxing.
            case 5:
                return (Float) value / 2.0f;
            case 6:
                return Boolean.TRUE;
            case 7: {
                PointerTypeFormatter formatter = (PointerTypeFormatter) value;
                return Boolean.TRUE;
            }
            // Checks that the Integer is non-null, then returns NaN whatever its value.
            case 8:
                ((Integer) value).getClass();
                return Float.NaN;
            // Unboxing makes a null Long throw; otherwise the value is dropped and Unit returned.
            case 9:
                ((Long) value).longValue();
                return Unit.INSTANCE;
            case 10: {
                String text = (String) value;
                text.getClass();
                return text;
            }
            case 11: {
                ArgsHolder2 argsHolder = (ArgsHolder2) value;
                argsHolder.getClass();
                return argsHolder.execute();
            }
            // Kinds 12, 13 and 18 only cast value and return Unit, so their one effect is the type
            // check.
            case 12: {
                HasRootView rootViewHolder = (HasRootView) value;
                return Unit.INSTANCE;
            }
            case 13: {
                HasRootView rootViewHolder = (HasRootView) value;
                return Unit.INSTANCE;
            }
            case 14: {
                ActorHolder actorHolder = (ActorHolder) value;
                actorHolder.getClass();
                return ((KeyedSource) actorHolder.state.handle).getKey();
            }
            // True for any value except a ParagraphStyle. A null value makes instanceof false, so
            // null also yields true.
            case 15:
                return !((FieldSource) value instanceof ParagraphStyle);
            case 16: {
                Throwable th = (Throwable) value;
                th.getClass();
                return AvatarFields.fromThrowable(th);
            }
            case 17:
                return ((BulletItem) value).text;
            case 18: {
                SemanticsNode node = (SemanticsNode) value;
                return Unit.INSTANCE;
            }
            // Percent-encodes the text for use inside a URI, so "a b" becomes "a%20b".
            case 19: {
                String text = (String) value;
                text.getClass();
                String encoded = Uri.encode(text);
                encoded.getClass();
                return encoded;
            }
            case 20: {
                GlobalSearchEntityType type = (GlobalSearchEntityType) value;
                type.getClass();
                return type.name();
            }
            // Mutates the caller's properties object by adding app_rating set to positive; kind 22
            // puts negative under the same key.
            case 21: {
                EventProperties properties = (EventProperties) value;
                properties.getClass();
                properties.put("app_rating", "positive");
                return Unit.INSTANCE;
            }
            case 22: {
                EventProperties properties = (EventProperties) value;
                properties.getClass();
                properties.put("app_rating", "negative");
                return Unit.INSTANCE;
            }
            // Boxes the length, so "abc" gives 3.
            case 23:
                return Integer.valueOf(((CharSequence) value).length());
            // Prefixes a dash and a space, so "milk" becomes "- milk"; a null text makes concat
            // throw.
            case 24: {
                BulletItem bulletItem = (BulletItem) value;
                bulletItem.getClass();
                return "- ".concat(bulletItem.text);
            }
            // Returns the argument unchanged after checking that it is a LoadState.
            case 25:
                return (LoadState) value;
            case 26:
                value.getClass();
                return "AttachmentViewerScreen";
            case 27:
                return AuthKt.a((ClientPluginBuilder) value);
            case 28:
                return BasicAuthProvider.b((HttpRequestBuilder) value);
            default:
                return BasicAuthProvider.c((HttpRequestBuilder) value);
        }
    }
}
