/*
 * Acts as one two-argument function whose branch is chosen by c, set at construction. The Int
 * constructor fixes branch 8 and the TextLengthChecker constructor fixes branch 21. Each branch
 * casts p1 and p2 to the types it expects, so a mismatched argument throws ClassCastException. Any
 * c above 28 or below 0 falls to the final branch.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetValue
import androidx.datastore.core.okio.OkioStorage
import com.telmelia.navigation.KeypadScreen
import com.telmelia.navigation.MessageComposerScreen
import com.telmelia.navigation.NewConversationScreen
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.internal.SafeCollector

// Several two-argument lambdas merged into one class; [c] selects the body to run.
public class LambdaDispatcher6(
  val c : kotlin.Int,
  @Suppress("UNUSED_PARAMETER") marker: Byte,
) : kotlin.Function2<Any?, Any?, Any?>   {
  public constructor(@Suppress("UNUSED_PARAMETER") i: Int) : this(8, 0)

  public constructor(@Suppress("UNUSED_PARAMETER") owner: TextLengthChecker) : this(21, 0)

  override operator fun invoke(p1: Any?, p2: Any?): Any?  = when(c){
    // p prefixes every key, so p = "reaction" gives "reaction.commentId"; a null p gives the bare
    // "commentId".
    0->{
      val p = p2 as kotlin.String?
      val p_ = p1 as ToggleReaction2
      listOf(
        Attribute(StringKey(if(p!=null) p + ".commentId" else "commentId"), p_.commentId),
        Attribute(StringKey(if(p!=null) p + ".emoji" else "emoji"), p_.emoji)
      )
    }
    // Casts only check the argument types; the result is always an empty list.
    1->{
      val p = p2 as kotlin.String?
      val p_ = p1 as NoOpEventC
      emptyList<Any?>()
    }
    2->{
      val p = p2 as kotlin.String?
      val p_ = p1 as KeypadScreen
      emptyList<Any?>()
    }
    3->{
      // Returns e28(1L) whatever the arguments, once both casts succeed.
      val p_ = p1 as GridSpanScope?
      p2 as Int
      e28(1L)
    }
    4->{
      p1 as ObjectPredicate?
      val p_ = p2 as androidx.compose.foundation.lazy.grid.b
      // Returns a two-element list of values read from p2.
      listOf(p_.d.a(),p_.d.b())
    }
    5->{
      p1 as ObjectPredicate?
      val p_ = p2 as androidx.compose.foundation.lazy.b
      listOf(p_.e.a(),p_.e.b())
    }
    6->{
      p1 as ObjectPredicate?
      val p_ = p2 as StateRegistry
      // An empty save result is turned into null, so nothing empty is stored.
      val p_2 = p_.saveAll()
      p_2.takeIf { it.isNotEmpty() }
    }
    7->{

      p1 as ObjectPredicate?
      val p_ = p2 as androidx.compose.foundation.lazy.staggeredgrid.d
      // Returns the item indices and their offsets together as a two-element list.
      listOf(p_.c.itemIndices,p_.c.itemOffsets)
    }
    8->{
      p1 as zo7
      p2 as Int
      com.stripe.android.identity.ui.w.f(ComposeHelpers2.changedFlags(1),p1)
      Unit
    }
    // Performs no casts, so any arguments are accepted and 1 is returned.
    9->{
      1
    }
    10->{
      p1 as zo7
      p2 as Int
      p1.f0(-723241566)
      // The options are built after p1.f0 with a fixed key and before p1.q(false), then returned;
      // the corner value is 8.
      val options = ImageRequestOptions().transform(CenterCropTransformation(),RoundedCornersTransform(8)) as ImageRequestOptions
      p1.q(false)
      options
    }
    11->{
      val p = p2 as kotlin.String?
      val p_ = p1 as MessageComposerScreen
      emptyList<Any?>()
    }
    12->{
      val composable = BindingHelper.content
      val p1_ = p1 as zo7
      val p2_ = p2 as Int
      // Uses the low bits of p2: for p2 = 2, (2 and 3) == 2, so the second argument is false; when
      // U returns false, only X runs.
      if (p1_.U(p2_ and 1, (p2_ and 3) != 2)) {
        // Emits a column layout node and runs the content inside it.
        val columnMeasurePolicy = ColumnLayout.measurePolicy(LayoutDistributor.defaultArrangement, ValueAdapter.defaultAlignment, p1_, 0)
        val compositeKeyHash = ComposeComponents2.currentKeyHash(p1_)
        val compositionContext = p1_.l()
        val modifier = androidx.compose.ui.b.c(p1_, EmptyModifier.instance)
        val factory = androidx.compose.ui.node.d.b
        p1_.i0()
        if (p1_.S) {
          p1_.k(factory)
        } else p1_.r0()
        NodeUpdater.set(p1_, columnMeasurePolicy, androidx.compose.ui.node.d.f)
        NodeUpdater.set(p1_, compositionContext, androidx.compose.ui.node.d.e)
        val setKeyHash = androidx.compose.ui.node.d.g
        // The key hash is applied only when S is true or P() differs, so an unchanged hash is not
        // written again.
        if (p1_.S || p1_.P() != compositeKeyHash) {
          CommonHelpers.applyKeyHash(compositeKeyHash, p1_, compositeKeyHash, setKeyHash)
        }
        NodeUpdater.set(p1_, modifier, androidx.compose.ui.node.d.d)
        // The content runs only after the measure policy, context, key hash and modifier are all
        // set; q(true) then follows.
        composable(ColumnScopeHolder.instance, p1_, 6)
        p1_.q(true)
      } else {
        p1_.X()
      }
      Unit
    }
    13->{
      p1 as ObjectPredicate?
      val p_ = p2 as BottomSheetStateHolder
       (p_.state.currentValue as ValueState).value as ModalBottomSheetValue
    }
    14->{

      p1 as ObjectPredicate?
      val p_ = p2 as SaveableItem
       p_.saveState()
    }
    15->{
      // fromPhoneNumberId and text are always listed, and draftNewConversationId only when it is
      // non-null; with p = "screen" the keys become "screen.text" and so on.
      val p = p2 as String?
      val p_ = p1 as NewConversationScreen
      listOf(
        Attribute(StringKey(if(p!=null) p + ".fromPhoneNumberId" else "fromPhoneNumberId"), p_.fromPhoneNumberId),
        Attribute(StringKey(if (p != null) "$p.text" else "text"), p_.text)
      ).plus( p_.draftNewConversationId?.let { listOf(Attribute(StringKey(if(p!=null) p + ".draftNewConversationId" else "draftNewConversationId"), it)) } ?: listOf())
    }
    16->{
      p1 as okio.Path
      p2 as okio.FileSystem
      // The file system goes first and the path second, the reverse of the order of this
      // function's own arguments.
      OkioStorage.c(p2,p1)
    }
    17->{
      // Branches 17 to 20 each pass the Int in p2 to a different method of p1 and return its
      // result.
      p1 as ida
      p1.y(p2 as Int)
    }
    18->{
      p1 as ida
      p1.K(p2 as Int)
    }
    19->{
      p1 as ida
      p1.b(p2 as Int)
    }
    20->{
      p1 as ida
      p1.D(p2 as Int)
    }
    21->{
      p1 as kotlin.String
      // A null limit counts as 0, so any string passes; "abc" with 5 gives ("abc", false).
      p1 to (p1 .length >= (p2 as Int? ?: 0))
    }
    22->{
      p1 as kotlin.String
      p2 as TextMapper
 p2.map(p1)
    }
    23->{
      p1 as kotlin.String
      p2 as kotlin.Boolean
      cj7(p1, p2)
    }
    24->{
      p1 as kotlin.Int
      p2 as kotlin.String
      // p1 must be an Int, but only p2 is returned.
      p2
    }
    25->{
      p1 as ObjectPredicate?
      val p_ = p2 as AnimatedFloatValue
       p_.animatable.currentValue() as kotlin.Float?
    }
    26->{
      // The cast is to a non-null type, so a null p1 throws; otherwise the result is null.
      p1 as ObjectPredicate
      null
    }
    27->{
      p1 as ObjectPredicate?
      val p_ = p2 as WritableState?
      val m = p_ as? SnapshotBackedState
      // Only SnapshotBackedState is handled: its value is converted, a null conversion yields
      // null, and otherwise the result is rewrapped with the same mutation policy.
      if (m != null) {
        val v = m.value
        @Suppress("UNCHECKED_CAST")
        val r = (azf.d.e as (Any?, Any?) -> Any?).invoke(p1, v)
        if (r != null) androidx.compose.runtime.f.i(r, m.mutationPolicy()) else null
      } else {
        // Any other state type sends this message to Checks.illegalArgument; if that call returns,
        // the result is null.
        Checks.illegalArgument("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
        null
      }
    }
    28->{
      p1 as Int
      p2 as CoroutineContext.Element
      SafeCollector.a(p1, p2)
    }
    else->{
      p1 as ObjectPredicate
      val p_ = p2 as SaveableStateStore
      // Copies the saved map and then refreshes one entry per holder. An empty save removes that
      // holder's key so stale state is dropped, and a map left empty becomes null.
      p_.savedStates.toMutableMap().apply {
        p_.holders.values.forEach {
          with (it.valueProvider.saveAll()) {
            if (isNotEmpty()) {
              put(it.key, this)
            } else remove(it.key)
          }
        }
      }.takeIf { it.isNotEmpty() }
    }
  }
}
