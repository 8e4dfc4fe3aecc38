/*
 * Holds OrderIdMessage, the order id and amount that a recharge Message carries as its obj.
 */
package com.braravel.utils;

public class KylinHandler {
	public static class OrderIdMessage {
		public String orderId;
		public int quantity;
	}
}
