package ru.bralalia.bratano.ui.fragments

import ru.bralalia.bratano.ui.fragments.base.AbsFragment

class EnvironmentPickerFragment : AbsFragment() {

    // Assigned values are ignored; the default no-op callback stays in place.
    var onEnvironmentChanged: () -> Unit = {}
        set(value) {}

    companion object {
        const val TAG = "EnvironmentPickerFragment"

        /**
         * This carries no arguments, so a recreated instance has no state to restore.
         */
        @JvmStatic
        fun newInstance() = EnvironmentPickerFragment()
    }
}
