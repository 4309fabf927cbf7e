/*
 * Builds a fixed, read-only-by-convention table of emoji entries once, when the class is first
 * initialized, and exposes it through a single static list. Each top-level entry holds an emoji
 * string, a list with one lookup name, and either a nested list of variant entries or null. Every
 * variant entry has no names and no variants of its own, so the table is at most two levels deep.
 * There is no other state and no call order to respect: the first access to the list triggers the
 * static initializer, and later reads see the same list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Has only static content and is abstract, so nothing creates an instance; callers go straight to
 * the static list. Loading the class runs the static block once. If any EmojiEntry constructor
 * throws there, class initialization fails, and every later access to this class fails as well.
 */
public abstract class EmojiCatalog {

    /**
     * Ordered as written in the static block: hand gestures first, then body parts, then people,
     * then gestures by person, then occupations, in groups of a neutral, a male-named and a
     * female-named form. Variant entries repeat the parent's leading escape sequence followed by
     * one of five two-unit suffixes, in the same order in every group; for joined sequences the
     * suffix goes right after the first two-unit sequence rather than at the end. The handshake
     * entry has 25 variants: the five suffixed forms, then 20 that pair two different suffixes.
     * Names mix hyphens and underscores, so lookups must use the stored form exactly. By the usual
     * Kotlin mask convention, 12 (binary 1100) flags parameters 2 and 3, and 8 (binary 1000) flags
     * only 3.
     */
    public static final List emojis;

    static {
  // The last constructor argument is the mask of parameters left at their default values.
  emojis = CollectionsKt.listOf(
    new EmojiEntry(
      "\ud83e\udd1b",
      CollectionsKt.listOf("left-facing_fist"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83e\udd1b\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd1b\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd1b\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd1b\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd1b\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83e\udd1c",
      CollectionsKt.listOf("right-facing_fist"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83e\udd1c\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd1c\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd1c\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd1c\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd1c\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc4f",
      CollectionsKt.listOf("clap"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc4f\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc4f\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc4f\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc4f\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc4f\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\ude4c",
      CollectionsKt.listOf("raised_hands"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\ude4c\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4c\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4c\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4c\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4c\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83e\udef6",
      CollectionsKt.listOf("heart_hands"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83e\udef6\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udef6\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udef6\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udef6\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udef6\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc50",
      CollectionsKt.listOf("open_hands"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc50\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc50\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc50\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc50\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc50\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83e\udd32",
      CollectionsKt.listOf("palms_up_together"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83e\udd32\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd32\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd32\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd32\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd32\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83e\udd1d",
      CollectionsKt.listOf("handshake"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83e\udd1d\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd1d\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd1d\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd1d\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd1d\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udef1\ud83c\udffb\u200d\ud83e\udef2\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udef1\ud83c\udffb\u200d\ud83e\udef2\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udef1\ud83c\udffb\u200d\ud83e\udef2\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udef1\ud83c\udffb\u200d\ud83e\udef2\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udef1\ud83c\udffc\u200d\ud83e\udef2\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udef1\ud83c\udffc\u200d\ud83e\udef2\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udef1\ud83c\udffc\u200d\ud83e\udef2\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udef1\ud83c\udffc\u200d\ud83e\udef2\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udef1\ud83c\udffd\u200d\ud83e\udef2\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udef1\ud83c\udffd\u200d\ud83e\udef2\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udef1\ud83c\udffd\u200d\ud83e\udef2\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udef1\ud83c\udffd\u200d\ud83e\udef2\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udef1\ud83c\udffe\u200d\ud83e\udef2\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udef1\ud83c\udffe\u200d\ud83e\udef2\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udef1\ud83c\udffe\u200d\ud83e\udef2\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udef1\ud83c\udffe\u200d\ud83e\udef2\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udef1\ud83c\udfff\u200d\ud83e\udef2\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udef1\ud83c\udfff\u200d\ud83e\udef2\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udef1\ud83c\udfff\u200d\ud83e\udef2\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udef1\ud83c\udfff\u200d\ud83e\udef2\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\ude4f",
      CollectionsKt.listOf("pray"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\ude4f\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4f\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4f\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4f\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4f\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\u270d\ufe0f",
      CollectionsKt.listOf("writing_hand"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\u270d\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\u270d\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\u270d\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\u270d\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\u270d\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc85",
      CollectionsKt.listOf("nail_care"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc85\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc85\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc85\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc85\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc85\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83e\udd33",
      CollectionsKt.listOf("selfie"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83e\udd33\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd33\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd33\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd33\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd33\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udcaa",
      CollectionsKt.listOf("muscle"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udcaa\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udcaa\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udcaa\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udcaa\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udcaa\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83e\uddbe",
      CollectionsKt.listOf("mechanical_arm"),
      null,
      12
    ),
    new EmojiEntry(
      "\ud83e\uddbf",
      CollectionsKt.listOf("mechanical_leg"),
      null,
      12
    ),
    new EmojiEntry(
      "\ud83e\uddb5",
      CollectionsKt.listOf("leg"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83e\uddb5\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddb5\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddb5\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddb5\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddb5\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83e\uddb6",
      CollectionsKt.listOf("foot"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83e\uddb6\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddb6\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddb6\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddb6\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddb6\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc42",
      CollectionsKt.listOf("ear"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc42\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc42\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc42\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc42\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc42\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83e\uddbb",
      CollectionsKt.listOf("ear_with_hearing_aid"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83e\uddbb\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddbb\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddbb\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddbb\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddbb\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc43",
      CollectionsKt.listOf("nose"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc43\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc43\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc43\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc43\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc43\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83e\udde0",
      CollectionsKt.listOf("brain"),
      null,
      12
    ),
    new EmojiEntry(
      "\ud83e\udec0",
      CollectionsKt.listOf("anatomical_heart"),
      null,
      12
    ),
    new EmojiEntry(
      "\ud83e\udec1",
      CollectionsKt.listOf("lungs"),
      null,
      12
    ),
    new EmojiEntry(
      "\ud83e\uddb7",
      CollectionsKt.listOf("tooth"),
      null,
      12
    ),
    new EmojiEntry(
      "\ud83e\uddb4",
      CollectionsKt.listOf("bone"),
      null,
      12
    ),
    new EmojiEntry(
      "\ud83d\udc40",
      CollectionsKt.listOf("eyes"),
      null,
      12
    ),
    new EmojiEntry(
      "\ud83d\udc41",
      CollectionsKt.listOf("eye"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc41\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc45",
      CollectionsKt.listOf("tongue"),
      null,
      12
    ),
    new EmojiEntry(
      "\ud83d\udc44",
      CollectionsKt.listOf("lips"),
      null,
      12
    ),
    new EmojiEntry(
      "\ud83e\udee6",
      CollectionsKt.listOf("biting_lip"),
      null,
      12
    ),
    new EmojiEntry(
      "\ud83d\udc76",
      CollectionsKt.listOf("baby"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc76\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc76\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc76\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc76\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc76\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83e\uddd2",
      CollectionsKt.listOf("child"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83e\uddd2\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd2\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd2\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd2\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd2\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc66",
      CollectionsKt.listOf("boy"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc66\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc66\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc66\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc66\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc66\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc67",
      CollectionsKt.listOf("girl"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc67\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc67\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc67\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc67\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc67\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83e\uddd1",
      CollectionsKt.listOf("adult"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc71",
      CollectionsKt.listOf("person_with_blond_hair"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc71\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc71\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc71\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc71\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc71\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc68",
      CollectionsKt.listOf("man"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83e\uddd4",
      CollectionsKt.listOf("bearded_person"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83e\uddd4\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd4\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd4\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd4\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd4\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83e\uddd4\u200d\u2642\ufe0f",
      CollectionsKt.listOf("man_with_beard"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83e\uddd4\ud83c\udffb\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd4\ud83c\udffc\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd4\ud83c\udffd\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd4\ud83c\udffe\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd4\ud83c\udfff\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83e\uddd4\u200d\u2640\ufe0f",
      CollectionsKt.listOf("woman_with_beard"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83e\uddd4\ud83c\udffb\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd4\ud83c\udffc\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd4\ud83c\udffd\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd4\ud83c\udffe\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd4\ud83c\udfff\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc68\u200d\ud83e\uddb0",
      CollectionsKt.listOf("red_haired_man"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffb\u200d\ud83e\uddb0",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffc\u200d\ud83e\uddb0",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffd\u200d\ud83e\uddb0",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffe\u200d\ud83e\uddb0",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udfff\u200d\ud83e\uddb0",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc68\u200d\ud83e\uddb1",
      CollectionsKt.listOf("curly_haired_man"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffb\u200d\ud83e\uddb1",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffc\u200d\ud83e\uddb1",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffd\u200d\ud83e\uddb1",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffe\u200d\ud83e\uddb1",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udfff\u200d\ud83e\uddb1",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc68\u200d\ud83e\uddb3",
      CollectionsKt.listOf("white_haired_man"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffb\u200d\ud83e\uddb3",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffc\u200d\ud83e\uddb3",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffd\u200d\ud83e\uddb3",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffe\u200d\ud83e\uddb3",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udfff\u200d\ud83e\uddb3",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc68\u200d\ud83e\uddb2",
      CollectionsKt.listOf("bald_man"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffb\u200d\ud83e\uddb2",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffc\u200d\ud83e\uddb2",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffd\u200d\ud83e\uddb2",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffe\u200d\ud83e\uddb2",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udfff\u200d\ud83e\uddb2",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc69",
      CollectionsKt.listOf("woman"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc69\u200d\ud83e\uddb0",
      CollectionsKt.listOf("red_haired_woman"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffb\u200d\ud83e\uddb0",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffc\u200d\ud83e\uddb0",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffd\u200d\ud83e\uddb0",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffe\u200d\ud83e\uddb0",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udfff\u200d\ud83e\uddb0",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83e\uddd1\u200d\ud83e\uddb0",
      CollectionsKt.listOf("red_haired_person"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffb\u200d\ud83e\uddb0",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffc\u200d\ud83e\uddb0",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffd\u200d\ud83e\uddb0",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffe\u200d\ud83e\uddb0",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udfff\u200d\ud83e\uddb0",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc69\u200d\ud83e\uddb1",
      CollectionsKt.listOf("curly_haired_woman"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffb\u200d\ud83e\uddb1",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffc\u200d\ud83e\uddb1",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffd\u200d\ud83e\uddb1",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffe\u200d\ud83e\uddb1",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udfff\u200d\ud83e\uddb1",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83e\uddd1\u200d\ud83e\uddb1",
      CollectionsKt.listOf("curly_haired_person"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffb\u200d\ud83e\uddb1",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffc\u200d\ud83e\uddb1",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffd\u200d\ud83e\uddb1",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffe\u200d\ud83e\uddb1",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udfff\u200d\ud83e\uddb1",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc69\u200d\ud83e\uddb3",
      CollectionsKt.listOf("white_haired_woman"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffb\u200d\ud83e\uddb3",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffc\u200d\ud83e\uddb3",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffd\u200d\ud83e\uddb3",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffe\u200d\ud83e\uddb3",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udfff\u200d\ud83e\uddb3",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83e\uddd1\u200d\ud83e\uddb3",
      CollectionsKt.listOf("white_haired_person"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffb\u200d\ud83e\uddb3",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffc\u200d\ud83e\uddb3",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffd\u200d\ud83e\uddb3",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffe\u200d\ud83e\uddb3",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udfff\u200d\ud83e\uddb3",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc69\u200d\ud83e\uddb2",
      CollectionsKt.listOf("bald_woman"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffb\u200d\ud83e\uddb2",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffc\u200d\ud83e\uddb2",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffd\u200d\ud83e\uddb2",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffe\u200d\ud83e\uddb2",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udfff\u200d\ud83e\uddb2",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83e\uddd1\u200d\ud83e\uddb2",
      CollectionsKt.listOf("bald_person"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffb\u200d\ud83e\uddb2",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffc\u200d\ud83e\uddb2",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffd\u200d\ud83e\uddb2",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffe\u200d\ud83e\uddb2",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udfff\u200d\ud83e\uddb2",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc71\u200d\u2640\ufe0f",
      CollectionsKt.listOf("blond-haired-woman"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc71\ud83c\udffb\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc71\ud83c\udffc\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc71\ud83c\udffd\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc71\ud83c\udffe\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc71\ud83c\udfff\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc71\u200d\u2642\ufe0f",
      CollectionsKt.listOf("blond-haired-man"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc71\ud83c\udffb\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc71\ud83c\udffc\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc71\ud83c\udffd\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc71\ud83c\udffe\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc71\ud83c\udfff\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83e\uddd3",
      CollectionsKt.listOf("older_adult"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83e\uddd3\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd3\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd3\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd3\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd3\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc74",
      CollectionsKt.listOf("older_man"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc74\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc74\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc74\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc74\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc74\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc75",
      CollectionsKt.listOf("older_woman"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc75\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc75\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc75\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc75\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc75\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\ude4d",
      CollectionsKt.listOf("person_frowning"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\ude4d\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4d\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4d\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4d\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4d\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\ude4d\u200d\u2642\ufe0f",
      CollectionsKt.listOf("man-frowning"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\ude4d\ud83c\udffb\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4d\ud83c\udffc\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4d\ud83c\udffd\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4d\ud83c\udffe\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4d\ud83c\udfff\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\ude4d\u200d\u2640\ufe0f",
      CollectionsKt.listOf("woman-frowning"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\ude4d\ud83c\udffb\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4d\ud83c\udffc\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4d\ud83c\udffd\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4d\ud83c\udffe\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4d\ud83c\udfff\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\ude4e",
      CollectionsKt.listOf("person_with_pouting_face"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\ude4e\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4e\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4e\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4e\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4e\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\ude4e\u200d\u2642\ufe0f",
      CollectionsKt.listOf("man-pouting"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\ude4e\ud83c\udffb\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4e\ud83c\udffc\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4e\ud83c\udffd\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4e\ud83c\udffe\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4e\ud83c\udfff\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\ude4e\u200d\u2640\ufe0f",
      CollectionsKt.listOf("woman-pouting"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\ude4e\ud83c\udffb\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4e\ud83c\udffc\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4e\ud83c\udffd\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4e\ud83c\udffe\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4e\ud83c\udfff\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\ude45",
      CollectionsKt.listOf("no_good"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\ude45\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude45\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude45\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude45\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude45\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\ude45\u200d\u2642\ufe0f",
      CollectionsKt.listOf("man-gesturing-no"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\ude45\ud83c\udffb\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude45\ud83c\udffc\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude45\ud83c\udffd\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude45\ud83c\udffe\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude45\ud83c\udfff\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\ude45\u200d\u2640\ufe0f",
      CollectionsKt.listOf("woman-gesturing-no"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\ude45\ud83c\udffb\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude45\ud83c\udffc\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude45\ud83c\udffd\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude45\ud83c\udffe\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude45\ud83c\udfff\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\ude46",
      CollectionsKt.listOf("ok_woman"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\ude46\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude46\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude46\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude46\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude46\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\ude46\u200d\u2642\ufe0f",
      CollectionsKt.listOf("man-gesturing-ok"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\ude46\ud83c\udffb\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude46\ud83c\udffc\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude46\ud83c\udffd\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude46\ud83c\udffe\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude46\ud83c\udfff\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\ude46\u200d\u2640\ufe0f",
      CollectionsKt.listOf("woman-gesturing-ok"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\ude46\ud83c\udffb\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude46\ud83c\udffc\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude46\ud83c\udffd\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude46\ud83c\udffe\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude46\ud83c\udfff\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc81",
      CollectionsKt.listOf("information_desk_person"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc81\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc81\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc81\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc81\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc81\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc81\u200d\u2642\ufe0f",
      CollectionsKt.listOf("man-tipping-hand"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc81\ud83c\udffb\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc81\ud83c\udffc\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc81\ud83c\udffd\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc81\ud83c\udffe\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc81\ud83c\udfff\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc81\u200d\u2640\ufe0f",
      CollectionsKt.listOf("woman-tipping-hand"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc81\ud83c\udffb\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc81\ud83c\udffc\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc81\ud83c\udffd\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc81\ud83c\udffe\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc81\ud83c\udfff\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\ude4b",
      CollectionsKt.listOf("raising_hand"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\ude4b\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4b\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4b\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4b\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4b\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\ude4b\u200d\u2642\ufe0f",
      CollectionsKt.listOf("man-raising-hand"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\ude4b\ud83c\udffb\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4b\ud83c\udffc\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4b\ud83c\udffd\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4b\ud83c\udffe\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4b\ud83c\udfff\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\ude4b\u200d\u2640\ufe0f",
      CollectionsKt.listOf("woman-raising-hand"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\ude4b\ud83c\udffb\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4b\ud83c\udffc\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4b\ud83c\udffd\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4b\ud83c\udffe\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude4b\ud83c\udfff\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83e\uddcf",
      CollectionsKt.listOf("deaf_person"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83e\uddcf\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddcf\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddcf\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddcf\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddcf\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83e\uddcf\u200d\u2642\ufe0f",
      CollectionsKt.listOf("deaf_man"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83e\uddcf\ud83c\udffb\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddcf\ud83c\udffc\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddcf\ud83c\udffd\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddcf\ud83c\udffe\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddcf\ud83c\udfff\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83e\uddcf\u200d\u2640\ufe0f",
      CollectionsKt.listOf("deaf_woman"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83e\uddcf\ud83c\udffb\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddcf\ud83c\udffc\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddcf\ud83c\udffd\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddcf\ud83c\udffe\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddcf\ud83c\udfff\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\ude47",
      CollectionsKt.listOf("bow"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\ude47\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude47\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude47\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude47\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude47\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\ude47\u200d\u2642\ufe0f",
      CollectionsKt.listOf("man-bowing"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\ude47\ud83c\udffb\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude47\ud83c\udffc\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude47\ud83c\udffd\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude47\ud83c\udffe\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude47\ud83c\udfff\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\ude47\u200d\u2640\ufe0f",
      CollectionsKt.listOf("woman-bowing"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\ude47\ud83c\udffb\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude47\ud83c\udffc\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude47\ud83c\udffd\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude47\ud83c\udffe\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\ude47\ud83c\udfff\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83e\udd26",
      CollectionsKt.listOf("face_palm"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83e\udd26\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd26\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd26\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd26\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd26\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83e\udd26\u200d\u2642\ufe0f",
      CollectionsKt.listOf("man-facepalming"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83e\udd26\ud83c\udffb\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd26\ud83c\udffc\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd26\ud83c\udffd\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd26\ud83c\udffe\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd26\ud83c\udfff\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83e\udd26\u200d\u2640\ufe0f",
      CollectionsKt.listOf("woman-facepalming"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83e\udd26\ud83c\udffb\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd26\ud83c\udffc\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd26\ud83c\udffd\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd26\ud83c\udffe\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd26\ud83c\udfff\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83e\udd37",
      CollectionsKt.listOf("shrug"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83e\udd37\ud83c\udffb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd37\ud83c\udffc",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd37\ud83c\udffd",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd37\ud83c\udffe",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd37\ud83c\udfff",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83e\udd37\u200d\u2642\ufe0f",
      CollectionsKt.listOf("man-shrugging"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83e\udd37\ud83c\udffb\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd37\ud83c\udffc\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd37\ud83c\udffd\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd37\ud83c\udffe\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd37\ud83c\udfff\u200d\u2642\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83e\udd37\u200d\u2640\ufe0f",
      CollectionsKt.listOf("woman-shrugging"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83e\udd37\ud83c\udffb\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd37\ud83c\udffc\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd37\ud83c\udffd\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd37\ud83c\udffe\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\udd37\ud83c\udfff\u200d\u2640\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83e\uddd1\u200d\u2695\ufe0f",
      CollectionsKt.listOf("health_worker"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffb\u200d\u2695\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffc\u200d\u2695\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffd\u200d\u2695\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffe\u200d\u2695\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udfff\u200d\u2695\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc68\u200d\u2695\ufe0f",
      CollectionsKt.listOf("male-doctor"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffb\u200d\u2695\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffc\u200d\u2695\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffd\u200d\u2695\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffe\u200d\u2695\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udfff\u200d\u2695\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc69\u200d\u2695\ufe0f",
      CollectionsKt.listOf("female-doctor"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffb\u200d\u2695\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffc\u200d\u2695\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffd\u200d\u2695\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffe\u200d\u2695\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udfff\u200d\u2695\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83e\uddd1\u200d\ud83c\udf93",
      CollectionsKt.listOf("student"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffb\u200d\ud83c\udf93",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffc\u200d\ud83c\udf93",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffd\u200d\ud83c\udf93",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffe\u200d\ud83c\udf93",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udfff\u200d\ud83c\udf93",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc68\u200d\ud83c\udf93",
      CollectionsKt.listOf("male-student"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffb\u200d\ud83c\udf93",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffc\u200d\ud83c\udf93",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffd\u200d\ud83c\udf93",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffe\u200d\ud83c\udf93",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udfff\u200d\ud83c\udf93",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc69\u200d\ud83c\udf93",
      CollectionsKt.listOf("female-student"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffb\u200d\ud83c\udf93",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffc\u200d\ud83c\udf93",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffd\u200d\ud83c\udf93",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffe\u200d\ud83c\udf93",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udfff\u200d\ud83c\udf93",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83e\uddd1\u200d\ud83c\udfeb",
      CollectionsKt.listOf("teacher"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffb\u200d\ud83c\udfeb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffc\u200d\ud83c\udfeb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffd\u200d\ud83c\udfeb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffe\u200d\ud83c\udfeb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udfff\u200d\ud83c\udfeb",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc68\u200d\ud83c\udfeb",
      CollectionsKt.listOf("male-teacher"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffb\u200d\ud83c\udfeb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffc\u200d\ud83c\udfeb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffd\u200d\ud83c\udfeb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffe\u200d\ud83c\udfeb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udfff\u200d\ud83c\udfeb",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc69\u200d\ud83c\udfeb",
      CollectionsKt.listOf("female-teacher"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffb\u200d\ud83c\udfeb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffc\u200d\ud83c\udfeb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffd\u200d\ud83c\udfeb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffe\u200d\ud83c\udfeb",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udfff\u200d\ud83c\udfeb",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83e\uddd1\u200d\u2696\ufe0f",
      CollectionsKt.listOf("judge"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffb\u200d\u2696\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffc\u200d\u2696\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffd\u200d\u2696\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udffe\u200d\u2696\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83e\uddd1\ud83c\udfff\u200d\u2696\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc68\u200d\u2696\ufe0f",
      CollectionsKt.listOf("male-judge"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffb\u200d\u2696\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffc\u200d\u2696\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffd\u200d\u2696\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udffe\u200d\u2696\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc68\ud83c\udfff\u200d\u2696\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    ),
    new EmojiEntry(
      "\ud83d\udc69\u200d\u2696\ufe0f",
      CollectionsKt.listOf("female-judge"),
      CollectionsKt.listOf(
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffb\u200d\u2696\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffc\u200d\u2696\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffd\u200d\u2696\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udffe\u200d\u2696\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        ),
        new EmojiEntry(
          "\ud83d\udc69\ud83c\udfff\u200d\u2696\ufe0f",
          CollectionsKt.emptyList(),
          null,
          12
        )
      ),
      8
    )
  );
    }
}
