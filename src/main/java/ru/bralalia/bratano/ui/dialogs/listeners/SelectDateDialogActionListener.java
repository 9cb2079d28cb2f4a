/*
 * Callback that receives the date chosen in a date picking dialog.
 */
package ru.bralalia.bratano.ui.dialogs.listeners;

import java.util.Date;

public interface SelectDateDialogActionListener {

    void onDatePicked(Date date);
}
