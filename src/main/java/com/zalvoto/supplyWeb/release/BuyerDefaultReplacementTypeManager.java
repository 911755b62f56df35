/*
 * Looks up a buyer's default replacement type record, either by primary key or by buyer
 * characteristics id and document type. The record is wrapped in a BuyerDefaultReplacementType
 * whose document and replacement type ids are turned into enums. The bean getters do the DAO
 * access through EzDaoFactory. The wrapper getters call them and then fill docTypeEnum and
 * replTypeEnum.
 */
package com.zalvoto.supplyWeb.release;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerDefltReplTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerDefltReplTypeFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.ReplacementTypeEnum;
import com.zalvoto.supplyWeb.release.to.BuyerDefaultReplacementType;

import java.sql.Connection;

public class BuyerDefaultReplacementTypeManager {

	/**
	 * Private constructor, so all access goes through the static methods.
	 */
	private BuyerDefaultReplacementTypeManager(){}
	
   
	public static BuyerDefaultReplacementType getBuyerDfltReplType(long pk, Connection conn) throws ItemNotFoundException{
		BuyerDefaultReplacementType wrapper = new BuyerDefaultReplacementType(getBuyerDfltReplTypeBean(pk,conn));
		// Both ids are read with intValue(), so the stored document type id and replacement type
		// id must be non-null.
		wrapper.docTypeEnum = GwDocTypeEnum.getDocumentType(wrapper.dfltRepltypeBean.getGwDocumentTypeId().intValue());
		wrapper.replTypeEnum = ReplacementTypeEnum.getReplacementTypeEnum(wrapper.dfltRepltypeBean.getEzReplacementTypeId().intValue());
		return wrapper;
	}
	
	public static BuyerDefaultReplacementType getBuyerDfltReplType(long buyerCharsId,GwDocTypeEnum docType, Connection conn) throws ItemNotFoundException{
		BuyerDefaultReplacementType wrapper = new BuyerDefaultReplacementType(getBuyerDfltReplTypeBean(buyerCharsId,docType,conn));
		// The document type is taken from the caller's argument rather than resolved from the
		// bean's stored id.
		wrapper.docTypeEnum = docType;
		wrapper.replTypeEnum = ReplacementTypeEnum.getReplacementTypeEnum(wrapper.dfltRepltypeBean.getEzReplacementTypeId().intValue());
		return wrapper;
	}
	
	public static EzBuyerDefltReplTypeBean getBuyerDfltReplTypeBean(long pk, Connection conn) throws ItemNotFoundException{
	    return EzDaoFactory.getEzBuyerDefltReplTypeDao().load(pk,conn);
	}
	
	public static EzBuyerDefltReplTypeBean getBuyerDfltReplTypeBean(long buyerCharsId,GwDocTypeEnum docType, Connection conn) throws ItemNotFoundException{
		EzBuyerDefltReplTypeFilterBean filter = new EzBuyerDefltReplTypeFilterBean();
		filter.setEzBuyerCharsId(new Long(buyerCharsId));
		filter.setGwDocumentTypeId(new Long(docType.getId()));
		// Returns only the first bean the filter yields; any further rows for the same buyer
		// characteristics id and document type are not looked at.
		return (EzBuyerDefltReplTypeBean)EzDaoFactory.getEzBuyerDefltReplTypeDao().filterLoad(filter,conn).iterator().next();
	}
}
