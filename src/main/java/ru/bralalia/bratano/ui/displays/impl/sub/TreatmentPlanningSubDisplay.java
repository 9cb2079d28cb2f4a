/*
 * Fills the treatment-planning block of a layout with a heading and one item view per drug, then a
 * recommendations heading and its text. Each heading is shown only when its content is present.
 */
package ru.bralalia.bratano.ui.displays.impl.sub;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.sickness.SicknessDrug;
import ru.bralalia.bratano.ui.displays.ASubDisplay;

public class TreatmentPlanningSubDisplay extends ASubDisplay {

    public TreatmentPlanningSubDisplay(Context context, ViewGroup parentContent, List<SicknessDrug> sicknessDrugs, String mainDocRecommendations) {
        super(context, R.layout.sub_display_trearment_planning, parentContent);

        TextView treatmentPlanningTitleTxt = rootView.findViewById(R.id.sub_display_treatment_planning_txt_title);
        // The drug list must not be null. An empty list hides the heading with GONE, so it takes
        // no space.
        treatmentPlanningTitleTxt.setVisibility(sicknessDrugs.isEmpty() ? View.GONE : View.VISIBLE);

        ViewGroup treatmentPlanningItemsContainer = rootView.findViewById(R.id.sub_display_treatment_planning_view_group_items_container);
        for (SicknessDrug sicknessDrug : sicknessDrugs) {
            // Each item is built with the container as its parent, and the instance is not kept.
            new TreatmentPlanningItemSubDisplay(context, treatmentPlanningItemsContainer, sicknessDrug);
        }

        TextView recommendationsTitleTxt = rootView.findViewById(R.id.sub_display_treatment_planning_txt_recommendations_title);
        // TextUtils.isEmpty treats null and empty text alike, so either hides the recommendations
        // heading while the text below is still set.
        recommendationsTitleTxt.setVisibility(!TextUtils.isEmpty(mainDocRecommendations) ? View.VISIBLE : View.GONE);
        TextView recommendationsTxt = rootView.findViewById(R.id.sub_display_treatment_planning_txt_recommendations);
        recommendationsTxt.setText(mainDocRecommendations);
    }
}
