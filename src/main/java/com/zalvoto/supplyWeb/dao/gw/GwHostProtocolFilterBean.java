/*
 * Holds query conditions for GW_HOST_PROTOCOL. For each of the eleven columns it keeps one
 * comparison operator, IS_EQUAL by default, and a list of values, alongside the single values
 * inherited from GwHostProtocolBean. Callers set operators with the setOp methods and add values
 * with the add overloads; code that builds queries reads them back through the getOp and Params
 * getters, which hand out the live lists. resetOps returns every operator to IS_EQUAL and empties
 * every list, so one filter can be reused for another query. equals and hashCode defer to the
 * bean, so operators and lists play no part in equality.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The Filter Bean used for expressing queries against the GW_HOST_PROTOCOL table
 */
public class GwHostProtocolFilterBean extends GwHostProtocolBean {
	/**
	 * Every operator starts as IS_EQUAL, so any column whose operator is never set is compared for
	 * equality.
	 */
	protected FilterBeanOp opGwHostProtocolId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHostNmSn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHostNmTcd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDefaultIpAddressTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDefaultPortNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCertRequiredYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opProtocolType = FilterBeanOp.IS_EQUAL;

	/**
	 * Each list starts empty and keeps values in insertion order with duplicates; adding the same
	 * id twice leaves it in the list twice.
	 */
	protected Collection colGwHostProtocolId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colHostNmSn = new ArrayList();
	protected Collection colHostNmTcd = new ArrayList();
	protected Collection colDefaultIpAddressTx = new ArrayList();
	protected Collection colDefaultPortNo = new ArrayList();
	protected Collection colCertRequiredYn = new ArrayList();
	protected Collection colProtocolType = new ArrayList();

	/**
	 * A null operator is stored as given. toString calls equals on this operator, so it would then
	 * throw NullPointerException.
	 */
	public void setOpGwHostProtocolId(FilterBeanOp op) {
		opGwHostProtocolId = op;
	}

	 public FilterBeanOp getOpGwHostProtocolId() {
	 	return opGwHostProtocolId;
	 }
	 
	/**
	 * Boxes the primitive id so it sits in the same list as the Long values from the other
	 * overloads.
	 */
	public void addGwHostProtocolId(long in) {
		colGwHostProtocolId.add(new Long(in));
	}
	 
	public void addGwHostProtocolId(Long in) {
		colGwHostProtocolId.add(in);
	}
	
	/**
	 * Copies the elements of in into the list without checking their type; ArrayList.addAll throws
	 * NullPointerException when in is null.
	 */
	public void addGwHostProtocolId(Collection in) {
		colGwHostProtocolId.addAll(in);
	}
	
	 /**
	  * Returns the list itself, not a copy, so values a caller adds or removes through it change
	  * this filter.
	  */
	 public Collection getGwHostProtocolIdParams() {
	 	return colGwHostProtocolId;
	 }
	 
	public void setOpCreateUserId(FilterBeanOp op) {
		opCreateUserId = op;
	}

    public FilterBeanOp getOpCreateUserId() {
        return opCreateUserId;
    }

	/**
	 * Unlike the id, the audit-user columns have no primitive overload, so callers pass a Long.
	 */
	public void addCreateUserId(Long in) {
		colCreateUserId.add(in);
	}
	
	public void addCreateUserId(Collection in) {
		colCreateUserId.addAll(in);
	}
	
     public Collection getCreateUserIdParams() {
        return colCreateUserId;
     }
     
	public void setOpCreateTs(FilterBeanOp op) {
		opCreateTs = op;
	}

    public FilterBeanOp getOpCreateTs() {
        return opCreateTs;
    }

	/**
	 * Timestamps are collected as EzDate objects, the same type the bean's audit fields use.
	 */
	public void addCreateTs(EzDate in) {
		colCreateTs.add(in);
	}
	
	public void addCreateTs(Collection in) {
		colCreateTs.addAll(in);
	}
	
     public Collection getCreateTsParams() {
        return colCreateTs;
     }
     
	public void setOpUpdateUserId(FilterBeanOp op) {
		opUpdateUserId = op;
	}

    public FilterBeanOp getOpUpdateUserId() {
        return opUpdateUserId;
    }

	public void addUpdateUserId(Long in) {
		colUpdateUserId.add(in);
	}
	
	public void addUpdateUserId(Collection in) {
		colUpdateUserId.addAll(in);
	}
	
     public Collection getUpdateUserIdParams() {
        return colUpdateUserId;
     }
     
	public void setOpUpdateTs(FilterBeanOp op) {
		opUpdateTs = op;
	}

    public FilterBeanOp getOpUpdateTs() {
        return opUpdateTs;
    }

	public void addUpdateTs(EzDate in) {
		colUpdateTs.add(in);
	}
	
	public void addUpdateTs(Collection in) {
		colUpdateTs.addAll(in);
	}
	
     public Collection getUpdateTsParams() {
        return colUpdateTs;
     }
     
	public void setOpHostNmSn(FilterBeanOp op) {
		opHostNmSn = op;
	}

    public FilterBeanOp getOpHostNmSn() {
        return opHostNmSn;
    }

	public void addHostNmSn(String in) {
		colHostNmSn.add(in);
	}
	
	public void addHostNmSn(Collection in) {
		colHostNmSn.addAll(in);
	}
	
     public Collection getHostNmSnParams() {
        return colHostNmSn;
     }
     
	public void setOpHostNmTcd(FilterBeanOp op) {
		opHostNmTcd = op;
	}

    public FilterBeanOp getOpHostNmTcd() {
        return opHostNmTcd;
    }

	/**
	 * HostNmTcd values are held as Long objects, not text.
	 */
	public void addHostNmTcd(Long in) {
		colHostNmTcd.add(in);
	}
	
	public void addHostNmTcd(Collection in) {
		colHostNmTcd.addAll(in);
	}
	
     public Collection getHostNmTcdParams() {
        return colHostNmTcd;
     }
     
	public void setOpDefaultIpAddressTx(FilterBeanOp op) {
		opDefaultIpAddressTx = op;
	}

    public FilterBeanOp getOpDefaultIpAddressTx() {
        return opDefaultIpAddressTx;
    }

	public void addDefaultIpAddressTx(String in) {
		colDefaultIpAddressTx.add(in);
	}
	
	public void addDefaultIpAddressTx(Collection in) {
		colDefaultIpAddressTx.addAll(in);
	}
	
     public Collection getDefaultIpAddressTxParams() {
        return colDefaultIpAddressTx;
     }
     
	public void setOpDefaultPortNo(FilterBeanOp op) {
		opDefaultPortNo = op;
	}

    public FilterBeanOp getOpDefaultPortNo() {
        return opDefaultPortNo;
    }

	/**
	 * Port numbers are collected as Long objects.
	 */
	public void addDefaultPortNo(Long in) {
		colDefaultPortNo.add(in);
	}
	
	public void addDefaultPortNo(Collection in) {
		colDefaultPortNo.addAll(in);
	}
	
     public Collection getDefaultPortNoParams() {
        return colDefaultPortNo;
     }
     
	public void setOpCertRequiredYn(FilterBeanOp op) {
		opCertRequiredYn = op;
	}

    public FilterBeanOp getOpCertRequiredYn() {
        return opCertRequiredYn;
    }

	/**
	 * These values are collected as Boolean objects.
	 */
	public void addCertRequiredYn(Boolean in) {
		colCertRequiredYn.add(in);
	}
	
	public void addCertRequiredYn(Collection in) {
		colCertRequiredYn.addAll(in);
	}
	
     public Collection getCertRequiredYnParams() {
        return colCertRequiredYn;
     }
     
	public void setOpProtocolType(FilterBeanOp op) {
		opProtocolType = op;
	}

    public FilterBeanOp getOpProtocolType() {
        return opProtocolType;
    }

	/**
	 * Protocol types are collected as plain strings.
	 */
	public void addProtocolType(String in) {
		colProtocolType.add(in);
	}
	
	public void addProtocolType(Collection in) {
		colProtocolType.addAll(in);
	}
	
     public Collection getProtocolTypeParams() {
        return colProtocolType;
     }
     
	 /**
	  * Resets only operators and lists. The inherited single column values are left untouched, so
	  * a reused filter keeps anything set through the bean setters.
	  */
	 public void resetOps() {
		opGwHostProtocolId = FilterBeanOp.IS_EQUAL;
		colGwHostProtocolId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opHostNmSn = FilterBeanOp.IS_EQUAL;
		colHostNmSn.clear();
		opHostNmTcd = FilterBeanOp.IS_EQUAL;
		colHostNmTcd.clear();
		opDefaultIpAddressTx = FilterBeanOp.IS_EQUAL;
		colDefaultIpAddressTx.clear();
		opDefaultPortNo = FilterBeanOp.IS_EQUAL;
		colDefaultPortNo.clear();
		opCertRequiredYn = FilterBeanOp.IS_EQUAL;
		colCertRequiredYn.clear();
		opProtocolType = FilterBeanOp.IS_EQUAL;
		colProtocolType.clear();
	 }
	 
	/**
	 * Handy for debugging.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("GwHostProtocol filter:");
		// The id is a primitive long, so -1L marks it as unset; the other columns use null.
		// IS_NULL and IS_NOT_NULL need no value, so a column with either operator is printed even
		// when its value is unset.
		if (this.GwHostProtocolId != -1L
			|| opGwHostProtocolId.equals(FilterBeanOp.IS_NULL)
			|| opGwHostProtocolId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("GwHostProtocolId=[");
			sb.append(getGwHostProtocolId());
			sb.append("];op=[");
			sb.append(opGwHostProtocolId.getOpName());
			sb.append("], ");
		}
		if (this.CreateUserId != null
			|| opCreateUserId.equals(FilterBeanOp.IS_NULL)
			|| opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}
		if (this.CreateTs != null
			|| opCreateTs.equals(FilterBeanOp.IS_NULL)
			|| opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		if (this.UpdateUserId != null
			|| opUpdateUserId.equals(FilterBeanOp.IS_NULL)
			|| opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}
		if (this.UpdateTs != null
			|| opUpdateTs.equals(FilterBeanOp.IS_NULL)
			|| opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
		if (this.HostNmSn != null
			|| opHostNmSn.equals(FilterBeanOp.IS_NULL)
			|| opHostNmSn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("HostNmSn=[");
			sb.append(getHostNmSn());
			sb.append("];op=[");
			sb.append(opHostNmSn.getOpName());
			sb.append("], ");
		}
		if (this.HostNmTcd != null
			|| opHostNmTcd.equals(FilterBeanOp.IS_NULL)
			|| opHostNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("HostNmTcd=[");
			sb.append(getHostNmTcd());
			sb.append("];op=[");
			sb.append(opHostNmTcd.getOpName());
			sb.append("], ");
		}
		if (this.DefaultIpAddressTx != null
			|| opDefaultIpAddressTx.equals(FilterBeanOp.IS_NULL)
			|| opDefaultIpAddressTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DefaultIpAddressTx=[");
			sb.append(getDefaultIpAddressTx());
			sb.append("];op=[");
			sb.append(opDefaultIpAddressTx.getOpName());
			sb.append("], ");
		}
		if (this.DefaultPortNo != null
			|| opDefaultPortNo.equals(FilterBeanOp.IS_NULL)
			|| opDefaultPortNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DefaultPortNo=[");
			sb.append(getDefaultPortNo());
			sb.append("];op=[");
			sb.append(opDefaultPortNo.getOpName());
			sb.append("], ");
		}
		if (this.CertRequiredYn != null
			|| opCertRequiredYn.equals(FilterBeanOp.IS_NULL)
			|| opCertRequiredYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CertRequiredYn=[");
			sb.append(getCertRequiredYn());
			sb.append("];op=[");
			sb.append(opCertRequiredYn.getOpName());
			sb.append("], ");
		}
		// Only the inherited single value of each column is printed; the value lists never appear
		// here.
		if (this.ProtocolType != null
			|| opProtocolType.equals(FilterBeanOp.IS_NULL)
			|| opProtocolType.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ProtocolType=[");
			sb.append(getProtocolType());
			sb.append("];op=[");
			sb.append(opProtocolType.getOpName());
			sb.append("], ");
		}
		// Example: with only ProtocolType set to "tcp" and the default operator, the result is
		// "GwHostProtocol filter:ProtocolType=[tcp];op=[" followed by IS_EQUAL's op name and "],
		// .", with the last separator kept before the period.
		sb.append('.');
		return sb.toString();
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.gw.GwHostProtocolBean#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		// Compares only what GwHostProtocolBean.equals compares, so two filters with different
		// operators or value lists can be equal.
		return super.equals(obj);
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.gw.GwHostProtocolBean#hashCode()
	 */
	public int hashCode() {
		// Defers to the bean so the hash stays consistent with equals.
		return super.hashCode();
	}

}
