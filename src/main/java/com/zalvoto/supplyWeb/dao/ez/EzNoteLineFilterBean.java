package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class EzNoteLineFilterBean extends EzNoteLineBean
{
    protected FilterBeanOp opEzNoteLineId;
    protected FilterBeanOp opEzNoteId;
    protected FilterBeanOp opCreateUserId;
    protected FilterBeanOp opCreateTs;
    protected FilterBeanOp opUpdateUserId;
    protected FilterBeanOp opUpdateTs;
    protected FilterBeanOp opNoteLineNo;
    protected FilterBeanOp opNoteTx;

    protected Collection colEzNoteLineId;
    protected Collection colEzNoteId;
    protected Collection colCreateUserId;
    protected Collection colCreateTs;
    protected Collection colUpdateUserId;
    protected Collection colUpdateTs;
    protected Collection colNoteLineNo;
    protected Collection colNoteTx;

    /**
        Construct the filter bean setting all the ops to IS_EQUAL.
    */
    public EzNoteLineFilterBean() {
        super();
        opEzNoteLineId = FilterBeanOp.IS_EQUAL;
        opEzNoteId = FilterBeanOp.IS_EQUAL;
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        opCreateTs = FilterBeanOp.IS_EQUAL;
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        opNoteLineNo = FilterBeanOp.IS_EQUAL;
        opNoteTx = FilterBeanOp.IS_EQUAL;

        colEzNoteLineId = new ArrayList();
        colEzNoteId = new ArrayList();
        colCreateUserId = new ArrayList();
        colCreateTs = new ArrayList();
        colUpdateUserId = new ArrayList();
        colUpdateTs = new ArrayList();
        colNoteLineNo = new ArrayList();
        colNoteTx = new ArrayList();
    }

    public void setOpEzNoteLineId(FilterBeanOp op)    {
        opEzNoteLineId = op;
    }

    public FilterBeanOp getOpEzNoteLineId()    {
       return opEzNoteLineId;
    }

    /**
        This method will add to the In List the parameters to be passed in to a IS_IN or
        IS_NOT_IN query on the EzNoteLineId field
        @param in the parameter to add to the search list.
    */
    public void addEzNoteLineId(long in)    {
        colEzNoteLineId.add(new Long(in));
    }

    /**
        This method will add to the In List the parameters to be passed in to a IS_IN or
        IS_NOT_IN query on the EzNoteLineId field
        @param in the parameter to add to the search list.
    */
    public void addEzNoteLineId(Long in)    {
        colEzNoteLineId.add(in);
    }

    /**
        This method will add to the In List the parameters to be passed in to a IS_IN or
        IS_NOT_IN query on the EzNoteLineId field
        @param in the parameter to add to the search list.
    */
    public void addEzNoteLineId(Collection in)    {
        colEzNoteLineId.addAll(in);
    }

    /**
        This method will return the parameters for the IS_IN or
        IS_NOT_IN query on the EzNoteLineId field as a Collection
    */
    public Collection getEzNoteLineIdParams()    {
        return colEzNoteLineId;
    }

    public void setOpEzNoteId(FilterBeanOp op)    {
        opEzNoteId = op;
    }

    public FilterBeanOp getOpEzNoteId()    {
       return opEzNoteId;
    }

    /**
        This method will add to the In List the parameters to be passed in to a IS_IN or
        IS_NOT_IN query on the EzNoteId field
        @param in the parameter to add to the search list.
    */
    public void addEzNoteId(Long in)    {
        colEzNoteId.add(in);
    }

    /**
        This method will add to the In List the parameters to be passed in to a IS_IN or
        IS_NOT_IN query on the EzNoteId field
        @param in the parameter to add to the search list.
    */
    public void addEzNoteId(Collection in)    {
        colEzNoteId.addAll(in);
    }

    /**
        This method will return the parameters for the IS_IN or
        IS_NOT_IN query on the EzNoteId field as a Collection
    */
    public Collection getEzNoteIdParams()    {
        return colEzNoteId;
    }

    public void setOpCreateUserId(FilterBeanOp op)    {
        opCreateUserId = op;
    }

    public FilterBeanOp getOpCreateUserId()    {
       return opCreateUserId;
    }

    /**
        This method will add to the In List the parameters to be passed in to a IS_IN or
        IS_NOT_IN query on the CreateUserId field
        @param in the parameter to add to the search list.
    */
    public void addCreateUserId(Long in)    {
        colCreateUserId.add(in);
    }

    /**
        This method will add to the In List the parameters to be passed in to a IS_IN or
        IS_NOT_IN query on the CreateUserId field
        @param in the parameter to add to the search list.
    */
    public void addCreateUserId(Collection in)    {
        colCreateUserId.addAll(in);
    }

    /**
        This method will return the parameters for the IS_IN or
        IS_NOT_IN query on the CreateUserId field as a Collection
    */
    public Collection getCreateUserIdParams()    {
        return colCreateUserId;
    }

    public void setOpCreateTs(FilterBeanOp op)    {
        opCreateTs = op;
    }

    public FilterBeanOp getOpCreateTs()    {
       return opCreateTs;
    }

    /**
        This method will add to the In List the parameters to be passed in to a IS_IN or
        IS_NOT_IN query on the CreateTs field
        @param in the parameter to add to the search list.
    */
    public void addCreateTs(EzDate in)    {
        colCreateTs.add(in);
    }

    /**
        This method will add to the In List the parameters to be passed in to a IS_IN or
        IS_NOT_IN query on the CreateTs field
        @param in the parameter to add to the search list.
    */
    public void addCreateTs(Collection in)    {
        colCreateTs.addAll(in);
    }

    /**
        This method will return the parameters for the IS_IN or
        IS_NOT_IN query on the CreateTs field as a Collection
    */
    public Collection getCreateTsParams()    {
        return colCreateTs;
    }

    public void setOpUpdateUserId(FilterBeanOp op)    {
        opUpdateUserId = op;
    }

    public FilterBeanOp getOpUpdateUserId()    {
       return opUpdateUserId;
    }

    /**
        This method will add to the In List the parameters to be passed in to a IS_IN or
        IS_NOT_IN query on the UpdateUserId field
        @param in the parameter to add to the search list.
    */
    public void addUpdateUserId(Long in)    {
        colUpdateUserId.add(in);
    }

    /**
        This method will add to the In List the parameters to be passed in to a IS_IN or
        IS_NOT_IN query on the UpdateUserId field
        @param in the parameter to add to the search list.
    */
    public void addUpdateUserId(Collection in)    {
        colUpdateUserId.addAll(in);
    }

    /**
        This method will return the parameters for the IS_IN or
        IS_NOT_IN query on the UpdateUserId field as a Collection
    */
    public Collection getUpdateUserIdParams()    {
        return colUpdateUserId;
    }

    public void setOpUpdateTs(FilterBeanOp op)    {
        opUpdateTs = op;
    }

    public FilterBeanOp getOpUpdateTs()    {
       return opUpdateTs;
    }

    /**
        This method will add to the In List the parameters to be passed in to a IS_IN or
        IS_NOT_IN query on the UpdateTs field
        @param in the parameter to add to the search list.
    */
    public void addUpdateTs(EzDate in)    {
        colUpdateTs.add(in);
    }

    /**
        This method will add to the In List the parameters to be passed in to a IS_IN or
        IS_NOT_IN query on the UpdateTs field
        @param in the parameter to add to the search list.
    */
    public void addUpdateTs(Collection in)    {
        colUpdateTs.addAll(in);
    }

    /**
        This method will return the parameters for the IS_IN or
        IS_NOT_IN query on the UpdateTs field as a Collection
    */
    public Collection getUpdateTsParams()    {
        return colUpdateTs;
    }

    public void setOpNoteLineNo(FilterBeanOp op)    {
        opNoteLineNo = op;
    }

    public FilterBeanOp getOpNoteLineNo()    {
       return opNoteLineNo;
    }

    /**
        This method will add to the In List the parameters to be passed in to a IS_IN or
        IS_NOT_IN query on the NoteLineNo field
        @param in the parameter to add to the search list.
    */
    public void addNoteLineNo(Long in)    {
        colNoteLineNo.add(in);
    }

    /**
        This method will add to the In List the parameters to be passed in to a IS_IN or
        IS_NOT_IN query on the NoteLineNo field
        @param in the parameter to add to the search list.
    */
    public void addNoteLineNo(Collection in)    {
        colNoteLineNo.addAll(in);
    }

    /**
        This method will return the parameters for the IS_IN or
        IS_NOT_IN query on the NoteLineNo field as a Collection
    */
    public Collection getNoteLineNoParams()    {
        return colNoteLineNo;
    }

    public void setOpNoteTx(FilterBeanOp op)    {
        opNoteTx = op;
    }

    public FilterBeanOp getOpNoteTx()    {
       return opNoteTx;
    }

    /**
        This method will add to the In List the parameters to be passed in to a IS_IN or
        IS_NOT_IN query on the NoteTx field
        @param in the parameter to add to the search list.
    */
    public void addNoteTx(String in)    {
        colNoteTx.add(in);
    }

    /**
        This method will add to the In List the parameters to be passed in to a IS_IN or
        IS_NOT_IN query on the NoteTx field
        @param in the parameter to add to the search list.
    */
    public void addNoteTx(Collection in)    {
        colNoteTx.addAll(in);
    }

    /**
        This method will return the parameters for the IS_IN or
        IS_NOT_IN query on the NoteTx field as a Collection
    */
    public Collection getNoteTxParams()    {
        return colNoteTx;
    }


    /**
        Reset all operators to IS_EQUAL
    */
    public void resetOps()    {

        opEzNoteLineId = FilterBeanOp.IS_EQUAL;
        colEzNoteLineId.clear();
        opEzNoteId = FilterBeanOp.IS_EQUAL;
        colEzNoteId.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opNoteLineNo = FilterBeanOp.IS_EQUAL;
        colNoteLineNo.clear();
        opNoteTx = FilterBeanOp.IS_EQUAL;
        colNoteTx.clear();
    }

/**
     This method formats the data as a String for use in messages.
  */
    public String toString() {

        StringBuffer sb = new StringBuffer("EzNoteLine filter:");

        if (EzNoteLineId != -1 ||
            opEzNoteLineId.equals(FilterBeanOp.IS_NULL) ||
            opEzNoteLineId.equals(FilterBeanOp.IS_NOT_NULL)   ) {
            sb.append("EzNoteLineId=[").append(getEzNoteLineId()).append("];op=[").
                append(opEzNoteLineId.getOpName()).append("], ");
        }
        if (EzNoteId != null ||
            opEzNoteId.equals(FilterBeanOp.IS_NULL) ||
            opEzNoteId.equals(FilterBeanOp.IS_NOT_NULL)   ) {
            sb.append("EzNoteId=[").append(getEzNoteId()).append("];op=[").
                append(opEzNoteId.getOpName()).append("], ");
        }
        if (CreateUserId != null ||
            opCreateUserId.equals(FilterBeanOp.IS_NULL) ||
            opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)   ) {
            sb.append("CreateUserId=[").append(getCreateUserId()).append("];op=[").
                append(opCreateUserId.getOpName()).append("], ");
        }
        if (CreateTs != null ||
            opCreateTs.equals(FilterBeanOp.IS_NULL) ||
            opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)   ) {
            sb.append("CreateTs=[").append(getCreateTs()).append("];op=[").
                append(opCreateTs.getOpName()).append("], ");
        }
        if (UpdateUserId != null ||
            opUpdateUserId.equals(FilterBeanOp.IS_NULL) ||
            opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)   ) {
            sb.append("UpdateUserId=[").append(getUpdateUserId()).append("];op=[").
                append(opUpdateUserId.getOpName()).append("], ");
        }
        if (UpdateTs != null ||
            opUpdateTs.equals(FilterBeanOp.IS_NULL) ||
            opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)   ) {
            sb.append("UpdateTs=[").append(getUpdateTs()).append("];op=[").
                append(opUpdateTs.getOpName()).append("], ");
        }
        if (NoteLineNo != null ||
            opNoteLineNo.equals(FilterBeanOp.IS_NULL) ||
            opNoteLineNo.equals(FilterBeanOp.IS_NOT_NULL)   ) {
            sb.append("NoteLineNo=[").append(getNoteLineNo()).append("];op=[").
                append(opNoteLineNo.getOpName()).append("], ");
        }
        if (NoteTx != null ||
            opNoteTx.equals(FilterBeanOp.IS_NULL) ||
            opNoteTx.equals(FilterBeanOp.IS_NOT_NULL)   ) {
            sb.append("NoteTx=[").append(getNoteTx()).append("];op=[").
                append(opNoteTx.getOpName()).append("], ");
        }
        
        sb.append('.');
        return sb.toString();
    }

    public boolean equals(Object obj) {
        return super.equals(obj);
    }
    public int hashCode() {
        return super.hashCode();
    }

}
