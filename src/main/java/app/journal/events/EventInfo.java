package app.journal.events;

/**
 * What a journal event row shows beside its content: the event's icon and colour, its date (or
 * time) and an optional location. The mapper builds it the way Kotlin's default arguments would
 * (a mask bit set means that argument takes its default).
 */
public final class EventInfo {
    private final int iconRes;
    private final int color;
    private final String date;
    private final String location;

    public EventInfo(int iconRes, int color, String date, String location) {
        this.iconRes = iconRes;
        this.color = color;
        this.date = date;
        this.location = location;
    }

    /** Mask bit 3 (8) leaves the location at its default, none. */
    public EventInfo(int iconRes, int color, String date, String location, int mask, Object marker) {
        this(iconRes, color, date, (mask & 8) != 0 ? null : location);
    }

    /** Each set mask bit keeps that field of the given info: 1 icon, 2 colour, 4 date, 8 location. */
    public static EventInfo copy$default(EventInfo info, int iconRes, int color, String date, String location, int mask, Object marker) {
        return new EventInfo((mask & 1) != 0 ? info.iconRes : iconRes, (mask & 2) != 0 ? info.color : color,
                (mask & 4) != 0 ? info.date : date, (mask & 8) != 0 ? info.location : location);
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getColor() {
        return color;
    }

    public String getDate() {
        return date;
    }

    public String getLocation() {
        return location;
    }
}
