package co.classplus.app.data.model.wellenia.cards

import app.binding.utils.cards.CardViewType

/**
 * One dynamic card: its kind, its data once loaded, and whether it is loading or failed.
 */
class WelleNiaModel(
    var type: CardViewType?,
    var data: DynamicCardData? = null,
    var hasError: Boolean = false,
    var isLoading: Boolean = false
)
