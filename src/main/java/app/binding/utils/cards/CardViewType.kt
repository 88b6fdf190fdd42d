package app.binding.utils.cards

/**
 * The kinds of dynamic card; a kind's view type is its ordinal.
 */
enum class CardViewType {
    PAYMENT_CAROUSEL_CARDS,
    ACTION_CAROUSEL,
    BANNER_CAROUSEL,
    CONTINUE,
    CAROUSEL_EVENTS,
    SHARE,
    STAGGERED_TEXT,
    CAROUSEL_CARDS_WITH_TEXT_1,
    CAROUSEL_CARDS_WITH_TEXT_2,
    CAROUSEL_CARDS_WITH_TEXT_3,
    EMPTY_RESOURCE,
    COURSE_IMAGE_CAROUSEL_DESCRIPTION_TAG,
    CONTENT_CAROUSEL,
    FOCUS_CONTENT,
    TEXT_LIST,
    EZ_CREDIT,
    FEEDBACK_STAR,
    FEEDBACK_CONTENT_RATING,
    FEEDBACK_INPUT,
    STATS,
    FEEDBACK_OPTIONS,
    WEB_VIEW,
    COURSE_LISTING_FILTER_SORT_1,
    LISTING_WITHOUT_FILTER_SORT,
    IMAGE_CAROUSEL_TITLE_TAG,
    LIVE,
    INFO_2,
    INFO_1;

    companion object {

        /** The view type of the kind with this name, or -1 for none. */
        fun valueOfType(type: String?): Int = entries.find { it.name == type }?.ordinal ?: -1

        fun getInstance(viewType: Int): CardViewType? = entries.getOrNull(viewType)
    }
}
