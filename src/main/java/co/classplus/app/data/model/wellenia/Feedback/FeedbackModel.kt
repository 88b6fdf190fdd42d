package co.classplus.app.data.model.wellenia.Feedback

/**
 * A feedback card's question and the user's answer so far.
 */
data class FeedbackModel(
    val rating: Int = 0,
    val options: List<String> = emptyList(),
    val selectedOption: Int = -1,
    val comment: String? = null
)
