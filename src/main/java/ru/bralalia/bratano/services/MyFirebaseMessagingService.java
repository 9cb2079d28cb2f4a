/*
 * Receives Firebase Cloud Messaging pushes and turns each one into either an app-wide ordered
 * broadcast or, in one case, a system notification. onMessageReceived splits traffic on the
 * top-level "type" data key: Exponea pushes go to handleExponeaPush and everything else goes to
 * handleBratanoPush. A BrataNo push carries a JSON string in "message" whose inner "type" picks
 * one on...Received method. That method copies fields from the inner "data" object into a
 * broadcast whose action comes from a string resource. Any JSON error along that path is turned
 * into a single default broadcast instead.
 */
package ru.bralalia.bratano.services;

import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.model.Notifier;
import ru.bralalia.bratano.utils.IntentUtil;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

	/**
	 * Inner JSON "type" values for BrataNo pushes, except the Exponea value, which is compared
	 * against the top-level data key; handleBratanoPush matches them with equals, so they are
	 * case-sensitive.
	 */
	private static final String PUSH_NOTIFICATION_TYPE_CHAT = "chat";
	private static final String PUSH_NOTIFICATION_TYPE_ORDER = "order";
	private static final String PUSH_NOTIFICATION_TYPE_MARKETING = "marketing";
	private static final String PUSH_NOTIFICATION_TYPE_SICK_LIST_END = "sickList";
	private static final String PUSH_NOTIFICATION_TELEMED_INIT = "telemed_init";
	private static final String PUSH_NOTIFICATION_TELEMED_FIELD = "telemed_filled";
	private static final String PUSH_NOTIFICATION_PHARMACY_MAKE_ORDER = "pharmacy_makeOrder";
	private static final String PUSH_NOTIFICATION_PHARMACY_CANCEL = "pharmacy_cancel";
	private static final String PUSH_NOTIFICATION_PHARMACY_DONE = "pharmacy_done";
	private static final String PUSH_NOTIFICATION_TYPE_EXPONEA = "exponea";
	private static final String PUSH_NOTIFICATION_BOOKING_BOOK_STATUS = "booking_book_status";
	private static final String PUSH_NOTIFICATION_BOOKING_CHAT_REDIRECT = "booking_chat_redirect";

	/**
	 * Top-level data keys read from Exponea pushes; only a linkType of exactly "browser" leads to
	 * a system notification.
	 */
	private static final String PUSH_DATA_FIELD_LINK_TYPE = "linkType";
	private static final String PUSH_DATA_FIELD_LINK = "link";
	private static final String PUSH_DATA_FIELD_TITLE = "title";
	private static final String PUSH_DATA_FIELD_MESSAGE = "message";
	private static final String LINK_TYPE_BROWSER = "browser";

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		super.onMessageReceived(remoteMessage);
		// The constant is the receiver of equalsIgnoreCase, so a missing "type" (null) falls
		// through to the BrataNo path instead of throwing. Case is ignored, so "EXPONEA" also
		// matches.
		if(PUSH_NOTIFICATION_TYPE_EXPONEA.equalsIgnoreCase(remoteMessage.getData().get("type"))){
			Log.i("FCM_PUSH_MESSAGE", "Push was with type Exponea");
			handleExponeaPush(remoteMessage);
		}else{
			handleBratanoPush(remoteMessage);
		}
	}

	private void handleBratanoPush(RemoteMessage remoteMessage) {
		// A BrataNo push without a "message" field is dropped with no broadcast at all.
		String message = remoteMessage.getData().get("message");
		if (message == null) {
			return;
		}
		Log.i("FCM_PUSH_MESSAGE", "Message: " + message);
		try {
			// Malformed JSON, a missing "type", or a missing or non-object "data" all throw
			// JSONException and end in the default broadcast below.
			JSONObject messageJson = new JSONObject(message);
			String type = messageJson.getString("type");
			// type is never null here because getString throws on a missing key; a type that
			// matches none of the branches is dropped silently, with no broadcast at all.
			if (type.equals(PUSH_NOTIFICATION_TYPE_CHAT)) {
				onNewChatMessageReceived(messageJson.getJSONObject("data"));
			} else if (type.equals(PUSH_NOTIFICATION_TYPE_ORDER)) {
				onOrderUpdateReceived(messageJson.getJSONObject("data"));
			} else if (type.equals(PUSH_NOTIFICATION_TYPE_MARKETING)) {
				onMarketingMessageReceived(messageJson.getJSONObject("data"));
			} else if (type.equals(PUSH_NOTIFICATION_TYPE_SICK_LIST_END)) {
				onSickListEndNotificationReceived(messageJson.getJSONObject("data"));
			} else if(type.equals(PUSH_NOTIFICATION_TELEMED_INIT)){
				onTelemedInitMessageReceived(messageJson.getJSONObject("data"));
			} else if(type.equals(PUSH_NOTIFICATION_TELEMED_FIELD)){
				onTelemedFilledMessageReceived(messageJson.getJSONObject("data"));
			} else if(type.equals(PUSH_NOTIFICATION_PHARMACY_MAKE_ORDER)){
				onPharmacyMakeOrderMessageReceived(messageJson.getJSONObject("data"));
			} else if(type.equals(PUSH_NOTIFICATION_PHARMACY_CANCEL)){
				onPharmacyCancelOrderMessageReceived(messageJson.getJSONObject("data"));
			} else if(type.equals(PUSH_NOTIFICATION_PHARMACY_DONE)){
				onPharmacyDoneMessageReceived(messageJson.getJSONObject("data"));
			} else if(type.equals(PUSH_NOTIFICATION_BOOKING_BOOK_STATUS)){
				onBookStatusPushReceived(messageJson.getJSONObject("data"));
			} else if(type.equals(PUSH_NOTIFICATION_BOOKING_CHAT_REDIRECT)){
				onBookChatPushReceived(messageJson.getJSONObject("data"));
			}
		} catch (JSONException ignored) {
			// Each handler reads all of its fields before sending, so when a field inside "data"
			// is missing or has the wrong kind, the typed broadcast has not gone out and only this
			// default event is sent.
			Log.e("NOTIFICATION","Wrong push notification format: "+message);
			Intent intent = new Intent(getString(R.string.event_default_push));
			// Ordered broadcasts reach receivers one at a time in priority order, and any receiver
			// may abort delivery to the rest; the null permission puts no permission requirement
			// on receivers.
			sendOrderedBroadcast(intent, null);
		}
	}

	private void handleExponeaPush(RemoteMessage remoteMessage) {
		// This comparison is case-sensitive, unlike the Exponea type check; a missing linkType
		// takes the broadcast branch.
		if(LINK_TYPE_BROWSER.equals(remoteMessage.getData().get(PUSH_DATA_FIELD_LINK_TYPE))){
			handleExponeaPushForBrowser(remoteMessage);
		}else {
			Intent intent = new Intent(getString(R.string.event_exponea_push));
			// Every data entry, including "type" itself, is copied as a String extra under its own
			// key, so receivers read the raw push fields by name.
			for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()){
				intent.putExtra(entry.getKey(), entry.getValue());
			}
			sendOrderedBroadcast(intent, null);
		}
	}

	private void onNewChatMessageReceived(JSONObject data) throws JSONException {
		Intent intent = new Intent(getString(R.string.event_new_message));
		// chatId, message and title are required; if any is absent, the whole push falls back to
		// the default event.
		intent.putExtra("chatId", data.getLong("chatId"));
		intent.putExtra("message", data.getString("message"));
		intent.putExtra("title", data.getString("title"));
		// telemedCardId is optional and is left out of the intent when absent, so receivers need a
		// default value for it.
		if(data.has("telemedCardId")) {
			intent.putExtra("telemedCardId", data.getLong("telemedCardId"));
		}
		sendOrderedBroadcast(intent, null);
	}

	private void onOrderUpdateReceived(JSONObject data) throws JSONException {
		Intent intent = new Intent(getString(R.string.event_order_update));
		// The id is stored as a long, so receivers must read it with getLongExtra; the id handlers
		// below do the same under their own key names (orderId, idOrder, idPharmacyOrder, idCall).
		intent.putExtra("orderId", data.getLong("orderId"));
		intent.putExtra("message", data.getString("message"));
		sendOrderedBroadcast(intent, null);
	}

	private void onMarketingMessageReceived(JSONObject data) throws JSONException {
		Intent intent = new Intent(getString(R.string.event_marketing_message));
		intent.putExtra("link", data.getString("link"));
		intent.putExtra("message", data.getString("message"));
		sendOrderedBroadcast(intent, null);
	}

	private void onSickListEndNotificationReceived(JSONObject data) throws JSONException{
		Intent intent = new Intent(getString(R.string.event_sicklist_end));
		intent.putExtra("message", data.getString("message"));
		intent.putExtra("idCall", data.getLong("idCall"));
		sendOrderedBroadcast(intent, null);
	}

	private void onTelemedInitMessageReceived(JSONObject data) throws JSONException {
		Intent intent = new Intent(getString(R.string.event_telemed_init));
		intent.putExtra("orderId", data.getLong("orderId"));
		intent.putExtra("message", data.getString("message"));
		sendOrderedBroadcast(intent, null);
	}

	private void onTelemedFilledMessageReceived(JSONObject data) throws JSONException {
		Intent intent = new Intent(getString(R.string.event_telemed_filled));
		intent.putExtra("orderId", data.getLong("orderId"));
		intent.putExtra("message", data.getString("message"));
		sendOrderedBroadcast(intent, null);
	}

	private void onPharmacyMakeOrderMessageReceived(JSONObject data) throws JSONException {
		Intent intent = new Intent(getString(R.string.event_pharmacy_make_order));
		intent.putExtra("idOrder", data.getLong("idOrder"));
		intent.putExtra("message", data.getString("message"));
		sendOrderedBroadcast(intent, null);
	}

	private void onPharmacyCancelOrderMessageReceived(JSONObject data) throws JSONException {
		Intent intent = new Intent(getString(R.string.event_pharmacy_cancel));
		intent.putExtra("idPharmacyOrder", data.getLong("idPharmacyOrder"));
		intent.putExtra("message", data.getString("message"));
		sendOrderedBroadcast(intent, null);
	}

	private void onPharmacyDoneMessageReceived(JSONObject data) throws JSONException {
		Intent intent = new Intent(getString(R.string.event_pharmacy_done));
		intent.putExtra("idPharmacyOrder", data.getLong("idPharmacyOrder"));
		intent.putExtra("message", data.getString("message"));
		sendOrderedBroadcast(intent, null);
	}

	private void onBookStatusPushReceived(JSONObject data) throws JSONException {
		Intent intent = new Intent(getString(R.string.event_booking_book_status));
		// Unlike the other handlers, this id is read with getInt and stored as an int under
		// ARGUMENT_-prefixed keys, so receivers must use getIntExtra with these exact names.
		intent.putExtra("ARGUMENT_BOOK_ID", data.getInt("bookId"));
		intent.putExtra("ARGUMENT_TITLE", data.getString("title"));
		intent.putExtra("ARGUMENT_MESSAGE", data.getString("message"));
		sendOrderedBroadcast(intent, null);
	}

	private void onBookChatPushReceived(JSONObject data) throws JSONException {
		Intent intent = new Intent(getString(R.string.event_booking_chat_redirect));
		// Carries no id, only the text under the same ARGUMENT_ keys as the book-status event.
		intent.putExtra("ARGUMENT_MESSAGE", data.getString("message"));
		intent.putExtra("ARGUMENT_TITLE", data.getString("title"));
		sendOrderedBroadcast(intent, null);
	}

	private void handleExponeaPushForBrowser(RemoteMessage remoteMessage) {
		// Without a link there is nothing to open, so the push is dropped with neither a
		// notification nor a broadcast.
		if(!remoteMessage.getData().containsKey(PUSH_DATA_FIELD_LINK))
			return;
		// A missing title or message falls back to an empty string, so the notification is still
		// shown.
		String title = remoteMessage.getData().containsKey(PUSH_DATA_FIELD_TITLE) ? remoteMessage.getData().get(PUSH_DATA_FIELD_TITLE) : "";
		String message = remoteMessage.getData().containsKey(PUSH_DATA_FIELD_MESSAGE) ? remoteMessage.getData().get(PUSH_DATA_FIELD_MESSAGE) : "";
		Notifier manager = new Notifier();
		Intent notificationIntent = IntentUtil.createForViewIntent(remoteMessage.getData().get(PUSH_DATA_FIELD_LINK));
		// With request code 0 and FLAG_UPDATE_CURRENT, an existing PendingIntent that matches this
		// intent is reused and its extras are replaced, rather than a new one being created.
		PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		// The title is passed for two of the arguments, and every browser push uses the same
		// NOTIFICATION_ID_DEFAULT id.
		manager.notify(getApplicationContext(), title, title, message, pendingIntent, Notifier.NOTIFICATION_ID_DEFAULT);
	}

}
