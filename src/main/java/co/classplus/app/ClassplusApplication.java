package co.classplus.app;

import android.app.Application;

import app.di.component.AppComponent;

/**
 * The application: holds the component that each activity's component is built from.
 */
public class ClassplusApplication extends Application {

    private final AppComponent applicationComponent = new AppComponent();

    public AppComponent getApplicationComponent() {
        return applicationComponent;
    }
}
