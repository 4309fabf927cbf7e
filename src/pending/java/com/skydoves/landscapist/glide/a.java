/*
 * Renders one Glide load state inside an ImageLoad constraints box. The state is mapped to a Glide
 * result once per change, and onStateChange is notified. Idle and loading show the placeholder
 * content plus the optional loadingContent. Failure shows the failure content plus the optional
 * errorContent. Success builds a painter, either from a drawable or from a bitmap run through any
 * painter plugins, resolves a file value for the model and provides it around the success content.
 * Any other result type throws.
 */
package com.skydoves.landscapist.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.f;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.g;

import com.skydoves.landscapist.DataSource;
import com.skydoves.landscapist.ImageLoadState;
import com.skydoves.landscapist.ImageOptions;
import com.skydoves.landscapist.plugins.ImagePlugin;

import java.io.File;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import unnamed.CallDiagnosticsUiKt;
import unnamed.ColorFactory2;
import unnamed.ComposeContentWrapper2;
import unnamed.ComposeModifier;
import unnamed.ComposeSlotLambda2;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ConversationUiUtils;
import unnamed.FormatStyleMapper;
import unnamed.GlideLoadIdle;
import unnamed.GlideLoadLoading;
import unnamed.GlideLoadResult;
import unnamed.GlideLoadResults;
import unnamed.GlideLoadSuccess;
import unnamed.ImageBitmapPainter;
import unnamed.ImageBitmapWrapper;
import unnamed.ImageComposables;
import unnamed.ImageFileProvider;
import unnamed.ImageSource;
import unnamed.LoadFailure;
import unnamed.Measurable;
import unnamed.StringUtils;
import unnamed.UiHelpers5;

public final class a implements Function3 {
    public final ImageLoadState c;
    public final ImageSource e;
    public final Measurable i;
    public final ImageOptions n;
    public final Function4 v;
    public final Function4 w;
    public final Function0 x;
    public final GlideRequestType y;
    public final Function1 z;
    public final Function2 X;

    public a(
            ImageLoadState state,
            ImageSource placeholders,
            Measurable scope,
            ImageOptions options,
            Function4 loadingContent,
            Function4 errorContent,
            Function0 sourceProvider,
            GlideRequestType requestType,
            Function1 onStateChange,
            Function2 onSuccess
    ) {
        this.c = state;
        this.e = placeholders;
        this.i = scope;
        this.n = options;
        this.v = loadingContent;
        this.w = errorContent;
        this.x = sourceProvider;
        this.y = requestType;
        this.z = onStateChange;
        this.X = onSuccess;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ImageLoadState state0 = (ImageLoadState) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        // The body is skipped only when (changed & 0x11) equals 16, that is, bit 0 is clear and
        // bit 4 is set.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ImageLoadState loadState = this.c;
            // The mapping and the onStateChange callback run only when the state differs from the
            // last composition, so the callback fires once per new state and not on every
            // recomposition.
            boolean invalidate = composer.changed(loadState);
            Object it = composer.rememberedValue();
            GlideRequestType requestType = this.y;
            ColorFactory2 empty = ComposerEmpty.EMPTY;
            if (invalidate || it == empty) {
                it = GlideLoadResults.fromState(loadState, requestType);
                this.z.invoke(it);
                composer.updateRememberedValue(it);
            }
            GlideLoadResult state = (GlideLoadResult) it;
            boolean idle = state instanceof GlideLoadIdle;
            ImageSource placeholders = this.e;
            Measurable scope = this.i;
            ImageOptions options = this.n;
            Function0 sourceProvider = this.x;
            // Idle and loading share the placeholder branch at the end. Only failure and success
            // are handled here.
            if (!idle && !(state instanceof GlideLoadLoading)) {
                if (state instanceof LoadFailure) {
                    // Each branch opens a replace group with its own key and closes it with
                    // endGroup, so Compose never reuses slots from one branch in another.
                    composer.startReplaceGroup(144200062);
                    ImageComposables.failureContent(placeholders, UiHelpers5.sizeFromConstraints(scope), options,
                            ((LoadFailure) state).reason, composer, 0);
                    Function4 errorContent = this.w;
                    // An absent errorContent still opens and closes an empty group under a
                    // separate key, so the null and non-null cases keep distinct group structures.
                    if (errorContent == null) {
                        composer.startReplaceGroup(144408288);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1251584321);
                        errorContent.invoke(scope, state, composer, 0);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                } else {
                    if (!(state instanceof GlideLoadSuccess)) {
                        // A result that is not idle, loading, failure or success ends the open
                        // group and throws.
                        throw StringUtils.unexpectedGroup(1251555882, composer, false);
                    }
                    composer.startReplaceGroup(144537404);
                    Context context = (Context) composer.consume(g.b);
                    // The model is fetched from sourceProvider on every composition of this branch
                    // and is used below as a key for the file producer.
                    final Object model = sourceProvider.invoke();
                    ComposeModifier sizeModifier = UiHelpers5.sizeFromConstraints(scope);
                    GlideLoadSuccess success = (GlideLoadSuccess) state;
                    Object data = success.data;
                    ImageComposables.successContent(placeholders, sizeModifier, model, options,
                            CallDiagnosticsUiKt.toImageBitmap(data, requestType), composer, 0);
                    Painter painter;
                    // Drawables go through rememberPainter together with the plugin list. Any
                    // other data is turned into a bitmap and wrapped in a remembered
                    // ImageBitmapPainter.
                    if (data instanceof Drawable) {
                        composer.startReplaceGroup(145035946);
                        painter = FormatStyleMapper.rememberPainter((Drawable) data,
                                placeholders instanceof ImageSource ? placeholders.entries : CollectionsKt.emptyList(),
                                composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(145203408);
                        final ImageBitmapWrapper bitmap = CallDiagnosticsUiKt.toImageBitmap(data, requestType);
                        List listOf;
                        if (placeholders instanceof ImageSource) {
                            listOf = placeholders.entries;
                        } else {
                            listOf = CollectionsKt.emptyList();
                        }
                        // The bitmap painter is rebuilt only when the bitmap or the plugin list
                        // changes; otherwise the remembered one is reused.
                        boolean painterInvalid = composer.changed(bitmap) | composer.changed(listOf);
                        Object painterKey = composer.rememberedValue();
                        if (painterInvalid || painterKey == empty) {
                            painterKey = new ImageBitmapPainter(bitmap);
                            composer.updateRememberedValue(painterKey);
                        }
                        painter = (ImageBitmapPainter) painterKey;
                        composer.startReplaceGroup(12978227);
                        int size = ((Collection) listOf).size();
                        // Plugins are applied in list order, and each receives the painter
                        // produced so far; entries that are not painter plugins are skipped. For a
                        // list [A, x, B] where A and B are painter plugins, the result is B
                        // applied to A applied to the base painter.
                        for (int index = 0; index < size; index++) {
                            Object plugin = listOf.get(index);
                            if (plugin instanceof ImagePlugin.PainterPlugin) {
                                painter = ((ImagePlugin.PainterPlugin) plugin).compose(bitmap, painter, composer, 0);
                            }
                        }
                        // The first endGroup closes the plugin loop group and the second closes
                        // the bitmap branch group.
                        composer.endGroup(false);
                        composer.endGroup(false);
                    }
                    DataSource dataSource = success.dataSource;
                    // The file producer is rebuilt when the context, the model or the data source
                    // changes. A null data source is encoded as -1 so it can be compared as an int
                    // next to the enum ordinals.
                    boolean fileInvalid = composer.changedInstance(context) | composer.changedInstance(model)
                            | composer.changedInt(dataSource == null ? -1 : dataSource.ordinal());
                    Object fileProducer = composer.rememberedValue();
                    if (fileInvalid || fileProducer == empty) {
                        fileProducer = new GlideImageSourceFileKt$rememberImageSourceFile$1$1(context, model, dataSource, null);
                        composer.updateRememberedValue(fileProducer);
                    }
                    // The file value computed from the producer, keyed on the model and data
                    // source, is passed to ImageFileProvider together with a remembered
                    // success-content lambda that holds the painter.
                    ImageFileProvider.provide(
                            (File) f.m(null, model, dataSource, (Function2) fileProducer, composer, 6).getValue(),
                            ConversationUiUtils.rememberComposableLambda(-1236871643,
                                    new ComposeContentWrapper2(placeholders, scope, success, painter, options, 15),
                                    composer),
                            composer, 48);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(143565275);
                // The placeholder content receives a remembered slot lambda built from
                // sourceProvider, the options and the onSuccess callback.
                ImageComposables.placeholderContent(placeholders, UiHelpers5.sizeFromConstraints(scope), options,
                        ConversationUiUtils.rememberComposableLambda(-1029067330,
                                new ComposeSlotLambda2(sourceProvider, options, X, 24), composer),
                        composer, 3072);
                Function4 loadingContent = this.v;
                if (loadingContent == null) {
                    composer.startReplaceGroup(144106968);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1251574601);
                    // loadingContent is always handed GlideLoadLoading.INSTANCE, even when the
                    // result is idle.
                    loadingContent.invoke(scope, GlideLoadLoading.INSTANCE, composer, 48);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
