/*
 * Inflates the permissions layout, adds one text row per distinct permission group with its icon
 * at the start, and wires the allow and deny buttons to the caller's listener. Rows are built in
 * onCreate, so the list is read when the dialog is first shown.
 */
package app.ui.common.dialogs.permissions;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.april2019.seven.R;
import co.classplus.app.data.model.base.Permissions;

import java.util.ArrayList;
import java.util.EnumSet;

import s.a.c;

/**
 * Explains the permissions about to be asked, one row per group, before the system asks for them.
 */
public class PermissionDialog extends Dialog {

    public interface PermissionDialogListener {
        void onPositiveClick();

        void onNegativeClick();
    }

    private final String title;
    private final ArrayList<Permissions> items;
    private final PermissionDialogListener listener;

    /**
     * The listener must not be null, because both buttons call it.
     */
    public PermissionDialog(Context context, String title, ArrayList<Permissions> items, PermissionDialogListener listener) {
        super(context);
        this.title = title;
        this.items = items;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permissions);
        setTitle(title);
        LinearLayout rows = findViewById(R.id.ll_permissions);
        // The set holds groups that already have a row. Because add returns false for a repeat,
        // the first item of a group supplies its title, description and icon.
        EnumSet<c> shown = EnumSet.noneOf(c.class);
        for (Permissions item : items) {
            // Paired permissions come as two items of one group, which is shown once.
            if (!shown.add(item.getPermission())) {
                continue;
            }
            TextView row = new TextView(getContext());
            // The title goes on the first line and the description on the second.
            row.setText(item.getTitle() + "\n" + item.getDescription());
            row.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
            row.setCompoundDrawablePadding(16);
            rows.addView(row);
        }
        findViewById(R.id.btn_allow).setOnClickListener(v -> {
            // The dialog closes before the listener runs, so the listener may open another dialog.
            dismiss();
            listener.onPositiveClick();
        });
        findViewById(R.id.btn_deny).setOnClickListener(v -> {
            dismiss();
            listener.onNegativeClick();
        });
    }
}
