/*
 * Builds one bullet row for a treatment plan drug: a dot, the drug name as the title and its
 * recommendation as the subtitle, all three in Gilroy Medium. Both texts are read once from the
 * SicknessDrug in the constructor, and the two text views kept in fields are not updated
 * afterwards.
 */
package ru.bralalia.bratano.ui.displays.impl.sub;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.sickness.SicknessDrug;
import ru.bralalia.bratano.ui.displays.ASubDisplay;
import ru.bralalia.bratano.utils.FontsManager;

public class TreatmentPlanningItemSubDisplay extends ASubDisplay {

    private TextView titleTxt;
    private TextView subTitleTxt;

    public TreatmentPlanningItemSubDisplay(Context context, ViewGroup container, SicknessDrug treatmentPlan) {
        super(context, R.layout.sub_display_trearment_planning_item, container);

        TextView dotTxt = (TextView) rootView.findViewById(R.id.sub_display_treatment_planning_txt_dot);
        titleTxt = (TextView) rootView.findViewById(R.id.sub_display_treatment_planning_txt_title);
        subTitleTxt = (TextView) rootView.findViewById(R.id.sub_display_treatment_planning_txt_subtitle);

        FontsManager.setFont(dotTxt, FontsManager.Fonts.GILROY_MEDIUM);
        FontsManager.setFont(titleTxt, FontsManager.Fonts.GILROY_MEDIUM);
        FontsManager.setFont(subTitleTxt, FontsManager.Fonts.GILROY_MEDIUM);

        titleTxt.setText(treatmentPlan.getName());
        subTitleTxt.setText(treatmentPlan.getRecommendation());
    }
}
