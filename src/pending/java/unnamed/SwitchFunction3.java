/*
 * One Function1 class serves as many separate lambdas, picked by the kind given to the
 * constructor. Cases 0 to 28 are numbered, and every other value goes to the default. Each case
 * casts its argument and returns a value. Kinds 0, 1, 8, 9, 10 and 24 only cast or unbox the
 * argument and return Unit. Kinds 2 and 12 to 23 return fixed names, and 3 and 5 build the same
 * default enter and exit holder. Kinds 4 and 6 test for non-null, 7 chooses a slide direction, 11
 * returns a row id, and 25 to 28 and the default call library helpers.
 */
package unnamed;

import io.ktor.client.HttpClient;
import io.ktor.client.plugins.HttpCallValidatorKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.cache.HttpCache;
import io.ktor.client.plugins.cache.HttpCacheEntry;
import io.ktor.client.plugins.cache.HttpCacheLegacyKt;
import io.ktor.client.plugins.cache.storage.CachedResponseData;
import io.ktor.http.auth.HttpAuthHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class SwitchFunction3 implements Function1 {
    public final int kind;

    public SwitchFunction3(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 1:
                ((SemanticsScope) obj).getClass();
                return Unit.INSTANCE;
            case 2:
                return "HomeScreen";
            case 3: {
                ((androidx.compose.animation.c) obj).getClass();
                // Cases 3 and 5 are the same. Each call builds a new holder from the shared
                // default transitions and gives it a new size transform.
                EnterAnimation enter = DefaultTransitions.ENTER;
                ExitAnimation exit = DefaultTransitions.EXIT;
                AnimationStateHolder holder = new AnimationStateHolder(enter, exit);
                holder.sizeTransform = androidx.compose.animation.a.k(null, 2);
                return holder;
            }
            case 4:
                // The result is a Boolean that is true for any non-null argument; the cast only
                // checks the type.
                return (HomeBulkSelectionHeaderState) obj != null;
            case 5: {
                ((androidx.compose.animation.c) obj).getClass();
                EnterAnimation enter = DefaultTransitions.ENTER;
                ExitAnimation exit = DefaultTransitions.EXIT;
                AnimationStateHolder holder = new AnimationStateHolder(enter, exit);
                holder.sizeTransform = androidx.compose.animation.a.k(null, 2);
                return holder;
            }
            case 6:
                return (ActionCallback) obj != null;
            case 7: {
                SlideAnimationState slideAnimationState = (SlideAnimationState) ((androidx.compose.animation.c) obj);
                int direction = 1;
                // direction is 0 when the state has a target and 1 when it does not. The same
                // value feeds both the enter builder and the exit builder.
                if (slideAnimationState.getTarget() != null) {
                    direction = 0;
                }
                EnterAnimation enter = androidx.compose.animation.c.a(slideAnimationState, direction);
                ExitAnimation exit = androidx.compose.animation.c.c(slideAnimationState, direction);
                return new AnimationStateHolder(enter, exit);
            }
            case 8:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 9:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 10:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 11:
                // Returns the row's id field unchanged.
                return ((ConversationRowState) obj).id;
            case 12:
                // Cases 12 to 23 each return one fixed string name and ignore the argument.
                return "ClearFlashMessage";
            case 13:
                return "CompleteAccount";
            case 14:
                return "DismissPhonePicker";
            case 15:
                return "DismissUpgradeToScaleDialog";
            case 16:
                return "DismissWelcomeDialog";
            case 17:
                return "RefreshScreen";
            case 18:
                return "SelectPhoneNumber";
            case 19:
                return "SelectTab";
            case 20:
                return "ShowCreateTask";
            case 21:
                return "ShowNewConversation";
            case 22:
                return "ShowPhonePicker";
            case 23:
                return "ShowSearch";
            case 24:
                ((TextLayoutInput2) obj).getClass();
                return Unit.INSTANCE;
            case 25:
                return HttpAuthHeaderKt.a((MatchResult) obj);
            case 26:
                return HttpCache.a((CachedResponseData) obj);
            case 27:
                return HttpCacheLegacyKt.a((HttpCacheEntry) obj);
            case 28:
                return HttpCallValidatorKt.a((ClientPluginBuilder) obj);
            default:
                // Every kind not matched above, including 29, falls through to HttpClient.c.
                return HttpClient.c((HttpClient) obj);
        }
    }
}
