/*
 * Declares a single method for any object that can supply a DoctorInfo.
 */
package ru.bralalia.bratano.ui.fragments.utils;

import ru.bralalia.bratano.data.DoctorInfo;

public interface DoctorInfoTransfer {
    DoctorInfo getDoctorInfo();
}
