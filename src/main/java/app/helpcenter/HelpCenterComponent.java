package app.helpcenter;

public interface HelpCenterComponent {

    void inject(HelpCenterController target);

    /**
     * args supplies the args whose config the help center providers expose.
     */
    public interface HelpCenterBuilder {

        HelpCenterComponent build();

        HelpCenterBuilder args(HelpCenterArgs args);
    }
}
