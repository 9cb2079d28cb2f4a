/*
 * Builds the tool research section: a bold title followed by one item row for each
 * SicknessRedirection in the list, read once in the constructor. Unlike the laboratory and
 * consultation sections, it has no call button and no ActionListener.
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

public class ToolResearchSubDisplay extends ASubDisplay implements View.OnClickListener {

    public ToolResearchSubDisplay(Context context, ViewGroup container, List<SicknessRedirection> toolResearchList) {
        super(context, R.layout.sub_display_tool_research, container);

        TextView titleTxt = (TextView) rootView.findViewById(R.id.sub_display_tool_research_txt_title);
        ViewGroup itemsContainer = (ViewGroup) rootView.findViewById(R.id.sub_display_tool_research_view_group_items_container);

        FontsManager.setFont(titleTxt, FontsManager.Fonts.GILROY_BOLD);

        for (SicknessRedirection toolResearch : toolResearchList) {
            // The item objects are not stored; each one is built against itemsContainer, and
            // nothing here keeps a reference to it.
            new ToolResearchItemSubDisplay(context, itemsContainer, toolResearch);
        }
    }

    @Override
    public void onClick(View v) { }

}
