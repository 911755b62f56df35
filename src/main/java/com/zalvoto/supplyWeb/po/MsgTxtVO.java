/*
 * Wraps one message text string in a mutable bean.
 */
package com.zalvoto.supplyWeb.po;

public class MsgTxtVO {
		
	private String msgTxt;

	public String getMsgTxt() {
		return msgTxt;
	}

	public void setMsgTxt(String msgTxt) {
		this.msgTxt = msgTxt;
	}

}
