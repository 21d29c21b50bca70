/*
 * Immutable snapshot of one wheel assessment: an id, a creation time and one int rating per
 * category, held in eight named fields and able to travel through an Android Parcel. writeToParcel
 * and BelroDorCreator.createFromParcel form a pair: the creator reads back the id, then createdAt
 * as a Serializable, then eight ints, in exactly the order they were written, so the two methods
 * must change together. copy and copyWithDefaults$default build changed copies, and equals and
 * hashCode compare every field.
 */
package app.ixtavio.wheel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class BelroDor implements Parcelable {
    /**
     * Android finds this static field by the name CREATOR when it unparcels a BelroDor, so it must
     * stay public, static and keep that name.
     */
    public static final Parcelable.Creator<BelroDor> CREATOR = new BelroDorCreator();
    private final int careerRating;
    /**
     * createdAt is a Joda DateTime, so it crosses the parcel through Java serialization rather
     * than as a primitive.
     */
    private final DateTime createdAt;
    private final int familyRating;
    private final int financesRating;
    private final int healthRating;
    private final String id;
    private final int loveRating;
    private final int personalDevelopmentRating;
    private final int recreationRating;
    private final int socialLifeRating;

    public static final class BelroDorCreator implements Parcelable.Creator<BelroDor> {
        @Override
        public final BelroDor createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            // The argument order must mirror writeToParcel: id, createdAt, then love, health,
            // career, personal development, family, social life, recreation and finances. All
            // eight ratings are plain ints, so reading them in a different order than they were
            // written would still compile. It would then put one category's rating in another's
            // field without any error.
            return new BelroDor(id, (DateTime) parcel.readSerializable(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final BelroDor[] newArray(int size) {
            // Required by Parcelable.Creator for building arrays; every entry starts as null.
            return new BelroDor[size];
        }
    }

    /**
     * Only id and createdAt are checked for null; the ratings are stored with no range check.
     */
    public BelroDor(String id, DateTime createdAt, int loveRating, int healthRating, int careerRating, int personalDevelopmentRating, int familyRating, int socialLifeRating, int recreationRating, int financesRating) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        this.id = id;
        this.createdAt = createdAt;
        this.loveRating = loveRating;
        this.healthRating = healthRating;
        this.careerRating = careerRating;
        this.personalDevelopmentRating = personalDevelopmentRating;
        this.familyRating = familyRating;
        this.socialLifeRating = socialLifeRating;
        this.recreationRating = recreationRating;
        this.financesRating = financesRating;
    }

    /**
     * A set mask bit keeps the existing value in place of the passed one: 1 for id, 2 for
     * createdAt, 4 for loveRating, and so on up to 512 for financesRating. copy then builds the
     * result. For example, mask 3 keeps id and createdAt and takes all eight ratings from the
     * arguments, while mask 1023 gives a copy equal field for field.
     */
    public static BelroDor copyWithDefaults$default(BelroDor belroDor, String id, DateTime createdAt, int loveRating, int healthRating, int careerRating, int personalDevelopmentRating, int familyRating, int socialLifeRating, int recreationRating, int financesRating, int mask, Object marker) {
        return belroDor.copy((mask & 1) != 0 ? belroDor.id : id, (mask & 2) != 0 ? belroDor.createdAt : createdAt, (mask & 4) != 0 ? belroDor.loveRating : loveRating, (mask & 8) != 0 ? belroDor.healthRating : healthRating, (mask & 16) != 0 ? belroDor.careerRating : careerRating, (mask & 32) != 0 ? belroDor.personalDevelopmentRating : personalDevelopmentRating, (mask & 64) != 0 ? belroDor.familyRating : familyRating, (mask & 128) != 0 ? belroDor.socialLifeRating : socialLifeRating, (mask & 256) != 0 ? belroDor.recreationRating : recreationRating, (mask & 512) != 0 ? belroDor.financesRating : financesRating);
    }

    /**
     * Runs the same null checks as the constructor and returns a new instance, leaving the
     * receiver unchanged.
     */
    public final BelroDor copy(String id, DateTime createdAt, int loveRating, int healthRating, int careerRating, int personalDevelopmentRating, int familyRating, int socialLifeRating, int recreationRating, int financesRating) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        return new BelroDor(id, createdAt, loveRating, healthRating, careerRating, personalDevelopmentRating, familyRating, socialLifeRating, recreationRating, financesRating);
    }

    public final int getCareerRating() {
        return this.careerRating;
    }

    public final int getFamilyRating() {
        return this.familyRating;
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public final int getFinancesRating() {
        return this.financesRating;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BelroDor)) {
            return false;
        }
        BelroDor belroDor = (BelroDor) obj;
        // Compares id and createdAt by value through areEqual, then the eight ratings, stopping at
        // the first difference.
        if (!Intrinsics.areEqual(this.id, belroDor.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, belroDor.createdAt)) {
            return false;
        }
        if (this.loveRating != belroDor.loveRating) {
            return false;
        }
        if (this.healthRating != belroDor.healthRating) {
            return false;
        }
        if (this.careerRating != belroDor.careerRating) {
            return false;
        }
        if (this.personalDevelopmentRating != belroDor.personalDevelopmentRating) {
            return false;
        }
        if (this.familyRating != belroDor.familyRating) {
            return false;
        }
        if (this.socialLifeRating != belroDor.socialLifeRating) {
            return false;
        }
        if (this.recreationRating != belroDor.recreationRating) {
            return false;
        }
        return this.financesRating == belroDor.financesRating;
    }

    public final int getHealthRating() {
        return this.healthRating;
    }

    public final String getId() {
        return this.id;
    }

    public final int getLoveRating() {
        return this.loveRating;
    }

    @Override
    public int hashCode() {
        // Combines the same ten fields as equals with the 31-multiplier pattern, so equal objects
        // get equal hashes; int overflow wraps.
        return (((((((((((((((((this.id.hashCode() * 31) + this.createdAt.hashCode()) * 31) + this.loveRating) * 31) + this.healthRating) * 31) + this.careerRating) * 31) + this.personalDevelopmentRating) * 31) + this.familyRating) * 31) + this.socialLifeRating) * 31) + this.recreationRating) * 31) + this.financesRating;
    }

    public final int getPersonalDevelopmentRating() {
        return this.personalDevelopmentRating;
    }

    public final int getRecreationRating() {
        return this.recreationRating;
    }

    public final int getSocialLifeRating() {
        return this.socialLifeRating;
    }

    @Override
    public String toString() {
        return "BelroDor(id=" + this.id + ", createdAt=" + this.createdAt + ", loveRating=" + this.loveRating + ", healthRating=" + this.healthRating + ", careerRating=" + this.careerRating + ", personalDevelopmentRating=" + this.personalDevelopmentRating + ", familyRating=" + this.familyRating + ", socialLifeRating=" + this.socialLifeRating + ", recreationRating=" + this.recreationRating + ", financesRating=" + this.financesRating + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This write order is what createFromParcel depends on, so a new field goes at the same
        // position in both methods.
        out.writeString(this.id);
        out.writeSerializable(this.createdAt);
        out.writeInt(this.loveRating);
        out.writeInt(this.healthRating);
        out.writeInt(this.careerRating);
        out.writeInt(this.personalDevelopmentRating);
        out.writeInt(this.familyRating);
        out.writeInt(this.socialLifeRating);
        out.writeInt(this.recreationRating);
        out.writeInt(this.financesRating);
    }
}
