/*
 * Models one chat message read from JSON by Gson, where the server key realMessageId fills the id
 * that alone decides equality and hashing. The string constants name the userType, serviceMessage,
 * answerType and status values that the predicates compare against. The small predicates combine
 * into isVisibleForUser, which decides automatic display, and isMessageMatterInHistory, which
 * decides whether a message is worth keeping in history. toSendingChatMessage converts a message
 * into the outgoing SendingChatMessage form and attaches a local file when the ChatFile carries a
 * path.
 */
package ru.bralalia.bratano.data.chat;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.util.Date;
import java.util.List;

import ru.bralalia.bratano.chat.v2.data.SendingChatMessage;
import ru.bralalia.bratano.utils.DateUtils;

public class ChatMessage {
    public static final String USER_TYPE_CLIENT = "client";
    public static final String USER_TYPE_OPERATOR = "operator";
    public static final String USER_TYPE_SERVICE = "service";
    public static final String USER_TYPE_BOT = "bot";
    public static final String USER_TYPE_TELEMED_DOCTOR = "telemedDoctor";
    public static final String USER_TYPE_ANAMNESIS_BOT = "anamnesisBot";

    public static final String SERVICE_MESSAGE_TYPE_OPERATOR_IN_CHAT = "operator-in-chat";
    public static final String SERVICE_MESSAGE_TYPE_OPERATOR_LEFT_CHAT = "operator-left-chat";
    public static final String SERVICE_MESSAGE_TYPE_TELEMED_CANCEL = "telemed-cancel";
    public static final String SERVICE_MESSAGE_TYPE_TELEMED_REFERRAL = "telemed-referral";
    public static final String SERVICE_MESSAGE_TYPE_TELEMED_DOCTOR_READY = "telemed-doctor-ready";
    public static final String SERVICE_MESSAGE_TYPE_TELEMED_ACCEPT = "telemed-accept";
    public static final String SERVICE_MESSAGE_TYPE_DOCTOR_WAITING = "doctor-waiting";
    public static final String SERVICE_MESSAGE_TYPE_DOCTOR_IN_CHAT = "doctor-in-chat";
    public static final String SERVICE_MESSAGE_TYPE_CHAT_TO_ARCHIVE = "chat-to-archive";
    public static final String SERVICE_MESSAGE_TYPE_START_ORDERING = "start-ordering";
    public static final String SERVICE_MESSAGE_TYPE_CUSTOM_QUESTION = "custom-question";
    public static final String SERVICE_MESSAGE_TYPE_LINK_BUTTON = "link_button";
    public static final String SERVICE_MESSAGE_TYPE_SYSTEM_INFO = "system_info";
    public static final String SERVICE_MESSAGE_TYPE_SYSTEM_SEPARATOR = "system_separator";

    public static final String ANSWER_TYPE_CHOICE = "choice";
    public static final String ANSWER_TYPE_TEXT = "text";
    public static final String ANSWER_TYPE_FILE = "file";

    /**
     * Format that parseDateInsert expects dateInsert to follow: day.month.year, then 24-hour time
     * with seconds.
     */
    public static final String DATE_INSERT_PATTERN = "dd.MM.yyyy HH:mm:ss";
    public static final String STATUS_READ = "read";
    public static final String STATUS_RECEIVED = "recd";

    /**
     * The JSON key realMessageId lands here, not in messageId; this id is the only field equals
     * and hashCode look at.
     */
    @SerializedName("realMessageId")
    private String id;
    private Long chatId;
    private String message;
    private String serviceMessage;
    private String dateInsert;
    private String name;
    private String userType;
    private String clientStatus;
    private String image;
    private String userPhoto;
    private List<String> answers;
    private String answerType;
    private String status;
    private ChatFile file;
    /**
     * Starts as an empty object, so getAdditional returns a non-null value until setAdditional
     * replaces it.
     */
    private ChatMessageAdditional additional = new ChatMessageAdditional();
    private String messageId;
    /**
     * Not set by the mapping code shown; it starts false and changes only through
     * setSendMessageError.
     */
    private boolean sendMessageError = false;
    /**
     * Stays 0 when the JSON has no questionId; hasQuestion treats only positive values as a real
     * question.
     */
    @SerializedName("questionId")
    private int questionId;
    private ChatLinkButton button;

    public ChatMessage() {
    }

    /**
     * Parses with DATE_INSERT_PATTERN, so dateInsert must be stored in that exact layout for this
     * to yield a Date.
     */
    public Date parseDateInsert() {
        return DateUtils.parseDate(dateInsert, DATE_INSERT_PATTERN);
    }

    public void setDateInsert(String date) {
        this.dateInsert = date;
    }

    public String getDateInsert() {
        return dateInsert;
    }

    public boolean hasQuestion() {
        return questionId > 0;
    }


    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    /**
     * Should this message be visible for user automatically.
     */
    public boolean isVisibleForUser() {
        if (USER_TYPE_SERVICE.equals(userType)
                && SERVICE_MESSAGE_TYPE_CUSTOM_QUESTION.equals(serviceMessage)) {
            return false;
        }
        // Any service message (userType matched ignoring case) is hidden unless it is
        // telemed-doctor-ready; for example, userType "Service" with serviceMessage
        // "telemed-accept" returns false here.
        if (USER_TYPE_SERVICE.equalsIgnoreCase(userType) && !isTypeTelemedDoctorReady()) {
            return false;
        }
        // A client message marked system_info is hidden; userType must match "client" exactly,
        // while the service type ignores case.
        if (USER_TYPE_CLIENT.equals(userType)
                && SERVICE_MESSAGE_TYPE_SYSTEM_INFO.equalsIgnoreCase(serviceMessage)) {
            return false;
        }
        return true;
    }

    public SendingChatMessage toSendingChatMessage() {
        // The builder copies only id, text and service text; a file is attached afterwards on the
        // built object.
        SendingChatMessage message = new SendingChatMessage.Builder()
                .id(this.id)
                .text(this.message)
                .serviceText(this.serviceMessage)
                .build();
        // When the ChatFile has a non-empty local path, that path is wrapped as a java.io.File and
        // attached.
        if (file != null && !TextUtils.isEmpty(file.getPath())) {
            message.setFile(new File(file.getPath()));
        } else if (image != null && file != null && !TextUtils.isEmpty(file.getPath())) {
            message.setFile(new File(image));
        }

        return message;

    }


    public String getId() {
        return id;
    }

    public Long getChatId() {
        return chatId;
    }

    public String getMessage() {
        return message;
    }

    public String getServiceMessage() {
        return serviceMessage;
    }

    public String getName() {
        return name;
    }

    public String getUserType() {
        return userType;
    }

    public String getImage() {
        return image;
    }

    public String getUserPhoto() {
        // Replaces a null photo with an empty string and stores it, so this getter never returns
        // null.
        if (userPhoto == null)
            userPhoto = "";
        return userPhoto;
    }

    public List<String> getAnswers() {
        return answers;
    }

    public String getAnswerType() {
        return answerType;
    }

    public String getStatus() {
        return status;
    }

    public ChatFile getFile() {
        return file;
    }

    public ChatMessageAdditional getAdditional() {
        return additional;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setChatId(Long chatId) {
        this.chatId = chatId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setServiceMessage(String serviceMessage) {
        this.serviceMessage = serviceMessage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public void setAnswers(List<String> answers) {
        this.answers = answers;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public void setFile(ChatFile file) {
        this.file = file;
    }

    public void setAdditional(ChatMessageAdditional additional) {
        this.additional = additional;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public boolean isSendMessageError() {
        return sendMessageError;
    }

    public void setSendMessageError(boolean sendMessageError) {
        this.sendMessageError = sendMessageError;
    }

    public String getClientStatus() {
        return clientStatus;
    }

    public void setClientStatus(String clientStatus) {
        this.clientStatus = clientStatus;
    }

    public ChatLinkButton getButton() {
        return button;
    }

    public boolean isTypeTelemedDoctorReady() {
        return SERVICE_MESSAGE_TYPE_TELEMED_DOCTOR_READY.equalsIgnoreCase(getServiceMessage());
    }

    public boolean isTypeTelemedAccept() {
        return SERVICE_MESSAGE_TYPE_TELEMED_ACCEPT.equalsIgnoreCase(getServiceMessage());
    }

    public boolean isTelemedCancel() {
        return SERVICE_MESSAGE_TYPE_TELEMED_CANCEL.equalsIgnoreCase(getServiceMessage());
    }

    /**
     * These three telemed types are service messages that still count as history entries through
     * isMessageMatterInHistory.
     */
    public boolean isServiceYetHandleAsMessage() {
        return isTypeTelemedDoctorReady()
                || isTypeTelemedAccept()
                || isTelemedCancel();
    }

    public boolean isStartOrderCreation() {
        return SERVICE_MESSAGE_TYPE_START_ORDERING.equals(serviceMessage);
    }

    public boolean isReferral() {
        return SERVICE_MESSAGE_TYPE_TELEMED_REFERRAL.equals(serviceMessage);
    }

    /**
     * Requires both the custom-question type and a positive questionId; the type alone with
     * questionId 0 returns false.
     */
    public boolean isCustomQuestion() {
        return SERVICE_MESSAGE_TYPE_CUSTOM_QUESTION.equals(serviceMessage) && hasQuestion();
    }

    public boolean isService() {
        // Ignores case, unlike isUserMessage, which needs "client" in exact case.
        return USER_TYPE_SERVICE.equalsIgnoreCase(userType);
    }

    public boolean isLinkButton() {
        return SERVICE_MESSAGE_TYPE_LINK_BUTTON.equalsIgnoreCase(serviceMessage);
    }

    public boolean isMessageMatterInHistory() {
        // Every non-service message counts; a service message counts if any listed check matches.
        // For example, a service message of type start-ordering fails isVisibleForUser but passes
        // isStartOrderCreation, so it returns true.
        return !isService() || isVisibleForUser() || isServiceYetHandleAsMessage()
                || isStartOrderCreation() || isCustomQuestion() || isReferral();
    }

    public boolean isRead() {
        // Reads clientStatus, not status, and needs the exact lowercase "read".
        return STATUS_READ.equals(getClientStatus());
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChatMessage that = (ChatMessage) o;

        // Only id is compared, so two messages with the same id but different text are equal, and
        // two messages with null ids are equal too.
        return id != null ? id.equals(that.id) : that.id == null;

    }

    @Override
    public int hashCode() {
        // Uses id alone, matching equals; a null id hashes to 0.
        return id != null ? id.hashCode() : 0;
    }

    public boolean isUserMessage() {
        // Exact, case-sensitive match on "client".
        return userType != null && userType.equals(USER_TYPE_CLIENT);
    }
}
