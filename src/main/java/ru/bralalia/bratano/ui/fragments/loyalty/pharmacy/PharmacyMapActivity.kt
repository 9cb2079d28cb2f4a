/*
 * Hosts one loyalty screen, picked from the launch intent. launch puts the service id and a type
 * string into extras. onCreate adds either the pharmacy map fragment or the partner coupon
 * fragment into the content view, but only on first creation.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.pharmacy

import android.content.Context
import android.content.Intent
import android.os.Bundle

import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.activities.base.AbsActivity
import ru.bralalia.bratano.ui.fragments.loyalty.partner.coupon.PartnerCouponFragment

class PharmacyMapActivity : AbsActivity() {

    companion object {

        private const val EXTRA_ID = "EXTRA_ID"
        private const val EXTRA_TYPE = "EXTRA_TYPE"

        const val TYPE_PARTNER="partner"
        const val TYPE_PHARMACY="pharmacy"


        @JvmStatic
        fun launch(context: Context, serviceId: String, type:String) {
            val intent = Intent(context, PharmacyMapActivity::class.java).also {
                it.putExtra(EXTRA_ID, serviceId)
                it.putExtra(EXTRA_TYPE, type)
            }

            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_pharmacy)

        val serviceId = intent.getStringExtra(EXTRA_ID)

        // After recreation the fragment manager restores the fragment that was already added, so
        // adding it again would stack a duplicate.
        if (savedInstanceState != null) return

        // Only an exact "pharmacy" match shows the map. A missing extra or any other string falls
        // through to the coupon fragment. Both branches use the same tag.
        if(TYPE_PHARMACY==intent.getStringExtra(EXTRA_TYPE)){
            supportFragmentManager
                .beginTransaction()
                .add(android.R.id.content, LoyaltyPharmacyMapFragment.newInstance(serviceId), "LoyaltyPartnerFragment")
                .commit()
        }else{
            supportFragmentManager
                    .beginTransaction()
                    .add(android.R.id.content, PartnerCouponFragment.newInstance(serviceId), "LoyaltyPartnerFragment")
                    .commit()
        }



    }

}
