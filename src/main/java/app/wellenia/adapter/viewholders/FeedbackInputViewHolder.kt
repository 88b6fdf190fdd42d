/*
 * Fills the comment box from the card's FeedbackModel and sends a copy carrying the typed text
 * when the send button is clicked. Other or missing data falls back to a default model.
 */
package app.wellenia.adapter.viewholders

import android.content.Context
import android.view.View
import android.widget.EditText
import app.wellenia.adapter.DynamicCardViewHolder
import app.wellenia.adapter.WelleNiaCallback
import co.april2019.seven.R
import co.classplus.app.data.model.wellenia.Feedback.FeedbackModel
import co.classplus.app.data.model.wellenia.cards.WelleNiaModel

/**
 * Shows the comment typed so far and hands the sent text back as the card's FeedbackModel.
 */
class FeedbackInputViewHolder(
    view: View, viewType: Int, context: Context,
    welleNiaView: WelleNiaCallback?,
    private val updateFeedback: (Int, FeedbackModel) -> Unit
) : DynamicCardViewHolder(view, viewType, context) {

    override fun bind(model: WelleNiaModel) {
        val feedback = model.data?.data as? FeedbackModel ?: FeedbackModel()
        val input = itemView.findViewById<EditText>(R.id.et_comment)
        // Each bind overwrites the box, so unsent typing is replaced by the model's comment.
        input.setText(feedback.comment)
        itemView.findViewById<View>(R.id.btn_send).setOnClickListener {
            // The text is read at click time, and the copy keeps every other field of the model
            // seen at bind.
            updateFeedback(adapterPosition, feedback.copy(comment = input.text.toString()))
        }
    }
}
