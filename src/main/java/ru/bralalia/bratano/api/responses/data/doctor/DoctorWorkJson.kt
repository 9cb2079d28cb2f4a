/*
 * One doctor work record with empty-string defaults; toString lists all three fields quoted.
 */
package ru.bralalia.bratano.api.responses.data.doctor

class DoctorWorkJson(
        val position: String = "",
        val organization: String = "",
        val date: String = ""
) {
    override fun toString(): String {
        return "DoctorWorkJson(position='$position', organization='$organization', date='$date')"
    }
}
