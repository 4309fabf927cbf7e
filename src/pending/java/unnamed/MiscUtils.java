/*
 * Collects unrelated helpers under an abstract base whose subclasses build Typeface objects.
 * Several helpers work on 2D offsets packed into a long, with x in the high 32 bits and y in the
 * low 32 bits, stored either as float bit patterns or as ints. Pointer positions are fed into
 * per-axis velocity trackers, and fitPolynomial solves a small least-squares fit using dotProduct;
 * centerFitRect relies on scaleToFit. The Compose functions follow the composer's group protocol,
 * where each start call is matched by an end call in reverse order, and recordThrowable writes a
 * stack trace to a trace recorder before rethrowing.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.opengl.Matrix;
import android.os.Binder;
import android.os.Build;
import android.system.Os;
import android.util.Size;
import android.view.MotionEvent;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import com.telmelia.R;
import com.telmelia.common.emoji.Emoji;
import com.telmelia.traceable.circuit.RetainedScopeFactory;
import com.stripe.android.identity.states.IdentityScanState;
import com.stripe.android.identity.ui.LoadingButtonState;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Subclasses supply the three abstract Typeface factories; the list-based factory is optional and
 * fails unless a subclass overrides it.
 */
public abstract class MiscUtils {
   /**
    * Passed as the array offset to android.opengl.Matrix in setRotationMatrix, so the 4x4 matrix
    * must start at index 0 of the array.
    */
   public static final int DEFAULT_FLAGS = 0;
   /**
    * Same role as DEFAULT_FLAGS, but used by flipVertically.
    */
   public static final int DEFAULT_MODE = 0;

   public MiscUtils() {
      new ConcurrentHashMap<>();
   }

   /**
    * The base version always throws IllegalStateException, so only a subclass that overrides it
    * can build a typeface from a list of fonts.
    */
   public Typeface createFromFontInfoWithFallback(Context context, List fonts, int style) {
      throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
   }

   public abstract Typeface createFromFontFamily(Context context, FontInfo info, Resources resources, int style);

   public abstract Typeface createFromFontFiles(Context context, FontFileInfo[] fonts, int style);

   public abstract Typeface createFromResourceFile(Context context, Resources resources, int id, String name);

   /**
    * Maps the API entity field by field; null options stay null rather than becoming an empty
    * list, and an empty list maps to an empty list, with the order of options kept.
    */
   public static final TemplateEntity toResultInfo(TemplateApiEntity entity) {
      String name = entity.name;
      String ownerId = entity.ownerId;
      List options = entity.options;
      ArrayList optionList;
      if (options != null) {
         Iterable iterable = options;
         optionList = new ArrayList<>(CollectionsKt.j(iterable));
         for (TemplateOptionApiEntity option : (Iterable<TemplateOptionApiEntity>) iterable) {
            optionList.add(new TemplateOption3(option.name, option.value));
         }
      } else {
         optionList = null;
      }

      String createdAt = entity.createdAt;
      String updatedAt = entity.updatedAt;
      String id = entity.id;
      String category = entity.category;
      Integer position = entity.position;
      String content = entity.content;
      String scope = entity.scope;
      // The argument order follows TemplateEntity's constructor, not the order the fields were
      // read; most arguments are Strings, so a swap here would compile and silently mix up fields.
      return new TemplateEntity(id, ownerId, createdAt, updatedAt, content, name, optionList, position, category, scope);
   }

   /**
    * Mutates the MotionEvent in place: it is shifted by minus the packed float offset, optionally
    * turned into a cancel, handed to block, and then shifted back and given its original action
    * again. Example: with offset (10, 20), a touch at (15, 25) is seen by block at (5, 5). A null
    * MotionEvent is reported through ImageHelper.throwIllegalArgument.
    */
   public static final void withOffsetPointerEvent(PointerChangeSet changeSet, long offset, Function1 block, boolean cancel) {
      MotionEvent event = changeSet.getMotionEvent();
      if (event != null) {
         // Saved so the caller's action can be restored after block runs.
         int action = event.getAction();
         if (cancel) {
            // 3 is MotionEvent.ACTION_CANCEL.
            event.setAction(3);
         }

         // offset is packed as two float bit patterns: x in the high half, y in the low half
         int xBits = (int)(offset >> 32);
         float negativeX = -Float.intBitsToFloat(xBits);
         int yBits = (int)(offset & 0xffffffffL);
         event.offsetLocation(negativeX, -Float.intBitsToFloat(yBits));
         block.invoke(event);
         // Adds back exactly the amounts subtracted above, so the caller gets the event's original
         // coordinates.
         event.offsetLocation(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits));
         event.setAction(action);
      } else {
         ImageHelper.throwIllegalArgument("The PointerEvent receiver cannot have a null MotionEvent.");
      }
   }

   /**
    * Each of the four parameters owns a 3-bit slot in changed and dirty: masks 6, 0x30, 0x180 and
    * 0xc00. When the caller has not already decided a slot, the composer is asked, and the slot
    * gets the changed bit (4, 32, 256, 2048) or the same bit (2, 16, 128, 1024).
    */
   public static final void LoadingButtonV1(ComposeModifier modifier, String text, LoadingButtonState state, Function0 onClick, Composer composer, int changed) {
      composer.startRestartGroup(-1792294520);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(text) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInt(state.ordinal()) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
      }

      // The masked value 1170 is 2|16|128|1024, meaning all four parameters reported unchanged;
      // with bit 0 also clear, the body is skipped and the previous output is kept.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         MeasurePolicy measurePolicy = BoxLayout.measurePolicy(ValueAdapter.TOP_LEFT, false);
         int hashCode = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap localMap = composer.currentCompositionLocalMap();
         ComposeModifier materialized = androidx.compose.ui.b.c(composer, modifier);
         Function0 factory = androidx.compose.ui.node.d.b;
         // Emits the layout node: a new node is created while the composer is inserting, otherwise
         // the existing one is reused. The calls that follow write the measure policy, the
         // composition-local map, the key hash and the materialized modifier onto it.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         RowOrderFilterWrapper.updateState(composer, measurePolicy, androidx.compose.ui.node.d.f);
         RowOrderFilterWrapper.updateState(composer, localMap, androidx.compose.ui.node.d.e);
         RowOrderFilterWrapper.recordIfInserting(composer, hashCode, androidx.compose.ui.node.d.g);
         RowOrderFilterWrapper.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);
         RowOrderFilterWrapper.updateState(composer, materialized, androidx.compose.ui.node.d.d);
         // True only for LoadingButtonState.Idle; it is passed as the third argument of the call
         // at 155.
         boolean isIdle = state == LoadingButtonState.Idle;
         EmptyModifier empty = EmptyModifier.INSTANCE;
         ComposeModifier fullWidth = SizeModifier.fillMaxWidth(empty, 1.0F);
         BoxAlignment center = ValueAdapter.CENTER;
         RowAlignment alignment = RowAlignment.INSTANCE;
         ComposeModifier buttonModifier = alignment.align(fullWidth, center);
         // The onClick slot is 0x1c00, and it equals 2048 only when the composer reported a new
         // onClick instance. In that case the wrapper is rebuilt; otherwise the remembered wrapper
         // is reused, unless the slot is still empty on first composition.
         int onClickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
         Object remembered = composer.rememberedValue();
         if (onClickChanged != 0 || remembered == ComposerEmpty.EMPTY) {
            remembered = new ClickLambda(25, onClick);
            composer.updateRememberedValue(remembered);
         }

         androidx.compose.material.b.a((Function0) remembered, buttonModifier, isIdle, null, null, null, null, null,
               ConversationUiUtils.rememberComposableLambda(35573502, new TextComposableLambda2(text, 8), composer), composer, 805306368, 504);
         // The two branches use different replace-group keys, so Compose can tell the with-spinner
         // and without-spinner shapes apart. The spinner is 24 in size and aligned to CENTER_RIGHT
         // inside the box.
         if (state == LoadingButtonState.Loading) {
            composer.startReplaceGroup(1447673798);
            CircularProgressKt.CircularProgress(ComposeHelpers.withPaddingEdgesDefaults(SizeModifier.size(alignment.align(empty, ValueAdapter.CENTER_RIGHT), 24.0F), 0.0F, 4.0F, 8.0F, 0.0F, 9), 0L, 3.0F, 0L, 0, composer, 384, 26);
         } else {
            composer.startReplaceGroup(1446467092);
         }

         // Closes whichever replace group was opened above; end(true) then closes the node started
         // by startReusableNode.
         composer.end(false);
         composer.end(true);
      } else {
         // Taken when nothing changed; the group's stored content is left untouched.
         composer.skipToGroupEnd();
      }

      // A scope is returned only when recomposition can restart here; its block re-invokes with
      // the same arguments and the original changed bits.
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new LoadingButtonLambda(modifier, text, state, onClick, changed, 1);
      }
   }

   /**
    * Same structure as LoadingButtonV1, but the composer is queried for content, state and onClick
    * on every call and those bits are ORed with the caller's bits. Only the modifier slot honours
    * the caller's decision. The button is outlined: its shape, border and colors come from
    * composition locals.
    */
   public static final void LoadingButtonV2(ComposeModifier modifier, String content, LoadingButtonState state, Function0 onClick, Composer composer, int changed) {
      composer.startRestartGroup(-105565995);
      // Each changed-style call is evaluated, because the composer records values in its slots as
      // it compares them.
      int dirty = ((changed & 6) == 0 ? changed | (composer.changed(modifier) ? 4 : 2) : changed) | (composer.changed(content) ? 32 : 16)
            | (composer.changedInt(state.ordinal()) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         MeasurePolicy measurePolicy = BoxLayout.measurePolicy(ValueAdapter.TOP_LEFT, false);
         int hashCode = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap localMap = composer.currentCompositionLocalMap();
         ComposeModifier materialized = androidx.compose.ui.b.c(composer, modifier);
         Function0 factory = androidx.compose.ui.node.d.b;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         RowOrderFilterWrapper.updateState(composer, measurePolicy, androidx.compose.ui.node.d.f);
         RowOrderFilterWrapper.updateState(composer, localMap, androidx.compose.ui.node.d.e);
         RowOrderFilterWrapper.recordIfInserting(composer, hashCode, androidx.compose.ui.node.d.g);
         RowOrderFilterWrapper.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);
         RowOrderFilterWrapper.updateState(composer, materialized, androidx.compose.ui.node.d.d);
         boolean isIdle = state == LoadingButtonState.Idle;
         EmptyModifier empty = EmptyModifier.INSTANCE;
         ComposeModifier fullWidth = SizeModifier.fillMaxWidth(empty, 1.0F);
         BoxAlignment center = ValueAdapter.CENTER;
         RowAlignment alignment = RowAlignment.INSTANCE;
         ComposeModifier align = alignment.align(fullWidth, center);
         int onClickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
         Object remembered = composer.rememberedValue();
         if (onClickChanged != 0 || remembered == ComposerEmpty.EMPTY) {
            remembered = new ClickLambda(24, onClick);
            composer.updateRememberedValue(remembered);
         }

         Function0 onClickBlock = (Function0) remembered;
         androidx.compose.runtime.internal.a iconContent = ConversationUiUtils.rememberComposableLambda(1008999373, new TextComposableLambda2(content, 7), composer);
         ShapeSpec shape = ((ShapeSet) composer.consume(LocalTypography.local)).small;
         float componentSize = ButtonDefaults.borderWidth;
         ProvidableLocal colorsLocal = ColorLocals.colors;
         // The border width comes from ButtonDefaults.borderWidth, and its color is the primary
         // color passed through ColorUtils.copy with 0.12.
         BorderStroke borderStroke = ConversationUiUtils.createColorStyle(ColorUtils.copy(0.12F, 14, ((ColorPalette2) composer.consume(colorsLocal)).getPrimary()), componentSize);
         long backgroundColor = ((ColorPalette2) composer.consume(colorsLocal)).getSurface();
         long contentColor = ((ColorPalette2) composer.consume(colorsLocal)).getOnSurface();
         long primaryColor = ((ColorPalette2) composer.consume(colorsLocal)).getPrimary();
         long normalContent = ((ColorUtils) composer.consume(ClientProvider.client)).packedValue;
         if (((ColorPalette2) composer.consume(colorsLocal)).isLight()) {
            UiHelpers5.luminance(normalContent);
         } else {
            UiHelpers5.luminance(normalContent);
         }

         // Primary color passed through ColorUtils.copy with 0.38; it becomes the fourth color of
         // the UnsignedQuadKey below, after surface, onSurface and surface again.
         long disabledContent = ColorUtils.copy(0.38F, 14, primaryColor);
         androidx.compose.material.b.a(onClickBlock, align, isIdle, null, shape, borderStroke, new UnsignedQuadKey(backgroundColor, contentColor, backgroundColor, disabledContent), ButtonDefaults.contentPadding, iconContent, composer,
               805306368, 0);
         if (state == LoadingButtonState.Loading) {
            composer.startReplaceGroup(-1310973095);
            CircularProgressKt.CircularProgress(ComposeHelpers.withPaddingEdgesDefaults(SizeModifier.size(alignment.align(empty, ValueAdapter.CENTER_RIGHT), 24.0F), 0.0F, 4.0F, 8.0F, 0.0F, 9), 0L, 3.0F, 0L, 0, composer, 384, 26);
         } else {
            composer.startReplaceGroup(-1312991257);
         }

         composer.end(false);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new LoadingButtonLambda(modifier, content, state, onClick, changed, 0);
      }
   }

   /**
    * Feeds a pointer change into the two per-axis trackers, with positions made relative to offset
    * by subtraction. Historical samples are added before the current position, and a null history
    * is treated as empty.
    */
   public static final void addPointerMovement(PointerInputState state, PointerChange change, long offset) {
      VelocityTracker2D tracker = (VelocityTracker2D) state.velocityTracker;
      VelocityTracker1D yTracker = tracker.yTracker;
      VelocityTracker1D xTracker = tracker.xTracker;
      // When this holds, both axis trackers have their samples reset, their index set to 0 and the
      // timestamp cleared before anything is added.
      boolean isDown = PointerChangeUtils.isStartHandleInside(change);
      long uptime = change.uptimeMillis;
      if (isDown) {
         ArraysKt.y((VelocityEstimatorEntry[]) xTracker.samples, null);
         xTracker.index = 0;
         ArraysKt.y((VelocityEstimatorEntry[]) yTracker.samples, null);
         yTracker.index = 0;
         tracker.timestamp = 0L;
      }

      if (!PointerChangeUtils.isEndHandleInside(change)) {
         List historical = change.historical;
         if (historical == null) {
            historical = CollectionsKt.emptyList();
         }

         int size = historical.size();
         for (int i = 0; i < size; i++) {
            HistoricalChange historicalChange = (HistoricalChange) historical.get(i);
            tracker.addPosition(historicalChange.uptimeMillis, Offset.subtract(historicalChange.position, offset));
         }

         tracker.addPosition(uptime, Offset.subtract(change.position, offset));
      }

      // reset when the pointer is released after a pause of more than 40 ms
      if (PointerChangeUtils.isEndHandleInside(change) && uptime - tracker.timestamp > 40L) {
         ArraysKt.y((VelocityEstimatorEntry[]) xTracker.samples, null);
         xTracker.index = 0;
         ArraysKt.y((VelocityEstimatorEntry[]) yTracker.samples, null);
         yTracker.index = 0;
         tracker.timestamp = 0L;
      }

      // Recorded unconditionally, so the next call measures its gap from this change, including
      // right after a reset.
      tracker.timestamp = uptime;
   }

   /**
    * Returns 0 when the permission is granted and its app op, if any, is allowed. It returns -1
    * when the permission is denied or no package can be found for the uid, and -2 when the
    * permission is granted but the op mode is anything other than 0 (MODE_ALLOWED). A permission
    * with no matching app op returns 0 as soon as checkPermission passes.
    */
   public static int checkPermissionStatus(Context context, String permission) {
      int pid = android.os.Process.myPid();
      int uid = android.os.Process.myUid();
      String packageName = context.getPackageName();
      if (context.checkPermission(permission, pid, uid) != -1) {
         String op = AppOpsManager.permissionToOp(permission);
         if (op != null) {
            if (packageName == null) {
               String[] packages = context.getPackageManager().getPackagesForUid(uid);
               if (packages == null || packages.length <= 0) {
                  return -1;
               }

               packageName = packages[0];
            }

            int currentUid = android.os.Process.myUid();
            String currentPackageName = context.getPackageName();
            int mode;
            // uid and currentUid both come from myUid, so only the package comparison can send
            // control to the proxy-op branch below.
            if (currentUid == uid && Objects.equals(currentPackageName, packageName)) {
               if (Build.VERSION.SDK_INT >= 29) {
                  AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
                  int callingUid = Binder.getCallingUid();
                  // 1 is AppOpsManager.MODE_IGNORED, so a missing AppOpsManager leads to a result
                  // of -2.
                  int defaultMode = 1;
                  if (appOps == null) {
                     mode = 1;
                  } else {
                     mode = appOps.checkOpNoThrow(op, callingUid, packageName);
                  }

                  // Only an allowed first check triggers a second check against the package name
                  // from ReflectionUtils.getOpPackageName; both checks must allow for the result
                  // to be 0.
                  if (mode == 0) {
                     String opPackageName = ReflectionUtils.getOpPackageName(context);
                     mode = appOps != null ? appOps.checkOpNoThrow(op, uid, opPackageName) : defaultMode;
                  }
               } else {
                  // Below API 29 a proxy op is noted instead of just checked.
                  mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
               }
            } else {
               mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
            }

            if (mode != 0) {
               return -2;
            }
         }

         return 0;
      }

      return -1;
   }

   /**
    * The length of first sets the loop bound; second must hold at least as many values or an
    * ArrayIndexOutOfBoundsException is thrown.
    */
   public static final float dotProduct(float[] first, float[] second) {
      int length = first.length;
      float sum = 0.0F;

      for (int i = 0; i < length; ++i) {
         sum += first[i] * second[i];
      }

      return sum;
   }

   /**
    * Uses the bidi run direction when offset shares a line with the character before or after it,
    * and falls back to the paragraph direction otherwise. The guards keep offset-1 and offset+1
    * inside the text. Example: in "ab", offset 1 is on the same line as offset 0, so the run
    * direction is used. Empty text always uses the paragraph direction.
    */
   public static final ResolvedTextDirection resolveTextDirection(TextFieldValueHolder2 layoutResult, int offset) {
      MessageStyle layoutInput = layoutResult.layoutInput;
      RenderNode2 paragraph = layoutResult.multiParagraph;
      if (layoutInput.text.text.length() != 0) {
         int line = paragraph.getLineForOffset(offset);
         if (offset != 0 && line == paragraph.getLineForOffset(offset - 1)
               || offset != layoutResult.layoutInput.text.text.length() && line == paragraph.getLineForOffset(offset + 1)) {
            return layoutResult.getBidiRunDirection(offset);
         }
      }

      return layoutResult.getParagraphDirection(offset);
   }

   /**
    * Every bit of sourceMask must be present. Example: source 0x1002 matches mask 0x0002, but not
    * mask 0x1003.
    */
   public static boolean hasSource(MotionEvent motionEvent, int sourceMask) {
      return (sourceMask & motionEvent.getSource()) == sourceMask;
   }

   public static boolean isPunctuation(int codePoint) {
      // connector, dash, end, final quote, initial quote, other and start punctuation
      int type = Character.getType(codePoint);
      // Symbol categories are excluded, so '+' (MATH_SYMBOL) returns false while '-'
      // (DASH_PUNCTUATION) returns true.
      return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
   }

   /**
    * Always throws, with the key embedded in the message.
    */
   public static final void throwMissingSavedState(String key) {
      throw new IllegalArgumentException(StringBuilders2.concat3("No valid saved state was found for the key '", key, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
   }

   /**
    * Returns the size with width/height equal to aspectRatio that fits inside size, keeping the
    * full width when it can. Example: 1000x800 with ratio 2 gives 1000x500; 600x800 with ratio 0.5
    * needs height 1200, so the height is capped and the result is 400x800.
    */
   public static final Size scaleToFit(Size size, float aspectRatio) {
      int height = MathKt.roundToInt((float) size.getWidth() / aspectRatio);
      if (height <= size.getHeight()) {
         return new Size(size.getWidth(), height);
      } else {
         int maxHeight = size.getHeight();
         int width = MathKt.roundToInt((float) maxHeight * aspectRatio);
         // min guards against rounding pushing the width past the container.
         return new Size(Math.min(width, size.getWidth()), maxHeight);
      }
   }

   /**
    * Adds an int-packed offset to a float-packed one. Example: (1.5, 2.0) + (3, -1) gives (4.5,
    * 1.0), packed as float bits.
    */
   public static final long addOffsets(long offset, long intOffset) {
      float x = Float.intBitsToFloat((int)(offset >> 32L)) + (float)((int)(intOffset >> 32L));
      float y = Float.intBitsToFloat((int)(offset & 4294967295L)) + (float)((int)(intOffset & 4294967295L));
      // The y bits are masked, because a negative float's raw bits would otherwise sign-extend
      // into x's half.
      return (long)Float.floatToRawIntBits(x) << 32L | (long)Float.floatToRawIntBits(y) & 4294967295L;
   }

   // least-squares polynomial fit (degree at most 2) via QR decomposition
   public static final void fitPolynomial(float[] x, float[] y, int sampleCount, float[] coefficients) {
      // Zero samples are rejected through ThrowHelpers.throwIllegalArgument.
      if (sampleCount == 0) {
         ThrowHelpers.throwIllegalArgument("At least one point must be provided");
      }

      // The degree is limited by the data: 1 sample fits a constant, 2 fit a line, and 3 or more
      // fit a quadratic. coefficients needs degree+1 entries, and x and y need sampleCount
      // entries.
      int degree = 2;
      if (2 >= sampleCount) {
         degree = sampleCount - 1;
      }

      int termCount = degree + 1;
      float[][] a = new float[termCount][];
      for (int row = 0; row < termCount; row++) {
         a[row] = new float[sampleCount];
      }

      // Row i of a holds x to the power i for every sample. Example: x = 3 gives the column 1, 3,
      // 9.
      for (int h = 0; h < sampleCount; h++) {
         a[0][h] = 1.0F;
         for (int i = 1; i < termCount; i++) {
            float value = a[i - 1][h] * x[h];
            a[i][h] = value;
         }
      }

      float[][] q = new float[termCount][];
      for (int row = 0; row < termCount; row++) {
         q[row] = new float[sampleCount];
      }

      float[][] r = new float[termCount][];
      for (int row = 0; row < termCount; row++) {
         r[row] = new float[termCount];
      }

      // Gram-Schmidt: each q row starts from a[j], has its projection on the earlier q rows
      // removed, and is then normalized. r collects the upper-triangular factor with r[j][i] =
      // q[j]·a[i] for i >= j.
      for (int j = 0; j < termCount; j++) {
         float[] qRow = q[j];
         ArraysKt.m(a[j], qRow, sampleCount);
         for (int i = 0; i < j; i++) {
            float[] previous = q[i];
            float dot = dotProduct(qRow, previous);
            for (int h = 0; h < sampleCount; h++) {
               qRow[h] -= previous[h] * dot;
            }
         }

         float norm = (float) Math.sqrt(dotProduct(qRow, qRow));
         // Floor for dependent columns. Example: when every x is equal, the x column is a multiple
         // of the ones column, its residual is about 0, and dividing by that residual would blow
         // up.
         if (norm < 1e-06F) {
            norm = 1e-06F;
         }

         float inverseNorm = 1.0F / norm;
         for (int h = 0; h < sampleCount; h++) {
            qRow[h] *= inverseNorm;
         }

         float[] rRow = r[j];
         for (int i = 0; i < termCount; i++) {
            rRow[i] = i < j ? 0.0F : dotProduct(qRow, a[i]);
         }
      }

      // Back substitution solves R·c = Qᵀ·y from the highest degree downward, so coefficients[i]
      // multiplies x to the power i. Example: points (0,1) and (1,3) give degree 1 with
      // coefficients 1 and 2, that is y = 1 + 2x.
      for (int i = degree; -1 < i; i--) {
         float value = dotProduct(q[i], y);
         float[] rRow = r[i];
         int next = i + 1;
         if (next <= degree) {
            int k = degree;
            while (true) {
               value -= rRow[k] * coefficients[k];
               if (k == next) {
                  break;
               }

               k--;
            }
         }

         coefficients[i] = value / rRow[i];
      }
   }

   /**
    * Closes groups until position lies strictly between the current parent and its end, or until
    * both are the root at 0. Each closed group that is a node also moves canvas up one level, so
    * the canvas depth stays in step with group nesting.
    */
   public static final void skipToPosition(OperationContext context, Canvas2 canvas, int position) {
      while (true) {
         int parent = context.parentIndex;
         if (position > parent && position < context.endIndex || parent == 0 && position == 0) {
            return;
         }

         context.skipToGroupEnd();
         if (context.isNode(context.parentIndex)) {
            canvas.up();
         }

         context.endGroup();
      }
   }

   /**
    * Rotates texture coordinates about the centre (0.5, 0.5) around the z axis by rotation
    * degrees. The three calls post-multiply, so a point is shifted to the origin, rotated, and
    * shifted back. Example: with 90, (1, 0.5) maps to (0.5, 1).
    */
   public static void setRotationMatrix(float[] textureMatrix, float rotation) {
      Matrix.translateM(textureMatrix, DEFAULT_FLAGS, 0.5f, 0.5f, 0.0f);
      Matrix.rotateM(textureMatrix, DEFAULT_FLAGS, rotation, 0.0f, 0.0f, 1.0f);
      Matrix.translateM(textureMatrix, DEFAULT_FLAGS, -0.5f, -0.5f, 0.0f);
   }

   /**
    * Maps y to 1 - y and leaves x unchanged. Example: y 0.25 becomes 0.75.
    */
   public static void flipVertically(float[] textureMatrix) {
      Matrix.translateM(textureMatrix, DEFAULT_MODE, 0.0f, 0.5f, 0.0f);
      Matrix.scaleM(textureMatrix, DEFAULT_MODE, 1.0f, -1.0f, 1.0f);
      Matrix.translateM(textureMatrix, DEFAULT_MODE, -0.0f, -0.5f, 0.0f);
   }

   /**
    * Throws ClassCastException unless defaults is a ProcessIdentity. Then each stack frame is
    * written as class.method with its line number and file name, the pool's helper is flushed, and
    * the same throwable is rethrown, so callers see the original exception.
    */
   public static final void recordThrowable(AppDefaults defaults, Throwable throwable) throws Throwable {
      ProcessIdentity identity = (ProcessIdentity) defaults;
      CollectionsKt.emptyList();
      TraceRecorder recorder = identity.processLogger;
      Thread thread = Thread.currentThread();
      long threadId = thread.getId();
      TraceThreadRecord record = recorder.cachedFirst;
      TraceThreadRecord secondRecord = recorder.cachedSecond;
      // A two-entry cache keyed by thread id. A miss creates the record through getOrCreate with
      // the kernel tid and thread name, and the previous first entry moves to second.
      if (record == null || record.threadId != threadId) {
         if (secondRecord != null && secondRecord.threadId == threadId) {
            record = secondRecord;
         } else {
            record = recorder.getOrCreate(threadId, Os.gettid(), thread.getName());
            recorder.cachedSecond = recorder.cachedFirst;
            recorder.cachedFirst = record;
         }
      }

      CacheKeyDescriptor pool = TracePools.POOL;
      BindingHelper helper = (BindingHelper) pool.value;

      for (StackTraceElement element : throwable.getStackTrace()) {
         String methodName = CodeHelpers.concat3(element.getClassName(), ".", element.getMethodName());
         String fileName = element.getFileName();
         helper.addFrame(element.getLineNumber(), methodName, fileName);
      }

      ((BindingHelper) pool.value).flush();
      throw throwable;
   }

   /**
    * The coroutine context joins the trace span and the dispatcher from composition locals. The
    * factory is rebuilt only when either instance changes, and it is handed to
    * SnapshotHelpers.rememberSnapshotValue with an empty key array.
    */
   public static final CoroutineScope rememberTraceableScope(OperationContext2 operationContext, Composer composer) {
      CoroutineContext context = ((TraceSpan) composer.consume(TraceLocals.span)).plus((CoroutineContext) composer.consume(DispatcherLocals.dispatcher));
      Object[] keys = new Object[0];
      // Uses | rather than || so both changedInstance calls always run and the composer's slots
      // stay in step.
      boolean changed = composer.changedInstance(operationContext) | composer.changedInstance(context);
      Object cached = composer.rememberedValue();
      if (changed || cached == ComposerEmpty.EMPTY) {
         cached = new RetainedScopeFactory(operationContext, context);
         composer.updateRememberedValue(cached);
      }
      ScopeHolder holder = (ScopeHolder) SnapshotHelpers.rememberSnapshotValue(keys, (Function0) cached, composer, 0);
      return (CoroutineScope) holder.scope;
   }

   /**
    * Rounds each float coordinate with Math.round and packs the results as ints. Example: (2.5,
    * -1.5) gives (3, -1); masking y keeps a negative value out of x's half.
    */
   public static final long roundOffset(long offset) {
      int xBits = (int)(offset >> 32L);
      int x = Math.round(Float.intBitsToFloat(xBits));
      int yBits = (int)(offset & 4294967295L);
      int y = Math.round(Float.intBitsToFloat(yBits));
      return (long)x << 32L | (long)y & 4294967295L;
   }

   /**
    * Centres a rectangle with size1's aspect ratio inside size2. Example: size1 200x100 and size2
    * 1000x800 give a fitted 1000x500 at top 150, which is Rect(0, 150, 1000, 650). Odd leftover
    * space is split with integer division.
    */
   public static final Rect centerFitRect(Size size1, Size size2) {
      Size fitted = scaleToFit(size2, (float)size1.getWidth() / (float)size1.getHeight());
      int left = (size2.getWidth() - fitted.getWidth()) / 2;
      int top = (size2.getHeight() - fitted.getHeight()) / 2;
      int width = fitted.getWidth();
      int height = fitted.getHeight();
      return new Rect(left, top, width + left, height + top);
   }

   /**
    * Switch-map indices 1 and 2 give "document", 3 gives "selfie", and null gives "unknown". Any
    * other index goes to WhenHelpers.throwNoWhenBranch.
    */
   public static String getScannerName(IdentityScanState.ScanType scanType) {
      int index;
      if (scanType == null) {
         index = -1;
      } else {
         index = ScanTypeSwitchMap.$SwitchMap$com$stripe$android$identity$states$IdentityScanState$ScanType[scanType.ordinal()];
      }

      if (index != -1) {
         if (index != 1 && index != 2) {
            if (index == 3) {
               return "selfie";
            } else {
               WhenHelpers.throwNoWhenBranch();
               return null;
            }
         } else {
            return "document";
         }
      } else {
         return "unknown";
      }
   }

   /**
    * Uses the same switch-map indices as getScannerName, but indices 1 and 2 give "live_capture";
    * a change to the mapping must be made in both methods.
    */
   public static String getScanTypeName(IdentityScanState.ScanType scanType) {
      int index;
      if (scanType == null) {
         index = -1;
      } else {
         index = ScanTypeSwitchMap.$SwitchMap$com$stripe$android$identity$states$IdentityScanState$ScanType[scanType.ordinal()];
      }

      if (index != -1) {
         if (index != 1 && index != 2) {
            if (index == 3) {
               return "selfie";
            } else {
               WhenHelpers.throwNoWhenBranch();
               return null;
            }
         } else {
            return "live_capture";
         }
      } else {
         return "unknown";
      }
   }
}
