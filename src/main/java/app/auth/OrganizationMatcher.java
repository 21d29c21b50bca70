/*
 * Checks a parsed token payload against the userId captured at construction, returning a Boolean
 * for an Rx map step.
 */
package app.auth;

import az.CollectionsKt;
import kotlin.collections.IntIterator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tz.m_2;

final class OrganizationMatcher extends Lambda implements Function1 {
    final String userId;

    OrganizationMatcher(String str) {
        super(1);
        this.userId = str;
    }

    public final Boolean invoke(JSONObject it) {
        try {
            JSONArray jSONArray = it.getJSONArray("organizations");
            // One Boolean is added per index of the organizations array, from comparing optString
            // at that index with userId; CollectionsKt.Y then folds the list into the result.
            Iterable iterableT = m_2.t(0, jSONArray.length());
            String str = this.userId;
            Collection arrayList = new ArrayList(CollectionsKt.x(iterableT, 10));
            Iterator it2 = iterableT.iterator();
            while (it2.hasNext()) {
                arrayList.add(Boolean.valueOf(Intrinsics.b(jSONArray.optString(((IntIterator) it2).nextInt()), str)));
            }
            return Boolean.valueOf(CollectionsKt.Y(arrayList));
        } catch (JSONException unused) {
            // A payload with no organizations key, or one whose value is not an array, yields
            // false instead of an error.
            return Boolean.FALSE;
        }
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((JSONObject) obj);
    }
}
