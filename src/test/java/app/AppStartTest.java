/*
 * Starts the launcher activity under Robolectric and checks the cards it loads through
 * StartApp.cardsOnScreen, both by their count and by the line for four chosen positions.
 */
package app;

import static org.junit.Assert.assertEquals;

import app.wellenia.WelleNiaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The tall h2000dp screen lets all ten cards be laid out, since off-screen positions have no view
 * holder to read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AppStartTest {

    @Test
    public void launcherShowsEachCardOfTheFileLoaded() {
        List<String> cards = StartApp.cardsOnScreen(Robolectric.buildActivity(WelleNiaActivity.class).setup().get());
        assertEquals(10, cards.size());
        assertEquals("0 TEXT_LIST TextListViewHolder content \"Algebra, Geometry, Statistics\"", cards.get(0));
        assertEquals("1 FEEDBACK_STAR FeedbackStarRatingViewHolder content", cards.get(1));
        assertEquals("7 EZ_CREDIT EzCreditViewHolder hidden \"\"", cards.get(7));
        assertEquals("9 null NoneCardViewHolder content \"A kind of card this app doesn't know\"", cards.get(9));
    }
}
