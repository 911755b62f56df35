/*
 * Carries one blanket PO detail line: part, quantity, unit, dock and line fields, plus lists of
 * price, level, adjustment and message objects, and flex-field values through
 * FlexFieldBeanSupport. The four object lists are created lazily by their add methods, so each
 * getter returns null until the first add or set. The flex-field collection, by contrast, exists
 * from construction. Getters return the stored collection itself, so changes a caller makes
 * through it show up in this object. BlanketPoHeaderLineVO holds these lines in its own detail
 * list.
 */
package com.zalvoto.supplyWeb.po;

import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;

import java.util.ArrayList;
import java.util.Collection;

public class BlanketPoDetailLineVO implements FlexFieldBeanSupport
{
    private String modelYear;

    private String vendorPartNo;

    private String custPartNo;

    private String   custPartDesc;

    /**
     * Boxed types leave the field null until it is set, and unboxing a null into a primitive
     * double throws NullPointerException.
     */
    private Double   contractQuantity;

    /**
     * May be null as well as true or false, so Boolean.TRUE.equals distinguishes set-true from
     * unset.
     */
    private Boolean  taxExemptFlag;

    private String   dockCode;

    private String orderUofm;

    private String poLineNo;

    private String priceUofm;

    // Collection of PriceVO
    private Collection priceVOList;

    // Collection of LevelVO
    private Collection levelVOList;

    // Collection of AdjustmentVO
    private Collection adjustmentVOList;

    // Collection of MsgTxtVO
    private Collection msgTxtVOList;

    // ff values for a beanSupport object
    protected Collection ffValueColl = new ArrayList();

    /**
     * BlanketPoHeaderLineVO has a field with the same name and type, but nothing in either class
     * copies one value to the other.
     */
    private Long ezFacilityId;
    
    /**
     * Builds the list on first use and then appends, so insertion order is kept and duplicate or
     * null entries are stored like any others.
     */
    public void addPriceVO( PriceVO priceVO )
    {
        if ( priceVOList == null )
        {
            priceVOList = new ArrayList();
        }

        priceVOList.add( priceVO );
    }

    /**
     * Same lazy creation and append as addPriceVO, for the level list.
     */
    public void addLevelVO( LevelVO levelVO )
    {
        if ( levelVOList == null )
        {
            levelVOList = new ArrayList();
        }

        levelVOList.add( levelVO );
    }

    /**
     * Same lazy creation and append, for the adjustment list.
     */
    public void addAdjustmentVO( AdjustmentVO adjustmentVO )
    {
        if ( adjustmentVOList == null )
        {
            adjustmentVOList = new ArrayList();
        }

        adjustmentVOList.add( adjustmentVO );
    }

    /**
     * Same lazy creation and append, for the message list.
     */
    public void addMsgTxtVO( MsgTxtVO msgTxtVO )
    {
        if ( msgTxtVOList == null )
        {
            msgTxtVOList = new ArrayList();
        }

        msgTxtVOList.add( msgTxtVO );
    }

    public Collection getAdjustmentVOList()
    {
        return adjustmentVOList;
    }

    /**
     * Replaces the list outright. Later addAdjustmentVO calls append to the collection passed in
     * here, and passing null makes the next add start a fresh ArrayList.
     */
    public void setAdjustmentVOList( Collection adjustmentVOList )
    {
        this.adjustmentVOList = adjustmentVOList;
    }

    public Double getContractQuantity()
    {
        return contractQuantity;
    }

    public void setContractQuantity( Double contractQuantity )
    {
        this.contractQuantity = contractQuantity;
    }

    public String getCustPartNo()
    {
        return custPartNo;
    }

    public void setCustPartNo( String custPartNo )
    {
        this.custPartNo = custPartNo;
    }

    public String getDockCode()
    {
        return dockCode;
    }

    public void setDockCode( String dockCode )
    {
        this.dockCode = dockCode;
    }

    public Collection getLevelVOList()
    {
        return levelVOList;
    }

    /**
     * Like the other list setters, the collection passed in is stored as is, not copied.
     */
    public void setLevelVOList( Collection levelVOList )
    {
        this.levelVOList = levelVOList;
    }

    public String getModelYear()
    {
        return modelYear;
    }

    public void setModelYear( String modelYear )
    {
        this.modelYear = modelYear;
    }

    public Collection getMsgTxtVOList()
    {
        return msgTxtVOList;
    }

    public void setMsgTxtVOList( Collection msgTxtVOList )
    {
        this.msgTxtVOList = msgTxtVOList;
    }

    public String getOrderUofm()
    {
        return orderUofm;
    }

    public void setOrderUofm( String orderUofm )
    {
        this.orderUofm = orderUofm;
    }

    public String getPoLineNo()
    {
        return poLineNo;
    }

    public void setPoLineNo( String poLineNo )
    {
        this.poLineNo = poLineNo;
    }

    public String getPriceUofm()
    {
        return priceUofm;
    }

    public void setPriceUofm( String priceUofm )
    {
        this.priceUofm = priceUofm;
    }

    public Collection getPriceVOList()
    {
        return priceVOList;
    }

    public void setPriceVOList( Collection priceVOList )
    {
        this.priceVOList = priceVOList;
    }

    public Boolean getTaxExemptFlag()
    {
        return taxExemptFlag;
    }

    public void setTaxExemptFlag( Boolean taxExemptFlag )
    {
        this.taxExemptFlag = taxExemptFlag;
    }

    public String getVendorPartNo()
    {
        return vendorPartNo;
    }

    public void setVendorPartNo( String vendorPartNo )
    {
        this.vendorPartNo = vendorPartNo;
    }

    public String getCustPartDesc()
    {
        return custPartDesc;
    }

    public void setCustPartDesc( String custPartDesc )
    {
        this.custPartDesc = custPartDesc;
    }

    // From FlexFieldBeanSupport
    public Collection getFlexFields()
    {
        // Starts as an empty ArrayList, and this class only appends to it, so callers get the live
        // collection and not a copy.
        return ffValueColl;
    }

    public void addFfValue( FlexFieldValue ffValue )
    {
        // Appends without checking for an existing value with the same code, so duplicates
        // accumulate.
        ffValueColl.add( ffValue );
    }

    public void addFfValues( Collection ffValueColl )
    {
        // The parameter shadows the field, so this. picks the stored list. A null argument is
        // skipped, because addAll would throw NullPointerException on it.
        if ( ffValueColl != null )
        {
            this.ffValueColl.addAll( ffValueColl );
        }
    }

    public void removeFfValue( long ffCode )
    {
        ;
    }

    public void addFfValues( FlexFieldBeanSupport ffSupport )
    {
        ;
    }

    public Long getEzFacilityId()
    {
        return ezFacilityId;
    }

    public void setEzFacilityId( Long ezFacilityId )
    {
        this.ezFacilityId = ezFacilityId;
    }
}
