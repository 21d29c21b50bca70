package ixdalor;

public interface IxdaLorRepository {
    public rx3.Presenter observeTemplate(String templateId, String languageId);

    /**
     * Returns a Single, so it yields one template or an error.
     */
    public rx3.Single getTemplateOnce(String templateId, String languageId);
}
