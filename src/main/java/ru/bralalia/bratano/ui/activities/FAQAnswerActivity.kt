/*
 * Shows one FAQ question with its HTML answer, picked by an id carried in the launching intent.
 * The activity forwards onCreate, onResume, onDestroy and back presses to a FaqAnswerPresenter,
 * which receives this activity as its FaqAnswerView. showQuestion and showError are the view
 * callbacks, so presenter calls must come after the layout is inflated.
 */
package ru.bralalia.bratano.ui.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import ru.bralalia.bratano.R
import ru.bralalia.bratano.cache.realm.FAQQuestionRealmObject
import ru.bralalia.bratano.ui.activities.base.AbsActivity
import ru.bralalia.bratano.ui.activities.faq.FaqAnswerPresenter
import ru.bralalia.bratano.ui.activities.faq.FaqAnswerView
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory
import ru.bralalia.bratano.ui.views.CustomSnackbar

class FAQAnswerActivity : AbsActivity(), FaqAnswerView {

    companion object {

        private const val EXTRA_QUESTION_ID = "EXTRA_QUESTION_ID"
        private const val TOOLBAR_MAX_ELEVATION = 12

        @JvmStatic
        fun launch(fragment: Fragment, questionId: Long) {
            val intent = Intent(fragment.activity, FAQAnswerActivity::class.java)
            intent.putExtra(EXTRA_QUESTION_ID, questionId)
            fragment.startActivity(intent)
            fragment.activity?.overridePendingTransition(R.anim.show_activity, R.anim.hide_activity)
        }
    }

    /**
     * Bound by id from activity_faqanswer, which onCreate inflates before any of these views is
     * used.
     */
    private val container: CoordinatorLayout by bindView(R.id.faqAnswer_layout)
    private val appBarLayout: AppBarLayout by bindView(R.id.appbar)
    private val toolbar: Toolbar by bindView(R.id.toolbar)
    private val rootContainer: NestedScrollView by bindView(R.id.root_container)
    private val questionTxt: TextView by bindView(R.id.txt_question)
    private val answerTxt: TextView by bindView(R.id.txt_answer)

    /**
     * Lazy, so the intent is read at first use inside onCreate; a missing extra yields id 0.
     */
    private val presenter: FaqAnswerPresenter by lazy {
        FaqAnswerPresenter(this, intent.getLongExtra(EXTRA_QUESTION_ID, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faqanswer)

        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.back_arrow)
        }

        ToolbarElevationFactory.create(appBarLayout, rootContainer, TOOLBAR_MAX_ELEVATION)
        // Makes links in the HTML answer respond to taps; without it the link spans render but
        // ignore touches.
        answerTxt.movementMethod = LinkMovementMethod.getInstance()

        // Runs last, after the toolbar and text views are ready, because the presenter may call
        // showQuestion at once.
        presenter.onCreate()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroy() {
        // The presenter is released before the superclass tears the activity down.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow goes through the same path as the back button, so the presenter
                // gets backPressed in both cases.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // The presenter is told first, before the superclass handles the back press.
        presenter.backPressed()
        super.onBackPressed()
    }

    override fun showQuestion(questionAndAnswer: FAQQuestionRealmObject) {
        questionTxt.text = questionAndAnswer.title
        // FROM_HTML_MODE_LEGACY exists only from API 24, so older devices use the one-argument
        // fromHtml; a null description leaves the answer empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            answerTxt.text = questionAndAnswer.description?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }
        } else {
            answerTxt.text = questionAndAnswer.description?.let { Html.fromHtml(it) }
        }
    }

    override fun showError() {
        CustomSnackbar.make(container, R.string.question_not_found, Snackbar.LENGTH_LONG).show()
    }
}
