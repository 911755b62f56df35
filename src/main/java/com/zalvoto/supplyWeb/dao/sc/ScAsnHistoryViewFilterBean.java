package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
*<p>
*DAO filter bean for ScAsnHistoryView. <br>
*</p>
*
* 
*/

public class ScAsnHistoryViewFilterBean extends com.zalvoto.supplyWeb.dao.sc.ScAsnHistoryViewBean
{




    /**
     * Every operator starts as IS_EQUAL. Each operator pairs with the collection of the same name
     * below and with the inherited single value of that field. The setters accept any value,
     * including null.
     */
    protected FilterBeanOp opScAsnId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAsnIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipperIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPublishTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opStatusCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRcReceiptHdrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opReceiptNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipFromNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBillOfLadingNoTx = FilterBeanOp.IS_EQUAL;


    /**
     * These are raw, untyped collections. The typed add methods restrict single values to Long,
     * String or EzDate, but the Collection overloads copy elements of any type. Insertion order
     * and duplicates are kept, and null elements are accepted.
     */
    protected Collection colScAsnId = new ArrayList();
    protected Collection colAsnIdTx = new ArrayList();
    protected Collection colScShipperHdrId = new ArrayList();
    protected Collection colShipperIdTx = new ArrayList();
    protected Collection colShipTs = new ArrayList();
    protected Collection colPublishTs = new ArrayList();
    protected Collection colStatusCd = new ArrayList();
    protected Collection colRcReceiptHdrId = new ArrayList();
    protected Collection colReceiptNoTx = new ArrayList();
    protected Collection colEzFacilityId = new ArrayList();
    protected Collection colFacilityNm = new ArrayList();
    protected Collection colEzShipToId = new ArrayList();
    protected Collection colShipToNm = new ArrayList();
    protected Collection colEzShipFromId = new ArrayList();
    protected Collection colShipFromNm = new ArrayList();
    protected Collection colEzBuyerSupplierId = new ArrayList();
    protected Collection colEzSupplierId = new ArrayList();
    protected Collection colEzBuyerId = new ArrayList();
    protected Collection colBuyerSupplierNm = new ArrayList();
    protected Collection colBillOfLadingNoTx = new ArrayList();


    public ScAsnHistoryViewFilterBean()
    {

    }


    /**
     * The operator applies to this field's values. It must not be null, or toString fails.
     */
    public void setOpScAsnId(FilterBeanOp op)
    {
        opScAsnId = op;
    }    
    
    
    /**
    * <p>
    * get getter for filter field ScAsnId.
    * </p>  
    */
    public FilterBeanOp getOpScAsnId()
    {
        return opScAsnId;
    }        

    /**
     * Adds one value to the list for this field. A null argument is stored as a null element, and
     * the same value added twice is kept twice.
     */
    public void addScAsnId(Long in)
    {
        colScAsnId.add(in);
    }
    /**
    * <p>
    * Add filter parameter value for filter field ScAsnId. <br>
    * </p>  
    */
    public void addScAsnId(Collection in)
    {
        // Copies every element of the argument into this field's list, keeping earlier values. A
        // null argument throws NullPointerException from ArrayList.addAll. Later changes to the
        // argument do not affect the list, but the element objects themselves are shared.
        colScAsnId.addAll(in);
    }

    /**
    * <p>
    * Get filter parameter values for the filter field ScAsnId. <br>
    * </p>  
    */
    public Collection getScAsnIdParams()
    {
        // Returns the live internal list, not a copy. Changes made by the caller change the
        // filter, and a later resetOps empties the list the caller holds.
        return colScAsnId;
    }



    public void setOpAsnIdTx(FilterBeanOp op)
    {
        opAsnIdTx = op;
    }    
    
    
    /**
    * <p>
    * get getter for filter field AsnIdTx.
    * </p>  
    */
    public FilterBeanOp getOpAsnIdTx()
    {
        return opAsnIdTx;
    }        

    /**
     * String values are stored exactly as given, with no trimming or case change. Whether matching
     * ignores case depends on the operator and on the code that reads these lists.
     */
    public void addAsnIdTx(String in)
    {
        colAsnIdTx.add(in);
    }
    /**
    * <p>
    * Add filter parameter value for filter field AsnIdTx. <br>
    * </p>  
    */
    public void addAsnIdTx(Collection in)
    {
        colAsnIdTx.addAll(in);
    }

    /**
    * <p>
    * Get filter parameter values for the filter field AsnIdTx. <br>
    * </p>  
    */
    public Collection getAsnIdTxParams()
    {
        // Returns the live list in the same way as the other get...Params methods.
        return colAsnIdTx;
    }



    public void setOpScShipperHdrId(FilterBeanOp op)
    {
        opScShipperHdrId = op;
    }    
    
    
    /**
    * <p>
    * get getter for filter field ScShipperHdrId.
    * </p>  
    */
    public FilterBeanOp getOpScShipperHdrId()
    {
        return opScShipperHdrId;
    }        

    public void addScShipperHdrId(Long in)
    {
        colScShipperHdrId.add(in);
    }
    /**
    * <p>
    * Add filter parameter value for filter field ScShipperHdrId. <br>
    * </p>  
    */
    public void addScShipperHdrId(Collection in)
    {
        colScShipperHdrId.addAll(in);
    }

    /**
    * <p>
    * Get filter parameter values for the filter field ScShipperHdrId. <br>
    * </p>  
    */
    public Collection getScShipperHdrIdParams()
    {
        return colScShipperHdrId;
    }



    public void setOpShipperIdTx(FilterBeanOp op)
    {
        opShipperIdTx = op;
    }    
    
    
    /**
    * <p>
    * get getter for filter field ShipperIdTx.
    * </p>  
    */
    public FilterBeanOp getOpShipperIdTx()
    {
        return opShipperIdTx;
    }        

    /**
     * Stored as given, like the other String fields. Duplicates are kept.
     */
    public void addShipperIdTx(String in)
    {
        colShipperIdTx.add(in);
    }
    /**
    * <p>
    * Add filter parameter value for filter field ShipperIdTx. <br>
    * </p>  
    */
    public void addShipperIdTx(Collection in)
    {
        colShipperIdTx.addAll(in);
    }

    /**
    * <p>
    * Get filter parameter values for the filter field ShipperIdTx. <br>
    * </p>  
    */
    public Collection getShipperIdTxParams()
    {
        return colShipperIdTx;
    }



    public void setOpShipTs(FilterBeanOp op)
    {
        opShipTs = op;
    }    
    
    
    /**
    * <p>
    * get getter for filter field ShipTs.
    * </p>  
    */
    public FilterBeanOp getOpShipTs()
    {
        return opShipTs;
    }        

    /**
     * EzDate values are stored as given, with no copy. Later changes to the same EzDate object
     * show up in the filter.
     */
    public void addShipTs(EzDate in)
    {
        colShipTs.add(in);
    }
    /**
    * <p>
    * Add filter parameter value for filter field ShipTs. <br>
    * </p>  
    */
    public void addShipTs(Collection in)
    {
        colShipTs.addAll(in);
    }

    /**
    * <p>
    * Get filter parameter values for the filter field ShipTs. <br>
    * </p>  
    */
    public Collection getShipTsParams()
    {
        return colShipTs;
    }



    public void setOpPublishTs(FilterBeanOp op)
    {
        opPublishTs = op;
    }    
    
    
    /**
    * <p>
    * get getter for filter field PublishTs.
    * </p>  
    */
    public FilterBeanOp getOpPublishTs()
    {
        return opPublishTs;
    }        

    /**
     * This stores the instance itself, as addShipTs does, so the caller must not change the EzDate
     * afterwards unless the filter should follow.
     */
    public void addPublishTs(EzDate in)
    {
        colPublishTs.add(in);
    }
    /**
    * <p>
    * Add filter parameter value for filter field PublishTs. <br>
    * </p>  
    */
    public void addPublishTs(Collection in)
    {
        colPublishTs.addAll(in);
    }

    /**
    * <p>
    * Get filter parameter values for the filter field PublishTs. <br>
    * </p>  
    */
    public Collection getPublishTsParams()
    {
        return colPublishTs;
    }



    public void setOpStatusCd(FilterBeanOp op)
    {
        opStatusCd = op;
    }    
    
    
    /**
    * <p>
    * get getter for filter field StatusCd.
    * </p>  
    */
    public FilterBeanOp getOpStatusCd()
    {
        return opStatusCd;
    }        

    /**
     * Stored as given. Repeated status codes stay in the list as separate entries.
     */
    public void addStatusCd(String in)
    {
        colStatusCd.add(in);
    }
    /**
    * <p>
    * Add filter parameter value for filter field StatusCd. <br>
    * </p>  
    */
    public void addStatusCd(Collection in)
    {
        colStatusCd.addAll(in);
    }

    /**
    * <p>
    * Get filter parameter values for the filter field StatusCd. <br>
    * </p>  
    */
    public Collection getStatusCdParams()
    {
        return colStatusCd;
    }



    public void setOpRcReceiptHdrId(FilterBeanOp op)
    {
        opRcReceiptHdrId = op;
    }    
    
    
    /**
    * <p>
    * get getter for filter field RcReceiptHdrId.
    * </p>  
    */
    public FilterBeanOp getOpRcReceiptHdrId()
    {
        return opRcReceiptHdrId;
    }        

    /**
     * Long values are stored as given. A null Long becomes a null element.
     */
    public void addRcReceiptHdrId(Long in)
    {
        colRcReceiptHdrId.add(in);
    }
    /**
    * <p>
    * Add filter parameter value for filter field RcReceiptHdrId. <br>
    * </p>  
    */
    public void addRcReceiptHdrId(Collection in)
    {
        colRcReceiptHdrId.addAll(in);
    }

    /**
    * <p>
    * Get filter parameter values for the filter field RcReceiptHdrId. <br>
    * </p>  
    */
    public Collection getRcReceiptHdrIdParams()
    {
        return colRcReceiptHdrId;
    }



    public void setOpReceiptNoTx(FilterBeanOp op)
    {
        opReceiptNoTx = op;
    }    
    
    
    /**
    * <p>
    * get getter for filter field ReceiptNoTx.
    * </p>  
    */
    public FilterBeanOp getOpReceiptNoTx()
    {
        return opReceiptNoTx;
    }        

    public void addReceiptNoTx(String in)
    {
        colReceiptNoTx.add(in);
    }
    /**
    * <p>
    * Add filter parameter value for filter field ReceiptNoTx. <br>
    * </p>  
    */
    public void addReceiptNoTx(Collection in)
    {
        colReceiptNoTx.addAll(in);
    }

    /**
    * <p>
    * Get filter parameter values for the filter field ReceiptNoTx. <br>
    * </p>  
    */
    public Collection getReceiptNoTxParams()
    {
        return colReceiptNoTx;
    }



    public void setOpEzFacilityId(FilterBeanOp op)
    {
        opEzFacilityId = op;
    }    
    
    
    /**
    * <p>
    * get getter for filter field EzFacilityId.
    * </p>  
    */
    public FilterBeanOp getOpEzFacilityId()
    {
        return opEzFacilityId;
    }        

    /**
     * Same behaviour as the other Long fields: nulls and duplicates are kept in order.
     */
    public void addEzFacilityId(Long in)
    {
        colEzFacilityId.add(in);
    }
    /**
    * <p>
    * Add filter parameter value for filter field EzFacilityId. <br>
    * </p>  
    */
    public void addEzFacilityId(Collection in)
    {
        colEzFacilityId.addAll(in);
    }

    /**
    * <p>
    * Get filter parameter values for the filter field EzFacilityId. <br>
    * </p>  
    */
    public Collection getEzFacilityIdParams()
    {
        return colEzFacilityId;
    }



    public void setOpFacilityNm(FilterBeanOp op)
    {
        opFacilityNm = op;
    }    
    
    
    /**
    * <p>
    * get getter for filter field FacilityNm.
    * </p>  
    */
    public FilterBeanOp getOpFacilityNm()
    {
        return opFacilityNm;
    }        

    public void addFacilityNm(String in)
    {
        colFacilityNm.add(in);
    }
    /**
    * <p>
    * Add filter parameter value for filter field FacilityNm. <br>
    * </p>  
    */
    public void addFacilityNm(Collection in)
    {
        colFacilityNm.addAll(in);
    }

    /**
    * <p>
    * Get filter parameter values for the filter field FacilityNm. <br>
    * </p>  
    */
    public Collection getFacilityNmParams()
    {
        return colFacilityNm;
    }



    public void setOpEzShipToId(FilterBeanOp op)
    {
        opEzShipToId = op;
    }    
    
    
    /**
    * <p>
    * get getter for filter field EzShipToId.
    * </p>  
    */
    public FilterBeanOp getOpEzShipToId()
    {
        return opEzShipToId;
    }        

    public void addEzShipToId(Long in)
    {
        colEzShipToId.add(in);
    }
    /**
    * <p>
    * Add filter parameter value for filter field EzShipToId. <br>
    * </p>  
    */
    public void addEzShipToId(Collection in)
    {
        colEzShipToId.addAll(in);
    }

    /**
    * <p>
    * Get filter parameter values for the filter field EzShipToId. <br>
    * </p>  
    */
    public Collection getEzShipToIdParams()
    {
        return colEzShipToId;
    }



    public void setOpShipToNm(FilterBeanOp op)
    {
        opShipToNm = op;
    }    
    
    
    /**
    * <p>
    * get getter for filter field ShipToNm.
    * </p>  
    */
    public FilterBeanOp getOpShipToNm()
    {
        return opShipToNm;
    }        

    public void addShipToNm(String in)
    {
        colShipToNm.add(in);
    }
    /**
    * <p>
    * Add filter parameter value for filter field ShipToNm. <br>
    * </p>  
    */
    public void addShipToNm(Collection in)
    {
        colShipToNm.addAll(in);
    }

    /**
    * <p>
    * Get filter parameter values for the filter field ShipToNm. <br>
    * </p>  
    */
    public Collection getShipToNmParams()
    {
        return colShipToNm;
    }



    public void setOpEzShipFromId(FilterBeanOp op)
    {
        opEzShipFromId = op;
    }    
    
    
    /**
    * <p>
    * get getter for filter field EzShipFromId.
    * </p>  
    */
    public FilterBeanOp getOpEzShipFromId()
    {
        return opEzShipFromId;
    }        

    public void addEzShipFromId(Long in)
    {
        colEzShipFromId.add(in);
    }
    /**
    * <p>
    * Add filter parameter value for filter field EzShipFromId. <br>
    * </p>  
    */
    public void addEzShipFromId(Collection in)
    {
        colEzShipFromId.addAll(in);
    }

    /**
    * <p>
    * Get filter parameter values for the filter field EzShipFromId. <br>
    * </p>  
    */
    public Collection getEzShipFromIdParams()
    {
        return colEzShipFromId;
    }



    public void setOpShipFromNm(FilterBeanOp op)
    {
        opShipFromNm = op;
    }    
    
    
    /**
    * <p>
    * get getter for filter field ShipFromNm.
    * </p>  
    */
    public FilterBeanOp getOpShipFromNm()
    {
        return opShipFromNm;
    }        

    public void addShipFromNm(String in)
    {
        colShipFromNm.add(in);
    }
    /**
    * <p>
    * Add filter parameter value for filter field ShipFromNm. <br>
    * </p>  
    */
    public void addShipFromNm(Collection in)
    {
        colShipFromNm.addAll(in);
    }

    /**
    * <p>
    * Get filter parameter values for the filter field ShipFromNm. <br>
    * </p>  
    */
    public Collection getShipFromNmParams()
    {
        return colShipFromNm;
    }



    public void setOpEzBuyerSupplierId(FilterBeanOp op)
    {
        opEzBuyerSupplierId = op;
    }    
    
    
    /**
    * <p>
    * get getter for filter field EzBuyerSupplierId.
    * </p>  
    */
    public FilterBeanOp getOpEzBuyerSupplierId()
    {
        return opEzBuyerSupplierId;
    }        

    public void addEzBuyerSupplierId(Long in)
    {
        colEzBuyerSupplierId.add(in);
    }
    /**
    * <p>
    * Add filter parameter value for filter field EzBuyerSupplierId. <br>
    * </p>  
    */
    public void addEzBuyerSupplierId(Collection in)
    {
        colEzBuyerSupplierId.addAll(in);
    }

    /**
    * <p>
    * Get filter parameter values for the filter field EzBuyerSupplierId. <br>
    * </p>  
    */
    public Collection getEzBuyerSupplierIdParams()
    {
        return colEzBuyerSupplierId;
    }



    public void setOpEzSupplierId(FilterBeanOp op)
    {
        opEzSupplierId = op;
    }    
    
    
    /**
    * <p>
    * get getter for filter field EzSupplierId.
    * </p>  
    */
    public FilterBeanOp getOpEzSupplierId()
    {
        return opEzSupplierId;
    }        

    public void addEzSupplierId(Long in)
    {
        colEzSupplierId.add(in);
    }
    /**
    * <p>
    * Add filter parameter value for filter field EzSupplierId. <br>
    * </p>  
    */
    public void addEzSupplierId(Collection in)
    {
        colEzSupplierId.addAll(in);
    }

    /**
    * <p>
    * Get filter parameter values for the filter field EzSupplierId. <br>
    * </p>  
    */
    public Collection getEzSupplierIdParams()
    {
        return colEzSupplierId;
    }



    public void setOpEzBuyerId(FilterBeanOp op)
    {
        opEzBuyerId = op;
    }    
    
    
    /**
    * <p>
    * get getter for filter field EzBuyerId.
    * </p>  
    */
    public FilterBeanOp getOpEzBuyerId()
    {
        return opEzBuyerId;
    }        

    public void addEzBuyerId(Long in)
    {
        colEzBuyerId.add(in);
    }
    /**
    * <p>
    * Add filter parameter value for filter field EzBuyerId. <br>
    * </p>  
    */
    public void addEzBuyerId(Collection in)
    {
        colEzBuyerId.addAll(in);
    }

    /**
    * <p>
    * Get filter parameter values for the filter field EzBuyerId. <br>
    * </p>  
    */
    public Collection getEzBuyerIdParams()
    {
        return colEzBuyerId;
    }



    public void setOpBuyerSupplierNm(FilterBeanOp op)
    {
        opBuyerSupplierNm = op;
    }    
    
    
    /**
    * <p>
    * get getter for filter field BuyerSupplierNm.
    * </p>  
    */
    public FilterBeanOp getOpBuyerSupplierNm()
    {
        return opBuyerSupplierNm;
    }        

    public void addBuyerSupplierNm(String in)
    {
        colBuyerSupplierNm.add(in);
    }
    /**
    * <p>
    * Add filter parameter value for filter field BuyerSupplierNm. <br>
    * </p>  
    */
    public void addBuyerSupplierNm(Collection in)
    {
        colBuyerSupplierNm.addAll(in);
    }

    /**
    * <p>
    * Get filter parameter values for the filter field BuyerSupplierNm. <br>
    * </p>  
    */
    public Collection getBuyerSupplierNmParams()
    {
        return colBuyerSupplierNm;
    }



    public void setOpBillOfLadingNoTx(FilterBeanOp op)
    {
        opBillOfLadingNoTx = op;
    }    
    
    
    /**
    * <p>
    * get getter for filter field BillOfLadingNoTx.
    * </p>  
    */
    public FilterBeanOp getOpBillOfLadingNoTx()
    {
        return opBillOfLadingNoTx;
    }        

    /**
     * This is the last filter field, and resetOps and toString cover it in the same order as the
     * others. Any new field must be added to the operator list, the collection list, resetOps and
     * toString together.
     */
    public void addBillOfLadingNoTx(String in)
    {
        colBillOfLadingNoTx.add(in);
    }
    /**
    * <p>
    * Add filter parameter value for filter field BillOfLadingNoTx. <br>
    * </p>  
    */
    public void addBillOfLadingNoTx(Collection in)
    {
        colBillOfLadingNoTx.addAll(in);
    }

    /**
    * <p>
    * Get filter parameter values for the filter field BillOfLadingNoTx. <br>
    * </p>  
    */
    public Collection getBillOfLadingNoTxParams()
    {
        return colBillOfLadingNoTx;
    }


    /**
    * <p>
    * Reset all the filter field and collection to its original. <br>
    * </p>  
    */
    public void resetOps()
    {

        // Each operator goes back to IS_EQUAL, matching the field initialisers. Each collection is
        // cleared in place rather than replaced, so any collection obtained earlier from a
        // get...Params method is emptied as well. Single values held by the parent bean are not
        // touched.
        opScAsnId = FilterBeanOp.IS_EQUAL;
        colScAsnId.clear();
        opAsnIdTx = FilterBeanOp.IS_EQUAL;
        colAsnIdTx.clear();
        opScShipperHdrId = FilterBeanOp.IS_EQUAL;
        colScShipperHdrId.clear();
        opShipperIdTx = FilterBeanOp.IS_EQUAL;
        colShipperIdTx.clear();
        opShipTs = FilterBeanOp.IS_EQUAL;
        colShipTs.clear();
        opPublishTs = FilterBeanOp.IS_EQUAL;
        colPublishTs.clear();
        opStatusCd = FilterBeanOp.IS_EQUAL;
        colStatusCd.clear();
        opRcReceiptHdrId = FilterBeanOp.IS_EQUAL;
        colRcReceiptHdrId.clear();
        opReceiptNoTx = FilterBeanOp.IS_EQUAL;
        colReceiptNoTx.clear();
        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();
        opFacilityNm = FilterBeanOp.IS_EQUAL;
        colFacilityNm.clear();
        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();
        opShipToNm = FilterBeanOp.IS_EQUAL;
        colShipToNm.clear();
        opEzShipFromId = FilterBeanOp.IS_EQUAL;
        colEzShipFromId.clear();
        opShipFromNm = FilterBeanOp.IS_EQUAL;
        colShipFromNm.clear();
        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();
        opEzSupplierId = FilterBeanOp.IS_EQUAL;
        colEzSupplierId.clear();
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();
        opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
        colBuyerSupplierNm.clear();
        opBillOfLadingNoTx = FilterBeanOp.IS_EQUAL;
        colBillOfLadingNoTx.clear();


    }



    /**
    * <p>
    * Dump this filter bean content to a String. <br>
    * </p>  
    */
    public String toString()
    {
        // Each printed field adds the text "Name=[value];op=[opName], ". For example, a ScAsnId of
        // 42 with the default operator gives "ScAsnId=[42];op=[" followed by the name from
        // getOpName() and then "], ". The trailing comma and space stay in place before the final
        // period.
        StringBuffer sb = new StringBuffer("ScAsnHistoryView filter:");        
        // Each clause prints a field only when the single value inherited from
        // ScAsnIdViewBean-style getters is non-null, or when its operator is IS_NULL or
        // IS_NOT_NULL, since those two operators need no value. Values gathered through the add
        // methods are never printed here, so a filter built only from parameter collections prints
        // as "ScAsnHistoryView filter:." with nothing in between.
        if (ScAsnId != null || opScAsnId.equals(FilterBeanOp.IS_NULL) || opScAsnId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("ScAsnId=[").append(getScAsnId());
            sb.append("];op=[").append(opScAsnId.getOpName()).append("], ");
        }
        if (AsnIdTx != null || opAsnIdTx.equals(FilterBeanOp.IS_NULL) || opAsnIdTx.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("AsnIdTx=[").append(getAsnIdTx());
            sb.append("];op=[").append(opAsnIdTx.getOpName()).append("], ");
        }
        if (ScShipperHdrId != null || opScShipperHdrId.equals(FilterBeanOp.IS_NULL) || opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("ScShipperHdrId=[").append(getScShipperHdrId());
            sb.append("];op=[").append(opScShipperHdrId.getOpName()).append("], ");
        }
        if (ShipperIdTx != null || opShipperIdTx.equals(FilterBeanOp.IS_NULL) || opShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("ShipperIdTx=[").append(getShipperIdTx());
            sb.append("];op=[").append(opShipperIdTx.getOpName()).append("], ");
        }
        if (ShipTs != null || opShipTs.equals(FilterBeanOp.IS_NULL) || opShipTs.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("ShipTs=[").append(getShipTs());
            sb.append("];op=[").append(opShipTs.getOpName()).append("], ");
        }
        if (PublishTs != null || opPublishTs.equals(FilterBeanOp.IS_NULL) || opPublishTs.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("PublishTs=[").append(getPublishTs());
            sb.append("];op=[").append(opPublishTs.getOpName()).append("], ");
        }
        if (StatusCd != null || opStatusCd.equals(FilterBeanOp.IS_NULL) || opStatusCd.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("StatusCd=[").append(getStatusCd());
            sb.append("];op=[").append(opStatusCd.getOpName()).append("], ");
        }
        if (RcReceiptHdrId != null || opRcReceiptHdrId.equals(FilterBeanOp.IS_NULL) || opRcReceiptHdrId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("RcReceiptHdrId=[").append(getRcReceiptHdrId());
            sb.append("];op=[").append(opRcReceiptHdrId.getOpName()).append("], ");
        }
        if (ReceiptNoTx != null || opReceiptNoTx.equals(FilterBeanOp.IS_NULL) || opReceiptNoTx.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("ReceiptNoTx=[").append(getReceiptNoTx());
            sb.append("];op=[").append(opReceiptNoTx.getOpName()).append("], ");
        }
        if (EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzFacilityId=[").append(getEzFacilityId());
            sb.append("];op=[").append(opEzFacilityId.getOpName()).append("], ");
        }
        if (FacilityNm != null || opFacilityNm.equals(FilterBeanOp.IS_NULL) || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("FacilityNm=[").append(getFacilityNm());
            sb.append("];op=[").append(opFacilityNm.getOpName()).append("], ");
        }
        if (EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzShipToId=[").append(getEzShipToId());
            sb.append("];op=[").append(opEzShipToId.getOpName()).append("], ");
        }
        if (ShipToNm != null || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("ShipToNm=[").append(getShipToNm());
            sb.append("];op=[").append(opShipToNm.getOpName()).append("], ");
        }
        if (EzShipFromId != null || opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzShipFromId=[").append(getEzShipFromId());
            sb.append("];op=[").append(opEzShipFromId.getOpName()).append("], ");
        }
        if (ShipFromNm != null || opShipFromNm.equals(FilterBeanOp.IS_NULL) || opShipFromNm.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("ShipFromNm=[").append(getShipFromNm());
            sb.append("];op=[").append(opShipFromNm.getOpName()).append("], ");
        }
        if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzBuyerSupplierId=[").append(getEzBuyerSupplierId());
            sb.append("];op=[").append(opEzBuyerSupplierId.getOpName()).append("], ");
        }
        if (EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzSupplierId=[").append(getEzSupplierId());
            sb.append("];op=[").append(opEzSupplierId.getOpName()).append("], ");
        }
        if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzBuyerId=[").append(getEzBuyerId());
            sb.append("];op=[").append(opEzBuyerId.getOpName()).append("], ");
        }
        if (BuyerSupplierNm != null || opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("BuyerSupplierNm=[").append(getBuyerSupplierNm());
            sb.append("];op=[").append(opBuyerSupplierNm.getOpName()).append("], ");
        }
        if (BillOfLadingNoTx != null || opBillOfLadingNoTx.equals(FilterBeanOp.IS_NULL) || opBillOfLadingNoTx.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("BillOfLadingNoTx=[").append(getBillOfLadingNoTx());
            sb.append("];op=[").append(opBillOfLadingNoTx.getOpName()).append("], ");
        }

        // The period is appended even when no field matched, so the result always ends in '.'.
        sb.append('.');


        return sb.toString();
    }

    /**
    * <p>
    * Compare this filter bean with another object. <br>
    * </p>  
    */
    public boolean  equals(Object obj)
    {
      // Equality is left entirely to the parent bean, so the operators and parameter collections
      // declared here play no part. Two filters that differ only in operators or added values
      // compare as equal.
      return super.equals(obj);
    }


    /**
    * <p>
    * Obtain the hash code for this filter bean. <br>
    * </p>  
    */
    public int hashCode()
    {
      // This stays consistent with equals by using only the parent's state. Changing operators or
      // parameter collections never changes the hash.
      return super.hashCode();
    }
}
