package app;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.utils.cards.CardViewType;
import app.wellenia.WelleNiaActivity;
import app.wellenia.adapter.DynamicCardViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app under Robolectric, its host here, and prints a line per card on screen. The
 * README's start command runs it; `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StartApp {

    @Test
    public void start() {
        WelleNiaActivity activity = Robolectric.buildActivity(WelleNiaActivity.class).setup().get();
        for (String line : cardsOnScreen(activity)) {
            System.out.println(line);
        }
    }

    /** Runs the main looper until the cards have loaded, then describes each card on screen. */
    static List<String> cardsOnScreen(WelleNiaActivity activity) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView cards = (RecyclerView) activity.getSupportFragmentManager().getFragments().get(0).requireView();
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            DynamicCardViewHolder holder = (DynamicCardViewHolder) cards.findViewHolderForAdapterPosition(i);
            View content = holder.contentView();
            String shows = holder.loadingLayout().getVisibility() == View.VISIBLE ? "shimmer"
                    : content.getVisibility() == View.VISIBLE ? "content" : "hidden";
            String text = content instanceof TextView
                    ? " \"" + ((TextView) content).getText() + "\"" : "";
            lines.add(i + " " + CardViewType.Companion.getInstance(holder.getItemViewType()) + " "
                    + holder.getClass().getSimpleName() + " " + shows + text);
        }
        return lines;
    }
}
