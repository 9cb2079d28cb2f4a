/*
 * Bottom sheet that shows a question's extended description: a title over a list of text and image
 * blocks. newInstance stores the question id in the arguments. onViewCreated sets up the list and
 * subscribes to the repository. On success the title and blocks are filled in and the sheet
 * collapses. The subscription is disposed in onDestroyView, so a late result cannot reach
 * destroyed views. Tapping an image opens ShowChatPhotoActivity with that block's content.
 */
package ru.bralalia.bratano.ui.fragments.chat.smart.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import io.reactivex.disposables.Disposable

import kotlin.jvm.JvmStatic

import ru.bralalia.bratano.R
import ru.bralalia.bratano.base.OnItemClickListener
import ru.bralalia.bratano.data.chat.smart.QuestionRepositoryFactory
import ru.bralalia.bratano.data.present.MixedContentPresentModel
import ru.bralalia.bratano.ui.activities.ShowChatPhotoActivity
import ru.bralalia.bratano.ui.fragments.base.AbsFragment
import ru.bralalia.bratano.ui.fragments.base.BottomFragment
import ru.bralalia.bratano.ui.utils.DimensionsConverter
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.utils.hideKeyboard
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory
import ru.bralalia.bratano.ui.views.utils.VerticalMarginBetweenItemDecoration
import ru.bralalia.bratano.ui.views.utils.recycler.PaddingItemDecoration
import ru.bralalia.bratano.utils.RxUtils
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class MoreAboutFragment() : BottomFragment() {
    // region Bind views
    private val vAppBar: View by bindView(R.id.appbar)
    private val vTitle: TextView by bindView(R.id.tvTitle)
    private val vContent: RecyclerView by bindView(R.id.rvAbout)
    // endregion

    private val smartChatQuestionRepository = QuestionRepositoryFactory.create()

    /**
     * Holds the pending question load. It is disposed before each new load and when the view is
     * destroyed.
     */
    private var disposableQuestion: Disposable? = null

    private val contentAdapter = MixedContentAdapter().apply {
        // Only "image" items do anything on click. The adapter reports clicks only from image
        // rows, so other types never arrive here anyway.
        onItemClickedListener = OnItemClickListener {
            when (it.type) {
                "image" -> {
                    ShowChatPhotoActivity.launch(this@MoreAboutFragment, it.content)
                }
            }
        }
    }

    // region onCreateView
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast throws ClassCastException if the base view is not a ViewGroup. The layout is
        // inflated with attachToRoot false, so it is addContentView that places it into the
        // parent.
        val parent = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup

        val contentView: View = inflater.inflate(R.layout.fragment_more_about, parent, false)
        return addContentView(parent, contentView)
    }
    // endregion

    // region onViewCreated
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarElevationFactory.create(vAppBar, vContent, 12)
        vContent.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = contentAdapter
            // Padding and spacing are given in dp and turned into pixels with the list's context.
            addItemDecoration(PaddingItemDecoration(
                DimensionsConverter.convertDpToPixel(12f, context),
                DimensionsConverter.convertDpToPixel(16f, context),
            ))
            addItemDecoration(VerticalMarginBetweenItemDecoration(
                DimensionsConverter.convertDpToPixel(16f, context),
            ))
        }

        // onViewCreated runs again whenever the view is recreated. Disposing first keeps only one
        // load active.
        disposableQuestion.disposeIfNotNull()
        // Without arguments, the question id falls back to 0.
        disposableQuestion = smartChatQuestionRepository.get(arguments?.getInt(ARG_QUESTION) ?: 0, true)
            .compose(RxUtils.applyIOScheduler())
            .subscribe({ question ->
                setExpandContentEnabled()
                vTitle.text = question.description.title
                // Each block's type and value become the model's type and content. So a block of
                // type "image" gets an image row that loads its value with Glide.
                contentAdapter.setData(question.description.blocks.map {
                    MixedContentPresentModel(it.type, it.value)
                })
                // The error handler is empty, so a failed load leaves the title unset and the list
                // empty, with no message.
                collapse()
            }, { })

        hideKeyboard()
    }
    // endregion

    // region onDestroyView
    override fun onDestroyView() {
        // Disposed before super so no result arrives while the views are being torn down.
        disposableQuestion.disposeIfNotNull()

        super.onDestroyView()
    }
    // endregion

    // region Events
    // region Btn Close
    @OnClick(R.id.btnBack)
    fun onCloseClicked() {
        hide()
    }
    // endregion
    // endregion

    companion object {
        const val ARG_QUESTION = "arg_question"

        @JvmStatic
        fun newInstance(questionId: Int): AbsFragment = MoreAboutFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_QUESTION, questionId)
            }
        }

        const val TAG = "MoreAboutFragment_TAG"
    }
}
