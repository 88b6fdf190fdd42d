/*
 * Turns a list of WelleNiaModel cards into a RecyclerView feed in which each card type gets its
 * own layout and view holder. getItemViewType maps a card's type name to an int through
 * CardViewType, and onCreateViewHolder maps that int back to an enum constant to choose what to
 * inflate and build. onBindViewHolder picks the error, loading or content state from the model's
 * flags and then binds the card. Several holders receive the same optionsList or a function
 * reference from this adapter, so card data is changed in place and a redraw is asked for through
 * the WelleNiaCallback. That callback is null until setWelleNiaCallback is called, so it should be
 * set before the first holders are created.
 */
package app.wellenia.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.DimensionUtils
import app.binding.utils.cards.CardViewType
import app.wellenia.adapter.viewholders.ActionCarouselViewHolder
import app.wellenia.adapter.viewholders.BannerCarouselViewHolder
import app.wellenia.adapter.viewholders.CarouselText1ViewHolder
import app.wellenia.adapter.viewholders.CarouselText2ViewHolder
import app.wellenia.adapter.viewholders.CarouselText3ViewHolder
import app.wellenia.adapter.viewholders.ContentCarouselImageDescriptionViewHolder
import app.wellenia.adapter.viewholders.ContentCarouselTitleViewHolder
import app.wellenia.adapter.viewholders.ContentCarouselViewHolder
import app.wellenia.adapter.viewholders.ContinueLearningViewHolder
import app.wellenia.adapter.viewholders.EmptyResourceViewHolder
import app.wellenia.adapter.viewholders.EzCreditViewHolder
import app.wellenia.adapter.viewholders.FeaturedCarouselViewHolder
import app.wellenia.adapter.viewholders.FeedbackContentRatingViewHolder
import app.wellenia.adapter.viewholders.FeedbackInputViewHolder
import app.wellenia.adapter.viewholders.FeedbackOptionsViewHolder
import app.wellenia.adapter.viewholders.FeedbackStarRatingViewHolder
import app.wellenia.adapter.viewholders.FocusContentViewHolder
import app.wellenia.adapter.viewholders.InfoOneViewHolder
import app.wellenia.adapter.viewholders.InfoTwoViewHolder
import app.wellenia.adapter.viewholders.ListingViewHolder
import app.wellenia.adapter.viewholders.LiveClassesViewHolder
import app.wellenia.adapter.viewholders.NoneCardViewHolder
import app.wellenia.adapter.viewholders.PaymentCarouselViewHolder
import app.wellenia.adapter.viewholders.ShareAppViewHolder
import app.wellenia.adapter.viewholders.StaggeredTextViewHolder
import app.wellenia.adapter.viewholders.StatsViewHolder
import app.wellenia.adapter.viewholders.TextListViewHolder
import app.wellenia.adapter.viewholders.UpcomingEventsViewHolder
import app.wellenia.adapter.viewholders.WebViewViewHolder
import co.april2019.seven.R
import co.classplus.app.data.model.wellenia.Feedback.FeedbackModel
import co.classplus.app.data.model.wellenia.cards.DynamicCardData
import co.classplus.app.data.model.wellenia.cards.WelleNiaModel
import co.classplus.app.data.model.wellenia.coursefeedback.CourseFeedbackModel
import co.classplus.app.data.model.wellenia.webview.WebViewModel

/**
 * optionsList is the adapter's only data source and is shared by reference with several holders,
 * so every update writes into the same list that getItemCount and onBindViewHolder read.
 */
class WelleNiaAdapter(private val mContext: Context, private val optionsList: ArrayList<WelleNiaModel>) : RecyclerView.Adapter<DynamicCardViewHolder>() {

    /**
     * Every use of this callback goes through ?. so while it is null, model updates still happen
     * but no item is redrawn and showLoading is not reported.
     */
    var welleNiaView : WelleNiaCallback?=null
    override fun getItemCount(): Int {
        return optionsList.size
    }

    /**
     * The view type round-trips through CardViewType: valueOfType turns the enum name of the
     * card's type into an int here, and onCreateViewHolder turns it back with getInstance. A card
     * whose type is null passes null to valueOfType.
     */
    override fun getItemViewType(position: Int): Int {
        val type: String? = optionsList.get(position).type?.name
        return CardViewType.valueOfType(type)
    }

    /**
     * Types that getInstance cannot resolve, and resolved constants not listed in the when, both
     * fall through to the run block below and get a NoneCardViewHolder, so no card type makes this
     * method fail to return a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DynamicCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return CardViewType.getInstance(viewType)?.let {
            when (it) {

                // Holders given optionsList can read or change other cards' models directly, not
                // only the one they are bound to.
                CardViewType.PAYMENT_CAROUSEL_CARDS -> {
                    val view = inflater.inflate(R.layout.payment_cards, parent, false)
                    PaymentCarouselViewHolder(view, viewType, mContext, optionsList)
                }

                CardViewType.ACTION_CAROUSEL -> {
                    val view = inflater.inflate(R.layout.major_actions_cards, parent, false)
                    ActionCarouselViewHolder(view, viewType, mContext)
                }

                CardViewType.BANNER_CAROUSEL -> {
                    val view = inflater.inflate(R.layout.advertisement_cards, parent, false)
                    BannerCarouselViewHolder(view, viewType, mContext)
                }

                CardViewType.CONTINUE -> {
                    val view = inflater.inflate(R.layout.continue_learning_cards, parent, false)
                    ContinueLearningViewHolder(view, viewType, mContext)
                }

                CardViewType.CAROUSEL_EVENTS -> {
                    val view = inflater.inflate(R.layout.upcoming_events_cards, parent, false)
                    UpcomingEventsViewHolder(view, viewType, mContext)
                }

                CardViewType.SHARE -> {
                    val view = inflater.inflate(R.layout.share_app_cards, parent, false)
                    ShareAppViewHolder(view, viewType, mContext, optionsList)
                }

                CardViewType.STAGGERED_TEXT -> {
                    val view = inflater.inflate(R.layout.staggered_cards, parent, false)
                    StaggeredTextViewHolder(view, viewType, mContext, optionsList)
                }

                CardViewType.CAROUSEL_CARDS_WITH_TEXT_1 -> {
                    val view = inflater.inflate(R.layout.carousel_text_1, parent, false)
                    CarouselText1ViewHolder(view, viewType, mContext)
                }

                CardViewType.CAROUSEL_CARDS_WITH_TEXT_2 -> {
                    val view = inflater.inflate(R.layout.carousel_text_2, parent, false)
                    CarouselText2ViewHolder(view, viewType, mContext)
                }

                CardViewType.CAROUSEL_CARDS_WITH_TEXT_3 -> {
                    val view = inflater.inflate(R.layout.carousel_text_3, parent, false)
                    CarouselText3ViewHolder(view, viewType, mContext)
                }

                CardViewType.EMPTY_RESOURCE -> {
                    val view = inflater.inflate(R.layout.empty_card, parent, false)
                    EmptyResourceViewHolder(view, viewType, mContext)
                }

                CardViewType.COURSE_IMAGE_CAROUSEL_DESCRIPTION_TAG -> {
                    val view = inflater.inflate(R.layout.content_carousel_image_description, parent, false)
                    ContentCarouselImageDescriptionViewHolder(view, viewType, mContext)
                }

                CardViewType.CONTENT_CAROUSEL -> {
                    val view = inflater.inflate(R.layout.content_carousel_cards, parent, false)
                    ContentCarouselViewHolder(view, viewType, mContext)

                }

                CardViewType.FOCUS_CONTENT -> {
                    val view = inflater.inflate(R.layout.focus_content_card, parent, false)
                    FocusContentViewHolder(view, viewType, mContext, optionsList)
                }

                CardViewType.TEXT_LIST -> {
                    val view = inflater.inflate(R.layout.text_list, parent, false)
                    TextListViewHolder(view, viewType, mContext)
                }

                CardViewType.EZ_CREDIT -> {
                    val view = inflater.inflate(R.layout.layout_ez_cred_card, parent, false)
                    EzCreditViewHolder(view, viewType, mContext, optionsList)
                }

                // Branches written with return leave onCreateViewHolder at once; the holder they
                // return is the same as a branch whose last expression is the holder, since
                // neither value is null.
                CardViewType.FEEDBACK_STAR -> {
                    val view = inflater.inflate(R.layout.feedback_starrating_cards, parent, false)
                    // updateFeedbackModel is passed as a bound reference, so the holder calls back
                    // into this adapter with a position and a new FeedbackModel.
                    return FeedbackStarRatingViewHolder(view, viewType, mContext, ::updateFeedbackModel, optionsList)
                }

                CardViewType.FEEDBACK_CONTENT_RATING -> {
                    val view = inflater.inflate(R.layout.feedback_content_rating_cards, parent, false)
                    return FeedbackContentRatingViewHolder(view, viewType, mContext, optionsList, ::updateCourseFeedbackModel)
                }

                CardViewType.FEEDBACK_INPUT -> {
                    val view = inflater.inflate(R.layout.feedback_input_card, parent, false)
                    // The callback is passed by value when the holder is created. If
                    // setWelleNiaCallback runs after this point, the holder keeps the earlier
                    // value, possibly null.
                    FeedbackInputViewHolder(view, viewType, mContext, welleNiaView, ::updateFeedbackModel)
                }

                CardViewType.STATS -> {
                    val view = inflater.inflate(R.layout.stat_cards, parent, false)
                    return StatsViewHolder(view, viewType, mContext)
                }

                CardViewType.FEEDBACK_OPTIONS -> {
                    val view = inflater.inflate(R.layout.feedback_options_cards, parent, false)
                    return FeedbackOptionsViewHolder(view, viewType, mContext, ::updateFeedbackModel, optionsList)
                }

                // The web view holder reports a measured height back through updateWebViewHeight,
                // which stores it on the card's WebViewModel so the next bind can use it.
                CardViewType.WEB_VIEW -> {
                    val view = inflater.inflate(R.layout.card_web_view, parent, false)
                    return WebViewViewHolder(view, viewType, mContext, ::updateWebViewHeight)
                }

                CardViewType.COURSE_LISTING_FILTER_SORT_1 -> {
                    val view = inflater.inflate(R.layout.carousel_featured_cards, parent, false)
                    return FeaturedCarouselViewHolder(view, viewType, mContext)
                }

                CardViewType.LISTING_WITHOUT_FILTER_SORT -> {
                    val view = inflater.inflate(R.layout.enquiries_cards, parent, false)
                    return ListingViewHolder(view, viewType, mContext, optionsList)
                }

                CardViewType.IMAGE_CAROUSEL_TITLE_TAG -> {
                    val view = inflater.inflate(R.layout.content_carousel_title_tag, parent, false)
                    return ContentCarouselTitleViewHolder(view, viewType, mContext)
                }

                CardViewType.LIVE -> {
                    val view = inflater.inflate(R.layout.item_live_classes_container, parent, false)
                    // As with the feedback input holder, welleNiaView is read once here, so a live
                    // classes holder created before setWelleNiaCallback keeps a null callback.
                    return LiveClassesViewHolder(view, viewType, mContext,welleNiaView)
                }

                CardViewType.INFO_2 -> {
                    val view = inflater.inflate(R.layout.info_two_layout, parent, false)
                    return InfoTwoViewHolder(view, viewType, mContext, optionsList)
                }

                CardViewType.INFO_1 -> {
                    val view = inflater.inflate(R.layout.info_one_layout, parent, false)
                    return InfoOneViewHolder(view, viewType, mContext, optionsList)
                }

                else -> null
            }
        } ?: run {
            // The fallback holder is given view type -1 and not the value getItemViewType
            // produced, so it does not match any CardViewType.
            val view = inflater.inflate(R.layout.none_card, parent, false)
            return NoneCardViewHolder(view, -1, mContext)
        }

    }

    /**
     * Replaces the whole data wrapper of the card at position with a new DynamicCardData around
     * feedbackModel, then asks the callback to redraw that item. A position outside optionsList
     * throws IndexOutOfBoundsException.
     */
    private fun updateFeedbackModel(position: Int, feedbackModel: FeedbackModel) {
        optionsList[position].data = DynamicCardData(feedbackModel)
        welleNiaView?.notifyItemChanged(position)
    }

    /**
     * Changes the existing WebViewModel in place and then wraps it again. If the card has no data,
     * the height is dropped and DynamicCardData(null) is stored. If the data is not a
     * WebViewModel, the cast throws ClassCastException.
     */
    private fun updateWebViewHeight(position: Int, height: Int) {
        var data = optionsList[position].data?.data as WebViewModel?
        data?.height = height
        // Storing a new wrapper around the same model object leaves other references to that
        // WebViewModel seeing the new height as well.
        optionsList[position].data = DynamicCardData(data)
        welleNiaView?.notifyItemChanged(position)
    }

    /**
     * Same flow as updateFeedbackModel, used by the content rating card to store a
     * CourseFeedbackModel at its position.
     */
    private fun updateCourseFeedbackModel(position: Int, courseFeedbackModel: CourseFeedbackModel) {
        optionsList[position].data = DynamicCardData(courseFeedbackModel)
        welleNiaView?.notifyItemChanged(position)
    }

    /**
     * The checks run in order: hasError wins over isLoading, so a card flagged with both is
     * hidden. Cards in the loading and content states are both passed to bind, so holders must
     * cope with partial data while loading.
     */
    override fun onBindViewHolder(holder: DynamicCardViewHolder, position: Int) {
        // The background is set on every bind, because a recycled itemView may come from any card
        // type.
        holder.itemView.setBackgroundColor(Color.parseColor("#f1f1f1"))
        val dynamicCardItem = optionsList.get(position)
        // The error branch hides the shimmer without stopping it, unlike the content branch.
        if (dynamicCardItem.hasError) {
            // Cards that failed to load are hidden and not bound
            holder.loadingLayout()?.visibility = View.GONE
            holder.contentView()?.visibility = View.GONE
            return
        } else if (dynamicCardItem.isLoading) {
            // loadingLayout and contentView may be null for a holder, so every visibility, padding
            // and shimmer call is skipped for holders that lack them.
            holder.loadingLayout()?.visibility = View.VISIBLE
            holder.contentView()?.visibility = View.GONE
            // The 8dp is converted to pixels once for the top and once for the bottom; left and
            // right padding are set to 0.
            holder.loadingLayout()?.setPadding(0, DimensionUtils.dpToPx(8f).toInt(), 0, DimensionUtils.dpToPx(8f).toInt())
            holder.loadingLayout()?.startShimmer()
            // showLoading is called on every bind of a loading card, so it can fire again for the
            // same position when the item is rebound or scrolled back into view.
            welleNiaView?.showLoading(position)
        } else {
            // Stopping the shimmer before hiding the loading layout ends the animation that the
            // loading branch may have started on this same recycled holder.
            holder.loadingLayout()?.stopShimmer()
            holder.loadingLayout()?.visibility = View.GONE
            holder.contentView()?.visibility = View.VISIBLE
        }
        holder.bind(dynamicCardItem)
    }

    /**
     * Only later holders and the update functions see the new callback; holders created before
     * this call keep whatever value they were given.
     */
    fun setWelleNiaCallback(welleNiaView: WelleNiaCallback) {
        this.welleNiaView = welleNiaView
    }

}
