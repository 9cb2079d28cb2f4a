/*
 * Holds an outgoing chat message, filled in through the nested Builder or the setters, and
 * converts it into a ChatMessage for display. The conversion copies id, text, service text and
 * insert date, sets fixed values for the image and the user type, and, when a file is attached,
 * describes it as a ChatFile whose type depends on the file's MIME type. The insert date is kept
 * as a LocalDateTime and becomes a formatted string only during conversion.
 */
package ru.bralalia.bratano.chat.v2.data;

import android.webkit.MimeTypeMap;

import java.io.File;

import org.joda.time.LocalDateTime;

import ru.bralalia.bratano.data.chat.ChatFile;
import ru.bralalia.bratano.data.chat.ChatMessage;
import ru.bralalia.bratano.data.chat.smart.model.Question;
import ru.bralalia.bratano.utils.DateUtils;

public class SendingChatMessage {

    public static final String IS_BOT_SERVICE = "service";
    public static final String SERVICE_MESSAGE_ORDER_CREATED = "order_created";
    public static final String SERVICE_MESSAGE_SYSTEM_INFO = "system_info";

    private String id;
    private String text;
    private String isBot;
    private String serviceText;
    private File file;
    private String answerForMessageId;
    private Question question;
    private LocalDateTime dateInsert;

    public ChatMessage toChatMessage() {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setMessageId(id);
        chatMessage.setMessage(text);
        chatMessage.setServiceMessage(serviceText);
        // Every converted message gets an empty image and the client user type, whatever this
        // object's other fields hold.
        chatMessage.setImage("");
        chatMessage.setUserType("client");
        // The date is set only when present; with a null dateInsert, setDateInsert is never
        // called.
        if (dateInsert != null)
            chatMessage.setDateInsert(DateUtils.DATE_TIME_FORMATTER_FULL.print(dateInsert));
        if (file != null) {
            ChatFile chatFile = new ChatFile();
            chatFile.setName(file.getName());
            chatFile.setPath(file.getPath());
            // A newly attached file starts in the not-loading progress state.
            chatFile.setLoadingProgress(ChatFile.LOADING_PROGRESS_NOT_LOADING);
            // The extension is taken from the absolute path string: for example, /data/photo.jpg
            // gives jpg, which the platform MIME map resolves to image/jpeg, so the type becomes
            // IMAGE. A path with no extension the map recognises leaves mimeType null and falls
            // through to UNKNOWN.
            String extension = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
            String mimeType = null;
            if (extension != null)
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            // Only PNG and JPEG count as images; any other type, including other image formats, is
            // marked UNKNOWN.
            if ("image/png".equals(mimeType) || "image/jpeg".equals(mimeType)) {
                chatFile.setType("IMAGE");
            } else {
                chatFile.setType("UNKNOWN");
            }
            chatMessage.setFile(chatFile);
        }
        return chatMessage;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public File getFile() {
        return file;
    }

    public String getAnswerForMessageId() {
        return answerForMessageId;
    }

    public String getServiceText() {
        return serviceText;
    }

    public LocalDateTime getDateInsert() {
        return dateInsert;
    }

    public void setDateInsert(LocalDateTime dateInsert) {
        this.dateInsert = dateInsert;
    }

    /**
     * Writes straight into the single instance created in its constructor, and build returns that
     * same instance each time, so builder calls made after build still change the returned
     * message.
     */
    public static class Builder {

        private SendingChatMessage sendingChatMessage;

        public Builder() {
            sendingChatMessage = new SendingChatMessage();
        }

        public Builder id(String id) {
            sendingChatMessage.id = id;
            return this;
        }

        public Builder text(String text) {
            sendingChatMessage.text = text;
            return this;
        }

        public Builder isBot(String isBot) {
            sendingChatMessage.isBot = isBot;
            return this;
        }

        public Builder serviceText(String serviceText) {
            sendingChatMessage.serviceText = serviceText;
            return this;
        }

        public Builder file(File file) {
            sendingChatMessage.file = file;
            return this;
        }

        /**
         * Stores the given id as the id of the message this one answers.
         */
        public Builder answerForMessage(String questionId) {
            sendingChatMessage.answerForMessageId = questionId;
            return this;
        }

        public SendingChatMessage build() {
            return sendingChatMessage;
        }
    }
}
