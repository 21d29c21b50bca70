package app.belrodor.wheel;

import mvp.MvpView;

/**
 * The only action this screen exposes: opening the statistics flow.
 */
public interface LifeWheelContract extends MvpView {
    void loadStatistics();
}
