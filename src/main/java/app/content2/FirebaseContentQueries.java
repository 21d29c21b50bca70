/*
 * Builds live Firebase queries for resource content. featuredContent observes the featured-content
 * node for a language and maps each snapshot to a list through FeaturedContentMapper. ixdaLor
 * observes one goal template for a language and id and reads it with IxdaLorMapper. It then turns
 * each Resource into either an empty result or a converted template.
 */
package app.content2;

import com.torrono.app.goal.template.data.firebase.model.FirebaseIxdaLor;
import com.torrono.app.util.extensions.DatabaseExtensionsKt;

import app.common.ResultUtilsKt;
import rentevio.IxdaLorConverter;

import java.util.List;

public abstract class FirebaseContentQueries {

    public static final io.reactivex.Observable featuredContent(com.google.firebase.database.FirebaseDatabase firebaseDatabase, String languageId) {
        nz.p_2.g(firebaseDatabase, "<this>");
        nz.p_2.g(languageId, "languageId");
        // The path is the language id appended to /featured-content/, so languageId "en" reads
        // /featured-content/en.
        com.google.firebase.database.DatabaseReference ref = DatabaseExtensionsKt.getReference2(firebaseDatabase, "/featured-content/" + languageId);
        // keepSynced(true) asks the Firebase client to keep this location synced locally even
        // while no listener is attached.
        ref.keepSynced(true);
        io.reactivex.Observable observe = DatabaseExtensionsKt.observe(ref);
        final kotlin.jvm.functions.Function1 function1 = FeaturedContentMapper.INSTANCE;
        io.reactivex.Observable map = observe.map(obj -> featuredContent$lambda$0(function1, obj));
        nz.p_2.f(map, "map(...)");
        return map;
    }

    private static final List featuredContent$lambda$0(kotlin.jvm.functions.Function1 function1, Object p0) {
        nz.p_2.g(function1, "$tmp0");
        nz.p_2.g(p0, "p0");
        return (List) function1.invoke(p0);
    }

    public static final io.reactivex.Observable ixdaLor(
            com.google.firebase.database.FirebaseDatabase firebaseDatabase,
            String templateId,
            final String languageId) {
        nz.p_2.g(firebaseDatabase, "<this>");
        nz.p_2.g(templateId, "templateId");
        nz.p_2.g(languageId, "languageId");
        // The path nests the template id under the language, so languageId "en" and templateId
        // "t1" read /goal-templates/en/t1.
        com.google.firebase.database.DatabaseReference ref =
                DatabaseExtensionsKt
                        .getReference2(firebaseDatabase, "/goal-templates/" + languageId + "/" + templateId);
        io.reactivex.Observable observeAs =
                DatabaseExtensionsKt.observeAs(ref, IxdaLorMapper.INSTANCE);
        // Captures languageId so convertIxdaLor gets the same language id that built the query
        // path.
        final class TemplateOptionMapper
                extends kotlin.jvm.internal.Lambda
                implements kotlin.jvm.functions.Function1 {
            TemplateOptionMapper() {
                super(1);
            }

            public final r4.Resource mapOption(r4.Resource templateOption) {
                nz.p_2.g(templateOption, "templateOption");
                FirebaseIxdaLor template =
                        (FirebaseIxdaLor) templateOption.getData();
                // A missing template and a template marked draft both map to
                // ResultUtilsKt.emptyResult(); only a non-draft template is converted and wrapped
                // in success.
                return template == null ? ResultUtilsKt.emptyResult() : template.isDraft() ? ResultUtilsKt.emptyResult() : ResultUtilsKt.success(
                        IxdaLorConverter.convertIxdaLor(template, languageId));
            }

            @Override
            public Object invoke(Object o) {
                return mapOption((r4.Resource) o);
            }
        }

        kotlin.jvm.functions.Function1 function1 = new TemplateOptionMapper();
        io.reactivex.Observable map = observeAs.map(value -> applyTemplateMapper(function1, value));
        nz.p_2.f(map, "map(...)");
        return map;
    }

    private static final r4.Resource applyTemplateMapper(kotlin.jvm.functions.Function1 mapper, Object value) {
        nz.p_2.g(mapper, "$tmp0");
        nz.p_2.g(value, "p0");
        return (r4.Resource) mapper.invoke(value);
    }
}
