/*
 * Source of templates by id and language, as a live stream or a single read.
 */
package ixdalor;

public interface IxdaLorRepository {
    public rx.Observable observeTemplate(String templateId, String languageId);

    public rx.Single getTemplateOnce(String templateId, String languageId);
}
