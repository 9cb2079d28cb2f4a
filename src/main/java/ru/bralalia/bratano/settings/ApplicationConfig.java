/*
 * Plain mutable holder for app-level flags that ApplicationSettings turns into JSON with Gson and
 * back. It has no logic beyond its getters and setters.
 */
package ru.bralalia.bratano.settings;

//-----------------------------------------------------------------------------------------------------------------------------------
public class ApplicationConfig
{
	private boolean showEkg;
	/**
	 * Boxed, so null can mean that no state has been recorded yet, as in a freshly created config.
	 */
	private Boolean lastPushNotificationState;	// Храним последнее состояние push-уведомлений

	//-------------------------------------
	public boolean isShowEkg()
	{
		return showEkg;
	}

	//-------------------------------------
	public void setShowEkg(boolean showEkg)
	{
		this.showEkg = showEkg;
	}

	//-------------------------------------
	public Boolean getLastPushNotificationState()
	{
		return lastPushNotificationState;
	}

	//-------------------------------------
	public void setLastPushNotificationState(Boolean lastPushNotificationState)
	{
		this.lastPushNotificationState = lastPushNotificationState;
	}
}
