package app.ixtavio.wheel;

/**
 * One area of the life wheel, as WheelCategoryMapper builds it from its Firebase model.
 */
public final class WheelCategory {
    private final String id;
    private final String title;
    private final String description;

    public WheelCategory(String id, String title, String description) {
        this.id = id;
        this.title = title;
        this.description = description;
    }

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }
}
