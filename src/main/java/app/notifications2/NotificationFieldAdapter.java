/*
 * Fills a RecyclerView with notification setting rows. Each row has a title, a switch and a time
 * label. onCreateViewHolder inflates one layout for every row. onBindViewHolder then takes the
 * NotificationFieldItem at the position from items and passes it to the holder's bind. bind shows
 * the setting and connects the row click to the item's onClick and the switch to its onToggle. The
 * list is swapped as a whole through setItems.
 */
package app.notifications2;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dailyreminder.DailyNotificationSetting;
import app.dailyreminder.SettingsDefaults;

import app.date.DateFormatsKt;

import az.s_2;

import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import nz.p_2;

import kotlin.Unit;

public final class NotificationFieldAdapter extends RecyclerView.Adapter {
    /**
     * setItems only replaces this reference, so the caller has to tell the adapter about the
     * change for the rows to redraw.
     */
    private List items = s_2.l();

    public final class NotificationFieldViewHolder extends RecyclerView.ViewHolder {
        public NotificationFieldViewHolder(View view) {
            super(view);
            p_2.g(view, "view");
        }

        private static final void invokeClick$lambda$1(NotificationFieldItem nextField, View view) {
            p_2.g(nextField, "$nextField");
            nextField.getOnClick().invoke();
        }

        private static final void invokeToggle$lambda$2(NotificationFieldItem nextField, CompoundButton buttonView, boolean isChecked) {
            p_2.g(nextField, "$nextField");
            nextField.getOnToggle().invoke(Boolean.valueOf(isChecked));
        }

        /**
         * The three views are found by id again on every bind.
         */
        public final void bind(NotificationFieldItem nextField) {
            p_2.g(nextField, "nextField");
            Switch toggle = (Switch) this.itemView.findViewById(2131362723);
            TextView textView = (TextView) this.itemView.findViewById(2131362720);
            TextView textView2 = (TextView) this.itemView.findViewById(2131362724);
            // The old listener is removed before setChecked. Otherwise, setting the state of a
            // recycled switch would call the onToggle of the item that was bound to it before.
            toggle.setOnCheckedChangeListener(null);
            this.itemView.setOnClickListener(view -> invokeClick$lambda$1(nextField, view));
            SettingsDefaults setting = nextField.getSetting();
            // DailyNotificationSetting is the only supported setting type; any other
            // SettingsDefaults makes bind throw NoWhenBranchMatchedException.
            if (setting instanceof DailyNotificationSetting) {
                DailyNotificationSetting dailyNotificationSetting = (DailyNotificationSetting) setting;
                toggle.setChecked(dailyNotificationSetting.isActive());
                // The time is only shown while the reminder is active
                if (dailyNotificationSetting.isActive()) {
                    textView2.setVisibility(0);
                } else {
                    textView2.setVisibility(8);
                }
                Resources resources = this.itemView.getResources();
                p_2.f(resources, "getResources(...)");
                // The formatted time is set even while the label is hidden, so it is already
                // correct once the setting becomes active and the row is bound again.
                textView2.setText(DateFormatsKt.forStyle(resources, "-S").withLocale(Locale.getDefault()).print(dailyNotificationSetting.getTime()));
                Unit unit = Unit.INSTANCE;
                textView.setText(this.itemView.getResources().getString(nextField.getTitleResourceId()));
                // The listener is added only after the checked state is set, so only later changes
                // of the switch reach onToggle, as a Boolean.
                toggle.setOnCheckedChangeListener((buttonView, isChecked) -> invokeToggle$lambda$2(nextField, buttonView, isChecked));
                return;
            }
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Holds one row's data: a string resource id for the title, the setting, and callbacks for a
     * row click and for a switch change.
     */
    public static final class NotificationFieldItem {
        private final int titleResourceId;
        private SettingsDefaults setting;
        private final Function0 onClick;
        private final Function1 onToggle;

        public NotificationFieldItem(int titleResourceId, SettingsDefaults settingsDefaults, Function0 function0, Function1 function1) {
            p_2.g(settingsDefaults, "setting");
            p_2.g(function0, "onClick");
            p_2.g(function1, "onToggle");
            this.titleResourceId = titleResourceId;
            this.setting = settingsDefaults;
            this.onClick = function0;
            this.onToggle = function1;
        }

        public final Function0 getOnClick() {
            return this.onClick;
        }

        public final Function1 getOnToggle() {
            return this.onToggle;
        }

        public final SettingsDefaults getSetting() {
            return this.setting;
        }

        public final int getTitleResourceId() {
            return this.titleResourceId;
        }

        /**
         * The callbacks are compared too, so two items built with separate lambda instances are
         * unequal even when title and setting match.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NotificationFieldItem)) {
                return false;
            }
            NotificationFieldItem notificationFieldItem = (NotificationFieldItem) other;
            if (this.titleResourceId != notificationFieldItem.titleResourceId) {
                return false;
            }
            if (!p_2.b(this.setting, notificationFieldItem.setting)) {
                return false;
            }
            if (!p_2.b(this.onClick, notificationFieldItem.onClick)) {
                return false;
            }
            return p_2.b(this.onToggle, notificationFieldItem.onToggle);
        }

        public int hashCode() {
            // Each field is folded in with the factor 31, in the same order equals checks them.
            return (((((this.titleResourceId * 31) + this.setting.hashCode()) * 31) + this.onClick.hashCode()) * 31) + this.onToggle.hashCode();
        }

        public String toString() {
            int titleResourceId = this.titleResourceId;
            SettingsDefaults settingsDefaults = this.setting;
            Function0 function0 = this.onClick;
            Function1 function1 = this.onToggle;
            return "NotificationFieldAdapterItem(titleResourceId=" + titleResourceId + ", setting=" + settingsDefaults + ", onClick=" + function0 + ", onToggle=" + function1 + ")";
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((NotificationFieldViewHolder) holder, position);
    }

    public final List getItems() {
        return this.items;
    }

    public void bindItem(NotificationFieldViewHolder holder, int position) {
        p_2.g(holder, "holder");
        // position must be a valid index into items; the element must be a NotificationFieldItem,
        // or the cast throws.
        holder.bind((NotificationFieldItem) this.items.get(position));
    }

    @Override
    public NotificationFieldViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        p_2.g(parent, "parent");
        // viewType is not used; every row comes from the same layout, attached to parent only
        // later by the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558579, parent, false);
        p_2.d(view);
        return new NotificationFieldViewHolder(view);
    }

    public final void setItems(List list) {
        p_2.g(list, "<set-?>");
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
