// Waits: the parts of AppStartupInitializer (AppStartupInitializer.kt) out of the build. They set
// the emoji and image-loader libraries' private state by the libraries' R8 names: EmojiConfig,
// EmojiMetadataLoader, EmojiFontLoader and EmojiSupport (.instance, .lock: EmojiCompat's config,
// font loader and instance), EmojiIndex (.emojiMap, .lockHolder, .categories, .provider,
// .emojiPattern: EmojiManager's private index), ComposeSnippetHelpers (the emoji provider, in
// src/pending, end 4), ImageLoaderSingletonHolder.reference, ImageLoaderExtras.factoryKey and
// `coil3.a` (SingletonImageLoader's private slot and the image loader's class). No file shows
// these; the class runs the libraries' public calls in their place (EmojiCompat.init,
// EmojiManager.install, SingletonImageLoader.setSafe).
package com.telmelia

// The file's imports of these names:
//import java.util.concurrent.locks.ReentrantLock
//import unnamed.ComposeSnippetHelpers
//import unnamed.EmojiConfig
//import unnamed.EmojiFontLoader
//import unnamed.EmojiIndex
//import unnamed.EmojiMetadataLoader
//import unnamed.EmojiSupport
//import unnamed.ImageLoaderExtras
//import unnamed.ImageLoaderSingletonHolder

// invoke, after `DateWrapperHolder.cachedValue = application.dateWrapper`:
//        val emojiConfig = EmojiConfig()
//        emojiConfig.metadataLoader = EmojiMetadataLoader(application.applicationContext, EmojiFontLoader())
//        emojiConfig.replaceAll = true
//        // Double-checked under the lock, so only the first config is used. If an instance already
//        // exists, this config is dropped.
//        if (EmojiSupport.instance == null) {
//            synchronized(EmojiSupport.lock) {
//                if (EmojiSupport.instance == null) {
//                    EmojiSupport.instance = EmojiSupport(emojiConfig)
//                }
//            }

// invoke, after "Builds the lookup map and the matching pattern from every emoji and its variants.":
//        val emojiProvider = ComposeSnippetHelpers()
//        val emojiMap = EmojiIndex.emojiMap
//        val emojiLockHolder = EmojiIndex.lockHolder
//        try {
//            (emojiLockHolder.lock as ReentrantLock).lock()
//            EmojiIndex.categories = emojiProvider.categories
//            EmojiIndex.provider = emojiProvider
//            // The map is rebuilt from scratch under the lock, so earlier entries do not survive a
//            // second run.
//            emojiMap.clear()
//            // Capacity hints only. The list and builder grow past 3000 entries or 12000 chars as
//            // needed.
//            val unicodes = ArrayList<String>(3000)
//            emojiProvider.categories
//            // Reads exactly the first 8 categories. Fewer than 8 makes this loop throw, and any
//            // after the eighth are left out of the map and pattern.
//            for (i in 0 until 8) {
//                val emojis = emojiProvider.categories[i].emojis
//                for (emojiIndex in 0 until emojis.size) {
//                    val emoji = emojis[emojiIndex]
//                    val unicode = emoji.unicode
//                    val variants = emoji.variants
//                    // A variant sharing a unicode with an earlier entry overwrites it in the map,
//                    // but the string is still added to the pattern list twice.
//                    emojiMap[unicode] = emoji
//                    unicodes.add(unicode)
//                    for (variantIndex in 0 until variants.size) {
//                        val variant = variants[variantIndex]
//                        val variantUnicode = variant.unicode
//                        emojiMap[variantUnicode] = variant
//                        unicodes.add(variantUnicode)
//                    }
//                }
//            }
//            // Thrown while the lock is held; the finally block still releases it.
//            if (unicodes.isEmpty()) {
//                throw IllegalArgumentException("Your EmojiProvider must at least have one category with at least one emoji.")
//            }
//            // Longest first, because regex alternation takes the first branch that matches. A base
//            // emoji plus a modifier, say length 4, must come before its bare base of length 2, or
//            // the base would match and leave the modifier unconsumed.
//            unicodes.sortWith(compareByDescending { it.length })
//            val patternBuilder = StringBuilder(12000)
//            for (i in 0 until unicodes.size) {
//                patternBuilder.append(Regex.escape(unicodes[i]))
//                patternBuilder.append('|')
//            }
//            // Drops the trailing '|'. The empty check above guarantees at least one entry, so the
//            // builder is never empty here.
//            val pattern = patternBuilder.deleteCharAt(patternBuilder.length - 1).toString()
//            EmojiIndex.emojiPattern = Regex(pattern, RegexOption.IGNORE_CASE)
//        } finally {
//            (emojiLockHolder.lock as ReentrantLock).unlock()
//        }

// invoke, after "Installs the image loader factory unless a singleton image loader already exists.":
//        val imageLoaderFactory = ImageLoaderFactoryImpl(application = application)
//        val reference = ImageLoaderSingletonHolder.reference
//        val current = reference.get()
//        // A value of this type already in the slot whose extras carry the factory key makes
//        // startup fail here rather than be replaced. Any other value in the slot is swapped by the
//        // compare-and-set loop below.
//        if (current is coil3.a) {
//            if (current.a.b.n.values[ImageLoaderExtras.factoryKey] != null) {
//                error("The singleton image loader has already been created. This indicates that 'setSafe' is being called after the first 'get' call. Ensure that 'setSafe' is called before any Coil API usages (e.g. `load`, `AsyncImage`, `rememberAsyncImagePainter`, etc.).")
//            }
//        } else {
//            // Retries only while the slot still holds the value read above. If another thread
//            // stores something else first, the loop stops and keeps that value instead of this
//            // factory.
//            while (!reference.compareAndSet(current, imageLoaderFactory) && reference.get() == current) {
//            }
//        }
