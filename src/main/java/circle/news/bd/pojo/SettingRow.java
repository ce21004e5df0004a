package circle.news.bd.pojo;

/**
 * One row of a settings list: an icon, a title and a description.
 */
public class SettingRow {
    private Integer imageId;
    private String title;
    private String description;

    public SettingRow(Integer imageId, String title, String description) {
        this.imageId = imageId;
        this.title = title;
        this.description = description;
    }

    public Integer getImageId() {
        return imageId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
