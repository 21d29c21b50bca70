/*
 * Static setters that write four fields of a GoalDetailsController from outside that class: two
 * tutorial highlighters, the presenter and the photo-picking flow. Each one only assigns, with no
 * null check, so a null argument is stored as it is.
 */
package dialogs;

import app.image.ControllerImagePicker;
import app.tutorial.TutorialTarget;

import goal.detail.GoalDetailPresenter;

public abstract class ConfigSetters {
    public static void setAddTaskHighlighter(GoalDetailsController controller, TutorialTarget addTaskHighlighter) {
        controller.addTaskHighlighter = addTaskHighlighter;
    }

    public static void setPresenter(GoalDetailsController controller, GoalDetailPresenter goalDetailPresenter) {
        controller.presenter = goalDetailPresenter;
    }

    public static void setTapTaskHighlighter(GoalDetailsController controller, TutorialTarget tutorialTarget) {
        controller.tapTaskHighlighter = tutorialTarget;
    }

    public static void setUserInputPhotoFlow(GoalDetailsController controller, ControllerImagePicker imagePicker) {
        controller.userInputPhotoFlow = imagePicker;
    }
}
