/*
 * Shows a searchable list of countries and returns the chosen one to the caller as an activity
 * result. SelectCountryPresenter loads the data from FileCountriesRepository and drives this view
 * through SelectCountryMvpView. It switches between the loading, content and error states and
 * pushes lists into SelectCountryAdapter. Each edit to the search field goes to the presenter's
 * filter. Picking a country puts it into the result intent and finishes the activity.
 */
package ru.bralalia.bratano.ui.activities.registration.select_country

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.Serializable
import org.koin.android.ext.android.inject
import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.data.registration.Country
import ru.bralalia.bratano.data.registration.repository.FileCountriesRepository
import ru.bralalia.bratano.mvp.ContextDelegate
import ru.bralalia.bratano.mvp.ContextDelegateFactory
import ru.bralalia.bratano.ui.utils.ActivityUtils
import ru.bralalia.bratano.ui.utils.MenuUtils
import ru.bralalia.bratano.ui.utils.SimpleTextWatcher
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.utils.localization.LocalizationUtils

class SelectCountryActivity : AppCompatActivity(), SelectCountryMvpView {
  /**
   * Injected lazily by Koin, and read both by the presenter below and by attachBaseContext.
   */
  private val contextDelegate: ContextDelegate by inject()

  val toolbar: Toolbar by bindView(R.id.toolbar)
  val btnSearch: ImageView by bindView(R.id.btn_search)
  val countryTitle: View by bindView(R.id.country_title)
  val countryQuery: EditText by bindView(R.id.country_query)
  val countriesRecycler: RecyclerView by bindView(R.id.countries_recycler)
  val progressList: ProgressBar by bindView(R.id.progress_list)
  val txtError: TextView by bindView(R.id.txt_error)
  val presenter = SelectCountryPresenter(this, FileCountriesRepository(contextDelegate))

  /**
   * Lazy, so it is built on first use in onCreate, after the presenter field already exists.
   */
  val countryAdapter: SelectCountryAdapter by lazy { SelectCountryAdapter(this, presenter) }

  /**
   * Runs before onCreate, and wraps the base context with the locale from LocalizationUtils so
   * that layouts and strings load in that language.
   */
  override fun attachBaseContext(newBase: Context) {
    super.attachBaseContext(
        LocalizationUtils.changeLanguage(
            ContextDelegateFactory.create(newBase),
            LocalizationUtils.locale(contextDelegate)))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_select_country)

    // The status bar colour is set only on API 21 and above.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      ActivityUtils.setStatusBarColor(this, ContextCompat.getColor(this,
          R.color.displayShadow))
    }

    setSupportActionBar(toolbar)
    supportActionBar?.setHomeAsUpIndicator(R.drawable.back_arrow)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    btnSearch.setOnClickListener { setSearchViews() }

    countriesRecycler.layoutManager = LinearLayoutManager(this)
    countriesRecycler.adapter = countryAdapter

    // Every edit, including the clearing done in setSearchViews, runs the presenter's filter again
    // with the whole current text.
    countryQuery.addTextChangedListener(object : SimpleTextWatcher() {
      override fun afterTextChanged(s: Editable) {
        presenter.filter(countryQuery.text.toString())
      }
    })

    presenter.loadData()
  }

  override fun onResume() {
    super.onResume()
    MasterAnalytics.instance.showScreen(Analytic.Screen.REGISTRATION_COUNTRY)
  }

  override fun onDestroy() {
    super.onDestroy()
    presenter.detachView()
  }

  /**
   * Toggles search mode. If the query field is hidden, it is shown with the keyboard and a cross
   * icon. Otherwise the title and search icon come back and the keyboard is hidden.
   */
  fun setSearchViews() {
    val search = countryQuery.visibility == View.GONE
    countryTitle.visibility = if (search) View.GONE else View.VISIBLE
    countryQuery.visibility = if (search) View.VISIBLE else View.GONE
    btnSearch.setImageResource(if (search) R.drawable.ic_cross_red else R.drawable.ic_search)

    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (search) {
      countryQuery.requestFocus()
      imm.showSoftInput(countryQuery, InputMethodManager.SHOW_IMPLICIT)
    } else {
      imm.hideSoftInputFromWindow(countryQuery.windowToken, 0)
    }

    // Clearing the field fires afterTextChanged, so the presenter is filtered with an empty query
    // both when search opens and when it closes.
    countryQuery.setText("")
  }

  /**
   * Replaces the adapter data and redraws the whole list, because no item-level change is worked
   * out.
   */
  override fun setData(data: List<Country>) {
    countryAdapter.setData(data)
    countryAdapter.notifyDataSetChanged()
  }

  /**
   * The country is cast to Serializable to fit putExtra. A caller that started this screen for a
   * result reads it under EXTRA_COUNTRY along with RESULT_OK.
   */
  override fun countrySelected(country: Country) {
    val intent = Intent()
    intent.putExtra(EXTRA_COUNTRY, country as Serializable)
    setResult(RESULT_OK, intent)
    finish()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    MenuUtils.handlePressUp(this, item)
    return super.onOptionsItemSelected(item)
  }

  override fun onBackPressed() {
    MasterAnalytics.instance.goBack(Analytic.Screen.REGISTRATION_COUNTRY)
    super.onBackPressed()
  }

  /**
   * Each of the three state methods leaves exactly one of the list, progress bar and error text
   * visible.
   */
  override fun showContent() {
    countriesRecycler.visibility = View.VISIBLE
    txtError.visibility = View.GONE
    progressList.visibility = View.GONE
  }

  override fun showLoading() {
    progressList.visibility = View.VISIBLE
    countriesRecycler.visibility = View.GONE
    txtError.visibility = View.GONE
  }

  override fun showError(message: String) {
    txtError.text = message
    txtError.visibility = View.VISIBLE
    progressList.visibility = View.GONE
    countriesRecycler.visibility = View.GONE
  }

  companion object {
    const val EXTRA_COUNTRY = "country"

    /**
     * Starts the screen without asking for a result. Use intent() with startActivityForResult to
     * receive the chosen country.
     */
    @JvmStatic
    fun launch(activity: Context) {
      activity.startActivity(SelectCountryActivity.intent(activity))
    }

    @JvmStatic
    fun intent(ctx: Context): Intent {
      return Intent(ctx, SelectCountryActivity::class.java)
    }
  }
}
