package co.classplus.app.data.model.wellenia.cards

/**
 * Wraps the data of a dynamic card, whose class depends on the card's kind.
 */
class DynamicCardData(var data: Any?)
