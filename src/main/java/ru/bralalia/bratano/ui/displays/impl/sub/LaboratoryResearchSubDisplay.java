/*
 * Builds the laboratory research section: a bold title, one item row for each SicknessRedirection
 * in the given list, and a bold call button whose click goes to the optional ActionListener. The
 * list is read once in the constructor, so changing it later has no effect on the rows shown. An
 * empty list adds no rows to the items container.
 */
package ru.bralalia.bratano.ui.displays.impl.sub;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.sickness.SicknessRedirection;
import ru.bralalia.bratano.ui.displays.ASubDisplay;
import ru.bralalia.bratano.utils.FontsManager;

public class LaboratoryResearchSubDisplay extends ASubDisplay implements View.OnClickListener {

    public interface ActionListener {
        void onRequestNurseNeeded();
    }

    private ActionListener actionListener;

    public LaboratoryResearchSubDisplay(Context context, ViewGroup container, List<SicknessRedirection> laboratoryResearchList) {
        super(context, R.layout.sub_display_laboratory_research, container);

        TextView titleTxt = (TextView) rootView.findViewById(R.id.sub_display_laboratory_research_txt_title);
        ViewGroup itemsContainer = (ViewGroup) rootView.findViewById(R.id.sub_display_laboratory_research_view_group_items_container);
        TextView callDoctorTxt = (TextView) rootView.findViewById(R.id.sub_display_laboratory_research_txt_call_doctor);

        FontsManager.setFont(titleTxt, FontsManager.Fonts.GILROY_BOLD);
        FontsManager.setFont(callDoctorTxt, FontsManager.Fonts.GILROY_BOLD);

        for (SicknessRedirection laboratoryResearch : laboratoryResearchList) {
            // The item objects are not stored; each one is built against itemsContainer, and
            // nothing here adds it there or keeps a reference to it.
            new LaboratoryResearchItemSubDisplay(context, itemsContainer, laboratoryResearch);
        }

        callDoctorTxt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sub_display_laboratory_research_txt_call_doctor) {
            // With no listener set, the tap does nothing.
            if (actionListener != null) {
                actionListener.onRequestNurseNeeded();
            }
        }
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

}
