/*
 * Downloads the chat list and replaces the locally stored ChatInfo rows with it, keeping each
 * chat's cached message across the replacement. onHandleWork resets the retry state and
 * startRequest sends one request. On failure, planForNextRequest sleeps, doubles the delay and
 * calls startRequest again, so failures recurse until ten requests have been made.
 */
package ru.bralalia.bratano.services;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.SafeJobIntentService;

import io.realm.Realm;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.ChatList2Response;
import ru.bralalia.bratano.data.chat.ChatInfo;

@SuppressWarnings("Convert2Diamond")
public class FetchChatsIntentService extends SafeJobIntentService {

    private static final int MAX_REPEAT_COUNT = 10;
    private int repeatCount = 0;
    private int repeatRequestTimeout = 1;

    public static void start(Context context) {
        Intent intent = new Intent();
        enqueueWork(context, FetchChatsIntentService.class, Jobber.FETCH_CHATS_JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        repeatCount = 0;
        repeatRequestTimeout = 1;
        startRequest();
    }

    private void startRequest() {
        repeatCount += 1;
        if (repeatCount > MAX_REPEAT_COUNT) return;
        try {
            Response<ChatList2Response> response = APIService.getInstance().getDocApi()
                    .chatList2(true).execute();

            if(response.isSuccessful()) {
                ChatList2Response body = response.body();
                // A successful response with no body is neither saved nor retried.
                if (body != null) save(body.getData());
            } else planForNextRequest();
        } catch (IOException e) {
            planForNextRequest();
        }
    }

    private void planForNextRequest() {
        try { Thread.sleep(repeatRequestTimeout * 1000);
        } catch (InterruptedException e) { }
        repeatRequestTimeout *= 2;
        startRequest();
    }

    /**
     * Runs the merge, the delete and the insert in one Realm transaction. An exception inside it
     * cancels the transaction, so the old rows stay, and the exception is only logged.
     */
    private void save(final List<ChatInfo> chats) {
        final Realm actualRealm = Realm.getDefaultInstance();

        try {
            actualRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // On an empty table there is nothing to carry over, so the merge and the
                    // delete are skipped and the list is copied straight in.
                    if (realm.where(ChatInfo.class).count() > 0) {
                        for (ChatInfo chat : chats) {
                            ChatInfo cachedChat = realm.where(ChatInfo.class)
                                    .equalTo("chatId", chat.getChatId()).findFirst();

                            // Matches by chatId. An old row with the same id gives its cached
                            // message to the incoming object, and this must happen before the
                            // delete, since afterwards the old row can no longer be read.
                            if (cachedChat != null)
                                chat.setCachedMessage(cachedChat.getCachedMessage());
                        }

                        realm.delete(ChatInfo.class);
                    }

                    realm.copyToRealm(chats);
                }
            });
        } catch (Exception e) {
            Log.e("LOG-ERRRRRR", e.toString());
        } finally {
            actualRealm.close();
        }
    }
}
