package com.sihai.pay;

/**
 * Stand-in for the channel SDK's bill (not served): the fields that Util fills and reads.
 */
public class BillParams {
	public String userId = "";
	public int price = 0;
	public String itemId = "";
	public String productDesc = "";
	public String productName = "";
	public String extraData = "";
}
