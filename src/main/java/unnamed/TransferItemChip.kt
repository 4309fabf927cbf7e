package unnamed

/**
 * A chip for one selected pick of the transfer sheet (TransferCallSearchState.selectedItemsChips,
 * empty unless given). Its members stand nowhere in the tree, and no caller reads one.
 */
class TransferItemChip
