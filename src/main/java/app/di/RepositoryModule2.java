/*
 * Binds interfaces to the Firebase- or queue-backed classes that implement them: each method takes
 * the concrete object and returns it unchanged under the interface type, so the factories in this
 * package only widen the type and share the same instance.
 */
package app.di;

import app.jobs.imageupload.ImageUploadedJobQueue;
import app.jobs.JobQueue;
import app.storage.images.FirebaseImageUploader;
import hp.ImageRepository;
import app.ixdalor.FirebaseIxdaLorRepository;
import ixdalor.IxdaLorRepository;
import devicetoken.FcmTokenRepository;
import app.push.TokenRepository;
import app.remoteconfig.FirebaseRemoteConfigValues;
import app.remoteconfig.RemoteConfigValues;

public final class RepositoryModule2 {
  /**
   * Returns its argument as is; nothing is wrapped or copied, so RemoteConfigValues users and
   * FirebaseRemoteConfigValues users reach the same object.
   */
  public final RemoteConfigValues remoteConfigValues(FirebaseRemoteConfigValues repository) {
    nz.p_2.g(repository, "repository");
    return repository;
  }
  
  public final TokenRepository tokenRepository(FcmTokenRepository repository) {
    nz.p_2.g(repository, "repository");
    return repository;
  }
  
  public final ImageRepository imageRepository(FirebaseImageUploader repository) {
    nz.p_2.g(repository, "repository");
    return repository;
  }
  
  public final JobQueue imageUploadQueue(ImageUploadedJobQueue repository) {
    nz.p_2.g(repository, "repository");
    return repository;
  }
  
  public final IxdaLorRepository ixdaLorRepository(FirebaseIxdaLorRepository repository) {
    nz.p_2.g(repository, "repository");
    return repository;
  }
}
