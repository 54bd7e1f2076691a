/*
 * Mutable order that the game fills through setters and passes to UniPay.pay, which hands the same
 * object to the pay plug-in.
 */
package com.dorvafen.unisdk;

/**
 * One order, filled by the game. The price is in the channel's smallest unit.
 */
public class PayParams {
	/**
	 * ChannelDataTest expects an order of 600 to reach the channel as price=600, so the value is
	 * not scaled on the way.
	 */
	private int price;
	/**
	 * No defaults are applied: an unset buyNum stays 0 and every unset string stays null, as in
	 * GameHarness.order.
	 */
	private int buyNum;
	private String extension;
	private String roleId;
	private String roleName;
	private String serverId;

	public int getPrice() { return price; }
	public void setPrice(int price) { this.price = price; }
	public int getBuyNum() { return buyNum; }
	public void setBuyNum(int buyNum) { this.buyNum = buyNum; }
	public String getExtension() { return extension; }
	public void setExtension(String extension) { this.extension = extension; }
	public String getRoleId() { return roleId; }
	public void setRoleId(String roleId) { this.roleId = roleId; }
	public String getRoleName() { return roleName; }
	public void setRoleName(String roleName) { this.roleName = roleName; }
	public String getServerId() { return serverId; }
	public void setServerId(String serverId) { this.serverId = serverId; }
}
