package app.settings;

/**
 * An app alert as its dialog's buttons read it; ClientInfo is the alert.
 */
public interface PromptData {
    int getVersion();

    String getLabel();

    int getKind();
}
