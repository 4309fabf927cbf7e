/*
 * Single Comparator whose ordering is picked by the type code given at construction, with cases
 * for codes 0 to 18 and a fallback for every other code. Each case casts both operands to the
 * class its ordering expects, so mixing classes, or passing null where a case casts to a non-null
 * type, throws instead of comparing. Several cases hand the work to static helpers of the media
 * library, and the rest compare fields directly. Any unlisted code, negatives included, compares
 * nullable byte arrays.
 */
package unnamed

import android.util.Size
import androidx.compose.ui.node.h
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.metadata.mp4.SlowMotionData
import com.google.android.exoplayer2.source.dash.BaseUrlExclusionList
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl
import com.google.android.exoplayer2.trackselection.BaseTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.cache.CacheSpan
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import java.io.File
import kotlin.math.sign

class MultiComparator(val type: Int) : Comparator<Any?> {
        override fun compare(o1: Any?, o2: Any?): Int {
            when (type) {
                // Compares string forms, so a null operand compares as the text null.
                0 -> {
                    return o1.toString().compareTo(o2.toString())
                }
                1 -> {
                    // Operands are swapped, so higher ranks sort first.
                    val first = o1 as RankedItem
                    return (o2 as RankedItem).rank.compareTo(first.rank)
                }
                2 -> {
                    // Codes 2, 3, 7, 8, 14 and 18 pass the whole comparison to the imported
                    // library helpers.
                    val o1 = o1 as Format
                    val o2 = o2 as Format
                    return BaseTrackSelection.a(o1, o2)
                }
                3 -> {
                    val o1 = o1 as BaseUrl
                    val o2 = o2 as BaseUrl
                    return BaseUrlExclusionList.a(o1, o2)
                }
                4 -> {
                    // Swapped operands put the most recently modified file first.
                    return (o2 as File).lastModified().compareTo((o1 as File).lastModified())
                }
                5 -> {
                    // Names compare in reverse, so z.txt sorts before a.txt.
                    return (o2 as File).name.compareTo((o1 as File).name)
                }
                6 -> {
                    // Only the first ReportFileNames.prefixLength characters count, so files that
                    // differ only after that prefix compare equal; a name shorter than the prefix
                    // makes substring throw.
                    val firstProcessedReport = o1 as File
                    val secondProcessedReport = o2 as File
                    val firstFileName = firstProcessedReport.name.substring(0, ReportFileNames.prefixLength)
                    val secondFileName = secondProcessedReport.name.substring(0, ReportFileNames.prefixLength)
                    return firstFileName.compareTo(secondFileName)
                }
                7 -> {
                    val o1 = o1 as Int
                    val o2 = o2 as Int
                    return DefaultTrackSelector.d(o1, o2)
                }
                8 -> {
                    return DefaultTrackSelector.c(o1 as Int, o2 as Int)
                }
                9 -> {
                    // Length decides first: any shorter array sorts before a longer one whatever
                    // its bytes, so [5] comes before [1, 2]. Equal lengths compare signed bytes in
                    // order, so [1, 2] against [1, 5] gives 2 - 5 = -3, and a byte of -128 sorts
                    // below 1.
                    val a = o1 as ByteArray
                    val b = o2 as ByteArray

                    if (a.size == b.size) {
                        for (i in a.indices) {
                            if (a[i] != b[i]) {
                                return a[i] - b[i]
                            }
                        }
                        return 0
                    }

                    return a.size - b.size
                }
                10 -> {
                    val a = o1 as Slot2
                    val b = o2 as Slot2
                    // Ascending by position.
                    return a.position.compareTo(b.position)
                }
                11 -> {
                    // Orders by last minus first, so 2..5 (3) against 0..1 (1) gives 2; an empty
                    // range such as 5..1 yields -4 and sorts before a one-element range, which
                    // yields 0.
                    val a = o1 as IntRange
                    val b = o2 as IntRange
                    val aLength = a.last - a.first
                    val bLength = b.last - b.first
                    return aLength - bLength
                }
                12 -> {
                    val o1 = o1 as h
                    val o2 = o2 as h
                    // Two-level ordering: the first int key decides, and only when the keys are
                    // equal does the second comparison break the tie.
                    val i = o1.D0.p.C0
                    val i2 = o2.D0.p.C0
                    return if (i == i2) {
                        o1.w().compareTo(o2.w())
                    } else {
                        i.compareTo(i2)
                    }
                }
                13 -> {
                    val a = o1 as LazyListCursor
                    val b = o2 as LazyListCursor
                    // Ascending by getIndex().
                    return a.getIndex().compareTo(b.getIndex())
                }
                14 -> {
                    val a = o1 as CacheSpan
                    val b = o2 as CacheSpan
                    return LeastRecentlyUsedCacheEvictor.a(a, b)
                }
                15 -> {
                    val first = o1 as Size
                    val second = o2 as Size
                    // Areas are multiplied as Long so that large sizes cannot overflow Int, and
                    // sign turns the difference into -1, 0 or 1: 1920x1080 (2,073,600) against
                    // 1280x720 (921,600) gives 1.
                    val firstPixels = first.width.toLong() * first.height.toLong()
                    val secondPixels = second.width.toLong() * second.height.toLong()
                    return (firstPixels - secondPixels).sign
                }
                16 -> {
                    // Ascending by camera option id.
                    return (o1 as CameraOption).id.compareTo((o2 as CameraOption).id)
                }
                17 -> {
                    val a = o1 as CustomAttribute
                    val b = o2 as CustomAttribute
                    // Ascending by attribute key.
                    return a.key.compareTo(b.key)
                }
                18 -> {
                    val a = o1 as SlowMotionData.Segment
                    val b = o2 as SlowMotionData.Segment
                    return SlowMotionData.Segment.a(a, b)
                }
            }

            // Fallback: the same reference, including both null, gives 0, and a null array sorts
            // before any non-null one.
            val first = o1 as ByteArray?
            val second = o2 as ByteArray?
            if (first === second) {
                return 0
            }
            if (first == null) {
                return -1
            }
            if (second == null) {
                return 1
            }
            // The common prefix is compared as signed bytes and length only breaks ties, unlike
            // code 9, so [5] sorts after [1, 2] (5 - 1 = 4) and [1, 2] sorts before [1, 2, 3] (2 -
            // 3 = -1).
            for (i in 0 until minOf(first.size, second.size)) {
                if (first[i] != second[i]) {
                    return first[i] - second[i]
                }
            }
            return if (first.size != second.size) {
                first.size - second.size
            } else {
                0
            }
        }
    }
