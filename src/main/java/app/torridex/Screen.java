/*
 * MVP view contract that a presenter drives to show plans, tasks and reloads.
 */
package app.torridex;

import app.mvp.MvpView;
import app.planner.model.UserDayPlan;
import todo.TodoTask;

public interface Screen extends MvpView {

    void showDetail(UserDayPlan dayPlan);

    void showItems(TodoTask task);

    void load();

    void refresh();
}
