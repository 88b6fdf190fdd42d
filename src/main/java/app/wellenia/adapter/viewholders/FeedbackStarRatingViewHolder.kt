package app.wellenia.adapter.viewholders

import android.content.Context
import android.view.View
import android.widget.RatingBar
import app.wellenia.adapter.DynamicCardViewHolder
import co.classplus.app.data.model.wellenia.Feedback.FeedbackModel
import co.classplus.app.data.model.wellenia.cards.WelleNiaModel

/**
 * Shows the card's star rating and hands a new rating back as the card's FeedbackModel.
 */
class FeedbackStarRatingViewHolder(
    view: View, viewType: Int, context: Context,
    private val updateFeedback: (Int, FeedbackModel) -> Unit,
    optionsList: ArrayList<WelleNiaModel>
) : DynamicCardViewHolder(view, viewType, context) {

    override fun bind(model: WelleNiaModel) {
        val feedback = model.data?.data as? FeedbackModel ?: FeedbackModel()
        val ratingBar = contentView() as RatingBar
        ratingBar.onRatingBarChangeListener = null
        ratingBar.rating = feedback.rating.toFloat()
        ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            updateFeedback(adapterPosition, feedback.copy(rating = rating.toInt()))
        }
    }
}
