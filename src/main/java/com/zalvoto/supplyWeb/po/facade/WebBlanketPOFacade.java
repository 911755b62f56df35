/*
 * Supplies the data for the blanket purchase order pages by turning caller arguments into filter
 * beans, passing them to WebBlanketPOManager and shaping the results. The list search supports
 * paging through the public fields startIndexPos and loadCount. The caller sets these before
 * calling getBlanketPOCollection, and after a paged load the total match count is left in
 * loadQueryCount, so one instance carries paging state between calls. The other methods load a
 * header or detail, or its adjustments, prices and levels, by id. Two methods build display
 * wrappers: one reduces the prices in effect to a unit price and expired flag, the other turns
 * search ids into names.
 */
package com.zalvoto.supplyWeb.po.facade;

import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketDetailListViewBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketDetailListViewFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketDetailViewBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketDetailViewFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketHeaderBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketInfoViewBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketInfoViewFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketLevelFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketListViewDao;
import com.zalvoto.supplyWeb.dao.po.PoBlanketListViewFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketPriceBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketPriceFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoBlnktDetailAdjustmentFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoBlnktHeaderAdjustmentFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoDaoFactory;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.po.BlanketPOFilterWrapperObject;
import com.zalvoto.supplyWeb.po.BlanketPOLineItemWrapperObject;
import com.zalvoto.supplyWeb.po.WebBlanketPOManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.MessagesHolder;

import java.sql.Connection;
import java.util.Collection;
import java.util.Iterator;

public class WebBlanketPOFacade {

    /**
     * Offset of the first row of the page, passed to the DAO as its load start index; it is read
     * only when loadCount is non-null.
     */
    public int startIndexPos = 0;
    /**
     * Page size for getBlanketPOCollection; null selects the unpaged path, which loads every match
     * and leaves loadQueryCount untouched.
     */
    public Integer loadCount  = null;

    /**
     * Total number of rows the query matched, as reported by the DAO; it is set only after a paged
     * load, so after an unpaged load it keeps its previous value.
     */
    public int loadQueryCount = 0;

    public WebBlanketPOFacade() {
    }

    /**
     * Returns the blanket PO list rows for a search; -1 in an id argument means no restriction on
     * that field, a null poNumber or date is skipped, and ItemNotFoundException from the manager
     * propagates.
     */
    public Collection getBlanketPOCollection(Long ezBuyerSupplierId,
                                             Long ezFacilityId, Long ezShipToId, EzDate startDate,
                                             EzDate endDate, String poNumber, Connection conn,
                                             User user) throws ItemNotFoundException {

        PoBlanketListViewFilterBean poBlanketListViewFB = new PoBlanketListViewFilterBean();
        // An explicit buyer-supplier id wins; otherwise a buyer user is filtered by its own buyer
        // id, and any other user type by its own buyer-supplier id, so every query is scoped to
        // one party.
        if (ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() != -1)
            poBlanketListViewFB.setEzBuyerSupplierId(ezBuyerSupplierId);
        else if (user.getEzUserContactBean().getEzUserTypeId().intValue() ==
                 UserTypeEnum.BUYER.getId())
            poBlanketListViewFB.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
        else
            poBlanketListViewFB.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));

        // Callers pass -1, not null, to mean all facilities or all ship-tos here.
        if (ezFacilityId.longValue() != -1)
            poBlanketListViewFB.setEzFacilityId(ezFacilityId);
        if (ezShipToId.longValue() != -1)
            poBlanketListViewFB.setEzShipToId(ezShipToId);
        if (poNumber != null)
            poBlanketListViewFB.setPoNoTx(poNumber);
        // When both dates are given they form a between filter, with start added before end; when
        // only one is given, it sets a greater-than or less-than operator on the PO date.
        if (startDate != null && endDate != null) {
            poBlanketListViewFB.addPoDt(startDate);
            poBlanketListViewFB.addPoDt(endDate);
            poBlanketListViewFB.setOpPoDt(FilterBeanOp.IS_BETWEEN);

        } else if (startDate != null) {
            poBlanketListViewFB.setPoDt(startDate);
            poBlanketListViewFB.setOpPoDt(FilterBeanOp.IS_GREATER_THAN);
        } else if (endDate != null) {
            poBlanketListViewFB.setPoDt(endDate);
            poBlanketListViewFB.setOpPoDt(FilterBeanOp.IS_LESS_THAN);
        }


        // paged load: remember the total row count of the query
        if (loadCount != null) {
            // The count and start index are set on this DAO instance, and the same instance must
            // be asked for the query count after the load, so it is fetched here rather than
            // inside the manager.
            PoBlanketListViewDao dao = PoDaoFactory.getPoBlanketListViewDao(user);
            dao.setLoadCount(loadCount);
            dao.setLoadStartIndex(startIndexPos);
            Collection coll = WebBlanketPOManager.findPoBlanketListViewBeanCollDao(poBlanketListViewFB, dao, conn, user);
            loadQueryCount = dao.getLoadQueryCount();
            return coll;
        }

        // On the unpaged path the manager gets its own DAO from the factory and returns every
        // matching row.
        return WebBlanketPOManager.findPoBlanketListViewBeanColl(poBlanketListViewFB, conn, user);
    }


    /**
     * Returns the info view row for one header by taking the first element of the filtered
     * collection.
     */
    public PoBlanketInfoViewBean getBlanketPOInformation(Long poBlanketHeaderId, Connection conn,
                                                         User user) throws ItemNotFoundException {

        PoBlanketInfoViewFilterBean poBlanetInfoViewFB =
            new PoBlanketInfoViewFilterBean();
        poBlanetInfoViewFB.setPoBlanketHeaderId(poBlanketHeaderId);

        Collection poBlanetInfoViewBeanColl =
            WebBlanketPOManager.findPoBlanketInfoViewBeanColl(poBlanetInfoViewFB,
                                                    conn, user);

        return (PoBlanketInfoViewBean)ArrayUtil.getFirstElement(poBlanetInfoViewBeanColl);


    }
    
    public PoBlanketHeaderBean getPoBlanketHeaderBean (Long poBlanketHeaderId,
                                                       Connection conn,
                                                       User user)throws ItemNotFoundException{
       
        
        // Loads the header by primary key through the DAO the factory gives for this user.
        return WebBlanketPOManager.findPoBlanketHeaderBean(poBlanketHeaderId,conn,user);
       
    }
    
    /**
     * Returns all header-level adjustments for the given blanket header.
     */
    public Collection getPoBlanketHeaderAdjustBeanColl (Long poBlanketHeaderId,
                                                       Connection conn)throws ItemNotFoundException{
        
        PoBlnktHeaderAdjustmentFilterBean poBlnktHeaderAdjustmentFB = new PoBlnktHeaderAdjustmentFilterBean();
        poBlnktHeaderAdjustmentFB.setPoBlanketHeaderId(poBlanketHeaderId);
       return WebBlanketPOManager.findPoBlnktHeaderAdjustmentBean(poBlnktHeaderAdjustmentFB,conn);
       
    }
    
    /**
     * Returns the detail list rows of a blanket header; each row can be passed to
     * getBlanketPOLineItemWrapperObject.
     */
    public Collection getPoBlanketDetailBeanColl (Long poBlanketHeaderId,
                                                       Connection conn)throws ItemNotFoundException{
       
        PoBlanketDetailListViewFilterBean poBlanketDetailListViewFB = new PoBlanketDetailListViewFilterBean();
        poBlanketDetailListViewFB.setPoBlanketHeaderId(poBlanketHeaderId);
       return WebBlanketPOManager.findPoBlanketDetailListViewBeanColl(poBlanketDetailListViewFB,conn);
       
    }  
    
    /**
     * Turns the ids of a search into display names for echoing the filter back; an id of -1 gets
     * message 7032 in the user's locale instead of a lookup, and the dates and PO number are
     * copied as given.
     */
    public BlanketPOFilterWrapperObject getBlanketPOFilterWrapperObject (Long ezFacilityId,
                                                           Long ezShipToId,
                                                            Long ezBuyerSupplierId,
                                                            EzDate poDateAfter,
                                                            EzDate poDateBefore,
                                                            String poNoTx,
                                                            Connection conn,
                                                            User user) throws ItemNotFoundException{
      BlanketPOFilterWrapperObject blanketPOFilterWO = new BlanketPOFilterWrapperObject();
        if(ezFacilityId.longValue()!=-1){
            EzFacilityBean ezFacilityBean = FacilityManager.getFacilityBean(ezFacilityId,conn,user);
            blanketPOFilterWO.facilityName= ezFacilityBean.getFacilityNm();
            }else{
                blanketPOFilterWO.facilityName=MessagesHolder.getMessage(7032 , user.getLocale());   
            }
          // The buyer-supplier name is filled in only for buyer users; for other user types this
          // method does not set buyerSupplierName.
          if (user.getEzUserContactBean().getEzUserTypeId().longValue() == UserTypeEnum.BUYER.getId()) {                                              
              if(ezBuyerSupplierId.longValue()!=-1){
                  EzBuyerSupplierBean ezBuyerSupplierBean = BuyerSupplierManager.loadBean(ezBuyerSupplierId,conn,user);
                  blanketPOFilterWO.buyerSupplierName= ezBuyerSupplierBean.getBuyerSupplierNm();
                  }else{
                      blanketPOFilterWO.buyerSupplierName=MessagesHolder.getMessage(7032 , user.getLocale());   
                  }          
           }
            if(ezShipToId.longValue()!=-1){
                EzShipToBean ezShipToBean =ShiptoManager.getEzShipToBean(ezShipToId,conn,user);
                blanketPOFilterWO.shipToName= ezShipToBean.getShipToNm();
                }else{
                    blanketPOFilterWO.shipToName=MessagesHolder.getMessage(7032 , user.getLocale());   
                }  
            blanketPOFilterWO.poDateAfter=poDateAfter;
            blanketPOFilterWO.poDateBefore=poDateBefore;
            blanketPOFilterWO.poNoTx=poNoTx;
          
        return blanketPOFilterWO;
        
    }
    
    /**
     * Builds one line item with its current unit price and expired flag; a missing price does not
     * throw, and expiredYn is null when no price has an effective date on or before today.
     */
    public BlanketPOLineItemWrapperObject getBlanketPOLineItemWrapperObject (PoBlanketDetailListViewBean poBlanketDetailListViewBean,                                                     
                                                           Connection conn,
                                                           User user){
        
        BlanketPOLineItemWrapperObject blanketPOLineItemWO= new BlanketPOLineItemWrapperObject();
        blanketPOLineItemWO.poBlanketDetailListViewBean=poBlanketDetailListViewBean;
        EzDate currentDate= EzDate.getCurrentDate();
        // The filter keeps only prices already in effect, with an effective date on or before
        // today; the manager returns them in ascending effective-date order.
        PoBlanketPriceFilterBean poBlanketPriceFB = new PoBlanketPriceFilterBean();
        poBlanketPriceFB.setPoBlanketDetailId(poBlanketDetailListViewBean.getPoBlanketDetailId());
        poBlanketPriceFB.setEffectiveDt(currentDate);      
        poBlanketPriceFB.setOpEffectiveDt(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);      
        Collection poBlanketPriceBeanColl;
      
        try {
            poBlanketPriceBeanColl = WebBlanketPOManager.findPoBlanketPriceBeanColl(poBlanketPriceFB,
                                                        conn);
        } catch (ItemNotFoundException infe) {
             // No price is in effect yet: unitPrice stays unset, and the null flag separates this
             // case from the TRUE and FALSE results.
             blanketPOLineItemWO.expiredYn= null;
            return blanketPOLineItemWO;
        }
       
        // prices come ordered by effective date, so the last one is the current price
        if(poBlanketPriceBeanColl!=null){
        Iterator poBlanketPriceBeanItr =poBlanketPriceBeanColl.iterator();
        // Starts as expired. Each loaded price sets it in turn, so the last (current) price decides;
        // a price with no expiration date is not expired.
        blanketPOLineItemWO.expiredYn= Boolean.TRUE;
         // If the collection is non-null but empty, the loop never runs, so expiredYn stays TRUE
         // and unitPrice stays unset.
         while(poBlanketPriceBeanItr.hasNext()){
             PoBlanketPriceBean poBlanketPriceBean =
                     (PoBlanketPriceBean)poBlanketPriceBeanItr.next();
             // This value is overwritten on each pass, so after the loop it holds the amount of
             // the price with the latest effective date.
             blanketPOLineItemWO.unitPrice= poBlanketPriceBean.getUnitPriceAm();
             // Example: today is day 20 and two prices load, A effective day 1 and expiring day
             // 10, then B effective day 15 with no expiration; A sets unitPrice to A's amount and
             // expiredYn to TRUE, then B sets unitPrice to B's amount and expiredYn to FALSE, so
             // B's values are the result.
             if(poBlanketPriceBean.getExpirationDt() !=null){
                 if(currentDate.isBefore(poBlanketPriceBean.getExpirationDt(), true)){
                     blanketPOLineItemWO.expiredYn= Boolean.FALSE;                  
                 }else{
                     blanketPOLineItemWO.expiredYn= Boolean.TRUE;
                 }
             }else{
                 blanketPOLineItemWO.expiredYn= Boolean.FALSE;
             }          
         }
        }
        return blanketPOLineItemWO; 
    }

     /**
      * Returns every price row for a detail, with no date bound, in ascending effective-date order
      * as set in the manager.
      */
     public Collection getPoBlanketPriceBeanColl (Long poBlanketDetailId,
                                                        Connection conn)throws ItemNotFoundException{
        
         PoBlanketPriceFilterBean poBlanketPriceFB = new PoBlanketPriceFilterBean();
         poBlanketPriceFB.setPoBlanketDetailId(poBlanketDetailId);
        return WebBlanketPOManager.findPoBlanketPriceBeanColl(poBlanketPriceFB,                          
                                                              conn);
        
     }
     
     /**
      * Returns the detail's level rows, which the manager also sorts ascending by effective date.
      */
     public Collection getPoBlanketLevelBeanColl (Long poBlanketDetailId,
                                                            Connection conn)throws ItemNotFoundException{
            
         PoBlanketLevelFilterBean poBlanketLevelFB = new PoBlanketLevelFilterBean();
         poBlanketLevelFB.setPoBlanketDetailId(poBlanketDetailId);
            return WebBlanketPOManager.findPoBlanketLevelBeanColl(poBlanketLevelFB,                              
                                                                  conn);
            
         }
    /**
     * Returns the first detail view row that matches the detail id.
     */
    public PoBlanketDetailViewBean getPoBlanketDetailViewBean (Long poBlanketDetailId,
                                                                        Connection conn)throws ItemNotFoundException{
            
         PoBlanketDetailViewFilterBean poBlanketDetailViewFB = new PoBlanketDetailViewFilterBean();
         poBlanketDetailViewFB.setPoBlanketDetailId(poBlanketDetailId);
       Collection  coll= WebBlanketPOManager.findPoBlanketDetailViewBeanColl(poBlanketDetailViewFB,                              
                                                                  conn);
        return (PoBlanketDetailViewBean)ArrayUtil.getFirstElement(coll);
            
    }
    /**
     * Returns all adjustments recorded against one blanket detail.
     */
    public Collection getPoBlnktDetailAdjustBeanColl (Long poBlanketDetailId,
                                                            Connection conn)throws ItemNotFoundException{
            
         PoBlnktDetailAdjustmentFilterBean poBlnktDetailAdjustmentFB = new PoBlnktDetailAdjustmentFilterBean();
         poBlnktDetailAdjustmentFB.setPoBlanketDetailId(poBlanketDetailId);
            return WebBlanketPOManager.findPoBlnktDetailAdjustmentBean(poBlnktDetailAdjustmentFB,                              
                                                                  conn);
            
         }
       
     
    
}
