/*
 * Parcelable container pairing a list of items with a display config that chooses a timestamp mode
 * and a subtitle mode. Writing emits the item count, then each item as a Parcelable, then the
 * config as two enum names. The creator reads them back in that same order, so both sides must
 * change together. Equality and hash cover both the list and the config.
 */
package app.timeline;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import nz.Intrinsics;

import kotlin.enums.EnumEntries;
import gz.EnumEntriesKt;

public final class Journal implements Parcelable {
    public static final Creator<Journal> CREATOR = new JournalCreator();
    private final JournalConfig config;
    /**
     * Raw list; writeToParcel treats every element as Parcelable, so a non-Parcelable element
     * fails with ClassCastException when the journal is written.
     */
    private final List items;

    public Journal(List items, JournalConfig config) {
        Intrinsics.g(items, "items");
        Intrinsics.g(config, "config");
        this.items = items;
        this.config = config;
    }

    public final JournalConfig getConfig() {
        return this.config;
    }

    public final List getItems() {
        return this.items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Journal)) {
            return false;
        }
        Journal journal = (Journal) other;
        if (!Intrinsics.b(this.items, journal.items)) {
            return false;
        }
        if (!Intrinsics.b(this.config, journal.config)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The list hash follows the List contract, so two journals with equal items in the same
        // order and equal configs hash alike.
        return (this.items.hashCode() * 31) + this.config.hashCode();
    }

    @Override
    public String toString() {
        return "Journal(items=" + this.items + ", config=" + this.config + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.g(out, "out");
        List items = this.items;
        // The count is written first so the creator knows how many items to read before the config
        // starts.
        out.writeInt(items.size());
        for (Parcelable item : (List<Parcelable>) items) {
            // Each item is written with its own class name, which lets readParcelable restore
            // items of mixed types.
            out.writeParcelable(item, flags);
        }
        // The config is written inline rather than as a Parcelable with a class header, so the
        // reader calls the config creator directly.
        this.config.writeToParcel(out, flags);
    }

    public static final class JournalConfig implements Parcelable {
        public static final Creator<JournalConfig> CREATOR = new ConfigCreator();
        private final SubtitleMode subtitleMode;
        private final TimestampMode timestampMode;

        public static final class ConfigCreator implements Creator {
            @Override
            public final JournalConfig createFromParcel(Parcel parcel) {
                Intrinsics.g(parcel, "parcel");
                // Reads the timestamp mode before the subtitle mode, matching the write order;
                // valueOf throws IllegalArgumentException if a stored name no longer matches a
                // constant, so renaming constants breaks parcels written earlier.
                return new JournalConfig(TimestampMode.valueOf(parcel.readString()), SubtitleMode.valueOf(parcel.readString()));
            }

            @Override
            public final JournalConfig[] newArray(int size) {
                return new JournalConfig[size];
            }
        }

        public enum SubtitleMode {
            NONE,
            DATE,
            DATE_TIME;

            private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
        }

        public enum TimestampMode {
            NONE,
            TIME;

            private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
        }

        public JournalConfig(TimestampMode timestampMode, SubtitleMode subtitleMode) {
            Intrinsics.g(timestampMode, "timestampMode");
            Intrinsics.g(subtitleMode, "subtitleMode");
            this.timestampMode = timestampMode;
            this.subtitleMode = subtitleMode;
        }

        public final SubtitleMode getSubtitleMode() {
            return this.subtitleMode;
        }

        public final TimestampMode getTimestampMode() {
            return this.timestampMode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof JournalConfig)) {
                return false;
            }
            JournalConfig journalConfig = (JournalConfig) other;
            if (this.timestampMode != journalConfig.timestampMode) {
                return false;
            }
            if (this.subtitleMode != journalConfig.subtitleMode) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (this.timestampMode.hashCode() * 31) + this.subtitleMode.hashCode();
        }

        @Override
        public String toString() {
            return "Config(timestampMode=" + this.timestampMode + ", subtitleMode=" + this.subtitleMode + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.g(out, "out");
            // Enums are stored by name rather than by ordinal, so adding or reordering constants
            // keeps old data readable, while renaming them does not.
            out.writeString(this.timestampMode.name());
            out.writeString(this.subtitleMode.name());
        }
    }

    public static final class JournalCreator implements Creator {
        @Override
        public final Journal createFromParcel(Parcel parcel) {
            Intrinsics.g(parcel, "parcel");
            int size = parcel.readInt();
            // Presizes the list to the stored count; a negative count makes the ArrayList
            // constructor throw IllegalArgumentException.
            List items = new ArrayList(size);
            int i = 0;
            while (i != size) {
                i++;
                // Uses this class's loader so that the app's item classes can be found during
                // unparcelling.
                items.add(parcel.readParcelable(Journal.class.getClassLoader()));
            }
            // The config is read last, after every item, mirroring writeToParcel.
            return new Journal(items, JournalConfig.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Journal[] newArray(int size) {
            return new Journal[size];
        }
    }
}
