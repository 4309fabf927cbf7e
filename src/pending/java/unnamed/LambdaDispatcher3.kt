/*
 * Runs one of thirty one-argument lambda bodies, chosen by the id fixed at construction, with the
 * captured target as its context and the call argument as its input. Each call casts target and
 * argument to the types its branch expects, so a mismatched pair fails with ClassCastException
 * before any work is done. Two branches read a whole table through a SqlDatabase in two passes:
 * the first gathers keys for bulk relation loaders, and the second builds result objects from the
 * filled maps. Others add attributes to analytics events, remove a fragment, build handle
 * semantics, or draw a border. The border branch keeps a cache object on its target, so later
 * calls reuse its path, bitmap, canvas and draw scope.
 */
package unnamed

import android.view.View
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.ui.unit.LayoutDirection
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import com.apollographql.apollo.exception.ApolloNetworkException
import com.telmelia.designsystem.components.audio.AudioPlayback
import com.telmelia.feature.conversation.single.thread.ActivityThreadFragment
import com.telmelia.feature.legacy.ThreadScreenState
import com.telmelia.feature.rating.call.issue.CallQualityIssueState.Issue.Type
import com.telmelia.featurev2.settingsdevice.BatteryPromptDialogFragment
import com.telmelia.storage.room.dao.BlockedNumberDaoImpl
import com.telmelia.voice.config.CallAudioConfigRepository
import io.ktor.client.content.ProgressListener
import io.ktor.client.plugins.BodyProgressKt
import io.ktor.client.plugins.auth.providers.BasicAuthConfig
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.cio.CIOHeaders
import io.ktor.network.tls.cipher.CBCCipher
import java.util.UUID
import kotlin.collections.AbstractCollection
import kotlin.collections.AbstractMap
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min
import kotlin.ranges.IntRange
import kotlinx.coroutines.channels.BroadcastKt
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Shared implementation of several single-argument lambdas; [id] selects the body
 * and [target] is the value the lambda captured.
 */
class LambdaDispatcher3(@JvmField val target: Any?, @JvmField val id: Int) : Function1<Any?, Any?> {

    /**
     * Picks the body with a when on id; every branch returns directly, either a computed value or
     * Unit for branches that only have side effects. Any id not listed, including negative ones,
     * falls through to the final else branch.
     */
    override fun invoke(obj: Any?): Any? {
        val target = this.target
        when (id) {
            // Ids 0 and 1 only forward to static helpers, with the captured value as the first
            // argument and the cast call argument as the second.
            0 -> return AbstractCollection.a(target as AbstractCollection<*>, obj)
            1 -> return AbstractMap.a(target as AbstractMap<*, *>, obj as Map.Entry<*, *>)
            2 -> {
                val accountSettingsRelationLoader = target as AccountSettingsRelationLoader
                val db = obj as SqlDatabase
                // Reads every account row; the statement is closed in the finally block on a
                // normal return and on exceptions alike.
                val sqlPreparedStatementPrepare = db.prepare("SELECT * FROM account")
                try {
                    // Column positions are looked up by name once, so the table's column order
                    // does not matter; a missing column throws before any row is read, and the
                    // statement is still closed.
                    val columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(sqlPreparedStatementPrepare, "id")
                    val columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(sqlPreparedStatementPrepare, "email")
                    val columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(sqlPreparedStatementPrepare, "firstName")
                    val columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(sqlPreparedStatementPrepare, "lastName")
                    val columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(sqlPreparedStatementPrepare, "pictureUrl")
                    val columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(sqlPreparedStatementPrepare, "verifiedPhoneNumber")
                    val columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(sqlPreparedStatementPrepare, "blocked")
                    val columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(sqlPreparedStatementPrepare, "createdAt")
                    val columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(sqlPreparedStatementPrepare, "updatedAt")
                    // Six maps keyed by account id, one per relation; four hold lists for
                    // relations with many rows per account, and batchMap4 and batchMap5 hold a
                    // single nullable value each.
                    val batchMap = BatchMap(0)
                    val batchMap2 = BatchMap(0)
                    val batchMap3 = BatchMap(0)
                    val batchMap4 = BatchMap(0)
                    val batchMap5 = BatchMap(0)
                    val batchMap6 = BatchMap(0)
                    // First pass collects the account ids whose relations are loaded in bulk
                    while (sqlPreparedStatementPrepare.step()) {
                        val string3 = sqlPreparedStatementPrepare.getString(columnIndexOrThrow)
                        // The containsKey guard keeps the existing list when an id repeats, so
                        // duplicate ids share one list instead of having it replaced by an empty
                        // one.
                        if (!batchMap.containsKey(string3)) {
                            batchMap.put(string3, ArrayList<Any?>())
                        }
                        val string4 = sqlPreparedStatementPrepare.getString(columnIndexOrThrow)
                        if (!batchMap2.containsKey(string4)) {
                            batchMap2.put(string4, ArrayList<Any?>())
                        }
                        val string5 = sqlPreparedStatementPrepare.getString(columnIndexOrThrow)
                        if (!batchMap3.containsKey(string5)) {
                            batchMap3.put(string5, ArrayList<Any?>())
                        }
                        // Single-value relations are seeded with null unconditionally; a repeated
                        // id just overwrites the null with null.
                        batchMap4.put(sqlPreparedStatementPrepare.getString(columnIndexOrThrow), null)
                        batchMap5.put(sqlPreparedStatementPrepare.getString(columnIndexOrThrow), null)
                        val string6 = sqlPreparedStatementPrepare.getString(columnIndexOrThrow)
                        if (!batchMap6.containsKey(string6)) {
                            batchMap6.put(string6, ArrayList<Any?>())
                        }
                    }
                    // Rewinds the statement so the second loop reads the same rows again after the
                    // loaders have run; without the reset the second step() would find no rows and
                    // the result would always be empty.
                    sqlPreparedStatementPrepare.reset()
                    // The loaders receive the database and the seeded maps; the second pass reads
                    // values only from these maps, so each relation must be stored under its
                    // account id here.
                    accountSettingsRelationLoader.loadDirectNumbers(db, batchMap)
                    accountSettingsRelationLoader.loadPhoneNumberSettings(db, batchMap2)
                    accountSettingsRelationLoader.loadPhoneNumberOrders(db, batchMap3)
                    accountSettingsRelationLoader.loadPreferences(db, batchMap4)
                    accountSettingsRelationLoader.loadNotificationSettings(db, batchMap5)
                    accountSettingsRelationLoader.loadWorkScheduleItems(db, batchMap6)
                    val arrayList = ArrayList<AccountWithRelations>()
                    while (sqlPreparedStatementPrepare.step()) {
                        // Every column except id goes through isNull first, so SQL NULL becomes
                        // Kotlin null; blocked is stored as an integer and maps as NULL to null, 0
                        // to false and any other value, such as 1, to true.
                        val accountEntity = AccountEntity(
                            sqlPreparedStatementPrepare.getString(columnIndexOrThrow),
                            if (sqlPreparedStatementPrepare.isNull(columnIndexOrThrow2)) null else sqlPreparedStatementPrepare.getString(columnIndexOrThrow2),
                            if (sqlPreparedStatementPrepare.isNull(columnIndexOrThrow3)) null else sqlPreparedStatementPrepare.getString(columnIndexOrThrow3),
                            if (sqlPreparedStatementPrepare.isNull(columnIndexOrThrow4)) null else sqlPreparedStatementPrepare.getString(columnIndexOrThrow4),
                            if (sqlPreparedStatementPrepare.isNull(columnIndexOrThrow5)) null else sqlPreparedStatementPrepare.getString(columnIndexOrThrow5),
                            if (sqlPreparedStatementPrepare.isNull(columnIndexOrThrow6)) null else sqlPreparedStatementPrepare.getString(columnIndexOrThrow6),
                            if (sqlPreparedStatementPrepare.isNull(columnIndexOrThrow7)) null else (sqlPreparedStatementPrepare.getLong(columnIndexOrThrow7).toInt() != 0),
                            if (sqlPreparedStatementPrepare.isNull(columnIndexOrThrow8)) null else sqlPreparedStatementPrepare.getString(columnIndexOrThrow8),
                            if (sqlPreparedStatementPrepare.isNull(columnIndexOrThrow9)) null else sqlPreparedStatementPrepare.getString(columnIndexOrThrow9),
                        )
                        // getValue cannot miss a key because the first pass added every id read
                        // here; the two single-value relations use the index operator, which
                        // yields null when the loader stored nothing.
                        val accountWithRelations = AccountWithRelations(
                            accountEntity,
                            batchMap.getValue(sqlPreparedStatementPrepare.getString(columnIndexOrThrow)) as List<*>,
                            batchMap2.getValue(sqlPreparedStatementPrepare.getString(columnIndexOrThrow)) as List<*>,
                            batchMap3.getValue(sqlPreparedStatementPrepare.getString(columnIndexOrThrow)) as List<*>,
                            batchMap4[sqlPreparedStatementPrepare.getString(columnIndexOrThrow)] as PreferencesEntity?,
                            batchMap5[sqlPreparedStatementPrepare.getString(columnIndexOrThrow)] as NotificationsSettingsEntity?,
                            batchMap6.getValue(sqlPreparedStatementPrepare.getString(columnIndexOrThrow)) as List<*>,
                        )
                        arrayList.add(accountWithRelations)
                    }
                    // Accounts come back in the order the query returns them; an empty table gives
                    // an empty list, and the loaders are still called with empty maps.
                    return arrayList
                } finally {
                    sqlPreparedStatementPrepare.close()
                }
            }
            3 -> {
                val activityCallStatus = target as ActivityCallStatus
                val analyticsEvent = obj as AnalyticsEvent
                // Records the call's status as its toString text; obj must be an AnalyticsEvent.
                analyticsEvent.putAttribute("status", activityCallStatus.call.status.toString())
                return Unit
            }
            4 -> {
                val intStateHolder = target as IntStateHolder
                val sizedElement = obj as SizedElement
                // Keeps only the low 32 bits of the packed size; for example a packed value of (10
                // shl 32) or 20 sets the int state to 20.
                intStateHolder.setIntValue((sizedElement.packedSize() and 0xffffffffL).toInt())
                return Unit
            }
            5 -> {
                val activityThreadFragment = target as ActivityThreadFragment
                val range = obj as IntRange
                // Passes the items of the current thread screen state together with the new
                // visible range; the cast throws if the view model's state value is not a
                // ThreadScreenState.
                activityThreadFragment.getThreadViewModel().onVisibleRangeChanged(
                    (activityThreadFragment.getThreadViewModel().state.value as ThreadScreenState).items,
                    range,
                )
                return Unit
            }
            6 -> {
                val callbackHolder = target as CallbackHolder
                val dualStore = obj as DualStore
                // Invokes the holder's own callback with the store and a value read through
                // LocalValues.current for the holder.
                callbackHolder.callback.invoke(dualStore, LocalValues.current(callbackHolder, androidx.compose.ui.platform.g.b))
                return Unit
            }
            7 -> {
                val clock3 = target as Clock3
                val semanticsScope = obj as SemanticsScope
                // Publishes cursor handle information with the position currently reported by the
                // target, anchored at the middle, so semantics consumers see the handle's
                // location.
                semanticsScope.set(
                    SelectionHandleKeys.handleInfo,
                    HandleInfo(Handle.Cursor, clock3.handlePosition(), SelectionHandleAnchor.Middle, true),
                )
                return Unit
            }
            8 -> {
                // The manager may be null; then no fragment is found and the branch returns Unit
                // without doing anything.
                val fragmentManager = target as FragmentManager?
                val view: View = obj as FragmentContainerView
                val fragment: Fragment? = if (fragmentManager != null) fragmentManager.findFragmentById(view.id) else null
                // Removes the fragment hosted in the container immediately
                if (fragment != null && !fragmentManager!!.isStateSaved) {
                    // A new transaction is built and executed at once rather than committed; the
                    // isStateSaved check above skips this entirely after the manager has saved its
                    // state.
                    val transaction = BackStackRecord(fragmentManager)
                    transaction.remove(fragment)
                    // If the error helper returns instead of throwing, this branch yields null
                    // rather than Unit.
                    if (transaction.mAddToBackStack) {
                        ErrorUtils.illegalState("This transaction is already being added to the back stack")
                        return null
                    }
                    // Immediate execution of a single transaction requires that it is not added to
                    // the back stack, so that is disabled before execSingleAction runs it.
                    transaction.mAllowAddToBackStack = false
                    transaction.mManager.execSingleAction(transaction, false)
                }
                return Unit
            }
            9 -> {
                val requestInfo = target as GraphqlRequestInfo
                val analyticsEvent2 = obj as AnalyticsEvent
                val category = analyticsEvent2.category
                if (category != null) {
                    analyticsEvent2.category = category
                }
                // Marks the event as a GraphQL request and adds the request UUID plus the
                // operation's id and name, all as strings.
                analyticsEvent2.putAttribute("requestType", "graphql")
                val requestUuid: UUID = requestInfo.requestUuid
                val operation = requestInfo.operation
                analyticsEvent2.putAttribute("requestUuid", requestUuid.toString())
                analyticsEvent2.putAttribute("queryId", operation.id())
                analyticsEvent2.putAttribute("queryName", operation.name())
                return Unit
            }
            10 -> {
                val audioPlayback = target as AudioPlayback
                // Ignores obj and returns a fresh EventSink around the captured playback on every
                // call.
                return EventSink(audioPlayback, 4)
            }
            11 -> {
                val userProfile = target as UserProfile
                val analyticsEvent = obj as AnalyticsEvent
                // Adds the user's id under the userId attribute; obj must be an AnalyticsEvent.
                analyticsEvent.putAttribute("userId", userProfile.id)
                return Unit
            }
            12 -> {
                val idCollector = target as IdCollector
                // Appends the string argument to the collector's ids; obj must be a String.
                idCollector.ids.add(obj as String)
                return Unit
            }
            13 -> {
                val linkedHashSet: MutableSet<String> = target as LinkedHashSet<String>
                // A LinkedHashSet ignores a string that is already present and keeps
                // first-insertion order.
                linkedHashSet.add(obj as String)
                return Unit
            }
            // Ids 14, 15 and 16 delegate or wrap the captured value; ids 15 and 16 ignore obj
            // entirely.
            14 -> return BasicAuthConfig.a(target as BasicAuthConfig, obj as HttpRequestBuilder)
            15 -> return EventSink(target as androidx.compose.foundation.text.contextmenu.provider.a, 6)
            16 -> return EventSink(target as ContentHolder, 7)
            17 -> {
                val fragment: DialogFragment = target as BatteryPromptDialogFragment
                // Dismisses the captured dialog; obj is not used.
                fragment.dismiss()
                return Unit
            }
            // Creates a new forwarder around the target on each call and returns what it yields
            // for obj.
            18 -> return SubscriptionUpdateForwarder(target).invoke(obj)
            19 -> {
                val capability = target as CallCapability
                (obj as AnalyticsEvent).putAttribute("capability", capability.toString())
                return Unit
            }
            20 -> {
                val blockedNumberDao = target as BlockedNumberDaoImpl
                val db = obj as SqlDatabase
                // Rows are ordered by createdAt ascending, which fixes the order of the returned
                // list; the finally block closes the statement on every exit.
                val sqlPreparedStatementPrepare2 = db.prepare("SELECT * FROM blockedNumber ORDER BY createdAt ASC")
                try {
                    val columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(sqlPreparedStatementPrepare2, "id")
                    val columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(sqlPreparedStatementPrepare2, "phoneNumber")
                    val columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(sqlPreparedStatementPrepare2, "userId")
                    val columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(sqlPreparedStatementPrepare2, "createdAt")
                    val columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(sqlPreparedStatementPrepare2, "updatedAt")
                    // Keyed by userId with null placeholders; rows whose userId is NULL add no
                    // key, so they never receive a member.
                    val batchMap7 = BatchMap(0)
                    while (sqlPreparedStatementPrepare2.step()) {
                        val string8 = if (sqlPreparedStatementPrepare2.isNull(columnIndexOrThrow12)) null else sqlPreparedStatementPrepare2.getString(columnIndexOrThrow12)
                        if (string8 != null) {
                            batchMap7.put(string8, null)
                        }
                    }
                    // Rewinds so the second loop re-reads the same rows after setBlocklist has had
                    // the chance to store values in batchMap7.
                    sqlPreparedStatementPrepare2.reset()
                    blockedNumberDao.setBlocklist(db, batchMap7)
                    val arrayList2 = ArrayList<BlockedNumberBundle>()
                    while (sqlPreparedStatementPrepare2.step()) {
                        // id and phoneNumber are read without an isNull check, so they are treated
                        // as non-null columns; the other three map NULL to null.
                        val blockedNumberRecord = BlockedNumberRecord(
                            sqlPreparedStatementPrepare2.getString(columnIndexOrThrow10),
                            sqlPreparedStatementPrepare2.getString(columnIndexOrThrow11),
                            if (sqlPreparedStatementPrepare2.isNull(columnIndexOrThrow12)) null else sqlPreparedStatementPrepare2.getString(columnIndexOrThrow12),
                            if (sqlPreparedStatementPrepare2.isNull(columnIndexOrThrow13)) null else sqlPreparedStatementPrepare2.getString(columnIndexOrThrow13),
                            if (sqlPreparedStatementPrepare2.isNull(columnIndexOrThrow14)) null else sqlPreparedStatementPrepare2.getString(columnIndexOrThrow14),
                        )
                        val string9 = if (sqlPreparedStatementPrepare2.isNull(columnIndexOrThrow12)) null else sqlPreparedStatementPrepare2.getString(columnIndexOrThrow12)
                        // A NULL userId gives a null member; a userId whose map value is still
                        // null also gives null.
                        val blockedNumberBundle = BlockedNumberBundle(blockedNumberRecord, if (string9 != null) batchMap7[string9] as MemberEntity? else null)
                        arrayList2.add(blockedNumberBundle)
                    }
                    return arrayList2
                } finally {
                    sqlPreparedStatementPrepare2.close()
                }
            }
            // Ids 21, 23, 25 and 26 forward the target and cast argument to static helpers and
            // return their result.
            21 -> return BodyProgressKt.b(target as ProgressListener, obj as HttpResponse)
            22 -> {
                // Builds the cached drawing of a border around the given shape outline
                val activityLifecycleDispatcher = target as ActivityLifecycleDispatcher
                val cVar = obj as androidx.compose.ui.draw.c
                // The border width configured on the target, multiplied by cVar.c() below before
                // use.
                val width = activityLifecycleDispatcher.width
                val drawResult: Any?
                if (cVar.c() * width >= 0.0f && Size2.minDimension(cVar.c.h()) > 0.0f) {
                    // A width equal to zero draws a one-unit stroke; otherwise the scaled width is
                    // rounded up, e.g. a factor of 2.5 times a width of 1.5 gives 3.75, so 4.
                    val strokeWidth = if (Dimensions.areEqual(activityLifecycleDispatcher.width, 0.0f)) {
                        1.0f
                    } else {
                        ceil(cVar.c() * activityLifecycleDispatcher.width)
                    }
                    // Clamps the stroke to half the smaller side, rounded up; for a 10 by 6 size
                    // the clamp is ceil(3) = 3, so a stroke of 4 becomes 3.
                    val fMin = min(strokeWidth, ceil(Size2.minDimension(cVar.c.h()) / 2.0f))
                    val f = fMin / 2.0f
                    // Packs f into both 32-bit halves as float bits, giving an inset offset of (f,
                    // f); with fMin 3 this is (1.5, 1.5).
                    val jA = (f.toRawBits().toLong() shl 32) or (f.toRawBits().toLong() and 0xffffffffL)
                    // The high and low halves of cVar.c.h() are read as width and height floats;
                    // each is reduced by fMin, so 10 by 6 with fMin 3 gives (7, 3), packed next as
                    // jA2.
                    val f3 = Float.fromBits((cVar.c.h() shr 32).toInt()) - fMin
                    val f4 = Float.fromBits((cVar.c.h() and 0xffffffffL).toInt()) - fMin
                    val jA2 = (f3.toRawBits().toLong() shl 32) or (f4.toRawBits().toLong() and 0xffffffffL)
                    // Twice the stroke; with fMin 3 and a smaller side of 6, 6 > 6 is false, so
                    // the border is drawn as a ring rather than a filled shape.
                    val f5 = fMin * 2.0f
                    // The stroke covers the whole shape when it is wider than half of the smaller side
                    val z2 = f5 > Size2.minDimension(cVar.c.h())
                    // The outline is created for the current size and layout direction, and its
                    // concrete kind picks one of three drawing strategies below.
                    val outline = activityLifecycleDispatcher.shape.createOutline(cVar.c.h(), cVar.c.getLayoutDirection(), cVar)
                    if (outline is GenericOutline) {
                        val brush = activityLifecycleDispatcher.brush
                        val path = outline.path
                        // When the stroke covers the whole shape, the outline path is simply drawn
                        // through a PathDrawCallback with no offscreen bitmap.
                        if (z2) {
                            drawResult = cVar.b(PathDrawCallback(1, outline, brush))
                        } else {
                            val tintFilter: TintColorFilter?
                            val config: Int
                            // With a brush, a tint filter built from the brush color and bitmap
                            // config 1 are used; without one, config 0 and no filter.
                            if (brush != null) {
                                val color = ColorConstants.copy(1.0f, 14, brush.color)
                                tintFilter = TintColorFilter(color, 5)
                                config = 1
                            } else {
                                config = 0
                                tintFilter = null
                            }
                            val bounds = path.getBounds()
                            val top = bounds.top
                            val left = bounds.left
                            // The cache lives on the target and survives between calls, so its
                            // path, bitmap, canvas and draw scope are allocated once and reused.
                            if (activityLifecycleDispatcher.borderCache == null) {
                                activityLifecycleDispatcher.borderCache = BorderCache()
                            }
                            val borderCache = activityLifecycleDispatcher.borderCache!!
                            var borderPath = borderCache.borderPath
                            if (borderPath == null) {
                                borderPath = PathFactory.create()
                                borderCache.borderPath = borderPath
                            }
                            // The cached path still holds the previous call's shape, so it is
                            // cleared before the bounds rectangle and the outline are combined
                            // into it.
                            borderPath.reset()
                            GraphicsPath.addRect(borderPath, bounds)
                            borderPath.op(borderPath, path, 0)
                            val bitmapRef = Ref.ObjectRef<Any?>()
                            // Bitmap size packs the rounded-up bounds width into the high 32 bits
                            // and height into the low 32; bounds 0.5 to 10.2 wide give 10.
                            val bitmapSize = (ceil(bounds.right - left).toInt().toLong() shl 32) or
                                (ceil(bounds.bottom - top).toInt().toLong() and 0xffffffffL)
                            val cache = activityLifecycleDispatcher.borderCache!!
                            var imageBitmap = cache.imageBitmap
                            var canvas = cache.canvas
                            val currentConfig = if (imageBitmap != null) ImageConfig(imageBitmap.configValue()) else null
                            // 1 while the cached bitmap's config can be reused for this border
                            var compatibleConfig = 1
                            // A cached bitmap with config value 0 keeps compatibleConfig at 1;
                            // otherwise the flag drops to 0 unless the cached config equals the
                            // requested one, e.g. cached 1 and requested 0 forces a new bitmap.
                            if (currentConfig == null || currentConfig.value != 0) {
                                val currentConfig2 = if (imageBitmap != null) ImageConfig(imageBitmap.configValue()) else null
                                if (currentConfig2 == null || config != currentConfig2.value) {
                                    compatibleConfig = 0
                                }
                            }
                            // A cached bitmap at least as large in both dimensions and with a
                            // compatible config is reused as is; a missing canvas, a smaller
                            // bitmap or a config mismatch replaces it with one of exactly the
                            // needed size.
                            if (imageBitmap == null || canvas == null ||
                                (bitmapSize shr 32).toInt() > imageBitmap.bitmap.width ||
                                (bitmapSize and 0xffffffffL).toInt() > imageBitmap.bitmap.height ||
                                compatibleConfig == 0
                            ) {
                                imageBitmap = ImageBitmaps.create((bitmapSize shr 32).toInt(), (bitmapSize and 0xffffffffL).toInt(), config)
                                cache.imageBitmap = imageBitmap
                                canvas = Canvases.fromImage(imageBitmap)
                                cache.canvas = canvas
                            }
                            var drawScope = cache.drawScope
                            if (drawScope == null) {
                                drawScope = CachedDrawScope()
                                cache.drawScope = drawScope
                            }
                            val drawContext = drawScope.drawContext
                            val drawParams = drawScope.drawParams
                            val drawSize = SizeConversions.toSize(bitmapSize)
                            val layoutDirection: LayoutDirection = cVar.c.getLayoutDirection()
                            // Saves the draw scope's density, layout direction, canvas and size so
                            // the shared scope can be pointed at the offscreen canvas and put back
                            // once drawing ends.
                            val previousDensity = drawParams.density
                            val previousLayoutDirection: LayoutDirection = drawParams.layoutDirection
                            val scope: DrawingScope = drawScope
                            val previousCanvas = drawParams.canvas
                            val previousSize = drawParams.size
                            drawParams.density = cVar
                            drawParams.layoutDirection = layoutDirection
                            drawParams.canvas = canvas
                            drawParams.size = drawSize
                            canvas.save()
                            // Fills the whole drawing area with ColorConstants.BLACK before the
                            // border is painted over it.
                            DrawingScope.drawRect(scope, ColorConstants.BLACK, 0L, drawSize, 0.0f, null, 58)
                            // Translating by the negated bounds origin maps the top-left of the
                            // bounds to the bitmap's origin; the finally block undoes it even if
                            // drawing throws.
                            val dx = -left
                            val dy = -top
                            (drawContext.transform as DrawTransform).translate(dx, dy)
                            try {
                                // Strokes the outline at twice the clamped width; a stroke
                                // straddles its path, so half of it, fMin, falls inside the shape.
                                DrawingScope.drawPath(scope, outline.path, brush, 0.0f, StrokeStyle(0, 0, f5, 0.0f, 30), 52)
                                // Each scale factor grows the drawing by one unit about the
                                // center; a width of 10 gives (10 + 1) / 10 = 1.1.
                                val scaleX = (Float.fromBits((scope.size() shr 32).toInt()) + 1.0f) /
                                    Float.fromBits((scope.size() shr 32).toInt())
                                val scaleY = (Float.fromBits((scope.size() and 0xffffffffL).toInt()) + 1.0f) /
                                    Float.fromBits((scope.size() and 0xffffffffL).toInt())
                                val center = scope.center()
                                val savedSize = drawContext.getSize()
                                // Canvas state and the context size are saved around the scale so
                                // the later translate-back and restore see the unscaled state.
                                drawContext.getCanvas().save()
                                try {
                                    (drawContext.transform as DrawTransform).scale(scaleX, scaleY, center)
                                    DrawingScope.drawPath(scope, borderPath, brush, 0.0f, null, 28)
                                } finally {
                                    drawContext.getCanvas().restore()
                                    drawContext.setSize(savedSize)
                                }
                            } finally {
                                (drawContext.transform as DrawTransform).translate(-dx, -dy)
                            }
                            canvas.restore()
                            drawParams.density = previousDensity
                            drawParams.layoutDirection = previousLayoutDirection
                            drawParams.canvas = previousCanvas
                            drawParams.size = previousSize
                            // Asks the platform bitmap to prepare for drawing before it is handed
                            // to the callback.
                            imageBitmap.bitmap.prepareToDraw()
                            // The reference carries the bitmap into the draw callback.
                            bitmapRef.element = imageBitmap
                            drawResult = cVar.b(CachedBitmapDrawCallback(bounds, bitmapRef, bitmapSize, tintFilter, 0))
                        }
                    } else if (outline is PadStateHolder) {
                        val brush = activityLifecycleDispatcher.brush
                        val roundRectData = outline.roundRect
                        // A simple round rect, as judged by RoundRects.isSimple, is drawn directly
                        // from its top-left radius, the inset offset and size computed above and a
                        // stroke of fMin.
                        if (RoundRects.isSimple(roundRectData)) {
                            val cornerRadius = roundRectData.topLeftRadius
                            val stroke = StrokeStyle(0, 0, fMin, 0.0f, 30)
                            drawResult = cVar.b(RoundRectDrawCallback(z2, brush, cornerRadius, f, fMin, jA, jA2, stroke))
                        } else {
                            if (activityLifecycleDispatcher.borderCache == null) {
                                activityLifecycleDispatcher.borderCache = BorderCache()
                            }
                            val borderCache5 = activityLifecycleDispatcher.borderCache!!
                            var path4 = borderCache5.borderPath
                            if (path4 == null) {
                                path4 = PathFactory.create()
                                borderCache5.borderPath = path4
                            }
                            // The cached path is reused and reset, then filled with the outer
                            // round rect.
                            path4.reset()
                            GraphicsPath.addRoundRect(path4, roundRectData)
                            // When the stroke does not cover the shape, an inner round rect inset
                            // by fMin is combined with the outer one; for a width of 10 and fMin 3
                            // the inner rect spans 3 to 7, and every corner radius is shrunk by
                            // fMin.
                            if (!z2) {
                                val innerPath = PathFactory.create()
                                val f6 = roundRectData.right - roundRectData.left - fMin
                                val f7 = roundRectData.bottom - roundRectData.top - fMin
                                val jT = CornerRadii.shrink(roundRectData.topLeftRadius, fMin)
                                val jT2 = CornerRadii.shrink(roundRectData.topRightRadius, fMin)
                                val jT3 = CornerRadii.shrink(roundRectData.bottomLeftRadius, fMin)
                                val jT4 = CornerRadii.shrink(roundRectData.bottomRightRadius, fMin)
                                GraphicsPath.addRoundRect(innerPath, RoundRectData(fMin, fMin, f6, f7, jT, jT2, jT4, jT3))
                                path4.op(path4, innerPath, 0)
                            }
                            drawResult = cVar.b(PathDrawCallback(0, path4, brush))
                        }
                    } else if (outline is PadStateHolder2) {
                        val brush = activityLifecycleDispatcher.brush
                        // A plain rect is filled at offset 0 with the full size when the stroke
                        // covers it; otherwise it is stroked at width fMin from the (f, f) offset
                        // with size jA2, e.g. (1.5, 1.5) and 7 by 3.
                        val j3 = if (z2) 0L else jA
                        val jH3 = if (z2) cVar.c.h() else jA2
                        val style: PaintStyle = if (z2) Fills.fill else StrokeStyle(0, 0, fMin, 0.0f, 30)
                        drawResult = cVar.b(RectDrawCallback(brush, j3, jH3, style))
                    } else {
                        // Any other outline kind reaches noWhenBranchMatched; if that returns, the
                        // result is null.
                        CompositeAdapter.noWhenBranchMatched()
                        drawResult = null
                    }
                } else {
                    // Used when the scaled width is negative or the size has no area.
                    drawResult = cVar.b(ContentDrawLambda(10))
                }
                return drawResult
            }
            23 -> return BroadcastKt.a(target as ReceiveChannel<*>, obj as Throwable?)
            24 -> {
                val exception = target as ApolloNetworkException
                val requestCallback = obj as RequestCallback
                // Hands the captured network exception to the callback's onNetworkError; nothing
                // is returned to the caller besides Unit.
                requestCallback.onNetworkError(exception)
                return Unit
            }
            25 -> return CBCCipher.a(target as CBCCipher, obj as BufferSink)
            26 -> return CIOHeaders.a(target as CIOHeaders, obj as Int?)
            27 -> {
                (target as androidx.paging.c).b.tryEmit(null)
                return Unit
            }
            28 -> {
                val aVar = target as CallAudioConfigRepository
                val analyticsEvent4 = obj as AnalyticsEvent
                // Tags the event as part of the call flow before the audio config attributes are
                // added.
                analyticsEvent4.tags.add("CALL_FLOW")
                val stateFlow: MutableStateFlow<*> = aVar.config
                // Each attribute reads the config state flow's current value again and casts it to
                // CallAudioConfig; all values are stored as strings.
                analyticsEvent4.putAttribute("callAudioConfig.label", (stateFlow.value as CallAudioConfig).label)
                analyticsEvent4.putAttribute("callAudioConfig.codecs", (stateFlow.value as CallAudioConfig).codecs.toString())
                analyticsEvent4.putAttribute(
                    "callAudioConfig.audioJitterBufferMinDelayMs",
                    (stateFlow.value as CallAudioConfig).jitterBufferSettings.getAudioJitterBufferMinDelayMs().toString(),
                )
                analyticsEvent4.putAttribute(
                    "callAudioConfig.audioJitterBufferMaxPackets",
                    (stateFlow.value as CallAudioConfig).jitterBufferSettings.getAudioJitterBufferMaxPackets().toString(),
                )
                analyticsEvent4.putAttribute(
                    "callAudioConfig.enableIceGatheringOnAnyAddressPorts",
                    (stateFlow.value as CallAudioConfig).enableIceGatheringOnAnyAddressPorts.toString(),
                )
                return Unit
            }
            else -> {
                // Catches id 29 and any other id not listed above; target must be a
                // CallQualityIssueViewModel.
                val callQualityIssueViewModel = target as CallQualityIssueViewModel
                val analyticsEvent5 = obj as AnalyticsEvent
                // Records the selected issue type's value as a string; the cast throws if the
                // selected value is not a Type.
                analyticsEvent5.putAttribute(
                    "call_quality_issue",
                    (callQualityIssueViewModel.selectedIssueType.value as Type).value.toString(),
                )
                return Unit
            }
        }
    }
}
