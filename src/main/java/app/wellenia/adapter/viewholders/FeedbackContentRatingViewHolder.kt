/*
 * Binds a CourseFeedbackModel's rating to the card's rating bar through the base holder's
 * bindRating. Other or missing data falls back to a default model.
 */
package app.wellenia.adapter.viewholders

import android.content.Context
import android.view.View
import app.wellenia.adapter.DynamicCardViewHolder
import co.classplus.app.data.model.wellenia.cards.WelleNiaModel
import co.classplus.app.data.model.wellenia.coursefeedback.CourseFeedbackModel

/**
 * Shows the rating of a course's content and hands a new rating back as a CourseFeedbackModel.
 */
class FeedbackContentRatingViewHolder(
    view: View, viewType: Int, context: Context,
    optionsList: ArrayList<WelleNiaModel>,
    private val updateCourseFeedback: (Int, CourseFeedbackModel) -> Unit
) : DynamicCardViewHolder(view, viewType, context) {

    override fun bind(model: WelleNiaModel) {
        val feedback = model.data?.data as? CourseFeedbackModel ?: CourseFeedbackModel()
        // adapterPosition is read when the rating changes, not at bind time. It is -1 once the
        // holder is unbound, and a rating of 3.5 is passed on as 3.
        bindRating(feedback.rating) { updateCourseFeedback(adapterPosition, CourseFeedbackModel(it)) }
    }
}
