/*
 * Static helpers for building Ktor requests and statements, for mixing a value into a running
 * hash, for rounding a scaled float, for filling lists and maps, and for joining a prefix, a value
 * and a suffix into a String or a StringBuilder. The methods keep no state of their own and work
 * only on their arguments. A few of them only forward to a sibling method that does the same work
 * under another name.
 */
package unnamed;

import io.ktor.client.HttpClient;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpStatement;
import io.ktor.http.HttpMethod;
import io.ktor.util.reflect.TypeInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.UInt;
import kotlin.ULong;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.sequences.Sequence;
import kotlin.time.Instant;

public abstract class TextHelpers {

    /**
     * Pairs the given string, not the entry's key, with the entry's value, and appends that pair
     * to the list.
     */
    public static void addEntryValue(Map.Entry entry, String str, ArrayList arrayList) {
        arrayList.add(TuplesKt.to(str, entry.getValue()));
    }

    /**
     * Wraps the class and the type in a TypeInfo, so the builder records both the body's class and
     * its full generic type.
     */
    public static void setBodyType(KClass kClass, KType kType, HttpRequestBuilder httpRequestBuilder) {
        httpRequestBuilder.setBodyType(new TypeInfo(kClass, kType));
    }

    /** [setBodyType] under the name the request builders call. */
    public static void setTypedBody(KClass kClass, KType kType, HttpRequestBuilder httpRequestBuilder) {
        setBodyType(kClass, kType, httpRequestBuilder);
    }

    /**
     * Float division, then scaling, then rounding: (3, 4, 10) gives 0.75 * 10 = 7.5, which rounds
     * to 8. A zero divisor yields NaN or infinity, which Math.round turns into 0 or an int bound.
     */
    public static int roundScaled(float f, float f2, float f3) {
        return Math.round((f / f2) * f3);
    }

    /**
     * One hash step, (hash of j + i) * i2: (1, 5L, 31) gives (5 + 1) * 31 = 186. Overflow wraps
     * silently, as in any int hash.
     */
    public static int hashWithLong(int i, long j, int i2) {
        return (Long.hashCode(j) + i) * i2;
    }

    /** The same step for a float: (hash + acc) * multiplier. */
    public static int hashFloat(float f, int i, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }

    /**
     * The same step using the Instant's own hashCode, so equal instants give equal results.
     */
    public static int hashWithInstant(Instant instant, int i, int i2) {
        return (instant.hashCode() + i) * i2;
    }

    /**
     * Sets the method on the first builder, then wraps the second builder and the client in a new
     * HttpStatement; nothing is sent until the statement is executed.
     */
    public static HttpStatement newStatement(HttpRequestBuilder httpRequestBuilder, HttpMethod httpMethod, HttpRequestBuilder httpRequestBuilder2, HttpClient httpClient) {
        httpRequestBuilder.setMethod(httpMethod);
        return new HttpStatement(httpRequestBuilder2, httpClient);
    }

    /**
     * Only builds the exception and returns it without a message; the caller has to throw it.
     */
    public static ClassCastException classCastException(Object obj) {
        return new ClassCastException();
    }

    public static ClassCastException newClassCastException(Object obj) {
        return classCastException(obj);
    }

    /**
     * The value sits between prefix and suffix: (5, "id=", ";") gives "id=5;".
     */
    public static String concatLong(long j, String str, String str2) {
        return new StringBuilder(str).append(j).append(str2).toString();
    }

    public static String concatObject(Object obj, String str, String str2) {
        return new StringBuilder(str).append(obj).append(str2).toString();
    }

    /**
     * Appends str, str2, str3, the flag and then str4, so the boolean lands between the third and
     * fourth strings: ("a", "b", "c", "d", true) gives "abctrued".
     */
    public static String concatWithFlag(String str, String str2, String str3, String str4, boolean z) {
        return new StringBuilder(str).append(str2).append(str3).append(z).append(str4).toString();
    }

    public static String concatWithBoolean(String str, String str2, String str3, String str4, boolean z) {
        return concatWithFlag(str, str2, str3, str4, z);
    }

    /**
     * The list is appended through its toString, so a list of 1 and 2 between "(" and ")" gives
     * "([1, 2])".
     */
    public static String concatList(String str, String str2, List list) {
        return new StringBuilder(str).append(list).append(str2).toString();
    }

    public static String concatBoolean(String str, String str2, boolean z) {
        return new StringBuilder(str).append(z).append(str2).toString();
    }

    /**
     * Appends to the caller's builder, which keeps the added text, and returns the whole builder
     * contents; the function contributes its toString.
     */
    public static String appendFunction(StringBuilder sb, Function1 function1, String str) {
        sb.append(function1);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a String, so callers can keep appending.
     */
    public static StringBuilder builderWithInt(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    public static StringBuilder builderWithLong(long j, String str, String str2) {
        return new StringBuilder(str).append(j).append(str2);
    }

    public static StringBuilder builderWithList(String str, String str2, String str3, String str4, List list) {
        return new StringBuilder(str).append(str2).append(str3).append(list).append(str4);
    }

    /**
     * Order is str, z, str2, z2, str3: ("a", "b", "c", true, false) gives "atruebfalsec".
     */
    public static StringBuilder builderWithFlags(String str, String str2, String str3, boolean z, boolean z2) {
        return new StringBuilder(str).append(z).append(str2).append(z2).append(str3);
    }

    public static Iterator iteratorOf(Sequence sequence, Function1 function1) {
        return sequence.iterator();
    }

    /**
     * Puts i under str and i2 under str2; if both keys are equal the second put wins and only i2
     * remains.
     */
    public static void putPair(int i, HashMap hashMap, String str, int i2, String str2) {
        hashMap.put(str, Integer.valueOf(i));
        hashMap.put(str2, Integer.valueOf(i2));
    }
}
