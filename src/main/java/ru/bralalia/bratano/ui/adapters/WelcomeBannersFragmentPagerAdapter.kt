/*
 * Supplies the pages of a welcome pager. bannersPack picks one of four fixed banner sets, and
 * getItem and getCount each dispatch on it to a builder and a count for that set. Every page is a
 * BannerFragment showing one drawable, except the first start page, which is a
 * WelcomeBannerFragment. The counts and the builders' when branches must stay in step, because
 * each builder reaches its last valid position through else. The single pharmacy page has a click
 * listener that opens a web address through the context held in contextRef.
 */
package ru.bralalia.bratano.ui.adapters

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.lang.ref.WeakReference
import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.activities.WelcomeActivity
import ru.bralalia.bratano.ui.activities.WelcomeActivity.BannersPack.BOOKING_DOCTOR
import ru.bralalia.bratano.ui.activities.WelcomeActivity.BannersPack.PHARMACY
import ru.bralalia.bratano.ui.activities.WelcomeActivity.BannersPack.START_BANNERS
import ru.bralalia.bratano.ui.activities.WelcomeActivity.BannersPack.TELEMED_BANNERS
import ru.bralalia.bratano.ui.fragments.welcome.BannerFragment
import ru.bralalia.bratano.ui.fragments.welcome.WelcomeBannerFragment
import ru.bralalia.bratano.utils.IntentUtil

/**
 * contextRef is read only by the pharmacy banner's click handler, and if the reference has been
 * cleared, the click does nothing.
 */
class WelcomeBannersFragmentPagerAdapter(fm: FragmentManager,
                                          private val contextRef: WeakReference<Context>,
                                          private val bannersPack: WelcomeActivity.BannersPack): FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = getBannerItem(position)

    override fun getCount(): Int = getBannersCount()

    /**
     * This when has no else, so it must cover every BannersPack value, and a new value needs a
     * branch here and in getBannersCount.
     */
    private fun getBannerItem(position: Int): Fragment {
        return when(bannersPack) {
            START_BANNERS -> getStartBanner(position)
            TELEMED_BANNERS -> getTelemedBanner(position)
            PHARMACY -> getPharmacyBanner(position)
            BOOKING_DOCTOR -> getBookingDoctorBanner(position)
        }
    }

    /**
     * The value returned here limits the positions passed to getItem, so each builder only has to
     * handle 0 up to its count minus one.
     */
    private fun getBannersCount(): Int {
        return when(bannersPack) {
            START_BANNERS -> getStartBannerCount()
            TELEMED_BANNERS -> getTelemedBannersCount()
            PHARMACY -> getPharmacyBannersCount()
            BOOKING_DOCTOR -> getBookingDoctorBannersCount()
        }
    }

    /**
     * Position 0 is the WelcomeBannerFragment, and positions 1 to 4 show welcome_screen_2 to
     * welcome_screen_5. Position 5 is the last of the six pages counted by getStartBannerCount,
     * and it shows welcome_screen_6 through else.
     */
    private fun getStartBanner(position: Int): Fragment {
        return when(position) {
            0 -> WelcomeBannerFragment.newInstance()
            1 -> BannerFragment.newInstance(R.drawable.welcome_screen_2)
            2 -> BannerFragment.newInstance(R.drawable.welcome_screen_3)
            3 -> BannerFragment.newInstance(R.drawable.welcome_screen_4)
            4 -> BannerFragment.newInstance(R.drawable.welcome_screen_5)
            else -> BannerFragment.newInstance(R.drawable.welcome_screen_6)
        }
    }

    /**
     * Positions 0 to 3 are listed explicitly, and position 4, the fifth page in
     * getTelemedBannersCount, shows telemed_intro_screen_5 through else.
     */
    private fun getTelemedBanner(position: Int): Fragment {
        return when(position) {
            0 -> BannerFragment.newInstance(R.drawable.telemed_intro_screen_1)
            1 -> BannerFragment.newInstance(R.drawable.telemed_intro_screen_2)
            2 -> BannerFragment.newInstance(R.drawable.telemed_intro_screen_3)
            3 -> BannerFragment.newInstance(R.drawable.telemed_intro_screen_4)
            else -> BannerFragment.newInstance(R.drawable.telemed_intro_screen_5)
        }
    }

    private fun getPharmacyBanner(position: Int): Fragment {
        // The pharmacy set has one page, so the banner does not depend on position. The value from
        // setOnClickListener, chained on the new BannerFragment, is returned as the page.
        return BannerFragment.newInstance(R.drawable.pharmacy_welcome_banner).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // The context is fetched when the click happens, not when the page is built, and a
                // null from contextRef skips opening the address.
                contextRef.get()?.let { context ->
                    IntentUtil.openForView("https://telehealth.example/legal/", context)
                }
            }
        })
    }

    /**
     * Positions 0 to 2 are listed explicitly, and position 3, the fourth page in
     * getBookingDoctorBannersCount, shows banner_booking_doctor_4 through else.
     */
    private fun getBookingDoctorBanner(position: Int): Fragment {
        return when(position) {
            0 -> BannerFragment.newInstance(R.drawable.banner_booking_doctor_1)
            1 -> BannerFragment.newInstance(R.drawable.banner_booking_doctor_2)
            2 -> BannerFragment.newInstance(R.drawable.banner_booking_doctor_3)
            else -> BannerFragment.newInstance(R.drawable.banner_booking_doctor_4)
        }
    }

    /**
     * Each count must match the number of positions its builder above is meant to cover.
     */
    private fun getBookingDoctorBannersCount(): Int = 4

    private fun getPharmacyBannersCount(): Int = 1

    private fun getStartBannerCount(): Int = 6

    private fun getTelemedBannersCount(): Int = 5
}
