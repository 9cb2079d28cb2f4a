/*
 * Shows a list of authorization types in a bottom sheet above a shadow view, and removes the
 * fragment once the sheet is hidden. The host assigns the two click listeners and pushes data
 * through updateAuthorizationTypes, and the adapter's clicks are forwarded to whichever listeners
 * are current. The sheet starts hidden and is collapsed after layout. Dragging changes the
 * shadow's alpha. Tapping the shadow or calling hide() sends the sheet to the hidden state, which
 * triggers removeFrom. hide() needs onViewCreated to have run first, because bottomSheetBehavior
 * is lateinit.
 */
package ru.bralalia.bratano.ui.fragments.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior

import kotlin.jvm.JvmStatic

import ru.bralalia.bratano.R
import ru.bralalia.bratano.base.OnItemClickListener
import ru.bralalia.bratano.data.AuthorizationType
import ru.bralalia.bratano.ui.adapters.AuthorizationTypeRecyclerViewAdapter
import ru.bralalia.bratano.ui.fragments.base.AbsFragment

class SelectAuthorizationTypeDialogFragment : AbsFragment() {
    companion object {
        const val TAG = "SelectAuthorizationTypeDialogFragment"

        @JvmStatic
        fun newInstance() = SelectAuthorizationTypeDialogFragment()
    }

    //region Member variables
    private lateinit var vgRootContainer: View

    private lateinit var rvAuthorizationTypes: RecyclerView
    private lateinit var vgContentContainer: NestedScrollView
    private lateinit var vShadow: View
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<NestedScrollView>

    /**
     * The adapter is created with the fragment, so updateAuthorizationTypes works even before the
     * view exists.
     */
    private val authorizationTypeRecyclerViewAdapter = AuthorizationTypeRecyclerViewAdapter()

    var onItemInfoClickListener: OnItemClickListener<AuthorizationType> = OnItemClickListener { }
    var onItemClickListener: OnItemClickListener<AuthorizationType> = OnItemClickListener { }
    //endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_fragment_select_authorization_type, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vgRootContainer = view.findViewById(R.id.vgRootContainer)
        rvAuthorizationTypes = view.findViewById(R.id.rvAuthorizationTypes)
        vgContentContainer = view.findViewById(R.id.vgContentContainer)
        vShadow = view.findViewById(R.id.vShadow)

        // The listener property is read at click time, so listeners replaced after onViewCreated
        // still receive clicks.
        authorizationTypeRecyclerViewAdapter.onItemInfoClickedListener = OnItemClickListener {
            onItemInfoClickListener.onItemClick(it)
        }
        authorizationTypeRecyclerViewAdapter.onItemClickedListener = OnItemClickListener {
            onItemClickListener.onItemClick(it)
        }
        rvAuthorizationTypes.adapter = authorizationTypeRecyclerViewAdapter
        rvAuthorizationTypes.layoutManager = LinearLayoutManager(view.context)
        // This leaves scroll gestures to the enclosing NestedScrollView, which is the bottom sheet
        // itself.
        rvAuthorizationTypes.isNestedScrollingEnabled = false
        rvAuthorizationTypes.itemAnimator = null

        bottomSheetBehavior = BottomSheetBehavior.from(vgContentContainer).apply {
            state = BottomSheetBehavior.STATE_HIDDEN

            setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // The fragment is removed only when isTransactionAllowed is true; otherwise a
                    // hidden sheet leaves the fragment in place.
                    if (isTransactionAllowed) {
                        when (newState) {
                            BottomSheetBehavior.STATE_HIDDEN -> {
                                removeFrom()
                            }
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded), so
                    // alpha goes 0, 0.5, 1; for example, -0.4 gives 0.3. The clamp keeps it at
                    // zero or above.
                    val calculatedAlpha = 0.5F + (0.5F * slideOffset)
                    vShadow.alpha = if (calculatedAlpha < 0) 0F else calculatedAlpha
                }
            })
        }

        vShadow.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        // Posting waits for the layout pass, so the sheet slides up from hidden instead of
        // starting collapsed.
        vgRootContainer.post { bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED }
    }

    fun updateAuthorizationTypes(authorizationTypes: List<AuthorizationType>) {
        authorizationTypeRecyclerViewAdapter.updateData(authorizationTypes)
    }

    fun hide() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }
}
