/*
 * Builds a ContentRef from an IxdaLor's id and language id, dropping all other fields.
 */
package com.torrono.app.goal.template.domain.model;

import app.quote.ContentRef;

public abstract class IxdaLorMappersKt {
    public static final ContentRef toSummary(IxdaLor ixdaLor) {
        return new ContentRef(ixdaLor.getId(), ixdaLor.getLanguageId());
    }
}
