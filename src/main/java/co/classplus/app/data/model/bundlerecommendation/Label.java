/*
 * Immutable holder of a recommended course label's text, set at construction.
 */
package co.classplus.app.data.model.bundlerecommendation;

public class Label {

    private final String text;

    public Label(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
