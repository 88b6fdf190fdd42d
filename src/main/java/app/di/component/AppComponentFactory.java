/*
 * Offers only a fluent builder. The two setters store their arguments and return the same builder
 * for chaining, and build checks that both were given before it creates a component.
 */
package app.di.component;

import app.di.module.ActivityModule;

/**
 * Builds an activity's component from the application's component and the activity's module.
 */
public final class AppComponentFactory {

    private AppComponentFactory() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private AppComponent applicationComponent;
        private ActivityModule activityModule;

        public Builder applicationComponent(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
            return this;
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = activityModule;
            return this;
        }

        public AppComponent build() {
            // A missing value fails here, at build time, not in a setter. Each successful call
            // returns a new AppComponent.
            if (applicationComponent == null || activityModule == null) {
                throw new IllegalStateException("applicationComponent and activityModule must be set");
            }
            return new AppComponent();
        }
    }
}
