package app.util;

import android.app.ProgressDialog;
import android.content.Context;

import co.april2019.seven.R;

public final class ProgressDialogs {

    private ProgressDialogs() {
    }

    /** Shows a loading dialog that the user can't cancel, and returns it. */
    public static ProgressDialog show(Context context) {
        ProgressDialog dialog = ProgressDialog.show(context, null, context.getString(R.string.loading));
        dialog.setCancelable(false);
        return dialog;
    }
}
