/*
 * Holds one message's text and category type, the pair that identifies a row in the FAVORITE
 * table.
 */
package app.main;

public final class FavoriteMessage {
    
    public String text;
    public String type;
    
    public FavoriteMessage(String text, String type) {
        this.text = text;
        this.type = type;
    }
}
