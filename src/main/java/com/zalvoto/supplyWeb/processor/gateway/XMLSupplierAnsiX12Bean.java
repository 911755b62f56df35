package com.zalvoto.supplyWeb.processor.gateway;

/**
 * Stores supplier specific data relating to EDI_DATA<ansiX12>..</ansiX12> sets
 */
public class XMLSupplierAnsiX12Bean
{
	/**
	 * All four values are stored exactly as read from the ansiX12 element. The setters carry a
	 * Value suffix that the getters lack.
	 */
	private  String  gsCtlNo = null;                           //<gs_ctl_no>..</gs_ctl_no>
	private  String	 gsSender = null;							//<gs_sender>..</gs_sender>
	private  String  gsReceiver = null;							//<gs_receiver>..</gs_receiver>
	private  String  gsStdVer = null;							//<gs_std_ver>..</gs_std_ver>

	/**Package Access considered,public?*/
	public  String  getGs_ctl_no()
	{
		return gsCtlNo;
	}

	/**Package Access considered,public?*/
	public  String  getGs_sender()
	{
		return gsSender;
	}

	/**Package Access considered,public?*/
	public  String  getGs_receiver()
	{
		return gsReceiver;
	}

	/**Package Access considered,public?*/
	public  String  getGs_std_ver()
	{
		return gsStdVer;
	}

	/**
	 * Receives the element text. Null is stored as given, and a repeated element overwrites the
	 * earlier value.
	 */
	public void setGs_ctl_noValue(String gcn)
	{
		gsCtlNo = gcn;
	}

	public void setGs_senderValue(String gs)
	{
		gsSender = gs;
	}

	public void setGs_receiverValue(String gr)
	{
		gsReceiver = gr;
	}

	public void setGs_std_verValue(String gsv)
	{
		gsStdVer = gsv;
	}
}
