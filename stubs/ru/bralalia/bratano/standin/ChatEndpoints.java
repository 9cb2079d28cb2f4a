// Stands in for the app's backend: chats (token, message pages, read marks, photos), the chat WebSocket and the smart chat.
package ru.bralalia.bratano.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import static ru.bralalia.bratano.standin.ApplicationEndpoints.array;
import static ru.bralalia.bratano.standin.BackendStandIn.Access.APP;
import static ru.bralalia.bratano.standin.BackendStandIn.Access.USER;

public final class ChatEndpoints {

    public static final String SOCKET_PATH = "/wschat/ws/";
    public static final String FILES_PATH = "/upload/chat/";
    static final int PAGE_SIZE = 30;
    static final int SEARCH_PAGE_SIZE = 10;
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss");

    /** Smart-chat script: question 1 routes to question 2 unless "Другое" (13) is chosen; question 2 ends it. */
    static final int QUESTION_COMPLAINT = 1;
    static final int QUESTION_SYMPTOMS = 2;
    static final int ANSWER_OTHER = 13;
    private static final String[] COMPLAINTS = {"Температура", "Кашель", "Другое"};
    private static final String[] SYMPTOMS = {"Насморк", "Боль в горле", "Слабость", "Головная боль",
            "Ломота в теле", "Тошнота", "Озноб", "Потеря обоняния", "Одышка", "Боль в груди", "Сыпь", "Диарея"};

    private ChatEndpoints() {
    }

    static void register(BackendStandIn standIn) {
        standIn.api("GET", "chat/token", USER, ChatEndpoints::token);
        standIn.api("GET", "chat/message/get-list-paginated/2", USER, ChatEndpoints::messages);
        standIn.api("POST", "chat/message/read", USER, ChatEndpoints::read);
        // Multipart: the user token comes as a part, not in the JSON body the other routes read.
        standIn.api("POST", "chat/message/photo", APP, ChatEndpoints::photo);
        standIn.api("POST", "chat/smart/question", USER, ChatEndpoints::question);
        standIn.api("GET", "chat/smart/search", USER, ChatEndpoints::search);
        standIn.api("GET", "chat/smart/refuseSession", USER, ChatEndpoints::refuseSession);
        standIn.prefix("GET", SOCKET_PATH, ChatEndpoints::socket);
        standIn.prefix("GET", FILES_PATH, ChatEndpoints::file);
    }

    /** An operator writes to a chat: the message is stored and pushed to the chat's open sockets. */
    public static JsonObject operatorMessage(BackendStandIn standIn, long chatId, String text) {
        synchronized (standIn.state) {
            StandInState.Client client = owner(standIn.state, chatId);
            if (client == null) throw new IllegalArgumentException("No chat " + chatId);
            return postFromChat(standIn.state, client, chatId, "operator", text);
        }
    }

    /** The doctor's service message of a given type (telemed-accept, telemed-referral...) in a consultation's chat. */
    static void serviceMessage(StandInState state, long chatId, String type, String text) {
        synchronized (state) {
            StandInState.Client client = owner(state, chatId);
            if (client == null) return;
            JsonObject message = new JsonObject();
            message.addProperty("message", text);
            message.addProperty("serviceMessage", type);
            message.addProperty("userType", "service");
            message.addProperty("name", chat(client, chatId).get("name").getAsString());
            message.addProperty("clientStatus", "new");
            store(state, client, chatId, message);
        }
    }

    /** The messages of a chat, oldest first. */
    public static List<JsonObject> messages(StandInState.Client client, long chatId) {
        return client.chatMessages.computeIfAbsent(chatId, id -> new ArrayList<>());
    }

    static JsonObject chat(StandInState.Client client, Long chatId) {
        if (client == null || chatId == null) return null;
        for (JsonObject chat : client.chats) {
            if (chat.get("chatId").getAsLong() == chatId) return chat;
        }
        return null;
    }

    static StandInState.Client owner(StandInState state, long chatId) {
        for (StandInState.Client client : state.clientsByPhone.values()) {
            if (chat(client, chatId) != null) return client;
        }
        return null;
    }

    private static Long longParam(String value) {
        try {
            return value == null ? null : Long.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static MockResponse noChat() {
        return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Чат не найден");
    }

    // region chat

    private static MockResponse token(StandInCall call) {
        Long chatId = longParam(call.query("chatId"));
        if (chat(call.client, chatId) == null) return noChat();
        String token = StandInState.newToken("c");
        call.client.chatTokens.put(token, chatId);
        JsonObject session = call.client.smartChat;
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("questionId",
                session != null && session.get("chatId").getAsLong() == chatId ? session.get("questionId").getAsInt() : 0);
        return StandInCall.ok(data);
    }

    /** Newest first: the last `limit` messages (30 by default) older than messageIdFrom, or the newest ones. */
    private static MockResponse messages(StandInCall call) {
        Long chatId = longParam(call.query("chatId"));
        JsonObject chat = chat(call.client, chatId);
        if (chat == null) return noChat();
        List<JsonObject> all = messages(call.client, chatId);
        int end = all.size();
        String from = call.query("messageIdFrom");
        if (from != null) {
            end = indexOf(all, from);
            if (end < 0) return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Сообщение не найдено");
        }
        Long limit = longParam(call.query("limit"));
        int size = limit == null || limit <= 0 ? PAGE_SIZE : limit.intValue();
        List<JsonObject> page = new ArrayList<>(all.subList(Math.max(0, end - size), end));
        Collections.reverse(page);
        JsonObject info = chat.deepCopy();
        info.add("messageList", array(page));
        JsonArray data = new JsonArray();
        data.add(info);
        return StandInCall.ok(data);
    }

    private static int indexOf(List<JsonObject> messages, String realMessageId) {
        for (int i = 0; i < messages.size(); i++) {
            if (realMessageId.equals(messages.get(i).get("realMessageId").getAsString())) return i;
        }
        return -1;
    }

    /** Marks one message (messageId) or every message of the chat read. */
    private static MockResponse read(StandInCall call) {
        Long chatId = longParam(call.param("chatId"));
        if (chat(call.client, chatId) == null) return noChat();
        String messageId = call.param("messageId");
        for (JsonObject message : messages(call.client, chatId)) {
            if (messageId == null || messageId.equals(message.get("realMessageId").getAsString())) {
                message.addProperty("clientStatus", "read");
            }
        }
        countUnread(call.client, chatId);
        return StandInCall.ok(new JsonObject());
    }

    private static void markRead(StandInState.Client client, long chatId, String realMessageId) {
        List<JsonObject> messages = messages(client, chatId);
        int index = indexOf(messages, realMessageId);
        if (index >= 0) messages.get(index).addProperty("clientStatus", "read");
        countUnread(client, chatId);
    }

    /** The chat's unread count: messages of others that the client has not read. */
    private static void countUnread(StandInState.Client client, long chatId) {
        int unread = 0;
        for (JsonObject message : messages(client, chatId)) {
            String userType = message.get("userType").getAsString();
            if (!"client".equals(userType) && !"service".equals(userType)
                    && !"read".equals(message.get("clientStatus").getAsString())) {
                unread++;
            }
        }
        chat(client, chatId).addProperty("unread", unread);
    }

    /** Stores a message with the next id and a time later than the chat's last message, and pushes it. */
    private static JsonObject store(StandInState state, StandInState.Client client, long chatId, JsonObject message) {
        List<JsonObject> messages = messages(client, chatId);
        LocalDateTime date = LocalDateTime.now().withNano(0);
        if (!messages.isEmpty()) {
            LocalDateTime last = LocalDateTime.parse(messages.get(messages.size() - 1).get("dateInsert").getAsString(), DATE);
            if (!date.isAfter(last)) date = last.plusSeconds(1);
        }
        String id = String.valueOf(state.newId());
        message.addProperty("realMessageId", id);
        if (!message.has("messageId")) message.addProperty("messageId", id);
        message.addProperty("chatId", chatId);
        message.addProperty("dateInsert", DATE.format(date));
        message.addProperty("status", "recd");
        if (!message.has("message")) message.addProperty("message", "");
        messages.add(message);
        countUnread(client, chatId);
        push(state, chatId, message);
        return message;
    }

    private static JsonObject postFromChat(StandInState state, StandInState.Client client, long chatId,
                                           String userType, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("message", text);
        message.addProperty("userType", userType);
        message.addProperty("name", "bot".equals(userType) ? "Помощник" : chat(client, chatId).get("name").getAsString());
        message.addProperty("clientStatus", "new");
        return store(state, client, chatId, message);
    }

    private static void push(StandInState state, long chatId, JsonObject message) {
        List<WebSocket> sockets = state.chatSockets.get(chatId);
        if (sockets == null) return;
        JsonObject inner = new JsonObject();
        inner.add("data", message);
        JsonObject data = new JsonObject();
        data.add("message", inner);
        JsonObject frame = new JsonObject();
        frame.addProperty("type", "service".equals(message.get("userType").getAsString()) ? "service" : "message");
        frame.add("data", data);
        for (WebSocket socket : sockets) socket.send(frame.toString());
    }

    /** Parts of a multipart body by name; a file part also gives "<name>.filename" and its bytes. */
    static Map<String, Object> multipart(StandInCall call) {
        Map<String, Object> parts = new HashMap<>();
        String type = call.header("Content-Type");
        if (type == null || !type.contains("boundary=")) return parts;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        // ISO-8859-1 maps every byte to one char, so file bytes survive the split.
        String body = call.request.getBody().clone().readString(StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) {
                parts.put(name.group(1) + ".filename", file.group(1));
                parts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                parts.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return parts;
    }

    private static MockResponse photo(StandInCall call) {
        Map<String, Object> parts = multipart(call);
        StandInState.Client client = call.state.clientsByToken.get((String) parts.get("token"));
        if (client == null) {
            return StandInCall.error(StandInCall.ERROR_TOKEN_NOT_REGISTERED, "Токен пользователя недействителен");
        }
        Long chatId = longParam((String) parts.get("chatId"));
        if (chat(client, chatId) == null) return noChat();
        byte[] bytes = (byte[]) parts.get("image");
        String fileName = (String) parts.get("image.filename");
        if (bytes == null || fileName == null || fileName.isEmpty()) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Не передан файл");
        }
        String path = FILES_PATH + call.state.newId() + "/" + fileName;
        call.state.chatFiles.put(path, bytes);
        String lower = fileName.toLowerCase();
        boolean picture = lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg");
        JsonObject file = new JsonObject();
        file.addProperty("name", fileName);
        file.addProperty("path", call.baseUrl + path);
        file.addProperty("type", picture ? "IMAGE" : "UNKNOWN");
        JsonObject message = new JsonObject();
        String messageId = (String) parts.get("messageId");
        if (messageId != null) message.addProperty("messageId", messageId);
        message.addProperty("message", parts.get("message") == null ? "" : (String) parts.get("message"));
        message.addProperty("userType", "client");
        message.addProperty("clientStatus", "read");
        message.addProperty("image", picture ? call.baseUrl + path : "");
        message.add("file", file);
        store(call.state, client, chatId, message);
        JsonObject data = new JsonObject();
        data.addProperty("chatId", chatId);
        data.addProperty("filePath", call.baseUrl + path);
        data.addProperty("messageId", message.get("messageId").getAsString());
        data.addProperty("realMessageId", message.get("realMessageId").getAsString());
        return StandInCall.ok(data);
    }

    private static MockResponse file(StandInCall call) {
        String path = call.url.encodedPath();
        byte[] bytes = call.state.chatFiles.get(path);
        if (bytes == null) return new MockResponse().setResponseCode(404);
        String lower = path.toLowerCase();
        String type = lower.endsWith(".png") ? "image/png"
                : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
        return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(bytes));
    }

    // endregion

    // region socket

    /** The handshake asks for Basic credentials first, then needs a chat token of that chat. */
    private static MockResponse socket(StandInCall call) {
        String authorization = call.header("Authorization");
        if (authorization == null || !authorization.startsWith("Basic ")) {
            return new MockResponse().setResponseCode(401).setHeader("WWW-Authenticate", "Basic realm=\"chat\"");
        }
        Long chatId = longParam(call.query("chatId"));
        String token = call.query("token");
        StandInState.Client client = chatId == null ? null : owner(call.state, chatId);
        if (client == null || token == null || !chatId.equals(client.chatTokens.get(token))) {
            return new MockResponse().setResponseCode(403);
        }
        StandInState state = call.state;
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                synchronized (state) {
                    state.chatSockets.computeIfAbsent(chatId, id -> new ArrayList<>()).add(webSocket);
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                synchronized (state) {
                    received(state, client, chatId, text);
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
                closed(webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                closed(webSocket);
            }

            private void closed(WebSocket webSocket) {
                synchronized (state) {
                    List<WebSocket> sockets = state.chatSockets.get(chatId);
                    if (sockets != null) sockets.remove(webSocket);
                }
            }
        });
    }

    /** A frame from the app: a message (stored, echoed, answered), a read mark, or typing (ignored). */
    static void received(StandInState state, StandInState.Client client, long chatId, String text) {
        JsonElement element = JsonParser.parseString(text);
        if (!element.isJsonObject() || !element.getAsJsonObject().has("data")) return;
        JsonObject frame = element.getAsJsonObject();
        JsonObject data = frame.getAsJsonObject("data");
        String type = data.has("type") ? data.get("type").getAsString() : "";
        if ("status".equals(type) && "read".equals(string(data, "status"))) {
            markRead(client, chatId, string(data, "messageId"));
        } else if (("message".equals(type) || "service".equals(type)) && frame.has("uniqueId")) {
            boolean first = true;
            for (JsonObject message : messages(client, chatId)) {
                if ("client".equals(message.get("userType").getAsString())) first = false;
            }
            JsonObject message = new JsonObject();
            message.addProperty("messageId", frame.get("uniqueId").getAsString());
            message.addProperty("message", string(data, "message"));
            if (data.has("serviceMessage")) message.addProperty("serviceMessage", string(data, "serviceMessage"));
            message.addProperty("userType", "client");
            message.addProperty("clientStatus", "read");
            store(state, client, chatId, message);
            if ("message".equals(type)) answer(state, client, chatId, string(data, "message"), first);
        }
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The first message of a chat starts the smart chat; later ones get the operator's reply. */
    private static void answer(StandInState state, StandInState.Client client, long chatId, String text, boolean first) {
        if (first && client.smartChat == null) {
            postFromChat(state, client, chatId, "bot", "Чтобы помочь быстрее, ответьте на несколько вопросов.");
            JsonObject session = new JsonObject();
            session.addProperty("chatId", chatId);
            session.addProperty("questionId", QUESTION_COMPLAINT);
            session.add("answers", new JsonObject());
            client.smartChat = session;
            JsonObject question = new JsonObject();
            question.addProperty("userType", "service");
            question.addProperty("serviceMessage", "custom-question");
            question.addProperty("questionId", QUESTION_COMPLAINT);
            question.addProperty("clientStatus", "new");
            store(state, client, chatId, question);
        } else {
            postFromChat(state, client, chatId, "operator",
                    "Вы написали: «" + text + "». Оператор ответит в ближайшее время.");
        }
    }

    // endregion

    // region smart chat

    private static JsonObject answerJson(int id, String analyticsId, String title, boolean selected) {
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        answer.addProperty("analyticsId", analyticsId);
        answer.addProperty("answerId", id);
        answer.addProperty("title", title);
        answer.addProperty("selected", selected);
        return answer;
    }

    /** A question of the script with the session's earlier choices selected. */
    static JsonObject questionJson(JsonObject session, int id) {
        JsonObject question = new JsonObject();
        question.addProperty("id", id);
        question.addProperty("refuseSessionAvailability", true);
        question.addProperty("refuseSessionTitle", "Пропустить вопросы");
        JsonArray chosen = session.getAsJsonObject("answers").getAsJsonArray(String.valueOf(id));
        List<Integer> selected = new ArrayList<>();
        if (chosen != null) for (JsonElement answerId : chosen) selected.add(answerId.getAsInt());
        JsonArray answers = new JsonArray();
        if (id == QUESTION_COMPLAINT) {
            question.addProperty("analyticsId", "complaint");
            question.addProperty("type", "tsar");
            question.addProperty("title", "Что вас беспокоит?");
            for (int i = 0; i < COMPLAINTS.length; i++) {
                answers.add(answerJson(11 + i, "complaint" + (i + 1), COMPLAINTS[i], selected.contains(11 + i)));
            }
        } else {
            question.addProperty("analyticsId", "symptoms");
            question.addProperty("type", "multi");
            question.addProperty("title", "Что ещё вас беспокоит?");
            question.addProperty("returnAvailability", true);
            question.addProperty("returnTitle", "Назад");
            question.addProperty("answersSearchRequired", true);
            for (int i = 0; i < SYMPTOMS.length; i++) {
                answers.add(answerJson(21 + i, "symptom" + (i + 1), SYMPTOMS[i], selected.contains(21 + i)));
            }
        }
        question.add("answers", answers);
        return question;
    }

    private static MockResponse questionAnswer(int status, JsonObject question) {
        JsonObject data = new JsonObject();
        data.addProperty("status", status);
        data.add("question", question);
        return StandInCall.ok(data);
    }

    private static MockResponse noSession() {
        return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Нет вопросов умного чата");
    }

    /**
     * A body without answers asks for the question; with answers, return or refuse it answers it and gets the
     * next question (status 1) or the end of the session (status 3).
     */
    private static MockResponse question(StandInCall call) {
        JsonObject session = call.client.smartChat;
        int id = call.body.has("id") ? call.body.get("id").getAsInt() : 0;
        if (session == null) return noSession();
        if (id != QUESTION_COMPLAINT && id != QUESTION_SYMPTOMS) {
            return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Вопрос не найден");
        }
        if (call.body.has("refuse") && call.body.get("refuse").getAsBoolean()) {
            JsonObject question = questionJson(session, id);
            endSession(call.state, call.client, "Хорошо, опишите ваш вопрос в чате — оператор ответит.");
            return questionAnswer(3, question);
        }
        if (call.body.has("return") && call.body.get("return").getAsBoolean()) {
            session.addProperty("questionId", QUESTION_COMPLAINT);
            return questionAnswer(1, questionJson(session, QUESTION_COMPLAINT));
        }
        if (!call.body.has("answers")) return questionAnswer(1, questionJson(session, id));

        JsonArray chosen = new JsonArray();
        List<String> titles = new ArrayList<>();
        for (JsonElement answer : call.body.getAsJsonArray("answers")) {
            JsonObject object = answer.getAsJsonObject();
            if (object.has("selected") && !object.get("selected").getAsBoolean()) continue;
            chosen.add(object.get("id").getAsInt());
            titles.add(object.get("title").getAsString());
        }
        if (chosen.size() == 0) return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Выберите ответ");
        session.getAsJsonObject("answers").add(String.valueOf(id), chosen);
        JsonObject answered = questionJson(session, id);
        if (id == QUESTION_COMPLAINT && chosen.get(0).getAsInt() != ANSWER_OTHER) {
            session.addProperty("questionId", QUESTION_SYMPTOMS);
            return questionAnswer(1, questionJson(session, QUESTION_SYMPTOMS));
        }
        if (id == QUESTION_COMPLAINT) {
            endSession(call.state, call.client, "Опишите, пожалуйста, ваш вопрос — оператор ответит в этом чате.");
        } else {
            endSession(call.state, call.client, "Спасибо! Жалобы: " + complaint(session) + "; "
                    + String.join(", ", titles) + ". Врач подключится к чату.");
        }
        return questionAnswer(3, answered);
    }

    private static String complaint(JsonObject session) {
        JsonArray chosen = session.getAsJsonObject("answers").getAsJsonArray(String.valueOf(QUESTION_COMPLAINT));
        return chosen == null ? "" : COMPLAINTS[chosen.get(0).getAsInt() - 11];
    }

    private static void endSession(StandInState state, StandInState.Client client, String text) {
        long chatId = client.smartChat.get("chatId").getAsLong();
        client.smartChat = null;
        postFromChat(state, client, chatId, "bot", text);
    }

    /** Answers of the question whose title holds the query, a page from offset. */
    private static MockResponse search(StandInCall call) {
        JsonObject session = call.client.smartChat;
        Long questionId = longParam(call.query("questionId"));
        if (session == null || questionId == null) return noSession();
        String query = call.query("query") == null ? "" : call.query("query").toLowerCase();
        Long offset = longParam(call.query("offset"));
        JsonArray found = new JsonArray();
        for (JsonElement answer : questionJson(session, questionId.intValue()).getAsJsonArray("answers")) {
            if (answer.getAsJsonObject().get("title").getAsString().toLowerCase().contains(query)) found.add(answer);
        }
        JsonArray page = new JsonArray();
        for (int i = offset == null ? 0 : offset.intValue(); i < found.size() && page.size() < SEARCH_PAGE_SIZE; i++) {
            page.add(found.get(i));
        }
        return StandInCall.ok(page);
    }

    private static MockResponse refuseSession(StandInCall call) {
        Long chatId = longParam(call.query("chatId"));
        JsonObject session = call.client.smartChat;
        if (session == null || chatId == null || session.get("chatId").getAsLong() != chatId) return noSession();
        endSession(call.state, call.client, "Хорошо, опишите ваш вопрос в чате — оператор ответит.");
        return StandInCall.ok(new JsonObject());
    }

    // endregion
}
