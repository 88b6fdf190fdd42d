/*
 * Rebuilds the card's RadioGroup from the FeedbackModel's options and checks the button at
 * selectedOption. A click sends a copy of the model with that index.
 */
package app.wellenia.adapter.viewholders

import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import app.wellenia.adapter.DynamicCardViewHolder
import co.classplus.app.data.model.wellenia.Feedback.FeedbackModel
import co.classplus.app.data.model.wellenia.cards.WelleNiaModel

/**
 * Shows one radio button per option and hands the chosen option back in the card's FeedbackModel.
 */
class FeedbackOptionsViewHolder(
    view: View, viewType: Int, context: Context,
    private val updateFeedback: (Int, FeedbackModel) -> Unit,
    optionsList: ArrayList<WelleNiaModel>
) : DynamicCardViewHolder(view, viewType, context) {

    override fun bind(model: WelleNiaModel) {
        val feedback = model.data?.data as? FeedbackModel ?: FeedbackModel()
        val group = contentView() as RadioGroup
        // Holders are reused, so old buttons are removed first; otherwise each bind would add to
        // them.
        group.removeAllViews()
        feedback.options.forEachIndexed { index, option ->
            val button = RadioButton(context)
            button.text = option
            group.addView(button)
            // When selectedOption is 1 the second button is checked, and a value matching no index
            // checks none.
            button.isChecked = index == feedback.selectedOption
            button.setOnClickListener { updateFeedback(adapterPosition, feedback.copy(selectedOption = index)) }
        }
    }
}
