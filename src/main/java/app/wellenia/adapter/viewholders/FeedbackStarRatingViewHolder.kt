/*
 * Binds the FeedbackModel's rating to the rating bar through bindRating. Other or missing data
 * falls back to a default model.
 */
package app.wellenia.adapter.viewholders

import android.content.Context
import android.view.View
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
        // The copy keeps the model's other fields and replaces only the rating, truncated to a
        // whole number.
        bindRating(feedback.rating) { updateFeedback(adapterPosition, feedback.copy(rating = it)) }
    }
}
