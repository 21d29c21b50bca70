/*
 * Binds a HomeBanner value to the banner widgets on the home screen. bindBanner finds a logo image
 * and three spacer views inside the banner view. For each banner kind it then sets the enabled
 * state, the visibility, and either the text or the logo. bindAgendaTab finds the banner inside an
 * agenda tab, hands it to bindBanner, and then sets a trailing arrow image to match. Visibility
 * values are Android View constants: 0 is visible, 4 is invisible but still taking space, and 8 is
 * gone.
 */
package app.home.banner;

import android.view.View;
import android.widget.ImageView;

import com.torrono.app.home.banner.HomeBannerView;
import com.torrono.app.home.tabs.agenda.presentation.view.AgendaTabView;

import coil.Coil;
import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;

public abstract class BannerBindingKt {

    /**
     * A null banner hides the whole view. A value of any kind other than the four handled leaves
     * every view exactly as it was.
     */
    public static final void bindBanner(HomeBannerView $this$bindBanner, HomeBanner homeBanner) {
        Intrinsics.checkNotNullParameter($this$bindBanner, "<this>");
        ImageView logoView = (ImageView) $this$bindBanner.findViewById(2131362416);
        View spacerFill = $this$bindBanner.findViewById(2131362415);
        View spacerLeft = $this$bindBanner.findViewById(2131362417);
        View spacerRight = $this$bindBanner.findViewById(2131362414);
        if (Intrinsics.areEqual(homeBanner, HomeBanner.HiddenBanner.INSTANCE)) {
            $this$bindBanner.setEnabled(true);
            logoView.setVisibility(8);
            $this$bindBanner.setVisibility(0);
            $this$bindBanner.setText(2131952537);
            spacerFill.setVisibility(0);
            spacerLeft.setVisibility(0);
            spacerRight.setVisibility(0);
        } else if (homeBanner instanceof HomeBanner.Campaign) {
            $this$bindBanner.setEnabled(true);
            logoView.setVisibility(8);
            $this$bindBanner.setVisibility(0);
            $this$bindBanner.setText(((HomeBanner.Campaign)homeBanner).getTitle());
            spacerFill.setVisibility(0);
            spacerLeft.setVisibility(0);
            spacerRight.setVisibility(0);
        } else if (homeBanner instanceof HomeBanner.Company) {
            // Company banners are disabled and show the logo instead. The spacers go to gone so
            // the logo takes their room, and the view's text is not set in this branch.
            $this$bindBanner.setEnabled(false);
            logoView.setVisibility(0);
            ImageView imageView = logoView;
            Intrinsics.checkNotNull(imageView);
            String logoUrl = ((HomeBanner.Company)homeBanner).getLogoUrl();
            // Coil loads the URL asynchronously and sets the image into the logo view when it
            // arrives, so the logo may appear after this method returns.
            Coil.imageLoader(imageView.getContext()).enqueue(new ImageRequest.Builder(imageView.getContext())
                    .data(logoUrl).target(imageView).build());
            $this$bindBanner.setVisibility(0);
            spacerFill.setVisibility(8);
            spacerLeft.setVisibility(8);
            spacerRight.setVisibility(8);
        } else if (homeBanner == null) {
            // With no banner the view is disabled and gone, while the spacers stay visible.
            $this$bindBanner.setEnabled(false);
            logoView.setVisibility(8);
            $this$bindBanner.setVisibility(8);
            spacerFill.setVisibility(0);
            spacerLeft.setVisibility(0);
            spacerRight.setVisibility(0);
        }
    }

    public static final void bindAgendaTab(AgendaTabView $this$bindAgendaTab, HomeBanner homeBanner) {
        Intrinsics.checkNotNullParameter($this$bindAgendaTab, "<this>");
        HomeBannerView bannerView = (HomeBannerView) $this$bindAgendaTab.findViewById(2131362412);
        ImageView arrow = (ImageView) $this$bindAgendaTab.findViewById(2131362413);
        HomeBannerView homeBannerView = bannerView;
        // This throws if the tab has no banner view. The arrow below is updated after bindBanner
        // and follows the same four cases.
        Intrinsics.checkNotNull(homeBannerView);
        bindBanner(homeBannerView, homeBanner);
        if (Intrinsics.areEqual(homeBanner, HomeBanner.HiddenBanner.INSTANCE)) {
            arrow.setVisibility(0);
            arrow.setImageResource(2131231351);
        } else if (homeBanner instanceof HomeBanner.Campaign) {
            arrow.setVisibility(0);
            arrow.setImageResource(2131231351);
        } else if (homeBanner instanceof HomeBanner.Company) {
            // Company uses invisible rather than gone, so the arrow keeps its space and the layout
            // does not shift. Only the null case removes the arrow entirely.
            arrow.setVisibility(4);
        } else if (homeBanner == null) {
            arrow.setVisibility(8);
        }
    }
}
