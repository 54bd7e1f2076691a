/*
 * Hands each pay request on to the shared CGameSDK instance.
 */
package com.dorvafen.unisdk;

import android.app.Activity;

public class CGamePay implements IPay {

    public CGamePay(Activity context){}
  
	@Override
	public void pay(PayParams data) {
		CGameSDK.getInstance().pay(data);
	}
	
}
