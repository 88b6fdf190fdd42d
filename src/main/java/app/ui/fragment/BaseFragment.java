/*
 * Base class for the app's fragments; it implements the BaseView callbacks mostly by forwarding
 * them to the host BaseActivity. onAttach stores the host when it is a BaseActivity and onDetach
 * clears it, so each forwarding method checks for null and does nothing while detached. The
 * fragment also owns its own progress dialog, a view unbinder released in onDestroy, and an
 * optional parent view for blocking touches. It also runs a permission flow that shows an
 * explanation dialog before the request and reports results through two overridable hooks.
 */
package app.ui.fragment;

import android.annotation.TargetApi;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import co.april2019.seven.R;
import co.classplus.app.ClassplusApplication;
import co.classplus.app.data.model.base.Permissions;
import co.classplus.app.data.model.payments.ezcredit.CreateLeadResponse;
import co.classplus.app.data.model.payments.settings.FeeSettingsModel;
import co.classplus.app.ui.base.BaseActivity;

import app.di.component.AppComponent;
import app.di.component.AppComponentFactory;
import app.di.module.ActivityModule;
import app.ui.common.dialogs.permissions.PermissionDialog;
import app.util.AppLog;
import app.util.DimensionUtils;
import app.util.ProgressDialogs;

import java.util.ArrayList;

import s.a.c;

public abstract class BaseFragment extends Fragment implements BaseView {

    public BaseActivity baseActivity;

    public ProgressDialog progressDialog;

    public Unbinder unbinder;

    public boolean busy;
    public boolean started = false;

    public ViewGroup parentView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a BaseActivity leaves baseActivity null, so every delegating call
        // below does nothing for that host.
        if (context instanceof BaseActivity) {
            this.baseActivity = (BaseActivity) context;
            baseActivity.onFragmentAttached();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            // Unbinding before super.onDestroy releases the views bound through setUnbinder; when
            // no unbinder was set, this step is skipped.
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void hideLoading() {
        if (baseActivity != null) {
            baseActivity.hideLoading();
        }
    }

    @Override
    public void openLeadLink(CreateLeadResponse leadResponse) {

        // leadResponse itself must be non-null, since only its data and link are checked. A null
        // or empty link falls back to the message.
        if (leadResponse.getData() != null && !TextUtils.isEmpty(leadResponse.getData().getLead_link())) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(leadResponse.getData().getLead_link()));
            startActivity(i);
        } else {
            showMessage("Invalid lead link!");
        }
    }

    @Override
    public void onNetworkRestored() {
    }

    @Override
    public void onEmptyState() {

    }

    public void onEmptyResult() {

    }

    @Override
    public void onReload() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onError(String message) {
        if (baseActivity != null) {
            baseActivity.onError(message);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclasses set up their views in initViews, which runs only after the view exists and
        // receives the same root that was passed here.
        initViews(view);
    }

    @Override
    public void onDetach() {
        // Clearing the reference pairs with onAttach, so no call made after detachment reaches the
        // old activity.
        baseActivity = null;
        super.onDetach();
    }

    public BaseActivity getBaseActivity() {
        return baseActivity;
    }

    public abstract void initViews(View view);

    @Override
    public void showToast(int resId) {
        if (baseActivity != null) {
            baseActivity.showToast(resId);
        }
    }

    @Override
    public boolean isLoading() {
        // Reflects only this fragment's own progress dialog, not the activity-level loading that
        // hideLoading and showLoadingWithResId drive.
        return progressDialog != null && progressDialog.isShowing();
    }

    @Override
    public void showMessage(String message) {
        if (baseActivity != null) {
            baseActivity.showMessage(message);
        }
    }

    @Override
    public void showSnackbar(String error) {
        if (baseActivity != null) {
            baseActivity.showSnackbar(error);
        }
    }

    public void showMessageWithState(String message, boolean success) {
        if (baseActivity != null) {
            baseActivity.showMessageWithState(message, success);
        }
    }

    @Override
    public void showProgressDialog() {
        // Hiding first means a repeat call cancels any visible dialog before the field is
        // replaced, so only the newest dialog is tracked.
        hideProgressDialog();
        progressDialog = ProgressDialogs.show(getActivity());
    }

    @Override
    public void showMessageResId(int resId) {
        if (baseActivity != null) {
            baseActivity.showMessageResId(resId);
        }
    }

    @Override
    public void showLoadingWithResId(int resId) {
        if (baseActivity != null) {
            baseActivity.showLoadingWithResId(resId);
        }
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    @Override
    public void hideAllDialogs() {
        if (baseActivity != null) {
            baseActivity.hideAllDialogs();
        }
    }



    @Override
    public Application getBaseApplication() {
        if (baseActivity != null) {
            return baseActivity.getApplication();
        }
        return null;
    }

    @Override
    public Context getActivityContext() {
        if (baseActivity != null) {
            return baseActivity.getActivityContext();
        }
        return null;
    }

    @Override
    public boolean isConnected() {
        // Reports false while detached, whatever the device's connection state.
        return baseActivity != null && baseActivity.isConnected();
    }

    @Override
    public void hideKeyboard() {
        if (baseActivity != null) {
            baseActivity.hideKeyboard();
        }
    }

    public void notifyBaseActivity() {
        if (baseActivity != null) {
            baseActivity.onFragmentNotification();
        }
    }

    public AppComponent getAppComponent() {
        if (baseActivity != null) {
            AppComponentFactory.Builder builder = AppComponentFactory.builder();
            // The cast requires the application object to be the app's own Application subclass,
            // otherwise a ClassCastException is thrown. The method returns null while detached.
            builder.applicationComponent(((ClassplusApplication) baseActivity.getApplication()).getApplicationComponent());
            builder.activityModule(new ActivityModule(baseActivity));
            return builder.build();
        }
        return null;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasPermission(String permission) {
        // Below Android M, permissions are granted at install time, so the check short-circuits to
        // true there without touching the activity.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || s.a.e_2.a(requireActivity(), c.a(permission));
    }


    @TargetApi(Build.VERSION_CODES.M)
    public void requestAppPermissions(final int requestCode, final s.a.c... permissions) {
        // Only permissions not already held get an entry. Paired permissions such as read and
        // write contacts share one entry, and permissions outside these cases add none.
        ArrayList<Permissions> items = new ArrayList<>();
        for (s.a.c perm : permissions) {
            if (!hasPermission(perm.toString()))
                switch (perm) {
                    case CAMERA:
                        items.add(new Permissions(s.a.c.CAMERA, "Camera Permission", "To take and send photos and videos as attachments and to update profile picture", R.drawable.ic_camera_perm));
                        break;
                    case WRITE_EXTERNAL_STORAGE:
                    case READ_EXTERNAL_STORAGE:
                        items.add(new Permissions(s.a.c.READ_EXTERNAL_STORAGE, "Storage Permission", "To share file attachments as assignments, announcements and study material", R.drawable.ic_storage_perm));
                        break;
                    case READ_CONTACTS:
                    case WRITE_CONTACTS:
                        items.add(new Permissions(s.a.c.WRITE_CONTACTS, "Contact Permission", "To help us connect you with students, parents and tutors for a better teaching and learning experience", R.drawable.ic_contact_perm));
                        break;
                    case RECEIVE_SMS:
                    case SEND_SMS:
                        items.add(new Permissions(s.a.c.SEND_SMS, "SMS Permission", "To help you communicate with students, parents and tutors via text SMS", R.drawable.ic_message_perm));
                        break;
                    case RECORD_AUDIO:
                        items.add(new Permissions(s.a.c.RECORD_AUDIO, "Microphone Permission", "To send audio recordings and voice notes, and to exchange audio during live class", R.drawable.ic_mic_perm));
                        break;
                }
        }
        // The dialog lists the entries collected above. requireContext throws
        // IllegalStateException if the fragment is not attached at this point.
        new PermissionDialog(requireContext(), "Enable Permissions", items, new PermissionDialog.PermissionDialogListener() {
            @Override
            public void onPositiveClick() {
                // The request is made only on Android M or later; on older versions, the positive
                // click produces no result callback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    s.a.d mAskPermission = s.a.d.c();
                    mAskPermission.a(permissions);
                    mAskPermission.a((ArrayList<s.a.c> granted, ArrayList<s.a.c> denied, ArrayList<s.a.c> permanentlyDenied, ArrayList<s.a.c> ignored) -> {
                        // The boolean is true only when every requested permission was granted: if
                        // two are requested, two grants give true and one grant gives false.
                        onPermissionResult(requestCode, granted.size() == permissions.length);
                        onPermissionsResult(requestCode, granted, denied, permanentlyDenied, ignored);
                    });
                    mAskPermission.a(BaseFragment.this);
                }
            }

            @Override
            public void onNegativeClick() {
                // Declining the explanation dialog reports failure without asking the system.
                onPermissionResult(requestCode, false);
            }
        }).show();
    }


    @Override
    public void onItemsLoaded(ArrayList<String> items) {

    }

    public void onPermissionsResult(int requestCode, ArrayList<s.a.c> permissionsGranted, ArrayList<s.a.c> permissionsDenied, ArrayList<s.a.c> permissionsDeniedForever, ArrayList<s.a.c> permissionsIgnored) {

    }

    @Override
    public void onRestoreState(Bundle savedInstanceState, String message) {

    }

    public void onPermissionResult(int requestCode, boolean isGranted) {

    }

    public void setParentView(ViewGroup parentView) {
        this.parentView = parentView;
    }

    public void enableTouch() {
        // Touch blocking needs a parent view from setParentView; without one, the call only logs
        // and touch handling stays as it was.
        if (parentView != null)
            DimensionUtils.setTouchBlocked(parentView, false);
        else
            AppLog.log("call setParentView() before using enable/disableTouch() methods");
    }

    public void disableTouch() {
        if (parentView != null)
            DimensionUtils.setTouchBlocked(parentView, true);
        else
            AppLog.log("call setParentView() before using enable/disableTouch() methods");
    }

    @Override
    public void onFeeSettingsLoaded(FeeSettingsModel feeSettings) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions,
                                           final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        s.a.d.a(this, requestCode, permissions, grantResults);
    }

    public boolean isBusy() {
        return busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public void setUnbinder(Unbinder unbinder) {
        this.unbinder = unbinder;
    }

    @Override
    public void showServerError() {
        if (baseActivity != null)
            baseActivity.showServerError();
    }

    @Override
    public Integer getOrganizationId() {
        // Integer.parseInt throws NumberFormatException if the string resource does not hold a
        // plain integer.
        return Integer.parseInt(getString(R.string.classplus_org_id));
    }
}
