/*
 * Declares how the signed-in account is persisted: user info, phone and password held as long
 * numbers, a support chat id, a user token, a first-launch flag, the user's city and a client id.
 * The save methods pair with getters, and several values also have has or delete methods.
 */
package ru.bralalia.bratano.settings;

import ru.bralalia.bratano.data.UserInfo;

//-----------------------------------------------------------------------------------------------------------------------------------
public interface IAccountHandler
{
	void saveUserInfo(UserInfo userInfo);
	UserInfo getUserInfo();
	void saveUserPhone(long phone);
	void savePassword(long password);
	long getUserPhone();
	long getPassword();
	boolean hasUserPhone();
	boolean hasPassword();
	void deleteUserInfo();
	void saveSupportChatId(long supportChatId);
	void deleteSupportChatId();
	long getSupportChatId();
	void saveUserToken(String token);
	String getUserToken();
	boolean hasUserToken();
	boolean isAppFirstLaunch();
	void saveFirstLaunch();

	void saveUserCity(String city);
	String getUserCity();

	void saveClientId(int clientId);
	int getClientId();
}
