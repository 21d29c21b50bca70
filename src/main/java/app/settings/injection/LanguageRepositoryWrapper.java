package app.settings.injection;

import app.repo.ItemRepository;

import f40.e_2;

import nz.p_2;

public final class LanguageRepositoryWrapper {
  private final ItemRepository languageRepository;

  public LanguageRepositoryWrapper(ItemRepository itemRepository) {
    p_2.g(itemRepository, "languageRepository");
    this.languageRepository = itemRepository;
  }

  /**
   * Calls loadAll again on every call, with no caching here.
   */
  public final e_2 getLanguageFlow() {
    return this.languageRepository.loadAll();
  }
}
