/*
 * A no-argument function whose result depends on the kind chosen at construction, so one class
 * serves many lazy or default-value call sites. Two kinds look up SQLite methods through
 * reflection and return null when the lookup fails. One kind always throws. Every other kind
 * returns a serializer, a fixed message string, Unit, or the result of a library helper. Each
 * invoke recomputes its result; nothing is cached in this class.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.stripe.android.uicore.address.FieldType;
import com.stripe.android.uicore.address.NameType;
import com.stripe.android.uicore.elements.FormFieldId;
import com.stripe.android.uicore.elements.ParameterDestination;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.cache.HttpCacheEntryKt;
import io.ktor.client.plugins.cache.storage.HttpCacheStorage;
import io.ktor.client.request.forms.FormDslKt;
import io.ktor.client.utils.HeadersUtilsKt;
import io.ktor.http.FileContentTypeKt;
import io.ktor.http.HttpHeaderValueParserKt;
import io.ktor.util.date.GMTDate;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.StringSerializer;

public final class FallbackSupplier implements Function0 {
    /**
     * Selects the branch in invoke; any value not matched by a case, including negatives, uses the
     * default branch.
     */
    public final int kind;

    public FallbackSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Method method = null;
        switch (this.kind) {
            case 0:
                return NameType.Companion.serializer();
            case 1:
                // The serial names pair with FieldType.values() position by position, so both must
                // list the same eight entries in the same order; every per-entry annotation slot
                // is null.
                return EnumsKt.createAnnotatedEnumSerializer("com.stripe.android.uicore.address.FieldType", FieldType.values(), new String[]{"addressLine1", "addressLine2", "locality", "dependentLocality", "postalCode", "sortingCode", "administrativeArea", "name"}, new Annotation[][]{null, null, null, null, null, null, null, null}, null);
            case 2:
                return FileContentTypeKt.b();
            case 3:
                return FileContentTypeKt.a();
            case 4:
                return "No batch file available";
            case 5:
                return "Can't write data - too big.";
            case 6:
                return FormDslKt.b();
            case 7:
                return FormDslKt.g();
            case 8:
                return FormDslKt.h();
            case 9:
                return FormDslKt.f();
            case 10:
                return FormDslKt.c();
            case 11:
                FormFieldIdSerializerHolder formFieldIdSerializerHolder = FormFieldId.Companion;
                // Returns a polymorphic serializer over ParameterDestination with an empty
                // annotations array.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(ParameterDestination.class), new Annotation[0]);
            case 12:
                try {
                    // Looks up the no-argument getThreadSession method on SQLiteDatabase and makes
                    // it accessible; if either step throws, the result is null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                    return method;
                } catch (Throwable ignored) {
                    return method;
                }
            case 13:
                try {
                    // Takes the Method held by SqliteConnection.methodLazy and searches its return
                    // type for beginTransaction(int, SQLiteTransactionListener, int,
                    // CancellationSignal); a null method, a null return type or any throwable
                    // leaves the result null.
                    String[] names = SqliteConnection.names;
                    Method value = (Method) SqliteConnection.methodLazy.getValue();
                    if (value != null) {
                        Class<?> returnType = value.getReturnType();
                        if (returnType != null) {
                            method = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                } catch (Throwable ignored) {
                }
                return method;
            case 14:
                return GMTDate.b();
            case 15:
                return GMTDate.a();
            case 16:
                // Cases 16, 20 and 21 all build list serializers and differ only in the element
                // serializer.
                return new ArrayListSerializer(GifItemSerializer.INSTANCE);
            case 17:
                return Unit.INSTANCE;
            case 18:
                return "Unable to gzip request body";
            case 19:
                return HeadersUtilsKt.a();
            case 20:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 21:
                return new ArrayListSerializer(ElementSerializerHolder.INSTANCE);
            case 22:
                return Unit.INSTANCE;
            case 23:
                // This kind never returns a value; invoking it always throws
                // IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 24:
                return Unit.INSTANCE;
            case 25:
                return HttpCacheEntryKt.a();
            case 26:
                return HttpCacheStorage.a();
            case 27:
                return HttpClientConfig.f();
            case 28:
                return HttpHeaderValueParserKt.b();
            default:
                return HttpHeaderValueParserKt.a();
        }
    }
}
