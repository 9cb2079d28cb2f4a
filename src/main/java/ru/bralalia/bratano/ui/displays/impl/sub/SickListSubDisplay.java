/*
 * Builds the sick-leave section from a SicknessList. It shows the status text, one formatted line
 * per date range, the list number, a description set later through setContinueSickListDescription,
 * and a call button. Everything except the description is read once in the constructor. Taps on
 * the call button go to the optional ActionListener.
 */
package ru.bralalia.bratano.ui.displays.impl.sub;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.sickness.Date;
import ru.bralalia.bratano.data.sickness.SicknessList;
import ru.bralalia.bratano.ui.displays.ASubDisplay;
import ru.bralalia.bratano.utils.FontsManager;

public class SickListSubDisplay extends ASubDisplay implements View.OnClickListener {

    public interface ActionListener {
        void callDoctor();
    }

    private ActionListener actionListener;

    /**
     * Kept as a field, unlike the other views, because its text is filled in after construction.
     */
    private TextView continueListDescriptionTxt;

    public SickListSubDisplay(Context context, ViewGroup container, SicknessList sicknessList) {
        super(context, R.layout.sub_display_sick_list, container);

        TextView titleTxt = (TextView) rootView.findViewById(R.id.sub_display_sick_list_txt_title);
        TextView statusTxt = (TextView) rootView.findViewById(R.id.sub_display_sick_list_txt_status);
        TextView datesTitleTxt = (TextView) rootView.findViewById(R.id.sub_display_sick_list_txt_dates_title);
        ViewGroup datesContainer = (ViewGroup) rootView.findViewById(R.id.sub_display_sick_list_view_group_dates_container);
        TextView listNumberTxt = (TextView) rootView.findViewById(R.id.sub_display_sick_list_txt_list_number);
        continueListDescriptionTxt = (TextView) rootView.findViewById(R.id.sub_display_sick_list_txt_continue_list_description);
        TextView callDoctorTxt = (TextView) rootView.findViewById(R.id.sub_display_sick_list_txt_call_doctor);

        // Headings and the call button use Gilroy Bold; the number, description and date rows use
        // Gilroy Medium.
        FontsManager.setFont(titleTxt, FontsManager.Fonts.GILROY_BOLD);
        FontsManager.setFont(statusTxt, FontsManager.Fonts.GILROY_BOLD);
        FontsManager.setFont(datesTitleTxt, FontsManager.Fonts.GILROY_BOLD);
        FontsManager.setFont(listNumberTxt, FontsManager.Fonts.GILROY_MEDIUM);
        FontsManager.setFont(continueListDescriptionTxt, FontsManager.Fonts.GILROY_MEDIUM);
        FontsManager.setFont(callDoctorTxt, FontsManager.Fonts.GILROY_BOLD);

        statusTxt.setText(sicknessList.getStatus());

        // Clears the dates container first, so only the date rows inflated below remain, whatever
        // the layout put there.
        datesContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Date date : sicknessList.getDates()) {
            // Inflated with attachToRoot false so the container's layout params apply, then added
            // explicitly. With true, inflate would return the container itself and the TextView
            // cast would fail.
            TextView dateTxt = (TextView) inflater.inflate(R.layout.view_sickness_list_date, datesContainer, false);

            FontsManager.setFont(dateTxt, FontsManager.Fonts.GILROY_MEDIUM);

            // Fills the template_from_to string with the start and end of the range; an empty
            // dates list leaves the container empty.
            dateTxt.setText(context.getString(R.string.template_from_to, date.getFrom(), date.getTo()));

            datesContainer.addView(dateTxt);
        }

        // Adds a numero-sign prefix, so number 123 shows as "№ 123".
        listNumberTxt.setText(String.format("№ %s", sicknessList.getNumber()));

        callDoctorTxt.setOnClickListener(this);
    }

    public void setContinueSickListDescription(String description) {
        continueListDescriptionTxt.setText(description);
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void onClick(View v) {
        // No id check is needed, since only the call button registers this listener.
        if (actionListener != null) { actionListener.callDoctor(); }
    }
}
