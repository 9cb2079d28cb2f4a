/*
 * Presenter for the bottom doctor filter sheet. onCreate maps the received filters into a present
 * model and shows it. Each gender or experience click rebuilds that model with the new check
 * state, logs an analytics event and redraws. Confirming turns the checked texts into a
 * DoctorsFilter for the listener and the view is then closed.
 */
package ru.bralalia.bratano.ui.fragments.doctor.filter

import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.mvp.managers.ResourcesManager

class BottomDoctorsFilterPresenter(
    view: BottomDoctorsFilterView,
    private val specializationId: Int,
    private val retrievedFilters: DoctorsFilters,
    private val resourcesManager: ResourcesManager,
    private val masterAnalytics: MasterAnalytics = MasterAnalytics.getInstance(),
    private val mapper: Mapper<DoctorsFilters, DoctorsFilterPresentModel> = DoctorsFiltersToDoctorsFilterPresentModelMapper(resourcesManager)
) : Presenter<BottomDoctorsFilterView>(view) {

    /**
     * Placeholder with blank genders and no experience options; onCreate replaces it with the
     * mapped filters.
     */
    private var filter: DoctorsFilterPresentModel = createEmptyDoctorsFilter()

    private val anyString: String
        get() = resourcesManager.anyString

    /**
     * Yields an empty string when no experience option is checked.
     */
    private val pickedExperience: String
        get() = filter.experiences.firstOrNull { it.isChecked }?.text ?: ""

    private val pickedSex: String
        get() = filter.genders.getCheckedText()

    override fun onCreate() {
        filter = mapper.map(retrievedFilters)
        update()
    }

    override fun onDestroy() {
        detachView()
    }

    private fun update() {
        view?.show(filter)
    }

    fun onExperienceClicked(experienceModel: FilterSetting) {
        val genders = filter.genders
        // Exactly the options equal to the clicked one become checked and every other option is
        // unchecked, which keeps the list behaving like a radio group.
        val experiences = filter.experiences.map { FilterSetting(it.text, it == experienceModel) }
        filter = DoctorsFilterPresentModel(genders, experiences)
        // This is an exact, case-sensitive match against the "any" string, while onFurtherClicked
        // compares ignoring case.
        if (pickedExperience == resourcesManager.anyString) {
            masterAnalytics.checkoutNewChooseDoctorFilterChooseExperienceAny(specializationId, Analytic.CheckoutNewType.HOMECARE)
        } else {
            masterAnalytics.checkoutNewChooseDoctorFilterChooseExperience(pickedExperience, specializationId, Analytic.CheckoutNewType.HOMECARE)
        }
        update()
    }

    fun onGenderClicked(pickedSex: String) {
        val genders = filter.genders
        val first = genders.first
        val second = genders.second
        val any = genders.any
        // The parameter pickedSex shadows the property of the same name, so this line and the
        // analytics below use the clicked text rather than the checked gender read from the model.
        filter = DoctorsFilterPresentModel(GenderFilterGroup(any.updateCheck(pickedSex), first.updateCheck(pickedSex), second.updateCheck(pickedSex)), filter.experiences)
        if (pickedSex == resourcesManager.anyString) {
            masterAnalytics.checkoutNewChooseDoctorFilterChooseSexAny(specializationId, Analytic.CheckoutNewType.HOMECARE)
        } else {
            masterAnalytics.checkoutNewChooseDoctorFilterChooseSex(pickedSex, specializationId, Analytic.CheckoutNewType.HOMECARE)
        }
        update()
    }

    fun onCloseClick() {
        view?.close()
    }

    fun onFurtherClicked() {
        masterAnalytics.checkoutNewChooseDoctorFilterConfirmFilter(specializationId, Analytic.CheckoutNewType.HOMECARE)
        // Any value equal to the "any" string, ignoring case, is sent as empty. For example, if
        // anyString is "Any" and the checked gender text is "any", the listener gets sex = "".
        onDoctorsFilterPickedListener(
            DoctorsFilter(
                sex = if (pickedSex.equals(anyString, ignoreCase = true)) "" else pickedSex,
                experience = if (pickedExperience.equals(anyString, ignoreCase = true)) "" else pickedExperience,
            )
        )
        view?.close()
    }

    private fun createEmptyDoctorsFilter(): DoctorsFilterPresentModel {
        return DoctorsFilterPresentModel(
            GenderFilterGroup(
                FilterSetting("", false),
                FilterSetting("", false),
                FilterSetting("", false),
            ),
            emptyList()
        )
    }

    /**
     * The default does nothing, so confirming without setting it only logs and closes.
     */
    var onDoctorsFilterPickedListener: (DoctorsFilter) -> Unit = {}
}
