/*
 * Shows a single chat screen. The launch methods put a title, an optional status text and color,
 * and a chat id into the intent. onCreate reads them back and falls back to a default title, and
 * to the account's support chat when no id is given. It then builds a ChatFragment whose callbacks
 * update the toolbar subtitle and the writing indicator, mark the connection as loaded, or show a
 * dialog that closes the screen when the chat is cancelled. A ConnectionStatusChanger is
 * registered at the end of onCreate and unregistered in onDestroy.
 */
package ru.bralalia.bratano.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.bralalia.bratano.BralaLiaApplication;
import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.chat.v2.Chat;
import ru.bralalia.bratano.data.chat.ChatMessage;
import ru.bralalia.bratano.ui.dialogs.BasicDialogFragment;
import ru.bralalia.bratano.ui.fragments.ChatFragment;
import ru.bralalia.bratano.ui.fragments.chat.messages.ConnectionStatusChanger;
import ru.bralalia.bratano.ui.fragments.menu.MenuItemInfo;
import ru.bralalia.bratano.ui.utils.StringsUtils;
import ru.bralalia.bratano.ui.views.ChatWritingView;

public class ChatActivity extends AMyActivity {

    /**
     * Intent extra keys shared by the launch methods and onCreate; only the five-argument launch
     * sets the status and color extras.
     */
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_STATUS = "EXTRA_STATUS";
    public static final String EXTRA_STATUS_COLOR = "EXTRA_STATUS_COLOR";
    public static final String EXTRA_CHAT_ID = "EXTRA_CHAT_ID";

    @BindView(R.id.llWriting) ChatWritingView llWriting;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvSubtitle) TextView tvSubtitle;
    @BindView(R.id.llSubtitleGroup) LinearLayout llSubtitleGroup;
    @BindView(R.id.ivLoader) ImageView ivLoader;
    @BindView(R.id.toolbar) Toolbar toolbar;

    private ChatFragment chatFragment;
    private ConnectionStatusChanger connectionStatusChanger;

    /**
     * True when the resolved chat id equals the support chat id; it picks the consultant screen or
     * the other chat screen for analytics in onResume and onBackPressed.
     */
    private boolean isConsultantChat = false;

    /**
     * Passes no extras, so onCreate shows the default chat title and opens the support chat.
     */
    public static void launch(Activity activity) {

        activity.startActivity(new Intent(activity, ChatActivity.class));
        activity.overridePendingTransition(R.anim.show_activity, R.anim.hide_activity);
    }

    public static void launch(Activity activity, String title, long chatID) {

        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_CHAT_ID, chatID);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.show_activity, R.anim.hide_activity);
    }

    /**
     * The color string is later read by Color.parseColor, so it must be a form that method
     * accepts, such as "#RRGGBB"; any other string leaves the subtitle in its layout color.
     */
    public static void launch(Activity activity, String title, String status, String color, long chatID) {

        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_STATUS, status);
        intent.putExtra(EXTRA_STATUS_COLOR, color);
        intent.putExtra(EXTRA_CHAT_ID, chatID);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.show_activity, R.anim.hide_activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);

        // A missing title falls back to the chat string resource, and the same title is handed to
        // ConnectionStatusChanger together with the title view.
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if(title == null) {
            title = getString(R.string.chat);
        }

        connectionStatusChanger = new ConnectionStatusChanger(ivLoader, llSubtitleGroup, tvTitle, title);

        final String status = getIntent().getStringExtra(EXTRA_STATUS);
        if(status != null) {
            tvSubtitle.setText(status);
        }
        final String colorString = getIntent().getStringExtra(EXTRA_STATUS_COLOR);
        if(colorString != null) {
            // Color.parseColor throws IllegalArgumentException on an unknown color string;
            // catching it keeps the default subtitle color instead of failing onCreate.
            try {
                tvSubtitle.setTextColor(Color.parseColor(colorString));
            } catch (IllegalArgumentException e) {
                // nothing to do
            }
        }

        // -1 marks an absent id, and any negative value is replaced by the support chat id. For
        // example, launch(activity) sets no extra, so the id becomes the support chat id and
        // isConsultantChat becomes true.
        Long chatID = getIntent().getLongExtra(EXTRA_CHAT_ID, -1);
        BralaLiaApplication application = (BralaLiaApplication) getApplication();
        if(chatID < 0) {
            chatID = application.getAccountHandler().getSupportChatId();
        }
        isConsultantChat = chatID.equals(application.getAccountHandler().getSupportChatId());

        tvTitle.setText(title);
        setSupportActionBar(toolbar);

        // The fragment gets the resolved chat id and listeners that reach back into this
        // activity's views, and it replaces whatever sits in the fragment container.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        chatFragment = new ChatFragment.Builder()
                .chatId(chatID)
                .chatRuntimeActionsListener(new ChatFragment.ChatRuntimeActionsListener() {
                    @Override
                    public void onOpponentWrite(String opponentName) {

                        // Each callback goes through runOnUiThread because it changes views and
                        // may be called from a thread other than the main one.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // While the opponent types, the writing indicator is visible and
                                // the subtitle shows the opponent's name in place of any status
                                // text.
                                llWriting.setVisibility(View.VISIBLE);
                                tvSubtitle.setText(opponentName);
                            }
                        });
                    }

                    @Override
                    public void onOpponentStopWriting(boolean isOnline, long userId) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                llWriting.setVisibility(View.GONE);
                                String status;
                                // When typing stops, the subtitle goes back to an online or
                                // offline label, and the offline string has its first letter
                                // lowercased before it is shown.
                                if(isOnline) {
                                    status = getString(R.string.online_ru);
                                } else {
                                    status = getString(R.string.offline);
                                    status = StringsUtils.firstLetterToLowerCase(status);
                                }
                                tvSubtitle.setText(status);
                            }
                        });
                    }

                    @Override
                    public void onChatStatusChanged(boolean isOnline, String status) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                llWriting.setVisibility(View.GONE);
                                tvSubtitle.setText(status);
                            }
                        });
                    }

                    @Override
                    public void onNewMessageReceived(ChatMessage message) {

                    }
                })
                .canceledListener(new Chat.OnChatCanceledListener() {
                    @Override
                    public void onCanceled(String reason) {

                        showChatCanceled(reason);
                    }
                })
                .onChatRefreshedListener(new Chat.OnChatRefreshedListener() {
                    @Override
                    public void onChatRefreshed(boolean success) {

                        // The loaded state is set whether or not the refresh succeeded.
                        connectionStatusChanger.setLoadedStatus();
                    }
                })
                .build();
        fragmentTransaction.replace(R.id.activity_support_chat_view_group_fragment_container, chatFragment);
        fragmentTransaction.commit();

        // Registered only after the fragment is committed, and paired with unregister in
        // onDestroy.
        connectionStatusChanger.register();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(!isConsultantChat) {
            MasterAnalytics.instance.showScreen(Analytic.Screen.CHAT_DOCCARE);
        } else {
            MasterAnalytics.instance.showScreen(Analytic.Screen.CHAT_CONSULTANT);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null check covers onDestroy running after an onCreate that stopped before the
        // changer was created.
        if(connectionStatusChanger != null) {
            connectionStatusChanger.unregister();
        }
    }

    @Override
    public void onBackPressed() {

        // The fragment handles back first; when it returns true, the activity stays open and no
        // back analytics event is sent.
        if(chatFragment != null && chatFragment.onBackButtonPressed()) {
            return;
        }

        if(!isConsultantChat) {
            MasterAnalytics.instance.goBack(Analytic.Screen.CHAT_DOCCARE);
        } else {
            MasterAnalytics.instance.goBack(Analytic.Screen.CHAT_CONSULTANT);
        }

        super.onBackPressed();
    }

    private void showChatCanceled(String reason) {

        // If the base activity reports that fragment transactions are not allowed, the
        // cancellation is dropped and no dialog appears.
        if(!isTransactionAllowed()) {
            return;
        }

        // The dialog has an empty title, the cancel reason as its text, and one button with action
        // 0 labelled from the good string.
        final BasicDialogFragment confirmationDialog = BasicDialogFragment.newInstance("", reason);
        MenuItemInfo btnOk = new MenuItemInfo(0).text(getString(R.string.good));
        confirmationDialog.addMenuItem(btnOk);

        confirmationDialog.setOnItemClickListener(new OnItemClickListener<MenuItemInfo>() {

            @Override
            public void onItemClick(MenuItemInfo itemInfo) {

                // Any click closes the activity. The dialog is also dismissed unless the clicked
                // item's action is -1, and the single action-0 button never has that action.
                finish();
                if(-1 != itemInfo.getAction()) {
                    confirmationDialog.dismissAllowingStateLoss();
                }
            }
        });

        confirmationDialog.show(getSupportFragmentManager(), "BasicDialogFragment_TAG");
    }
}
