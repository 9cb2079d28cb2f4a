/*
 * Supplies the Google Maps info window for pharmacy markers. It fills a title and a description
 * from the marker's title and snippet, and hides whichever is blank. One layout is inflated on
 * first use and reused for every marker, so each call overwrites the previous marker's text.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.pharmacy

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import ru.bralalia.bratano.R
import ru.bralalia.bratano.mvp.ContextDelegate
import ru.bratano.tools.android.view.goneIf

/**
 * Отображение окна маркера, в зависимости от того, что будет передано в него
 *
 * @property contextDelegate - делегат контекста
 */
class PharmacyMarkerAdapter(
    private val contextDelegate: ContextDelegate
) : GoogleMap.InfoWindowAdapter {
    /**
     * Inflated with no parent; throws if the delegate has no context at first access.
     */
    private val view by lazy {
        (contextDelegate.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as? LayoutInflater)!!.inflate(R.layout.view_pharmacy_info, null)
    }

    private val tvTitle: TextView by lazy { view!!.findViewById<View>(R.id.tvTitle) as TextView }
    private val tvDescription: TextView by lazy { view!!.findViewById<View>(R.id.tvDescription) as TextView }

    override fun getInfoWindow(marker: Marker?): View {
        tvTitle.text = marker?.title ?: ""
        // Blank counts as missing, so a title of "  " is hidden as well.
        tvTitle.goneIf(marker?.title == null || marker.title.isBlank())
        tvDescription.text = marker?.snippet ?: ""
        tvDescription.goneIf(marker?.snippet == null || marker.snippet.isBlank())
        return view
    }

    /**
     * Never consulted by the map, because getInfoWindow always returns a complete window.
     */
    override fun getInfoContents(marker: Marker?): View? = null
}
