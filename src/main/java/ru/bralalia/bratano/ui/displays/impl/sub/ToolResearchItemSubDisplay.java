/*
 * Builds one bullet row for a tool research entry: a dot and a title in Gilroy Medium, with the
 * title taken from the redirection's specialist value. Only the title view is kept in a field, and
 * the row does not change after construction.
 */
package ru.bralalia.bratano.ui.displays.impl.sub;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.sickness.SicknessRedirection;
import ru.bralalia.bratano.ui.displays.ASubDisplay;
import ru.bralalia.bratano.utils.FontsManager;

public class ToolResearchItemSubDisplay extends ASubDisplay {

    private TextView titleTxt;

    public ToolResearchItemSubDisplay(Context context, ViewGroup container, SicknessRedirection toolResearch) {
        super(context, R.layout.sub_display_tool_research_item, container);

        TextView dotTxt = (TextView) rootView.findViewById(R.id.sub_display_tool_research_item_txt_dot);
        titleTxt = (TextView) rootView.findViewById(R.id.sub_display_tool_research_item_txt_title);

        FontsManager.setFont(dotTxt, FontsManager.Fonts.GILROY_MEDIUM);
        FontsManager.setFont(titleTxt, FontsManager.Fonts.GILROY_MEDIUM);

        titleTxt.setText(toolResearch.getSpecialistValue());
    }
}
