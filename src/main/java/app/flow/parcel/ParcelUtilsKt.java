/*
 * Parcel helpers that store booleans as ints, store nullable Integers with -1 as the null marker,
 * and give a class's name relative to its package.
 */
package app.flow.parcel;

import android.os.Parcel;

import f20.StringsKt;

import lz.JvmClassMappingKt;

import kotlin.reflect.KClass;

import nz.Intrinsics;

public abstract class ParcelUtilsKt {
    public static final boolean readBoolean(Parcel $this$readBoolean) {
        int value = $this$readBoolean.readInt();
        // Only 0 and 1 are accepted; any other int throws IllegalArgumentException, which exposes
        // a read taken from the wrong position.
        switch (value) {
            case 0:
                return false;
            case 1:
                return true;
            default:
                throw new IllegalArgumentException();
        }
    }

    public static final void writeBoolean(Parcel $this$writeBoolean, boolean value) {
        if (value) {
            $this$writeBoolean.writeInt(1);
        } else {
            $this$writeBoolean.writeInt(0);
        }
    }

    public static final Integer readInteger(Parcel $this$readInteger) {
        int value = $this$readInteger.readInt();
        if (value == -1) {
            return null;
        }
        return Integer.valueOf(value);
    }

    public static final void writeInteger(Parcel $this$writeInteger, Integer value) {
        // Null is stored as -1, so readInteger turns any stored -1 into null.
        $this$writeInteger.writeInt(value != null ? value.intValue() : -1);
    }

    public static final String qualifyName(KClass $this$qualifyName) {
        String str = $this$qualifyName.getQualifiedName();
        Intrinsics.checkNotNull(str);
        Package packageR = JvmClassMappingKt.getJavaClass($this$qualifyName).getPackage();
        Intrinsics.checkNotNull(packageR);
        // Strips the package and the following dot: with a qualified name of a.b.Outer.Inner in
        // package a.b, this yields Outer.Inner. A class with no qualified name fails the null
        // check above.
        return StringsKt.removePrefix(StringsKt.removePrefix(str, packageR.getName().toString()), ".");
    }
}
