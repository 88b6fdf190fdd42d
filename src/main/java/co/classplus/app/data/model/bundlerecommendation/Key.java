/*
 * Immutable data for a recommended course item: a name, a course description and a Label, all set
 * in the constructor and read by the item's binding. The name or the label may be null.
 */
package co.classplus.app.data.model.bundlerecommendation;

public class Key {

    private final String name;
    private final String courseDescription;
    private final Label label;

    public Key(String name, String courseDescription, Label label) {
        this.name = name;
        this.courseDescription = courseDescription;
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public Label getLabel() {
        return label;
    }
}
