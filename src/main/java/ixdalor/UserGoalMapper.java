/*
 * Kotlin function that captures a creator, a template and a start date. GoalFromTemplateCreator
 * applies it to each user id from the access stream. It returns the Single from the creator's
 * private createGoal through the static access bridge.
 */
package ixdalor;

import com.torrono.app.goal.template.domain.model.IxdaLor;

import kotlin.jvm.functions.Function1;

import org.joda.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.SingleSource;

final class UserGoalMapper
extends Lambda
implements Function1 {
    final GoalFromTemplateCreator creator;
    final IxdaLor template;
    final LocalDate startDate;

    UserGoalMapper(GoalFromTemplateCreator goalFromTemplateCreator, IxdaLor ixdaLor, LocalDate localDate) {
        super(1);
        this.creator = goalFromTemplateCreator;
        this.template = ixdaLor;
        this.startDate = localDate;
    }

    public final SingleSource toGoal(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return GoalFromTemplateCreator.access$createGoal(this.creator, userId, this.template, this.startDate);
    }

    @Override
    public Object invoke(Object o) {
        return toGoal((String) o);
    }
}
