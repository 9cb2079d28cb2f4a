/*
 * A Realm-persisted chat summary keyed by chatId. It holds order, status, employee, unread count,
 * online status, sort position, title, name, photo, an empty flag and a cached message string. The
 * message list is attached only in memory and is never stored. Equality and hashing cover every
 * field, including that transient message list.
 */
package ru.bralalia.bratano.data.chat;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class ChatInfo extends RealmObject {

    /**
     * Matches the primary-key field's name, so queries can refer to it by this constant.
     */
    public static final String FIELD_CHAT_ID = "chatId";

    public static final String STATUS_OPENED = "opened";

    /**
     * Realm keeps at most one stored object per chatId.
     */
    @PrimaryKey
    private Long chatId;

    private Long orderId;

    private String status;

    private String employee;

    /**
     * A primitive int, so an unset count is 0 rather than null.
     */
    private int unread;

    private String onlineStatusColor;

    private String onlineStatusText;

    private int sort;

    private String title;

    private String name;

    private String photo;

    /**
     * A nullable Boolean, so it can be unset, separate from true or false.
     */
    private Boolean empty;

    @Ignore
    private List<ChatMessage> messageList;

    /**
     * A persisted string field. This is separate from messageList, which is not stored.
     */
    private String cachedMessage;

    public Long getChatId() {
        return chatId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getStatus() {
        return status;
    }

    public List<ChatMessage> getMessageList() {
        return messageList;
    }

    public String getEmployee() {
        return employee;
    }

    public int getUnread() {
        return unread;
    }

    public String getOnlineStatusColor() {
        return onlineStatusColor;
    }

    public String getOnlineStatusText() {
        return onlineStatusText;
    }

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public Boolean getEmpty() {
        return empty;
    }

    public void setChatId(Long chatId) {
        this.chatId = chatId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setEmployee(String employee) {
        this.employee = employee;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public void setOnlineStatusColor(String onlineStatusColor) {
        this.onlineStatusColor = onlineStatusColor;
    }

    public void setOnlineStatusText(String onlineStatusText) {
        this.onlineStatusText = onlineStatusText;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setEmpty(Boolean empty) {
        this.empty = empty;
    }

    public void setMessageList(List<ChatMessage> messageList) {
        this.messageList = messageList;
    }

    public String getCachedMessage() {
        return cachedMessage;
    }

    public void setCachedMessage(String cachedMessage) {
        this.cachedMessage = cachedMessage;
    }

    /**
     * Compares every field, including the transient messageList, so two chats with the same id but
     * different loaded messages are unequal. Both objects must have exactly the same runtime
     * class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChatInfo chatInfo = (ChatInfo) o;

        if (unread != chatInfo.unread) return false;
        if (sort != chatInfo.sort) return false;
        // Null-safe comparison: two nulls are equal, while null and non-null are not.
        if (chatId != null ? !chatId.equals(chatInfo.chatId) : chatInfo.chatId != null)
            return false;
        if (orderId != null ? !orderId.equals(chatInfo.orderId) : chatInfo.orderId != null)
            return false;
        if (status != null ? !status.equals(chatInfo.status) : chatInfo.status != null)
            return false;
        if (employee != null ? !employee.equals(chatInfo.employee) : chatInfo.employee != null)
            return false;
        if (onlineStatusColor != null ? !onlineStatusColor.equals(chatInfo.onlineStatusColor) : chatInfo.onlineStatusColor != null)
            return false;
        if (onlineStatusText != null ? !onlineStatusText.equals(chatInfo.onlineStatusText) : chatInfo.onlineStatusText != null)
            return false;
        if (title != null ? !title.equals(chatInfo.title) : chatInfo.title != null) return false;
        if (name != null ? !name.equals(chatInfo.name) : chatInfo.name != null) return false;
        if (photo != null ? !photo.equals(chatInfo.photo) : chatInfo.photo != null) return false;
        if (empty != null ? !empty.equals(chatInfo.empty) : chatInfo.empty != null) return false;
        if (cachedMessage != null ? !cachedMessage.equals(chatInfo.cachedMessage) : chatInfo.cachedMessage != null)
            return false;
        // The list comparison is delegated to List.equals, which compares elements in order.
        return messageList != null ? messageList.equals(chatInfo.messageList) : chatInfo.messageList == null;
    }

    /**
     * Hashes the same fields that equals compares, keeping the two consistent. Starting from the
     * chatId hash, each step multiplies by 31 and adds the next field's hash. When every field is
     * null or zero, the result is 0 all the way through, and the method returns 0.
     */
    @Override
    public int hashCode() {
        int result = chatId != null ? chatId.hashCode() : 0;
        result = 31 * result + (orderId != null ? orderId.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (employee != null ? employee.hashCode() : 0);
        // Primitive ints are added directly. For example, with only chatId=1, unread=2 and
        // everything else null or zero, result goes 1 → 31 → 961 → 29791 → 923523 (after unread).
        result = 31 * result + unread;
        result = 31 * result + (onlineStatusColor != null ? onlineStatusColor.hashCode() : 0);
        result = 31 * result + (onlineStatusText != null ? onlineStatusText.hashCode() : 0);
        result = 31 * result + sort;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (photo != null ? photo.hashCode() : 0);
        result = 31 * result + (empty != null ? empty.hashCode() : 0);
        result = 31 * result + (cachedMessage != null ? cachedMessage.hashCode() : 0);
        result = 31 * result + (messageList != null ? messageList.hashCode() : 0);
        return result;
    }
}
