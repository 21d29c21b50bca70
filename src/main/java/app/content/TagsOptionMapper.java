/*
 * Stateless function object that turns a Resource into an Observable emitting its value once, used
 * by languageTagsStream. It is held as a single shared INSTANCE.
 */
package app.content;

import app.common.ResultUtilsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import r4.Resource;

final class TagsOptionMapper extends Lambda implements Function1 {
	public static final TagsOptionMapper INSTANCE = new TagsOptionMapper();

	TagsOptionMapper() {
		super(1);
	}

	public final ObservableSource mapTagsOption(Resource tagsOption) {
		Intrinsics.checkNotNullParameter(tagsOption, "tagsOption");
		// A Resource.Empty is rejected with IllegalArgumentException, and any type other than
		// Success is rejected with NoWhenBranchMatchedException. Only a Success reaches
		// requireValue.
		if (tagsOption instanceof Resource.Empty) {
			throw new IllegalArgumentException();
		}
		if (!(tagsOption instanceof Resource.Success)) {
			throw new NoWhenBranchMatchedException();
		}
		return Observable.just(ResultUtilsKt.requireValue(tagsOption));
	}

	@Override
	public Object invoke(Object o) {
		return mapTagsOption((Resource) o);
	}
}
