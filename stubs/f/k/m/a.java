package f.k.m;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Stand-in for the minified TextView binding adapter of the data-binding library.
 */
public class a {

    /** Sets the text only when it differs from the shown one. */
    public static void a(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text == null ? "" : text)) {
            view.setText(text);
        }
    }
}
