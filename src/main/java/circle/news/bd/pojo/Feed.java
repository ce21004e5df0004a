/*
 * Carries one feed row: a title, a link and a type that is HEADER, ITEM or FOOTER by convention;
 * the constructor does not check the type against these values.
 */
package circle.news.bd.pojo;

public class Feed {
    public static final int HEADER = 0;
    public static final int ITEM = 1;
    public static final int FOOTER = 2;

    public int type;
    public String title;
    public String link;

    public Feed(int type, String title, String link) {
        this.type = type;
        this.title = title;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public int getType() {
        return type;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
