/*
 * Switches a toolbar between a normal title with subtitle and a loading state with an animated
 * loader and status text, driven by connection events from the Otto bus. Events arrive only
 * between register() and unregister(), and the normal state comes back only through
 * setLoadedStatus().
 */
package ru.bralalia.bratano.ui.fragments.chat.messages

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import com.squareup.otto.Subscribe
import ru.bralalia.bratano.R
import ru.bralalia.bratano.apng.ApngImageLoader
import ru.bralalia.bratano.otto.OttoBus
import ru.bralalia.bratano.otto.events.ConnectionStateChangedEvent

class ConnectionStatusChanger (
        private val loaderView: ImageView,
        private val subtitleView: View,
        private val titleView: TextView,
        private val title: String
) {

    companion object {

        const val TOOLBAR_LOADER_PATH = "assets://apng/ic_mini_loader.png"

    }

    fun register() {

        OttoBus.getInstance().register(this)

    }

    fun unregister() {

        OttoBus.getInstance().unregister(this)

    }

    fun setLoadedStatus() {

        // Acts only while the loader is showing, so repeated calls do nothing.
        if (loaderView.visibility == View.VISIBLE) {
            loaderView.setImageBitmap(null)
            loaderView.visibility = View.GONE
            subtitleView.visibility = View.VISIBLE
            titleView.text = title
        }

    }

    private fun setLoadingStatus(@StringRes title: Int) {

        // Starts the animation only when the loader was hidden, so switching from one status text
        // to another does not restart it.
        if (loaderView.visibility == View.GONE) {
            ApngImageLoader.getInstance().displayApng(
                TOOLBAR_LOADER_PATH,
                loaderView,
                ApngImageLoader.ApngConfig(-1, true, true)
            )
        }

        loaderView.visibility = View.VISIBLE
        subtitleView.visibility = View.GONE
        titleView.setText(title)

    }

    @Subscribe
    fun onConnectionStateChanged(connectionStateChangedEvent: ConnectionStateChangedEvent) {

        // A regained connection only changes the text if the loader is still up; a lost connection
        // always shows the loader.
        if (connectionStateChangedEvent.hasConnection) {
            if (loaderView.visibility == View.VISIBLE)
                setLoadingStatus(R.string.refresh)
        }
        else
            setLoadingStatus(R.string.connection)

    }

}
