/*
 * Shows a list of single-selection options in a bottom sheet, with a back button that hides the
 * sheet. Callers fill the adapter through chained setters before showing the fragment. Because the
 * adapter is created with the fragment, this works before any view exists. When the view is
 * created the list is wired up and the sheet collapses. Each start runs a short main-thread timer
 * that hides the keyboard and re-lays out the view, and each stop cancels it. When the sheet
 * reaches the hidden state, the fragment removes itself.
 */
package ru.bralalia.bratano.ui.fragments.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import ru.bralalia.bratano.R
import ru.bralalia.bratano.base.OnItemClickListener
import ru.bralalia.bratano.data.present.SingleSelectionPresentModel
import ru.bralalia.bratano.ui.fragments.base.BottomFragment
import ru.bralalia.bratano.ui.fragments.base.DefaultBottomSheetCallback
import ru.bralalia.bratano.ui.utils.hideKeyboard
import ru.bralalia.bratano.ui.views.chat.smart.SingleSelectionRecyclerAdapter
import ru.bralalia.bratano.ui.views.utils.recycler.RoundCorners8dpItemDecoration

class ChatBottomFragment : BottomFragment() {

    private val adapter = SingleSelectionRecyclerAdapter()
    private val disposables = CompositeDisposable()

    var forPosition: Int? = null

    /**
     * Only forwards the listener to the adapter and returns this, so it can be chained with
     * setData in one expression.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<SingleSelectionPresentModel>?): ChatBottomFragment {
        apply { adapter.setOnItemClickListener(onItemClickListener) }
        return this
    }

    /**
     * Hands the list to the adapter; the list is kept by the adapter, not saved in the fragment's
     * arguments.
     */
    fun setData(data: List<SingleSelectionPresentModel>): ChatBottomFragment {
        apply { adapter.setData(data) }
        return this
    }

    /**
     * The layout is inflated with attachToRoot false, so addContentView from the base class
     * decides where it is placed inside the base sheet view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return addContentView(
                super.onCreateView(inflater, container, savedInstanceState),
                inflater.inflate(R.layout.fragment_chat_bottom, container, false)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideKeyboard()

        val rvOptions = view.findViewById<RecyclerView>(R.id.rvOptions)
        val bBack = view.findViewById<TextView>(R.id.bBack)

        rvOptions.layoutManager = LinearLayoutManager(context)
        rvOptions.adapter = adapter
        rvOptions.addItemDecoration(RoundCorners8dpItemDecoration())

        bBack.setOnClickListener {
            hide()
        }

        // Expansion is enabled before collapse() so the sheet opens in its collapsed state.
        setExpandContentEnabled(true)

        collapse()
    }

    override fun onStart() {
        super.onStart()

        // The keyboard is hidden on subscribe and again in onViewCreated. The relayout 666 ms
        // later picks up any size change left by the keyboard closing. view? skips it if the view
        // is already gone.
        disposables.add(Completable.timer(666, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    hideKeyboard()
                }
                .doOnComplete {
                    view?.requestLayout()
                }
                .subscribe()
        )
    }

    override fun onStop() {
        super.onStop()

        // clear() rather than dispose() keeps the composite usable, so the next onStart can add a
        // new timer.
        disposables.clear()
    }

    override fun getBottomSheetCallback(): BottomSheetBehavior.BottomSheetCallback {
        return object : DefaultBottomSheetCallback(this, shadowView) {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // This covers both the back button's hide() and a user swipe. In either case the
                // fragment is removed, and state loss is allowed so removal after state saving
                // does not throw.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    removeFromAllowingStateLoss()
                }
            }
        }
    }

    companion object {
        const val TAG = "ChatBottomFragment"
    }
}
