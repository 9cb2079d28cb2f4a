/*
 * A bottom sheet that loads one clarifying question from the question repository, shows it in a
 * child fragment chosen by the question type, and sends the user's answer back until the server's
 * reply hides the sheet. The current child drives this fragment in two ways: it pushes
 * ClarifyingQuestionParams through a subject, which set up the answer button, search pane, basket
 * indicator and app bar elevation, and it reports answers through onQuestionAnswered. Repository
 * calls run on the IO scheduler and deliver on the main thread. Each pending request is disposed
 * before a new one starts and again in onDestroyView. A global layout listener animates the
 * sheet's peek height to the content's measured height.
 */
package ru.bralalia.bratano.ui.fragments.chat.smart.content

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView

import butterknife.OnClick

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject

import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.data.chat.smart.QuestionRepositoryFactory
import ru.bralalia.bratano.data.chat.smart.model.Description
import ru.bralalia.bratano.data.chat.smart.model.DoublePickerQuestion
import ru.bralalia.bratano.data.chat.smart.model.Question
import ru.bralalia.bratano.data.chat.smart.model.TextQuestion
import ru.bralalia.bratano.data.chat.smart.model.TsarQuestion
import ru.bralalia.bratano.otto.OttoBus
import ru.bralalia.bratano.ui.fragments.base.BottomFragment
import ru.bralalia.bratano.ui.fragments.base.DefaultBottomSheetCallback
import ru.bralalia.bratano.ui.fragments.chat.smart.about.MoreAboutFragment
import ru.bralalia.bratano.ui.fragments.chat.smart.content.base.QuestionAnswerListener
import ru.bralalia.bratano.ui.fragments.chat.smart.content.base.QuestionFragment
import ru.bralalia.bratano.ui.fragments.chat.smart.selection.MultiSelectionBasketFragment
import ru.bralalia.bratano.ui.fragments.utils.open
import ru.bralalia.bratano.ui.utils.ActivityUtils
import ru.bralalia.bratano.ui.utils.DimensionsConverter
import ru.bralalia.bratano.ui.utils.LockableBottomSheetBehavior
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.utils.compatColor
import ru.bralalia.bratano.ui.utils.compatDrawable
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory
import ru.bralalia.bratano.ui.views.CustomSearchView
import ru.bralalia.bratano.ui.views.CustomSnackbar
import ru.bralalia.bratano.utils.SimpleAnimatorListener
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class ClarifyingQuestionFragment : BottomFragment(), QuestionAnswerListener {
	private val vAppBar by bindView<View>(R.id.appbar)
	private val vBack by bindView<View>(R.id.vBack)
	private val vBackTitle by bindView<TextView>(R.id.vBackTitle)
	private val vClose by bindView<ImageView>(R.id.vClose)
	private val vQuestionTitle by bindView<TextView>(R.id.vQuestionTitle)
	private val tvNoBackQuestionTitle by bindView<TextView>(R.id.tvNoBackQuestionTitle)
	private val vQuestionSpecialty by bindView<TextView>(R.id.vQuestionSpecialty)
	private val vQuestionContent by bindView<ViewGroup>(R.id.vQuestionContent)
	private val flScrollableContentContainer by bindView<ViewGroup>(R.id.flScrollableContentContainer)

	private val vSearchPane by bindView<View>(R.id.vSearchPane)
	private val vSearch by bindView<CustomSearchView>(R.id.vSearch)
	private val vPickedIndicator by bindView<TextView>(R.id.vPickedIndicator)

	private val vNestedScroll by bindView<NestedScrollView>(R.id.scrollView)
	private val vAnswer by bindView<TextView>(R.id.vAnswer)
	private val vAnswerContainer by bindView<View>(R.id.vAnswerContainer)
	private val vShadow by bindView<View>(R.id.vShadow)
	private val vAnswerButtonShadow by bindView<View>(R.id.vAnswerButtonShadow)
	private val dpvProgress by bindView<View>(R.id.dpvProgress)
	private val flContent by bindView<View>(R.id.flContent)
	private val llAppBarContent by bindView<ViewGroup>(R.id.llAppBarContent)

	/**
	 * One repository serves both loading the first question and posting every answer.
	 */
	private val questionRepository = QuestionRepositoryFactory.create()

	private var disposableQuestion: Disposable? = null
	private var disposableRespond: Disposable? = null
	private var disposableClarifyingQuestionParams: Disposable? = null
	/**
	 * Taken from the current child fragment, so search text typed in the app bar reaches whichever
	 * question is shown.
	 */
	private var searchQuerySubject: Subject<String>? = null
	private var snackbarError: Snackbar? = null
	private var answerButtonRevealAnimator: Animator? = null
	/**
	 * Tracks whether the floating answer button is slid in; the animation listeners set it and
	 * setAnswerButtonEnabled reads it so a running animation isn't restarted.
	 */
	private var revealed = true

	/**
	 * Saved by showLoading before it zeroes the elevation, and put back by showContent.
	 */
	private var lastAppBarElevation = 0f

	private var currentQuestion: Question = Question.DEFAULT_QUESTION
	/**
	 * The last question the child reported as correctly answered, or null; a non-null value is
	 * what enables the answer button.
	 */
	private var lastAnswer: Question? = null
	/**
	 * Replaced as soon as the current child emits its own params.
	 */
	private var answerButtonParams: ClarifyingQuestionParams = ClarifyingQuestionParams(true, false)
	private var isSearchInFocus: Boolean = false

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val rootView = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
		val content = inflater.inflate(R.layout.fragment_clarifying_question, rootView, false)
		return addContentView(rootView, content)
	}

	/**
	 * The argument getters fall back to -1 when arguments are missing; switchFragmentTo rewrites
	 * the question id and type so these getters follow the question on screen.
	 */
	private val chatId get() = arguments?.getInt(ARG_CHAT, -1) ?: -1

	private val questionId get() = arguments?.getInt(ARG_QUESTION, -1) ?: -1

	private val questionType get() = arguments?.getString(ARG_QUESTION_TYPE) ?: ""

	private var currentPeekAnimator: ValueAnimator? = null
	/**
	 * Remembers where the running animation is heading, so repeated layout passes that report the
	 * same height don't restart it.
	 */
	private var targetPeekHeight = 0

	/**
	 * Does nothing without a behavior, when the sheet is already at this peek, or when it is
	 * already animating toward it; otherwise it cancels any running animation and animates from
	 * the current peek. The duration grows with the pixel distance, as converted by
	 * DimensionsConverter.dp, so longer jumps take longer.
	 */
	private fun changePeek(peek: Int) {
		val behavior = bottomSheetBehavior

		if ((behavior != null) && (behavior.peekHeight != peek) && (targetPeekHeight != peek)) {
			currentPeekAnimator?.cancel()

			val currentPeekHeight = behavior.peekHeight

			targetPeekHeight = peek

			currentPeekAnimator = ValueAnimator.ofInt(currentPeekHeight, targetPeekHeight)
			currentPeekAnimator?.let {
				it.addUpdateListener { animator -> (animator.animatedValue as? Int)?.let { behavior.peekHeight = it } }
				it.interpolator = AccelerateDecelerateInterpolator()
				it.duration = DimensionsConverter.dp(Math.abs(targetPeekHeight - currentPeekHeight), activity).toLong()
				it.start()
			}
		}
	}

	private fun setAnswerButtonParams(answerButtonParams: ClarifyingQuestionParams) {
		this.answerButtonParams = answerButtonParams

		updateAnswerButton()
		updateAppBarContent()
	}

	/**
	 * A solid background is shown only for a button that is present and not floating.
	 */
	private fun isShowAnswerBackground() = !answerButtonParams.isAnswerButtonFloating && answerButtonParams.isAnswerButtonPresent

	/**
	 * True when the scroll child is taller than the viewport, meaning content runs under the
	 * answer bar; any exception, such as a missing child before layout, counts as false.
	 */
	private fun isScrollHiddenUnderAnswer(): Boolean {
		try {
			if (vNestedScroll.height < vNestedScroll.getChildAt(0).height) {
				return true
			}
		} catch (_: Exception) {
			//ignored
		}
		return false
	}

	/**
	 * Runs on every layout pass: it keeps the peek matched to the content and refreshes the answer
	 * bar, whose shadow depends on the scroll sizes.
	 */
	private val layoutChangeListener = ViewTreeObserver.OnGlobalLayoutListener {
		contentView?.let { contentView ->
			changePeek(contentView.measuredHeight)
		}

		updateAnswerButton()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		vAppBar.requestFocus()
		// Taps on the shadow do not dismiss the sheet.
		setHideOnShadowClickEnabled(false)

		// Registered here and removed in onDestroyView, so the listener never outlives the view.
		contentView.viewTreeObserver.addOnGlobalLayoutListener(layoutChangeListener)
		loadQuestion()
		ToolbarElevationFactory.create(vAppBar, vNestedScroll, 4)

		// Focusing or leaving the search field swaps the titles and hides or shows the answer bar.
		vSearch.setOnQueryTextFocusChangeListener(View.OnFocusChangeListener { v, hasFocus ->
			isSearchInFocus = hasFocus
			updateAppBarContent()
			updateAnswerButton()
		})

		// Both submits and every keystroke go to the child's subject; returning true marks the
		// event as handled.
		vSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
			override fun onQueryTextSubmit(query: String): Boolean {

				searchQuerySubject?.onNext(query)

				return true
			}

			override fun onQueryTextChange(newText: String): Boolean {
				searchQuerySubject?.onNext(newText)

				return true
			}
		})

		collapse()
	}

	/**
	 * Animators and subscriptions are stopped before super tears down the view, so no callback
	 * touches unbound views.
	 */
	override fun onDestroyView() {
		answerButtonRevealAnimator?.cancel()
		currentPeekAnimator?.cancel()

		disposableClarifyingQuestionParams.disposeIfNotNull()
		disposableRespond.disposeIfNotNull()
		disposableQuestion.disposeIfNotNull()

		contentView.viewTreeObserver.removeOnGlobalLayoutListener(layoutChangeListener)

		super.onDestroyView()
	}

	/**
	 * Any earlier snackbar is dismissed first, so at most one indefinite error is shown; view!!
	 * requires the view to exist.
	 */
	private fun showError(message: String) {
		hideError()
		snackbarError = CustomSnackbar.make(view!!, message, Snackbar.LENGTH_INDEFINITE)
		snackbarError?.show()
	}

	private fun hideError() {
		snackbarError?.dismiss()
	}

	/**
	 * INVISIBLE rather than GONE keeps the content's size while the spinner shows.
	 */
	private fun showLoading() {
		dpvProgress.visibility = View.VISIBLE
		flContent.visibility = View.INVISIBLE
		llAppBarContent.visibility = View.INVISIBLE

		lastAppBarElevation = ViewCompat.getElevation(vAppBar)
		ViewCompat.setElevation(vAppBar, 0f)
	}

	private fun showContent() {
		hideError()
		dpvProgress.visibility = View.GONE
		flContent.visibility = View.VISIBLE
		llAppBarContent.visibility = View.VISIBLE

		ViewCompat.setElevation(vAppBar, lastAppBarElevation)
	}

	override fun createBottomSheetBehavior(): BottomSheetBehavior<*> {
		val behavior = LockableBottomSheetBehavior<View>()

		behavior.locked = true
		// The sheet must be hideable to reach STATE_HIDDEN, which the callback turns into removing
		// the fragment.
		behavior.isHideable = true

		(bottomSheetContainer.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior = behavior

		return behavior
	}

	/**
	 * The previous params subscription is disposed so only the new child drives the answer button;
	 * errors from the subject are ignored.
	 */
	private fun addQuestionFragment(fragment: QuestionFragment) {
		answerButtonRevealAnimator?.cancel()

		disposableClarifyingQuestionParams?.let { disposableClarifyingQuestionParams.disposeIfNotNull() }

		disposableClarifyingQuestionParams = fragment.clarifyingQuestionParamsSubject
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ setAnswerButtonParams(it) }, { })

		fragment.questionAnswerListener = this

		searchQuerySubject = fragment.searchQuerySubject

		// Removes the fragments from both containers before the new one goes into one of them, so
		// a child of a different kind never stays behind.
		clearContent()

		setContentExpandFull(fragment.isExpandFull())

		// Scrollable children get their own container with the NestedScrollView hidden; the others
		// are placed inside the NestedScrollView. commitNow attaches the child before this method
		// returns.
		if (fragment.isScrollable()) {
			vNestedScroll.visibility = View.GONE

			flScrollableContentContainer.visibility = View.VISIBLE
            childFragmentManager.beginTransaction()
					.replace(R.id.flScrollableContentContainer, fragment)
					.commitNowAllowingStateLoss()
		} else {
			vNestedScroll.visibility = View.VISIBLE

			flScrollableContentContainer.visibility = View.GONE
            childFragmentManager.beginTransaction()
					.replace(R.id.vQuestionContent, fragment)
					.commitNowAllowingStateLoss()
		}
	}

	private fun clearContent() {
		val contentFragment = childFragmentManager.findFragmentById(R.id.flScrollableContentContainer)
		val scrollContentFragment = childFragmentManager.findFragmentById(R.id.vQuestionContent)

		val fragmentTransaction = childFragmentManager.beginTransaction()

		if (contentFragment != null) {
			fragmentTransaction.remove(contentFragment)
		}

		if (scrollContentFragment != null) {
			fragmentTransaction.remove(scrollContentFragment)
		}

		fragmentTransaction.commitNowAllowingStateLoss()
	}

	/**
	 * A wrong answer disables the button and clears lastAnswer. A correct one is sent at once when
	 * it is a squeeze answer or when there is no answer button; otherwise it waits for
	 * onAnswerClicked.
	 */
	override fun onQuestionAnswered(question: Question, correctlyAnswered: Boolean, squeezeAnswered: Boolean) {
		setAnswerButtonEnabled(correctlyAnswered)

		lastAnswer = if (!correctlyAnswered) null else question

		lastAnswer?.let {
			if (squeezeAnswered || !answerButtonParams.isAnswerButtonPresent) {
				answer(it, squeezeAnswered = squeezeAnswered)
			}
		}
	}

	/**
	 * A disabled, non-floating button takes the inactive colours. A floating button keeps the
	 * active colours and slides out when disabled and back in when enabled, and the revealed flag
	 * skips animations that are already in that state.
	 */
	private fun setAnswerButtonEnabled(enabled: Boolean) {
		vAnswer.isEnabled = enabled

		if (!answerButtonParams.isAnswerButtonPresent) {
			vAnswerContainer.visibility = View.GONE
		} else {
			vAnswer.setTextColor(activity.compatColor(if (!enabled && !answerButtonParams.isAnswerButtonFloating) R.color.white_dc else R.color.white))
			vAnswer.background = activity.compatDrawable(if (!enabled && !answerButtonParams.isAnswerButtonFloating) R.drawable.white_inactive_8dp_background else R.drawable.blue_background)

			if (answerButtonParams.isAnswerButtonFloating) {
				if (enabled) {
					if (!revealed) {
						startFurtherRevealAnimation()
					}
				} else {
					if (revealed) {
						startFurtherHideAnimation()
					}
				}
			} else {
				vAnswerContainer.translationY = 0f
			}
		}
	}

	/**
	 * basketCount DONT_UPDATE leaves the indicator as it is, 0 hides it, and any other count is
	 * shown as text, for example 3 becomes "3". A negative appBarElevation leaves the elevation
	 * unchanged.
	 */
	private fun updateAppBarContent() {
		if (answerButtonParams.basketCount != ClarifyingQuestionParams.DONT_UPDATE) {
			if (answerButtonParams.basketCount != 0) {
				vPickedIndicator.visibility = View.VISIBLE
				vPickedIndicator.text = answerButtonParams.basketCount.toString()
			} else {
				vPickedIndicator.visibility = View.GONE
			}
		}

		if (answerButtonParams.appBarElevation >= 0) {
			ViewCompat.setElevation(vAppBar, answerButtonParams.appBarElevation)
		}

		vSearchPane.visibility = if (answerButtonParams.isSearchPresent) View.VISIBLE else View.GONE
		// Search counts as shown while the query has text or the field has focus; the question
		// title and the more-about entry then step aside.
		val isSearchShown = !vSearch.query.isBlank() || isSearchInFocus
		vQuestionTitle.visibility = if (isSearchShown || !currentQuestion.returnAvailability) View.GONE else View.VISIBLE
		vQuestionSpecialty.visibility = if (answerButtonParams.isMoreAboutButtonPresent && !isSearchShown) View.VISIBLE else View.GONE
	}

	/**
	 * The answer bar is hidden while search has focus. setAnswerButtonEnabled runs last, so it may
	 * still hide the bar or start a slide.
	 */
	private fun updateAnswerButton() {
		vAnswerContainer.setBackgroundColor(activity.compatColor(if (!answerButtonParams.isAnswerButtonFloating && isShowAnswerBackground()) R.color.white else android.R.color.transparent))
		vAnswerButtonShadow.visibility = if (answerButtonParams.isAnswerButtonFloating && answerButtonParams.isAnswerButtonPresent) View.VISIBLE else View.GONE
		vShadow.visibility = if (isShowAnswerBackground() && isScrollHiddenUnderAnswer()) View.VISIBLE else View.GONE
		vAnswerContainer.visibility = if (answerButtonParams.isAnswerButtonPresent && !isSearchInFocus) View.VISIBLE else View.GONE

		setAnswerButtonEnabled(lastAnswer != null)
	}

	private fun startFurtherRevealAnimation() {
		answerButtonRevealAnimator?.cancel()

		// Starts from the current translation, so reversing a half-finished hide looks continuous;
		// the container becomes visible at the start so the slide can be seen.
		answerButtonRevealAnimator = ObjectAnimator.ofFloat(vAnswerContainer, View.TRANSLATION_Y, vAnswerContainer.translationY, 0f).apply {
			duration = 250
			interpolator = DecelerateInterpolator()

			addListener(object : SimpleAnimatorListener() {
				override fun onAnimationStart(animation: Animator) {
					vAnswerContainer.visibility = View.VISIBLE

					revealed = true
				}
			})
		}

		answerButtonRevealAnimator?.start()
	}

	private fun startFurtherHideAnimation() {
		answerButtonRevealAnimator?.cancel()

		// Hide by the container's own height, or 80dp if it hasn't been laid out yet
		val containerHeight = vAnswerContainer.height.toFloat()
		val hiddenTranslation = if (containerHeight <= 0) DimensionsConverter.convertDpToPixel(80f, activity).toFloat() else containerHeight

		answerButtonRevealAnimator = ObjectAnimator.ofFloat(vAnswerContainer, View.TRANSLATION_Y, vAnswerContainer.translationY, hiddenTranslation)
				.apply {
					duration = 250
					interpolator = DecelerateInterpolator()

					addListener(object : SimpleAnimatorListener() {
						override fun onAnimationStart(animation: Animator) {
							revealed = false
						}

						// The container is set to GONE only when isTransactionAllowed() reports
						// true at the end of the animation.
						override fun onAnimationEnd(animation: Animator) {
							revealed = false

							if (isTransactionAllowed()) {
								vAnswerContainer.visibility = View.GONE
							}
						}
					})
				}

		answerButtonRevealAnimator?.start()
	}

	@OnClick(R.id.vBack)
	fun onBackClicked() {
		MasterAnalytics.instance.smartChatQuestionReturnedClick(chatId, currentQuestion.analyticsId)
		// Going back is itself sent as a response. It is a bare Question built from the stored id
		// and type that differs from refuseQuestion's only in two boolean arguments, and the
		// server's reply decides what appears next. The system back key takes the same path.
		answer(Question(questionId, "", questionType, "", Description.DEFAULT, true, "", false, false, false, "", false))
	}

	@OnClick(R.id.vClose)
	fun onCloseClicked() {
		MasterAnalytics.instance.smartChatQuestionRefusedClick(chatId, currentQuestion.analyticsId)
		refuseQuestion()
	}

	@OnClick(R.id.vQuestionSpecialty)
	fun onQuestionSpecialtyClicked() {
		hideKeyboard()

		// Opens on top of the whole activity content, keyed by the question id.
		MoreAboutFragment.newInstance(questionId).open(activity, android.R.id.content, "MoreAboutFragment_TAG")
	}

	@OnClick(R.id.vPickedIndicator)
	fun onPickedIndicatorClicked() {
		hideKeyboard()

		MultiSelectionBasketFragment.newInstance(questionId).open(activity, android.R.id.content, "MultiSelectionBasketBottomFragment")
	}

	@OnClick(R.id.vAnswer)
	fun onAnswerClicked() {
		hideKeyboard()

		lastAnswer?.let { answer(it) }
	}

	/**
	 * Analytics depend on the type. Text answers log "0", tsar answers log the ids of the selected
	 * answers, and double pickers log only when both drums have a selection. Squeeze answers log
	 * only the first squeezeNesting answer of a tsar question.
	 */
	private fun answer(question: Question, forceHideOnError: Boolean = false, squeezeAnswered: Boolean = false) {
		showLoading()

		if (!squeezeAnswered) {
			when (question) {
				is TextQuestion -> {
					MasterAnalytics.instance.smartChatQuestionAnswered(chatId, question.analyticsId, listOf("0"))
				}
				is TsarQuestion -> {
					MasterAnalytics.instance.smartChatQuestionAnswered(chatId,
							question.analyticsId,
							question.answers
									.filter { it.selected }
									.map { it.analyticsId }
					)
				}
				is DoublePickerQuestion -> {
					val leftAnswer = question.answer.leftDrum.firstOrNull { it.selected }
					val rightAnswer = question.answer.rightDrum.firstOrNull { it.selected }

					if (leftAnswer != null && rightAnswer != null) {
						MasterAnalytics.instance.smartChatDoubleDrumQuestionAnswered(chatId,
								question.analyticsId,
								leftAnswer.analyticsId,
								rightAnswer.analyticsId
						)
					}
				}
				else -> {
				}
			}
		} else {
			if (question is TsarQuestion) {
				val squeezeAnswer = question.answers.firstOrNull { it.squeezeNesting }

				squeezeAnswer?.let {
					MasterAnalytics.instance.smartChatQuestionSqueezeNestingClick(chatId, question.analyticsId, it.analyticsId)
				}
			}
		}

		// Any earlier request is dropped, so only the latest answer's reply updates the screen.
		disposableRespond.disposeIfNotNull()

		disposableRespond = questionRepository.respond(question)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ response ->
					when (response.sessionStatus) {
						// A next question of type "tsar", matched ignoring case, closes the sheet
						// instead of being shown here; any other type replaces the child.
						Question.SESSION_STATUS_NEXT_QUESTION -> {
							if ("tsar".equals(response.type, true)) {
								hide()
							} else {
								setCurrentQuestionFragment(response)
							}
						}
						Question.SESSION_STATUS_LAST_QUESTION -> {
							hide()
						}
						// Besides hiding, a finished session is announced on the event bus.
						Question.SESSION_STATUS_SESSION_COMPLETED -> {
							hide()
							notifySessionCompleted()
						}
						else -> {
							hide()
						}
					}
				}, {
					// A refusal hides the sheet even when the request fails; other failures bring
					// the question back with an error so the user can retry.
					if (forceHideOnError) {
						hide()
					} else {
						showContent()

						showError(getString(R.string.something_went_wrong))
					}
				})
	}

	private fun notifySessionCompleted() {
		OttoBus.getInstance().post(SmartChatSessionCompletedEvent())
	}

	private fun refuseQuestion() {
		answer(Question(questionId, "", questionType, "", Description.DEFAULT, false, "", false, true, false, "", false), forceHideOnError = true)
	}

	private fun loadQuestion() {
		showLoading()

		disposableQuestion.disposeIfNotNull()

		// An error leaves the loading state with a snackbar instead of an endless spinner.
		disposableQuestion = questionRepository.get(questionId, true)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({
			setCurrentQuestionFragment(it)
		}, {
			showContent()

			showError(getString(R.string.something_went_wrong))
		})
	}

	/**
	 * lastAnswer is reset so the button stays disabled until the new child reports an answer.
	 * currentQuestion is updated even when isTransactionAllowed() is false, but the views and
	 * child are left alone then.
	 */
	private fun setCurrentQuestionFragment(question: Question) {
		lastAnswer = null

		currentQuestion = question

		if (isTransactionAllowed()) {
			hideKeyboard()
			MasterAnalytics.instance.smartChatQuestionAppeared(chatId, question.analyticsId)
			vBackTitle.text = question.returnTitle
			// Two title views exist: one sits beside the back row when returning is available, the
			// other is used alone when it isn't.
			vBack.visibility = if (question.returnAvailability) View.VISIBLE else View.GONE
			vQuestionTitle.text = question.title
			vQuestionTitle.visibility = if (question.returnAvailability) View.VISIBLE else View.GONE
			tvNoBackQuestionTitle.text = question.title
			tvNoBackQuestionTitle.visibility = if (!question.returnAvailability) View.VISIBLE else View.GONE

			// Clears the query without submitting, so the new question starts with the full layout
			// rather than the search layout.
			vSearch.setQuery("", false)
			switchFragmentTo(question)
		}
	}

	private fun hideKeyboard() {
		activity?.let {
			ActivityUtils.hideSoftwareKeyboard(it)
		}

		// Moving focus to the close button takes it away from the search field, which fires the
		// focus listener and restores the normal layout.
		vClose.requestFocus()
	}

	private val questionFragmentFactory = QuestionFragmentFactoryImpl()

	private fun switchFragmentTo(question: Question) {
		val questionId = question.id
		val questionType = question.type

		// These locals shadow the argument getters, so the new id and type reach the factory and
		// the arguments.
		val fragment = questionFragmentFactory.produce(chatId, questionId, questionType)

		// Storing the new id and type lets back, refuse, more-about and basket act on the question
		// now on screen.
		arguments?.putInt(ARG_QUESTION, questionId)
		arguments?.putString(ARG_QUESTION_TYPE, questionType)

		addQuestionFragment(fragment)

		showContent()
	}

	override fun getBottomSheetCallback(): BottomSheetBehavior.BottomSheetCallback {
		return object : DefaultBottomSheetCallback(this, shadowView) {
			override fun onStateChanged(bottomSheet: View, newState: Int) {
				when (newState) {
					// Only the hidden state matters: once hide() finishes, the fragment removes
					// itself.
					BottomSheetBehavior.STATE_HIDDEN -> {
						removeFrom()
					}
				}
			}
		}
	}

	override fun onBackPressed() {
		onBackClicked()
	}

	companion object {
		private const val ARG_CHAT = "arg_chat"
		private const val ARG_QUESTION = "arg_question"
		private const val ARG_QUESTION_TYPE = "arg_question_type"

		const val TAG = "ClarifyingQuestionFragment"

		/**
		 * Packs the chat, question id and type into arguments, which the getters read back.
		 */
		@JvmStatic
		fun newInstance(chatId: Int, questionId: Int, questionType: String): ClarifyingQuestionFragment {
			val fragment = ClarifyingQuestionFragment()

			val args = Bundle()
			args.putInt(ARG_CHAT, chatId)
			args.putInt(ARG_QUESTION, questionId)
			args.putString(ARG_QUESTION_TYPE, questionType)

			fragment.arguments = args
			return fragment
		}
	}

	/**
	 * An empty marker posted on the Otto bus when the server reports the session completed.
	 */
	class SmartChatSessionCompletedEvent
}
