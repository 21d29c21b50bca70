/*
 * Holds the gallery screen state for Compose. At construction it subscribes to the stream from
 * GalleryStreamBuilder and writes each emitted group list into snapshot state that the UI reads
 * through getItems. The subscription lives in a CompositeDisposable until onCleared disposes it.
 * Scroll and selection positions are plain ints that the UI saves and reads back, with no link to
 * the stream.
 */
package app.goal.gallery;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GalleryViewModel extends ViewModel {
   private final MutableState items$delegate;
   private final CompositeDisposable disposables;
   private int scrollPosition;
   private int selectedPosition;

   public GalleryViewModel(GalleryStreamBuilder contentGroupsStreamBuilder) {
      Intrinsics.checkNotNullParameter(contentGroupsStreamBuilder, "contentGroupsStreamBuilder");
      // Starts as an empty list so the UI has something to render before the first emission.
      // Structural equality means an equal list set again does not count as a change.
      this.items$delegate = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
      this.disposables = new CompositeDisposable();
      // The stream is built and subscribed once here, so a ViewModel never picks up a new builder.
      Observable itemsStream = contentGroupsStreamBuilder.createGalleryStream();
      final class ItemsSubscriber extends Lambda implements Function1 {
         public final void consume(List items) {
            Intrinsics.checkNotNull(items);
            GalleryViewModel.this.setItems(items);
         }

         ItemsSubscriber() {
            super(1);
         }

         @Override
         public Object invoke(Object p1) {
            this.consume((List) p1);
            return Unit.INSTANCE;
         }
      }
      final ItemsSubscriber subscriber = new ItemsSubscriber();
      // Each emission goes through ItemsSubscriber into setItems on the emitting thread; a null
      // list is rejected by checkNotNull.
      Disposable disposable = itemsStream.subscribe(value -> GalleryViewModel.invokeSubscriber(subscriber, value));
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      // Registering the subscription lets onCleared end it along with any others added later.
      DisposableKt.addTo(disposable, this.disposables);
   }

   private static final void invokeSubscriber(Function1 tmp0, Object value) {
      Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
      tmp0.invoke(value);
   }

   public final List getItems() {
      return (List) this.items$delegate.getValue();
   }

   public final void setItems(List value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.items$delegate.setValue(value);
   }

   public final int getSelectedPosition() {
      return this.selectedPosition;
   }

   public final int getScrollPosition() {
      return this.scrollPosition;
   }

   /**
    * Stored as given, with no range check; both positions default to 0.
    */
   public final void saveScrollPosition(int scrollPosition) {
      this.scrollPosition = scrollPosition;
   }

   public final void saveSelectedPosition(int selectedPosition) {
      this.selectedPosition = selectedPosition;
   }

   @Override
   protected void onCleared() {
      // Disposing stops stream updates once the ViewModel is cleared. A CompositeDisposable cannot
      // take new subscriptions after this.
      this.disposables.dispose();
   }
}
