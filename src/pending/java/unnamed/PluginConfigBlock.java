/*
 * Function1 whose behaviour is set by caseIndex at construction. Each case casts the argument to
 * the type it expects and does one small thing. Some return Unit or the input, one returns a fixed
 * screen name, and others delegate to Ktor request-builder or auth helpers. Others clear the
 * blockedNumber table, read a value, apply layout params, complete a callback or choose a platform
 * style. If the argument has the wrong type, a ClassCastException is thrown, and every Throwable
 * leaves through rethrow unchanged.
 */
package unnamed;

import android.content.Context;

import io.ktor.client.plugins.BodyProgressKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.auth.providers.BearerAuthConfig;
import io.ktor.client.plugins.auth.providers.BearerAuthProvider;
import io.ktor.client.plugins.websocket.cio.BuildersCioKt;
import io.ktor.client.request.BuildersJvmKt;
import io.ktor.client.request.HttpRequestBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PluginConfigBlock implements Function1 {
   /**
    * Cases 0 to 28 are explicit; any other value, including a negative one, reaches the default
    * branch.
    */
   public final int caseIndex;

   public PluginConfigBlock(int caseIndex) {
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke(Object p0) {
      // The try wraps the whole switch, so a Throwable from any case goes through rethrow.
      try {
         switch (this.caseIndex) {
            case 0:
               return Unit.INSTANCE;
            case 1:
               return Unit.INSTANCE;
            // Unboxing checks that the argument is a Long, and a null argument throws. The same
            // object is then returned.
            case 2:
               ((Long)p0).longValue();
               return p0;
            // A null argument is rejected; otherwise a constant name is returned whatever the
            // input.
            case 3:
               p0.getClass();
               return "BatteryOptimizationPromptScreen";
            // Cases 4 to 6 pass the request builder to the bearer-auth helpers and return their
            // results.
            case 4:
               return BearerAuthConfig.a((HttpRequestBuilder)p0);
            case 5:
               return BearerAuthProvider.b((HttpRequestBuilder)p0);
            case 6:
               return BearerAuthProvider.c((HttpRequestBuilder)p0);
            case 7: {
               Connection connect = (Connection)p0;
               connect.getClass();
               // The DELETE has no WHERE clause, so one step removes every row of blockedNumber.
               SqlStatement statement = connect.prepare("DELETE FROM blockedNumber");
               try{
                  statement.step();
                  return Unit.INSTANCE;
               }

               finally{
                  // Runs even if step throws, so the statement is always closed.
                  statement.close();
               }
            }
            case 8: {
               // Null-checks the block, then returns its value field.
               MeasureBlock block = (MeasureBlock)p0;
               block.getClass();
               return block.value;
            }
            case 9:
               return BodyProgressKt.a((ClientPluginBuilder)p0);
            case 10: {
               LayoutParams params = (LayoutParams)p0;
               params.apply();
               return Unit.INSTANCE;
            }
            // Cases 11 and 12 only cast their argument, so anything that is not a CanvasDrawer
            // throws and a CanvasDrawer gives Unit.
            case 11: {
               CanvasDrawer drawer = (CanvasDrawer)p0;
               return Unit.INSTANCE;
            }
            case 12: {
               CanvasDrawer drawer = (CanvasDrawer)p0;
               return Unit.INSTANCE;
            }
            case 13: {
               CompositionLocalMap localMap = (CompositionLocalMap)p0;
               CompositionLocalKey localContext = androidx.compose.ui.platform.g.b;
               localMap.getClass();
               // The value stored under key g.b is looked up with AppUtils4.getCompositionLocal
               // and cast to Context. A value of another type throws here.
               Context context = (Context)AppUtils4.getCompositionLocal(localMap, localContext);
               Object style;
               // Leanback devices (TV) get their own style
               if (!context.getPackageManager().hasSystemFeature("android.software.leanback")) {
                  PlatformStyle.Companion.getClass();
                  style = MobilePlatformStyle.INSTANCE;
               } else {
                  style = TvPlatformStyle.INSTANCE;
               }
               return style;
            }
            case 14: {
               // Null-checks the callback, calls onComplete and returns Unit.
               ApolloCallback callback = (ApolloCallback)p0;
               callback.getClass();
               callback.onComplete();
               return Unit.INSTANCE;
            }
            // Cases 15 to 18 delegate to the Ktor CIO websocket builder functions. Cases 19 to 28
            // and the default delegate to BuildersJvmKt, and each returns the helper's result.
            case 15:
               return BuildersCioKt.c((HttpRequestBuilder)p0);
            case 16:
               return BuildersCioKt.a((HttpRequestBuilder)p0);
            case 17:
               return BuildersCioKt.b((HttpRequestBuilder)p0);
            case 18:
               return BuildersCioKt.d((HttpRequestBuilder)p0);
            case 19:
               return BuildersJvmKt.l((HttpRequestBuilder)p0);
            case 20:
               return BuildersJvmKt.d((HttpRequestBuilder)p0);
            case 21:
               return BuildersJvmKt.o((HttpRequestBuilder)p0);
            case 22:
               return BuildersJvmKt.b((HttpRequestBuilder)p0);
            case 23:
               return BuildersJvmKt.c((HttpRequestBuilder)p0);
            case 24:
               return BuildersJvmKt.h((HttpRequestBuilder)p0);
            case 25:
               return BuildersJvmKt.i((HttpRequestBuilder)p0);
            case 26:
               return BuildersJvmKt.a((HttpRequestBuilder)p0);
            case 27:
               return BuildersJvmKt.j((HttpRequestBuilder)p0);
            case 28:
               return BuildersJvmKt.p((HttpRequestBuilder)p0);
            default:
               return BuildersJvmKt.e((HttpRequestBuilder)p0);
         }
      } catch(Throwable e) {
         // rethrow never returns normally. The throw keyword only gives the compiler a terminating
         // statement, so the original exception, including a checked one, propagates as it was.
         throw rethrow(e);
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Because generics are erased, the cast to T is not checked at run time, so the original
      // Throwable is thrown with its real type.
      throw (T) thrown;
   }
}
