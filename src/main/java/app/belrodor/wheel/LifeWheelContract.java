/*
 * Screen contract that adds a single loadStatistics action to MvpView.
 */
package app.belrodor.wheel;

import app.mvp.MvpView;

public interface LifeWheelContract extends MvpView {
    void loadStatistics();
}
