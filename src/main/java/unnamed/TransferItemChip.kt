package unnamed

/**
 * A chip for one selected pick of the transfer sheet (TransferCallSearchState.selectedItemsChips,
 * empty unless given). No caller reads one.
 */
class TransferItemChip
