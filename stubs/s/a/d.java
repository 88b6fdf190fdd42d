package s.a;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for the minified permission library's request: asks the system through a fragment and
 * sorts the answer into granted, denied, denied for good and ignored (asked but not answered).
 */
public class d {

    private static final int REQUEST_CODE = 0x5a;

    private static d pending;

    private c[] permissions = new c[0];
    private b callback;

    public static d c() {
        return new d();
    }

    public void a(c... permissions) {
        this.permissions = permissions;
    }

    public void a(b callback) {
        this.callback = callback;
    }

    public void a(Fragment fragment) {
        String[] names = new String[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            names[i] = permissions[i].toString();
        }
        pending = this;
        fragment.requestPermissions(names, REQUEST_CODE);
    }

    /** Hands a system answer to the pending request, once. */
    public static void a(Fragment fragment, int requestCode, String[] permissions, int[] grantResults) {
        d request = pending;
        if (requestCode != REQUEST_CODE || request == null) {
            return;
        }
        pending = null;
        ArrayList<c> granted = new ArrayList<>();
        ArrayList<c> denied = new ArrayList<>();
        ArrayList<c> permanentlyDenied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            c permission = c.a(permissions[i]);
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else if (fragment.shouldShowRequestPermissionRationale(permissions[i])) {
                denied.add(permission);
            } else {
                permanentlyDenied.add(permission);
            }
        }
        ArrayList<c> ignored = new ArrayList<>(Arrays.asList(request.permissions));
        ignored.removeAll(granted);
        ignored.removeAll(denied);
        ignored.removeAll(permanentlyDenied);
        if (request.callback != null) {
            request.callback.a(granted, denied, permanentlyDenied, ignored);
        }
    }
}
