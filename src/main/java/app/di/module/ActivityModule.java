package app.di.module;

import co.classplus.app.ui.base.BaseActivity;

/**
 * Provides the activity to the activity's component.
 */
public class ActivityModule {

    private final BaseActivity activity;

    public ActivityModule(BaseActivity activity) {
        this.activity = activity;
    }
}
