/*
 * Declares what a screen implements so shared code can drive it: show and hide loading, progress
 * and dialogs; show messages by string or resource id; answer connectivity and keyboard requests;
 * and receive loaded data such as string items, fee settings or a lead response. Each implementer
 * decides the behavior.
 */
package app.ui.fragment;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import co.classplus.app.data.model.payments.ezcredit.CreateLeadResponse;
import co.classplus.app.data.model.payments.settings.FeeSettingsModel;

import java.util.ArrayList;

/**
 * The callbacks that every screen of the app answers.
 */
public interface BaseView {

    void hideLoading();

    void openLeadLink(CreateLeadResponse leadResponse);

    void onNetworkRestored();

    void onEmptyState();

    void onReload();

    void onRefresh();

    void onError(String message);

    void showToast(int resId);

    boolean isLoading();

    void showMessage(String message);

    void showSnackbar(String error);

    void showProgressDialog();

    void showMessageResId(int resId);

    void showLoadingWithResId(int resId);

    void hideProgressDialog();

    void hideAllDialogs();

    Application getBaseApplication();

    Context getActivityContext();

    boolean isConnected();

    void hideKeyboard();

    void onItemsLoaded(ArrayList<String> items);

    void onRestoreState(Bundle savedInstanceState, String message);

    void onFeeSettingsLoaded(FeeSettingsModel feeSettings);

    void showServerError();

    /**
     * The return type is a boxed Integer, so an implementer may return null.
     */
    Integer getOrganizationId();
}
