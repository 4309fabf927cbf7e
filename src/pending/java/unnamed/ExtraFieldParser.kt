/*
 * Reads timestamps from a single zip extra field as a callback that takes the field's tag and data
 * size and reads the data from the shared source. Each constructor fixes a variant: 0 handles the
 * extended timestamp tag 0x5455, 1 handles the NTFS attribute tag 0x0001, and any other tag is
 * skipped. Times found are stored in the three ObjectRef holders the caller passes in and reads
 * after each call; bad sizes go to fail.
 */
package unnamed

import kotlin.jvm.internal.Ref
import okio.RealBufferedSource

class ExtraFieldParser : Function2<Int, Long, Unit> {
    private val variant: Int
    private val source: RealBufferedSource
    private val modifiedTime: Ref.ObjectRef<Any?>
    private val accessedTime: Ref.ObjectRef<Any?>
    private val createdTime: Ref.ObjectRef<Any?>

    // Parses the NTFS extra field.
    constructor(
        modifiedTime: Ref.ObjectRef<Any?>,
        source: RealBufferedSource,
        accessedTime: Ref.ObjectRef<Any?>,
        createdTime: Ref.ObjectRef<Any?>,
    ) {
        // Both overloads take the same four types, and only the position of source tells them
        // apart, so swapping arguments picks the other variant.
        variant = 1
        this.modifiedTime = modifiedTime
        this.source = source
        this.accessedTime = accessedTime
        this.createdTime = createdTime
    }

    // Parses the extended timestamp extra field.
    constructor(
        source: RealBufferedSource,
        modifiedTime: Ref.ObjectRef<Any?>,
        accessedTime: Ref.ObjectRef<Any?>,
        createdTime: Ref.ObjectRef<Any?>,
    ) {
        variant = 0
        this.source = source
        this.modifiedTime = modifiedTime
        this.accessedTime = accessedTime
        this.createdTime = createdTime
    }

    override fun invoke(tag: Int, size: Long) {
        when (variant) {
            0 -> {
                if (tag == 0x5455) {
                    if (size < 1L) {
                        fail("bad zip: extended timestamp extra too short")
                    } else {
                        // The flags byte counts toward size: flags 0b011 need 1 + 4 + 4 = 9 bytes,
                        // so a size of 8 fails.
                        val flags = source.readByte().toInt()
                        val hasModificationTime = (flags and 1) == 1
                        val hasAccessTime = (flags and 2) == 2
                        val hasCreationTime = (flags and 4) == 4
                        var expectBytes = if (hasModificationTime) 5L else 1L
                        if (hasAccessTime) expectBytes += 4L
                        if (hasCreationTime) expectBytes += 4L
                        if (size < expectBytes) {
                            fail("bad zip: extended timestamp extra too short")
                        } else {
                            if (hasModificationTime) {
                                // Times are read in the order the flag bits are tested, and bytes
                                // past expectBytes are not read here.
                                modifiedTime.element = source.l()
                            }

                            if (hasAccessTime) {
                                accessedTime.element = source.l()
                            }

                            if (hasCreationTime) {
                                createdTime.element = source.l()
                            }
                        }
                    }
                }
            }
            else -> {
                if (tag == 0x1) {
                    // A modifiedTime that is already set shows that an earlier 0x0001 attribute
                    // filled the holders, so a repeat is rejected.
                    if (modifiedTime.element != null) {
                        fail("bad zip: NTFS extra attribute tag 0x0001 repeated")
                    } else if (size != 24L) {
                        fail("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                    } else {
                        modifiedTime.element = source.q()
                        accessedTime.element = source.q()
                        createdTime.element = source.q()
                    }
                }
            }
        }
    }
}
