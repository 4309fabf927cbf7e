/*
 * Compose UI that plays a video Uri. showMediaContent lays out a full-size black box and, when its
 * MediaHolder carries a uri, calls showVideo inside it. showVideo remembers one ExoPlayer per uri
 * and hosts its view through AndroidView. It also runs a DisposableEffect bound to the same
 * player; PlayerViewFactory kinds 0 and 1 build the view factory and the effect body. Both
 * functions use the restartable-group protocol: start a group, skip it when the inputs are
 * unchanged, and register a ScopeUpdater for later recomposition.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class VideoPlayerUi {
    public static final void showVideo(final Uri uri, Modifier modifier, Composer composer, final int i) {
        uri.getClass();
        composer.startRestartGroup(142659932);
        // Builds the changed flags: 4 if uri differs from the last composition, else 2, merged
        // with the caller's bits and 48. Example with i = 0 and an unchanged uri: 2|48 = 50 and 50
        // & 19 = 18, so shouldExecute may skip. A changed uri gives 4|48 = 52 and 52 & 19 = 16, so
        // the body runs.
        int i2 = (composer.changed(uri) ? 4 : 2) | i | 48;
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The group is keyed by uri. A new uri therefore opens a different group whose
            // remembered slot starts empty and builds a new player, while the old group and its
            // effect leave composition.
            composer.startMovableGroup(1763812450, uri);
            Object objRememberedValue = composer.rememberedValue();
            // The player is built, given its media item, prepared and set to play only when the
            // slot is empty, so recomposition with the same uri reuses one instance.
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                ExoPlayer player = new ExoPlayer.Builder(context).build();
                objRememberedValue = player;
                player.setMediaItem(MediaItem.fromUri(uri));
                player.prepare();
                player.setPlayWhenReady(true);
                composer.updateRememberedValue(objRememberedValue);
            }
            ExoPlayer exoPlayer = (ExoPlayer) objRememberedValue;
            exoPlayer.getClass();
            Modifier directionalFractionElement = SizeModifiers.FILL_MAX_SIZE;
            // The view factory and the effect body are created again only when the player instance
            // changes; otherwise the remembered lambdas are reused.
            boolean zChanged = composer.changed(exoPlayer);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new PlayerViewFactory(exoPlayer, 0);
                composer.updateRememberedValue(objRememberedValue2);
            }
            AndroidView_androidKt.AndroidView((Function1) objRememberedValue2, directionalFractionElement, null, composer, 0, 4);
            Unit unit = Unit.INSTANCE;
            boolean zChanged2 = composer.changed(exoPlayer);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                objRememberedValue3 = new PlayerViewFactory(exoPlayer, 1);
                composer.updateRememberedValue(objRememberedValue3);
            }
            // Keyed on Unit, the effect starts once when this group enters composition and is
            // disposed only when the group leaves, for example on a uri change.
            EffectsKt.DisposableEffect(unit, (Function1) objRememberedValue3, composer, 0);
            composer.endMovableGroup();
            // On the executed path the modifier is replaced by Modifier.Companion, and that value
            // is what the restart scope captures.
            modifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScopeUpdater(uri, modifier, i, 14));
        }
    }

    public static final void showMediaContent(final MediaHolder mediaHolder, Modifier modifier, Composer composer, final int i) {
        mediaHolder.getClass();
        // The uri is read before the group starts. A null uri still draws the black box, only with
        // no player inside.
        Uri uri = mediaHolder.uri;
        composer.startRestartGroup(1300736446);
        int i2 = (composer.changed(mediaHolder) ? 4 : 2) | i | 48;
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Modifier directionalFractionElement = SizeModifiers.FILL_MAX_SIZE;
            Modifier backgroundModifier = BackgroundModifiers.background(directionalFractionElement, ColorKt.Color(0xFF000000), RectangleShapeKt.getRectangleShape());
            // Content is aligned to the top start, and the false flag means the box does not pass
            // its minimum constraints on to children.
            MeasurePolicy intrinsicMeasurePolicyBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
            int i3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValuesMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            // Inserting means first composition, so the layout node is created here; otherwise the
            // existing node is reused and only the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, intrinsicMeasurePolicyBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localValuesMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, i3, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            if (uri != null) {
                composer.startReplaceableGroup(-1511589014);
                showVideo(uri, null, composer, 0);
                composer.endReplaceableGroup();
            } else {
                // An empty replaceable group keeps the group structure consistent when uri
                // switches between null and non-null.
                composer.startReplaceableGroup(-1511539042);
                composer.endReplaceableGroup();
            }
            composer.endNode();
            modifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScopeUpdater(mediaHolder, modifier, i, 13));
        }
    }
}
