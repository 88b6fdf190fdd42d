/*
 * Drives BaseFragment through a small RecordingFragment attached to a WelleNiaActivity. View
 * callbacks such as messages, loading and connectivity reach the activity only while the fragment
 * is attached. Lead links either start a browser intent or show a warning toast, and the app
 * component is a new object on each call. Permission requests go through a PermissionDialog: deny
 * reports false at once, while allow asks the system and reports true only when every result is
 * granted. Touch blocking acts on the parent view set beforehand.
 */
package app.ui.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import app.ui.common.dialogs.permissions.PermissionDialog;
import app.wellenia.WelleNiaActivity;
import co.april2019.seven.R;
import co.classplus.app.data.model.payments.ezcredit.CreateLeadResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import s.a.c;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /**
     * Its view is a LinearLayout with one Button, which is enough for the touch test. It records
     * what initViews received, and it records each permission result as "code:granted".
     */
    public static class RecordingFragment extends BaseFragment {
        View initialized;
        final List<String> results = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout layout = new LinearLayout(inflater.getContext());
            layout.addView(new Button(inflater.getContext()));
            return layout;
        }

        @Override
        public void initViews(View view) {
            initialized = view;
        }

        @Override
        public void onPermissionResult(int requestCode, boolean isGranted) {
            results.add(requestCode + ":" + isGranted);
        }
    }

    private WelleNiaActivity activity;
    private RecordingFragment fragment;

    /**
     * commitNow attaches the fragment and creates its view before the test body runs. The
     * permission test calls this again to get a fresh activity and fragment.
     */
    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(WelleNiaActivity.class).setup().get();
        fragment = new RecordingFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    private void detach() {
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
    }

    /**
     * Toasts are posted to the main looper, so it must be idled before the latest toast text is
     * read.
     */
    private String latestToast() {
        shadowOf(getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void viewCallbacksGoToTheActivityUntilDetached() {
        fragment.showMessage("Saved");
        assertEquals("Saved", latestToast());
        fragment.showLoadingWithResId(R.string.loading);
        assertTrue(activity.progressDialog.isShowing());
        fragment.hideLoading();
        assertFalse(activity.progressDialog.isShowing());
        assertTrue(fragment.isConnected());

        // After detach, showMessage shows no new toast and isConnected reports false.
        detach();
        fragment.showMessage("Lost");
        assertEquals("Saved", latestToast());
        assertFalse(fragment.isConnected());
    }

    @Test
    public void openLeadLinkOpensTheBrowserOrWarns() {
        fragment.openLeadLink(new CreateLeadResponse(new CreateLeadResponse.LeadData("https://example.com/lead/7")));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.com/lead/7"), started.getData());

        // An empty lead link shows a warning toast and starts no activity.
        fragment.openLeadLink(new CreateLeadResponse(new CreateLeadResponse.LeadData("")));
        assertEquals("Invalid lead link!", latestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void progressDialogShowsAndHides() {
        fragment.showProgressDialog();
        assertTrue(fragment.isLoading());
        fragment.hideProgressDialog();
        assertFalse(fragment.isLoading());
    }

    @Test
    public void appComponentIsNewPerCallAndNullWhenDetached() {
        assertNotNull(fragment.getAppComponent());
        // Two calls give two different objects, so the component is not cached.
        assertNotSame(fragment.getAppComponent(), fragment.getAppComponent());
        detach();
        assertNull(fragment.getAppComponent());
    }

    /**
     * Asks for four permissions and expects two rows in ll_permissions; the permission test grants
     * camera before calling this.
     */
    private void request(int requestCode, boolean allow, int... grantResults) {
        fragment.requestAppPermissions(requestCode, c.READ_CONTACTS, c.WRITE_CONTACTS, c.CAMERA, c.RECORD_AUDIO);
        PermissionDialog dialog = (PermissionDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, ((LinearLayout) dialog.findViewById(R.id.ll_permissions)).getChildCount());
        // Deny answers without a system request. Allow makes a system request that still names all
        // four permissions, and its recorded request code and permissions are fed back with
        // grantResults as if the system had answered.
        dialog.findViewById(allow ? R.id.btn_allow : R.id.btn_deny).performClick();
        if (allow) {
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            assertEquals(4, asked.requestedPermissions.length);
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, grantResults);
        }
    }

    @Test
    public void permissionDialogListsMissingGroupsAndReportsTheAnswer() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(fragment.hasPermission(Manifest.permission.CAMERA));

        request(1, false);
        // 0 is PERMISSION_GRANTED, and one denied result among four is enough to give false.
        request(2, true, 0, PackageManager.PERMISSION_DENIED, 0, 0);
        assertEquals(List.of("1:false", "2:false"), fragment.results);
        setUp(); // an activity has one system request at a time
        // The new fragment's results start empty, and four granted results give true.
        request(3, true, 0, 0, 0, 0);
        assertEquals(List.of("3:true"), fragment.results);
        setUp();
        int denied = PackageManager.PERMISSION_DENIED;
        // All four denied also gives false.
        request(4, true, denied, denied, denied, denied);
        assertEquals(List.of("4:false"), fragment.results);
    }

    /**
     * Touches the button at (1,1) and reads its pressed state, then cancels so the button is not
     * left pressed for the next check.
     */
    private boolean pressed(Button button) {
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        boolean pressed = button.isPressed();
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 1, 1, 0));
        return pressed;
    }

    @Test
    public void touchesAreBlockedOnlyOnTheParentView() {
        fragment.enableTouch();
        // Calling enableTouch before any parent view is set writes one AppLog entry and does not
        // throw.
        assertEquals(1, ShadowLog.getLogsForTag("AppLog").size());

        LinearLayout parent = (LinearLayout) fragment.requireView();
        Button button = (Button) parent.getChildAt(0);
        fragment.setParentView(parent);
        // Once the parent view is set, disableTouch stops the child button from being pressed, and
        // enableTouch lets it be pressed again.
        fragment.disableTouch();
        assertFalse(pressed(button));
        fragment.enableTouch();
        assertTrue(pressed(button));
    }

    @Test
    public void readsOrgIdInitsViewsAndUnbindsOnDestroy() {
        // The organization id read for this app is 7.
        assertEquals(Integer.valueOf(7), fragment.getOrganizationId());
        assertSame(fragment.requireView(), fragment.initialized);
        boolean[] unbound = {false};
        // The unbinder set here runs when the fragment is removed.
        fragment.setUnbinder(() -> unbound[0] = true);
        detach();
        assertTrue(unbound[0]);
    }
}
