/*
 * Plain public-field holder pairing a title string with an int icon id.
 */
package circle.news.bd.pojo;

public class DrawerRow {
    public String title;
    public int iconId;
}
