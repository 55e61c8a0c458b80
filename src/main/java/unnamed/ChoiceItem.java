/*
 * Immutable value that holds one choice of a dialog, with the description allowed to be null.
 */
package unnamed;

/**
 * One item of a choice dialog: its id, its label and an optional description.
 */
public final class ChoiceItem {
    public final String id;
    public final String label;
    public final String description;

    public ChoiceItem(String id, String label, String description) {
        this.id = id;
        this.label = label;
        this.description = description;
    }
}
