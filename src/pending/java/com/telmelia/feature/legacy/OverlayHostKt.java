/*
 * Compose overlay that shows content anchored to the bottom of a full-size box, plus a helper that
 * mounts it into an activity's view tree. DialogOverlay sends pointer input on the box to a
 * handler built from onDismiss and keeps an OverlayState remembered across recompositions. It also
 * runs three keyed effects: one keyed on Unit, one keyed on visible, and one keyed on the state's
 * visible and content values, which receives onHidden. The content is lifted by bottomOffset and
 * animated with spring-based enter and exit transitions. attachComposeOverlay creates a full-size
 * ComposeView and adds it to a container, which defaults to the activity's content root.
 */
package com.telmelia.feature.legacy;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.animation.i;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.q;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.AnimationValue;
import unnamed.BiasAlignment;
import unnamed.ComposableLambdaFunction;
import unnamed.ComposeEffects;
import unnamed.ComposeModifier;
import unnamed.ComposeNodeDefaults;
import unnamed.ComposeViewHelpers;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ComposerMarker;
import unnamed.CompositionLocalMap;
import unnamed.ConversationUiUtils;
import unnamed.DateTimeFormatLambda;
import unnamed.DefaultFloatValues;
import unnamed.DirectionalFractionElement;
import unnamed.DismissHandler;
import unnamed.EmptyModifier;
import unnamed.EnterTransition;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.LegacyFeatureInvoker;
import unnamed.OffsetModifiers;
import unnamed.OverlayHostContent;
import unnamed.OverlayState;
import unnamed.PackedIntPair;
import unnamed.PaddingModifiers;
import unnamed.PointerInputHandler;
import unnamed.RecomposeScopeImpl;
import unnamed.RowAlignment;
import unnamed.RuntimeUtils;
import unnamed.SizeModifier;
import unnamed.SnapshotState;
import unnamed.TextSelectionUtils;
import unnamed.ValueAdapter;

public abstract class OverlayHostKt
{
    public static final void DialogOverlay( boolean visible, float bottomOffset, Function0 onDismiss, Function0 onHidden, ComposeModifier modifier, androidx.compose.runtime.internal.a content, Composer composer, int changed )
    {
        ComposeModifier resultModifier;
        // These getClass calls throw NullPointerException for null callbacks before any
        // composition work starts.
        onDismiss.getClass();
        onHidden.getClass();
        composer.startRestartGroup( -1415787720 );
        // Each parameter gets a slot in dirty, holding the higher bit when the composer reports a
        // change and the lower bit otherwise; the modifier slot is filled unconditionally, and the
        // caller's changed bits are kept.
        int dirty = changed | ( composer.changed( visible ) ? 4 : 2 ) | ( (composer.changed( bottomOffset )) ? 32 : 16 ) | ( (composer.changed( onDismiss )) ? 256 : 128 ) | ( (composer.changed( onHidden )) ? 2048 : 1024 ) | 24576 | ( (composer.changed( content )) ? 131072 : 65536 );
        // The body runs unless the compared slots all report no change; the else branch skips the
        // group and keeps the previous output.
        if(composer.shouldExecute( dirty & 1, ( dirty & 74899 ) != 74898 ))
        {
            DirectionalFractionElement fillElement = SizeModifier.fillMaxSize;
            Unit unit = Unit.INSTANCE;
            // True only when the onDismiss slot holds 256, its changed value, so the handler is
            // rebuilt for a new onDismiss and otherwise reused from the remembered slot.
            boolean dismissChanged = ( dirty & 896 ) == 256;
            Object dismissHandler = composer.rememberedValue();
            ComposerMarker empty = ComposerEmpty.EMPTY;
            if(dismissChanged || dismissHandler == empty)
            {
                dismissHandler = new DismissHandler( 0, onDismiss );
                composer.updateRememberedValue( dismissHandler );
            }

            ComposeModifier boxModifier = PointerInputHandler.pointerInput( fillElement, unit, (PointerInputEventHandler) dismissHandler );
            IntrinsicMeasurePolicy measurePolicy = TextSelectionUtils.boxMeasurePolicy( ValueAdapter.TOP_LEFT, false );
            int keyHash = Long.hashCode( composer.compoundKeyHash );
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ComposeModifier materializedModifier = androidx.compose.ui.b.c( composer, boxModifier );
            ComposeNodeDefaults.defaultNodeFactory.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.d.b;
            // The layout node is created on the first composition, while inserting, and reused
            // afterwards; the updates that follow set its measure policy, composition locals, key
            // hash and modifier.
            composer.startReusableNode();
            if(composer.inserting)
            {
                composer.createNode( nodeFactory );
            }
            else
            {
                composer.useNode();
            }
            RuntimeUtils.updateNode( composer, measurePolicy, androidx.compose.ui.node.d.f );
            RuntimeUtils.updateNode( composer, localMap, androidx.compose.ui.node.d.e );
            RuntimeUtils.updateNode( composer, keyHash, androidx.compose.ui.node.d.g );
            RuntimeUtils.applyNodeUpdate( composer, androidx.compose.ui.node.d.h_2 );
            RuntimeUtils.updateNode( composer, materializedModifier, androidx.compose.ui.node.d.d );
            Object stateValue = composer.rememberedValue();
            // OverlayState starts as FALSE and is created only once, because no key resets this
            // remembered value.
            if(stateValue == empty)
            {
                stateValue = new OverlayState( Boolean.FALSE );
                composer.updateRememberedValue( stateValue );
            }

            OverlayState state = (OverlayState)stateValue;
            boolean stateChanged = composer.changed( state );
            Object showEffect = composer.rememberedValue();
            if(stateChanged || showEffect == empty)
            {
                showEffect = new DialogOverlayKt$DialogOverlay$2$1$1( state, null );
                composer.updateRememberedValue( showEffect );
            }

            // This effect is keyed on Unit, and its lambda is rebuilt only when composer reports a
            // change in state.
            ComposeEffects.rememberCoroutineOneKey( composer, unit, ( (Function2) showEffect ) );
            Boolean visibleKey = visible;
            boolean visibleChanged = ( dirty & 14 ) == 4 | composer.changed( state );
            Object visibilityEffect = composer.rememberedValue();
            if(visibleChanged || visibilityEffect == empty)
            {
                visibilityEffect = new DialogOverlayKt$DialogOverlay$2$2$1( state, visible, null );
                composer.updateRememberedValue( visibilityEffect );
            }

            // The visible flag is passed as the key, and the lambda is rebuilt with the new value
            // whenever the visible slot reports a change.
            ComposeEffects.rememberCoroutineOneKey( composer, visibleKey, ( (Function2) visibilityEffect ) );
            Object visibleValue = ( (SnapshotState)state.visibleState ).getValue();
            Object contentValue = ( (SnapshotState)state.contentState ).getValue();
            boolean hiddenChanged = composer.changed( state ) | ( dirty & 7168 ) == 2048;
            Object hiddenEffect = composer.rememberedValue();
            if(hiddenChanged || hiddenEffect == empty)
            {
                hiddenEffect = new DialogOverlayKt$DialogOverlay$2$3$1( state, onHidden, null );
                composer.updateRememberedValue( hiddenEffect );
            }

            // The effect receives the state's current visible and content values as keys, and its
            // lambda carries onHidden; it is rebuilt when onHidden changes.
            ComposeEffects.rememberCoroutineTwoKeys( visibleValue, contentValue, ( (Function2) hiddenEffect ), composer );
            BiasAlignment bottomAlignment = ValueAdapter.BOTTOM_LEFT;
            RowAlignment boxScope = RowAlignment.INSTANCE;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Content is aligned to the bottom-left and moved up by bottomOffset as a y offset of
            // -bottomOffset, so 56 gives -56; it is then padded with 16 and 0.
            ComposeModifier contentModifier = PaddingModifiers.padding( OffsetModifiers.offset( boxScope.align( emptyModifier, bottomAlignment ), 0f, -bottomOffset ), 16f, 0f, 2 );
            // The enter and exit offset lambdas are remembered without keys, so each one is
            // created only on the first composition.
            Object enterValue = composer.rememberedValue();
            if(enterValue == empty)
            {
                enterValue = new DateTimeFormatLambda( 25 );
                composer.updateRememberedValue( enterValue );
            }

            Function1 enterOffset = (Function1)enterValue;
            AnimationValue animationDefaults = i.a;
            Map floatDefaults = DefaultFloatValues.defaults;
            // Both transitions use the same spring parameters and differ only in the builder and
            // in their own remembered offset lambda.
            EnterTransition enterTransition = i.m( ConversationUiUtils.createSpringSpec( 0f, 400f, new PackedIntPair( 4294967297L ), 1 ), enterOffset );
            Object exitValue = composer.rememberedValue();
            if(exitValue == empty)
            {
                exitValue = new DateTimeFormatLambda( 25 );
                composer.updateRememberedValue( exitValue );
            }

            Function1 exitOffset = (Function1)exitValue;
            // The state, the aligned modifier, both transitions and the caller's content, wrapped
            // as a remembered composable lambda, are passed on together.
            androidx.compose.animation.a.d( state, contentModifier, enterTransition, i.o( ConversationUiUtils.createSpringSpec( 0f, 400f, new PackedIntPair( 4294967297L ), 1 ), exitOffset ), null, ConversationUiUtils.rememberComposableLambda( 1598617366, new ComposableLambdaFunction( content, 5 ), composer ), composer, 200064 );
            composer.end( true );
            // After a full run the restart block gets EmptyModifier; after a skip it keeps the
            // caller's modifier.
            resultModifier = emptyModifier;
        }
        else
        {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }

        RecomposeScopeImpl scope = composer.endRestartGroup();
        // Without a restart scope there is nowhere to store the restart block, so the method
        // returns.
        if(scope == null)
        {
            return;
        }

        // The restart block captures the original arguments, including the caller's changed value,
        // for a later re-run.
        scope.block = new LegacyFeatureInvoker( visible, bottomOffset, onDismiss, onHidden, resultModifier, content, changed );
    }

    /**
     * activity, sendMessageView and state must be non-null, but container may be null.
     */
    public static final void attachComposeOverlay( q activity, SendMessageView sendMessageView, MutableStateFlow state, androidx.compose.runtime.internal.a content, ViewGroup container )
    {
        activity.getClass();
        sendMessageView.getClass();
        state.getClass();

        // A null container falls back to the activity's android.R.id.content view, cast to
        // ViewGroup.
        if(container == null)
        {
            View root = activity.findViewById( android.R.id.content );
            root.getClass();
            container = (ViewGroup)root;
        }

        // The height is read once at attach time; it is 0 if the send view has not been measured
        // yet, and later size changes are not picked up here.
        int anchorHeight = sendMessageView.getMeasuredHeight();
        ComposeView composeView = new ComposeView( activity, null, 0 );
        // -1 is MATCH_PARENT, so the ComposeView fills the container in both directions.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams( -1, -1 );
        composeView.setLayoutParams( layoutParams );
        OverlayHostContent overlayContent = new OverlayHostContent( anchorHeight, 6, state, container, composeView, content );
        ComposeViewHelpers.setComposeContent( composeView, new androidx.compose.runtime.internal.a( -1458900377, overlayContent, true ) );
        // addView appends the view last, so it draws above the container's existing children.
        container.addView( composeView );
    }
}
