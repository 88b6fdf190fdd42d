package app.wellenia.adapter

import android.content.Context
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.april2019.seven.R
import co.classplus.app.data.model.wellenia.cards.WelleNiaModel
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * The holder of a dynamic card: its layout has the loading shimmer and the content view under two
 * shared ids. By default the card's data is shown as text.
 */
abstract class DynamicCardViewHolder(view: View, viewType: Int, val context: Context) : RecyclerView.ViewHolder(view) {

    fun loadingLayout(): ShimmerFrameLayout? = itemView.findViewById(R.id.shimmer)

    fun contentView(): View? = itemView.findViewById(R.id.content)

    open fun bind(model: WelleNiaModel) {
        (contentView() as? TextView)?.text = model.data?.data?.toString()
    }

    /** Shows a rating in the content view, a RatingBar, and hands each new rating to onRated. */
    protected fun bindRating(rating: Int, onRated: (Int) -> Unit) {
        val ratingBar = contentView() as RatingBar
        ratingBar.onRatingBarChangeListener = null
        ratingBar.rating = rating.toFloat()
        ratingBar.setOnRatingBarChangeListener { _, newRating, _ -> onRated(newRating.toInt()) }
    }
}
