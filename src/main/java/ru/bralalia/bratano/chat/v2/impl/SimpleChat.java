/*
 * Runs one Android chat session by combining paginated REST history loading with a WebSocket
 * connection for live messages, typing and status events, and outgoing text. Every incoming path
 * (WebSocket events, push broadcasts, the periodic refresh, and history pages) ends in
 * addMessagesToHistory, which merges duplicates, sorts the shared history list and notifies the UI
 * listener. Outgoing messages are inserted into history at once, then queued and sent one at a
 * time. Text goes over the WebSocket sender and files go through a multipart upload, and each
 * completion callback starts the next send. Callers are expected to use Builder.build, then
 * onCreate, paired onStart/onStop calls, and finally onDestroy.
 */
package ru.bralalia.bratano.chat.v2.impl;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.joda.time.LocalDateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.ChatMessageGetListPaginated2Response;
import ru.bralalia.bratano.api.responses.ChatMessagePhotoResponse;
import ru.bralalia.bratano.api.url.ApiUrlProviderFactory;
import ru.bralalia.bratano.chat.v2.Chat;
import ru.bralalia.bratano.chat.v2.data.IsMessageExistOrUpdated;
import ru.bralalia.bratano.chat.v2.data.SendingChatMessage;
import ru.bralalia.bratano.chat.v2.utils.ChatMessageReadMarker;
import ru.bralalia.bratano.chat.v2.utils.ChatRuntimeActionHandler;
import ru.bralalia.bratano.chat.v2.utils.ChatWebSocketMessageSender;
import ru.bralalia.bratano.chat.v2.utils.IChatMessageIdGenerator;
import ru.bralalia.bratano.chat.v2.utils.IServerNotificator;
import ru.bralalia.bratano.chat.v2.utils.ISupportFilesChecker;
import ru.bralalia.bratano.chat.v2.utils.impl.SimpleChatWebSocketMessageSender;
import ru.bralalia.bratano.chat.v2.utils.impl.WebSocketChatMessageReadMarker;
import ru.bralalia.bratano.chat.v2.utils.impl.WebSocketChatRuntimeActionHandler;
import ru.bralalia.bratano.chat.v2.utils.impl.WebSocketServerNotificator;
import ru.bralalia.bratano.chat.v2.utils.impl.v2.ChatWebSocketConnector;
import ru.bralalia.bratano.chat.v2.utils.impl.v2.ChatWebSocketConnectorImpl;
import ru.bralalia.bratano.chat.v2.utils.impl.v2.ConnectorSmartChatSessionListener;
import ru.bralalia.bratano.chat.v2.utils.impl.v2.WebSocketStateListener;
import ru.bralalia.bratano.data.chat.ChatFile;
import ru.bralalia.bratano.data.chat.ChatInfo;
import ru.bralalia.bratano.data.chat.ChatMessage;
import ru.bralalia.bratano.data.chat.ChatMessageComparator;
import ru.bralalia.bratano.http.utils.IFileLoader;
import ru.bralalia.bratano.receivers.UpdateUINewChatMessageBroadcastReceiver;
import ru.bralalia.bratano.settings.AuthInfoHandler;
import ru.bralalia.bratano.ui.fragments.utils.DoctorInfoTransfer;

public class SimpleChat implements Chat {

    /**
     * Interval in milliseconds between the periodic refreshes scheduled by refreshChatTask.
     */
    private static final int REFRESH_CHAT_TIMEOUT = 5000;

    private final Long chatId;
    private Context context;

    /**
     * Sent with every history request; the constructor sets it to false and Builder.build then
     * overwrites it with telemedChatActive.
     */
    private boolean active;

    private IChatMessageIdGenerator chatMessageIdGenerator;
    private ISupportFilesChecker supportFilesChecker;
    private OnMessageSentListener onMessageSentListener;
    private OnChatRefreshedListener onChatRefreshedListener;
    private ChatRuntimeActionListener chatRuntimeActionListener;
    private ConnectorSmartChatSessionListener connectorSmartChatSessionListener;
    private UpdateUINewChatMessageBroadcastReceiver newChatMessageBroadcastReceiver;

    /**
     * FIFO of outgoing messages; access is synchronized on the queue itself, and entries are taken
     * one at a time by sendNextMessageInQueue.
     */
    private final Queue<SendingChatMessage> sendingMessageQueue = new LinkedList<>(); //list of messages which we need to send
    /**
     * Kept sorted by chatMessageComparator after every insertion; structural changes are
     * synchronized on the list, and the last element is used as the pagination cursor in
     * requestHistory.
     */
    private final List<ChatMessage> history = new ArrayList<>(); //loaded chat history

    private ChatWebSocketConnector chatWebSocketConnector;
    private ChatRuntimeActionHandler chatRuntimeActionHandler;
    private ChatWebSocketMessageSender chatWebSocketMessageSender;
    private ChatMessageReadMarker chatMessageReadMarker;

    /**
     * Held so onDestroy can cancel the in-flight history request.
     */
    private Call<ChatMessageGetListPaginated2Response> chatMessageGetListPaginated2RefreshCall;
    /**
     * Held so onDestroy can cancel the in-flight upload; a cancelled upload does not advance the
     * send queue.
     */
    private Call<ChatMessagePhotoResponse> chatMessagePhotoCall;

    private IFileLoader fileCache;
    private IServerNotificator serverNotificator;

    private DoctorInfoTransfer doctorInfoTransfer;

    /**
     * Reverse of ChatMessageComparator's natural order; every sort of history uses this one
     * comparator so that index positions stay consistent.
     */
    private Comparator<ChatMessage> chatMessageComparator = Collections.reverseOrder(new ChatMessageComparator());

    private boolean endOfHistory;
    /**
     * True while a history request is in flight; loadData drops any new request until the callback
     * clears it.
     */
    private boolean refreshing;
    /**
     * True from the moment a message is taken from the queue until a poll finds the queue empty;
     * sendMessage only starts sending when this is false.
     */
    private boolean queueSending;
    /**
     * Last online state reported by onChatStatusChanged, forwarded with every stop-writing event.
     */
    private boolean statusOnline = true;

    /**
     * The no-argument Handler binds to the looper of the thread that creates this object, so
     * refreshChatTask runs on that thread.
     */
    private Handler refreshChatHandler = new Handler();

    /**
     * Refreshes and then reschedules itself, giving a refresh every REFRESH_CHAT_TIMEOUT ms
     * between onStart and onStop, which removes the pending post.
     */
    private Runnable refreshChatTask = new Runnable() {
        @Override
        public void run() {
            refresh();
            refreshChatHandler.postDelayed(this, REFRESH_CHAT_TIMEOUT);
        }
    };

    /**
     * Keeps the socket alive: a lost connection triggers an immediate connect on the same
     * connector; nothing is done on a successful connect.
     */
    private WebSocketStateListener webSocketStateListener = new WebSocketStateListener() {
        @Override
        public void onConnected() {
        }

        @Override
        public void onConnectionLost() {
            chatWebSocketConnector.connect(); //reconnect if lost
        }
    };

    /**
     * Package-private; Builder.build is the entry point and fills the optional collaborators and
     * listeners after this returns, so the callbacks below read those fields when they fire rather
     * than capturing them here.
     */
    SimpleChat(Context context, Long chatId) {
        this.context = context;
        this.chatId = chatId;
        this.active = false;
        // One connector instance is shared by the runtime action handler, the server notificator,
        // the read marker and the message sender, so all of them use one socket for this chat id.
        this.chatWebSocketConnector = new ChatWebSocketConnectorImpl(ApiUrlProviderFactory.create(context).getTelemedUrl(), chatId);
        this.chatRuntimeActionHandler = new WebSocketChatRuntimeActionHandler.Builder()
                .setChatWebSocketConnector(chatWebSocketConnector)
                .build();
        this.serverNotificator = new WebSocketServerNotificator.Builder()
                .chatWebSocketConnector(chatWebSocketConnector)
                .build();
        // Forwards WebSocket runtime events to the listener set in Builder, and routes incoming
        // messages into history.
        this.chatRuntimeActionHandler.setActionListener(new ChatRuntimeActionHandler.ActionListener() {
            @Override
            public void onOpponentWrite(String doctorName, Long userId) {
                if (chatRuntimeActionListener != null) {
                    chatRuntimeActionListener.onUserWrite(doctorName, userId);
                }
            }

            @Override
            public void onOpponentStopWriting(Long userId) {
                if (chatRuntimeActionListener != null) {
                    // The opponent-stopped-writing event carries no status of its own, so the last
                    // status received from onChatStatusChanged is passed along.
                    chatRuntimeActionListener.onOpponentStopWriting(statusOnline, userId);
                }
            }

            @Override
            public void onChatStatusChanged(boolean online, String statusText) {
                // Stored before notifying so later stop-writing events report the same state.
                statusOnline = online;
                if (chatRuntimeActionListener != null) {
                    chatRuntimeActionListener.onChatStatusChanged(online, statusText);
                }
            }

            @Override
            public void onNewServiceMessageReceived(ChatMessage chatMessage) {
                // Service messages are filtered: only those flagged to be handled as messages, or
                // custom questions, enter history; the rest are dropped.
                if (chatMessage.isServiceYetHandleAsMessage() || chatMessage.isCustomQuestion()) {
                    handleNewMessage(chatMessage);
                }
            }

            @Override
            public void onNewMessageReceived(ChatMessage chatMessage) {
                handleNewMessage(chatMessage);
            }
        });

        this.chatMessageReadMarker = new WebSocketChatMessageReadMarker(chatWebSocketConnector);
        this.chatWebSocketMessageSender = new SimpleChatWebSocketMessageSender.Builder()
                .setChatWebSocketConnector(chatWebSocketConnector)
                .setOnWSMessageSendListener(new ChatWebSocketMessageSender.OnWSMessageSendListener() {
                    // Marks every history entry whose messageId equals the sent message's id as
                    // "recd", notifies, then continues with the queue.
                    @Override
                    public void onMessageSent(SendingChatMessage message) {
                        for (ChatMessage chatMessage : history) {
                            if (message.getId().equals(chatMessage.getMessageId())) {
                                chatMessage.setStatus("recd");
                            }
                        }

                        if (onMessageSentListener != null) {
                            onMessageSentListener.onMessageSent(message);
                        }

                        sendNextMessageInQueue();
                    }

                    @Override
                    public void onMessageSendFailed(SendingChatMessage message) {
                        // Here the match is on the history entry's id rather than its messageId; a
                        // null id never matches, and matching entries are flagged with a send
                        // error.
                        for (ChatMessage chatMessage : history) {
                            String id = chatMessage.getId();
                            if (id != null && id.equals(message.getId())) {
                                chatMessage.setSendMessageError(true);
                            }
                        }

                        if (onMessageSentListener != null) {
                            onMessageSentListener.onSendMessageError(message, null);
                        }

                        // Failure still advances the queue, so one failed message does not block
                        // the ones behind it.
                        sendNextMessageInQueue();
                    }
                })
                .build();

        // These flags are re-initialised explicitly even though they were set above or by the
        // field defaults.
        this.endOfHistory = false;
        this.queueSending = false;
        this.statusOnline = true;

        this.newChatMessageBroadcastReceiver = new UpdateUINewChatMessageBroadcastReceiver(context);
        // A push broadcast for this chat triggers a REST refresh; returning true tells the
        // receiver the broadcast was for this chat, false lets other chats handle it.
        this.newChatMessageBroadcastReceiver.setPushNewChatMessageListener(new UpdateUINewChatMessageBroadcastReceiver.PushNewChatMessageListener() {
            @Override
            public boolean onNewMessageReceived(long localChatId) {
                if (chatId.equals(localChatId)) {
                    refresh();
                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Single messages from the WebSocket go through the same merge path as REST pages, so
     * duplicates coming from both channels are collapsed.
     */
    private void handleNewMessage(ChatMessage chatMessage) {
        addMessagesToHistory(Collections.singletonList(chatMessage));
    }

    /**
     * Loads the first page before connecting, then registers listeners before connect so no state
     * change is missed. connectorSmartChatSessionListener is set by Builder.build, so this must be
     * called after build.
     */
    @Override
    public void onCreate() {
        refresh();

        chatWebSocketConnector.addWebSocketStateListener(webSocketStateListener);
        chatWebSocketConnector.addConnectorSmartChatSessionListener(connectorSmartChatSessionListener);
        chatWebSocketConnector.connect();
        chatWebSocketMessageSender.onCreate();
        chatRuntimeActionHandler.init();
    }

    /**
     * Starts push handling and periodic polling; the first scheduled refresh comes
     * REFRESH_CHAT_TIMEOUT ms later, since onCreate already refreshed once.
     */
    @Override
    public void onStart() {
        newChatMessageBroadcastReceiver.register();
        refreshChatHandler.postDelayed(refreshChatTask, REFRESH_CHAT_TIMEOUT);
    }

    @Override
    public void onStop() {
        newChatMessageBroadcastReceiver.unregister();
        refreshChatHandler.removeCallbacks(refreshChatTask);
    }

    /**
     * Cancels both pending calls; a cancelled upload reports through onFailure, which ignores
     * cancellation, so no error is shown and the queue stops.
     */
    @Override
    public void onDestroy() {
        if (chatMessageGetListPaginated2RefreshCall != null) {
            chatMessageGetListPaginated2RefreshCall.cancel();
        }
        if (chatMessagePhotoCall != null) {
            chatMessagePhotoCall.cancel();
        }
        if (chatRuntimeActionHandler != null) {
            chatRuntimeActionHandler.destroy();
        }
        if (chatWebSocketMessageSender != null) {
            chatWebSocketMessageSender.onDestroy();
        }

        chatWebSocketConnector.removeWebSocketStateListener(webSocketStateListener);
        chatWebSocketConnector.disconnect();
    }

    @Override
    public Long getId() {
        return chatId;
    }

    /**
     * Tells the server the user stopped typing before anything else. A message without an id is
     * treated as new: it gets an id from the generator if one is set, a current timestamp, and is
     * inserted into history and shown at once. A message that already has an id (a resend) skips
     * this and is only queued.
     */
    @Override
    public void sendMessage(SendingChatMessage chatMessage) {
        serverNotificator.notificateUserStopWriting();

        if (TextUtils.isEmpty(chatMessage.getId())) {
            if (chatMessageIdGenerator != null) {
                chatMessageIdGenerator.addMessageId(chatMessage);
            }
            chatMessage.setDateInsert(LocalDateTime.now());
            synchronized (history) {
                // Inserted at index 0, but the sort that follows decides its final position.
                history.add(0, chatMessage.toChatMessage());
                Collections.sort(history, chatMessageComparator);
            }
            notifyChatRefreshed(true);
        }

        synchronized (sendingMessageQueue) {
            sendingMessageQueue.add(chatMessage);
        }

        // If a send is already in progress, its completion callback will pick this message up from
        // the queue.
        if (!queueSending) {
            sendNextMessageInQueue();
        }
    }

    /**
     * Pages backwards from the last element of the sorted history; with empty history the cursor
     * is null, which the server treats as the start. The -1 limit becomes a null limit in
     * loadData.
     */
    @Override
    public void requestHistory(Integer limit) {
        if (endOfHistory) {
            return;
        }

        ChatMessage chatMessage = null;
        if (!history.isEmpty()) {
            chatMessage = history.get(history.size() - 1);
        }
        loadData(chatMessage != null ? chatMessage.getId() : null, -1);
    }

    /**
     * An empty cursor is turned into null by loadData, so this requests the newest 30 messages.
     * Because loadData drops calls while another request is running, a refresh during a pending
     * page load is skipped.
     */
    @Override
    public void refresh() {
        loadData("", 30);
    }

    /**
     * Returns the internal list itself, so callers see later merges and re-sorts made by this
     * class.
     */
    @Override
    public List<ChatMessage> getLoadedChatHistory() {
        return history;
    }

    /**
     * Builds a new list of only the entries whose isMessageMatterInHistory is true, keeping
     * history order.
     */
    @Override
    public List<ChatMessage> getHistoryWhichMatters() {
        List<ChatMessage> result = new ArrayList<>();

        for (ChatMessage chatMessage : history) {
            if (chatMessage.isMessageMatterInHistory()) {
                result.add(chatMessage);
            }
        }

        return result;
    }

    /**
     * Only one request runs at a time. An empty or null cursor is sent as null, and a limit of
     * zero or below is sent as null; for example loadData("", 30) sends (null, 30) and
     * loadData(id, -1) sends (id, null).
     */
    private void loadData(String lastMessageId, int limit) {
        if (refreshing) {
            return;
        }

        refreshing = true;

        chatMessageGetListPaginated2RefreshCall = APIService.getInstance().getDocApi().chatMessageGetListPaginated2(
                this.chatId,
                this.active,
                TextUtils.isEmpty(lastMessageId) ? null : lastMessageId,
                limit > 0 ? limit : null
        );

        chatMessageGetListPaginated2RefreshCall.enqueue(new Callback<ChatMessageGetListPaginated2Response>() {
            @Override
            public void onResponse(Call<ChatMessageGetListPaginated2Response> call, Response<ChatMessageGetListPaginated2Response> response) {
                // Cleared on every response, successful or not, so later loads are not blocked.
                refreshing = false;

                if (response.isSuccessful()) {
                    ChatMessageGetListPaginated2Response responseBody = response.body();
                    if (responseBody != null && responseBody.getData() != null && !responseBody.getData().isEmpty()) {
                        // Only the first ChatInfo in the response is used. endOfHistory is set
                        // from whatever load finishes last, including a periodic refresh: an empty
                        // message list sets it true and any non-empty one resets it to false.
                        ChatInfo chatInfo = responseBody.getData().get(0);
                        List<ChatMessage> list = chatInfo.getMessageList();
                        endOfHistory = list.isEmpty();
                        addMessagesToHistory(list);
                    }
                }
            }

            @Override
            public void onFailure(Call<ChatMessageGetListPaginated2Response> call, Throwable t) {
                refreshing = false;
            }
        });
    }

    private void notifyChatRefreshed(boolean refreshed) {
        if (onChatRefreshedListener != null) {
            onChatRefreshedListener.onChatRefreshed(refreshed);
        }
    }

    /**
     * The incoming message's messageId is matched against both the stored id and the stored
     * messageId, so a locally created message (known by its local id) is found when the server
     * echoes it back.
     */
    private boolean isMessageEqual(ChatMessage chatMessage, ChatMessage oldChatMessage) {
        return chatMessage.getMessageId().equals(oldChatMessage.getId())
                || chatMessage.getMessageId().equals(oldChatMessage.getMessageId());
    }

    /**
     * Only unread messages are reported to the server, so repeated merges of the same message do
     * not send repeated read markers.
     */
    private void markMessageAsRead(ChatMessage chatMessage) {
        if (!chatMessage.isRead()) {
            chatMessageReadMarker.markMessageAsRead(chatMessage);
        }
    }

    /**
     * On a match, the stored instance is updated in place and then used for the steps that follow,
     * so cache data and read marking apply to the object the UI holds. New messages get the same
     * steps on the incoming instance.
     */
    private IsMessageExistOrUpdated checkIfMessageIsAlreadyInHistoryAndUpdate(ChatMessage chatMessage) {
        boolean exist = false;
        boolean updated = false;

        synchronized (history) {
            for (ChatMessage oldChatMessage : history) {
                if (isMessageEqual(chatMessage, oldChatMessage)) {
                    exist = true;
                    updated = updateHistoryMessage(oldChatMessage, chatMessage);
                    chatMessage = oldChatMessage;
                    break;
                }
            }
        }

        hookAddAdditionalsToMessage(chatMessage);
        markMessageAsRead(chatMessage);
        return new IsMessageExistOrUpdated(exist, updated);
    }

    /**
     * Copies status, file and date from the incoming message into the stored one. The stored
     * file's loading progress is moved onto the incoming file so a running or finished download is
     * not reset. The return value is true only when the date changed; null dates count as "", so
     * old null and new "x" gives true, while both null gives false.
     */
    private boolean updateHistoryMessage(ChatMessage oldChatMessage, ChatMessage chatMessage) {
        oldChatMessage.setStatus(chatMessage.getStatus());

        ChatFile file = oldChatMessage.getFile();
        int loadingProgress = file != null ? file.getLoadingProgress() : ChatFile.LOADING_PROGRESS_NOT_LOADING;

        if (chatMessage.getFile() != null) {
            chatMessage.getFile().setLoadingProgress(loadingProgress);
        }

        oldChatMessage.setFile(chatMessage.getFile());

        String oldDate = oldChatMessage.getDateInsert() != null ? oldChatMessage.getDateInsert() : "";
        String newDate = chatMessage.getDateInsert() != null ? chatMessage.getDateInsert() : "";

        boolean dateChanged = !oldDate.equals(newDate);
        oldChatMessage.setDateInsert(chatMessage.getDateInsert());

        return dateChanged;
    }

    /**
     * updated and containsUserMatterMessage latch at the first true value. Example: an existing
     * message with a changed date plus one new message that does not matter gives historyUpdated
     * true and no new matter message, so the listener is notified with true.
     */
    private void addMessagesToHistory(List<ChatMessage> chatMessageList) {
        List<ChatMessage> newList = new ArrayList<>();

        boolean historyUpdated = false;
        boolean containsUserMatterMessage = false;

        for (ChatMessage chatMessage : chatMessageList) {
            IsMessageExistOrUpdated existOrUpdated = checkIfMessageIsAlreadyInHistoryAndUpdate(chatMessage);

            if (!historyUpdated) {
                historyUpdated = existOrUpdated.isUpdated();
            }

            if (!existOrUpdated.isExist()) {
                // Messages with user type "client" never fire onNewMessageReceived; every other
                // new message does, before it is added to history.
                if (!"client".equals(chatMessage.getUserType())) {
                    if (chatRuntimeActionListener != null) {
                        chatRuntimeActionListener.onNewMessageReceived(chatMessage);
                    }
                }

                if (!containsUserMatterMessage) {
                    containsUserMatterMessage = chatMessage.isMessageMatterInHistory();
                }
                newList.add(chatMessage);
            }
        }

        // A sort is needed after additions, and also after date changes alone, because dates
        // affect order.
        if (!newList.isEmpty()) {
            synchronized (history) {
                history.addAll(newList);
                Collections.sort(history, chatMessageComparator);
            }
        } else if(historyUpdated) {
            synchronized (history) {
                Collections.sort(history, chatMessageComparator);
            }
        }

        // Called after every merge, including one that changed nothing, with true only when a new
        // message matters or a date changed.
        notifyChatRefreshed(containsUserMatterMessage || historyUpdated);
    }

    @Override
    public IServerNotificator getServerNotificator() {
        return serverNotificator;
    }

    /**
     * Takes the head of the queue under its lock; an empty queue clears queueSending and ends the
     * chain. Messages with a file go to the upload path and all others to the WebSocket sender,
     * whose callbacks call this method again.
     */
    private void sendNextMessageInQueue() {
        SendingChatMessage sendingMessage;

        synchronized (sendingMessageQueue) {
            sendingMessage = sendingMessageQueue.poll();
            if (sendingMessage == null) {
                queueSending = false;
                return;
            }

            queueSending = true;
        }

        if (sendingMessage.getFile() != null) {
            sendFileMessage(sendingMessage);
        } else {
            chatWebSocketMessageSender.sendMessage(sendingMessage);
        }
    }

    private void sendFileMessage(final SendingChatMessage chatMessage) {
        if (chatMessage.getFile() == null) {
            sendNextMessageInQueue();
            return;
        }

        // With no checker set, every file type is uploaded. A rejected file is reported through
        // the listener with a localized message, and the queue moves on.
        if (supportFilesChecker != null) {
            //Checks if we can send this file to chat server
            if (!supportFilesChecker.isFileTypeSupported(chatMessage.getFile())) {
                if (onMessageSentListener != null) {
                    onMessageSentListener.onSendMessageError(chatMessage, context.getString(R.string.the_selected_file_type_is_not_supported));
                }

                sendNextMessageInQueue();

                return;
            }
        }

        // Each text part is left null when its value is null. The user token is read from
        // AuthInfoHandler when the upload is built.
        chatMessagePhotoCall = APIService.getInstance().getDocApi().chatMessagePhoto(
                prepareFile(chatMessage.getFile()),
                chatMessage.getId() != null ? RequestBody.create(MediaType.parse("text/plain"), chatMessage.getId()) : null,
                AuthInfoHandler.getInstance().getUserToken() != null ? RequestBody.create(MediaType.parse("text/plain"), AuthInfoHandler.getInstance().getUserToken()) : null,
                chatId.toString() != null ? RequestBody.create(MediaType.parse("text/plain"), chatId.toString()) : null,
                chatMessage.getAnswerForMessageId() != null ? RequestBody.create(MediaType.parse("text/plain"), chatMessage.getAnswerForMessageId()) : null,
                chatMessage.getText() != null ? RequestBody.create(MediaType.parse("text/plain"), chatMessage.getText()) : null
        );
        chatMessagePhotoCall.enqueue(new Callback<ChatMessagePhotoResponse>() {
            @Override
            public void onResponse(Call<ChatMessagePhotoResponse> call, Response<ChatMessagePhotoResponse> response) {
                if (response.isSuccessful()) {
                    ChatMessagePhotoResponse responseModel = response.body();

                    // On success, history entries whose messageId equals the sending id become
                    // "recd". A returned path ending in .png, .jpg or .jpeg (case-insensitive) is
                    // stored as the message image; any other path becomes a ChatFile.
                    for (ChatMessage message : history) {
                        if (chatMessage.getId().equals(message.getMessageId())) {
                            message.setStatus("recd");
                            if(!TextUtils.isEmpty(responseModel.getData().getFilePath())) {
                                if (responseModel.getData().getFilePath().toLowerCase().endsWith(".png")
                                        || responseModel.getData().getFilePath().toLowerCase().endsWith(".jpg")
                                        || responseModel.getData().getFilePath().toLowerCase().endsWith(".jpeg")) {
                                    message.setImage(responseModel.getData().getFilePath());
                                } else {
                                    ChatFile file = new ChatFile();
                                    file.setPath(responseModel.getData().getFilePath());
                                    // The name keeps the leading slash: a path "a/b/doc.pdf" gives
                                    // the name "/doc.pdf", and a path with no slash gives the
                                    // whole path.
                                    file.setName(responseModel.getData().getFilePath().substring(responseModel.getData().getFilePath().lastIndexOf("/")));

                                    message.setFile(file);
                                }
                            }
                        }
                    }

                    // A refresh follows so the server's version of the message is merged back into
                    // history.
                    refresh();

                    if (onMessageSentListener != null) {
                        onMessageSentListener.onMessageSent(chatMessage);
                    }
                } else {
                    for (ChatMessage message : history) {
                        String id = message.getId();
                        if (id != null && id.equals(chatMessage.getId())) {
                            message.setSendMessageError(true);
                        }
                    }

                    if (onMessageSentListener != null) {
                        onMessageSentListener.onSendMessageError(chatMessage, null);
                    }
                }

                // Runs after both success and HTTP error, so the queue always continues from a
                // completed response.
                sendNextMessageInQueue();
            }

            @Override
            public void onFailure(Call<ChatMessagePhotoResponse> call, Throwable t) {
                // A cancelled call (from onDestroy) is ignored entirely, so no error is flagged
                // and the queue is not advanced.
                if (!call.isCanceled()) {
                    for (ChatMessage message : history) {
                        String id = message.getId();
                        if (id != null && id.equals(chatMessage.getId())) {
                            message.setSendMessageError(true);
                        }
                    }

                    if (onMessageSentListener != null) {
                        onMessageSentListener.onSendMessageError(chatMessage, null);
                    }

                    sendNextMessageInQueue();
                }
            }
        });
    }

    /**
     * Wraps the file in a multipart part named "image". The URI from FileProvider is used only to
     * look up the MIME type through the content resolver, and the request body streams the File
     * itself.
     */
    private MultipartBody.Part prepareFile(File file) {
        if (file == null) {
            throw new IllegalStateException("File is null");
        }

        Uri fileUri = FileProvider.getUriForFile(context, "ru.bralalia.bratano.fileprovider", file);

        RequestBody requestFile = RequestBody.create(
                MediaType.parse(context.getContentResolver()
                        .getType(fileUri)),
                file);

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData("image", file.getName(), requestFile);
    }

    /**
     * Cache data is filled in only when the file is not currently downloading, so an ongoing
     * download's progress is left alone. A cached copy sets progress to 100 and records its path;
     * otherwise progress is set to not loading. Messages flagged as telemed doctor ready get
     * doctor info when a transfer object is set.
     */
    private void hookAddAdditionalsToMessage(ChatMessage chatMessage) {
        ChatFile chatFile = chatMessage.getFile();
        if(chatFile != null && fileCache != null && !fileCache.isDownloading(chatFile.getPath())) {
            File cachedFile = fileCache.getFromCache(chatFile.getPath(), chatFile.getName());
            if(cachedFile != null) {
                chatFile.setLoadingProgress(100);
                chatFile.setCacheFilePath(cachedFile.getAbsolutePath());
            } else {
                chatFile.setLoadingProgress(ChatFile.LOADING_PROGRESS_NOT_LOADING); //not downloaded
            }
        }

        if (chatMessage.isTypeTelemedDoctorReady() && doctorInfoTransfer != null) {
            chatMessage.getAdditional().setDoctorInfo(doctorInfoTransfer.getDoctorInfo());
        }
    }

    /**
     * Collects optional collaborators and listeners; only context and chatId are required. Any
     * other setter left uncalled leaves its field null, and each use of those fields in SimpleChat
     * checks for null, apart from connectorSmartChatSessionListener, which is passed to the
     * connector as is.
     */
    public static class Builder {
        private Context context;
        private Long chatId;
        private boolean telemedChatActive;

        private IChatMessageIdGenerator chatMessageIdGenerator;
        private ISupportFilesChecker supportFilesChecker;
        private DoctorInfoTransfer doctorInfoTransfer;

        private OnMessageSentListener onMessageSentListener;
        private OnChatRefreshedListener onChatRefreshedListener;
        private ChatRuntimeActionListener chatRuntimeActionListener;

        private ConnectorSmartChatSessionListener connectorSmartChatSessionListener;
        private IFileLoader fileCache;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder chatId(Long chatId) {
            this.chatId = chatId;
            return this;
        }

        public Builder telemedChatActive(boolean active) {
            this.telemedChatActive = active;
            return this;
        }

        public Builder chatMessageIdGenerator(IChatMessageIdGenerator chatMessageIdGenerator) {
            this.chatMessageIdGenerator = chatMessageIdGenerator;
            return this;
        }

        public Builder supportFilesChecker(ISupportFilesChecker supportFilesChecker) {
            this.supportFilesChecker = supportFilesChecker;
            return this;
        }

        public Builder doctorInfoTransfer(DoctorInfoTransfer doctorInfoTransfer) {
            this.doctorInfoTransfer = doctorInfoTransfer;
            return this;
        }

        public Builder onMessageSentListener(OnMessageSentListener onMessageSentListener) {
            this.onMessageSentListener = onMessageSentListener;
            return this;
        }

        public Builder onChatRefreshedListener(OnChatRefreshedListener onChatRefreshedListener) {
            this.onChatRefreshedListener = onChatRefreshedListener;
            return this;
        }

        public Builder chatRuntimeActionListener(ChatRuntimeActionListener chatRuntimeActionListener) {
            this.chatRuntimeActionListener = chatRuntimeActionListener;
            return this;
        }

        public Builder connectorSmartChatSessionListener(ConnectorSmartChatSessionListener connectorSmartChatSessionListener) {
            this.connectorSmartChatSessionListener = connectorSmartChatSessionListener;
            return this;
        }

        public Builder fileCache(IFileLoader fileCache) {
            this.fileCache = fileCache;
            return this;
        }

        /**
         * Validates the required values, constructs the chat, and then copies the optional values
         * in, so they are in place before onCreate but not during the constructor.
         */
        public SimpleChat build() {
            if (context == null) {
                throw new IllegalStateException("Context can't be null");
            }
            if (chatId == null) {
                throw new IllegalStateException("Chat id not set");
            }

            SimpleChat chat = new SimpleChat(context, chatId);
            chat.chatMessageIdGenerator = chatMessageIdGenerator;
            chat.supportFilesChecker = supportFilesChecker;
            chat.doctorInfoTransfer = doctorInfoTransfer;
            chat.active = telemedChatActive;
            chat.onMessageSentListener = onMessageSentListener;
            chat.onChatRefreshedListener = onChatRefreshedListener;
            chat.chatRuntimeActionListener = chatRuntimeActionListener;
            chat.connectorSmartChatSessionListener = connectorSmartChatSessionListener;
            chat.fileCache = fileCache;

            return chat;
        }
    }

}
