package app.wellenia.adapter

/**
 * What the adapter asks of its screen: to load a card, and to redraw one.
 */
interface WelleNiaCallback {

    fun notifyItemChanged(position: Int)

    fun showLoading(position: Int)
}
