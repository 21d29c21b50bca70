/*
 * Immutable state for one tab: a numeric id, an enabled flag and a nested Content value that holds
 * its title, icon and colour resource ids. New states are made with copy or copy$default, which
 * fill any fields not supplied from an existing instance. Equality and hashing compare the id and
 * flag directly and delegate to Content for the rest.
 */
package app.screen.state;

import app.common.TextOrResId;

import nz.Intrinsics;

public final class ResourcesTabState {
    private final long tabId;
    private final boolean enabled;
    private final Content content;

  public ResourcesTabState(long id, boolean isEnabled, Content content) {
    Intrinsics.g(content, "content");
    this.tabId = id;
    this.enabled = isEnabled;
    this.content = content;
  }

  public final Content getContent() {
    return this.content;
  }

  public final long getTabId() {
    return this.tabId;
  }

  /**
   * Builds a new instance with exactly the given values and does not read the current one.
   */
  public final ResourcesTabState copy(long id, boolean isEnabled, Content content) {
    Intrinsics.g(content, "content");
    return new ResourcesTabState(id, isEnabled, content);
  }

  /**
   * Each set bit in mask keeps the matching field from state in place of the passed argument: bit
   * 1 for the id, bit 2 for the enabled flag, bit 4 for the content. For example, mask 5 keeps the
   * old id and content and uses the given isEnabled.
   */
  public static ResourcesTabState copy$default(ResourcesTabState state, long id, boolean isEnabled, Content content, int mask, Object handler) {
    long newId = id;
    if ((mask & 1) != 0) {
      newId = state.tabId;
    }

    boolean newEnabled = isEnabled;
    if ((mask & 2) != 0) {
      newEnabled = state.enabled;
    }

    Content newContent = content;
    if ((mask & 4) != 0) {
      newContent = state.content;
    }

    // After the mask is applied, the chosen values go through copy, which passes content to
    // Intrinsics.g again.
    return state.copy(newId, newEnabled, newContent);
  }

  public final boolean isEnabled() {
    return this.enabled;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ResourcesTabState)) {
      return false;
    } else {
      ResourcesTabState state = (ResourcesTabState)other;
      // The id and flag are primitives, so they are compared with != before the content object is
      // checked.
      if (this.tabId != state.tabId) {
        return false;
      } else if (this.enabled != state.enabled) {
        return false;
      } else {
        return Intrinsics.b(this.content, state.content);
      }
    }
  }

  @Override
  public int hashCode() {
    int idHash = Long.hashCode(this.tabId);
    int enabledHash = Boolean.hashCode(this.enabled);

    // Long.hashCode folds the 64-bit id into an int, and the enabled flag hashes to 1231 for true
    // or 1237 for false.
    return (idHash * 31 + enabledHash) * 31 + this.content.hashCode();
  }

  @Override
  public String toString() {
    return "ResourcesTabState(id=" + this.tabId + ", isEnabled=" + this.enabled + ", content=" + this.content + ")";
  }

  /**
   * Display data for a tab. Any of its fields may be null, because the constructor accepts them
   * unchecked and hashCode gives a null field a hash of 0.
   */
  public static final class Content {
      private final TextOrResId title;
      /**
       * Kept as its own flag, so whether the title shows while the tab is disabled is decided
       * apart from the tab's enabled state.
       */
      private final boolean titleVisibleWhileDisabled;
      private final Integer iconResourceId;
      private final Integer unselectedColorResourceId;
      private final Integer selectedColorResourceId;

    public Content(TextOrResId title, boolean titleVisibleWhileDisabled, Integer iconResourceId, Integer unselectedColorResourceId, Integer selectedColorResourceId) {
      this.title = title;
      this.titleVisibleWhileDisabled = titleVisibleWhileDisabled;
      this.iconResourceId = iconResourceId;
      this.unselectedColorResourceId = unselectedColorResourceId;
      this.selectedColorResourceId = selectedColorResourceId;
    }

    public final Integer getIconResourceId() {
      return this.iconResourceId;
    }

    public final Integer getSelectedColorResourceId() {
      return this.selectedColorResourceId;
    }

    public final TextOrResId getTitle() {
      return this.title;
    }

    public final boolean getTitleVisibleWhileDisabled() {
      return this.titleVisibleWhileDisabled;
    }

    public final Integer getUnselectedColorResourceId() {
      return this.unselectedColorResourceId;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Content)) {
        return false;
      } else {
        Content content = (Content)other;
        if (!Intrinsics.b(this.title, content.title)) {
          return false;
        } else if (this.titleVisibleWhileDisabled != content.titleVisibleWhileDisabled) {
          return false;
        } else if (!Intrinsics.b(this.iconResourceId, content.iconResourceId)) {
          return false;
        } else if (!Intrinsics.b(this.unselectedColorResourceId, content.unselectedColorResourceId)) {
          return false;
        } else {
          return Intrinsics.b(this.selectedColorResourceId, content.selectedColorResourceId);
        }
      }
    }

    @Override
    public int hashCode() {
      TextOrResId titleValue = this.title;
      int zero = 0;
      int titleHash;
      if (titleValue == null) {
        titleHash = 0;
      } else {
        titleHash = titleValue.hashCode();
      }

      int flagHash = Boolean.hashCode(this.titleVisibleWhileDisabled);
      Integer resourceId = this.iconResourceId;
      int result;
      if (resourceId == null) {
        result = 0;
      } else {
        result = resourceId.hashCode();
      }

      // The trailing *31 already scales the running result, so the unselected colour hash is added
      // to it as is below.
      result = ((titleHash * 31 + flagHash) * 31 + result) * 31;
      resourceId = this.unselectedColorResourceId;
      if (resourceId == null) {
        titleHash = 0;
      } else {
        titleHash = resourceId.hashCode();
      }

      resourceId = this.selectedColorResourceId;
      // Resets the scratch value to 0 so that a null selected colour contributes nothing instead
      // of the flag hash left from earlier.
      flagHash = zero;
      if (resourceId != null) {
        flagHash = resourceId.hashCode();
      }

      return (result + titleHash) * 31 + flagHash;
    }

    @Override
    public String toString() {
      return "Content(title=" + this.title + ", titleVisibleWhileDisabled=" + this.titleVisibleWhileDisabled + ", iconResourceId=" + this.iconResourceId + ", unselectedColorResourceId=" + this.unselectedColorResourceId + ", selectedColorResourceId=" + this.selectedColorResourceId + ")";
    }
  }
}
