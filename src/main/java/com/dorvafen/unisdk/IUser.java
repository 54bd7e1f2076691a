/*
 * Methods of the user plug-in that PluginWrapper creates by reflection; isSupport takes a method
 * number and reports whether the plug-in backs that method.
 */
package com.dorvafen.unisdk;

/**
 * The user plug-in, registered under type 1 in the settings.
 */
public interface IUser {
	void login();
	void logout();
	void switchLogin();
	void register();
	void enterUserCenter();
	void submitExtraData(UserExtraData extraData);
	void loginCustom(String loginType);
	void exit();
	void loginFacebook();
	void realNameRegister();
	void queryAntiAddiction();
	boolean isSupport(int methodID);
}
