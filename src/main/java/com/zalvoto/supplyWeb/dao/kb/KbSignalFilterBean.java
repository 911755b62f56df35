/*
 * Holds query criteria for signal records by extending KbSignalBean with, for each of its 24
 * columns, a FilterBeanOp operator and a list of parameter values. Callers choose an operator with
 * a setOp method, load values with the matching add overloads, and read both back through getOp
 * and the get...Params methods. Every operator starts as IS_EQUAL and every list starts empty;
 * resetOps returns all 24 pairs to that state without touching the single values inherited from
 * KbSignalBean. Those inherited values, not the lists, are what toString reports, and equality and
 * hashing are left entirely to KbSignalBean.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Mutable and unsynchronized: every setter and add method writes straight into the instance, and
 * nothing here guards concurrent changes, so threads that share one filter must coordinate outside
 * it.
 */
public class KbSignalFilterBean extends KbSignalBean
{
    /**
     * Operator paired with colKbSignalId. Each of the 24 op fields defaults to IS_EQUAL, the same
     * value resetOps writes back, so a column whose setOp method is never called keeps IS_EQUAL.
     */
    protected FilterBeanOp opKbSignalId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opKbKanbanPartId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opKbStatusId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlRequirementFrequencyId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opGwFileLogId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPullSignalNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSignalTypeCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opDueQuantity = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opIntransitQuantity = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRecvQuantity = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opIntransitTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opDueTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreatedTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSentTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opReceivedTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opConsumedTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opArchivedTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUnconsumedTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCancelTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opReleaseNo = FilterBeanOp.IS_EQUAL;
    
    /**
     * Raw, untyped lists. Only the single-value add overloads fix an element type (Long, EzDate,
     * String or Double per column); the Collection overloads copy whatever elements they are
     * given. Each list is created once here and is cleared by resetOps, never replaced, so a
     * reference returned by a get...Params method stays valid and reflects later adds and resets.
     */
    protected Collection    colKbSignalId = new ArrayList();
    protected Collection    colKbKanbanPartId = new ArrayList();
    protected Collection    colKbStatusId = new ArrayList();
    protected Collection    colRlRequirementFrequencyId = new ArrayList();
    protected Collection    colGwFileLogId = new ArrayList();
    protected Collection    colCreateUserId = new ArrayList();
    protected Collection    colCreateTs = new ArrayList();
    protected Collection    colUpdateUserId = new ArrayList();
    protected Collection    colUpdateTs = new ArrayList();
    protected Collection    colPullSignalNo = new ArrayList();
    protected Collection    colSignalTypeCd = new ArrayList();
    protected Collection    colDueQuantity = new ArrayList();
    protected Collection    colIntransitQuantity = new ArrayList();
    protected Collection    colRecvQuantity = new ArrayList();
    protected Collection    colIntransitTs = new ArrayList();
    protected Collection    colDueTs = new ArrayList();
    protected Collection    colCreatedTs = new ArrayList();
    protected Collection    colSentTs = new ArrayList();
    protected Collection    colReceivedTs = new ArrayList();
    protected Collection    colConsumedTs = new ArrayList();
    protected Collection    colArchivedTs = new ArrayList();
    protected Collection    colUnconsumedTs = new ArrayList();
    protected Collection    colCancelTs = new ArrayList();
    protected Collection    colReleaseNo = new ArrayList();
    

    
    /**
     * Only delegates to the KbSignalBean constructor. The op defaults and empty lists come from
     * the field initializers, which run right after super() returns, so they are in place before
     * any caller can use the object.
     */
    public KbSignalFilterBean()
    {
        super();
    }

    /**
     * Replaces the operator outright with no null check. toString calls equals and getOpName on
     * every op, so each operator must stay non-null or toString throws NullPointerException.
     */
    public void setOpKbSignalId(FilterBeanOp op)
    {
        this.opKbSignalId = op;
    }

    public FilterBeanOp getOpKbSignalId()
    {
        return this.opKbSignalId;
    }

    /**
     * The only primitive overload in the class. It boxes with new Long, so each call stores a
     * fresh object: addKbSignalId(7L) twice leaves two elements that are equal by value but not
     * identical, since duplicates are kept.
     */
    public void addKbSignalId(long in)
    {
        this.colKbSignalId.add(new Long(in));
    }
    
    /**
     * ArrayList accepts null, so a null argument becomes a null element rather than being ignored,
     * and no membership check runs before adding.
     */
    public void addKbSignalId(Long in)
    {
        this.colKbSignalId.add(in);
    }
    
    /**
     * Appends every element of in, in its iteration order, after any values already present. A
     * null collection makes ArrayList.addAll throw NullPointerException before the list changes.
     * Passing this column's own list doubles it: [1, 2] becomes [1, 2, 1, 2].
     */
    public void addKbSignalId(Collection in)
    {
        this.colKbSignalId.addAll(in);
    }
    
    /**
     * Returns the field's list itself, not a copy. Whatever a caller adds to or removes from the
     * result changes this filter, and later add calls show up in a list obtained earlier.
     */
    public Collection getKbSignalIdParams()
    {
        return this.colKbSignalId;
    }

    public void setOpKbKanbanPartId(FilterBeanOp op)
    {
        this.opKbKanbanPartId = op;
    }

    public FilterBeanOp getOpKbKanbanPartId()
    {
        return this.opKbKanbanPartId;
    }

    /**
     * Takes a boxed Long only. Unlike KbSignalId, this column has no primitive overload, so a long
     * argument is autoboxed at the call site before this runs.
     */
    public void addKbKanbanPartId(Long in)
    {
        this.colKbKanbanPartId.add(in);
    }
    
    public void addKbKanbanPartId(Collection in)
    {
        this.colKbKanbanPartId.addAll(in);
    }
    
    public Collection getKbKanbanPartIdParams()
    {
        return this.colKbKanbanPartId;
    }

    public void setOpKbStatusId(FilterBeanOp op)
    {
        this.opKbStatusId = op;
    }

    public FilterBeanOp getOpKbStatusId()
    {
        return this.opKbStatusId;
    }

    public void addKbStatusId(Long in)
    {
        this.colKbStatusId.add(in);
    }
    
    /**
     * Elements are copied out of in, so passing another column's list, such as
     * getKbSignalIdParams(), fills this column once; afterwards the two lists are separate, and
     * later changes to one do not reach the other.
     */
    public void addKbStatusId(Collection in)
    {
        this.colKbStatusId.addAll(in);
    }
    
    public Collection getKbStatusIdParams()
    {
        return this.colKbStatusId;
    }

    public void setOpRlRequirementFrequencyId(FilterBeanOp op)
    {
        this.opRlRequirementFrequencyId = op;
    }

    public FilterBeanOp getOpRlRequirementFrequencyId()
    {
        return this.opRlRequirementFrequencyId;
    }

    public void addRlRequirementFrequencyId(Long in)
    {
        this.colRlRequirementFrequencyId.add(in);
    }
    
    public void addRlRequirementFrequencyId(Collection in)
    {
        this.colRlRequirementFrequencyId.addAll(in);
    }
    
    public Collection getRlRequirementFrequencyIdParams()
    {
        return this.colRlRequirementFrequencyId;
    }

    public void setOpGwFileLogId(FilterBeanOp op)
    {
        this.opGwFileLogId = op;
    }

    public FilterBeanOp getOpGwFileLogId()
    {
        return this.opGwFileLogId;
    }

    public void addGwFileLogId(Long in)
    {
        this.colGwFileLogId.add(in);
    }
    
    public void addGwFileLogId(Collection in)
    {
        this.colGwFileLogId.addAll(in);
    }
    
    public Collection getGwFileLogIdParams()
    {
        return this.colGwFileLogId;
    }

    public void setOpCreateUserId(FilterBeanOp op)
    {
        this.opCreateUserId = op;
    }

    public FilterBeanOp getOpCreateUserId()
    {
        return this.opCreateUserId;
    }

    public void addCreateUserId(Long in)
    {
        this.colCreateUserId.add(in);
    }
    
    public void addCreateUserId(Collection in)
    {
        this.colCreateUserId.addAll(in);
    }
    
    public Collection getCreateUserIdParams()
    {
        return this.colCreateUserId;
    }

    public void setOpCreateTs(FilterBeanOp op)
    {
        this.opCreateTs = op;
    }

    public FilterBeanOp getOpCreateTs()
    {
        return this.opCreateTs;
    }

    /**
     * Timestamp columns take EzDate. The list keeps the reference as passed, without copying it.
     */
    public void addCreateTs(EzDate in)
    {
        this.colCreateTs.add(in);
    }
    
    public void addCreateTs(Collection in)
    {
        this.colCreateTs.addAll(in);
    }
    
    public Collection getCreateTsParams()
    {
        return this.colCreateTs;
    }

    public void setOpUpdateUserId(FilterBeanOp op)
    {
        this.opUpdateUserId = op;
    }

    public FilterBeanOp getOpUpdateUserId()
    {
        return this.opUpdateUserId;
    }

    public void addUpdateUserId(Long in)
    {
        this.colUpdateUserId.add(in);
    }
    
    public void addUpdateUserId(Collection in)
    {
        this.colUpdateUserId.addAll(in);
    }
    
    public Collection getUpdateUserIdParams()
    {
        return this.colUpdateUserId;
    }

    public void setOpUpdateTs(FilterBeanOp op)
    {
        this.opUpdateTs = op;
    }

    public FilterBeanOp getOpUpdateTs()
    {
        return this.opUpdateTs;
    }

    public void addUpdateTs(EzDate in)
    {
        this.colUpdateTs.add(in);
    }
    
    public void addUpdateTs(Collection in)
    {
        this.colUpdateTs.addAll(in);
    }
    
    public Collection getUpdateTsParams()
    {
        return this.colUpdateTs;
    }

    public void setOpPullSignalNo(FilterBeanOp op)
    {
        this.opPullSignalNo = op;
    }

    public FilterBeanOp getOpPullSignalNo()
    {
        return this.opPullSignalNo;
    }

    public void addPullSignalNo(Long in)
    {
        this.colPullSignalNo.add(in);
    }
    
    public void addPullSignalNo(Collection in)
    {
        this.colPullSignalNo.addAll(in);
    }
    
    public Collection getPullSignalNoParams()
    {
        return this.colPullSignalNo;
    }

    public void setOpSignalTypeCd(FilterBeanOp op)
    {
        this.opSignalTypeCd = op;
    }

    public FilterBeanOp getOpSignalTypeCd()
    {
        return this.opSignalTypeCd;
    }

    /**
     * The only String-valued column. Strings are stored exactly as given, with no trimming or case
     * change, and a null is kept as an element.
     */
    public void addSignalTypeCd(String in)
    {
        this.colSignalTypeCd.add(in);
    }
    
    public void addSignalTypeCd(Collection in)
    {
        this.colSignalTypeCd.addAll(in);
    }
    
    public Collection getSignalTypeCdParams()
    {
        return this.colSignalTypeCd;
    }

    public void setOpDueQuantity(FilterBeanOp op)
    {
        this.opDueQuantity = op;
    }

    public FilterBeanOp getOpDueQuantity()
    {
        return this.opDueQuantity;
    }

    /**
     * Quantity columns (DueQuantity, IntransitQuantity, RecvQuantity) take Double, the one
     * floating-point element type here. Values are stored exactly as passed, with no rounding.
     */
    public void addDueQuantity(Double in)
    {
        this.colDueQuantity.add(in);
    }
    
    public void addDueQuantity(Collection in)
    {
        this.colDueQuantity.addAll(in);
    }
    
    public Collection getDueQuantityParams()
    {
        return this.colDueQuantity;
    }

    public void setOpIntransitQuantity(FilterBeanOp op)
    {
        this.opIntransitQuantity = op;
    }

    public FilterBeanOp getOpIntransitQuantity()
    {
        return this.opIntransitQuantity;
    }

    public void addIntransitQuantity(Double in)
    {
        this.colIntransitQuantity.add(in);
    }
    
    public void addIntransitQuantity(Collection in)
    {
        this.colIntransitQuantity.addAll(in);
    }
    
    public Collection getIntransitQuantityParams()
    {
        return this.colIntransitQuantity;
    }

    public void setOpRecvQuantity(FilterBeanOp op)
    {
        this.opRecvQuantity = op;
    }

    public FilterBeanOp getOpRecvQuantity()
    {
        return this.opRecvQuantity;
    }

    public void addRecvQuantity(Double in)
    {
        this.colRecvQuantity.add(in);
    }
    
    public void addRecvQuantity(Collection in)
    {
        this.colRecvQuantity.addAll(in);
    }
    
    public Collection getRecvQuantityParams()
    {
        return this.colRecvQuantity;
    }

    public void setOpIntransitTs(FilterBeanOp op)
    {
        this.opIntransitTs = op;
    }

    public FilterBeanOp getOpIntransitTs()
    {
        return this.opIntransitTs;
    }

    public void addIntransitTs(EzDate in)
    {
        this.colIntransitTs.add(in);
    }
    
    public void addIntransitTs(Collection in)
    {
        this.colIntransitTs.addAll(in);
    }
    
    public Collection getIntransitTsParams()
    {
        return this.colIntransitTs;
    }

    public void setOpDueTs(FilterBeanOp op)
    {
        this.opDueTs = op;
    }

    public FilterBeanOp getOpDueTs()
    {
        return this.opDueTs;
    }

    public void addDueTs(EzDate in)
    {
        this.colDueTs.add(in);
    }
    
    public void addDueTs(Collection in)
    {
        this.colDueTs.addAll(in);
    }
    
    public Collection getDueTsParams()
    {
        return this.colDueTs;
    }

    public void setOpCreatedTs(FilterBeanOp op)
    {
        this.opCreatedTs = op;
    }

    public FilterBeanOp getOpCreatedTs()
    {
        return this.opCreatedTs;
    }

    /**
     * CreatedTs is a separate column from CreateTs, with its own operator and list. Adding to one
     * never affects the other, and resetOps clears each on its own line.
     */
    public void addCreatedTs(EzDate in)
    {
        this.colCreatedTs.add(in);
    }
    
    public void addCreatedTs(Collection in)
    {
        this.colCreatedTs.addAll(in);
    }
    
    public Collection getCreatedTsParams()
    {
        return this.colCreatedTs;
    }

    public void setOpSentTs(FilterBeanOp op)
    {
        this.opSentTs = op;
    }

    public FilterBeanOp getOpSentTs()
    {
        return this.opSentTs;
    }

    public void addSentTs(EzDate in)
    {
        this.colSentTs.add(in);
    }
    
    public void addSentTs(Collection in)
    {
        this.colSentTs.addAll(in);
    }
    
    public Collection getSentTsParams()
    {
        return this.colSentTs;
    }

    public void setOpReceivedTs(FilterBeanOp op)
    {
        this.opReceivedTs = op;
    }

    public FilterBeanOp getOpReceivedTs()
    {
        return this.opReceivedTs;
    }

    public void addReceivedTs(EzDate in)
    {
        this.colReceivedTs.add(in);
    }
    
    public void addReceivedTs(Collection in)
    {
        this.colReceivedTs.addAll(in);
    }
    
    public Collection getReceivedTsParams()
    {
        return this.colReceivedTs;
    }

    public void setOpConsumedTs(FilterBeanOp op)
    {
        this.opConsumedTs = op;
    }

    public FilterBeanOp getOpConsumedTs()
    {
        return this.opConsumedTs;
    }

    public void addConsumedTs(EzDate in)
    {
        this.colConsumedTs.add(in);
    }
    
    public void addConsumedTs(Collection in)
    {
        this.colConsumedTs.addAll(in);
    }
    
    public Collection getConsumedTsParams()
    {
        return this.colConsumedTs;
    }

    public void setOpArchivedTs(FilterBeanOp op)
    {
        this.opArchivedTs = op;
    }

    public FilterBeanOp getOpArchivedTs()
    {
        return this.opArchivedTs;
    }

    public void addArchivedTs(EzDate in)
    {
        this.colArchivedTs.add(in);
    }
    
    public void addArchivedTs(Collection in)
    {
        this.colArchivedTs.addAll(in);
    }
    
    public Collection getArchivedTsParams()
    {
        return this.colArchivedTs;
    }

    public void setOpUnconsumedTs(FilterBeanOp op)
    {
        this.opUnconsumedTs = op;
    }

    public FilterBeanOp getOpUnconsumedTs()
    {
        return this.opUnconsumedTs;
    }

    public void addUnconsumedTs(EzDate in)
    {
        this.colUnconsumedTs.add(in);
    }
    
    public void addUnconsumedTs(Collection in)
    {
        this.colUnconsumedTs.addAll(in);
    }
    
    /**
     * An empty list here, as for every get...Params method, means no values were added for this
     * column since construction or the last resetOps. The column's operator may still differ from
     * IS_EQUAL.
     */
    public Collection getUnconsumedTsParams()
    {
        return this.colUnconsumedTs;
    }

    public void setOpCancelTs(FilterBeanOp op)
    {
        this.opCancelTs = op;
    }

    public FilterBeanOp getOpCancelTs()
    {
        return this.opCancelTs;
    }

    public void addCancelTs(EzDate in)
    {
        this.colCancelTs.add(in);
    }
    
    public void addCancelTs(Collection in)
    {
        this.colCancelTs.addAll(in);
    }
    
    public Collection getCancelTsParams()
    {
        return this.colCancelTs;
    }

    /**
     * The operator is independent of the values. Setting it does not clear colReleaseNo, and
     * adding values does not change it.
     */
    public void setOpReleaseNo(FilterBeanOp op)
    {
        this.opReleaseNo = op;
    }

    public FilterBeanOp getOpReleaseNo()
    {
        return this.opReleaseNo;
    }

    public void addReleaseNo(Long in)
    {
        this.colReleaseNo.add(in);
    }
    
    public void addReleaseNo(Collection in)
    {
        this.colReleaseNo.addAll(in);
    }
    
    public Collection getReleaseNoParams()
    {
        return this.colReleaseNo;
    }

    /**
     * Restores all 24 operators to IS_EQUAL and clears all 24 lists in place, so references
     * obtained from get...Params see the now-empty lists. Inherited single values such as
     * KbSignalId are left as they are, and toString keeps printing them after a reset.
     */
    public void resetOps()
    {
        // Each op is reset next to its list, in field order. A new column needs both lines here as
        // well as its field initializers, or its operator and values survive a reset.
        this.opKbSignalId = FilterBeanOp.IS_EQUAL;
        this.colKbSignalId.clear();
        this.opKbKanbanPartId = FilterBeanOp.IS_EQUAL;
        this.colKbKanbanPartId.clear();
        this.opKbStatusId = FilterBeanOp.IS_EQUAL;
        this.colKbStatusId.clear();
        this.opRlRequirementFrequencyId = FilterBeanOp.IS_EQUAL;
        this.colRlRequirementFrequencyId.clear();
        this.opGwFileLogId = FilterBeanOp.IS_EQUAL;
        this.colGwFileLogId.clear();
        this.opCreateUserId = FilterBeanOp.IS_EQUAL;
        this.colCreateUserId.clear();
        this.opCreateTs = FilterBeanOp.IS_EQUAL;
        this.colCreateTs.clear();
        this.opUpdateUserId = FilterBeanOp.IS_EQUAL;
        this.colUpdateUserId.clear();
        this.opUpdateTs = FilterBeanOp.IS_EQUAL;
        this.colUpdateTs.clear();
        this.opPullSignalNo = FilterBeanOp.IS_EQUAL;
        this.colPullSignalNo.clear();
        this.opSignalTypeCd = FilterBeanOp.IS_EQUAL;
        this.colSignalTypeCd.clear();
        this.opDueQuantity = FilterBeanOp.IS_EQUAL;
        this.colDueQuantity.clear();
        this.opIntransitQuantity = FilterBeanOp.IS_EQUAL;
        this.colIntransitQuantity.clear();
        this.opRecvQuantity = FilterBeanOp.IS_EQUAL;
        this.colRecvQuantity.clear();
        this.opIntransitTs = FilterBeanOp.IS_EQUAL;
        this.colIntransitTs.clear();
        this.opDueTs = FilterBeanOp.IS_EQUAL;
        this.colDueTs.clear();
        this.opCreatedTs = FilterBeanOp.IS_EQUAL;
        this.colCreatedTs.clear();
        this.opSentTs = FilterBeanOp.IS_EQUAL;
        this.colSentTs.clear();
        this.opReceivedTs = FilterBeanOp.IS_EQUAL;
        this.colReceivedTs.clear();
        this.opConsumedTs = FilterBeanOp.IS_EQUAL;
        this.colConsumedTs.clear();
        this.opArchivedTs = FilterBeanOp.IS_EQUAL;
        this.colArchivedTs.clear();
        this.opUnconsumedTs = FilterBeanOp.IS_EQUAL;
        this.colUnconsumedTs.clear();
        this.opCancelTs = FilterBeanOp.IS_EQUAL;
        this.colCancelTs.clear();
        this.opReleaseNo = FilterBeanOp.IS_EQUAL;
        this.colReleaseNo.clear();
    }

    /**
     * Builds a one-line summary from the inherited single values and the operators. The parameter
     * lists are never printed, so criteria loaded only through add methods do not appear here.
     */
    public String toString()
    {
        // Segments follow the prefix with no separator and each ends in ", ". For example, with
        // KbStatusId set to 5 and nothing else, the result reads KbSignal
        // filter:KbStatusId=[5];op=[...], . with the op's getOpName text inside the brackets.
        StringBuffer sb = new StringBuffer("KbSignal filter:");
        
        // KbSignalId is tested against -1, not null, so -1 counts as unset for this column. A
        // column prints when its value is set or its op is IS_NULL or IS_NOT_NULL. So KbSignalId =
        // 42 with IS_EQUAL prints a segment, while KbSignalId = -1 with IS_EQUAL prints nothing.
        if(KbSignalId != -1 || this.opKbSignalId.equals(FilterBeanOp.IS_NULL) || this.opKbSignalId.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("KbSignalId=[").append(this.getKbSignalId()).append("];op=[").append(this.opKbSignalId.getOpName()).append("], ");
        // The other columns count as set when their inherited field is non-null. With op IS_NULL
        // or IS_NOT_NULL the segment prints even when the field is null, and StringBuffer.append
        // writes a null getter result as the text null.
        if(KbKanbanPartId != null || this.opKbKanbanPartId.equals(FilterBeanOp.IS_NULL) || this.opKbKanbanPartId.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("KbKanbanPartId=[").append(this.getKbKanbanPartId()).append("];op=[").append(this.opKbKanbanPartId.getOpName()).append("], ");
        if(KbStatusId != null || this.opKbStatusId.equals(FilterBeanOp.IS_NULL) || this.opKbStatusId.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("KbStatusId=[").append(this.getKbStatusId()).append("];op=[").append(this.opKbStatusId.getOpName()).append("], ");
        if(RlRequirementFrequencyId != null || this.opRlRequirementFrequencyId.equals(FilterBeanOp.IS_NULL) || this.opRlRequirementFrequencyId.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("RlRequirementFrequencyId=[").append(this.getRlRequirementFrequencyId()).append("];op=[").append(this.opRlRequirementFrequencyId.getOpName()).append("], ");
        if(GwFileLogId != null || this.opGwFileLogId.equals(FilterBeanOp.IS_NULL) || this.opGwFileLogId.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("GwFileLogId=[").append(this.getGwFileLogId()).append("];op=[").append(this.opGwFileLogId.getOpName()).append("], ");
        if(CreateUserId != null || this.opCreateUserId.equals(FilterBeanOp.IS_NULL) || this.opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("CreateUserId=[").append(this.getCreateUserId()).append("];op=[").append(this.opCreateUserId.getOpName()).append("], ");
        if(CreateTs != null || this.opCreateTs.equals(FilterBeanOp.IS_NULL) || this.opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("CreateTs=[").append(this.getCreateTs()).append("];op=[").append(this.opCreateTs.getOpName()).append("], ");
        if(UpdateUserId != null || this.opUpdateUserId.equals(FilterBeanOp.IS_NULL) || this.opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("UpdateUserId=[").append(this.getUpdateUserId()).append("];op=[").append(this.opUpdateUserId.getOpName()).append("], ");
        if(UpdateTs != null || this.opUpdateTs.equals(FilterBeanOp.IS_NULL) || this.opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("UpdateTs=[").append(this.getUpdateTs()).append("];op=[").append(this.opUpdateTs.getOpName()).append("], ");
        if(PullSignalNo != null || this.opPullSignalNo.equals(FilterBeanOp.IS_NULL) || this.opPullSignalNo.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("PullSignalNo=[").append(this.getPullSignalNo()).append("];op=[").append(this.opPullSignalNo.getOpName()).append("], ");
        if(SignalTypeCd != null || this.opSignalTypeCd.equals(FilterBeanOp.IS_NULL) || this.opSignalTypeCd.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("SignalTypeCd=[").append(this.getSignalTypeCd()).append("];op=[").append(this.opSignalTypeCd.getOpName()).append("], ");
        // Quantity fields are tested for null, not zero, so a value of zero still counts as set
        // and prints.
        if(DueQuantity != null || this.opDueQuantity.equals(FilterBeanOp.IS_NULL) || this.opDueQuantity.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("DueQuantity=[").append(this.getDueQuantity()).append("];op=[").append(this.opDueQuantity.getOpName()).append("], ");
        if(IntransitQuantity != null || this.opIntransitQuantity.equals(FilterBeanOp.IS_NULL) || this.opIntransitQuantity.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("IntransitQuantity=[").append(this.getIntransitQuantity()).append("];op=[").append(this.opIntransitQuantity.getOpName()).append("], ");
        if(RecvQuantity != null || this.opRecvQuantity.equals(FilterBeanOp.IS_NULL) || this.opRecvQuantity.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("RecvQuantity=[").append(this.getRecvQuantity()).append("];op=[").append(this.opRecvQuantity.getOpName()).append("], ");
        if(IntransitTs != null || this.opIntransitTs.equals(FilterBeanOp.IS_NULL) || this.opIntransitTs.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("IntransitTs=[").append(this.getIntransitTs()).append("];op=[").append(this.opIntransitTs.getOpName()).append("], ");
        if(DueTs != null || this.opDueTs.equals(FilterBeanOp.IS_NULL) || this.opDueTs.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("DueTs=[").append(this.getDueTs()).append("];op=[").append(this.opDueTs.getOpName()).append("], ");
        if(CreatedTs != null || this.opCreatedTs.equals(FilterBeanOp.IS_NULL) || this.opCreatedTs.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("CreatedTs=[").append(this.getCreatedTs()).append("];op=[").append(this.opCreatedTs.getOpName()).append("], ");
        if(SentTs != null || this.opSentTs.equals(FilterBeanOp.IS_NULL) || this.opSentTs.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("SentTs=[").append(this.getSentTs()).append("];op=[").append(this.opSentTs.getOpName()).append("], ");
        if(ReceivedTs != null || this.opReceivedTs.equals(FilterBeanOp.IS_NULL) || this.opReceivedTs.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("ReceivedTs=[").append(this.getReceivedTs()).append("];op=[").append(this.opReceivedTs.getOpName()).append("], ");
        if(ConsumedTs != null || this.opConsumedTs.equals(FilterBeanOp.IS_NULL) || this.opConsumedTs.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("ConsumedTs=[").append(this.getConsumedTs()).append("];op=[").append(this.opConsumedTs.getOpName()).append("], ");
        if(ArchivedTs != null || this.opArchivedTs.equals(FilterBeanOp.IS_NULL) || this.opArchivedTs.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("ArchivedTs=[").append(this.getArchivedTs()).append("];op=[").append(this.opArchivedTs.getOpName()).append("], ");
        if(UnconsumedTs != null || this.opUnconsumedTs.equals(FilterBeanOp.IS_NULL) || this.opUnconsumedTs.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("UnconsumedTs=[").append(this.getUnconsumedTs()).append("];op=[").append(this.opUnconsumedTs.getOpName()).append("], ");
        if(CancelTs != null || this.opCancelTs.equals(FilterBeanOp.IS_NULL) || this.opCancelTs.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("CancelTs=[").append(this.getCancelTs()).append("];op=[").append(this.opCancelTs.getOpName()).append("], ");
        if(ReleaseNo != null || this.opReleaseNo.equals(FilterBeanOp.IS_NULL) || this.opReleaseNo.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("ReleaseNo=[").append(this.getReleaseNo()).append("];op=[").append(this.opReleaseNo.getOpName()).append("], ");

        // The period is appended in every case. With no column printed the result is the prefix
        // followed directly by the period; otherwise it follows the last segment's trailing ", ".
        sb.append('.');
        return sb.toString();
    }
    /**
     * Only super.equals runs, so the op fields and parameter lists play no part. Two filters that
     * differ only in operators or added values get whatever answer KbSignalBean gives for their
     * inherited state.
     */
    public boolean equals(Object obj)
    {
        return super.equals(obj);
    }

    /**
     * Delegates just as equals does, so the two stay consistent with each other. Changing
     * operators or lists never changes the hash, so doing so while the filter is a key in a
     * hash-based collection does not misplace it.
     */
    public int hashCode()
    {
        return super.hashCode();
    }    
}
