/*
 * Contract the presenter calls on its screen: close it, render a CalraLiaViewModel, and show a
 * date-time.
 */
package app.picker;

import org.joda.time.DateTime;

import app.mvp.MvpView;

public interface CalraLiaView extends MvpView {
   void closeScreen();

   void showAssessment(CalraLiaViewModel viewModel);

   void showDateTime(DateTime dateTime);
}
