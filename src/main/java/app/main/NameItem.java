/*
 * Holds the display name of one home card, taken from the names array resource.
 */
package app.main;

public final class NameItem {
    
    public String name;
    
    public NameItem(String name) {
        this.name=name;
    }
}
