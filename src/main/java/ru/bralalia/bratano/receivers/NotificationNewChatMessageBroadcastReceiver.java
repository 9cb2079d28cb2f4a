package ru.bralalia.bratano.receivers;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.data.chat.ChatInfo;
import ru.bralalia.bratano.data.chat.data.ChatsRepository;
import ru.bralalia.bratano.data.chat.data.ChatsRepositoryImpl;
import ru.bralalia.bratano.data.consultation.Consultation;
import ru.bralalia.bratano.model.Notifier;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.otto.events.messenger.UpdateMessagesCountEvent;
import ru.bralalia.bratano.settings.ApplicationSettings;
import ru.bralalia.bratano.ui.activities.MainActivity;
import ru.bralalia.bratano.utils.RxUtils;

/**
 * Posts a chat notification and raises the chat's local unread count. Telemed chats are routed to
 * their consultation instead.
 */
public class NotificationNewChatMessageBroadcastReceiver extends BroadcastReceiver {

    private final ChatsRepository chatRepository = new ChatsRepositoryImpl();
    private final Notifier notifier = new Notifier();
    private Disposable disposable;


    @Override
    public void onReceive(final Context context, Intent intent) {
        // A missing chatId reads as 0, and 0 returns before any notification or abort.
        // Lower-priority receivers still get that broadcast.
        long chatId = intent.getLongExtra("chatId", 0);
        String title = intent.getStringExtra("title");
        String message = intent.getStringExtra("message");

        if (chatId == 0) {
            return;
        }

        // A positive telemedCardId opens the matching consultation. Otherwise the plain chat
        // screen opens.
        long telemedCardId = intent.getLongExtra("telemedCardId", 0);
        if (telemedCardId > 0) {
            onTelemedChatNewMessageReceived(context, title, message, telemedCardId);
        } else {
            onChatNewMessageReceived(context, chatId, title, message);
        }

        // This runs right after the requests above are started and does not wait for their
        // results.
        ShortcutBadger.applyCount(context, ApplicationSettings.getChatNewMessagesCount(context));

        abortBroadcast();
    }

    /**
     * Opens MainActivity on the chat, and CLEAR_TOP with SINGLE_TOP reuses an existing instance.
     * Notification id 100 is shared with the telemed branch.
     */
    private void onChatNewMessageReceived(Context context, long chatId, String title, String message) {
        Intent chatIntent = new Intent(context, MainActivity.class);
        chatIntent.putExtra("EXTRA_CHAT_ID", chatId);
        chatIntent.putExtra("EXTRA_CHAT_TITLE", title);
        chatIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pIntent = PendingIntent.getActivity(context, 100, chatIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notifier.notify(context, title, title, message, pIntent, Notifier.NOTIFICATION_ID_CHAT_NEW_MESSAGE);

        // Raises the stored unread count by one, for example from 3 to 4, then posts the new value
        // on the Otto bus. A failure leaves both unchanged.
        disposable = chatRepository.get(chatId, true)
                .flatMapSingle(new Function<ChatInfo, SingleSource<Integer>>() {
                    @Override
                    public SingleSource<Integer> apply(ChatInfo info) throws Exception {
                        int newLocalUnread = info.getUnread() + 1;
                        return chatRepository.setUnreadCount(info.getChatId(), newLocalUnread)
                                .andThen(Single.just(newLocalUnread));
                    }
                })
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        OttoBus.getInstance().post(new UpdateMessagesCountEvent(integer));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Fetches all consultations and notifies only when one has the telemedCardId as its id.
     */
    private void onTelemedChatNewMessageReceived(final Context context, final String title, final String message, final long telemedCardId) {
        APIService.getInstance().getDocApi().getConsultations()
                .compose(RxUtils.<BasicDataResponse<List<Consultation>>>applyIOSingleScheduler())
                .subscribe(new Consumer<BasicDataResponse<List<Consultation>>>() {
                    @Override
                    public void accept(BasicDataResponse<List<Consultation>> response) throws Exception {
                        List<Consultation> consultations = response.getData();
                        // Null or empty data means no notification.
                        if (consultations == null || consultations.isEmpty()) {
                            return;
                        }

                        Consultation consultation = findConsultation(consultations, telemedCardId);
                        if (consultation != null) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("EXTRA_CONSULTATION", consultation);

                            Intent consultationIntent = new Intent(context, MainActivity.class);
                            // Lets the Consultation parcelable inside the bundle be unmarshalled
                            // when the extras are read.
                            consultationIntent.setExtrasClassLoader(Consultation.class.getClassLoader());
                            consultationIntent.putExtra("bundle", bundle);
                            consultationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            PendingIntent pIntent = PendingIntent.getActivity(context, 100, consultationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                            notifier.notify(context, title, title, message, pIntent, Notifier.NOTIFICATION_ID_CHAT_NEW_MESSAGE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Returns the first consultation with a matching id, or null when none matches.
     */
    private Consultation findConsultation(List<Consultation> consultations, long id) {
        for (Consultation consultation : consultations) {
            if (consultation.getId() == id) {
                return consultation;
            }
        }
        return null;
    }

}
