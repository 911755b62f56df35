/*
 * Holds one row of the SC_SHIPPER_MSTR_CONTAINER table in mutable fields and renders it as XML
 * through BeanUtility for export. Identity rests on the numeric primary key alone: equals and
 * hashCode both read only that key, and toString returns the same text as the no-argument toXml.
 * The key starts at -1 and its setters are package-private, while every other column has a public
 * setter. Audit columns (creating and updating user and timestamps) are filled only by the full
 * constructor or their own setters.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class ScShipperMstrContainerBean implements Exportable, Serializable
{
    /**
     * Table name this bean maps to. None of the methods here read it.
     */
    public static final String tableName = "SC_SHIPPER_MSTR_CONTAINER";

    /**
     * -1 marks a bean with no key assigned yet. Two beans that both still hold -1 are therefore
     * equal under equals and share a hash code.
     */
    protected long ScShipperMstrContainerId = -1;
    /**
     * Wrapper types let null stand for an empty column. toXml passes these values to BeanUtility
     * as they are, nulls included.
     */
    protected Long BcLabelDataId = null;
    protected Long PtBuyerContainerId = null;
    protected Long EzWeightTypeId = null;
    protected Long ScMasterMixId = null;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected Double UnitsPerContainer = null;
    protected String ContainerTypeCd = null;
    protected Double TareWgtNo = null;
    protected String SerialNoTx = null;
    protected String LotNbrTx = null;
    protected String LotLocationTx = null;

    public ScShipperMstrContainerBean()
    {
    }

    /**
     * Builds a row that has not been stored yet. The key stays at -1, and the four audit fields
     * stay null until they are set separately.
     */
    public ScShipperMstrContainerBean(Long BcLabelDataId, Long PtBuyerContainerId, Long EzWeightTypeId, Long ScMasterMixId, Double UnitsPerContainer,
                                      String ContainerTypeCd, Double TareWgtNo, String SerialNoTx, String LotNbrTx, String LotLocationTx)
    {
        this.BcLabelDataId = BcLabelDataId;
        this.PtBuyerContainerId = PtBuyerContainerId;
        this.EzWeightTypeId = EzWeightTypeId;
        this.ScMasterMixId = ScMasterMixId;
        this.UnitsPerContainer = UnitsPerContainer;
        this.ContainerTypeCd = ContainerTypeCd;
        this.TareWgtNo = TareWgtNo;
        this.SerialNoTx = SerialNoTx;
        this.LotNbrTx = LotNbrTx;
        this.LotLocationTx = LotLocationTx;
    }

    /**
     * Builds a bean holding every column, including the key and the audit fields, in the same
     * order as the field declarations.
     */
    public ScShipperMstrContainerBean(long ScShipperMstrContainerId, Long BcLabelDataId, Long PtBuyerContainerId, Long EzWeightTypeId, Long ScMasterMixId,
                                      Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Double UnitsPerContainer,
                                      String ContainerTypeCd, Double TareWgtNo, String SerialNoTx, String LotNbrTx, String LotLocationTx)
    {
        this.ScShipperMstrContainerId = ScShipperMstrContainerId;
        this.BcLabelDataId = BcLabelDataId;
        this.PtBuyerContainerId = PtBuyerContainerId;
        this.EzWeightTypeId = EzWeightTypeId;
        this.ScMasterMixId = ScMasterMixId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.UnitsPerContainer = UnitsPerContainer;
        this.ContainerTypeCd = ContainerTypeCd;
        this.TareWgtNo = TareWgtNo;
        this.SerialNoTx = SerialNoTx;
        this.LotNbrTx = LotNbrTx;
        this.LotLocationTx = LotLocationTx;
    }

    /**
     * Gives generic key access. It returns the same value as getScShipperMstrContainerId.
     */
    public long getPk()
    {
        return ScShipperMstrContainerId;
    }

    public long getScShipperMstrContainerId()
    {
        return ScShipperMstrContainerId;
    }

    public Long getBcLabelDataId()
    {
        return BcLabelDataId;
    }

    public Long getPtBuyerContainerId()
    {
        return PtBuyerContainerId;
    }

    public Long getEzWeightTypeId()
    {
        return EzWeightTypeId;
    }

    public Long getScMasterMixId()
    {
        return ScMasterMixId;
    }

    public Long getCreateUserId()
    {
        return CreateUserId;
    }

    public EzDate getCreateTs()
    {
        return CreateTs;
    }

    public Long getUpdateUserId()
    {
        return UpdateUserId;
    }

    public EzDate getUpdateTs()
    {
        return UpdateTs;
    }

    public Double getUnitsPerContainer()
    {
        return UnitsPerContainer;
    }

    public String getContainerTypeCd()
    {
        return ContainerTypeCd;
    }

    public Double getTareWgtNo()
    {
        return TareWgtNo;
    }

    public String getSerialNoTx()
    {
        return SerialNoTx;
    }

    public String getLotNbrTx()
    {
        return LotNbrTx;
    }

    public String getLotLocationTx()
    {
        return LotLocationTx;
    }

    /**
     * Writes the primitive key directly, with no -1 mapping. It matches the long overload below.
     */
    void setPk(long value)
    {
        ScShipperMstrContainerId = value;
    }

    /**
     * A null key maps back to the -1 marker, and any other value is unboxed. For example, null
     * stores -1 and 42L stores 42.
     */
    void setScShipperMstrContainerId(Long value)
    {
        ScShipperMstrContainerId = (value == null ? -1 : value);
    }

    void setScShipperMstrContainerId(long value)
    {
        ScShipperMstrContainerId = value;
    }

    public void setBcLabelDataId(Long value)
    {
        BcLabelDataId = value;
    }

    public void setPtBuyerContainerId(Long value)
    {
        PtBuyerContainerId = value;
    }

    public void setEzWeightTypeId(Long value)
    {
        EzWeightTypeId = value;
    }

    public void setScMasterMixId(Long value)
    {
        ScMasterMixId = value;
    }

    public void setCreateUserId(Long value)
    {
        CreateUserId = value;
    }

    public void setCreateTs(EzDate value)
    {
        CreateTs = value;
    }

    public void setUpdateUserId(Long value)
    {
        UpdateUserId = value;
    }

    public void setUpdateTs(EzDate value)
    {
        UpdateTs = value;
    }

    public void setUnitsPerContainer(Double value)
    {
        UnitsPerContainer = value;
    }

    public void setContainerTypeCd(String value)
    {
        ContainerTypeCd = value;
    }

    public void setTareWgtNo(Double value)
    {
        TareWgtNo = value;
    }

    public void setSerialNoTx(String value)
    {
        SerialNoTx = value;
    }

    public void setLotNbrTx(String value)
    {
        LotNbrTx = value;
    }

    public void setLotLocationTx(String value)
    {
        LotLocationTx = value;
    }

    /**
     * Builds the XML in a fixed order. It writes the start tag, then the six key and user-id
     * columns only when bInclKeys is true, then the two timestamps and six data columns, then the
     * end tag. The primary key itself is never written.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
    {
        StringBuffer sb = new StringBuffer();

        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        if (bInclKeys)
        {
            sb.append(BeanUtility.createDataTag("BC_LABEL_DATA_ID", getBcLabelDataId()));
            sb.append(BeanUtility.createDataTag("PT_BUYER_CONTAINER_ID", getPtBuyerContainerId()));
            sb.append(BeanUtility.createDataTag("EZ_WEIGHT_TYPE_ID", getEzWeightTypeId()));
            sb.append(BeanUtility.createDataTag("SC_MASTER_MIX_ID", getScMasterMixId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }

        // Only the timestamps use the createDataTag overload that takes the user. The other
        // columns are passed without it.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("UNITS_PER_CONTAINER", getUnitsPerContainer()));
        sb.append(BeanUtility.createDataTag("CONTAINER_TYPE_CD", getContainerTypeCd()));
        sb.append(BeanUtility.createDataTag("TARE_WGT_NO", getTareWgtNo()));
        sb.append(BeanUtility.createDataTag("SERIAL_NO_TX", getSerialNoTx()));
        sb.append(BeanUtility.createDataTag("LOT_NBR_TX", getLotNbrTx()));
        sb.append(BeanUtility.createDataTag("LOT_LOCATION_TX", getLotLocationTx()));

        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    /**
     * Produces the fullest form: null tag, id and description, key columns included, and no user
     * for timestamp formatting.
     */
    public String toXml()
    {
        return toXml(null, null, null, true, null);
    }

    /**
     * Same as the full form, but with a null id and description.
     */
    public String toXml(String strTag, boolean bInclKeys, User user)
    {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Printing or logging the bean yields the whole XML text, including the key columns.
     */
    public String toString()
    {
        return toXml();
    }

    /**
     * Compares runtime class names first, so an instance of any subclass never equals a plain
     * bean, and vice versa.
     */
    public boolean equals(Object obj)
    {
        if (!obj.getClass().getName().equals(getClass().getName()))
            return false;

        ScShipperMstrContainerBean o2 = (ScShipperMstrContainerBean) obj;

        // Only the primary key decides equality. For example, two beans with key 7 but different
        // lot numbers are equal.
        if (getScShipperMstrContainerId() != o2.getScShipperMstrContainerId())
            return false;

        return true;
    }

    public int hashCode()
    {
        // The hash comes from the key alone, so it matches equals. Changing the key through a
        // setter changes the hash of a bean that is already stored in a hash-based collection.
        return new HashCodeBuilder().append(getScShipperMstrContainerId()).toHashCode();
    }

}
