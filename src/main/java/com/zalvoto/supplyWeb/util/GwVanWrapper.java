package com.zalvoto.supplyWeb.util;

public class GwVanWrapper{

	private long vanPk;
	private Long hostNameTcd;
	private String hostNmSn;
	private String ipTx;
	private boolean ipEditable;
	private Long portNo;

	/**
	 * @param vanPk
	 * @param hostNameTcd
	 * @param hostNmSn
	 * @param ipTx
	 * @param portNo
	 * @param ipEditable
	 */
	public GwVanWrapper(long vanPk, Long hostNameTcd, String hostNmSn,  String ipTx, Long portNo, boolean ipEditable) {
		this.vanPk = vanPk;
		this.hostNameTcd = hostNameTcd;
		this.hostNmSn = hostNmSn;
		this.ipTx = ipTx;
		this.portNo = portNo;
		this.ipEditable = ipEditable;
	}

	/**
	 * @return Returns the vanPk.
	 */
	public long getVanPk() {
		return vanPk;
	}
	/** 
	 * @return Returns the hostNameTcd.
	 */
	public Long getHostNameTcd() {
		return hostNameTcd;
	}
  /** 
   * @return Returns the hostNmSn.
   */
  public String getHostNmSn() {
    return hostNmSn;
  }
	/**
	 * @return Returns the ipTx.
	 */
	public String getIpTx() {
		return ipTx;
	}
	/**
	 * @return Returns the portNo.
	 */
	public Long getPortNo() {
		return portNo;
	}
	
	public boolean IsIpEditable() { 
		return ipEditable; 
	}

}
