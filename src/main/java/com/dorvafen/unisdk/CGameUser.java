/*
 * Puts the IUser interface onto the CGameSDK instance: building it starts SDK init, and most calls
 * are passed straight on, while register, loginCustom, loginFacebook, realNameRegister and
 * queryAntiAddiction do nothing.
 */
package com.dorvafen.unisdk;

import android.app.Activity;

public class CGameUser implements IUser{

    public CGameUser(Activity context){
    	CGameSDK.getInstance().initSDK(UniSDK.getInstance().getSDKParams());
    }

	@Override
	public void login() {
		CGameSDK.getInstance().login();
	}

	@Override
	public void logout() {
		CGameSDK.getInstance().logout();
	}
		@Override
		public void switchLogin() {
			CGameSDK.getInstance().switchLogin();
		}

	@Override
	public void register() {
	}

	@Override
	public void enterUserCenter() {
			CGameSDK.getInstance().enterUserCenter();
	}

	@Override
	public void submitExtraData(UserExtraData extraData) {
			// CGameSDK.submitExtraData checks for type 2 again, so both checks must agree.
			if(extraData.getDataType() == 2){
				CGameSDK.getInstance().submitExtraData(extraData);
			}
	}


	@Override
	public void loginCustom(String loginType){
	}
	@Override
	public void exit() {
		CGameSDK.getInstance().exit();
	}

	@Override
	public void loginFacebook() {
	}

	@Override
	public void realNameRegister() {

	}


	@Override
	public void queryAntiAddiction() {
	}

	@Override
	public boolean isSupport(int methodID) {
		// Support is reported only for method ids 2 and 6.
		switch (methodID) {
		case 2:
		case 6:
			return true;
		default:
			break;
		}
		return false;
	}
}
