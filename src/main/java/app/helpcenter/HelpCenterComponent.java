package app.helpcenter;

public interface HelpCenterComponent {

    void inject(HelpCenterController target);

    /**
     * withModule supplies the args whose config the help center providers expose.
     */
    public interface HelpCenterBuilder {

        HelpCenterComponent build();

        HelpCenterBuilder withModule(HelpCenterArgs args);
    }
}
