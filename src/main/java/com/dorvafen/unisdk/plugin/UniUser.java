/*
 * Gives a single entry point to the user plugin that PluginWrapper supplies under id 1. init must
 * be called before anything else takes effect. Until then, or while the plugin is null, every call
 * does nothing and isSupport returns false. info and error log only when UniSDK's log_enable is
 * set.
 */
package com.dorvafen.unisdk.plugin;

import android.util.Log;

import com.dorvafen.unisdk.IUser;
import com.dorvafen.unisdk.PluginWrapper;
import com.dorvafen.unisdk.UniSDK;
import com.dorvafen.unisdk.UserExtraData;

public class UniUser {
    private IUser userPlugin = null;
    private static UniUser instance = null;
    private UniUser(){
    	
    }
	public static UniUser getInstance(){
		if(instance == null){
			instance = new UniUser();
		}
		return instance;
	}
	

	private final String LOG_STR = "UniUser";
	public void info(String s){
		if(UniSDK.getInstance().log_enable){
			Log.i(LOG_STR, s);
		}
	}
	public void error(String s){
		if(UniSDK.getInstance().log_enable){
			Log.e(LOG_STR, s);
		}
	}
    public boolean isSupport(int methodID){
        if(userPlugin == null){
        	return false;
        }
        return userPlugin.isSupport(methodID);
    }
    public void init(){
        // The plugin class is cast to IUser. If it comes back null, every later call does nothing.
        userPlugin = (IUser)PluginWrapper.getInstance().getPluginClass(1);
    }
    

    /**
     * 切换帐号，登录操作
     */
    public void switchAccount(){
        // Passed on as switchLogin.
        if(userPlugin != null)
            userPlugin.switchLogin();
    }
    
    /**
     * 登录
     */
    public void login(){
        if(userPlugin != null){
        	info("login");
            userPlugin.login();
        }
    }    

     public void loginCustom(String loginType){
        if(userPlugin != null){
        	info("loginCustom");
            userPlugin.loginCustom(loginType);
        }else{
        	// Unlike login, loginCustom and loginFacebook log an error when there is no plugin.
        	// They call Log.e directly, so the message appears even when log_enable is off.
        	Log.e("uniUser", "userPlugin null");
        }
    }    
    /**
     * 切换对应账号，登录操作
     */
    public void loginFacebook(){
        if(userPlugin != null){
        	info("loginFacebook");
            userPlugin.loginFacebook();
        }else{
        	Log.e("uniUser", "userPlugin null");
        }
    }
    
	public void enterUserCenter(){
		if(userPlugin != null)
			userPlugin.enterUserCenter();
	}
	
	public void exit(){
		if(userPlugin != null){
			userPlugin.exit();
		}
	}

	
    /**
     * 用户注销操作
     */
    public void logout(){
        if(userPlugin != null)
            userPlugin.logout();
    }
    
	public void submitExtraData(UserExtraData extraData) {
		if(userPlugin != null)
			userPlugin.submitExtraData(extraData);
	}
}
