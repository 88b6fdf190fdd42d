/*
 * Gives fragment-based activities shared ways to report to the user. Every message path ends in a
 * short toast, built from either a string or a string resource, and the server error uses a fixed
 * resource. Loading is one ProgressDialog kept in a public field; each new show cancels the old
 * dialog and then replaces it. The class also answers whether a network is connected, and it hides
 * the soft keyboard.
 */
package co.classplus.app.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import co.april2019.seven.R;

/**
 * The base of the app's activities: shows the messages and the loading of its fragments.
 */
public class BaseActivity extends FragmentActivity {

    /**
     * Null until the first showLoadingWithResId; tests read it to check whether the dialog is
     * showing.
     */
    public ProgressDialog progressDialog;

    /** Called when a BaseFragment attaches; subclasses may react. */
    public void onFragmentAttached() {
    }

    /** Called when a BaseFragment notifies its activity; subclasses may react. */
    public void onFragmentNotification() {
    }

    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showMessageResId(int resId) {
        showToast(resId);
    }

    public void showMessageWithState(String message, boolean success) {
        showMessage(message);
    }

    public void showSnackbar(String message) {
        showMessage(message);
    }

    public void onError(String message) {
        showMessage(message);
    }

    public void showServerError() {
        showToast(R.string.server_error);
    }

    public void showLoadingWithResId(int resId) {
        // Cancels any dialog still showing, so that the field never loses track of a visible one.
        hideLoading();
        progressDialog = ProgressDialog.show(this, null, getString(resId));
    }

    public void hideLoading() {
        // The null check covers a hideLoading call made before any show.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    public void hideAllDialogs() {
        hideLoading();
    }

    public Context getActivityContext() {
        return this;
    }

    public boolean isConnected() {
        // getActiveNetworkInfo gives null when there is no active network, which counts as not
        // connected.
        NetworkInfo network = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public void hideKeyboard() {
        View focused = getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (focused != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
}
