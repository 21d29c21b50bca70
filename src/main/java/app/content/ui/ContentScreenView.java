/*
 * Declares the display calls a presenter can make on a content screen: a boost, content feedback,
 * a list of items, a title, media or a dialog for a goal, a loading state and an empty state, plus
 * toggles for progress, navigation and refreshing.
 */
package app.content.ui;

import app.mvp.MvpView;

import com.torrono.app.content.domain.model.Boost;
import com.torrono.app.content.domain.model.ContentFeedback;
import com.torrono.app.content.domain.model.ContentItem;

import goal.Goal;

import java.util.List;

public interface ContentScreenView extends MvpView {

    void showBoost(final Boost boost);

    void setProgressVisible(boolean b);

    void setNavigationEnabled(boolean b);

    void setRefreshing(boolean b);

    void showEmptyState();

    void showMedia(String string, Goal goal);

    void showDialog(Goal goal);

    void showContent(ContentFeedback contentFeedback);

    void showLoading();

    void showTitle(String string);

    void showItems(List<ContentItem> contentFeedback);
}
