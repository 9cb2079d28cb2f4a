/*
 * A bottom sheet for filtering doctors by gender and experience. It passes the user's choices to
 * BottomDoctorsFilterPresenter and draws the model the presenter hands back through show.
 * newInstance packs the option lists and the current selections into the arguments, and the lazily
 * built presenter reads them back. onViewCreated connects the buttons, the experience list and the
 * gender segmented group to the presenter, then calls presenter.onCreate. onDestroyView notifies
 * the presenter and detaches the layout listener. Callers get the picked filter through
 * onDoctorsFilterPickedListener, which is stored on the presenter.
 */
package ru.bralalia.bratano.ui.fragments.doctor.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import info.hoang8f.android.segmented.SegmentedGroup
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.mvp.managers.ResourcesManager
import ru.bralalia.bratano.ui.fragments.base.BottomFragment
import ru.bralalia.bratano.ui.utils.FontsHolder
import ru.bralalia.bratano.ui.utils.bindView
import ru.bratano.tools.android.view.goneIf
import ru.bratano.tools.android.view.invisibleIf
import ru.bralalia.bratano.ui.utils.elevation.NestedScrollViewToolbarElevationDelegate
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory

class BottomDoctorsFilterFragment : BottomFragment(), BottomDoctorsFilterView {

    companion object {
        const val TAG = "BottomKinshipPickerFragment"
        const val ARG_SPECIALIZATION_ID = "ARG_SPECIALIZATION_ID"
        const val ARG_GENDERS_LIST = "ARG_SHOW_GENDERS"
        const val ARG_EXPERIENCE_LIST = "ARG_EXPERIENCE"
        const val ARG_SELECTED_SEX = "ARG_SELECTED_SEX"
        const val ARG_SELECTED_EXPERIENCE = "ARG_SELECTED_EXPERIENCE"

        @JvmStatic
        fun newInstance(
                specializationId: Int,
                gendersList: List<String>,
                experienceList: List<String> = arrayListOf(),
                selectedSex: String,
                selectedExperience: String
        ): BottomDoctorsFilterFragment {
            return BottomDoctorsFilterFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SPECIALIZATION_ID, specializationId)
                    // putStringArrayList takes an ArrayList, so each incoming List is copied into
                    // one.
                    putStringArrayList(ARG_GENDERS_LIST, ArrayList(gendersList))
                    putStringArrayList(ARG_EXPERIENCE_LIST, ArrayList(experienceList))
                    putString(ARG_SELECTED_SEX, selectedSex)
                    putString(ARG_SELECTED_EXPERIENCE, selectedExperience)
                }
            }
        }
    }

    private val resourcesManager: ResourcesManager by inject { parametersOf(this) }
    /**
     * Falls back to -1 both when there are no arguments and when the key is absent.
     */
    private val specializationId: Int get() = arguments?.getInt(ARG_SPECIALIZATION_ID, -1) ?: -1

    /**
     * Built on first access, so it reads the arguments at that moment; missing lists become empty
     * and missing selections become "".
     */
    private val presenter by lazy {
        BottomDoctorsFilterPresenter(
            this,
            specializationId = specializationId,
            retrievedFilters = DoctorsFilters(
                (arguments?.getStringArrayList(ARG_GENDERS_LIST) ?: emptyList()),
                (arguments?.getStringArrayList(ARG_EXPERIENCE_LIST) ?: emptyList()),
                (arguments?.getString(ARG_SELECTED_SEX) ?: ""),
                (arguments?.getString(ARG_SELECTED_EXPERIENCE) ?: "")
            ),
            resourcesManager = resourcesManager
        )
    }

    /**
     * Has no backing field of its own, so reading or setting it forces the lazy presenter to be
     * created.
     */
    var onDoctorsFilterPickedListener: (DoctorsFilter) -> Unit
        get() = (presenter.onDoctorsFilterPickedListener)
        set(value) {
            presenter.onDoctorsFilterPickedListener = value
        }


    // region [System]
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return addContentView(
            super.onCreateView(inflater, container, savedInstanceState),
            inflater.inflate(R.layout.fragment_filter_doctors_bottom, container, false)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vClose.setOnClickListener { presenter.onCloseClick() }
        vFurther.setOnClickListener { presenter.onFurtherClicked() }
        experienceAdapter.onExperienceClicked = { presenter.onExperienceClicked(it) }

        rvExperiences.adapter = experienceAdapter
        rvExperiences.layoutManager = LinearLayoutManager(activity)

        ToolbarElevationFactory.create(
                appbar,
                vNestedScroll,
                6
        )
        // Paired with the removal in onDestroyView so the listener does not outlive the view.
        vNestedScroll.addOnLayoutChangeListener(contentLayoutChangeListener)
        object : NestedScrollViewToolbarElevationDelegate(appbar, vNestedScroll, 6) {
            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // canScrollVertically(1) is false once nothing is left below, so the bottom shadow
                // is hidden at the end of the content; a null view leaves it visible.
                vContentShadow.invisibleIf(v?.canScrollVertically(1) == false)
                super.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        }

        // The presenter gets the gender as the checked button's visible label, or "" for any other
        // id, such as -1 when the check is cleared.
        sgGenderPicker.setOnCheckedChangeListener { _, checkedId ->
            presenter.onGenderClicked(
                when (checkedId) {
                    rbLeft.id -> rbLeft.text.toString()
                    rbCenter.id -> rbCenter.text.toString()
                    rbRight.id -> rbRight.text.toString()
                    else -> ""
                }
            )
            // Runs after the presenter is notified, so the bold label follows every check change,
            // including those made from show.
            updateCheckedGenderTypeface(checkedId)
        }

        setExpandContentEnabled()
        collapse()

        // Called after every listener is attached; if show then checks a radio button, the group
        // listener above reports it to the presenter and updates the typefaces.
        presenter.onCreate()
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        vNestedScroll.removeOnLayoutChangeListener(contentLayoutChangeListener)
        super.onDestroyView()
    }

    // endregion [System]

    // region [Override]
    override fun show(model: DoctorsFilterPresentModel) {
        experienceAdapter.setData(model.experiences)
        // The experience block is gone when the model has no experiences, and the gender block is
        // gone unless isGenderVarietyExist is true.
        experienceContainer.goneIf(model.experiences.isEmpty())
        gendersContainer.goneIf(model.genders.isGenderVarietyExist().not())

        if (model.genders.isGenderVarietyExist()) {
            // The left button shows "any", the centre shows first and the right shows second;
            // those labels are then matched against getCheckedText.
            rbLeft.text = model.genders.any.text
            rbCenter.text = model.genders.first.text
            rbRight.text = model.genders.second.text

            // Matching is by text, so if no label equals the checked text nothing is checked; if
            // two labels are equal, the first match wins.
            when (model.genders.getCheckedText()) {
                rbLeft.text -> rbLeft.isChecked = true
                rbCenter.text -> rbCenter.isChecked = true
                rbRight.text -> rbRight.isChecked = true
            }
        }
    }

    private fun updateCheckedGenderTypeface(checkedId: Int) {
        // Both typefaces are fetched on every call; the checked button gets bold and the other two
        // get medium. An id that matches none of the three leaves all typefaces as they were.
        val typefaceMedium = FontsHolder.getTypeface("Gilroy-Medium.ttf")
        val typefaceBold = FontsHolder.getTypeface("Gilroy-Bold.ttf")
        when (checkedId) {
            rbLeft.id -> {
                rbLeft.typeface = typefaceBold
                rbCenter.typeface = typefaceMedium
                rbRight.typeface = typefaceMedium
            }
            rbCenter.id -> {
                rbLeft.typeface = typefaceMedium
                rbCenter.typeface = typefaceBold
                rbRight.typeface = typefaceMedium
            }
            rbRight.id -> {
                rbLeft.typeface = typefaceMedium
                rbCenter.typeface = typefaceMedium
                rbRight.typeface = typefaceBold
            }
        }
    }


    /**
     * The presenter closes the sheet through this view method, which hides it.
     */
    override fun close() {
        hide()
    }

    //endregion [Override]

    private val vClose: View by bindView(R.id.vClose)
    private val appbar: View by bindView(R.id.appbar)
    private val vNestedScroll: NestedScrollView by bindView(R.id.vNestedScroll)
    private val vContentShadow: View by bindView(R.id.vContentShadow)
    private val rvExperiences: RecyclerView by bindView(R.id.rvDoctorTypes)
    private val vFurther: View by bindView(R.id.vFurther)
    private val gendersContainer: View by bindView(R.id.gendersContainer)
    private val rbLeft: RadioButton by bindView(R.id.rbLeft)
    private val rbCenter: RadioButton by bindView(R.id.rbCenter)
    private val rbRight: RadioButton by bindView(R.id.rbRight)
    private val experienceContainer: View by bindView(R.id.experienceContainer)
    private val sgGenderPicker: SegmentedGroup by bindView(R.id.sgGenderPicker)

    /**
     * Created together with the fragment, not with its view, so the same adapter is set again on a
     * recreated RecyclerView.
     */
    private val experienceAdapter = DoctorTypePickerAdapter()
    /**
     * This listener can only make the shadow visible, when the content is taller than the
     * viewport; for example, a 900px child in a 600px scroll view shows it. Hiding it is left to
     * the scroll delegate.
     */
    private val contentLayoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        val vChild = vNestedScroll.getChildAt(0)

        if (vChild.measuredHeight > vNestedScroll.measuredHeight) {
            vContentShadow.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        // The go-back event is sent before the base class handles the back press.
        getAnalytic().goBack()
        super.onBackPressed()
    }

    /**
     * Returns a new Analytic bound to the doctor filter screen on each call.
     */
    override fun getAnalytic() = Analytic(Analytic.Screen.CHECKOUT_NEW_CHOOSE_DOCTOR_FILTER)
}
