/*
 * Stores the arguments of one of twelve UI calls in four untyped Object slots, a boolean and an
 * int, so that the call can be made later through Function2.invoke. Each constructor writes a type
 * code that tells invoke how to cast the slots and which function receives them. That function
 * also gets the Composer passed as the first argument of invoke. The second argument must be a
 * non-null Integer, but its value is never read. Every branch returns Unit.
 */
package unnamed;

import com.telmelia.feature.contact.single.ContactScreenComponents;
import com.telmelia.featurev2.conversation.ConversationComposablesKt;
import com.stripe.android.uicore.elements.FormFieldId;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker15 implements Function2 {
    /**
     * Selects the branch of invoke. The dedicated constructors set 1 to 8, 10 or 11, and only the
     * general constructor can set 0, 9 or any other value.
     */
    public final int type;
    /**
     * The slots first to fourth have no fixed meaning: each branch casts them differently. A
     * constructor and its case must put the same value in the same slot, or invoke throws
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Passed unchanged as the boolean argument of every callee.
     */
    public final boolean flag;
    public final Object fourth;
    /**
     * Most branches OR this with 1 and pass it through RecomposeScopeImplKt.updateChangedFlags as
     * the callee's last mask. Branches 1, 2 and 5 use it in a different position.
     */
    public final int changed;

    /**
     * General constructor: it stores the slots and the type code exactly as given. Callers must
     * place each value where the matching case of invoke reads it; this is the only way to get
     * type 0 or 9.
     */
    public ComposableInvoker15(boolean flag, Object first, Object second, Object third, Object fourth, int changed, int type) {
        this.type = type;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Type 8: the label goes in first, the use case in second, the modifier in third and onClick
     * in fourth, matching what case 8 reads.
     */
    public ComposableInvoker15(ConversationUseCase conversationUseCase, String label, Function0 onClick, ComposeModifier modifier, boolean flag, int changed) {
        this.type = 8;
        this.second = conversationUseCase;
        this.first = label;
        this.fourth = onClick;
        this.third = modifier;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * Type 11 has no case of its own, so it reaches the default branch of invoke, which reads
     * first, second, third and fourth in this layout.
     */
    public ComposableInvoker15(boolean flag, OutlineFactory outlineFactory, Function0 action, ControlColors controlColors, androidx.compose.runtime.internal.a content, int changed) {
        this.type = 11;
        this.flag = flag;
        this.first = outlineFactory;
        this.fourth = action;
        this.second = controlColors;
        this.third = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Every branch casts composerValue to Composer and null-checks changedValue after casting
        // it to Integer. A null therefore throws NullPointerException, and a non-Integer throws
        // ClassCastException.
        switch (this.type) {
            // Type 0 has no dedicated constructor. The general one must put the text in first, a
            // SectionElement in second, a List in third and a Function0 in fourth.
            case 0: {
                String text = (String) this.first;
                SectionElement sectionElement = (SectionElement) this.second;
                List list = (List) this.third;
                Function0 action = (Function0) this.fourth;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                com.stripe.android.identity.ui.a.b(this.flag, text, sectionElement, list, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) this.first;
                ReadOnlyList readOnlyList = (ReadOnlyList) this.second;
                Function1 onSelect = (Function1) this.third;
                ComposeModifier modifier = (ComposeModifier) this.fourth;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // Here the mask argument is always updateChangedFlags(1), and the stored changed
                // value is passed as the trailing int. This matches the type 1 constructor, which
                // keeps only its last int.
                JsonErrors.ListField(text, readOnlyList, onSelect, modifier, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
                return Unit.INSTANCE;
            }
            case 2: {
                String text = (String) this.first;
                String secondText = (String) this.second;
                String thirdText = (String) this.third;
                Function0 action = (Function0) this.fourth;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // labeledIconButton takes the stored changed value as its first argument, and its
                // mask is built from 1 alone. For example, with changed 0 the callee gets 0 first
                // and updateChangedFlags(1) last.
                UiHelpers5.labeledIconButton(this.changed, text, secondText, thirdText, this.flag, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                ContactScreenState contactScreenState = (ContactScreenState) this.first;
                Function0 firstAction = (Function0) this.fourth;
                Function0 secondAction = (Function0) this.second;
                ComposeModifier modifier = (ComposeModifier) this.third;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // The action in fourth is passed before the one in second, matching the order the
                // type 3 constructor received them.
                ContactScreenComponents.TabContentVisibility(contactScreenState, this.flag, firstAction, secondAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                ActivityScopeImpl activityScopeImpl = (ActivityScopeImpl) this.first;
                CallActivityItem callActivityItem = (CallActivityItem) this.second;
                Shape shape = (Shape) this.third;
                Function0 action = (Function0) this.fourth;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ConversationComposablesKt.callActivityIcon(activityScopeImpl, callActivityItem, this.flag, shape, action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Function0 action = (Function0) this.fourth;
                LayoutConfig layoutConfig = (LayoutConfig) this.second;
                String text = (String) this.first;
                ComposeModifier modifier = (ComposeModifier) this.third;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // Uses the same layout as case 1: the mask is updateChangedFlags(1) and the stored
                // changed value goes last.
                androidx.compose.material3.l.h(action, layoutConfig, text, modifier, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
                return Unit.INSTANCE;
            }
            case 6: {
                CallAvatar callAvatar = (CallAvatar) this.second;
                String text = (String) this.first;
                String secondText = (String) this.third;
                Function1 onChange = (Function1) this.fourth;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                ComposeUiUtils3.CallAvatarRow(callAvatar, text, secondText, this.flag, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                ColorPalette2 colorPalette2 = (ColorPalette2) this.first;
                Typography typography = (Typography) this.second;
                ShapeSet shapeSet = (ShapeSet) this.third;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) this.fourth;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The content lambda kept in fourth is the last object argument of
                // ApplyMaterialTheme, after the three theme values.
                ComposeUiUtils.ApplyMaterialTheme(colorPalette2, typography, shapeSet, this.flag, content, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            }
            case 8: {
                ConversationUseCase conversationUseCase = (ConversationUseCase) this.second;
                String text = (String) this.first;
                Function0 onClick = (Function0) this.fourth;
                ComposeModifier modifier = (ComposeModifier) this.third;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // TextButton is called on the use case object itself, so the second slot must hold
                // a non-null ConversationUseCase.
                conversationUseCase.TextButton(text, onClick, modifier, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                CombinedFieldState combinedFieldState = (CombinedFieldState) this.first;
                Set set = (Set) this.second;
                FormFieldId formFieldId = (FormFieldId) this.third;
                ComposeModifier modifier = (ComposeModifier) this.fourth;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // Type 9 also comes only from the general constructor: a CombinedFieldState in
                // first, a Set in second, a FormFieldId in third and a modifier in fourth.
                UiUtilsKt.VisibleFieldsColumn(this.flag, combinedFieldState, set, formFieldId, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                // Unlike case 9, the Set is read from first and the element from second, matching
                // the type 10 constructor.
                SectionElement sectionElement = (SectionElement) this.second;
                Set set = (Set) this.first;
                FormFieldId formFieldId = (FormFieldId) this.third;
                ComposeModifier modifier = (ComposeModifier) this.fourth;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                CommonUtils.renderFormField(this.flag, sectionElement, set, formFieldId, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                // Reached for every type outside 0 to 10. Through the dedicated constructors that
                // means 11.
                OutlineFactory outlineFactory = (OutlineFactory) this.first;
                Function0 action = (Function0) this.fourth;
                ControlColors controlColors = (ControlColors) this.second;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) this.third;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                androidx.compose.material3.n0.l(this.flag, outlineFactory, action, controlColors, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Type 4: the slots are filled in the same order as the callee's object arguments.
     */
    public ComposableInvoker15(ActivityScopeImpl activityScopeImpl, CallActivityItem callActivityItem, boolean flag, Shape shape, Function0 action, int changed) {
        this.type = 4;
        this.first = activityScopeImpl;
        this.second = callActivityItem;
        this.flag = flag;
        this.third = shape;
        this.fourth = action;
        this.changed = changed;
    }

    /**
     * Type 6: the avatar goes in second and the first string in first, so case 6 must read them
     * crosswise.
     */
    public ComposableInvoker15(CallAvatar callAvatar, String text, String secondText, boolean flag, Function1 onChange, int changed) {
        this.type = 6;
        this.second = callAvatar;
        this.first = text;
        this.third = secondText;
        this.flag = flag;
        this.fourth = onChange;
        this.changed = changed;
    }

    /**
     * Type 7: the three theme values go in first to third and the content lambda in fourth.
     */
    public ComposableInvoker15(ColorPalette2 colorPalette2, Typography typography, ShapeSet shapeSet, boolean flag, androidx.compose.runtime.internal.a content, int changed) {
        this.type = 7;
        this.first = colorPalette2;
        this.second = typography;
        this.third = shapeSet;
        this.flag = flag;
        this.fourth = content;
        this.changed = changed;
    }

    /**
     * Type 3: firstAction is stored in fourth and secondAction in second, the slots case 3 reads
     * them from.
     */
    public ComposableInvoker15(ContactScreenState contactScreenState, boolean flag, Function0 firstAction, Function0 secondAction, ComposeModifier modifier, int changed) {
        this.type = 3;
        this.first = contactScreenState;
        this.flag = flag;
        this.fourth = firstAction;
        this.second = secondAction;
        this.third = modifier;
        this.changed = changed;
    }

    /**
     * Type 2: the first int becomes changed. Only that int is kept, and invoke supplies
     * updateChangedFlags(1) in the other mask position.
     */
    public ComposableInvoker15(int changed, String text, String secondText, String thirdText, boolean flag, Function0 action, int ignoredFlags) {
        this.type = 2;
        this.changed = changed;
        this.first = text;
        this.second = secondText;
        this.third = thirdText;
        this.flag = flag;
        this.fourth = action;
    }

    /**
     * Type 1: of the two trailing ints, only the seventh parameter is kept as changed and passed
     * last to ListField.
     */
    public ComposableInvoker15(String text, ReadOnlyList readOnlyList, Function1 onSelect, ComposeModifier modifier, boolean flag, int ignoredFlags, int changed) {
        this.type = 1;
        this.first = text;
        this.second = readOnlyList;
        this.third = onSelect;
        this.fourth = modifier;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * Type 5: the action goes in fourth, the layout config in second, the text in first and the
     * modifier in third.
     */
    public ComposableInvoker15(Function0 action, LayoutConfig layoutConfig, String text, ComposeModifier modifier, boolean flag, int ignoredFlags, int changed) {
        this.type = 5;
        this.fourth = action;
        this.second = layoutConfig;
        this.first = text;
        this.third = modifier;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * Type 10: the Set goes in first and the element in second, the reverse of the general layout
     * used by case 9.
     */
    public ComposableInvoker15(boolean flag, SectionElement sectionElement, Set set, FormFieldId formFieldId, ComposeModifier modifier, int changed) {
        this.type = 10;
        this.flag = flag;
        this.second = sectionElement;
        this.first = set;
        this.third = formFieldId;
        this.fourth = modifier;
        this.changed = changed;
    }
}
