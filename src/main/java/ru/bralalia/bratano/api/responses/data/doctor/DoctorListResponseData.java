/*
 * Carries a list of DoctorInfo items on top of the shared response base, with a getter, a setter
 * and a string form.
 */
package ru.bralalia.bratano.api.responses.data.doctor;

import java.util.List;

import ru.bralalia.bratano.api.responses.data.BasicResponseData;
import ru.bralalia.bratano.data.DoctorInfo;

public class DoctorListResponseData extends BasicResponseData {

    private List<DoctorInfo> items;

    public List<DoctorInfo> getItems() {
        return items;
    }

    public void setItems(List<DoctorInfo> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        // A null list prints as items=null; inherited fields are left out.
        return new StringBuffer("DoctorListResponseData{")
                .append("items=").append(items)
                .append('}')
                .toString();
    }
}
