/*
 * Shows countries in a RecyclerView, each row with its name and a plus-prefixed dialling code, and
 * passes the tapped row's Country to SelectCountryPresenter.selectCountry. The list lives in data,
 * which setData replaces in place and which the inner view holders read when a row is clicked.
 */
package ru.bralalia.bratano.ui.activities.registration.select_country

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.bralalia.bratano.R
import ru.bralalia.bratano.data.registration.Country

class SelectCountryAdapter(private val ctx: Context,
                           val presenter : SelectCountryPresenter) : RecyclerView.Adapter<SelectCountryAdapter.CountryViewHolder>() {

    val data = arrayListOf<Country>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val view = LayoutInflater.from(ctx).inflate(R.layout.item_country, parent, false)
        return CountryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = data[position]
        holder.countryName.text = country.name
        // A phoneCode of 7 is shown as "+7".
        holder.countryPhoneCode.text = "+" + country.phoneCode
    }

    override fun getItemCount() = data.size

    fun setData(data: List<Country>) {
        this.data.clear()
        this.data.addAll(data)
    }

    inner class CountryViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        val countryName = itemView.findViewById<View>(R.id.country_name) as TextView
        val countryPhoneCode = itemView.findViewById<View>(R.id.country_phone_code) as TextView

        init {
            itemView.setOnClickListener {
                // adapterPosition is -1 when the holder has no bound position, and setData may
                // have swapped in a shorter list since binding, so both bounds are checked before
                // indexing.
                if (adapterPosition >= 0 && data.lastIndex >= adapterPosition) {
                    presenter.selectCountry(data[adapterPosition])
                }
            }
        }
    }
}
