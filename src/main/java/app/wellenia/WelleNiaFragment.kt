/*
 * Each JSON entry becomes one WelleNiaModel at the same index, so entries and cards are parallel
 * lists that showLoading reads by position. initViews builds the models and a vertical
 * RecyclerView whose adapter calls back here. showLoading turns an entry's data into its card
 * type's model, marks the card loaded and posts a redraw.
 */
package app.wellenia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.utils.cards.CardViewType
import app.ui.fragment.BaseFragment
import app.wellenia.adapter.WelleNiaAdapter
import app.wellenia.adapter.WelleNiaCallback
import co.classplus.app.data.model.wellenia.Feedback.FeedbackModel
import co.classplus.app.data.model.wellenia.cards.DynamicCardData
import co.classplus.app.data.model.wellenia.cards.WelleNiaModel
import co.classplus.app.data.model.wellenia.coursefeedback.CourseFeedbackModel
import co.classplus.app.data.model.wellenia.webview.WebViewModel
import org.json.JSONArray
import org.json.JSONObject

/**
 * Lists the cards of assets/cards.json. Each card loads from its entry in the file, in place of a
 * server, when the adapter first asks for it.
 */
class WelleNiaFragment : BaseFragment(), WelleNiaCallback {

    private lateinit var entries: JSONArray
    private val cards = ArrayList<WelleNiaModel>()
    private lateinit var adapter: WelleNiaAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context)

    override fun initViews(view: View) {
        // Reads the whole asset into one string. A missing file or malformed JSON throws here and
        // stops setup.
        entries = JSONArray(requireContext().assets.open("cards.json").bufferedReader().use { it.readText() })
        for (i in 0 until entries.length()) {
            val entry = entries.getJSONObject(i)
            val hasError = entry.optBoolean("hasError")
            // A missing or unknown type maps to -1 and then to a null CardViewType.
            val type = CardViewType.getInstance(CardViewType.valueOfType(entry.optString("type")))
            // A card flagged hasError starts not loading; every other card starts loading.
            cards.add(WelleNiaModel(type, hasError = hasError, isLoading = !hasError))
        }
        adapter = WelleNiaAdapter(requireContext(), cards)
        adapter.setWelleNiaCallback(this)
        val recyclerView = view as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
    }

    override fun showLoading(position: Int) {
        val card = cards[position]
        // opt returns null when the entry has no data key.
        card.data = DynamicCardData(cardData(card.type, entries.getJSONObject(position).opt("data")))
        card.isLoading = false
        // The adapter is binding this card now, so it is redrawn afterwards.
        requireView().post { notifyItemChanged(position) }
    }

    override fun notifyItemChanged(position: Int) {
        adapter.notifyItemChanged(position)
    }

    /**
     * Typed cards get a model built from the object, so {"rating":4,"options":["a","b"]} on a star
     * card gives FeedbackModel(4, [a, b]). A missing rating gives 0, missing options give an empty
     * list, and data that isn't an object is read as an empty one. Every other type, including
     * null, keeps the raw value.
     */
    private fun cardData(type: CardViewType?, data: Any?): Any? {
        val json = data as? JSONObject ?: JSONObject()
        return when (type) {
            CardViewType.FEEDBACK_STAR, CardViewType.FEEDBACK_OPTIONS, CardViewType.FEEDBACK_INPUT -> {
                val options = json.optJSONArray("options") ?: JSONArray()
                FeedbackModel(json.optInt("rating"), List(options.length()) { options.getString(it) })
            }
            CardViewType.FEEDBACK_CONTENT_RATING -> CourseFeedbackModel(json.optInt("rating"))
            CardViewType.WEB_VIEW -> WebViewModel(json.optString("url"))
            else -> data
        }
    }
}
