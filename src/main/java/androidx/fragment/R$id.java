/*
 * Holds fixed integer ids under names, for other code to reference as static constants.
 */
package androidx.fragment;

public final class R$id
{
    public static final int fragment_container_view_tag = 2131362364;
    public static final int special_effects_controller_view_tag = 2131362906;
    public static final int visible_removing_fragment_view_tag = 2131363145;

    /**
     * Private, so no instances are ever created.
     */
    private R$id() {}
}
