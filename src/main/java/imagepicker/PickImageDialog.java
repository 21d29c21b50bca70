/*
 * Alert dialog that lets the user choose between taking a photo and picking one from the gallery.
 * The constructor sets the title, fills a PickImageAdapter with the two choices, wires the choice
 * handler and sets a padded vertical RecyclerView as its content. A chosen row runs the matching
 * callback through ItemPickedHandler, which then dismisses the dialog.
 */
package imagepicker;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import az.CollectionsKt;

import java.util.Collection;

import app.ui.extensions.ColorExtensionsKt;

import kotlin.jvm.functions.Function0;

import nz.Intrinsics;

public final class PickImageDialog extends androidx.appcompat.app.AlertDialog {
  private final PickImageAdapter adapter;
  private final Function0 onTakePhoto;
  private final Function0 onPickFromGallery;

  public PickImageDialog(Context context, Function0 onTakePhoto, Function0 onPickFromGallery) {
    super(context);
    Intrinsics.g(context, "context");
    Intrinsics.g(onTakePhoto, "onTakePhoto");
    Intrinsics.g(onPickFromGallery, "onPickFromGallery");
    // The adapter and both callbacks are assigned before populateItems and createRecyclerView run,
    // because both of those use the adapter and the handler later reads the callbacks.
    this.adapter = new PickImageAdapter();
    this.onTakePhoto = onTakePhoto;
    this.onPickFromGallery = onPickFromGallery;
    setTitle(context.getResources().getString(2131952546));
    populateItems();
    setView(createRecyclerView());
  }

  /**
   * Static accessors let ItemPickedHandler, which holds only the dialog, reach the private
   * callbacks.
   */
  public static final Function0 getOnPickFromGallery(PickImageDialog dialog) {
    return dialog.onPickFromGallery;
  }

  public static final Function0 getOnTakePhoto(PickImageDialog dialog) {
    return dialog.onTakePhoto;
  }

  private View createRecyclerView() {
    RecyclerView recyclerView = new RecyclerView(getContext());
    // 16 dp of padding is converted to pixels from the display metrics and applied to the top and
    // bottom only.
    recyclerView.setPadding(0, ColorExtensionsKt.dpToPixelSize(16, getContext().getResources().getDisplayMetrics()), 0, ColorExtensionsKt.dpToPixelSize(16, getContext().getResources().getDisplayMetrics()));
    // -1 is MATCH_PARENT, so the list fills the dialog in both directions.
    recyclerView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // Mode 2 is View.OVER_SCROLL_NEVER, so the list shows no overscroll effect.
    recyclerView.setOverScrollMode(2);
    recyclerView.setAdapter(this.adapter);
    return recyclerView;
  }

  private void populateItems() {
    String takePhotoTitle = this.getContext().getResources().getString(2131952544);
    Intrinsics.f(takePhotoTitle, "getString(...)");
    PickImageItem takePhotoItem = new PickImageItem(takePhotoTitle, 2131231144);
    String pickFromGalleryTitle = this.getContext().getResources().getString(2131952545);
    Intrinsics.f(pickFromGalleryTitle, "getString(...)");
    PickImageItem pickFromGalleryItem = new PickImageItem(pickFromGalleryTitle, 2131231145);
    // The array of both items, take photo first, goes through CollectionsKt.o, and the result is
    // appended to the adapter's items.
    this.adapter.getItems().addAll((Collection)CollectionsKt.o(new PickImageItem[]{takePhotoItem, pickFromGalleryItem}));
    // The handler keeps these same item instances, so it can tell which row was chosen by
    // comparing against them.
    this.adapter.setOnItemPicked(new ItemPickedHandler(takePhotoItem, this, pickFromGalleryItem));
  }
}
