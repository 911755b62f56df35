package com.zalvoto.supplyWeb.processor.gateway;

/**
 * Stores supplier specific data relating to EDIFACT tag
 */
public class XMLSupplierEDIFACTBean
{
	/**
	 * The fields fall into two groups by prefix: unb values belong to the EDIFACT interchange
	 * header and unh values to the message header. All are kept as raw strings.
	 */
	private  String  unbRecPwd = null;                  //<unb_rec_pwd>..</unb_rec_pwd>
	private  String  unbRecPwdId = null;				//<unb_rec_pwd_id>..</unb_rec_pwd_id>
	private  String  unbRevRte = null;	                //<unb_rev_rte>..</unb_rev_rte>
	private  String  unbRoute = null;	                //<unb_route>..</unb_route>
	private  String  unbAppRef = null;	                //<unb_app_ref>..</unb_app_ref>
	private  String  unbCommAgr = null;	                //<unb_comm_agr>..</unb_comm_agr>
	private  String  unhMsgTypeVer = null;	            //<unh_msg_type_ver>..</unh_msg_type_ver>
	private  String  unhMsgTypeRel = null;	            //<unh_msg_type_rel>..</unh_msg_type_rel>
	private  String  unhCtlAgcy = null;	                //<unh_ctl_agcy>..</unh_ctl_agcy>
	private  String  unhAccRef = null;	                //<unh_acc_ref>..</unh_acc_ref>

	/**Package Access considered,public?*/
	public String getUnb_rec_pwd() {
		return unbRecPwd;
	}
	/**Package Access considered,public?*/
	public String getUnb_rec_pwd_id() {
		return unbRecPwdId;
	}
	/**Package Access considered,public?*/
	public String getUnb_rev_rte() {
		return unbRevRte;
	}
	/**Package Access considered,public?*/
	public String getUnb_route() {
		return unbRoute;
	}
	/**Package Access considered,public?*/
	public String getUnb_app_ref() {
		return unbAppRef;
	}
	/**Package Access considered,public?*/
	public String getUnb_comm_agr() {
		return unbCommAgr;
	}
	/**Package Access considered,public?*/
	public String getUnh_msg_type_ver() {
		return unhMsgTypeVer;
	}
	/**Package Access considered,public?*/
	public String getUnh_msg_type_rel() {
		return unhMsgTypeRel;
	}
	/**Package Access considered,public?*/
	public String getUnh_ctl_agcy() {
		return unhCtlAgcy;
	}
	/**Package Access considered,public?*/
	public String getUnh_acc_ref() {
		return unhAccRef;
	}

	// Setters for the fields; called by the XML parser
	public void setUnb_rec_pwdValue(String urp){unbRecPwd = urp;}
	/**
	 * Each setter stores the element text as is. A missing element leaves its field null, and a
	 * repeated one overwrites the earlier value.
	 */
	public void setUnb_rec_pwd_idValue(String urpi){unbRecPwdId = urpi;}
	public void setUnb_rev_rteValue(String urr){unbRevRte = urr;}
	public void setUnb_routeValue(String ur){unbRoute = ur;}
	public void setUnb_app_refValue(String uar){unbAppRef = uar;}
	public void setUnb_comm_agrValue(String uca){unbCommAgr = uca;}
	public void setUnh_msg_type_verValue(String umtv){unhMsgTypeVer = umtv;}
	public void setUnh_msg_type_relValue(String umtr){unhMsgTypeRel = umtr;}
	public void setUnh_ctl_agcyValue(String uca){unhCtlAgcy = uca;}
	public void setUnh_acc_refValue(String uar){unhAccRef = uar;}

}
