/*
 * Writes FlowElement rows into an Android Parcel and reads them back. writeContentRow first puts a
 * name derived from the row's runtime class and its expand flag, then the fields of that subtype;
 * readContentRow reads the name and flag, compares the name against each known subclass and reads
 * the same fields in the same order. The two methods must stay in step field by field, because a
 * Parcel carries no field names and any mismatch shifts every later read. It is used through the
 * single INSTANCE and keeps no state.
 */
package com.torrono.flow.data;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.joda.time.Duration;
import org.joda.time.LocalTime;

import app.flow.parcel.ContentActionParcel;
import app.flow.parcel.ParcelUtilsKt;

public final class ContentRowParceler {
    public static final ContentRowParceler INSTANCE = new ContentRowParceler();

    private ContentRowParceler() {
    }

    /**
     * i holds the Parcelable write flags and is passed on only to the nested action parcel of a
     * button.
     */
    public void writeContentRow(FlowElement flowElement, Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(flowElement, "<this>");
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // the type name and the expand flag come first for every row
        parcel.writeString(ParcelUtilsKt.qualifyName(Reflection.getOrCreateKotlinClass(flowElement.getClass())));
        ParcelUtilsKt.writeBoolean(parcel, flowElement.getExpand());
        // Only the subtypes listed below write a body; any other subtype writes just the header.
        if (flowElement instanceof FlowElement.Space) {
            FlowElement.Space space2 = (FlowElement.Space) flowElement;
            ParcelUtilsKt.writeInteger(parcel, space2.getHeight());
            // Height is written before background colour, and the reader relies on that order.
            ParcelUtilsKt.writeInteger(parcel, space2.getBackgroundColor());
        } else if (flowElement instanceof FlowElement.Image) {
            // Only the URL is written for an image; the reader supplies null for the other
            // constructor argument.
            parcel.writeString(((FlowElement.Image) flowElement).getImageUrl());
        } else if (flowElement instanceof FlowElement.Button) {
            FlowElement.Button button2 = (FlowElement.Button) flowElement;
            parcel.writeString(button2.getLabel());
            // The enum is stored with toString and restored with valueOf, which match only while
            // toString returns the constant's name, such as "RAISED".
            parcel.writeString(button2.getStyle().toString());
            parcel.writeString(button2.getEnabledContextKey());
            FlowAction action = button2.getAction();
            // A null action is written as a null parcelable, which the reader turns back into a
            // null action.
            parcel.writeParcelable(action != null ? new ContentActionParcel(action) : null, i);
        } else if (flowElement instanceof FlowElement.Markdown) {
            FlowElement.Markdown markdown = (FlowElement.Markdown) flowElement;
            parcel.writeString(markdown.getTextAlign().toString());
            parcel.writeString(markdown.getMarkdown());
        } else if (flowElement instanceof FlowElement.DayPicker) {
            parcel.writeString(((FlowElement.DayPicker) flowElement).getTitle());
        } else if (flowElement instanceof FlowElement.TimePicker) {
            FlowElement.TimePicker timePicker2 = (FlowElement.TimePicker) flowElement;
            parcel.writeString(timePicker2.getTitle());
            // The time is reduced to milliseconds since midnight as an int, so 08:30 becomes
            // 30600000, and LocalTime.fromMillisOfDay rebuilds it.
            parcel.writeInt(timePicker2.getTime().getMillisOfDay());
        } else if (flowElement instanceof FlowElement.DurationPicker) {
            FlowElement.DurationPicker durationPicker = (FlowElement.DurationPicker) flowElement;
            parcel.writeString(durationPicker.getTitle());
            // Durations travel as a long millisecond count, so 90 seconds is written as 90000.
            parcel.writeLong(durationPicker.getDuration().getMillis());
        } else if (flowElement instanceof FlowElement.InputField) {
            FlowElement.InputField inputField = (FlowElement.InputField) flowElement;
            parcel.writeString(inputField.getRowId());
            parcel.writeString(inputField.getHint());
            parcel.writeInt(inputField.getLineCount());
        }
    }

    public FlowElement readContentRow(Parcel parcel) {
        FlowAction action;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String readString = parcel.readString();
        // Header fields are read in the order they were written: the name first, then the expand
        // flag that every constructor below uses.
        boolean readBoolean = ParcelUtilsKt.readBoolean(parcel);
        if (Intrinsics.areEqual(readString, ParcelUtilsKt.qualifyName(Reflection.getOrCreateKotlinClass(FlowElement.Space.class)))) {
            // Java evaluates arguments left to right, so the first readInteger gets the height and
            // the second the background colour, matching the write order.
            return new FlowElement.Space(readBoolean, ParcelUtilsKt.readInteger(parcel), ParcelUtilsKt.readInteger(parcel));
        } else if (Intrinsics.areEqual(readString, ParcelUtilsKt.qualifyName(Reflection.getOrCreateKotlinClass(FlowElement.Image.class)))) {
            String readString2 = parcel.readString();
            Intrinsics.checkNotNull(readString2);
            return new FlowElement.Image(readString2, null, readBoolean);
        } else if (Intrinsics.areEqual(readString, ParcelUtilsKt.qualifyName(Reflection.getOrCreateKotlinClass(FlowElement.Markdown.class)))) {
            String readString3 = parcel.readString();
            Intrinsics.checkNotNull(readString3);
            // valueOf throws IllegalArgumentException if the stored name is not a TextAlign
            // constant.
            FlowElement.Markdown.TextAlign valueOf = FlowElement.Markdown.TextAlign.valueOf(readString3);
            String readString4 = parcel.readString();
            Intrinsics.checkNotNull(readString4);
            return new FlowElement.Markdown(readString4, valueOf, readBoolean);
        } else if (Intrinsics.areEqual(readString, ParcelUtilsKt.qualifyName(Reflection.getOrCreateKotlinClass(FlowElement.Button.class)))) {
            String readString5 = parcel.readString();
            Intrinsics.checkNotNull(readString5);
            String readString6 = parcel.readString();
            Intrinsics.checkNotNull(readString6);
            FlowElement.Button.ButtonStyle valueOf2 = FlowElement.Button.ButtonStyle.valueOf(readString6);
            // The enabled-context key is read without a not-null check, unlike the label and
            // style.
            String readString7 = parcel.readString();
            // ContentActionParcel's own class loader is given so that Android can find that class
            // when unmarshalling.
            ContentActionParcel contentActionParcel2 = (ContentActionParcel) parcel.readParcelable(ContentActionParcel.class.getClassLoader());
            if (contentActionParcel2 != null) {
                action = contentActionParcel2.getAction();
            } else {
                action = null;
            }
            return new FlowElement.Button(readString5, valueOf2, action, readString7, readBoolean);
        } else if (Intrinsics.areEqual(readString, ParcelUtilsKt.qualifyName(Reflection.getOrCreateKotlinClass(FlowElement.DayPicker.class)))) {
            String readString8 = parcel.readString();
            Intrinsics.checkNotNull(readString8);
            return new FlowElement.DayPicker(readString8, readBoolean);
        } else if (Intrinsics.areEqual(readString, ParcelUtilsKt.qualifyName(Reflection.getOrCreateKotlinClass(FlowElement.TimePicker.class)))) {
            String readString9 = parcel.readString();
            Intrinsics.checkNotNull(readString9);
            return new FlowElement.TimePicker(readString9, LocalTime.fromMillisOfDay(parcel.readInt()), readBoolean);
        } else if (Intrinsics.areEqual(readString, ParcelUtilsKt.qualifyName(Reflection.getOrCreateKotlinClass(FlowElement.DurationPicker.class)))) {
            String readString10 = parcel.readString();
            Intrinsics.checkNotNull(readString10);
            Duration j = Duration.millis(parcel.readLong());
            Intrinsics.checkNotNull(j);
            return new FlowElement.DurationPicker(readString10, j, readBoolean);
        } else if (Intrinsics.areEqual(readString, ParcelUtilsKt.qualifyName(Reflection.getOrCreateKotlinClass(FlowElement.InputField.class)))) {
            String readString11 = parcel.readString();
            Intrinsics.checkNotNull(readString11);
            String readString12 = parcel.readString();
            Intrinsics.checkNotNull(readString12);
            return new FlowElement.InputField(readString11, readString12, parcel.readInt(), readBoolean);
        } else {
            // An unmatched or null name ends here, with the name in the message; nothing after the
            // header has been consumed.
            throw new IllegalArgumentException("Unknown ContentRow " + readString);
        }
    }
}
