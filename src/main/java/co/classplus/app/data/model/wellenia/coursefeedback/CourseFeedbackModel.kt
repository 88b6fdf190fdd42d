package co.classplus.app.data.model.wellenia.coursefeedback

/**
 * The user's rating of a course's content.
 */
data class CourseFeedbackModel(val rating: Int = 0)
