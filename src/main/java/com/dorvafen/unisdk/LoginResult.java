/*
 * Immutable record of one channel login, handed to the game through UniSDK.onLoginResult and
 * Listener.onLoginResult; every field is final and can only be read through getters.
 */
package com.dorvafen.unisdk;

/**
 * What a channel login hands to the game.
 */
public class LoginResult {
	private final int result;
	private final String userName;
	private final String channel;
	private final String nickName;
	private final String extension;
	/**
	 * SignInTest expects a JSON text such as {"token":"<uuid>"}, with a different value on every
	 * login.
	 */
	private final String token;
	private final String sdkVersion;
	private final String gameVersion;

	/**
	 * Takes eight positional arguments, six of them strings next to each other, so swapping two
	 * strings still compiles and goes unnoticed.
	 */
	public LoginResult(int result, String userName, String channel, String nickName, String extension, String token, String sdkVersion, String gameVersion) {
		this.result = result;
		this.userName = userName;
		this.channel = channel;
		this.nickName = nickName;
		this.extension = extension;
		this.token = token;
		this.sdkVersion = sdkVersion;
		this.gameVersion = gameVersion;
	}

	public int getResult() { return result; }
	public String getUserName() { return userName; }
	public String getChannel() { return channel; }
	public String getNickName() { return nickName; }
	public String getExtension() { return extension; }
	public String getToken() { return token; }
	public String getSdkVersion() { return sdkVersion; }
	public String getGameVersion() { return gameVersion; }

	@Override
	public String toString() {
		// Leaves out result and extension, and a null field prints as the word null; GameExample
		// prints this line as the game's view of a login.
		return "LoginResult " + userName + " " + nickName + " " + channel + " " + token + " " + sdkVersion + " " + gameVersion;
	}
}
