/*
 * javax.inject Provider that builds a new FirebaseJournalEntryMapper on every get, pulling a
 * FirebaseImageMapper from the wrapped provider each time. createMapper builds one directly
 * without going through a provider.
 */
package app.data.factory;

import app.image.mapper.FirebaseImageMapper;

import javax.inject.Provider;

public final class FirebaseJournalEntryMapperProvider implements Provider {
  private final Provider imageMetadataMapperProvider;

  public FirebaseJournalEntryMapperProvider(Provider provider) {
    this.imageMetadataMapperProvider = provider;
  }

  public static FirebaseJournalEntryMapperProvider create(Provider provider) {
    return new FirebaseJournalEntryMapperProvider(provider);
  }

  public static FirebaseJournalEntryMapper createMapper(FirebaseImageMapper firebaseImageMapper) {
    return new FirebaseJournalEntryMapper(firebaseImageMapper);
  }

  @Override
  public FirebaseJournalEntryMapper get() {
    // The wrapped provider is raw, so its value is cast, and a provider of another type fails
    // here.
    return createMapper((FirebaseImageMapper) this.imageMetadataMapperProvider.get());
  }
}
