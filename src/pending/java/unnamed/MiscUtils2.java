/*
 * Unrelated static helpers: preparing SQL statements, joining strings, small map and set updates
 * that hand back fresh sets, closing resources, logging, URL building, reading a JSON decoder flag
 * and classifying call events as int indexes. The class has no fields, so each helper works only
 * on its arguments.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import com.google.android.exoplayer2.util.Log;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.json.internal.AbstractJsonTreeDecoder;

public abstract class MiscUtils2 {
    /**
     * The indent is written before str, and the builder's whole content, including anything
     * already in it, is prepared as one statement. The builder keeps that content afterwards.
     */
    public static SqlStatement appendThenCreate(StringBuilder sb, int i, String str, SqlDatabase sqlDriver) {
        AvatarColors.appendIndent(i, sb);
        sb.append(str);
        return sqlDriver.prepare(sb.toString());
    }

    public static String concatPair(String str, Identifier identifier, String str2, Identifier identifier2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append((Object) identifier);
        sb.append(str2);
        sb.append((Object) identifier2);
        return sb.toString();
    }

    /**
     * The put replaces any earlier definition under str. The returned set is new and empty, with
     * no tie to the map.
     */
    public static LinkedHashSet putAndNewSet(LinkedHashMap linkedHashMap, String str, Definition definition) {
        linkedHashMap.put(str, definition);
        return new LinkedHashSet();
    }

    /**
     * The returned set is a fresh empty one, not the set just added to.
     */
    public static LinkedHashSet addAndNewSet(LinkedHashSet linkedHashSet, Member3 member3) {
        linkedHashSet.add(member3);
        return new LinkedHashSet();
    }

    /**
     * original is mapped to an empty list, replacing any earlier value. The returned class is the
     * one for original2, not original.
     */
    public static KClass putEmptyAndGetKotlinClass(LinkedHashMap linkedHashMap, KClass original, Class original2) {
        linkedHashMap.put(original, CollectionsKt.emptyList());
        return Reflection.getOrCreateKotlinClass(original2);
    }

    /**
     * sqlDriver is only null-checked. str is executed on connection before str2 is executed on
     * query.
     */
    public static void checkNotNullNamed(SqlDatabase sqlDriver, SqlDatabase connection, String str, SqlDatabase query, String str2) {
        sqlDriver.getClass();
        CommonUtils.executeAndClose(connection, str);
        CommonUtils.executeAndClose(query, str2);
    }

    /**
     * A non-null argument is closed with close(). Anything thrown during cleanup is rethrown
     * unchanged through sneakyThrow, so checked exceptions escape without being declared or
     * wrapped.
     */
    public static void closeResource(AutoCloseable autoCloseable) {
        try {
            if (autoCloseable instanceof AutoCloseable) {
                autoCloseable.close();
                return;
            }
            if (autoCloseable instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) autoCloseable;
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean terminated = executorService.isTerminated();
                    if (!terminated) {
                        executorService.shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            if (autoCloseable instanceof TypedArray) {
                ((TypedArray) autoCloseable).recycle();
                return;
            }
            if (autoCloseable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) autoCloseable).release();
            } else if (autoCloseable instanceof MediaDrm) {
                ((MediaDrm) autoCloseable).release();
            } else {
                UnreachableGuard.fail();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void logWarning(String str, String str2, String str3) {
        // Argument order matters: str3 is the log tag, and the message is str followed by str2.
        Log.w(str3, new StringBuilder(str).append(str2).toString());
    }

    public static void setUrlFrom(String str, String str2, String str3, URLBuilder uRLBuilder) {
        // The three strings are joined with no separator, and the result is parsed into the
        // builder.
        URLParserKt.takeFrom(uRLBuilder, str + str2 + str3);
    }

    public static boolean hasDebugInfoEnabled(AbstractJsonTreeDecoder abstractJsonTreeDecoder) {
        // Reads the exceptionsWithDebugInfo flag from the Json configuration of the decoder.
        return abstractJsonTreeDecoder.getJson().getConfiguration().getExceptionsWithDebugInfo();
    }

    /**
     * Null gives -1, the eight call event types give 0 to 7 in the order tested, and any other
     * object gives -2; for example, a CallAnswered gives 2. The first matching instanceof wins.
     */
    public static int typeIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        if (obj instanceof CallStarted) {
            return 0;
        }
        if (obj instanceof DisconnectCall) {
            return 1;
        }
        if (obj instanceof CallAnswered) {
            return 2;
        }
        if (obj instanceof RejectIncomingCall) {
            return 3;
        }
        if (obj instanceof CancelledCall) {
            return 4;
        }
        if (obj instanceof CallConnectFailure) {
            return 5;
        }
        if (obj instanceof ConnectedCallState) {
            return 6;
        }
        return obj instanceof CallDisconnected ? 7 : -2;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics erase T, so the cast does no runtime check and the original throwable is thrown
        // as it is. The RuntimeException return type lets callers write throw sneakyThrow(th), so
        // the compiler sees that path end.
        throw (T) thrown;
    }
}
