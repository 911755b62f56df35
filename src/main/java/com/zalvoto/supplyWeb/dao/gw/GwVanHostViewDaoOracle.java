/*
 * Builds the Oracle query text that a GwVanHostViewDaoImpl subclass uses to read and count host
 * profiles whose joined protocol has type 'VAN'. Both methods wrap the same join of
 * gw_host_profile and gw_host_protocol as a derived table. selectFrom lists its 19 columns and
 * adds the inherited getLockStrategy() suffix, while selectCount only counts its rows.
 */
package com.zalvoto.supplyWeb.dao.gw;

public class GwVanHostViewDaoOracle extends GwVanHostViewDaoImpl {

	
	/**
	 * Returns oracle specific select from.
	 * @return StringBuffer buffer for select from query.
	 */
	protected StringBuffer selectFrom() {
		// The outer list must use the inner query's aliases VAN_HOST_SN, VAN_IP_ADDRESS_TX and
		// VAN_PORT_NO, because the derived table exposes only those names.
		StringBuffer sfrom = new StringBuffer("select " +
												"GW_HOST_PROFILE_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_TIME_ZONE_ID,GW_HOST_PROTOCOL_ID,USER_ID_TX,PASSWORD_TX,OP_SYS_CD,HOST_NM,IP_ADDRESS_TX,PORT_NO,TRANSFER_MODE_CD,SEND_REC_CD,CERT_PASSWORD,PROTOCOL_TYPE,VAN_HOST_SN,VAN_IP_ADDRESS_TX,VAN_PORT_NO,CERT_REQUIRED_YN");
		sfrom.append(" from (");
		// The comma join with its where clause acts as an inner join, so profiles with no matching
		// protocol row, or with a protocol other than 'VAN', give no rows.
		sfrom.append("select h.GW_HOST_PROFILE_ID, h.EZ_BUYER_ID, h.EZ_SUPPLIER_ID, h.EZ_TIME_ZONE_ID, h.GW_HOST_PROTOCOL_ID, h.USER_ID_TX, " +
						"h.PASSWORD_TX, h.OP_SYS_CD, h.HOST_NM, h.IP_ADDRESS_TX, h.PORT_NO, h.TRANSFER_MODE_CD, h.SEND_REC_CD, h.CERT_PASSWORD, " +
						"v.PROTOCOL_TYPE, v.HOST_NM_SN as VAN_HOST_SN, " +
						"v.DEFAULT_IP_ADDRESS_TX as VAN_IP_ADDRESS_TX, v.DEFAULT_PORT_NO as VAN_PORT_NO, v.CERT_REQUIRED_YN " +	
						"from gw_host_profile h, gw_host_protocol v " +
						"where h.gw_host_protocol_id = v.gw_host_protocol_id and v.protocol_type = 'VAN' ) x");
		// This class does not override getLockStrategy, so the suffix comes from
		// GwVanHostViewDaoImpl.
		sfrom .append(getLockStrategy());
		return sfrom;
	}
	
	/**
	 * Returns oracle specific count from clause.
	 * @return StringBuffer buffer for count from query.
	 */
	 protected StringBuffer selectCount() {
		 StringBuffer sfrom = new StringBuffer("select count('1') from ");
		 // The inner query matches the one in selectFrom, so the count matches the selected rows.
		 // Oracle accepts the derived table without an alias, and no lock suffix is added here.
		 return sfrom.append(" ( select h.GW_HOST_PROFILE_ID, h.EZ_BUYER_ID, h.EZ_SUPPLIER_ID, h.EZ_TIME_ZONE_ID, h.GW_HOST_PROTOCOL_ID, h.USER_ID_TX, " +
		 						"h.PASSWORD_TX, h.OP_SYS_CD, h.HOST_NM, h.IP_ADDRESS_TX, h.PORT_NO, h.TRANSFER_MODE_CD, h.SEND_REC_CD, h.CERT_PASSWORD, " +
								"v.PROTOCOL_TYPE, v.HOST_NM_SN as VAN_HOST_SN, " +
								"v.DEFAULT_IP_ADDRESS_TX as VAN_IP_ADDRESS_TX, v.DEFAULT_PORT_NO as VAN_PORT_NO, v.CERT_REQUIRED_YN " +
								"from gw_host_profile h, gw_host_protocol v " +
								"where h.gw_host_protocol_id = v.gw_host_protocol_id and v.protocol_type = 'VAN' )");
	}

	
 }
