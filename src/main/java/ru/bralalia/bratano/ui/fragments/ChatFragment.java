/*
 * Shows one chat conversation and picks the bottom control that matches the newest relevant
 * message. In onViewCreated it builds a SimpleChat from the argument bundle, passes the chat's
 * loaded history to a ChatAdapter inside a reversed RecyclerView, and sends chat, file-loader and
 * scroll callbacks back into the adapter and the controls. changeChatControlState places one of
 * several child fragments in the controls container: text input, order creation, multiple choice,
 * double choice, consent button or tsar question. The first smart-chat question is handled only
 * after both the connector and the history have reported, by zipping two SingleSubjects.
 * Attachments from the camera, gallery or file picker come back through onActivityResult and are
 * sent as file messages, and only the nested Builder attaches the host's listeners.
 */
package ru.bralalia.bratano.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.SingleSubject;
import io.realm.Realm;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import me.leolin.shortcutbadger.ShortcutBadger;

import ru.bralalia.bratano.BralaLiaApplication;
import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.templates.BasicResponse;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.chat.v2.Chat;
import ru.bralalia.bratano.chat.v2.data.SendingChatMessage;
import ru.bralalia.bratano.chat.v2.impl.SimpleChat;
import ru.bralalia.bratano.chat.v2.utils.IDefaultMessageGenerator;
import ru.bralalia.bratano.chat.v2.utils.TextCutter;
import ru.bralalia.bratano.chat.v2.utils.impl.DefaultChatMessageIdGenerator;
import ru.bralalia.bratano.chat.v2.utils.impl.ExtensionsSupportFilesChecker;
import ru.bralalia.bratano.chat.v2.utils.impl.SimpleDefaultMessageGenerator;
import ru.bralalia.bratano.chat.v2.utils.impl.v2.ConnectorSmartChatSessionListener;
import ru.bralalia.bratano.data.DoctorInfo;
import ru.bralalia.bratano.data.chat.ChatFile;
import ru.bralalia.bratano.data.chat.ChatInfo;
import ru.bralalia.bratano.data.chat.ChatMessage;
import ru.bralalia.bratano.data.chat.data.ChatsRepository;
import ru.bralalia.bratano.data.chat.data.ChatsRepositoryImpl;
import ru.bralalia.bratano.data.chat.smart.QuestionRepositoryFactory;
import ru.bralalia.bratano.data.chat.smart.SmartChatQuestionRepository;
import ru.bralalia.bratano.data.chat.smart.model.Question;
import ru.bralalia.bratano.data.present.SingleSelectionPresentModel;
import ru.bralalia.bratano.http.utils.IFileLoader;
import ru.bralalia.bratano.http.utils.impl.CachingFileLoader;
import ru.bralalia.bratano.model.Notifier;
import ru.bralalia.bratano.mvp.managers.AndroidResourcesManager;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.otto.events.messenger.UpdateMessagesCountEvent;
import ru.bralalia.bratano.ui.activities.ShowChatPhotoActivity;
import ru.bralalia.bratano.ui.adapters.listeners.ChatMessageActionListener;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.fragments.booking.doctor.BookingDoctorDetailsFragment;
import ru.bralalia.bratano.ui.fragments.chat.ChatBottomFragment;
import ru.bralalia.bratano.ui.fragments.chat.CreateOrderChatControlFragment;
import ru.bralalia.bratano.ui.fragments.chat.DoubleChoiceChatControlFragment;
import ru.bralalia.bratano.ui.fragments.chat.MultipleAnswerChatControlFragment;
import ru.bralalia.bratano.ui.fragments.chat.SingleChoiceButtonControlFragment;
import ru.bralalia.bratano.ui.fragments.chat.input.InputTextChatControlFragment;
import ru.bralalia.bratano.ui.fragments.chat.messages.ChatAdapter;
import ru.bralalia.bratano.ui.fragments.chat.messages.DataDelimiterItemDecoration;
import ru.bralalia.bratano.ui.fragments.chat.smart.CancellableTopFragment;
import ru.bralalia.bratano.ui.fragments.chat.smart.TsarQuestionFragment;
import ru.bralalia.bratano.ui.fragments.chat.smart.content.ClarifyingQuestionFragment;
import ru.bralalia.bratano.ui.fragments.chat.smart.content.base.QuestionAnswerListener;
import ru.bralalia.bratano.ui.fragments.doctor.SpecializationSelectionFragment;
import ru.bralalia.bratano.ui.fragments.utils.DoctorInfoTransfer;
import ru.bralalia.bratano.ui.utils.ActivityUtils;
import ru.bralalia.bratano.ui.views.utils.recycler.PaddingItemDecoration;
import ru.bralalia.bratano.ui.views.utils.recycler.ReversePaddingItemDecoration;
import ru.bralalia.bratano.utils.FilesHelper;
import ru.bralalia.bratano.utils.IBackButtonHandler;
import ru.bralalia.bratano.utils.IntentUtil;
import ru.bralalia.bratano.utils.PhotoUtils;
import ru.bralalia.bratano.utils.RxUtils;
import ru.bralalia.bratano.utils.UriUtilsKt;
import ru.bralalia.bratano.utils.rx.RxUtilsKt;

public class ChatFragment extends AbsFragment implements IBackButtonHandler {

	/**
	 * Bundle keys read in onViewCreated and createInputFragment; the chat id is read with getLong,
	 * so a missing key yields 0.
	 */
	public static final String ARGUMENT_CHAT_ID = "ARGUMENT_CHAT_ID";
	public static final String ARGUMENT_ACTIVE_TELEMED_CHAT = "ARGUMENT_ACTIVE_TELEMED_CHAT";

	/**
	 * Fragment tag used when the resend/remove bottom sheet is added over the activity content.
	 */
	private static final String SEND_MESSAGE_ERROR_TAG = "SEND_MESSAGE_ERROR_TAG";
	/**
	 * Sent into historyQuestionSubject once the history has been refreshed; the zip in onCreate
	 * keeps the connector's value, so this only marks the history side as ready.
	 */
	private static final int NO_QUESTION = -1;
	/**
	 * Ids of the two items in errorMessageSendFragment, matched against
	 * SingleSelectionPresentModel.getId() in its click handler.
	 */
	private static final int REMOVE_ERROR_MESSAGE = 1;
	private static final int SEND_ERROR_MESSAGE = 0;
	/**
	 * Request codes told apart in onActivityResult; they share numbers with the error-sheet ids,
	 * but the two sets are never compared with each other.
	 */
	private static final int REQUEST_IMAGE_CAPTURE = 1;
	private static final int REQUEST_IMAGE_GALLERY = 2;
	private static final int REQUEST_SELECT_FILE = 3;
	/**
	 * Checked in onRequestPermissionsResult to retry launchCameraApp after the camera permission
	 * dialog.
	 */
	private static final int REQUEST_CODE_CAMERA_PERMISSIONS = 101;

	/**
	 * Each value maps to exactly one child fragment in changeChatControlState, and the value in
	 * currentChatControlState also decides shadow visibility and auto-scroll.
	 */
	private enum ChatControlState {
		INPUT_TEXT,
		CREATE_ORDER,
		MULTIPLE_CHOICE,
		DOUBLE_CHOICE,
		WATCH_CONSULTATION_ACCEPT,
		TSAR_QUESTION;
	}

	/**
	 * Outgoing typed text is split by this cutter, and each piece it returns is sent as a separate
	 * message in the input fragment's send callback.
	 */
	private final TextCutter textCutter = new TextCutter(1_000);

	private ChatAdapter chatListAdapter = new ChatAdapter();
	/**
	 * Set when the user taps "send file" in the input fragment and used as the reply target of the
	 * next attachment built in onActivityResult. It is reset to null only after such a send
	 * succeeds.
	 */
	private String answerForMessageId;
	private InputTextChatControlFragment inputTextChatControlFragment;
	private ChatRuntimeActionsListener chatRuntimeActionsListener;
	private CreateOrderChatControlFragment createOrderChatControlFragment;
	private ActionListener actionListener;

	private ChatBottomFragment errorMessageSendFragment;
	private CancellableTopFragment cancellableTopFragment;
	private IFileLoader fileLoader;
	private final ChatsRepository chatRepository = new ChatsRepositoryImpl();

	private Chat.OnChatCanceledListener canceledListener;
	/**
	 * Remembered so the block state can be applied again once the view exists and after each
	 * control swap, since both call blockChatInput with this value.
	 */
	private boolean chatInputBlocked;
	private IDefaultMessageGenerator defaultMessageGenerator;

	/**
	 * Becomes true on the first history refresh callback. From then on, updateChatControl releases
	 * historyQuestionSubject and sets isControlUpdated.
	 */
	private boolean isHistoryRefreshed = false;
	/**
	 * While false, a custom question found in the history is passed to historyQuestionSubject and
	 * waits for the zip. Once true, it goes straight to handleNewQuestion.
	 */
	private boolean isControlUpdated = false;

	private Chat chat;
	private ChatCameraUsageListener chatCameraUsageListener;
	private Chat.OnChatRefreshedListener onChatRefreshedListener;
	/**
	 * Id of the question last requested in handleNewQuestion; the refuse button in
	 * showRefuseFragment sends this id, not the id of the question that opened the banner.
	 */
	private int lastTsarQuestionId;

	@BindView(R.id.vChatControlsContainer)
	View vControlsContainer;

	@BindView(R.id.vChatControlsShadow)
	View vControlsShadow;

	@BindView(R.id.list_view_chat)
	RecyclerView chatRecyclerView;

	/**
	 * The bottom-padding decoration currently attached, kept so it can be removed when a different
	 * padding is needed.
	 */
	private RecyclerView.ItemDecoration lastItemDecoration;
	private Disposable disposableFirstQuestion;

	/**
	 * Creates the fragment with only the chat id; ARGUMENT_ACTIVE_TELEMED_CHAT is then absent and
	 * reads as false. No host listeners are set, so every listener call is skipped by its null
	 * check.
	 */
	public static ChatFragment newInstance(long chatId) {
		Bundle args = new Bundle();
		args.putLong(ARGUMENT_CHAT_ID, chatId);
		ChatFragment fragment = new ChatFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public static ChatFragment newInstance(long chatId, boolean activeTelemedChat) {
		Bundle args = new Bundle();
		args.putLong(ARGUMENT_CHAT_ID, chatId);
		args.putBoolean(ARGUMENT_ACTIVE_TELEMED_CHAT, activeTelemedChat);
		ChatFragment fragment = new ChatFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Each SingleSubject delivers only its first onSuccess value, and RxJava ignores later calls.
	 * Repeated updateChatControl runs or repeated connector callbacks therefore cannot start a
	 * second first-question flow.
	 */
	private SingleSubject<Integer> connectorQuestionSubject = SingleSubject.create();
	private SingleSubject<Integer> historyQuestionSubject = SingleSubject.create();

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Needs a Context for its resources, so it is built here rather than in a field
		// initializer.
		defaultMessageGenerator = new SimpleDefaultMessageGenerator(
				new AndroidResourcesManager(context)
		);

		// закрываем нотификацию о новом сообщении, когда видим чат
		cancelChatNewMessageNotification();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Resets the launcher icon badge to zero while this chat is open.
		ShortcutBadger.applyCount(getContext(), 0);
		setHasOptionsMenu(true);

		// Both control fragments must exist before the changeChatControlState call at the end of
		// onCreate, which places the input fragment into the container.
		createOrderChatControlFragment();
		inputTextChatControlFragment = createInputFragment();

		// Drops any earlier zip subscription before subscribing again, so handleNewQuestion is
		// never driven by two subscriptions.
		RxUtilsKt.disposeIfNotNull(disposableFirstQuestion);

		// Waits until both subjects have emitted and forwards the connector's value. For example,
		// connector 42 and history -1 give handleNewQuestion(42) on the main thread. If the
		// connector never emits, nothing is handled, and errors are swallowed.
		disposableFirstQuestion = connectorQuestionSubject.zipWith(historyQuestionSubject,
				new BiFunction<Integer, Integer, Integer>() {
					@Override
					public Integer apply(Integer integer, Integer integer2) throws Exception {
						return integer;
					}
				}).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<Integer>() {
					@Override
					public void accept(Integer questionId) throws Exception {
						handleNewQuestion(questionId);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable e) throws Exception {
					}
				});

		// Reacts only to telemed-accept messages: it asks the host to show the consent screen,
		// sends a service message that records consent, and switches back to text input.
		singleChoiceButtonControlFragment.setActionListener(new SingleChoiceButtonControlFragment.ActionListener() {
			@Override
			public void onClicked(ChatMessage chatMessage) {
				if (chatMessage == null) return;

				if (chatMessage.isTypeTelemedAccept()) {
					if (actionListener != null) {
						actionListener.onRequestShowConsultationAccept();
					}
					chat.sendMessage(new SendingChatMessage.Builder()
							.isBot("service")
							.serviceText("system_info")
							.text(getString(R.string.the_patient_has_consented_to_medical_intervention))
							.build());
					changeChatControlState(ChatControlState.INPUT_TEXT);
				}
			}
		});


		// In the resend/remove sheet, onItemClick first presses back on the activity, then acts on
		// the position stored by onMessageErrorIconClicked. Resend clears the error flag,
		// refreshes the list and sends the message again; remove drops it from the adapter. A null
		// position does nothing.
		errorMessageSendFragment = new ChatBottomFragment()
				.setData(Arrays.asList(
						new SingleSelectionPresentModel(SEND_ERROR_MESSAGE, getContext().getString(R.string.resend_a_message), R.color.greyish_brown),
						new SingleSelectionPresentModel(REMOVE_ERROR_MESSAGE, getContext().getString(R.string.remove), R.color.textRed)
				))
				.setOnItemClickListener(new OnItemClickListener<SingleSelectionPresentModel>() {
					@Override
					public void onItemClick(SingleSelectionPresentModel singleSelectionPresentModel) {
						getActivity().onBackPressed();
						Integer position = errorMessageSendFragment.getForPosition();
						if (position != null) {
							switch (singleSelectionPresentModel.getId()) {
								case REMOVE_ERROR_MESSAGE:
									chatListAdapter.removeMessage(position);
									break;
								case SEND_ERROR_MESSAGE:
									ChatMessage message = chatListAdapter.getCurrentMessage(position);
									if (message != null) {
										message.setSendMessageError(false);
										chatListAdapter.notifyDataSetChanged();
										chat.sendMessage(message.toSendingChatMessage());
									}
									break;
							}
						}
					}
				});

		// currentChatControlState is still null here, so this call always commits the input
		// fragment as the first control.
		changeChatControlState(ChatControlState.INPUT_TEXT);
	}

	@Override
	public void onResume() {
		super.onResume();

		// While the clarifying-question overlay is on screen, the bottom control is not
		// recomputed, so the answered flow is not replaced under it.
		if (!isClarifyingQuestionOpened()) {
			updateChatControl();
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_chat, container, false);
	}

	/**
	 * A "tsar" question is shown in the bottom control area with the refuse banner. Any other type
	 * opens ClarifyingQuestionFragment over the activity content. The previous overlay is removed
	 * first and commitNowAllowingStateLoss runs at once, so at most one fragment with that tag
	 * exists and findFragmentByTag sees it immediately.
	 */
	private void openQuestion(Question question)
	{
		if ("tsar".equals(question.getType())) {
			closeClarifyingQuestion();
			tsarQuestionFragment.setQuestionId(question.getId());
			showRefuseFragment(question);
			changeChatControlState(ChatControlState.TSAR_QUESTION);
		} else {
			closeClarifyingQuestion();
			getActivity().getSupportFragmentManager()
					.beginTransaction()
					.add(android.R.id.content, ClarifyingQuestionFragment.newInstance(chat.getId().intValue(), question.getId(), question.getType()), "ClarifyingQuestionFragment")
					.commitNowAllowingStateLoss();
		}
	}

	/**
	 * Otto delivery works only between the register call in onViewCreated and the unregister call
	 * in onDestroyView. Events are dropped when isTransactionAllowed returns false.
	 */
	@Subscribe
	public void onSmartChatSessionCompleted(ClarifyingQuestionFragment.SmartChatSessionCompletedEvent event) {
		if (!isTransactionAllowed()) return;

		handleSmartChatSessionCompleted();
	}

	/**
	 * Hides the refuse banner if it was created and returns the controls to text input.
	 */
	private void handleSmartChatSessionCompleted() {
		if (cancellableTopFragment != null) {
			cancellableTopFragment.hide();
		}
		changeChatControlState(ChatControlState.INPUT_TEXT);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Paired with OttoBus.unregister in onDestroyView; both follow the view's lifetime, not
		// the fragment's.
		OttoBus.getInstance().register(this);


		// The status-bar colour API exists only from Lollipop, so older devices keep the default.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getActivity().getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
		}

		AppCompatActivity activity = (AppCompatActivity) getActivity();
		ActionBar supportActionBar = activity.getSupportActionBar();
		if (supportActionBar != null) {
			supportActionBar.setDisplayShowTitleEnabled(false);
			supportActionBar.setDisplayHomeAsUpEnabled(true);
			supportActionBar.setDisplayShowHomeEnabled(true);
			supportActionBar.setHomeAsUpIndicator(R.drawable.ic_back_arrow_greyish_brown);
		}

		// Recomputes list padding whenever the controls container lays out again; the same
		// listener instance is removed in onDestroyView.
		vControlsContainer.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);

		// A tsar answer is sent through the repository on a computation thread and its result goes
		// through handleQuestion like any fetched question. The controls switch back to text input
		// right away, before the response arrives, and a failure only shows the throwable's
		// message as a toast.
		tsarQuestionFragment.setQuestionAnswerListener(new QuestionAnswerListener() {
			@Override
			public void onQuestionAnswered(final Question question, boolean isChanged, boolean isSkipped) {


				disposables.add(smartChatQuestionRepository
						.respond(question)
						.subscribeOn(Schedulers.computation())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Consumer<Question>() {
							@Override
							public void accept(Question question) throws Exception {
								if (!isTransactionAllowed()) return;
								handleQuestion(question);
							}
						}, new Consumer<Throwable>() {
							@Override
							public void accept(Throwable throwable) throws Exception {
								if (!isTransactionAllowed()) return;

								Toast.makeText(getActivity(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
							}
						}));

				changeChatControlState(ChatControlState.INPUT_TEXT);
			}
		});

		// A new loader is created for each view. Its listener updates the download state of chat
		// messages that reference the file url.
		fileLoader = new CachingFileLoader(getContext());
		fileLoader.setFileLoaderListener(new IFileLoader.FileLoaderListener() {
			// Matches messages whose file path equals the url, ignoring case. Progress is 100 with
			// the cached path on success and -1 on failure or cancel. The adapter refresh is
			// posted through runOnUiThread, so the loader can report from any thread.
			private void updateMessageWith(String fileUrl, int progress, @Nullable File resultFile) {
				List<ChatMessage> history = chat.getLoadedChatHistory();

				for (ChatMessage message : history) {
					ChatFile file = message.getFile();
					if (file != null && !TextUtils.isEmpty(file.getPath())
							&& file.getPath().equalsIgnoreCase(fileUrl)) {
						file.setLoadingProgress(progress);
						if (resultFile != null) {
							file.setCacheFilePath(resultFile.getAbsolutePath());
						}
					}
				}

				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						chatListAdapter.notifyDataSetChanged();
					}
				});

			}

			@Override
			public void onFileLoadProgress(String url, int progress) {
				updateMessageWith(url, progress, null);
			}

			@Override
			public void onFileLoaded(String url, File file) {
				updateMessageWith(url, 100, file);
			}

			@Override
			public void onLoadFileFailed(String url) {
				updateMessageWith(url, -1, null);

				Toast.makeText(getContext(), R.string.failed_to_download_file, Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onLoadFileCanceled(String url) {
				updateMessageWith(url, -1, null);
			}
		});

		// The view can be created more than once for the same fragment instance, so the old chat
		// is destroyed before a new one is built for this view.
		if (chat != null) {
			chat.onDestroy();
		}
		chat = new SimpleChat.Builder()
				.context(getContext())
				.telemedChatActive(getArguments().getBoolean(ARGUMENT_ACTIVE_TELEMED_CHAT, false))
				.chatId(getArguments().getLong(ARGUMENT_CHAT_ID))
				.chatMessageIdGenerator(new DefaultChatMessageIdGenerator())
				.supportFilesChecker(new ExtensionsSupportFilesChecker())
				.doctorInfoTransfer(getActivity() instanceof DoctorInfoTransfer ? (DoctorInfoTransfer) getActivity() : null)
				.chatRuntimeActionListener(new Chat.ChatRuntimeActionListener() {
					@Override
					public void onUserWrite(@NonNull String who, @Nullable Long userId) {
						long myId = ((BralaLiaApplication) getActivity().getApplication())
								.getAccountHandler()
								.getUserInfo()
								.getId();
						if (myId != userId && chatRuntimeActionsListener != null) {
							chatRuntimeActionsListener.onOpponentWrite(who);
						}
					}

					@Override
					public void onOpponentStopWriting(boolean isFinish, long userId) {
						Activity activity = getActivity();
						if (activity != null) {
							long myId = ((BralaLiaApplication) activity.getApplication())
									.getAccountHandler()
									.getUserInfo()
									.getId();

							if (myId != userId && chatRuntimeActionsListener != null) {
								chatRuntimeActionsListener.onOpponentStopWriting(isFinish, userId);
							}
						}
					}

					@Override
					public void onChatStatusChanged(boolean connected, @NonNull String opponentName) {
						if (chatRuntimeActionsListener != null) {
							chatRuntimeActionsListener.onChatStatusChanged(connected, opponentName);
						}
					}

					@Override
					public void onNewMessageReceived(ChatMessage message) {
						if (chatRuntimeActionsListener != null) {
							chatRuntimeActionsListener.onNewMessageReceived(message);
						}
					}

					@Override
					public void onNewServiceMessageReceived(ChatMessage message) {

					}
				})
				.connectorSmartChatSessionListener(new ConnectorSmartChatSessionListener() {
					@Override
					public void onSmartChatSessionAcquired(int questionId) {
						connectorQuestionSubject.onSuccess(questionId);
					}
				})
				.fileCache(fileLoader)
				.onMessageSentListener(new Chat.OnMessageSentListener() {
					@Override
					public void onMessageSent(SendingChatMessage message) {
						chatListAdapter.notifyDataSetChanged();
					}

					@Override
					public void onSendMessageError(SendingChatMessage message, String cause) {
						chatListAdapter.notifyDataSetChanged();
					}
				})
				.onChatRefreshedListener(new Chat.OnChatRefreshedListener() {
					@Override
					public void onChatRefreshed(boolean haveNewMessages) {
						isHistoryRefreshed = true;
						if (onChatRefreshedListener != null) {
							onChatRefreshedListener.onChatRefreshed(haveNewMessages);
						}
						if (isAdded() && haveNewMessages) {
							getActivity().runOnUiThread(new Runnable() {
								@Override
								public void run() {
									chatListAdapter.notifyDataSetChanged();
								}
							});
						}
						if (haveNewMessages) {
							getActivity().runOnUiThread(new Runnable() {
								@Override
								public void run() {
									updateChatControl();
								}
							});
						}
					}
				})
				.build();
		// Must follow build() and comes before any getId or history call below; onStart and onStop
		// forward later lifecycle steps to this instance.
		chat.onCreate();

		// The smart-chat fragment needs an int chat id; a null id leaves it unset.
		if(chat.getId() != null) {
			tsarQuestionFragment.setChatId(chat.getId().intValue());
		}

		// The adapter shows the chat's loaded history, and file progress updates change ChatFile
		// objects taken from that same history.
		chatListAdapter.setMessages(chat.getLoadedChatHistory());
		chatListAdapter.setChatMessageActionListener(new ChatMessageActionListener() {
			@Override
			public void onMessageClicked(ChatMessage message) {
				if (!isAdded()) return;

				ChatFile file = message.getFile();
				if (file != null && !file.isEmpty()) {
					if (!file.isCached()) {
						String url = file.getPath();
						if (fileLoader.isDownloading(url)) {
							fileLoader.cancelLoad(url);
						} else {
							fileLoader.load(url, file.getName());
						}
					} else if (file.isPicture()) {
						ShowChatPhotoActivity.launch(getActivity(), file.getPath());
					} else {
						File fileCache = fileLoader.getFromCache(file.getPath(), file.getName());
						// The authority string must match the FileProvider declared in the app
						// manifest, or getUriForFile throws.
						Uri uri = FileProvider.getUriForFile(getContext(), "ru.bralalia.bratano.fileprovider", fileCache);
						Intent intent = new Intent();
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.setAction(Intent.ACTION_VIEW);
						intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
						String mimeType = getContext().getContentResolver().getType(uri);
						intent.setDataAndType(uri, mimeType);
						// Queried first so that a file type no installed app can open shows a
						// toast instead of failing in startActivity.
						List<ResolveInfo> activities = getContext().getPackageManager()
								.queryIntentActivities(intent, 0);
						if (activities.isEmpty()) {
							Toast.makeText(getContext(), R.string.no_application_to_open_this_file_type, Toast.LENGTH_SHORT).show();
						} else {
							startActivity(intent);
						}
					}
				} else {
					if (message.isTypeTelemedDoctorReady()) {

						if (getActivity() instanceof DoctorInfoTransfer) {
							DoctorInfo doctorInfo = ((DoctorInfoTransfer) getActivity()).getDoctorInfo();
							// Doctor details need both the host activity's DoctorInfo and a
							// non-empty belong type; otherwise the click does nothing.
							if (doctorInfo != null && !TextUtils.isEmpty(doctorInfo.getBelongType())) {
								if (isTransactionAllowed()) {
									BookingDoctorDetailsFragment.newInstance(doctorInfo.getDoctorId(), doctorInfo.getBelongType())
											.addTo(R.id.root_container, getActivity().getSupportFragmentManager(), "BookingDoctorDetailsFragment", FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true);
								}
							}
						}
					} else if (message.isLinkButton()) {
						IntentUtil.openForView(message.getButton().getLink(), getActivity());
					}
				}
			}

			@Override
			public void onMessageErrorIconClicked(ChatMessage message) {
				// Remembers which adapter position the sheet acts on before showing it over the
				// activity content.
				errorMessageSendFragment.setForPosition(chatListAdapter.getMessagePosition(message));
				errorMessageSendFragment.addTo(android.R.id.content, getActivity().getSupportFragmentManager(), SEND_MESSAGE_ERROR_TAG, FragmentTransaction.TRANSIT_FRAGMENT_OPEN, false);
			}
		});
		chatRecyclerView.setAdapter(chatListAdapter);
		int chatMessageHorizontalPadding = (int) getResources().getDimension(R.dimen.chat_message_horizontal_padding);
		chatRecyclerView.addItemDecoration(new PaddingItemDecoration(0, chatMessageHorizontalPadding));
		chatRecyclerView.addItemDecoration(new DataDelimiterItemDecoration(chatListAdapter));
		// reverseLayout=true puts adapter position 0, the newest message, at the bottom, so every
		// scrollToPosition(0) in this class means "jump to newest".
		chatRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, true));
		// In the reversed list, the last visible position is toward the oldest messages. With 100
		// items and last visible 80, 100 <= 100 requests older history. This runs on every scroll
		// event inside that window, so requestHistory can be called many times.
		chatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				LinearLayoutManager layoutManager = (LinearLayoutManager) chatRecyclerView.getLayoutManager();
				int totalItemCount = layoutManager.getItemCount();
				int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
				if (totalItemCount <= (lastVisibleItem + 20)) {
					chat.requestHistory(null);
				}
			}
		});

		// Applies a block state set before the view existed, when blockChatInput skipped the
		// visibility change.
		blockChatInput(chatInputBlocked);

		// Clears the stored unread count for this chat on the io scheduler, then posts a zero
		// count on the bus; errors are ignored.
		disposables.add(chatRepository.setUnreadCount(chat.getId(), 0)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action() {
					@Override
					public void run() throws Exception {
						OttoBus.getInstance().post(new UpdateMessagesCountEvent(0));
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
					}
				}));
	}

	/**
	 * The work is posted so it runs after the layout pass, when getMeasuredHeight is current. Any
	 * control other than text input also scrolls to the newest message so it stays above the
	 * controls.
	 */
	private final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener
			= new ViewTreeObserver.OnGlobalLayoutListener() {
		@Override
		public void onGlobalLayout() {
			if (vControlsContainer != null) {
				vControlsContainer.post(new Runnable() {
					@Override
					public void run() {
						updateBottomPaddingDecoration();
						if (currentChatControlState != ChatControlState.INPUT_TEXT) {
							scrollChatToLastMessage();
						}
					}
				});
			}
		}
	};

	/**
	 * The padding equals the controls height, or 0 when the container is GONE. For example, 180 px
	 * gives ReversePaddingItemDecoration(0, 0, 180, 0). A new decoration replaces the old one only
	 * when the two are not equal, so repeated layouts do not stack padding.
	 */
	private void updateBottomPaddingDecoration() {
		if (vControlsContainer == null || chatRecyclerView == null) {
			return;
		}
		int controlHeight = vControlsContainer.getVisibility() == View.GONE ?
				0 : vControlsContainer.getMeasuredHeight();
		ReversePaddingItemDecoration reversePaddingItemDecoration
				= new ReversePaddingItemDecoration(0, 0, controlHeight, 0);

		if (!reversePaddingItemDecoration.equals(lastItemDecoration)) {
			if (lastItemDecoration != null) {
				chatRecyclerView.removeItemDecoration(lastItemDecoration);
			}
			lastItemDecoration = reversePaddingItemDecoration;
			chatRecyclerView.addItemDecoration(lastItemDecoration);
		}
	}

	/**
	 * Index 0 of getHistoryWhichMatters is treated as the newest message, and an empty history
	 * leaves the controls alone. The view scrolls to the newest message only when the user is
	 * already near it, with first visible position below 2.
	 */
	private void updateChatControl() {
		List<ChatMessage> chatHistory = chat.getHistoryWhichMatters();
		if (chatHistory.isEmpty()) return;

		ChatMessage lastMessage = chatHistory.get(0);

		if (chatRecyclerView != null) {
			LinearLayoutManager layoutManager = (LinearLayoutManager) chatRecyclerView.getLayoutManager();
			if (layoutManager != null) {
				if (layoutManager.findFirstVisibleItemPosition() < 2) {
					scrollChatToLastMessage();
				}
			}
		}

		// Order of checks: consent button, order creation, smart-chat question, then referral,
		// cancel, or an answer control chosen from the newest message visible to the user.
		if (lastMessage.isTypeTelemedAccept()) {
			singleChoiceButtonControlFragment.setButtonTitle(getString(R.string.to_look));
			singleChoiceButtonControlFragment.setMessage(lastMessage);
			changeChatControlState(ChatControlState.WATCH_CONSULTATION_ACCEPT);
		} else if (lastMessage.isStartOrderCreation()) {
			changeChatControlState(ChatControlState.CREATE_ORDER);
		} else if (lastMessage.isCustomQuestion()) {

			// Before the history refresh has been handled, the question id waits for the connector
			// in the zip. After that, it is fetched and opened directly.
			if (!isControlUpdated) {
				historyQuestionSubject.onSuccess(lastMessage.getQuestionId());
			} else {
				handleNewQuestion(lastMessage.getQuestionId());
			}
		} else {
			if (lastMessage.isReferral()) {
				showReferral();
			} else if (!lastMessage.isTelemedCancel()) {
				// Only the first message visible to the user decides the control. "text" gives
				// multiple choice, "choice" or "file" gives double choice, and any other type
				// gives text input. Double choice reads answers 0 (negative) and 1 (positive), so
				// such a message needs at least two answers.
				for (ChatMessage message : chatHistory) {
					if (message.isVisibleForUser()) {
						if ("text".equals(message.getAnswerType())) {
							multipleAnswerChatControlFragment.setAnswerForMessageId(message.getId());
							multipleAnswerChatControlFragment.setAnswers(message.getAnswers());
							changeChatControlState(ChatControlState.MULTIPLE_CHOICE);
						} else if ("choice".equals(message.getAnswerType())
								|| "file".equals(message.getAnswerType())) {
							doubleChoiceChatControlFragment.setAnswerForMessageId(message.getId());
							doubleChoiceChatControlFragment.setNegativeAnswer(message.getAnswers().get(0));
							doubleChoiceChatControlFragment.setPositiveAnswer(message.getAnswers().get(1));
							changeChatControlState(ChatControlState.DOUBLE_CHOICE);
						} else {
							changeChatControlState(ChatControlState.INPUT_TEXT);
						}
						break;
					}
				}
			} else {
				// A cancel message is reported to the host only while it is unread.
				if (canceledListener != null) {
					if (!lastMessage.isRead()) {
						canceledListener.onCanceled(lastMessage.getMessage());
					}
				}
			}
		}

		// Releases the history side of the zip. If a custom question id was already delivered
		// above, this NO_QUESTION call is ignored by the SingleSubject.
		if (isHistoryRefreshed) {
			isControlUpdated = true;
			historyQuestionSubject.onSuccess(NO_QUESTION);
		}
	}

	private void showReferral() {
		if (actionListener != null) {
			actionListener.onShowReferral();
		}
	}

	/**
	 * NEXT opens the question, LAST closes the overlay and returns to text input, and COMPLETED
	 * also hides the refuse banner. Other statuses change nothing.
	 */
	private void handleQuestion(Question question)
	{
		switch (question.getSessionStatus())
		{
			case Question.SESSION_STATUS_NEXT_QUESTION:
				openQuestion(question);
				break;
			case Question.SESSION_STATUS_LAST_QUESTION:
				closeClarifyingQuestion();
				changeChatControlState(ChatControlState.INPUT_TEXT);
				break;
			case Question.SESSION_STATUS_SESSION_COMPLETED:
				closeClarifyingQuestion();
				handleSmartChatSessionCompleted();
				break;
		}
	}

	/**
	 * commitNowAllowingStateLoss removes the overlay synchronously, so a new one added right after
	 * in openQuestion does not collide with the old tag.
	 */
	private void closeClarifyingQuestion()
	{
		FragmentActivity activity = getActivity();

		if (activity != null) {
			final Fragment clarifyingQuestionFragment = activity.getSupportFragmentManager().findFragmentByTag("ClarifyingQuestionFragment");
			if (clarifyingQuestionFragment != null) {
				getActivity().getSupportFragmentManager()
						.beginTransaction()
						.remove(clarifyingQuestionFragment)
						.commitNowAllowingStateLoss();
			}
		}
	}

	private boolean isClarifyingQuestionOpened() {
		FragmentManager fm = getActivity().getSupportFragmentManager();
		return fm != null && fm.findFragmentByTag("ClarifyingQuestionFragment") != null;
	}

	/**
	 * Records the id the refuse button will send, fetches that question and routes it through
	 * handleQuestion; fetch errors are dropped.
	 */
	private void handleNewQuestion(int questionId) {

		lastTsarQuestionId = questionId;

		disposables.add(smartChatQuestionRepository
				.get(lastTsarQuestionId, false)
				.compose(RxUtils.applyIOScheduler())
				.subscribe(new Consumer<Question>() {
					@Override
					public void accept(Question question) throws Exception {
						if (!isTransactionAllowed()) return;

						handleQuestion(question);

					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable e) throws Exception {
						if (!isTransactionAllowed()) return;
					}
				}));
	}

	/**
	 * The banner appears only when the question allows refusing; otherwise any existing banner is
	 * hidden. One banner instance is reused and only retitled. Its close click refuses the session
	 * for lastTsarQuestionId and, on a successful response, logs analytics and ends the session as
	 * if it had completed.
	 */
	private void showRefuseFragment(final Question question) {
		if (!isTransactionAllowed()) return;

		if (question.getRefuseSessionAvailability()) {
			if (cancellableTopFragment == null) {
				cancellableTopFragment = CancellableTopFragment.newInstance(question.getRefuseSessionTitle());
			} else {
				cancellableTopFragment.setTitle(question.getRefuseSessionTitle());
			}
			cancellableTopFragment.setOnCloseClickListener(new Function0<Unit>() {
				@Override
				public Unit invoke() {

					disposables.add(APIService.getInstance().getSmartChatApi().refuseSession(chat.getId().intValue(), lastTsarQuestionId)
							.compose(RxUtils.applyIOSingleScheduler())
							.subscribe(new Consumer<BasicResponse>() {
								@Override
								public void accept(BasicResponse basicResponse) throws Exception {
									if (!isTransactionAllowed()) return;

									if (basicResponse.isSuccess()) {
										if (chat != null && chat.getId() != null) {
											MasterAnalytics.instance.smartChatSessionRefusedClick(chat.getId().intValue(), question.getAnalyticsId());
										}
										handleSmartChatSessionCompleted();
									}
								}
							}, new Consumer<Throwable>() {
								@Override
								public void accept(Throwable throwable) throws Exception {
									if (!isTransactionAllowed()) return;

									throwable.printStackTrace();
								}
							}));

					return null;
				}
			});
			cancellableTopFragment.show(R.id.flAppbarFragmentContainer, getActivity().getSupportFragmentManager());
		} else {
			if (cancellableTopFragment != null) {
				cancellableTopFragment.hide();
			}
		}
	}

	/**
	 * chat is built in onViewCreated, which runs before onStart, so it is set by the time these
	 * lifecycle forwards run.
	 */
	@Override
	public void onStart() {
		super.onStart();
		chat.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
		chat.onStop();
	}

	/**
	 * The zip subscription is disposed and the layout listener removed before super, while the
	 * bound views still exist. Afterwards the file listener is cleared so downloads stop touching
	 * this fragment, the bus is unregistered, and disposables are cleared but stay usable for a
	 * new view.
	 */
	@Override
	public void onDestroyView() {
		RxUtilsKt.disposeIfNotNull(disposableFirstQuestion);
		if (vControlsContainer != null) {
			vControlsContainer.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
		}

		super.onDestroyView();

		if (fileLoader != null) {
			fileLoader.setFileLoaderListener(null);
		}

		OttoBus.getInstance().unregister(this);
		disposables.clear();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Ends the chat built by the last onViewCreated; a recreated view has already destroyed
		// its predecessor.
		chat.onDestroy();
	}

	@Override
	public boolean onBackButtonPressed() {
		// Consumes back only to hide the resend/remove sheet; otherwise the host handles back.
		if (errorMessageSendFragment.isAdded()) {
			errorMessageSendFragment.hide();
			return true;
		}
		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The toolbar arrow behaves exactly like the system back button.
			case android.R.id.home:
				getActivity().onBackPressed();
				break;
			default:
				return super.onOptionsItemSelected(item);
		}
		return true;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The camera listener hears about release whatever the result. On success the temp photo
		// is rotated and then sent as a reply to answerForMessageId, and the list jumps to newest.
		if (requestCode == REQUEST_IMAGE_CAPTURE) {
			if (chatCameraUsageListener != null) {
				chatCameraUsageListener.onAfterCameraReleased();
			}
			if (resultCode == Activity.RESULT_OK) {
				PhotoUtils.rotatePhoto(PhotoUtils.getTempFile());
				if (PhotoUtils.getTempFile() != null) {
					chat.sendMessage(new SendingChatMessage.Builder()
							.answerForMessage(answerForMessageId)
							.file(PhotoUtils.getTempFile())
							.build());
					answerForMessageId = null;
					chatRecyclerView.getLayoutManager().scrollToPosition(0);
				}
			}
		} else if (requestCode == REQUEST_IMAGE_GALLERY) {
			if (resultCode == Activity.RESULT_OK) {
				// Gallery and file results are copied from their content URI into
				// filesDir/chat/docs under the name reported for the URI. A null copy shows a
				// toast and sends nothing.
				Uri uri = data.getData();
				try {
					File file = FilesHelper.saveFile(
							getActivity().getContentResolver().openInputStream(uri),
							new File(getContext().getFilesDir(), "/chat/docs/").getAbsolutePath(),
							getFileNameFromUri(uri));
					if (file == null) {
						Toast.makeText(getActivity(), R.string.failed_to_send_file, Toast.LENGTH_SHORT).show();
						return;
					}

					chat.sendMessage(new SendingChatMessage.Builder()
							.answerForMessage(answerForMessageId)
							.file(file)
							.build());
					answerForMessageId = null;
					chatRecyclerView.getLayoutManager().scrollToPosition(0);
				} catch (FileNotFoundException e) {
					Toast.makeText(getActivity(), R.string.failed_to_send_file, Toast.LENGTH_SHORT).show();
				}
			}
		} else if (requestCode == REQUEST_SELECT_FILE) {
			if (resultCode == Activity.RESULT_OK) {
				Uri uri = data.getData();
				try {
					File file = FilesHelper.saveFile(getActivity().getContentResolver().openInputStream(uri),
							new File(getContext().getFilesDir(), "/chat/docs/").getAbsolutePath(),
							getFileNameFromUri(uri));
					if (file == null) {
						Toast.makeText(getActivity(), R.string.failed_to_send_file, Toast.LENGTH_SHORT).show();
						return;
					}

					chat.sendMessage(new SendingChatMessage.Builder()
							.answerForMessage(answerForMessageId)
							.file(file)
							.build());
					answerForMessageId = null;
					chatRecyclerView.getLayoutManager().scrollToPosition(0);
				} catch (Exception e) {
					Toast.makeText(getActivity(), R.string.failed_to_send_file, Toast.LENGTH_SHORT).show();
				}
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Retries the launch whatever was chosen; launchCameraApp checks the permission again and
		// returns quietly when it is still denied.
		if (requestCode == REQUEST_CODE_CAMERA_PERMISSIONS) {
			launchCameraApp();
		}
	}

	/**
	 * Callable by the host before the view exists; the value is stored and applied once the
	 * fragment is added and has a view.
	 */
	public void blockChatInput(boolean inputBlocked) {
		this.chatInputBlocked = inputBlocked;

		if (isAdded() && getView() != null) {
			boolean needShowControls = !chatInputBlocked;
			setControlsVisibility(needShowControls);
		}
	}

	private void setControlsVisibility(boolean isVisible) {
		if (isVisible) {
			vControlsContainer.setVisibility(View.VISIBLE);
			// The consent-button state shows the controls without their shadow; every other state
			// shows both.
			if (currentChatControlState == ChatControlState.WATCH_CONSULTATION_ACCEPT) {
				vControlsShadow.setVisibility(View.GONE);
			} else {
				vControlsShadow.setVisibility(View.VISIBLE);
			}
		} else {
			vControlsContainer.setVisibility(View.GONE);
			vControlsShadow.setVisibility(View.GONE);
		}
	}

	public String getFileNameFromUri(Uri uri) {
		// Backslashes are turned into slashes so File.getName returns the last segment:
		// "docs\\scan.pdf" becomes "scan.pdf". A null name is returned as null.
		String fullName = UriUtilsKt.getFileName(uri, getContext());
		if (fullName == null) {
			return null;
		}
		return new File(fullName.replace('\\', '/')).getName();
	}

	/**
	 * Закрывает нотификацию о непрочитанном сообщении в чате,
	 * когда он попадает в зону видимости
	 */
	private void cancelChatNewMessageNotification() {
		final Context context = getContext();
		// Called from onAttach; with no context the notification simply stays.
		if (context == null) {
			return;
		}
		NotificationManager nManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		if (nManager != null) {
			nManager.cancel(Notifier.NOTIFICATION_ID_CHAT_NEW_MESSAGE);
		}
	}

	/*******************************
	 * Chat Controls
	 *******************************/

	private SmartChatQuestionRepository smartChatQuestionRepository = QuestionRepositoryFactory.create();

	/**
	 * Holds every request tied to the current view and is cleared, not disposed, in onDestroyView.
	 */
	private CompositeDisposable disposables = new CompositeDisposable();

	/**
	 * Null until the first changeChatControlState call in onCreate; compared there to skip
	 * redundant swaps.
	 */
	private ChatControlState currentChatControlState;

	/**
	 * A chosen answer is logged, sent as a reply to the question message, and the controls return
	 * to text input after 150 ms.
	 */
	private MultipleAnswerChatControlFragment multipleAnswerChatControlFragment
			= new MultipleAnswerChatControlFragment.Builder()
			.setInteractionListener(new MultipleAnswerChatControlFragment.InteractionListener() {
				@Override
				public void onAnswerSelected(String messageId, String text) {
					MasterAnalytics.instance.telemedChatButtonClick(text);
					chat.sendMessage(new SendingChatMessage.Builder()
							.answerForMessage(messageId)
							.text(text)
							.build());
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							changeChatControlState(ChatControlState.INPUT_TEXT);
						}
					}, 150);
				}
			})
			.build();

	private DoubleChoiceChatControlFragment doubleChoiceChatControlFragment
			= new DoubleChoiceChatControlFragment.Builder()
			.setInteractionListener(new DoubleChoiceChatControlFragment.InteractionListener() {
				@Override
				public void onAnswerSelected(String messageId, boolean reply, String text) {
					MasterAnalytics.instance.telemedChatButtonClick(text);
					// A negative choice is sent as text right away. A reply choice sends nothing
					// and instead gives the input fragment the message id, so the next typed
					// message answers it.
					if (!reply) {
						chat.sendMessage(new SendingChatMessage.Builder()
								.answerForMessage(messageId)
								.text(text)
								.build());
					} else {
						inputTextChatControlFragment.setReplyId(messageId);
					}
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							changeChatControlState(ChatControlState.INPUT_TEXT);
						}
					}, 150);
				}
			})
			.build();

	private TsarQuestionFragment tsarQuestionFragment = TsarQuestionFragment.newInstance();

	private SingleChoiceButtonControlFragment singleChoiceButtonControlFragment = SingleChoiceButtonControlFragment.newInstance();

	/**
	 * Setting the current state again does nothing. Otherwise the matching child fragment replaces
	 * whatever is in the container, and visibility is applied again so a blocked chat stays hidden
	 * and the shadow follows the new state.
	 */
	private void changeChatControlState(ChatControlState newState) {
		if (currentChatControlState == newState) {
			return;
		}
		currentChatControlState = newState;
		Fragment fragment = null;
		switch (currentChatControlState) {
			case INPUT_TEXT:
				fragment = inputTextChatControlFragment;
				break;
			case CREATE_ORDER:
				fragment = createOrderChatControlFragment;
				break;
			case MULTIPLE_CHOICE:
				fragment = multipleAnswerChatControlFragment;
				break;
			case DOUBLE_CHOICE:
				fragment = doubleChoiceChatControlFragment;
				break;
			case WATCH_CONSULTATION_ACCEPT:
				fragment = singleChoiceButtonControlFragment;
				break;
			case TSAR_QUESTION:
				fragment = tsarQuestionFragment;
				// The tsar question control has no text field, so the keyboard is hidden when it
				// appears.
				ActivityUtils.hideSoftwareKeyboard(getActivity());
				break;
		}

		FragmentManager childFragmentManager = getChildFragmentManager();
		FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
		beginTransaction.replace(R.id.vChatControlsContainer, fragment);
		beginTransaction.commitAllowingStateLoss();

		blockChatInput(chatInputBlocked); //set controls visibility;
	}

	/**
	 * Position 0 is the newest message because of the reversed layout.
	 */
	private void scrollChatToLastMessage() {
		if (chatRecyclerView != null)
			chatRecyclerView.smoothScrollToPosition(0);
	}

	/**
	 * Stops when the permission is missing, no camera app exists, or no temp file can be made,
	 * each of the last two with a toast. The host is told before the camera opens, and the photo
	 * is written to the temp file's FileProvider URI that onActivityResult reads back.
	 */
	private void launchCameraApp() {
		if (ActivityCompat.checkSelfPermission(getActivity(),
				Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			return;
		}
		Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) == null) {
			Toast.makeText(getContext(), R.string.no_camera_applications_were_found, Toast.LENGTH_SHORT).show();
			return;
		}
		File temp = PhotoUtils.createTempFile(getContext());
		if (temp == null) {
			Toast.makeText(getContext(), R.string.failed_to_take_a_photo, Toast.LENGTH_SHORT).show();
			return;
		}
		if (chatCameraUsageListener != null) {
			chatCameraUsageListener.onBeforeCameraLocked();
		}
		takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
				FileProvider.getUriForFile(getContext(), "ru.bralalia.bratano.fileprovider", temp));
		startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
	}

	@Nullable
	private ChatInfo getChatInfo(long chatId, Realm realm) {
		// Returns a detached copy, so the caller can change it and use it after the Realm is
		// closed; the change is saved later with copyToRealmOrUpdate.
		final ChatInfo chatInfo = realm
				.where(ChatInfo.class)
				.equalTo("chatId", chatId)
				.findFirst();
		if (chatInfo != null) {
			return realm.copyFromRealm(chatInfo);
		} else {
			return null;
		}
	}


	private void createOrderChatControlFragment() {
		createOrderChatControlFragment = CreateOrderChatControlFragment.newInstance();
		// Agreeing sends the generated start message and a "good" text, then opens specialization
		// selection; refusing sends the cancel message and a "no thanks" text. Both return to text
		// input after 150 ms.
		createOrderChatControlFragment.setInteractionListener(new CreateOrderChatControlFragment.InteractionListener() {
			@Override
			public void onUserSelected(boolean isAgree) {
				if (isAgree) {
					chat.sendMessage(defaultMessageGenerator.generate(IDefaultMessageGenerator.TYPE_USER_START_CREATE_ORDER));
					chat.sendMessage(new SendingChatMessage.Builder()
							.text(getString(R.string.good))
							.build());

					if (isTransactionAllowed()) {
						int rootId = android.R.id.content;
						FragmentActivity activity = getActivity();
						SpecializationSelectionFragment.newInstance(927023, 0)
								.addTo(rootId, activity.getSupportFragmentManager(), "SpecializationSelectionFragment", FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true);
					}
				} else {
					chat.sendMessage(defaultMessageGenerator.generate(IDefaultMessageGenerator.TYPE_USER_CANCEL_CREATE_ORDER));
					chat.sendMessage(new SendingChatMessage.Builder()
							.text(getString(R.string.no_thanks))
							.build());
				}

				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						changeChatControlState(ChatControlState.INPUT_TEXT);
					}
				}, 150);
			}
		});
	}

	private InputTextChatControlFragment createInputFragment() {

		// Same argument as onViewCreated, so the input fragment is tied to the same chat id.
		long chatId = getArguments().getLong(ARGUMENT_CHAT_ID);

		InputTextChatControlFragment inputFragment =
				InputTextChatControlFragment.Companion.newInstance(chatId);
		inputFragment.setOnSendFileClicked(new Function1<String, Unit>() {
			// Only records which message the attachment answers; the pickers are opened by the
			// gallery, file and camera callbacks below.
			@Override
			public Unit invoke(String messageId) {
				MasterAnalytics.instance.telemedChatFileAddClick();
				answerForMessageId = messageId;
				return null;
			}
		});

		inputFragment.setOnSendMessageClicked(new Function2<String, String, Unit>() {
			@Override
			public Unit invoke(String replyId, String message) {
				MasterAnalytics.instance.telemedChatMessageClick();
				for (String text : textCutter.cut(message)) {
					chat.sendMessage(new SendingChatMessage.Builder()
							.answerForMessage(replyId)
							.text(text)
							.build());
				}
				chatRecyclerView.getLayoutManager().scrollToPosition(0);
				return null;
			}
		});

		inputFragment.setOnUserTyping(new Function1<String, Unit>() {
			// On every typing change, the draft is stored in the chat's ChatInfo row and the
			// server is told the user is writing. A Realm instance is opened and closed within
			// each call.
			@Override
			public Unit invoke(final String message) {
				if (chat != null) {
					Realm realm = Realm.getDefaultInstance();
					final ChatInfo chatInfo = getChatInfo(chat.getId(), realm);
					if (chatInfo != null) {
						realm.executeTransaction(new Realm.Transaction() {
							@Override
							public void execute(Realm realm) {
								chatInfo.setCachedMessage(message);
								realm.copyToRealmOrUpdate(chatInfo);
							}
						});
					}
					realm.close();
				}
				if (chat != null && chat.getServerNotificator() != null) {
					chat.getServerNotificator().notificateUserStartWriting();
				}
				return null;
			}
		});

		inputFragment.setOnTakePictureClick(new Function0<Unit>() {
			@Override
			public Unit invoke() {
				// When the permission is missing it is requested, and the camera starts from
				// onRequestPermissionsResult instead.
				Context context = getContext();
				if (context != null) {
					if (ActivityCompat.checkSelfPermission(context,
							Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
						requestPermissions(new String[]{Manifest.permission.CAMERA},
								REQUEST_CODE_CAMERA_PERMISSIONS);
					} else {
						launchCameraApp();
					}
				}
				return null;
			}
		});

		inputFragment.setOnChooseFromGalleryClick(new Function0<Unit>() {
			@Override
			public Unit invoke() {
				Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				startActivityForResult(intent, REQUEST_IMAGE_GALLERY);
				return null;
			}
		});

		// Any MIME type is allowed and openable content is required; the chooser lets the user
		// pick the source app.
		inputFragment.setOnCooseFileClick(new Function0<Unit>() {
			@Override
			public Unit invoke() {
				Intent chooseFile;
				Intent intent;
				chooseFile = new Intent(Intent.ACTION_GET_CONTENT);
				chooseFile.addCategory(Intent.CATEGORY_OPENABLE);
				chooseFile.setType("*/*");
				intent = Intent.createChooser(chooseFile, getString(R.string.open_file));
				startActivityForResult(intent, REQUEST_SELECT_FILE);
				return null;
			}
		});

		return inputFragment;
	}


	/**
	 * The only place where host listeners are set. They go straight into fields and not into the
	 * argument bundle, so a fragment recreated by the system has none of them until set again.
	 */
	public static class Builder {

		private ActionListener actionListener;
		private Chat.OnChatCanceledListener canceledListener;

		private Long chatId;
		private Chat.OnChatRefreshedListener onChatRefreshedListener;
		private ChatRuntimeActionsListener chatRuntimeActionsListener;
		private ChatCameraUsageListener chatCameraUsageListener;
		private boolean telemedChatActive = false;

		public Builder chatId(@NonNull Long chatId) {
			this.chatId = chatId;
			return this;
		}

		public Builder telemedChatActive(boolean enabled) {
			telemedChatActive = enabled;
			return this;
		}

		public Builder chatRuntimeActionsListener(
				@NonNull ChatRuntimeActionsListener chatRuntimeActionsListener) {
			this.chatRuntimeActionsListener = chatRuntimeActionsListener;
			return this;
		}

		public Builder chatCameraUsageListener(
				@NonNull ChatCameraUsageListener chatCameraUsageListener) {
			this.chatCameraUsageListener = chatCameraUsageListener;
			return this;
		}

		public Builder onChatRefreshedListener(
				@NonNull Chat.OnChatRefreshedListener onChatRefreshedListener) {
			this.onChatRefreshedListener = onChatRefreshedListener;
			return this;
		}

		public Builder actionListener(ActionListener actionListener) {
			this.actionListener = actionListener;
			return this;
		}

		public Builder canceledListener(Chat.OnChatCanceledListener canceledListener) {
			this.canceledListener = canceledListener;
			return this;
		}

		/**
		 * Fails fast without a chat id; telemedChatActive defaults to false.
		 */
		public ChatFragment build() {
			if (chatId == null) {
				throw new IllegalStateException("Chat id can't be null");
			}
			ChatFragment chatFragment = ChatFragment.newInstance(chatId, telemedChatActive);
			chatFragment.chatRuntimeActionsListener = chatRuntimeActionsListener;
			chatFragment.chatCameraUsageListener = chatCameraUsageListener;
			chatFragment.onChatRefreshedListener = onChatRefreshedListener;
			chatFragment.actionListener = actionListener;
			chatFragment.canceledListener = canceledListener;
			return chatFragment;
		}
	}

	/**
	 * Called right before the camera intent starts and again when its result returns, whether or
	 * not a photo was taken.
	 */
	public interface ChatCameraUsageListener {

		void onBeforeCameraLocked();

		void onAfterCameraReleased();

	}

	/**
	 * Runtime events from the chat, filtered so typing events come only from other users.
	 */
	public interface ChatRuntimeActionsListener {

		void onOpponentWrite(@NonNull String who);

		void onOpponentStopWriting(boolean isFinish, long userId);

		void onChatStatusChanged(boolean connected, @NonNull String opponentName);

		void onNewMessageReceived(ChatMessage message);
	}

	/**
	 * Requests the host handles itself: showing a referral and showing the consultation consent
	 * screen.
	 */
	public interface ActionListener {

		void onShowReferral();

		void onRequestShowConsultationAccept();

	}

}
