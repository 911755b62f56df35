package com.zalvoto.supplyWeb.dao.pr;

import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

/**
 * Bean class for table
 * <p>
 * Table PR_DPR_HEADER_REASON: a reason (PR_DPR_REASON) given on a DPR (PR_DPR_HEADER).
 */
public class PrDprHeaderReasonBean implements Serializable {
    /**
     * Name of the table this bean maps.
     */
    public static final String	tableName = "PR_DPR_HEADER_REASON";

    // Members reference fields on the table:
    protected long	PrDprHeaderReasonId = -1L;
    protected Long	PrDprHeaderId = null;
    protected Long	PrDprReasonId = null;
    protected Long	CreateUserId = null;
    protected EzDate	CreateTs = null;

    /**
     * Create a blank bean for use by application
     */
    public PrDprHeaderReasonBean() {
    }

    /**
     * Same value as getPrDprHeaderReasonId; -1 means no key has been set.
     */
    public long	getPk()		{ return this.PrDprHeaderReasonId; }
    public long	getPrDprHeaderReasonId()		{ return this.PrDprHeaderReasonId; }
    public Long	getPrDprHeaderId()		{ return this.PrDprHeaderId; }
    public Long	getPrDprReasonId()		{ return this.PrDprReasonId; }
    public Long	getCreateUserId()		{ return this.CreateUserId; }
    public EzDate	getCreateTs()		{ return this.CreateTs; }

    void	setPk(long value)		{ this.PrDprHeaderReasonId = value; }
    public void	setPrDprHeaderId(Long value)		{ this.PrDprHeaderId = value; }
    public void	setPrDprReasonId(Long value)		{ this.PrDprReasonId = value; }
    public void	setCreateUserId(Long value)		{ this.CreateUserId = value; }
    public void	setCreateTs(EzDate value)		{ this.CreateTs = value; }
}
