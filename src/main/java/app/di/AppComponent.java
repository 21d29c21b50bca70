/*
 * Declares the activity-level component. Its ComponentBuilder receives an ActivityModule and
 * builds the component, which hands out the Facebook and Google sign-in sessions, a
 * ConfigInitializer and builders for nested components, and injects a BaseActivity or a
 * WeeklyInsightReportListFragment.
 */
package app.di;

import com.torrono.app.auth.providers.facebook.FacebookSignInSession;
import com.torrono.app.auth.providers.google.GoogleSignInSession;
import com.torrono.app.common.presentation.view.BaseActivity;
import com.torrono.app.main.MainActivityInjector;
import focus.FocusSelectionListener;
import app.agenda2.TaskPopupComponent;
import insights.WeeklyInsightReportListFragment;
import app.billing2.ConfigInitializer;

public interface AppComponent {

    /**
     * Instances of this builder come from AppInjector.getActivityBuilder(). The ActivityModule set
     * here is the one that the activity-bound factories read from.
     */
    public interface ComponentBuilder {
        AppComponent build();

        ComponentBuilder setActivityModule(ActivityModule activityModule);
    }

    FacebookSignInSession getFacebookAuthProvider();

    GoogleSignInSession getGoogleAuthProvider();

    ConfigInitializer getCoreRepository();

    FocusSelectionListener.FocusListenerBuilder getMainBuilder();

    AppComponent2.Builder getFeatureBuilder();

    MainActivityInjector.MainActivityInjectorBuilder getMainActivityBuilder();

    TaskPopupComponent.Builder getSettingsBuilder();

    void injectActivity(BaseActivity baseActivity);

    void injectFeature(WeeklyInsightReportListFragment weeklyInsightListController);
}
