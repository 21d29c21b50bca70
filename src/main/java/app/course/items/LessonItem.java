/*
 * Shows one lesson as a row in a Groupie list, drawing a LinkedIcon whose colours and image depend
 * on whether the lesson has a completion and on its type. bind fills the view from the stored
 * LessonItemModel each time the row is shown. A row click runs the callback that setOnClick last
 * stored, so the callback can be set or replaced after binding. Equality and hash follow the
 * lesson model alone.
 */
package app.course.items;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.extensions.ContextExtensionsKt;
import app.ui.binding.LinkedIconItemBinding;

import com.appsflyer.R;
import com.torrono.app.content.presentation.view.LinkedIcon;
import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import lesson.LessonItemModel;

public final class LessonItem extends BindableItem<LinkedIconItemBinding> {

    private final LessonItemModel lesson;
    /**
     * Null until setOnClick is called; a click with no callback does nothing.
     */
    private Function0<Unit> onClick;

    public LessonItem(LessonItemModel lesson) {
        // The Groupie item id comes from the hash of the lesson id, so two lessons whose ids hash
        // alike share an item id.
        super(lesson.getId().hashCode());
        Intrinsics.checkNotNullParameter(lesson, "lesson");
        this.lesson = lesson;
    }

    /**
     * Reads the field when the click happens, not when the row was bound, so a callback set later
     * is still used.
     */
    private static final void onRootClick(LessonItem lessonItem, View view) {
        Intrinsics.checkNotNullParameter(lessonItem, "this$0");
        Function0 onClick = lessonItem.onClick;
        if (onClick != null) {
            onClick.invoke();
        }
    }

    @Override
    public void bind(LinkedIconItemBinding linkedIconItemBinding, int i) {
        int iconRes;
        Context context;
        int theme_color;

        Intrinsics.checkNotNullParameter(linkedIconItemBinding, "binding");
        context = linkedIconItemBinding.getRoot().getContext();
        TextView label = linkedIconItemBinding.label;
        Intrinsics.checkNotNullExpressionValue(label, "lessonName");
        LinkedIcon icon = linkedIconItemBinding.icon;
        Intrinsics.checkNotNullExpressionValue(icon, "lessonImage");
        label.setText(lesson.getName());
        // A lesson with no completion gets accent-coloured styling and an icon picked by type. A
        // lesson with a completion gets fixed colours and one icon for every type.
        if (lesson.getCompletion() == null) {
            Intrinsics.checkNotNull(context);
            theme_color = ContextExtensionsKt.getThemeColor(context, R.attr.colorAccent);
            icon.setCircleColor(theme_color);
            icon.setConnectorColor(theme_color);
            icon.setIconActiveTintColor(ContextCompat.getColor(context, 2131100632));
            icon.setIconInactiveTintColor(theme_color);
            switch (lesson.getType()) {
                case NORMAL:
                    iconRes = 2131231112;
                    break;
                case EXERCISE:
                    iconRes = 2131231111;
                    break;
                case VIDEO:
                    iconRes = 2131231113;
                    break;
                default:
                    // Any type other than the three above fails here instead of leaving iconRes
                    // unset.
                    throw new NoWhenBranchMatchedException();
            }
            icon.setImageResource(iconRes);
        } else {
            icon.setCircleColor(ContextCompat.getColor(context, 2131100626));
            icon.setConnectorColor(ContextCompat.getColor(context, 2131100626));
            icon.setIconActiveTintColor(ContextCompat.getColor(context, 2131099809));
            icon.setIconInactiveTintColor(ContextCompat.getColor(context, 2131099809));
            icon.setImageResource(2131231115);
        }
        // The last lesson hides the lower connector and the first hides the upper one, so a list
        // of one lesson shows neither.
        icon.setBottomConnectorEnabled(!lesson.isLast());
        icon.setTopConnectorEnabled(!lesson.isFirst());
        icon.setActive(lesson.isActive());
        // The listener is set again on every bind, which replaces any listener left on a reused
        // view by an earlier item.
        linkedIconItemBinding.getRoot().setOnClickListener(view -> onRootClick(LessonItem.this, view));
    }

    @Override
    protected LinkedIconItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        LinkedIconItemBinding bind = LinkedIconItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        return bind;
    }

    public final void setOnClick(Function0<Unit> function0) {
        this.onClick = function0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LessonItem)) {
            return false;
        }
        LessonItem lessonItem = (LessonItem) obj;
        if (!Intrinsics.areEqual(this.lesson, lessonItem.lesson)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.lesson.hashCode();
    }

    @Override
    public int getLayout() {
        return 2131558564;
    }

    @Override
    public String toString() {
        return "LessonItem(lesson=" + this.lesson + ")";
    }
}
