package app.deeplink;

import t6.i_2;

/**
 * Single-method contract: build is the only member an implementer provides.
 */
public interface DeepLinkSource {
    i_2 build();
}
