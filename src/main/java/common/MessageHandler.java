package common;

/** Receives a message as text (AlertBannerFactory ignores them). */
public interface MessageHandler {
    void onMessage(String message);
}
