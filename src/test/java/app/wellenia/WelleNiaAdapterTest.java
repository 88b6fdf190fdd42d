/*
 * Tests WelleNiaAdapter by laying out its cards in a real RecyclerView. The test itself is the
 * WelleNiaCallback and records each notifyItemChanged and showLoading call as a string. It checks
 * which view holder each card type gets and how loading, failed and loaded cards show. It also
 * checks that each feedback card, and the web-view card, write the user's answer or the page
 * height back into the same WelleNiaModel objects in cards before notifying their position.
 */
package app.wellenia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.utils.cards.CardViewType;
import app.wellenia.adapter.DynamicCardViewHolder;
import app.wellenia.adapter.WelleNiaAdapter;
import app.wellenia.adapter.WelleNiaCallback;
import co.april2019.seven.R;
import co.classplus.app.data.model.wellenia.Feedback.FeedbackModel;
import co.classplus.app.data.model.wellenia.cards.DynamicCardData;
import co.classplus.app.data.model.wellenia.cards.WelleNiaModel;
import co.classplus.app.data.model.wellenia.coursefeedback.CourseFeedbackModel;
import co.classplus.app.data.model.wellenia.webview.WebViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WelleNiaAdapterTest implements WelleNiaCallback {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The adapter gets this very list, so tests read answers back from it after interacting with
     * the views.
     */
    private final ArrayList<WelleNiaModel> cards = new ArrayList<>();
    /**
     * The callback calls, in order, as "changed N" or "loading N".
     */
    private final List<String> calls = new ArrayList<>();
    private RecyclerView recyclerView;

    private void card(CardViewType type, Object data, boolean hasError, boolean isLoading) {
        cards.add(new WelleNiaModel(type, new DynamicCardData(data), hasError, isLoading));
    }

    @Override
    public void notifyItemChanged(int position) {
        calls.add("changed " + position);
    }

    @Override
    public void showLoading(int position) {
        calls.add("loading " + position);
    }

    private DynamicCardViewHolder layOut(int position) {
        // The adapter is built on the first layOut, so every card must be added before then.
        if (recyclerView == null) {
            WelleNiaAdapter adapter = new WelleNiaAdapter(context, cards);
            adapter.setWelleNiaCallback(this);
            recyclerView = new RecyclerView(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
        }
        // A 480 by 8000 pixel layout is tall enough to bind every card in these tests, so no
        // position lacks a holder.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 8000);
        return (DynamicCardViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void eachTypeGetsItsHolderAndUnknownTheNoneCard() {
        card(CardViewType.TEXT_LIST, "Algebra", false, false);
        card(CardViewType.FEEDBACK_STAR, new FeedbackModel(), false, false);
        // A null type must fall back to the none card; for an unknown name, valueOfType gives -1.
        card(null, "Unknown", false, false);
        assertEquals("TextListViewHolder", layOut(0).getClass().getSimpleName());
        assertEquals("FeedbackStarRatingViewHolder", layOut(1).getClass().getSimpleName());
        assertEquals("NoneCardViewHolder", layOut(2).getClass().getSimpleName());
        assertEquals(-1, CardViewType.Companion.valueOfType("POLL"));
    }

    @Test
    public void loadingFailedAndLoadedCardsShowTheirState() {
        // The loading card has no data yet. It must show only the shimmer, the failed card hides
        // both the shimmer and the content, and the loaded card shows its string as text.
        card(CardViewType.STATS, null, false, true);
        card(CardViewType.STATS, "Failed", true, false);
        card(CardViewType.STATS, "12 classes", false, false);
        DynamicCardViewHolder loading = layOut(0);
        assertEquals(View.VISIBLE, loading.loadingLayout().getVisibility());
        assertEquals(View.GONE, loading.contentView().getVisibility());
        // Binding all three cards records just this one call, so only the loading card asks for
        // loading.
        assertEquals(List.of("loading 0"), calls);
        DynamicCardViewHolder failed = layOut(1);
        assertEquals(View.GONE, failed.loadingLayout().getVisibility());
        assertEquals(View.GONE, failed.contentView().getVisibility());
        DynamicCardViewHolder loaded = layOut(2);
        assertEquals(View.GONE, loaded.loadingLayout().getVisibility());
        assertEquals("12 classes", ((TextView) loaded.contentView()).getText().toString());
    }

    @Test
    public void feedbackCardsHandTheAnswerBack() {
        card(CardViewType.FEEDBACK_STAR, new FeedbackModel(), false, false);
        // Option feedback needs its option list, and selectedOption -1 means no option is chosen
        // yet.
        card(CardViewType.FEEDBACK_OPTIONS, new FeedbackModel(0, List.of("Yes", "No"), -1, null), false, false);
        card(CardViewType.FEEDBACK_INPUT, new FeedbackModel(), false, false);
        card(CardViewType.FEEDBACK_CONTENT_RATING, new CourseFeedbackModel(0), false, false);

        ((RatingBar) layOut(0).contentView()).setRating(4f);
        ((RadioGroup) layOut(1).contentView()).getChildAt(1).performClick();
        DynamicCardViewHolder input = layOut(2);
        ((EditText) input.itemView.findViewById(R.id.et_comment)).setText("More examples");
        // The comment is read from et_comment when btn_send is clicked.
        input.itemView.findViewById(R.id.btn_send).performClick();
        ((RatingBar) layOut(3).contentView()).setRating(5f);

        // Each answer changes only its own field: rating 4 for the stars, index 1 for the second
        // option, the sent comment, and 5 for the course content. Each is followed by one changed
        // call for its position.
        assertEquals(new FeedbackModel(4, List.of(), -1, null), cards.get(0).getData().getData());
        assertEquals(new FeedbackModel(0, List.of("Yes", "No"), 1, null), cards.get(1).getData().getData());
        assertEquals(new FeedbackModel(0, List.of(), -1, "More examples"), cards.get(2).getData().getData());
        assertEquals(new CourseFeedbackModel(5), cards.get(3).getData().getData());
        assertEquals(List.of("changed 0", "changed 1", "changed 2", "changed 3"), calls);
    }

    @Test
    public void webViewCardStoresItsPageHeight() {
        // The height starts at 0 and is filled in once the page finishes.
        WebViewModel page = new WebViewModel("about:blank", 0);
        card(CardViewType.WEB_VIEW, page, false, false);
        WebView webView = (WebView) layOut(0).contentView();
        // The height comes from the WebView passed to onPageFinished, so this anonymous WebView's
        // 640 is what gets stored.
        WebView loadedPage = new WebView(context) {
            @Override
            public int getContentHeight() {
                return 640;
            }
        };
        // The holder's WebViewClient is taken from the shadow and called directly, as a finished
        // page load would call it.
        shadowOf(webView).getWebViewClient().onPageFinished(loadedPage, "about:blank");
        assertEquals(640, ((WebViewModel) cards.get(0).getData().getData()).getHeight());
        assertEquals(List.of("changed 0"), calls);
    }
}
