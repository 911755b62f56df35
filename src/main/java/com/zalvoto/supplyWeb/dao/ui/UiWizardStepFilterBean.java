/*
 * Turns the step bean into a query filter by giving each of its ten columns a FilterBeanOp and a
 * list of further values. These sit alongside the single value inherited from UiWizardStepBean,
 * and every operator defaults to IS_EQUAL. Callers set an operator with a setOp method, add values
 * with the add methods, and read them back through the getOp and Params getters. resetOps returns
 * every operator to IS_EQUAL and empties every list but keeps the inherited values. toString
 * reports only the columns in use, and equality is left to the parent bean.
 */
package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * As a subclass, a filter can be passed wherever a UiWizardStepBean is expected, carrying its
 * column values with it.
 */
public class UiWizardStepFilterBean
extends UiWizardStepBean
{
     /**
      * Every operator starts as IS_EQUAL, which is the same value resetOps restores.
      */
     protected FilterBeanOp opUiWizardStepId = FilterBeanOp.IS_EQUAL;

     protected FilterBeanOp opUiWizardId = FilterBeanOp.IS_EQUAL;

     protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;

     protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;

     protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;

     protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;

     protected FilterBeanOp opStepNo = FilterBeanOp.IS_EQUAL;

     protected FilterBeanOp opScreenNmTcd = FilterBeanOp.IS_EQUAL;

     protected FilterBeanOp opUrlNm = FilterBeanOp.IS_EQUAL;

     protected FilterBeanOp opInstructionTxTcd = FilterBeanOp.IS_EQUAL;

    /**
     * Each list starts empty and this class never replaces it, only adds to it or clears it. The
     * references returned by the Params getters therefore stay valid for the filter's whole life.
     */
    protected Collection colUiWizardStepId = new ArrayList();

    protected Collection colUiWizardId = new ArrayList();

    protected Collection colCreateUserId = new ArrayList();

    protected Collection colCreateTs = new ArrayList();

    protected Collection colUpdateUserId = new ArrayList();

    protected Collection colUpdateTs = new ArrayList();

    protected Collection colStepNo = new ArrayList();

    protected Collection colScreenNmTcd = new ArrayList();

    protected Collection colUrlNm = new ArrayList();

    protected Collection colInstructionTxTcd = new ArrayList();

    public UiWizardStepFilterBean()
    {
    }

    public void setOpUiWizardStepId(FilterBeanOp op)
    {
        opUiWizardStepId = op;
    }

    public FilterBeanOp getOpUiWizardStepId()
    {
        return(opUiWizardStepId);
    }

    /**
     * Boxes the primitive; only the step id has a primitive overload, and every other column takes
     * objects.
     */
    public void addUiWizardStepId(long in)
    {
        colUiWizardStepId.add(new Long(in)); 
    }

    /**
     * A null argument is stored as given, since ArrayList accepts null elements.
     */
    public void addUiWizardStepId(Long in)
    {
        colUiWizardStepId.add(in); 
    }

    /**
     * Copies every element of in into the list; ArrayList.addAll throws NullPointerException when
     * in is null.
     */
    public void addUiWizardStepId(Collection in)
    {
        colUiWizardStepId.addAll(in); 
    }

    /**
     * Returns the live list, not a copy, so adding to or clearing it through this reference alters
     * the filter.
     */
    public Collection getUiWizardStepIdParams()
    {
        return(colUiWizardStepId);
    }

    public void setOpUiWizardId(FilterBeanOp op)
    {
        opUiWizardId = op;
    }

    public FilterBeanOp getOpUiWizardId()
    {
        return(opUiWizardId);
    }

    /**
     * Follows the same add, addAll and get pattern as the step id, minus the primitive overload.
     */
    public void addUiWizardId(Long in)
    {
        colUiWizardId.add(in); 
    }

    public void addUiWizardId(Collection in)
    {
        colUiWizardId.addAll(in); 
    }

    public Collection getUiWizardIdParams()
    {
        return(colUiWizardId);
    }

    public void setOpCreateUserId(FilterBeanOp op)
    {
        opCreateUserId = op;
    }

    public FilterBeanOp getOpCreateUserId()
    {
        return(opCreateUserId);
    }

    public void addCreateUserId(Long in)
    {
        colCreateUserId.add(in); 
    }

    public void addCreateUserId(Collection in)
    {
        colCreateUserId.addAll(in); 
    }

    public Collection getCreateUserIdParams()
    {
        return(colCreateUserId);
    }

    public void setOpCreateTs(FilterBeanOp op)
    {
        opCreateTs = op;
    }

    public FilterBeanOp getOpCreateTs()
    {
        return(opCreateTs);
    }

    /**
     * The timestamp lists collect EzDate values, here and for UpdateTs below.
     */
    public void addCreateTs(EzDate in)
    {
        colCreateTs.add(in); 
    }

    public void addCreateTs(Collection in)
    {
        colCreateTs.addAll(in); 
    }

    public Collection getCreateTsParams()
    {
        return(colCreateTs);
    }

    public void setOpUpdateUserId(FilterBeanOp op)
    {
        opUpdateUserId = op;
    }

    public FilterBeanOp getOpUpdateUserId()
    {
        return(opUpdateUserId);
    }

    public void addUpdateUserId(Long in)
    {
        colUpdateUserId.add(in); 
    }

    public void addUpdateUserId(Collection in)
    {
        colUpdateUserId.addAll(in); 
    }

    public Collection getUpdateUserIdParams()
    {
        return(colUpdateUserId);
    }

    public void setOpUpdateTs(FilterBeanOp op)
    {
        opUpdateTs = op;
    }

    public FilterBeanOp getOpUpdateTs()
    {
        return(opUpdateTs);
    }

    public void addUpdateTs(EzDate in)
    {
        colUpdateTs.add(in); 
    }

    public void addUpdateTs(Collection in)
    {
        colUpdateTs.addAll(in); 
    }

    public Collection getUpdateTsParams()
    {
        return(colUpdateTs);
    }

    public void setOpStepNo(FilterBeanOp op)
    {
        opStepNo = op;
    }

    public FilterBeanOp getOpStepNo()
    {
        return(opStepNo);
    }

    public void addStepNo(Long in)
    {
        colStepNo.add(in); 
    }

    public void addStepNo(Collection in)
    {
        colStepNo.addAll(in); 
    }

    public Collection getStepNoParams()
    {
        return(colStepNo);
    }

    public void setOpScreenNmTcd(FilterBeanOp op)
    {
        opScreenNmTcd = op;
    }

    public FilterBeanOp getOpScreenNmTcd()
    {
        return(opScreenNmTcd);
    }

    /**
     * The screen and instruction columns collect Long values, while the URL column below collects
     * Strings.
     */
    public void addScreenNmTcd(Long in)
    {
        colScreenNmTcd.add(in); 
    }

    public void addScreenNmTcd(Collection in)
    {
        colScreenNmTcd.addAll(in); 
    }

    public Collection getScreenNmTcdParams()
    {
        return(colScreenNmTcd);
    }

    public void setOpUrlNm(FilterBeanOp op)
    {
        opUrlNm = op;
    }

    public FilterBeanOp getOpUrlNm()
    {
        return(opUrlNm);
    }

    public void addUrlNm(String in)
    {
        colUrlNm.add(in); 
    }

    public void addUrlNm(Collection in)
    {
        colUrlNm.addAll(in); 
    }

    public Collection getUrlNmParams()
    {
        return(colUrlNm);
    }

    public void setOpInstructionTxTcd(FilterBeanOp op)
    {
        opInstructionTxTcd = op;
    }

    public FilterBeanOp getOpInstructionTxTcd()
    {
        return(opInstructionTxTcd);
    }

    public void addInstructionTxTcd(Long in)
    {
        colInstructionTxTcd.add(in); 
    }

    public void addInstructionTxTcd(Collection in)
    {
        colInstructionTxTcd.addAll(in); 
    }

    public Collection getInstructionTxTcdParams()
    {
        return(colInstructionTxTcd);
    }

    /**
     * Restores every operator to IS_EQUAL and empties every value list, so the same object can
     * start a fresh set of criteria. The inherited column values are kept and must be cleared
     * separately.
     */
    public void resetOps()
    {
        opUiWizardStepId = FilterBeanOp.IS_EQUAL;
        colUiWizardStepId.clear();
        opUiWizardId = FilterBeanOp.IS_EQUAL;
        colUiWizardId.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opStepNo = FilterBeanOp.IS_EQUAL;
        colStepNo.clear();
        opScreenNmTcd = FilterBeanOp.IS_EQUAL;
        colScreenNmTcd.clear();
        opUrlNm = FilterBeanOp.IS_EQUAL;
        colUrlNm.clear();
        opInstructionTxTcd = FilterBeanOp.IS_EQUAL;
        colInstructionTxTcd.clear();
    }

    /**
     * Outputs a string showing the filter parameters.
    **/
    public String toString() 
    {
        // Output starts with this label and ends with a period. For example, a filter with only
        // UiWizardId 7 gives the label, then UiWizardId=[7];op=[ followed by the operator's name
        // and "], ", then the period.
        StringBuffer sb = new StringBuffer("UiWizardStep filter:");

        // The step id is a primitive, so -1 marks it unset where the other columns use null. A
        // column is also shown when its operator is IS_NULL or IS_NOT_NULL, so a null test is
        // reported even with no value set.
        if((UiWizardStepId != -1) ||
           opUiWizardStepId.equals(FilterBeanOp.IS_NULL)     ||
           opUiWizardStepId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            // Only the single inherited value is printed; the value lists are not included in the
            // output.
            sb.append("UiWizardStepId=[");
            sb.append(getUiWizardStepId());
            sb.append("];op=[");
            sb.append(opUiWizardStepId.getOpName());
            sb.append("], ");
        }

        if ((UiWizardId != null) ||
            opUiWizardId.equals(FilterBeanOp.IS_NULL)     ||
            opUiWizardId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("UiWizardId=[");
            sb.append(getUiWizardId());
            sb.append("];op=[");
            sb.append(opUiWizardId.getOpName());
            sb.append("], ");
        }

        if ((CreateUserId != null) ||
            opCreateUserId.equals(FilterBeanOp.IS_NULL)     ||
            opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("CreateUserId=[");
            sb.append(getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }

        if ((CreateTs != null) ||
            opCreateTs.equals(FilterBeanOp.IS_NULL)     ||
            opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }

        if ((UpdateUserId != null) ||
            opUpdateUserId.equals(FilterBeanOp.IS_NULL)     ||
            opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("UpdateUserId=[");
            sb.append(getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
        }

        if ((UpdateTs != null) ||
            opUpdateTs.equals(FilterBeanOp.IS_NULL)     ||
            opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("UpdateTs=[");
            sb.append(getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }

        if ((StepNo != null) ||
            opStepNo.equals(FilterBeanOp.IS_NULL)     ||
            opStepNo.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("StepNo=[");
            sb.append(getStepNo());
            sb.append("];op=[");
            sb.append(opStepNo.getOpName());
            sb.append("], ");
        }

        if ((ScreenNmTcd != null) ||
            opScreenNmTcd.equals(FilterBeanOp.IS_NULL)     ||
            opScreenNmTcd.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("ScreenNmTcd=[");
            sb.append(getScreenNmTcd());
            sb.append("];op=[");
            sb.append(opScreenNmTcd.getOpName());
            sb.append("], ");
        }

        if ((UrlNm != null) ||
            opUrlNm.equals(FilterBeanOp.IS_NULL)     ||
            opUrlNm.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("UrlNm=[");
            sb.append(getUrlNm());
            sb.append("];op=[");
            sb.append(opUrlNm.getOpName());
            sb.append("], ");
        }

        if ((InstructionTxTcd != null) ||
            opInstructionTxTcd.equals(FilterBeanOp.IS_NULL)     ||
            opInstructionTxTcd.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("InstructionTxTcd=[");
            sb.append(getInstructionTxTcd());
            sb.append("];op=[");
            sb.append(opInstructionTxTcd.getOpName());
            sb.append("], ");
        }

        // The period is appended even when no column qualifies, giving just the label followed by
        // a period.
        sb.append('.');

        return(sb.toString());
    }

    /**
     * Delegates to the parent, so operators and value lists play no part. Two filters with the
     * same column values but different operators are equal.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Matches equals, so filters that differ only in operators or lists still hash alike.
     */
    public int hashCode() {
        return super.hashCode();
    }
    
}
