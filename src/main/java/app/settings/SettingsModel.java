/*
 * Value for the settings screen: user email, premium flag, an optional card and an optional
 * dialog, compared field by field in equals.
 */
package app.settings;

import nz.p_2;

public final class SettingsModel {
    private final Dialog2 dialog;
    private final boolean hasPremium;
    private final SettingsCardType settingsCard;
    private final String userEmail;

    public enum Dialog2 {
        SIGN_OUT_PROGRESS;

        private static final kotlin.enums.EnumEntries ENTRIES = gz.b_2.a(values());
    }

    /**
     * userEmail, settingsCard and dialog are stored as given and may be null; equals and hashCode
     * treat null as an ordinary value.
     */
    public SettingsModel(String userEmail, boolean hasPremium, SettingsCardType settingsCard, Dialog2 dialog) {
        this.userEmail = userEmail;
        this.hasPremium = hasPremium;
        this.settingsCard = settingsCard;
        this.dialog = dialog;
    }

    public final Dialog2 getDialog() {
        return this.dialog;
    }

    public final SettingsCardType getSettingsCard() {
        return this.settingsCard;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsModel)) {
            return false;
        }
        SettingsModel settingsModel = (SettingsModel) obj;
        if (!p_2.b(this.userEmail, settingsModel.userEmail) || this.hasPremium != settingsModel.hasPremium || !p_2.b(this.settingsCard, settingsModel.settingsCard)) {
            return false;
        }
        // dialog is an enum, so == compares identity and also handles null.
        return this.dialog == settingsModel.dialog;
    }

    public int hashCode() {
        String email = this.userEmail;
        // Null fields count as 0; for example, email null, hasPremium true, and card and dialog
        // null give ((0*31+1231)*31+0)*31+0 = 1182991.
        int result = (((email == null ? 0 : email.hashCode()) * 31) + Boolean.hashCode(this.hasPremium)) * 31;
        SettingsCardType settingsCardType = this.settingsCard;
        int combined = (result + (settingsCardType == null ? 0 : settingsCardType.hashCode())) * 31;
        Dialog2 dialog2 = this.dialog;
        return combined + (dialog2 != null ? dialog2.hashCode() : 0);
    }

    public String toString() {
        // The prefix is "Model(", not the class name.
        return "Model(userEmail=" + this.userEmail + ", hasPremium=" + this.hasPremium + ", settingsCard=" + this.settingsCard + ", dialog=" + this.dialog + ")";
    }
}
