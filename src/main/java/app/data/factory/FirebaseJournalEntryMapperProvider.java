package app.data.factory;

import app.image.mapper.FirebaseImageMapper;

import yy.a_2;

/**
 * get builds a new mapper on every call. The wrapped provider must yield a FirebaseImageMapper, or
 * the cast in get throws.
 */
public final class FirebaseJournalEntryMapperProvider implements a_2 {
  private final a_2 imageMetadataMapperProvider;

  public FirebaseJournalEntryMapperProvider(a_2 provider) {
    this.imageMetadataMapperProvider = provider;
  }

  public static FirebaseJournalEntryMapperProvider create(a_2 provider) {
    return new FirebaseJournalEntryMapperProvider(provider);
  }

  public static FirebaseJournalEntryMapper createMapper(FirebaseImageMapper firebaseImageMapper) {
    return new FirebaseJournalEntryMapper(firebaseImageMapper);
  }

  @Override
  public FirebaseJournalEntryMapper get() {
    return createMapper((FirebaseImageMapper) this.imageMetadataMapperProvider.get());
  }
}
