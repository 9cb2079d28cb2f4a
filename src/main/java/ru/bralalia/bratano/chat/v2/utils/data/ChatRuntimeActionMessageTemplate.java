package ru.bralalia.bratano.chat.v2.utils.data;

/**
 * Шаблон объекта, с которым приходит в вебсокете событие.
 * То есть {@link #type} определяет тип объект.
 *
 */

public class ChatRuntimeActionMessageTemplate {

    /**
     * The wire value of the typing event. WebSocketServerNotificator sends the same string when
     * the local user starts or stops typing.
     */
    public static final String TYPE_TYPING = "typing2";
    public static final String TYPE_STATUS = "chatStatus";
    public static final String TYPE_MESSAGE = "message";
    public static final String TYPE_SERVICE = "service";

    private String type;

    public String getType() {
        return type;
    }

}
