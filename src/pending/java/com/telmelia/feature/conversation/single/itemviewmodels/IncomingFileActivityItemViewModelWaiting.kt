package com.telmelia.feature.conversation.single.itemviewmodels

// The parts of IncomingFileActivityItemViewModel that wait outside the build: its place among the
// item view models (ItemViewModelAccessor, over ItemInfoProvider) and the file type's icon
// (fileTypeIcon and mimeToFileType, in ComposeUiUtils2).
//
// import unnamed.ItemViewModelAccessor
// import unnamed.fileTypeIcon
// import unnamed.mimeToFileType
//
// ) : BaseListItem(),
//     ItemViewModelAccessor,
//
//     val icon: Int = fileTypeIcon(mimeToFileType(fileType))
//
//     override fun setItemProvider(itemViewModel: ItemInfoProvider) {
//     override fun getItemProvider(): ItemInfoProvider = itemInfoProvider
