package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class GwMapBean
implements Exportable, Serializable
{

    /**
     * Name of the table this bean maps one row of.
     */
    public static final String tableName = "GW_MAP";

    /**
     * -1 marks a primary key not yet assigned, because a primitive long cannot hold null.
     */
    protected long GwMapId = -1;
    protected Long GwDocFmtId = null;
    protected Long EzSupplierId = null;
    protected Long EzBuyerId = null;
    protected String MapNm = null;
    protected String MapDescTx = null;
    protected Boolean SupplyWebXmlInYn = null;

    /**
     * Default constructor<p/>
     *
     * Note the following:
     * <ul>
     * <li> This default constructor can be used to create a new empty object defaulted and ready to be
     * populated with column data.</li>
     * <li> Primary key columns will be initialised to the appropriate not-found value corresponding to their
     * declared type.</li>
     * </ul>
     */
    public GwMapBean()
    {
    }

    /**
     * Constructor with all columns<p/>
     * This constructor should be used when all or primary key columns are known.
     */
    public GwMapBean(
            long GwMapId
            ,Long GwDocFmtId
            ,Long EzSupplierId
            ,Long EzBuyerId
            ,String MapNm
            ,String MapDescTx
            ,Boolean SupplyWebXmlInYn
    )
    {
        this.GwMapId = GwMapId;
        this.GwDocFmtId = GwDocFmtId;
        this.EzSupplierId = EzSupplierId;
        this.EzBuyerId = EzBuyerId;
        this.MapNm = MapNm;
        this.MapDescTx = MapDescTx;
        this.SupplyWebXmlInYn = SupplyWebXmlInYn;
    }

    /**
     * Get primary key
     */
    public long getPk()
    {
        return GwMapId;
    }

    /**
     * Getter for GW_MAP_ID
     */
    public long getGwMapId()
    {
        return GwMapId;
    }

    /**
     * Getter for GW_DOC_FMT_ID
     */
    public Long getGwDocFmtId()
    {
        return GwDocFmtId;
    }

    /**
     * Getter for EZ_SUPPLIER_ID
     */
    public Long getEzSupplierId()
    {
        return EzSupplierId;
    }

    /**
     * Getter for EZ_BUYER_ID
     */
    public Long getEzBuyerId()
    {
        return EzBuyerId;
    }

    /**
     * Getter for MAP_NM
     */
    public String getMapNm()
    {
        return MapNm;
    }

    /**
     * Getter for MAP_DESC_TX
     */
    public String getMapDescTx()
    {
        return MapDescTx;
    }

    /**
     * Getter for SUPPLY_WEB_XML_IN_YN
     */
    public Boolean getSupplyWebXmlInYn()
    {
        return SupplyWebXmlInYn;
    }

    /**
     * Set primary key
     */
    void setPk(long value)
    {
        // Package-private, so only code in this package can assign the key.
        GwMapId = value;
    }

    /**
     * Setter for GW_MAP_ID
     */
    void setGwMapId(Long value)
    {
        // A null id maps back to the -1 not-assigned marker instead of failing on unboxing.
        GwMapId = (value == null) ? -1 : value;
    }

    /**
     * Setter for GW_MAP_ID
     */
    void setGwMapId(long value)
    {
        GwMapId = value;
    }

    /**
     * Setter for GW_DOC_FMT_ID
     */
    public void setGwDocFmtId(Long value)
    {
        GwDocFmtId = value;
    }

    /**
     * Setter for EZ_SUPPLIER_ID
     */
    public void setEzSupplierId(Long value)
    {
        EzSupplierId = value;
    }

    /**
     * Setter for EZ_BUYER_ID
     */
    public void setEzBuyerId(Long value)
    {
        EzBuyerId = value;
    }

    /**
     * Setter for MAP_NM
     */
    public void setMapNm(String value)
    {
        MapNm = value;
    }

    /**
     * Setter for MAP_DESC_TX
     */
    public void setMapDescTx(String value)
    {
        MapDescTx = value;
    }

    /**
     * Setter for SUPPLY_WEB_XML_IN_YN
     */
    public void setSupplyWebXmlInYn(Boolean value)
    {
        SupplyWebXmlInYn = value;
    }

    /** {@inheritDoc} */
    @Override
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        // The foreign key columns are written only when keys are requested. GW_MAP_ID itself is
        // not written in either case.
        if (bInclKeys)
        {
            sb.append(BeanUtility.createDataTag("GW_DOC_FMT_ID",  getGwDocFmtId()));
            sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID",    getEzBuyerId()));
        }

        // The descriptive columns are always written.
        sb.append(BeanUtility.createDataTag("MAP_NM",           getMapNm()));
        sb.append(BeanUtility.createDataTag("MAP_DESC_TX",      getMapDescTx()));
        sb.append(BeanUtility.createDataTag("SUPPLY_WEB_XML_IN_YN", getSupplyWebXmlInYn()));
        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    /** {@inheritDoc} */
    public String toXml()
    {
        // Includes keys and uses the default tag, with no id, description or user.
        return toXml(null, null, null, true, null);
    }

    /** {@inheritDoc} */
    public String toXml(String strTag, boolean bInclKeys, User user)
    {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Convert to XML string for debugging convenience
     *
     * @return XML string representing this object
     */
    @Override
    public String toString()
    {
        return toXml();
    }

    /**
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        // Class names are compared first, so the cast below cannot fail for a bean of another
        // class.
        if ( ! obj.getClass().getName().equals(this.getClass().getName()) ) {
            return false;
        }
        GwMapBean bean2 = (GwMapBean)obj;
        // Identity rests on the primary key alone. Two unsaved beans both hold -1, so they compare
        // equal.
        if (this.getGwMapId() != bean2.getGwMapId()) {
            return false;
        }
        return true;
    }

    /**
     * @see Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Hashes the same single key that equals compares, which keeps equal beans in the same
        // hash bucket.
        return new HashCodeBuilder()
        .append(this.getGwMapId())
        .toHashCode();
    }

}
