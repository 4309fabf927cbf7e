/*
 * Packs five composable callbacks into one Function2 class, picked by classId, each of which draws
 * navigation-bar pieces that run the captured action. invoke takes a Composer and an int of change
 * flags. It runs the chosen case's UI only when composer.shouldExecute approves, and otherwise
 * skips the group. Cases 1 and 3 wrap a new ContentLambda13 (classId 2 or 4) with
 * rememberComposableLambda, so one instance nests another to build a bar item around a back
 * button.
 */
package unnamed;

import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda13 implements Function2 {
    /**
     * Chooses the case in invoke: 0, 1, 2 and 3 have their own branches, and 4 or any other value
     * falls into the default branch.
     */
    public final int classId;
    /**
     * The callback that the navigation or back button receives. Nested instances made in cases 1
     * and 3 are given the same action.
     */
    public final Function0 action;

    public ContentLambda13(int classId, Function0 action) {
        this.classId = classId;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Function0 action = this.action;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ConversationUseCase.adapterTwentySix.NavigationButton(this.action, null, 0L, composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Draws a left-aligned NavigationBarItem titled ArrayChecks.navigationTitle. Its slot
            // content is a remembered ContentLambda13 with classId 2, which renders
            // NavigateBackButton with the same action.
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    NavigationBarAlignment navigationBarAlignment = NavigationBarAlignment.Left;
                    NavigationBarComposables.NavigationBarItem(ArrayChecks.navigationTitle, null, navigationBarAlignment, ConversationUiUtils.rememberComposableLambda(-519569804, new ContentLambda13(2, action), composer), null, null, 0.0f, null, composer, 3462, 242);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ConversationUseCase.adapterTwentySix.NavigateBackButton(this.action, null, null, 0L, composer, 24576, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Draws a NavigationBarItem with ComposableWidgets.HeaderLambda as its content. Its
            // slot lambda is a ContentLambda13 with classId 4, which lands in the default branch
            // and therefore also draws NavigateBackButton.
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    NavigationBarComposables.NavigationBarItem(ComposableWidgets.HeaderLambda, null, null, ConversationUiUtils.rememberComposableLambda(1837986053, new ContentLambda13(4, action), composer), null, null, 0.0f, null, composer, 3078, 246);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ConversationUseCase.adapterTwentySix.NavigateBackButton(this.action, null, null, 0L, composer, 24576, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
