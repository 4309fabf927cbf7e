package com.telmelia.feature.conversation.single.itemviewmodels

// The parts of IncomingTextActivityItemViewModel that wait outside the build: the item's info
// provider (ItemInfoProvider, ItemViewModelAccessor, AbstractEntity) and its change flow
// (FlowSource over TextValue, which stands nowhere).
//
// data class IncomingTextActivityItemViewModel(...) : AbstractEntity(), ItemViewModelAccessor, Labeled, FlowSource {
//     override fun getDisplayName(): String = label
//     override fun getSortOrder(): Int = layoutId
//
//     lateinit var itemInfoProvider: ItemInfoProvider
//
//     override fun getItemViewModel(): ItemInfoProvider = itemInfoProvider
//
//     override fun setItemProvider(itemInfoProvider: ItemInfoProvider) {
//         this.itemInfoProvider = itemInfoProvider
//         // Replaces whatever updater the provider held with one that does nothing.
//         this.itemInfoProvider.itemUpdater = { }
//     }
//
//     override fun observeChanges(): Flow<Any?> {
//         // Emits a single one-element list, then completes.
//         return flowOf(listOf(TextValue(text.toString())))
//     }
// }
