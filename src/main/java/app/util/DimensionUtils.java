/*
 * Converts dp to pixels and blocks or unblocks touches across a view tree.
 */
package app.util;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public final class DimensionUtils {

    private static final View.OnTouchListener SWALLOW_TOUCH = (v, event) -> true;

    private DimensionUtils() {
    }

    public static float dpToPx(float dp) {
        // Uses the system display density, so 16dp at density 2.0 gives 32.0 px.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Swallows the touches of the group and every view in it while blocked. */
    public static void setTouchBlocked(ViewGroup group, boolean blocked) {
        group.setOnTouchListener(blocked ? SWALLOW_TOUCH : null);
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                // Recursion reaches nested groups, and each group also gets the same shared
                // listener.
                setTouchBlocked((ViewGroup) child, blocked);
            } else {
                child.setOnTouchListener(blocked ? SWALLOW_TOUCH : null);
            }
        }
    }
}
