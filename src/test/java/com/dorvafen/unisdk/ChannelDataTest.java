/*
 * Checks what the stubbed channel receives from role submissions, exit and payments, by reading
 * the CGamexSDK log tag after GameHarness has run init. UniSDKTest shows that the first three
 * lines under that tag come from application start and init, so these assertions start at index 3.
 */
package com.dorvafen.unisdk;

import static org.junit.Assert.*;

import android.os.Bundle;

import com.cgamex.usdk.api.CGamexSDK;
import com.cgamex.usdk.api.IEventHandler;
import com.dorvafen.unisdk.plugin.UniPay;
import com.dorvafen.unisdk.plugin.UniUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelDataTest extends GameHarness {
	/**
	 * The GameInfo text that role(2, "Ann") must become, with server 1001 turned into the string
	 * 1001.
	 */
	private static final String ANN = "roleId=r1 roleName=Ann roleLevel=10 serverId=1001 serverName=S1";

	@Test
	public void onlyTypeTwoRoleDataReachesTheChannelAndIsKeptForExit() {
		UniUser.getInstance().submitExtraData(role(2, "Ann"));
		// A type 3 record must be ignored: there is no second submitGameInfo line, and exit still
		// reports Ann, not Bea.
		UniUser.getInstance().submitExtraData(role(3, "Bea"));
		UniUser.getInstance().exit();
		List<String> channel = logs("CGamexSDK");
		assertEquals(List.of("submitGameInfo " + ANN, "exit " + ANN), channel.subList(3, channel.size()));
	}

	@Test
	public void exitWithoutRoleDataSendsAnEmptyGameInfo() {
		// Clears the kept role data so exit has none, and every GameInfo field is then expected to
		// print as null.
		CGameSDK.getInstance().extraData = null;
		UniUser.getInstance().exit();
		assertTrue(logs("CGamexSDK").contains("exit roleId=null roleName=null roleLevel=null serverId=null serverName=null"));
	}

	@Test
	public void eachOrderReachesTheChannelWithItsValues() throws Exception {
		UniPay.getInstance().pay(order(600, "order-1"));
		UniPay.getInstance().pay(order(3000, "order-2"));
		List<String> channel = logs("CGamexSDK");
		// The extension becomes orderId, the role fields pass through, ext1 and ext2 hold the
		// literal strings ext1 and ext2, and the stubbed channel answers unpaid.
		assertEquals(List.of(
				"pay price=600 orderId=order-1 roleId=r1 roleName=Ann serverId=1001 ext1=ext1 ext2=ext2 unpaid",
				"pay price=3000 orderId=order-2 roleId=r1 roleName=Ann serverId=1001 ext1=ext1 ext2=ext2 unpaid"),
				channel.subList(3, channel.size()));

		// The private static handler is the IEventHandler registered during init; firing event 20
		// with order-2 in key_out_order_id must log the payment-success line under tag cgame.
		Field handler = CGamexSDK.class.getDeclaredField("handler");
		handler.setAccessible(true);
		Bundle paid = new Bundle();
		paid.putString("key_out_order_id", "order-2");
		((IEventHandler) handler.get(null)).handleEvent(20, paid);
		assertTrue(logs("cgame").contains("支付成功，orderid=order-2"));
	}
}
