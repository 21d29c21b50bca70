/*
 * Turns an ImageAction into a Completable that sets, clears or leaves alone a journal entry's
 * image. createGoalImageUpdate goes through the goal set and unset use cases, deleting the
 * previous local file after a successful set and logging failures; createJourneyImageUpload
 * updates the image cache at once, then uploads and records the storage path, or removes the cache
 * entry and calls completeItem. In both, an action that is neither Set nor Unset, including null,
 * yields an already-completed Completable.
 */
package journal2;

import app.goal.remote.DayPlanDao;

import app.goals3.SetGoalJournalEntryImageUseCase;
import app.goals3.UnsetGoalJournalEntryImageUseCase;

import callback.ResultCallback;

import app.images.ImageCache;
import hp.ImageRepository;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import upload.Uploader;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

public abstract class JourneyImageUseCases {
   public static final Completable createGoalImageUpdate(final ImageAction action, SetGoalJournalEntryImageUseCase setUseCase, UnsetGoalJournalEntryImageUseCase unsetUseCase, final ResultCallback crashLogger, String userId, final String goalId, final String entryId) {
      Intrinsics.checkNotNullParameter(setUseCase, "setUseCase");
      Intrinsics.checkNotNullParameter(unsetUseCase, "unsetUseCase");
      Intrinsics.checkNotNullParameter(crashLogger, "crashLogger");
      Intrinsics.checkNotNullParameter(userId, "userId");
      Intrinsics.checkNotNullParameter(goalId, "goalId");
      Intrinsics.checkNotNullParameter(entryId, "entryId");
      Completable result;
      if (action instanceof ImageAction.Set) {
         // The previous file is deleted only after the set completes, so a failed set leaves it in
         // place; this chain is RxJava 1, unlike the RxJava 2 Completable the method returns.
         rx.Completable imageUpdate = setUseCase.setImage(userId, goalId, entryId, ((ImageAction.Set)action).getImageAttachmentUrl())
               .doOnCompleted(() -> deleteImageFile(action));
         class ErrorLogger extends Lambda implements Function1 {
            ErrorLogger() {
               super(1);
            }

            @Override
            public Object invoke(Object error) {
               this.invoke((Throwable)error);
               return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
               // The goal and entry IDs are reported through onSuccess as a message before the
               // Throwable itself goes to onError.
               crashLogger.onSuccess("Unable to upload journey image for goal with ID " + goalId + " and entry with ID " + entryId);
               ResultCallback logger = crashLogger;
               Intrinsics.checkNotNull(error);
               logger.onError(error);
            }
         }

         Function1 errorHandler = new ErrorLogger();
         // doOnError only observes: the error still reaches the subscriber after it is logged.
         rx.Completable loggedUpdate = imageUpdate.doOnError(error -> invokeErrorHandler(errorHandler, error));
         Intrinsics.checkNotNullExpressionValue(loggedUpdate, "doOnError(...)");
         result = ku.a_2.H(loggedUpdate);
      } else if (action instanceof ImageAction.Unset) {
         // userId is not passed here; only the goal and entry IDs reach unsetImage.
         result = ku.a_2.H(unsetUseCase.unsetImage(goalId, entryId));
      } else {
         result = Completable.complete();
         Intrinsics.checkNotNullExpressionValue(result, "complete(...)");
      }

      return result;
   }

   private static final void invokeErrorHandler(Function1 errorHandler, Object error) {
      Intrinsics.checkNotNullParameter(errorHandler, "$tmp0");
      errorHandler.invoke(error);
   }

   public static final Completable createJourneyImageUpload(ImageAction action, final DayPlanDao journalRepository, ImageRepository imageRepository, ImageCache imageCache, final String userId, final String entryId) {
      Intrinsics.checkNotNullParameter(journalRepository, "journalRepository");
      Intrinsics.checkNotNullParameter(imageRepository, "imageRepository");
      Intrinsics.checkNotNullParameter(imageCache, "imageCache");
      Intrinsics.checkNotNullParameter(userId, "userId");
      Intrinsics.checkNotNullParameter(entryId, "entryId");
      Completable result;
      if (action instanceof ImageAction.Set) {
         String path = ((ImageAction.Set)action).getPath();
         // The cache is written when this method is called, not on subscription, and stays written
         // even if the upload later fails.
         imageCache.put(entryId, path);
         Single upload = ku.a_2.J(imageRepository.uploadJournalEntryImage(userId, entryId, ((ImageAction.Set)action).getImageAttachmentUrl()));
         class UploadResultMapper extends Lambda implements Function1 {
            UploadResultMapper() {
               super(1);
            }

            public final CompletableSource apply(Uploader.UploadResult uploadResult) {
               Intrinsics.checkNotNullParameter(uploadResult, "it");
               // The entry is updated only after the upload succeeds, and with the upload's
               // storage path rather than the local path.
               return journalRepository.updateItem(userId, entryId, uploadResult.getStoragePath());
            }

            @Override
            public Object invoke(Object uploadResult) {
               return this.apply((Uploader.UploadResult)uploadResult);
            }
         }

         Function1 mapper = new UploadResultMapper();
         Completable completable = upload.flatMapCompletable(uploadResult -> applyUploadMapper(mapper, uploadResult));
         Intrinsics.checkNotNull(completable);
         result = completable;
      } else if (action instanceof ImageAction.Unset) {
         // As with put above, the removal happens at call time, before the returned Completable is
         // subscribed.
         imageCache.remove(entryId);
         result = journalRepository.completeItem(userId, entryId);
      } else {
         result = Completable.complete();
         Intrinsics.checkNotNullExpressionValue(result, "complete(...)");
      }

      return result;
   }

   private static final CompletableSource applyUploadMapper(Function1 mapper, Object uploadResult) {
      Intrinsics.checkNotNullParameter(mapper, "$tmp0");
      Intrinsics.checkNotNullParameter(uploadResult, "p0");
      return (CompletableSource)mapper.invoke(uploadResult);
   }

   /**
    * Only reached from the Set branch, so the cast holds; with no previous path there is nothing
    * to delete, and the boolean from delete is ignored.
    */
   private static final void deleteImageFile(ImageAction action) {
      if (((ImageAction.Set)action).getPreviousPath() != null) {
         (new File(((ImageAction.Set)action).getPreviousPath())).delete();
      }

   }
}
