package common;

/** Receives a message as text (BubbleButtonRenderer ignores them). */
public interface MessageHandler {
    void onMessage(String message);
}
