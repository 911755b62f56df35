package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter form of PtCommodityCodeBean: each column carries one operator plus a list of values that
 * are ORed together. The single inherited value and the list share that one operator.
 */
public class PtCommodityCodeFilterBean  extends PtCommodityCodeBean {

	/**
	 * Every operator starts as IS_EQUAL, and resetOps() puts it back to IS_EQUAL, so a column with
	 * no operator set is compared for equality.
	 */
	protected FilterBeanOp opPtCommodityCodeId		= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId 		= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs 		= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId 		= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs 		= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCommodityCodeCd 		= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCommodityCodeTxTcd 		= FilterBeanOp.IS_EQUAL;

	/**
	 * Raw collections with no element type, so the add methods do not check what goes in. Each
	 * list is created once here and is only cleared after that, never replaced.
	 */
	protected Collection colPtCommodityCodeId		= new ArrayList();
	protected Collection colCreateUserId 		= new ArrayList();
	protected Collection colCreateTs 		= new ArrayList();
	protected Collection colUpdateUserId 		= new ArrayList();
	protected Collection colUpdateTs 		= new ArrayList();
	protected Collection colCommodityCodeCd 		= new ArrayList();
	protected Collection colCommodityCodeTxTcd 		= new ArrayList();

    /**
       Setting the PtCommodityCodeId filter operation. Defaults to FilterBeanOp.IS_EQUAL.
      */
    public void setOpPtCommodityCodeId(FilterBeanOp op)
    {
			opPtCommodityCodeId = op;
    }
    /**
      Returns the FilterBeanOp for the PtCommodityCodeId filter.
       */
    public FilterBeanOp getOpPtCommodityCodeId()
    {
			return opPtCommodityCodeId;
    }
    /**
      Adds a PtCommodityCodeId to the filter which will be ORed together with any other PtCommodityCodeId filter items.
      @param in A long primitive value
        */
	public void addPtCommodityCodeId(long in)
    {
			// The primitive is boxed before it is stored, so this list holds Long objects just as
			// the Long overload does.
			colPtCommodityCodeId.add(new Long(in));
    }
   /**
       Adds a PtCommodityCodeId to the filter which will be ORed together with any other PtCommodityCodeId filter items.
       @param in A Long object reference
        */
   public void addPtCommodityCodeId(Long in)
    {
			colPtCommodityCodeId.add(in);
    }
    /**
      Adds a Collection of PtCommodityCodeId items to the filter which will be ORed together with any other PtCommodityCodeId filter items.
      @param in the Collection of PtCommodityCodeId values
       */
    public void addPtCommodityCodeId(Collection in)
    {
    	// The values are copied in one by one. Later changes to the caller's collection do not
    	// reach the filter.
    	colPtCommodityCodeId.addAll(in);
    }
    /**
      Returns a Collection of PtCommodityCodeId filter items. May be empty.
       */
    public Collection getPtCommodityCodeIdParams()
    {
			// This returns the live list, not a copy, so whatever a caller adds or removes here
			// changes the filter.
			return colPtCommodityCodeId;
    }

    /**
      Setting the CreateUserId filter operation. Defaults to FilterBeanOp.IS_EQUAL.
      */
    public void setOpCreateUserId(FilterBeanOp op)
    {
			opCreateUserId = op;
    }
    /**
      Returns the FilterBeanOp for the CreateUserId filter.
       */
    public FilterBeanOp getOpCreateUserId()
    {
			return opCreateUserId;
    }
    /**
      Adds a CreateUserId to the filter which will be ORed together with any other CreateUserId filter items.
      @param in A Long object reference
        */
   public void addCreateUserId(Long in)
    {
			colCreateUserId.add(in);
    }
    /**
      Adds a Collection of CreateUserId items to the filter which will be ORed together with any other CreateUserId filter items.
      @param in the Collection of CreateUserId values
       */
    public void addCreateUserId(Collection in)
    {
    	colCreateUserId.addAll(in);
    }
    /**
      Returns a Collection of CreateUserId filter items. May be empty.
       */
    public Collection getCreateUserIdParams()
    {
			return colCreateUserId;
    }

    /**
      Setting the CreateTs filter operation. Defaults to FilterBeanOp.IS_EQUAL.
      */
    public void setOpCreateTs(FilterBeanOp op)
    {
			opCreateTs = op;
    }
    /**
      Returns the FilterBeanOp for the CreateTs filter.
       */
    public FilterBeanOp getOpCreateTs()
    {
			return opCreateTs;
    }
    /**
      Adds a CreateTs to the filter which will be ORed together with any other CreateTs filter items.
      @param in An EzDate object reference
        */
   public void addCreateTs(EzDate in)
    {
			// Null is not rejected here, so a null element can end up in the list. How it is
			// treated depends on whoever reads the list.
			colCreateTs.add(in);
    }
    /**
      Adds a Collection of CreateTs items to the filter which will be ORed together with any other CreateTs filter items.
      @param in the Collection of CreateTs values
       */
    public void addCreateTs(Collection in)
    {
    	colCreateTs.addAll(in);
    }
    /**
      Returns a Collection of CreateTs filter items. May be empty.
       */
    public Collection getCreateTsParams()
    {
			return colCreateTs;
    }

    /**
      Setting the UpdateUserId filter operation. Defaults to FilterBeanOp.IS_EQUAL.
      */
    public void setOpUpdateUserId(FilterBeanOp op)
    {
			opUpdateUserId = op;
    }
    /**
      Returns the FilterBeanOp for the UpdateUserId filter.
       */
    public FilterBeanOp getOpUpdateUserId()
    {
			return opUpdateUserId;
    }
    /**
      Adds a UpdateUserId to the filter which will be ORed together with any other UpdateUserId filter items.
      @param in A Long object reference
        */
   public void addUpdateUserId(Long in)
    {
			colUpdateUserId.add(in);
    }
    /**
      Adds a Collection of UpdateUserId items to the filter which will be ORed together with any other UpdateUserId filter items.
      @param in the Collection of UpdateUserId values
       */
    public void addUpdateUserId(Collection in)
    {
    	colUpdateUserId.addAll(in);
    }
    /**
      Returns a Collection of UpdateUserId filter items. May be empty.
       */
    public Collection getUpdateUserIdParams()
    {
			return colUpdateUserId;
    }

    /**
      Setting the UpdateTs filter operation. Defaults to FilterBeanOp.IS_EQUAL.
      */
    public void setOpUpdateTs(FilterBeanOp op)
    {
			opUpdateTs = op;
    }
    /**
      Returns the FilterBeanOp for the UpdateTs filter.
       */
    public FilterBeanOp getOpUpdateTs()
    {
			return opUpdateTs;
    }
    /**
      Adds a UpdateTs to the filter which will be ORed together with any other UpdateTs filter items.
      @param in An EzDate object reference
        */
   public void addUpdateTs(EzDate in)
    {
			colUpdateTs.add(in);
    }
    /**
      Adds a Collection of UpdateTs items to the filter which will be ORed together with any other UpdateTs filter items.
      @param in the Collection of UpdateTs values
       */
    public void addUpdateTs(Collection in)
    {
    	colUpdateTs.addAll(in);
    }
    /**
      Returns a Collection of UpdateTs filter items. May be empty.
       */
    public Collection getUpdateTsParams()
    {
			return colUpdateTs;
    }

    /**
      Setting the CommodityCodeCd filter operation. Defaults to FilterBeanOp.IS_EQUAL.
      */
    public void setOpCommodityCodeCd(FilterBeanOp op)
    {
			opCommodityCodeCd = op;
    }
    /**
      Returns the FilterBeanOp for the CommodityCodeCd filter.
       */
    public FilterBeanOp getOpCommodityCodeCd()
    {
			return opCommodityCodeCd;
    }
    /**
      Adds a CommodityCodeCd to the filter which will be ORed together with any other CommodityCodeCd filter items.
      @param in A String object reference
        */
   public void addCommodityCodeCd(String in)
    {
			colCommodityCodeCd.add(in);
    }
    /**
      Adds a Collection of CommodityCodeCd items to the filter which will be ORed together with any other CommodityCodeCd filter items.
      @param in the Collection of CommodityCodeCd values
       */
    public void addCommodityCodeCd(Collection in)
    {
    	colCommodityCodeCd.addAll(in);
    }
    /**
      Returns a Collection of CommodityCodeCd filter items. May be empty.
       */
    public Collection getCommodityCodeCdParams()
    {
			return colCommodityCodeCd;
    }

    /**
      Setting the CommodityCodeTxTcd filter operation. Defaults to FilterBeanOp.IS_EQUAL.
      */
    public void setOpCommodityCodeTxTcd(FilterBeanOp op)
    {
			opCommodityCodeTxTcd = op;
    }
    /**
      Returns the FilterBeanOp for the CommodityCodeTxTcd filter.
       */
    public FilterBeanOp getOpCommodityCodeTxTcd()
    {
			return opCommodityCodeTxTcd;
    }
    /**
      Adds a CommodityCodeTxTcd to the filter which will be ORed together with any other CommodityCodeTxTcd filter items.
      @param in A Long object reference
        */
   public void addCommodityCodeTxTcd(Long in)
    {
			colCommodityCodeTxTcd.add(in);
    }
    /**
      Adds a Collection of CommodityCodeTxTcd items to the filter which will be ORed together with any other CommodityCodeTxTcd filter items.
      @param in the Collection of CommodityCodeTxTcd values
       */
    public void addCommodityCodeTxTcd(Collection in)
    {
    	colCommodityCodeTxTcd.addAll(in);
    }
    /**
      Returns a Collection of CommodityCodeTxTcd filter items. May be empty.
       */
    public Collection getCommodityCodeTxTcdParams()
    {
			return colCommodityCodeTxTcd;
    }

	/**
	  Clears all the operations and parameters and returns the bean to a blank state.
	  */
	public void resetOps()
	{
			// Each list is cleared in place, so any collection already handed out by a
			// get...Params method becomes empty as well. The inherited single values are not
			// touched.
			opPtCommodityCodeId = FilterBeanOp.IS_EQUAL;
			colPtCommodityCodeId.clear();
			opCreateUserId = FilterBeanOp.IS_EQUAL;
			colCreateUserId.clear();
			opCreateTs = FilterBeanOp.IS_EQUAL;
			colCreateTs.clear();
			opUpdateUserId = FilterBeanOp.IS_EQUAL;
			colUpdateUserId.clear();
			opUpdateTs = FilterBeanOp.IS_EQUAL;
			colUpdateTs.clear();
			opCommodityCodeCd = FilterBeanOp.IS_EQUAL;
			colCommodityCodeCd.clear();
			opCommodityCodeTxTcd = FilterBeanOp.IS_EQUAL;
			colCommodityCodeTxTcd.clear();
	}

    public String toString()
    {
        StringBuffer sb = new StringBuffer("PtCommodityCode filter:");

        // The id is a primitive, and -1 marks it as unset. Unlike the other columns it cannot be
        // compared with null.
        if ((PtCommodityCodeId != -1L) || opPtCommodityCodeId.equals(FilterBeanOp.IS_NULL) || opPtCommodityCodeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PtCommodityCodeId=[");
            // With IS_NULL or IS_NOT_NULL the operator is printed even when no value is set. The
            // value itself may then print as null, or as -1 for the id.
            sb.append(this.getPtCommodityCodeId());
            sb.append("];op=[");
            sb.append(opPtCommodityCodeId.getOpName());
            sb.append("], ");
            }
        // Only the single inherited values and the operators are printed. The lists of ORed values
        // never show up in this text.
        if ((CreateUserId != null) || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateUserId=[");
            sb.append(this.getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
            }
        if ((CreateTs != null) || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateTs=[");
            sb.append(this.getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
            }
        if ((UpdateUserId != null) || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateUserId=[");
            sb.append(this.getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
            }
        if ((UpdateTs != null) || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateTs=[");
            sb.append(this.getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
            }
        if ((CommodityCodeCd != null) || opCommodityCodeCd.equals(FilterBeanOp.IS_NULL) || opCommodityCodeCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CommodityCodeCd=[");
            sb.append(this.getCommodityCodeCd());
            sb.append("];op=[");
            sb.append(opCommodityCodeCd.getOpName());
            sb.append("], ");
            }
        if ((CommodityCodeTxTcd != null) || opCommodityCodeTxTcd.equals(FilterBeanOp.IS_NULL) || opCommodityCodeTxTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CommodityCodeTxTcd=[");
            sb.append(this.getCommodityCodeTxTcd());
            sb.append("];op=[");
            sb.append(opCommodityCodeTxTcd.getOpName());
            sb.append("], ");
            }
        // Each entry ends with ", ", so the text finishes with ", ." when any field was printed,
        // and with "filter:." when none was.
        sb.append('.');

        return sb.toString();
    }

    public boolean equals(Object obj)
    {
        // Equality and hash come only from the parent bean. Two filters with the same values but
        // different operators or lists compare as equal.
        return super.equals(obj);
    }

    public int hashCode()
    {
        return super.hashCode();
    }

}
