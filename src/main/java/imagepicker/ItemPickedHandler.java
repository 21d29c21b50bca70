/*
 * Click callback given to the image-picker adapter. It runs the dialog's take-photo or gallery
 * action depending on which of the two items it holds was chosen, and then closes the dialog.
 */
package imagepicker;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ItemPickedHandler extends Lambda implements Function1 {
  final PickImageItem takePhotoItem;
  final PickImageDialog dialog;
  final PickImageItem pickFromGalleryItem;

  ItemPickedHandler(PickImageItem takePhotoItem, PickImageDialog dialog, PickImageItem pickFromGalleryItem) {
    super(1);
    this.takePhotoItem = takePhotoItem;
    this.dialog = dialog;
    this.pickFromGalleryItem = pickFromGalleryItem;
  }

  public final void onItemClick(PickImageItem it) {
    Intrinsics.g(it, "it");
    // The clicked item is matched against the two instances the dialog created, through
    // Intrinsics.b; an item that matches neither runs no action but still dismisses the dialog.
    if (Intrinsics.b(it, this.takePhotoItem)) {
      PickImageDialog.getOnTakePhoto(this.dialog).invoke();
    } else if (Intrinsics.b(it, this.pickFromGalleryItem)) {
      PickImageDialog.getOnPickFromGallery(this.dialog).invoke();
    }

    this.dialog.dismiss();
  }

  @Override
  public Object invoke(Object p1) {
    // Function1 entry point: casts the argument to PickImageItem and returns Unit after handling
    // it.
    this.onItemClick((PickImageItem)p1);
    return Unit.INSTANCE;
  }
}
