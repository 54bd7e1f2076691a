/*
 * Links this package's user and pay calls to the CGamex SDK through one shared instance that
 * tracks init and login state. initSDK registers the object for activity callbacks, sets up CGamex
 * and installs an event handler. That handler turns CGamex login events into a LoginResult for
 * UniSDK and logout events into UniSDK.onLogout. login and switchLogin first check the state:
 * before init has finished they start init and leave the login to run afterwards. Role data
 * submitted through submitExtraData is kept so that exit can report it, and each activity
 * lifecycle call is forwarded to CGamex with UniSDK's context.
 */
package com.dorvafen.unisdk;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.cgamex.usdk.api.CGamexApplication;
import com.cgamex.usdk.api.CGamexSDK;
import com.cgamex.usdk.api.GameInfo;
import com.cgamex.usdk.api.IEventHandler;
import com.cgamex.usdk.api.IExitGameListener;
import com.cgamex.usdk.api.SDKConfig;
import com.cgamex.usdk.api.UserInfo;

import org.json.JSONObject;

public class CGameSDK extends CGamexApplication implements IActivityCallback{
    private String TAG = "cgame";
	/**
	 * The order matters: login and switchLogin compare ordinals, so StateDefault and StateIniting
	 * both count as not yet initialized.
	 */
	enum SDKState{
		StateDefault,
		StateIniting,
		StateInited,
		StateLogin,
		StateLogined,
	};
	private static CGameSDK instance = null;
	/**
	 * Set by login or switchLogin when they are called before init; it is cleared and acted on
	 * only after an init that returns true.
	 */
	private boolean loginAfterInit = false;
	/**
	 * Holds the latest submitted role data of type 2, which exit reuses; it is null until such
	 * data arrives.
	 */
	UserExtraData extraData = null;
	
	private SDKState state = SDKState.StateDefault;
	private CGameSDK(){
	}
	/**
	 * The instance is created on the first call, and every caller after that shares it and its
	 * state.
	 */
	public static CGameSDK getInstance(){
		if(instance == null){
			instance = new CGameSDK();
		}
		return instance;
	}

	private void parseSDKParams(SDKParams params){

    }
    /**
     * Called from CGameUser's constructor with UniSDK's SDK params.
     */
    public void initSDK(SDKParams sdkParams){
    	parseSDKParams(sdkParams);
    	initSDK();
    }
    
    private void initSDK(){
		// Registered before init so that lifecycle calls forwarded by UniSDK reach CGamex.
		UniSDK.getInstance().setActivityCallback(this);
    	state = SDKState.StateIniting;
        try {
            // The order of calls is onApplicationCreate, then init, then onCreate.
            CGamexSDK.onApplicationCreate(UniSDK.getInstance().getApplication());
            SDKConfig sdkConfig = new SDKConfig();
            sdkConfig.setAppId(0L);
            sdkConfig.setAppKey("YOUR_APP_KEY");
            sdkConfig.setOrientation(0);

            // The state becomes StateInited only when init returns true.
            boolean ret = CGamexSDK.init(sdkConfig, new IEventHandler() {

                @Override
                public void handleEvent(int eventId, Bundle eventMap) {
                    // Event ids not listed below are ignored.
                    switch (eventId) {
                        case 17: // login success
                            // The "key_user" entry holds a UserInfo, whose id and token go to
                            // loginSuccess.
                            UserInfo user = (UserInfo)eventMap.getSerializable("key_user");
                            String userId = user.getUserId();
                            String token = user.getToken();

                            loginSuccess(userId, token);

                            Log.d(TAG, "登录成功. userid=" + userId);
                            break;
                        case 20: // pay success
                            String orderid = eventMap.getString("key_out_order_id");
                            Log.d(TAG, "支付成功，orderid=" + orderid);
                            break;
                        case 23: // logout success
                            Log.d(TAG, "注销账号");
							// The state is not changed here, so it stays StateLogined.
							UniSDK.getInstance().onLogout();
                            break;
                        default:
                            break;
                    }
                }

            });

            // Runs whether init returned true or false.
            CGamexSDK.onCreate(UniSDK.getInstance().getContext());
            // This is reached only when every call above returned without throwing. A false init
            // is reported with code 2 and leaves StateIniting, so the next login call retries it.
            state = ret ? SDKState.StateInited : SDKState.StateIniting;
            Log.d(TAG, "sdk init=" + ret);
            if(!ret){
                UniSDK.getInstance().onResult(2, "init failed. ret=false");
            }else if(loginAfterInit){
                // A login asked for before init completed runs now.
                loginAfterInit = false;
                login();
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Xsanguo", e.toString());
            UniSDK.getInstance().onResult(2, "init failed. exception:"+e.getMessage());
        }
	}

    public void login(){
    	// Before init completes, this call starts init, and the login runs once init succeeds.
    	if(state.ordinal() < SDKState.StateInited.ordinal()){
        	loginAfterInit = true;
        	initSDK();
    	}else{
    		// The network check runs only once init is done. With no network, code 0 is reported
    		// and CGamex login is not called.
    		if(SDKTools.isNetworkAvailable(UniSDK.getInstance().getContext()) == false){
				UniSDK.getInstance().onResult(0, "The network now is unavailable");
    			return;
    		}
    		try {
    			CGamexSDK.login(UniSDK.getInstance().getContext());
    		}catch(Exception e){
    			e.printStackTrace();
				UniSDK.getInstance().onResult(5, "login failed. exception:"+e.getMessage());
    		}
		
    	}
    }
    
     /**
      * Uses the same gating as login. Before init it only queues a login, so the first init ends
      * in a plain login rather than a logout followed by a login.
      */
     public void switchLogin(){
    	if(state.ordinal() < SDKState.StateInited.ordinal()){
        	loginAfterInit = true;
        	initSDK();
    	}else{
    		if(SDKTools.isNetworkAvailable(UniSDK.getInstance().getContext()) == false){
				UniSDK.getInstance().onResult(0, "The network now is unavailable");
    			return;
    		}
    		try {
                CGamexSDK.logout(UniSDK.getInstance().getContext());
    			CGamexSDK.login(UniSDK.getInstance().getContext());
    		}catch(Exception e){
    			e.printStackTrace();
				UniSDK.getInstance().onResult(5, "login failed. exception:"+e.getMessage());
    		}
    
    	}
    }
     
     /**
      * Calls CGamex directly, with no state check and no change to state.
      */
     public void logout(){
	  CGamexSDK.logout(UniSDK.getInstance().getContext());
         }

	/**
	 * Sets StateLogined and wraps the token as the JSON object {"token": token}. That JSON string
	 * is passed on as the login result's token_secret.
	 */
	private void loginSuccess(String userId, String token){
		state = SDKState.StateLogined;

		JSONObject jexpansion = new JSONObject();
		try {
			jexpansion.put("token", token);
		}catch(Exception e){
			Log.e("Xsanguo", e.toString());
		}
		LoginResult loginResult = encodeLoginResult(userId, jexpansion.toString());
		UniSDK.getInstance().onLoginResult(loginResult);
	}
	private LoginResult encodeLoginResult(String username, String token_secret){
    	// The user id is given twice, and the channel becomes a string through concatenation.
    	return new LoginResult(1, username, UniSDK.getInstance().getCurrChannel()+"", username, "", token_secret, UniSDK.getInstance().getSDKVersion(), UniSDK.getInstance().getGameVersion());
    }

    public void submitExtraData(UserExtraData extraData){
    	// Only data type 2 is used; any other type is ignored and the cached data stays as it was.
    	if(extraData.getDataType() == 2){
    		this.extraData = extraData;
    		if(this.extraData != null){
    			GameInfo gameInfo = new GameInfo();
    			gameInfo.setRoleId(extraData.getRoleID());  
    			gameInfo.setRoldName(extraData.getRoleName());
    			gameInfo.setRoleLevel(extraData.getRoleLevel());

    			// The server id is turned into a string by concatenation.
    			gameInfo.setServerId(extraData.getServerID() + "");
    			gameInfo.setServerName(extraData.getServerName());
    			CGamexSDK.submitGameInfo(gameInfo);
    		}
    	}
    }
    
    
    public void enterUserCenter(){
    }
    
    public void pay(PayParams data){
    			Log.e("Xsanguo", data.getPrice()+",,"+data.getBuyNum());
                // The name is fully qualified because CGamex's PayParams would clash with this
                // package's PayParams.
                com.cgamex.usdk.api.PayParams payParams = new com.cgamex.usdk.api.PayParams();
                payParams.setPrice(data.getPrice());
                // The extension field is sent as the order id, while ext1 and ext2 are fixed
                // strings.
                payParams.setOrderId(data.getExtension());
                payParams.setRoleId(data.getRoleId());
                payParams.setRoleName(data.getRoleName());

                payParams.setExt1("ext1");
                payParams.setExt2("ext2");
                payParams.setServerId(data.getServerId());

                CGamexSDK.pay(UniSDK.getInstance().getContext(), payParams);

    }
    
    public void exit(){
    	  // If no role data has been submitted, the GameInfo is sent empty.
    	  GameInfo gameInfo = new GameInfo();
          if(this.extraData != null){
              gameInfo.setRoleId(extraData.getRoleID());
              gameInfo.setRoldName(extraData.getRoleName());
              gameInfo.setRoleLevel(extraData.getRoleLevel());

              gameInfo.setServerId(extraData.getServerID() + "");
              gameInfo.setServerName(extraData.getServerName());
          }
          CGamexSDK.exit(UniSDK.getInstance().getContext(), gameInfo, new IExitGameListener() {
              @Override
              public void onSdkExit() {

              }
          });

    }

	/**
	 * Each lifecycle override below forwards to the matching CGamex call with UniSDK's context.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		CGamexSDK.onActivityResult(UniSDK.getInstance().getContext(), requestCode, resultCode, data);
	}

	@Override
	public void onPause() {
		CGamexSDK.onPause(UniSDK.getInstance().getContext());
	}

	@Override
	public void onResume() {
		CGamexSDK.onResume(UniSDK.getInstance().getContext());
	}

	@Override
	public void onNewIntent(Intent newIntent) {
		CGamexSDK.onNewIntent(UniSDK.getInstance().getContext(), newIntent);
	}

	@Override
	public void onStart() {
		CGamexSDK.onStart(UniSDK.getInstance().getContext());
	}

	@Override
	public void onStop() {
		CGamexSDK.onStop(UniSDK.getInstance().getContext());
	}

	@Override
	public void onDestroy() {
		CGamexSDK.onDestroy(UniSDK.getInstance().getContext());
	}

	@Override
	public void onRestart() {
		CGamexSDK.onRestart(UniSDK.getInstance().getContext());
	}

	@Override
	public void onBackPressed() {
		CGamexSDK.onBackPressed(UniSDK.getInstance().getContext());
	}
}
