package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class PfAuthorizationSecurityViewFilterBean 
				extends PfAuthorizationSecurityViewBean 
{
	protected FilterBeanOp opPfAuthorizationId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;

	protected Collection colPfAuthorizationId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();

	/**
	 * @param newFilterBeanOp  */
	public void setOpPfAuthorizationId(FilterBeanOp newFilterBeanOp) {
		opPfAuthorizationId = newFilterBeanOp;
	}

	/**
	 * @return FilterBeanOp  */
	public FilterBeanOp getOpPfAuthorizationId() {
		return opPfAuthorizationId;
	}

    /**
	 * adds the param to the PfAuthorizationId filter
	 * 
     */
    public void addPfAuthorizationId(Long in) {
        colPfAuthorizationId.add(in);
    }

    /**
	 * adds the param Collection of Long's to the PfAuthorizationId filter
	 * 
     */
    public void addPfAuthorizationId(Collection in) {
        colPfAuthorizationId.addAll(in);
    }

    /**
	 * @return the param Collection of Long's added to the PfAuthorizationId filter
	 * 
     */
    public Collection getPfAuthorizationIdParams() {
        return colPfAuthorizationId;
    }
	/**
	 * @param newFilterBeanOp  */
	public void setOpEzShipToId(FilterBeanOp newFilterBeanOp) {
		opEzShipToId = newFilterBeanOp;
	}

	/**
	 * @return FilterBeanOp  */
	public FilterBeanOp getOpEzShipToId() {
		return opEzShipToId;
	}

    /**
	 * adds the param to the EzShipToId filter
	 * 
     */
    public void addEzShipToId(Long in) {
        colEzShipToId.add(in);
    }

    /**
	 * adds the param Collection of Long's to the EzShipToId filter
	 * 
     */
    public void addEzShipToId(Collection in) {
        colEzShipToId.addAll(in);
    }

    /**
	 * @return the param Collection of Long's added to the EzShipToId filter
	 * 
     */
    public Collection getEzShipToIdParams() {
        return colEzShipToId;
    }
	/**
	 * @param newFilterBeanOp  */
	public void setOpEzFacilityId(FilterBeanOp newFilterBeanOp) {
		opEzFacilityId = newFilterBeanOp;
	}

	/**
	 * @return FilterBeanOp  */
	public FilterBeanOp getOpEzFacilityId() {
		return opEzFacilityId;
	}

    /**
	 * adds the param to the EzFacilityId filter
	 * 
     */
    public void addEzFacilityId(Long in) {
        colEzFacilityId.add(in);
    }

    /**
	 * adds the param Collection of Long's to the EzFacilityId filter
	 * 
     */
    public void addEzFacilityId(Collection in) {
        colEzFacilityId.addAll(in);
    }

    /**
	 * @return the param Collection of Long's added to the EzFacilityId filter
	 * 
     */
    public Collection getEzFacilityIdParams() {
        return colEzFacilityId;
    }
	/**
	 * @param newFilterBeanOp  */
	public void setOpEzBuyerSupplierId(FilterBeanOp newFilterBeanOp) {
		opEzBuyerSupplierId = newFilterBeanOp;
	}

	/**
	 * @return FilterBeanOp  */
	public FilterBeanOp getOpEzBuyerSupplierId() {
		return opEzBuyerSupplierId;
	}

    /**
	 * adds the param to the EzBuyerSupplierId filter
	 * 
     */
    public void addEzBuyerSupplierId(Long in) {
        colEzBuyerSupplierId.add(in);
    }

    /**
	 * adds the param Collection of Long's to the EzBuyerSupplierId filter
	 * 
     */
    public void addEzBuyerSupplierId(Collection in) {
        colEzBuyerSupplierId.addAll(in);
    }

    /**
	 * @return the param Collection of Long's added to the EzBuyerSupplierId filter
	 * 
     */
    public Collection getEzBuyerSupplierIdParams() {
        return colEzBuyerSupplierId;
    }
	/**
	 * @param newFilterBeanOp  */
	public void setOpEzBuyerId(FilterBeanOp newFilterBeanOp) {
		opEzBuyerId = newFilterBeanOp;
	}

	/**
	 * @return FilterBeanOp  */
	public FilterBeanOp getOpEzBuyerId() {
		return opEzBuyerId;
	}

    /**
	 * adds the param to the EzBuyerId filter
	 * 
     */
    public void addEzBuyerId(Long in) {
        colEzBuyerId.add(in);
    }

    /**
	 * adds the param Collection of Long's to the EzBuyerId filter
	 * 
     */
    public void addEzBuyerId(Collection in) {
        colEzBuyerId.addAll(in);
    }

    /**
	 * @return the param Collection of Long's added to the EzBuyerId filter
	 * 
     */
    public Collection getEzBuyerIdParams() {
        return colEzBuyerId;
    }
	/**
	 * @param newFilterBeanOp  */
	public void setOpEzSupplierId(FilterBeanOp newFilterBeanOp) {
		opEzSupplierId = newFilterBeanOp;
	}

	/**
	 * @return FilterBeanOp  */
	public FilterBeanOp getOpEzSupplierId() {
		return opEzSupplierId;
	}

    /**
	 * adds the param to the EzSupplierId filter
	 * 
     */
    public void addEzSupplierId(Long in) {
        colEzSupplierId.add(in);
    }

    /**
	 * adds the param Collection of Long's to the EzSupplierId filter
	 * 
     */
    public void addEzSupplierId(Collection in) {
        colEzSupplierId.addAll(in);
    }

    /**
	 * @return the param Collection of Long's added to the EzSupplierId filter
	 * 
     */
    public Collection getEzSupplierIdParams() {
        return colEzSupplierId;
    }

	/** resets every operator to IS_EQUAL and clears all param collections */
	public void resetOps()
	{
		opPfAuthorizationId = FilterBeanOp.IS_EQUAL;
		colPfAuthorizationId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
	}



	public String toString()
	{
		StringBuffer sb = new StringBuffer("PfAuthorizationSecurityView filter:");
		if (PfAuthorizationId != null
			|| opPfAuthorizationId.equals(FilterBeanOp.IS_NULL)
			|| opPfAuthorizationId.equals(FilterBeanOp.IS_NOT_NULL)
			)
		{
			sb.append("PfAuthorizationId=[").append(getPfAuthorizationId())
				.append("];op=[")
				.append(opPfAuthorizationId.getOpName())
				.append("], ");
		}
		if (EzShipToId != null
			|| opEzShipToId.equals(FilterBeanOp.IS_NULL)
			|| opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)
			)
		{
			sb.append("EzShipToId=[").append(getEzShipToId())
				.append("];op=[")
				.append(opEzShipToId.getOpName())
				.append("], ");
		}
		if (EzFacilityId != null
			|| opEzFacilityId.equals(FilterBeanOp.IS_NULL)
			|| opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)
			)
		{
			sb.append("EzFacilityId=[").append(getEzFacilityId())
				.append("];op=[")
				.append(opEzFacilityId.getOpName())
				.append("], ");
		}
		if (EzBuyerSupplierId != null
			|| opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)
			|| opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)
			)
		{
			sb.append("EzBuyerSupplierId=[").append(getEzBuyerSupplierId())
				.append("];op=[")
				.append(opEzBuyerSupplierId.getOpName())
				.append("], ");
		}
		if (EzBuyerId != null
			|| opEzBuyerId.equals(FilterBeanOp.IS_NULL)
			|| opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)
			)
		{
			sb.append("EzBuyerId=[").append(getEzBuyerId())
				.append("];op=[")
				.append(opEzBuyerId.getOpName())
				.append("], ");
		}
		if (EzSupplierId != null
			|| opEzSupplierId.equals(FilterBeanOp.IS_NULL)
			|| opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)
			)
		{
			sb.append("EzSupplierId=[").append(getEzSupplierId())
				.append("];op=[")
				.append(opEzSupplierId.getOpName())
				.append("], ");
		}
		sb.append('.');
		return sb.toString();
	}

    /** delegate to parent implementation */
    public boolean equals(Object obj) { return super.equals(obj); }

    /** delegate to parent implementation */
    public int  hashCode() {return super.hashCode(); }

}
