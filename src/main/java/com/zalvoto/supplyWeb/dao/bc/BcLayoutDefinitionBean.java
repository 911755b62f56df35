/*
 * Holds one row of the BC_LAYOUT_DEFINITION table as a mutable bean: a primitive key, buyer and
 * supplier ids, audit users and timestamps, and the page geometry of a label sheet (size,
 * first-row and first-column offsets, labels per row and column, gaps, unit, orientation, pack
 * size). The constructors and setters fill the fields, and toXml writes them out through
 * BeanUtility as one tagged element. Equality and hashing use the key alone, so two beans for the
 * same row match however their other fields differ.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BcLayoutDefinitionBean implements Exportable, Serializable {
    public static final String tableName = "BC_LAYOUT_DEFINITION";
    /**
     * The key is a primitive long with -1 for "not set": the Long setter turns null into -1, and
     * the constructor without a key leaves it at -1.
     */
    protected long BcLayoutDefinitionId = -1;
	/**
	 * The other columns are boxed so that null can mean no value; none of them is checked or
	 * defaulted in this class.
	 */
	protected Long	EzBuyerId	= null;
	protected Long	EzSupplierId	= null;
	protected Long	CreateUserId	= null;
	protected EzDate	CreateTs	= null;
	protected Long	UpdateUserId	= null;
	protected EzDate	UpdateTs	= null;
	protected String	LayoutDescrNm	= null;
	protected Double	LayoutHeightNo	= null;
	protected Double	LayoutWidthNo	= null;
	protected Double	OffsetToRow1No	= null;
	protected Double	OffsetToColumn1No	= null;
	protected Long	LabelPerColumnNo	= null;
	protected Double	BlankSpaceBetweenColumnsNo	= null;
	protected Long	LabelPerRowNo	= null;
	protected Double	BlankSpaceBetweenRowsNo	= null;
	protected Long	DimensionUnitOfMeasureNo	= null;
	protected Boolean	PrintOrientationPortraitYn	= null;
	protected Long	LabelsPerPackAm	= null;

    public BcLayoutDefinitionBean() {
    }
    
    /**
     * Builds a bean from the data columns only, leaving the key at -1 and the create and update
     * users and timestamps null, to be set later through the setters.
     */
    public BcLayoutDefinitionBean(Long EzBuyerId, Long EzSupplierId, String LayoutDescrNm, Double LayoutHeightNo, Double LayoutWidthNo, Double OffsetToRow1No, Double OffsetToColumn1No, Long LabelPerColumnNo, Double BlankSpaceBetweenColumnsNo, Long LabelPerRowNo, Double BlankSpaceBetweenRowsNo, Long DimensionUnitOfMeasureNo, Boolean PrintOrientationPortraitYn, Long LabelsPerPackAm) {
        this.EzBuyerId = EzBuyerId;
        this.EzSupplierId = EzSupplierId;
        this.LayoutDescrNm = LayoutDescrNm;
        this.LayoutHeightNo = LayoutHeightNo;
        this.LayoutWidthNo = LayoutWidthNo;
        this.OffsetToRow1No = OffsetToRow1No;
        this.OffsetToColumn1No = OffsetToColumn1No;
        this.LabelPerColumnNo = LabelPerColumnNo;
        this.BlankSpaceBetweenColumnsNo = BlankSpaceBetweenColumnsNo;
        this.LabelPerRowNo = LabelPerRowNo;
        this.BlankSpaceBetweenRowsNo = BlankSpaceBetweenRowsNo;
        this.DimensionUnitOfMeasureNo = DimensionUnitOfMeasureNo;
        this.PrintOrientationPortraitYn = PrintOrientationPortraitYn;
        this.LabelsPerPackAm = LabelsPerPackAm;
    }
    
    /**
     * Builds a bean with every column, key and audit fields included, so each field is set in one
     * call.
     */
    public BcLayoutDefinitionBean(long BcLayoutDefinitionId, Long EzBuyerId, Long EzSupplierId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String LayoutDescrNm, Double LayoutHeightNo, Double LayoutWidthNo, Double OffsetToRow1No, Double OffsetToColumn1No, Long LabelPerColumnNo, Double BlankSpaceBetweenColumnsNo, Long LabelPerRowNo, Double BlankSpaceBetweenRowsNo, Long DimensionUnitOfMeasureNo, Boolean PrintOrientationPortraitYn, Long LabelsPerPackAm) {
        this.BcLayoutDefinitionId = BcLayoutDefinitionId;
        this.EzBuyerId = EzBuyerId;
        this.EzSupplierId = EzSupplierId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.LayoutDescrNm = LayoutDescrNm;
        this.LayoutHeightNo = LayoutHeightNo;
        this.LayoutWidthNo = LayoutWidthNo;
        this.OffsetToRow1No = OffsetToRow1No;
        this.OffsetToColumn1No = OffsetToColumn1No;
        this.LabelPerColumnNo = LabelPerColumnNo;
        this.BlankSpaceBetweenColumnsNo = BlankSpaceBetweenColumnsNo;
        this.LabelPerRowNo = LabelPerRowNo;
        this.BlankSpaceBetweenRowsNo = BlankSpaceBetweenRowsNo;
        this.DimensionUnitOfMeasureNo = DimensionUnitOfMeasureNo;
        this.PrintOrientationPortraitYn = PrintOrientationPortraitYn;
        this.LabelsPerPackAm = LabelsPerPackAm;
    }
    
    /**
     * Returns the same key as getBcLayoutDefinitionId under a generic name.
     */
    public long getPk() { return BcLayoutDefinitionId; }
    public long getBcLayoutDefinitionId() { return BcLayoutDefinitionId; }
    public Long getEzBuyerId() { return EzBuyerId; }
    public Long getEzSupplierId() { return EzSupplierId; }
    public Long getCreateUserId() { return CreateUserId; }
    public EzDate getCreateTs() { return CreateTs; }
    public Long getUpdateUserId() { return UpdateUserId; }
    public EzDate getUpdateTs() { return UpdateTs; }
    public String getLayoutDescrNm() { return LayoutDescrNm; }
    public Double getLayoutHeightNo() { return LayoutHeightNo; }
    public Double getLayoutWidthNo() { return LayoutWidthNo; }
    public Double getOffsetToRow1No() { return OffsetToRow1No; }
    public Double getOffsetToColumn1No() { return OffsetToColumn1No; }
    public Long getLabelPerColumnNo() { return LabelPerColumnNo; }
    public Double getBlankSpaceBetweenColumnsNo() { return BlankSpaceBetweenColumnsNo; }
    public Long getLabelPerRowNo() { return LabelPerRowNo; }
    public Double getBlankSpaceBetweenRowsNo() { return BlankSpaceBetweenRowsNo; }
    public Long getDimensionUnitOfMeasureNo() { return DimensionUnitOfMeasureNo; }
    public Boolean getPrintOrientationPortraitYn() { return PrintOrientationPortraitYn; }
    public Long getLabelsPerPackAm() { return LabelsPerPackAm; }

    /**
     * The key setters are package-private, so only classes in this package can assign or change
     * the key, while the data setters are public.
     */
    void setPk(long value) { BcLayoutDefinitionId = value; }
    /**
     * A null Long is stored as -1, so a null key and an unset key read back the same.
     */
    void setBcLayoutDefinitionId(Long value) { this.BcLayoutDefinitionId = (value == null) ? -1 : value.longValue(); }
    void setBcLayoutDefinitionId(long value) { this.BcLayoutDefinitionId = value; }
    public void setEzBuyerId(Long value) { this.EzBuyerId = value; }
    public void setEzSupplierId(Long value) { this.EzSupplierId = value; }
    public void setCreateUserId(Long value) { this.CreateUserId = value; }
    public void setCreateTs(EzDate value) { this.CreateTs = value; }
    public void setUpdateUserId(Long value) { this.UpdateUserId = value; }
    public void setUpdateTs(EzDate value) { this.UpdateTs = value; }
    public void setLayoutDescrNm(String value) { this.LayoutDescrNm = value; }
    public void setLayoutHeightNo(Double value) { this.LayoutHeightNo = value; }
    public void setLayoutWidthNo(Double value) { this.LayoutWidthNo = value; }
    public void setOffsetToRow1No(Double value) { this.OffsetToRow1No = value; }
    public void setOffsetToColumn1No(Double value) { this.OffsetToColumn1No = value; }
    public void setLabelPerColumnNo(Long value) { this.LabelPerColumnNo = value; }
    public void setBlankSpaceBetweenColumnsNo(Double value) { this.BlankSpaceBetweenColumnsNo = value; }
    public void setLabelPerRowNo(Long value) { this.LabelPerRowNo = value; }
    public void setBlankSpaceBetweenRowsNo(Double value) { this.BlankSpaceBetweenRowsNo = value; }
    public void setDimensionUnitOfMeasureNo(Long value) { this.DimensionUnitOfMeasureNo = value; }
    public void setPrintOrientationPortraitYn(Boolean value) { this.PrintOrientationPortraitYn = value; }
    public void setLabelsPerPackAm(Long value) { this.LabelsPerPackAm = value; }

    /**
     * Builds the XML by appending a start tag, the data tags and an end tag in a fixed order; the
     * key itself is never written. bInclKeys only decides whether the id-like and count columns
     * are written, and user is passed only to the two timestamp tags.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user){
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // With bInclKeys false, the buyer, supplier and user ids are left out, and so are the
        // labels per column and row, the unit of measure and the labels per pack, because these
        // tags sit in the same block.
        if( bInclKeys ) {
        	sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
        	sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
        	sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
        	sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        	sb.append(BeanUtility.createDataTag("LABEL_PER_COLUMN_NO", getLabelPerColumnNo()));
        	sb.append(BeanUtility.createDataTag("LABEL_PER_ROW_NO", getLabelPerRowNo()));
        	sb.append(BeanUtility.createDataTag("DIMENSION_UNIT_OF_MEASURE_NO", getDimensionUnitOfMeasureNo()));
        	sb.append(BeanUtility.createDataTag("LABELS_PER_PACK_AM", getLabelsPerPackAm()));
        }
        // The timestamps and the columns below are written whatever bInclKeys is, and they come
        // after the key group in the output.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("LAYOUT_DESCR_NM", getLayoutDescrNm()));
        sb.append(BeanUtility.createDataTag("LAYOUT_HEIGHT_NO", getLayoutHeightNo()));
        sb.append(BeanUtility.createDataTag("LAYOUT_WIDTH_NO", getLayoutWidthNo()));
        sb.append(BeanUtility.createDataTag("OFFSET_TO_ROW1_NO", getOffsetToRow1No()));
        sb.append(BeanUtility.createDataTag("OFFSET_TO_COLUMN1_NO", getOffsetToColumn1No()));
        sb.append(BeanUtility.createDataTag("BLANK_SPACE_BETWEEN_COLUMNS_NO", getBlankSpaceBetweenColumnsNo()));
        sb.append(BeanUtility.createDataTag("BLANK_SPACE_BETWEEN_ROWS_NO", getBlankSpaceBetweenRowsNo()));
        sb.append(BeanUtility.createDataTag("PRINT_ORIENTATION_PORTRAIT_YN", getPrintOrientationPortraitYn()));
        // The end tag takes the same strTag as the start tag, so the two calls must get the same
        // value for the element to be well formed.
        sb.append(BeanUtility.createXmlEndTag( strTag) );
        return sb.toString();
    }


    /**
     * For example, toXml() is toXml(null, null, null, true, null): no tag, id or description, keys
     * included, and a null user for the timestamp tags.
     */
    public String toXml() { return toXml(null, null, null, true, null); }
    public String toXml(String strTag, boolean bInclKeys, User user){ return toXml(strTag, null, null, bInclKeys, user); }
    /**
     * toString gives the full XML with keys, so printing or logging a bean writes out all its
     * columns.
     */
    public String toString() { return toXml(); }

    public boolean equals(Object obj) {
        // Classes are compared by name, not by instanceof, so a subclass instance never equals a
        // plain instance even with the same key.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) { 
            return(false); 
        } else { 
    		BcLayoutDefinitionBean bean2 = (BcLayoutDefinitionBean)obj;
            // Only the key is compared, so two beans still at the default key of -1 are equal
            // whatever their other fields hold.
            if (this.getBcLayoutDefinitionId() != bean2.getBcLayoutDefinitionId()) return(false);
            return(true);            
        }
    }
    /**
     * Hashes the key alone, in line with equals; changing the key of a bean already stored in a
     * hash collection changes its hash, so that bean can no longer be found there.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(this.getBcLayoutDefinitionId()).toHashCode();
    }
}
