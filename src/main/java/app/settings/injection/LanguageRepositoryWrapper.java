/*
 * Exposes the injected ItemRepository's loadAll stream as getLanguageFlow and adds nothing else.
 * Each call asks the repository again.
 */
package app.settings.injection;

import app.repo.ItemRepository;

import rx.Observable;

import nz.p_2;

public final class LanguageRepositoryWrapper {
  private final ItemRepository languageRepository;

  public LanguageRepositoryWrapper(ItemRepository itemRepository) {
    p_2.g(itemRepository, "languageRepository");
    this.languageRepository = itemRepository;
  }

  public final Observable getLanguageFlow() {
    return this.languageRepository.loadAll();
  }
}
