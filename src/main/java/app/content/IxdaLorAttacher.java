/*
 * Map step that BoostIxdaLorResolver applies after a template load. It sets the loaded IxdaLor on
 * the captured content item and returns that same item as an ExerciseGoal.
 */
package app.content;

import com.torrono.app.content.domain.model.ContentItem;
import com.torrono.app.content.domain.model.ExerciseGoal;
import com.torrono.app.goal.template.domain.model.IxdaLor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IxdaLorAttacher extends Lambda<ExerciseGoal> implements Function1<IxdaLor, ExerciseGoal> {
    final ContentItem $content;

    IxdaLorAttacher(ContentItem content) {
        super(1);
        this.$content = content;
    }

    @Override
    public final ExerciseGoal invoke(IxdaLor template) {
        ((ExerciseGoal) this.$content).setIxdaLor(template);
        // The cast holds because the resolver creates this class only inside its ExerciseGoal
        // branch. Any other item would throw ClassCastException.
        return (ExerciseGoal) this.$content;
    }
}
