/*
 * Conductor screen for the life wheel: component injection fills the presenter and the
 * LifeWheelView helper, and createView inflates the layout and hands every view to that helper. It
 * then links the presenter to both the helper and this controller, and only then asks it to load
 * the wheel. The more-info menu item and loadStatistics push a statistics flow controller with
 * fade-slide transitions, while toolbar navigation pops this screen. Each new view logs statistics
 * through the presenter, and each destroyed view tells the presenter to clear.
 */
package app.belrodor.wheel;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.torrono.app.R;
import com.torrono.app.R$id;
import com.torrono.app.common.presentation.view.BaseController;
import com.torrono.app.belrodor.statistics.view.BelroDorStatisticsOverlay;
import com.torrono.app.belrodor.statistics.view.ValueSelectorSeekBar;
import com.torrono.ixtavio.ui.WheelView;
import app.di.AppComponent2;
import belrodor.BelroDorFlowController;
import com.bluelinelabs.conductor.RouterTransaction;
import nz.p_2;
import app.transition.FadeSlideTransition;
import app.ui4.StatusBarUtilsKt;
import wheel.WheelPresenter;

public final class LifeWheelController extends BaseController implements LifeWheelContract {
    /**
     * Public so LifeWheelBindings can assign it; code here reads it through getPresenter.
     */
    public WheelPresenter presenter;

    /**
     * Written when the view is created and when statistics open, but never read in this class.
     */
    private boolean navigatingAway;

    /**
     * Public for the same reason as presenter; createView needs it set before it binds the views.
     */
    public LifeWheelView viewExtension;

    @Override
    public void onComponentInjected(AppComponent2 component) {
        p_2.g(component, "component");
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view) {
        p_2.g(view, "view");
        super.onViewCreated(view);

        // Runs after super.onViewCreated, once for every view created, so a rebuilt view logs
        // again.
        getPresenter().logLifeStatistics();

        setStatusBarThemeColor();

        setNavigatingAway(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        p_2.g(menu, "menu");
        p_2.g(inflater, "inflater");

        // Menu resource supplying the item that onOptionsItemSelected matches against
        // action_more_info.
        inflater.inflate(R.menu.controller_life_wheel, menu);
    }

    @Override
    protected void onDestroyView(View view) {
        p_2.g(view, "view");
        super.onDestroyView(view);

        // Runs on every view teardown; createView calls setController again on the next view, so
        // the presenter is linked anew each time.
        getPresenter().clear();
    }

    private void setNavigatingAway(boolean navigatingAway) {
        this.navigatingAway = navigatingAway;
    }

    /**
     * Returns the injected presenter; when the field is still null it passes the field name to
     * p_2.y instead, so callers depend on injection having happened first.
     */
    public final WheelPresenter getPresenter() {
        WheelPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        p_2.y("presenter");
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        p_2.g(item, "item");

        // Only the more-info item is handled here and reported as consumed; any other item goes to
        // the base class.
        if (item.getItemId() == R$id.action_more_info) {
            loadStatistics();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public final LifeWheelView getViewExtension() {
        LifeWheelView viewExtension = this.viewExtension;
        if (viewExtension != null) {
            return viewExtension;
        }
        p_2.y("viewExtension");
        return null;
    }

    @Override
    public void loadStatistics() {
        setNavigatingAway(true);

        // The same transition class is used for push and pop, so opening and leaving the
        // statistics flow animate alike.
        getRouter().pushController(RouterTransaction.with(BelroDorFlowController.Companion.invoke(null))
            .pushChangeHandler(new FadeSlideTransition())
            .popChangeHandler(new FadeSlideTransition())
        );
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        p_2.g(inflater, "inflater");
        p_2.g(container, "container");
        // attachToRoot is false: the container only supplies layout parameters, and the inflated
        // root is returned for the router to attach.
        View view = inflater.inflate(R.layout.controller_life_wheel, container, false);

        View statusBarView = view.findViewById(R$id.status_bar_view);
        p_2.d(statusBarView);
        StatusBarUtilsKt.applyStatusBarPadding(statusBarView);

        ViewGroup rootView = view.findViewById(R$id.root_view);
        WheelView lifeWheel = view.findViewById(R$id.life_wheel);
        TextView selectedDateView = view.findViewById(R$id.selected_date_view);
        ValueSelectorSeekBar seekBar = view.findViewById(R$id.seek_bar);

        ViewGroup seekBarContainer = view.findViewById(R$id.seek_bar_container);
        TextView startDateTitle = view.findViewById(R$id.start_date_title);
        TextView startDateDescription = view.findViewById(R$id.start_date_description);
        TextView endDateTitle = view.findViewById(R$id.end_date_title);
        TextView endDateDescription = view.findViewById(R$id.end_date_description);

        BelroDorStatisticsOverlay overlay = view.findViewById(R$id.statistics_overlay);

        // Must run before setCallback and loadWheel, because the helper's methods read the view
        // fields stored here.
        getViewExtension().bindViews(
            rootView,
            lifeWheel,
            selectedDateView,
            seekBar,
            seekBarContainer,
            overlay,
            startDateTitle,
            startDateDescription,
            endDateTitle,
            endDateDescription
        );

        Toolbar toolbar = view.findViewById(R$id.toolbar);
        p_2.d(toolbar);
        setupToolbar(toolbar);

        // Without this flag onCreateOptionsMenu is not called and the more-info item never
        // appears.
        setHasOptionsMenu(true);

        // Order matters: the callback, the controller and the helper are all set on the presenter
        // before loadWheel, which comes last.
        getViewExtension().setCallback(getPresenter());
        getPresenter().setController(this);
        getPresenter().setViewExtension(getViewExtension());
        getPresenter().loadWheel();

        p_2.d(view);
        return view;
    }

    /**
     * Each activity lookup is null-checked on its own, so when no AppCompatActivity is available
     * the action bar steps are skipped and only the toolbar listener and title are set.
     */
    private void setupToolbar(Toolbar toolbar) {
        AppCompatActivity activity = getAppCompatActivity();
        if (activity != null) {
            activity.setSupportActionBar(toolbar);
        }
        AppCompatActivity iconActivity = getAppCompatActivity();
        if (iconActivity != null) {
            ActionBar actionBar = iconActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
            }
        }
        AppCompatActivity homeActivity = getAppCompatActivity();
        if (homeActivity != null) {
            ActionBar actionBar = homeActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
        // The up arrow pops only this controller from the router.
        toolbar.setNavigationOnClickListener(v -> getRouter().popController(this));
        toolbar.setTitle(R.string.life_statistics_title);
    }
}
