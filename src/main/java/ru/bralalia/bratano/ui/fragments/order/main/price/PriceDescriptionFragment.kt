/*
 * Shows a bottom sheet listing how a step's price is made up. It reads the step id, specialization
 * id and checkout type from its arguments, which newInstance writes, and passes them to a
 * presenter. Once the view exists, the presenter loads the rows and hands them back through show,
 * which fills the adapter and collapses the sheet. Hiding the sheet removes the fragment and pops
 * its back-stack entry.
 */
package ru.bralalia.bratano.ui.fragments.order.main.price

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior

import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.fragments.base.BottomFragment
import ru.bralalia.bratano.ui.fragments.base.DefaultBottomSheetCallback
import ru.bralalia.bratano.ui.fragments.order.main.CheckoutType
import ru.bralalia.bratano.ui.utils.bindView

class PriceDescriptionFragment : BottomFragment(), PriceDescriptionView {
    /**
     * This is lazy, so the arguments are read only on first use in onViewCreated, after they have
     * been set.
     */
    private val presenter: PriceDescriptionPresenter by lazy {
        PriceDescriptionPresenter(this, stepId, specializationId, checkoutType)
    }
    private val stepId: String
        get() {
            // A missing argument gives an empty id. A missing specialization gives -1.
            return arguments?.getString(ARG_STEP_ID, "") ?: ""
        }

    private val specializationId: Int
        get() {
            return arguments?.getInt(ARG_SPECIALIZATION_ID, -1) ?: -1
        }

    private val checkoutType: CheckoutType
        get() {
            // Null arguments fall back to ORDER. A bundle without this key gives 0 from getInt,
            // which selects the first enum constant.
            val ordinal =
                arguments?.getInt(ARG_CHECKOUT_TYPE) ?: return CheckoutType.ORDER
            // The enum is stored by ordinal, so reordering CheckoutType changes which value an
            // existing bundle maps to.
            return CheckoutType.values()[ordinal]
        }

    private val rvPrices by bindView<RecyclerView>(R.id.rvPrices)
    private val adapter = PriceDescriptionAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val superContainerView = super.onCreateView(inflater, container, savedInstanceState)
        val contentView =
            inflater.inflate(R.layout.fragment_order_price_descriptions, container, false)
        // The base class builds the sheet container, and the list layout goes inside it.
        return addContentView(superContainerView, contentView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setExpandContentEnabled(true)
        rvPrices.layoutManager = LinearLayoutManager(activity)
        // The adapter must be attached before the presenter starts, because its result arrives
        // through show.
        rvPrices.adapter = adapter
        presenter.onCreate()
    }

    override fun onDestroyView() {
        // Disposes the load before the view goes away, so a late result does not reach a destroyed
        // list.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun show(model: List<PriceDescriptionPresentModel>) {
        adapter.setData(model)
        collapse()
    }

    override fun getBottomSheetCallback(): BottomSheetBehavior.BottomSheetCallback {
        return object : DefaultBottomSheetCallback(this, shadowView) {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Read into a local before removeFrom() runs, so the pop uses the manager the
                    // fragment had while it was still attached.
                    val fragmentManager = fragmentManager
                    removeFrom()
                    // The inclusive pop by TAG removes this fragment's entry and every entry above
                    // it.
                    fragmentManager?.popBackStackImmediate(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
            }
        }
    }

    companion object {
        const val TAG = "PriceDescriptionFragment"

        private const val ARG_STEP_ID = "ARG_STEP_ID"
        private const val ARG_SPECIALIZATION_ID = "ARG_SPECIALIZATION_ID"
        private const val ARG_CHECKOUT_TYPE = "ARG_CHECKOUT_TYPE"

        fun newInstance(
            stepId: String,
            specializationId: Int,
            checkoutType: CheckoutType
        ): PriceDescriptionFragment {
            return PriceDescriptionFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_STEP_ID, stepId)
                    putInt(ARG_SPECIALIZATION_ID, specializationId)
                    putInt(ARG_CHECKOUT_TYPE, checkoutType.ordinal)
                }
            }
        }
    }
}
