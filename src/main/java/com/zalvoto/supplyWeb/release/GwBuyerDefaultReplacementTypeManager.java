/*
 * Static helpers that load a buyer's default replacement type row and wrap it with the document
 * type and replacement type enums its ids resolve to. A row is found either by its primary key or
 * by a filter on buyer chars id plus document type. Each wrapper method first loads the bean
 * through the matching bean method, then fills the wrapper's enum fields. The private constructor
 * keeps the class from being instantiated.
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

public class GwBuyerDefaultReplacementTypeManager {

    private GwBuyerDefaultReplacementTypeManager() {
    }

    public static BuyerDefaultReplacementType getBuyerDfltReplType(long pk, Connection conn) throws ItemNotFoundException {
        BuyerDefaultReplacementType wrapper = new BuyerDefaultReplacementType(getBuyerDfltReplTypeBean(pk, conn));
        // The document type enum is resolved from the row's own id; a null id on the bean fails at
        // intValue() with a NullPointerException.
        wrapper.docTypeEnum = GwDocTypeEnum.getDocumentType(wrapper.dfltRepltypeBean.getGwDocumentTypeId().intValue());
        wrapper.replTypeEnum = ReplacementTypeEnum.getReplacementTypeEnum(wrapper.dfltRepltypeBean.getEzReplacementTypeId().intValue());
        return wrapper;
    }

    public static BuyerDefaultReplacementType getBuyerDfltReplType(long buyerCharsId, GwDocTypeEnum docType, Connection conn) throws ItemNotFoundException {
        BuyerDefaultReplacementType wrapper = new BuyerDefaultReplacementType(getBuyerDfltReplTypeBean(buyerCharsId, docType, conn));
        // The caller's docType is reused as is, since it is the value the row was filtered on.
        wrapper.docTypeEnum = docType;
        wrapper.replTypeEnum = ReplacementTypeEnum.getReplacementTypeEnum(wrapper.dfltRepltypeBean.getEzReplacementTypeId().intValue());
        return wrapper;
    }

    public static EzBuyerDefltReplTypeBean getBuyerDfltReplTypeBean(long pk, Connection conn) throws ItemNotFoundException {
        return com.zalvoto.supplyWeb.dao.ez.EzDaoFactory.getEzBuyerDefltReplTypeDao().load(pk, conn);
    }

    public static EzBuyerDefltReplTypeBean getBuyerDfltReplTypeBean(long buyerCharsId, GwDocTypeEnum docType, Connection conn) throws ItemNotFoundException {
        EzBuyerDefltReplTypeFilterBean filter = new EzBuyerDefltReplTypeFilterBean();
        filter.setEzBuyerCharsId(new Long(buyerCharsId));
        filter.setGwDocumentTypeId(new Long(docType.getId()));
        // Only the first element of the DAO's collection is returned; if the collection is empty,
        // next() throws NoSuchElementException.
        return (EzBuyerDefltReplTypeBean) EzDaoFactory.getEzBuyerDefltReplTypeDao().filterLoad(filter, conn).iterator().next();
    }
	
}
