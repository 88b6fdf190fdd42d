package app.di.component;

/**
 * A dependency graph: the application's own, or an activity's built from it by
 * AppComponentFactory. Nothing is injected from it yet.
 */
public class AppComponent {
}
