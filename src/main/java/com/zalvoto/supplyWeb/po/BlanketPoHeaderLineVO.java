/*
 * Carries one blanket PO header with its release and purpose codes and its facility, ship-to and
 * supplier ids and descriptions. It also holds PO dates, payment and discount terms, tax rates and
 * ids, and contact and FOB details, plus lists of adjustments, messages and detail lines. The
 * three lists start null and are created on the first add, while the flex-field collection exists
 * from construction. Each BlanketPoDetailLineVO in the detail list carries its own adjustments,
 * messages, prices and levels, so a full PO forms a two-level tree reached from this object.
 * Getters hand out the stored objects themselves, not copies.
 */
package com.zalvoto.supplyWeb.po;

import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class BlanketPoHeaderLineVO implements FlexFieldBeanSupport
{

    /**
     * Identity and descriptive fields are plain strings with no format or length checks. Each
     * description sits beside its id, but nothing here keeps the two in step.
     */
    private String releaseNumber;

    private String purposeCode;

    private String facilityId;

    private String facilityDescription;

    private String shipToId;

    private String shipToDescription;

    private String supplierId;

    private String supplierDescription;

    private String poNumber;

    private String poType;

    /**
     * EzDate fields are stored as given. Nothing here checks that startDate precedes endDate or
     * that poDate lies between them.
     */
    private EzDate poDate;

    private EzDate startDate;

    private EzDate endDate;

    private EzDate poGenerationDate;

    private String contractNumber;

    /**
     * Boolean, Double and Long fields are boxed, so null stands for unset, and unboxing a null one
     * throws NullPointerException.
     */
    private Boolean taxExemptFlag;

    private Double discountRate;

    /**
     * discountDays is text while netDays is a Long, so callers handle the two day counts
     * differently, for example parsing one and unboxing the other.
     */
    private String discountDays;

    private Long netDays;

    private String currency;

    private String paymentMethod;

    private String taxId;

    private String taxExemptId;

    /**
     * The three tax rates are independent values; this class neither sums them nor checks their
     * range.
     */
    private Double countryTax;

    private Double stateTax;

    private Double cityTax;

    /**
     * May be null as well as true or false, so Boolean.TRUE.equals tells set-true apart from
     * unset.
     */
    private Boolean testYn;

    private String contactId;

    private String contactName;

    private String contactPhone;

    private String contactEmail;

    private String contactFax;

    private String fobPoint;

    private String fobTerms;

    private String fobShipVia;

    private String project;

    // Collection of AdjustmentVO
    private Collection adjustmentVOList;

    // Collection of MsgTxtVO
    private Collection msgTxtVOList;

    // Collection of BlanketPoDetailLineVO
    private Collection blanketPoDetailLineVOList;

    // ff values
    private Collection ffValueColl = new ArrayList();

    /**
     * Same name and type as the field on BlanketPoDetailLineVO, but nothing here copies this value
     * down to the lines.
     */
    private Long ezFacilityId;

    /*
     * addBlanketPoDetailLineVO
     * 
     * Allows items of type BlanketPoDetailLineVO to be added to the object.
     * 
     * @parm blanketPoDetailLineVO - BlanketPoDetailLineVO object to be added.
     */
    public void addBlanketPoDetailLineVO( BlanketPoDetailLineVO blanketPoDetailLineVO )
    {
        // The list is built on the first call, so getBlanketPoDetailLineVOList returns null until
        // then. Lines keep the order they were added in, and duplicate or null entries are
        // accepted.
        if ( blanketPoDetailLineVOList == null )
        {
            blanketPoDetailLineVOList = new ArrayList();
        }

        blanketPoDetailLineVOList.add( blanketPoDetailLineVO );
    }

    /*
     * addAdjustmentVO
     * 
     * Allows items of type AdjustmentVO to be added to the object.
     * 
     * @parm adjustmentVO - AdjustmentVO object to be added.
     */
    public void addAdjustmentVO( AdjustmentVO adjustmentVO )
    {
        // Same lazy creation as the detail list. Header adjustments live apart from the adjustment
        // lists each detail line keeps for itself.
        if ( adjustmentVOList == null )
        {
            adjustmentVOList = new ArrayList();
        }

        adjustmentVOList.add( adjustmentVO );
    }

    /*
     * addMsgTxtVO
     * 
     * Allows items of type MsgTxtVO to be added to the object.
     * 
     * @parm msgTxtVO - MsgTxtVO object to be added.
     */
    public void addMsgTxtVO( MsgTxtVO msgTxtVO )
    {
        // Header messages are likewise separate from the message lists on each detail line.
        if ( msgTxtVOList == null )
        {
            msgTxtVOList = new ArrayList();
        }

        msgTxtVOList.add( msgTxtVO );
    }

    /*
     * Accessor methods
     */

    public Collection getAdjustmentVOList()
    {
        return adjustmentVOList;
    }

    /**
     * Replaces the list outright. Later adds append to the collection passed in, and null makes
     * the next add create a new ArrayList.
     */
    public void setAdjustmentVOList( Collection adjustmentVOList )
    {
        this.adjustmentVOList = adjustmentVOList;
    }

    public Double getCityTax()
    {
        return cityTax;
    }

    public void setCityTax( Double cityTax )
    {
        this.cityTax = cityTax;
    }

    public String getContactEmail()
    {
        return contactEmail;
    }

    public void setContactEmail( String contactEmail )
    {
        this.contactEmail = contactEmail;
    }

    public String getContactFax()
    {
        return contactFax;
    }

    public void setContactFax( String contactFax )
    {
        this.contactFax = contactFax;
    }

    public String getContactId()
    {
        return contactId;
    }

    public void setContactId( String contactId )
    {
        this.contactId = contactId;
    }

    public String getContactName()
    {
        return contactName;
    }

    public void setContactName( String contactName )
    {
        this.contactName = contactName;
    }

    public String getContactPhone()
    {
        return contactPhone;
    }

    public void setContactPhone( String contactPhone )
    {
        this.contactPhone = contactPhone;
    }

    public String getContractNumber()
    {
        return contractNumber;
    }

    public void setContractNumber( String contractNumber )
    {
        this.contractNumber = contractNumber;
    }

    public Double getCountryTax()
    {
        return countryTax;
    }

    public void setCountryTax( Double countryTax )
    {
        this.countryTax = countryTax;
    }

    public String getCurrency()
    {
        return currency;
    }

    public void setCurrency( String currency )
    {
        this.currency = currency;
    }

    public String getDiscountDays()
    {
        return discountDays;
    }

    public void setDiscountDays( String discountDays )
    {
        this.discountDays = discountDays;
    }

    public Double getDiscountRate()
    {
        return discountRate;
    }

    public void setDiscountRate( Double discountRate )
    {
        this.discountRate = discountRate;
    }

    public EzDate getEndDate()
    {
        return endDate;
    }

    public void setEndDate( EzDate endDate )
    {
        this.endDate = endDate;
    }

    public String getFacilityId()
    {
        return facilityId;
    }

    public void setFacilityId( String facilityId )
    {
        this.facilityId = facilityId;
    }

    public String getFacilityDescription()
    {
        return facilityDescription;
    }

    public void setFacilityDescription( String facilityDescription )
    {
        this.facilityDescription = facilityDescription;
    }

    public String getFobPoint()
    {
        return fobPoint;
    }

    public void setFobPoint( String fobPoint )
    {
        this.fobPoint = fobPoint;
    }

    public String getFobShipVia()
    {
        return fobShipVia;
    }

    public void setFobShipVia( String fobShipVia )
    {
        this.fobShipVia = fobShipVia;
    }

    public String getFobTerms()
    {
        return fobTerms;
    }

    public void setFobTerms( String fobTerms )
    {
        this.fobTerms = fobTerms;
    }

    public Collection getMsgTxtVOList()
    {
        return msgTxtVOList;
    }

    public void setMsgTxtVOList( Collection msgTxtVOList )
    {
        this.msgTxtVOList = msgTxtVOList;
    }

    public Long getNetDays()
    {
        return netDays;
    }

    public void setNetDays( Long netDays )
    {
        this.netDays = netDays;
    }

    public String getPaymentMethod()
    {
        return paymentMethod;
    }

    public void setPaymentMethod( String paymentMethod )
    {
        this.paymentMethod = paymentMethod;
    }

    public EzDate getPoDate()
    {
        return poDate;
    }

    public void setPoDate( EzDate poDate )
    {
        this.poDate = poDate;
    }

    public EzDate getPoGenerationDate()
    {
        return poGenerationDate;
    }

    public void setPoGenerationDate( EzDate poGenerationDate )
    {
        this.poGenerationDate = poGenerationDate;
    }

    public String getPoNumber()
    {
        return poNumber;
    }

    public void setPoNumber( String poNumber )
    {
        this.poNumber = poNumber;
    }

    public String getPoType()
    {
        return poType;
    }

    public void setPoType( String poType )
    {
        this.poType = poType;
    }

    public String getProject()
    {
        return project;
    }

    public void setProject( String project )
    {
        this.project = project;
    }

    public String getPurposeCode()
    {
        return purposeCode;
    }

    public void setPurposeCode( String purposeCode )
    {
        this.purposeCode = purposeCode;
    }

    public String getReleaseNumber()
    {
        return releaseNumber;
    }

    public void setReleaseNumber( String releaseNumber )
    {
        this.releaseNumber = releaseNumber;
    }

    public String getShipToDescription()
    {
        return shipToDescription;
    }

    public void setShipToDescription( String shipToDescription )
    {
        this.shipToDescription = shipToDescription;
    }

    public String getShipToId()
    {
        return shipToId;
    }

    public void setShipToId( String shipToId )
    {
        this.shipToId = shipToId;
    }

    public EzDate getStartDate()
    {
        return startDate;
    }

    public void setStartDate( EzDate startDate )
    {
        this.startDate = startDate;
    }

    public Double getStateTax()
    {
        return stateTax;
    }

    public void setStateTax( Double stateTax )
    {
        this.stateTax = stateTax;
    }

    public Boolean getTaxExemptFlag()
    {
        // Returns the boxed value, which is null when the setter was never called.
        return taxExemptFlag;
    }

    public void setTaxExemptFlag( Boolean taxExemptFlag )
    {
        this.taxExemptFlag = taxExemptFlag;
    }

    public String getTaxExemptId()
    {
        return taxExemptId;
    }

    public void setTaxExemptId( String taxExemptId )
    {
        this.taxExemptId = taxExemptId;
    }

    public String getTaxId()
    {
        return taxId;
    }

    public void setTaxId( String taxId )
    {
        this.taxId = taxId;
    }

    public Boolean getTestYn()
    {
        return testYn;
    }

    public void setTestYn( Boolean testYn )
    {
        this.testYn = testYn;
    }

    public Collection getBlanketPoDetailLineVOList()
    {
        // Returns the live list, or null if no line was ever added or set, so callers iterating it
        // check for null first.
        return blanketPoDetailLineVOList;
    }

    public void setBlanketPoDetailLineVOList( Collection blanketPoDetailLineVOList )
    {
        // Replaces every detail line at once. Lines from the previous list are not merged or
        // carried over.
        this.blanketPoDetailLineVOList = blanketPoDetailLineVOList;
    }

    public String getSupplierDescription()
    {
        return supplierDescription;
    }

    public void setSupplierDescription( String supplierDescription )
    {
        this.supplierDescription = supplierDescription;
    }

    public String getSupplierId()
    {
        return supplierId;
    }

    public void setSupplierId( String supplierId )
    {
        this.supplierId = supplierId;
    }

    // From FlexFieldBeanSupport
    public Collection getFlexFields()
    {
        // Starts as an empty ArrayList and is only appended to in this class, so callers get the
        // live collection and not a copy.
        return ffValueColl;
    }

    public void addFfValue( FlexFieldValue ffValue )
    {
        // Appends without looking for an existing value with the same code, so duplicates
        // accumulate.
        ffValueColl.add( ffValue );
    }

    public void addFfValues( Collection ffValue )
    {
        // The parameter has its own name here, so the field is reached without this. A null
        // collection is skipped, because addAll would throw NullPointerException on it.
        if ( ffValue != null )
        {
            ffValueColl.addAll( ffValue );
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
        // Stored as is, and not passed on to the detail lines in blanketPoDetailLineVOList.
        this.ezFacilityId = ezFacilityId;
    }
}
