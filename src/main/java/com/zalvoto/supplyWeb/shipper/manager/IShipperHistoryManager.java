package com.zalvoto.supplyWeb.shipper.manager;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.EzDate;

import java.sql.Connection;
import java.util.Collection;

/**
 * Shipper history lookups; every method declares ItemNotFoundException, so a search can end with
 * that exception rather than an empty collection.
 */
public interface IShipperHistoryManager {
	
	//Part summary and details for the given shipper history criteria
	public Collection listPartSummary(Object shipperHistoryBeanCriteria,
			User user, Connection con) throws ItemNotFoundException;
	/**
	 * Takes the same untyped criteria object as listPartSummary.
	 */
	public Collection listPartDetail(Object shipperHistoryBeanCriteria, User user,
			Connection con) throws ItemNotFoundException;
	
	//Finds shipper details that are candidates for ASN receipt
	public Collection findAsnReceiveCandidates(long id_, Long changeId,
			Long vendId, Long targetId, Long lSelfShipCode, EzDate createDtFrom_,
			EzDate createDtTo_, java.sql.Connection con_) throws ItemNotFoundException;
	
}
