/*
 * Feeds onboarding slides to a ViewPager: setModels replaces the slide list and notifies the
 * pager, which then calls instantiateItem to inflate one page per position and destroyItem to drop
 * pages it no longer shows. A Slide page shows a Lottie animation and a description string, while
 * the BlankSlide page uses a separate end layout. Each page's view doubles as the key object the
 * pager tracks, and isViewFromObject relies on that.
 */
package com.torrono.design;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingPagerAdapter extends PagerAdapter {
    /**
     * Holds OnboardingSlide values; it starts empty, so getCount returns 0 until setModels is
     * called.
     */
    private List models;

    public OnboardingPagerAdapter() {
        List l;
        l = CollectionsKt.emptyList();
        this.models = l;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public void destroyItem(ViewGroup container, int i, Object itemView) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        if (itemView instanceof View) {
            container.removeView((View) itemView);
        }
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        return this.models.size();
    }

    /**
     * Returning POSITION_NONE for every object makes the pager discard and rebuild all pages after
     * notifyDataSetChanged, so a new list never shows stale pages.
     */
    @Override // androidx.viewpager.widget.PagerAdapter
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public Object instantiateItem(ViewGroup container, int i) {
        Intrinsics.checkNotNullParameter(container, "container");
        LayoutInflater from = LayoutInflater.from(container.getContext());
        OnboardingSlide onboardingSlide = (OnboardingSlide) this.models.get(i);
        if (onboardingSlide instanceof OnboardingSlide.Slide) {
            View inflate = from.inflate(R.layout.view_onboarding_dialog_page, container, false);
            // The page is tagged with its position, for example Integer 2 for the third slide; the
            // end page gets no tag.
            inflate.setTag(Integer.valueOf(i));
            LottieAnimationView lottieAnimationView = (LottieAnimationView) inflate.findViewById(R$id.animation);
            // Both child lookups are null-checked, so a layout that lacks either view still yields
            // a page.
            if (lottieAnimationView != null) {
                lottieAnimationView.setAnimation(((OnboardingSlide.Slide) onboardingSlide).getLottieFilePath());
            }
            TextView textView = (TextView) inflate.findViewById(R$id.description);
            if (textView != null) {
                textView.setText(((OnboardingSlide.Slide) onboardingSlide).getDescriptionResourceId());
            }
            container.addView(inflate);
            Intrinsics.checkNotNull(inflate);
            return inflate;
        } else if (Intrinsics.areEqual(onboardingSlide, OnboardingSlide.BlankSlide.INSTANCE)) {
            View inflate2 = from.inflate(R.layout.view_onboarding_dialog_page_end, container, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
            container.addView(inflate2);
            return inflate2;
        } else {
            // Any model that is neither a Slide nor BlankSlide.INSTANCE ends here; an element that
            // is not an OnboardingSlide fails earlier, at the cast.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "obj");
        if (!Intrinsics.areEqual(view, obj instanceof View ? (View) obj : null)) {
            return false;
        }
        return true;
    }

    public final void setModels(List models) {
        Intrinsics.checkNotNullParameter(models, "models");
        this.models = models;
        notifyDataSetChanged();
    }
}
