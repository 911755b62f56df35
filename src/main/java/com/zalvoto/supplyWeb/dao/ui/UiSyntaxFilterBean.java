/*
 * Extends the UI_SYNTAX row bean into a query filter: the inherited fields hold one comparison
 * value per column, and each column also gets an operator, defaulting to IS_EQUAL, and a list of
 * extra parameter values. Callers set operators with the setOp methods and add values with the add
 * methods; the getOp and Params getters hand them back. resetOps returns every operator to
 * IS_EQUAL and empties every list but leaves the inherited values as they are. toString describes
 * only the columns that take part in the filter.
 */
package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for db table UI_SYNTAX.
 */
public class UiSyntaxFilterBean extends UiSyntaxBean {

    /**
     * One operator per column; all start as IS_EQUAL and resetOps restores them to it.
     */
    protected FilterBeanOp opUiSyntaxId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShortNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opLongNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opContentBt = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opStructureCd = FilterBeanOp.IS_EQUAL;
    /**
     * Raw lists of extra values per column; the Collection overloads accept any objects, and
     * nothing here checks the element type.
     */
    protected Collection colUiSyntaxId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colShortNm = new ArrayList();
    protected Collection colLongNm = new ArrayList();
    protected Collection colContentBt = new ArrayList();
    protected Collection colStructureCd = new ArrayList();

    public void setOpUiSyntaxId(FilterBeanOp op)  {
		opUiSyntaxId = op;
    }

    public FilterBeanOp getOpUiSyntaxId() {
		return opUiSyntaxId;
    }

    /**
     * Only the key column has a primitive overload; the value is boxed so the list holds Longs,
     * like the Long overload.
     */
    public void addUiSyntaxId(long in) {
		colUiSyntaxId.add( new Long(in) );
    }

    public void addUiSyntaxId(Long in) {
		colUiSyntaxId.add( in );
    }

    /**
     * ArrayList.addAll throws NullPointerException for a null collection; duplicate values are
     * kept, not merged.
     */
    public void addUiSyntaxId(Collection in) {
		colUiSyntaxId.addAll(in);
    }

    /**
     * Returns the live list, not a copy, so a caller's changes show up in the filter and are wiped
     * by resetOps.
     */
    public Collection getUiSyntaxIdParams() {
		return colUiSyntaxId ;
    }
 
    public void setOpCreateUserId(FilterBeanOp op)  {
		opCreateUserId = op;
    }

    public FilterBeanOp getOpCreateUserId() {
		return opCreateUserId;
    }

    /**
     * A null passed here is stored as an element, since ArrayList accepts nulls.
     */
    public void addCreateUserId(Long in) {
		colCreateUserId.add( in );
    }

    public void addCreateUserId(Collection in) {
		colCreateUserId.addAll(in);
    }

    public Collection getCreateUserIdParams() {
		return colCreateUserId ;
    }
 
    public void setOpCreateTs(FilterBeanOp op)  {
		opCreateTs = op;
    }

    public FilterBeanOp getOpCreateTs() {
		return opCreateTs;
    }

    public void addCreateTs(EzDate in) {
		colCreateTs.add( in );
    }

    public void addCreateTs(Collection in) {
		colCreateTs.addAll(in);
    }

    public Collection getCreateTsParams() {
		return colCreateTs ;
    }
 
    public void setOpUpdateUserId(FilterBeanOp op)  {
		opUpdateUserId = op;
    }

    public FilterBeanOp getOpUpdateUserId() {
		return opUpdateUserId;
    }

    public void addUpdateUserId(Long in) {
		colUpdateUserId.add( in );
    }

    public void addUpdateUserId(Collection in) {
		colUpdateUserId.addAll(in);
    }

    public Collection getUpdateUserIdParams() {
		return colUpdateUserId ;
    }
 
    public void setOpUpdateTs(FilterBeanOp op)  {
		opUpdateTs = op;
    }

    public FilterBeanOp getOpUpdateTs() {
		return opUpdateTs;
    }

    public void addUpdateTs(EzDate in) {
		colUpdateTs.add( in );
    }

    public void addUpdateTs(Collection in) {
		colUpdateTs.addAll(in);
    }

    public Collection getUpdateTsParams() {
		return colUpdateTs ;
    }
 
    public void setOpShortNm(FilterBeanOp op)  {
		opShortNm = op;
    }

    public FilterBeanOp getOpShortNm() {
		return opShortNm;
    }

    public void addShortNm(String in) {
		colShortNm.add( in );
    }

    public void addShortNm(Collection in) {
		colShortNm.addAll(in);
    }

    public Collection getShortNmParams() {
		return colShortNm ;
    }
 
    public void setOpLongNm(FilterBeanOp op)  {
		opLongNm = op;
    }

    public FilterBeanOp getOpLongNm() {
		return opLongNm;
    }

    public void addLongNm(String in) {
		colLongNm.add( in );
    }

    public void addLongNm(Collection in) {
		colLongNm.addAll(in);
    }

    public Collection getLongNmParams() {
		return colLongNm ;
    }
 
    public void setOpContentBt(FilterBeanOp op)  {
		opContentBt = op;
    }

    public FilterBeanOp getOpContentBt() {
		return opContentBt;
    }

    public void addContentBt(String in) {
		colContentBt.add( in );
    }

    public void addContentBt(Collection in) {
		colContentBt.addAll(in);
    }

    public Collection getContentBtParams() {
		return colContentBt ;
    }
 
    public void setOpStructureCd(FilterBeanOp op)  {
		opStructureCd = op;
    }

    public FilterBeanOp getOpStructureCd() {
		return opStructureCd;
    }

    public void addStructureCd(String in) {
		colStructureCd.add( in );
    }

    public void addStructureCd(Collection in) {
		colStructureCd.addAll(in);
    }

    public Collection getStructureCdParams() {
		return colStructureCd ;
    }
 

    /**
     * Only operator and list state is reset; inherited column values such as ShortNm stay set, so
     * toString still reports them.
     */
    public void resetOps() {
		//	-- UiSyntaxId --//
		opUiSyntaxId = FilterBeanOp.IS_EQUAL;
		colUiSyntaxId.clear();
		//	-- CreateUserId --//
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		//	-- CreateTs --//
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		//	-- UpdateUserId --//
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		//	-- UpdateTs --//
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		//	-- ShortNm --//
		opShortNm = FilterBeanOp.IS_EQUAL;
		colShortNm.clear();
		//	-- LongNm --//
		opLongNm = FilterBeanOp.IS_EQUAL;
		colLongNm.clear();
		//	-- ContentBt --//
		opContentBt = FilterBeanOp.IS_EQUAL;
		colContentBt.clear();
		//	-- StructureCd --//
		opStructureCd = FilterBeanOp.IS_EQUAL;
		colStructureCd.clear();
    }

   public String toString() {
		// A column is listed when its inherited value is set, meaning not -1 for the key and not
		// null for the others, or when its operator is IS_NULL or IS_NOT_NULL, which need no
		// value; the lists are never shown. With only ShortNm set to abc under the default
		// operator, the text is "UiSyntax filter:ShortNm=[abc];op=[" plus IS_EQUAL's op name and
		// "], .".
		StringBuffer sb = new StringBuffer("UiSyntax filter:");
		

		//**-- UiSyntaxId --**//
		if(UiSyntaxId != -1 || opUiSyntaxId.equals(FilterBeanOp.IS_NULL) || opUiSyntaxId.equals(FilterBeanOp.IS_NOT_NULL) )  {
			// Also reached for a null test with the key still at -1, which then prints
			// UiSyntaxId=[-1].
			sb.append("UiSyntaxId=[");
			sb.append(getUiSyntaxId());
			sb.append("];");
				sb.append("op=[");
				sb.append(opUiSyntaxId.getOpName());
				sb.append("], ");
		}
		//**-- CreateUserId --**//
		if(CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL) )  {
			// Under a null-test operator a null value is still printed; StringBuffer writes it as
			// null, e.g. CreateUserId=[null];.
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];");
				sb.append("op=[");
				sb.append(opCreateUserId.getOpName());
				sb.append("], ");
		}
		//**-- CreateTs --**//
		if(CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL) )  {
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];");
				sb.append("op=[");
				sb.append(opCreateTs.getOpName());
				sb.append("], ");
		}
		//**-- UpdateUserId --**//
		if(UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL) )  {
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];");
				sb.append("op=[");
				sb.append(opUpdateUserId.getOpName());
				sb.append("], ");
		}
		//**-- UpdateTs --**//
		if(UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL) )  {
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];");
				sb.append("op=[");
				sb.append(opUpdateTs.getOpName());
				sb.append("], ");
		}
		//**-- ShortNm --**//
		if(ShortNm != null || opShortNm.equals(FilterBeanOp.IS_NULL) || opShortNm.equals(FilterBeanOp.IS_NOT_NULL) )  {
			sb.append("ShortNm=[");
			sb.append(getShortNm());
			sb.append("];");
				sb.append("op=[");
				sb.append(opShortNm.getOpName());
				sb.append("], ");
		}
		//**-- LongNm --**//
		if(LongNm != null || opLongNm.equals(FilterBeanOp.IS_NULL) || opLongNm.equals(FilterBeanOp.IS_NOT_NULL) )  {
			sb.append("LongNm=[");
			sb.append(getLongNm());
			sb.append("];");
				sb.append("op=[");
				sb.append(opLongNm.getOpName());
				sb.append("], ");
		}
		//**-- ContentBt --**//
		if(ContentBt != null || opContentBt.equals(FilterBeanOp.IS_NULL) || opContentBt.equals(FilterBeanOp.IS_NOT_NULL) )  {
			sb.append("ContentBt=[");
			sb.append(getContentBt());
			sb.append("];");
				sb.append("op=[");
				sb.append(opContentBt.getOpName());
				sb.append("], ");
		}
		//**-- StructureCd --**//
		if(StructureCd != null || opStructureCd.equals(FilterBeanOp.IS_NULL) || opStructureCd.equals(FilterBeanOp.IS_NOT_NULL) )  {
			sb.append("StructureCd=[");
			sb.append(getStructureCd());
			sb.append("];");
				sb.append("op=[");
				sb.append(opStructureCd.getOpName());
				sb.append("], ");
		}
		// Ends the text with a period after the last entry's comma and space, or straight after
		// the prefix when no column is listed: "UiSyntax filter:.".
		sb.append('.');

		return sb.toString();
    }

    public boolean equals(Object obj) {
		// Equality and hashing are left to UiSyntaxBean, so the operator and list fields declared
		// here take no part in them.
		return super.equals(obj);
    }

    public int hashCode() { 
		return super.hashCode();
	}

}   //end class UiSyntaxFilterBean
