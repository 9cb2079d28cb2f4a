/*
 * Callback pair for taps on a chat message and on its error icon.
 */
package ru.bralalia.bratano.ui.adapters.listeners;

import ru.bralalia.bratano.data.chat.ChatMessage;

public interface ChatMessageActionListener {
    void onMessageClicked(final ChatMessage chatMessage);
    void onMessageErrorIconClicked(final ChatMessage chatMessage);
}
