package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 This bean is used as the target bean for the dynamic query bean which queries PpoHistory rows.  Based on the options which are
 set via the get and set methods the constructed query will differ.
 */

public class PpoHistoryFilterBean extends PpoHistoryBean
{
    // protected instance variables
    protected FilterBeanOp opPpoHistoryId    = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPpoHeaderId     = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPpoStatusId     = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId    = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs        = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId    = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs        = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opTotalCostAm     = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPpoCommentsTx     = FilterBeanOp.IS_EQUAL;

    /**
     * These raw ArrayLists keep insertion order and duplicates. Adding the same id twice stores it
     * twice.
     */
    protected Collection colPpoHistoryId  = new ArrayList();
    protected Collection colPpoHeaderId   = new ArrayList();
    protected Collection colPpoStatusId   = new ArrayList();
    protected Collection colCreateUserId  = new ArrayList();
    protected Collection colCreateTs      = new ArrayList();
    protected Collection colUpdateUserId  = new ArrayList();
    protected Collection colUpdateTs      = new ArrayList();
    protected Collection colTotalCostAm   = new ArrayList();  
    protected Collection colPpoCommentsTx   = new ArrayList();  

    // -------------------------------------------------------------------
    // simple query methods
    // -------------------------------------------------------------------


    /**
       PpoHistoryId
     */
    public void setOpPpoHistoryId(FilterBeanOp op)
    {
        // A null operator is accepted here, but toString calls equals on it and would then throw
        // NullPointerException.
        opPpoHistoryId = op;
    }

    public FilterBeanOp getOpPpoHistoryId()
    {
        return opPpoHistoryId;
    }

    public void addPpoHistoryId(long in)
    {
        // This is the only field with a primitive overload. The value is boxed before it is
        // stored, so the collection holds Long objects either way.
        colPpoHistoryId.add(new Long(in));
    }

    public void addPpoHistoryId(Long in)
    {
        // A null argument is stored as an element, because ArrayList accepts nulls.
        colPpoHistoryId.add(in);
    }
    /**
       Adds a list for the PpoHistoryId parameter.
       @param - Collection containing params to be added
    */
    public void addPpoHistoryId(Collection in)
    {
        // Every element is appended after the existing ones, so repeated calls accumulate rather
        // than replace. A null collection throws NullPointerException.
        colPpoHistoryId.addAll(in);
    }
    /**
       A collection containing the PpoHistoryId's that we are looking for.  If no values are in this collection then the filter for
       PpoHistoryId will be ignored.
       @return - The list containing all of the PpoHistoryId values to be queried.
    */
    public Collection getPpoHistoryIdParams()
    {
        // This returns the live collection, not a copy. Changes the caller makes to it change this
        // filter.
        return colPpoHistoryId;
    }


    /**
       PpoHeaderId
     */
    public void setOpPpoHeaderId(FilterBeanOp op)
    {
        opPpoHeaderId = op;
    }

    public FilterBeanOp getOpPpoHeaderId()
    {
        return opPpoHeaderId;
    }
    /**
       Adds a values to the list for the PpoHeaderId parameter
       @param - value to be added
    */
    public void addPpoHeaderId(Long in)
    {
        colPpoHeaderId.add(in);
    }
    /**
       Adds a list for the PpoHeaderId parameter.
       @param - Collection containing params to be added
    */
    public void addPpoHeaderId(Collection in)
    {
        colPpoHeaderId.addAll(in);
    }
    /**
       A collection containing the PpoHeaderId's that we are looking for.  If no values are in this collection then the filter for
       PpoHeaderId will be ignored.
       @return - The list containing all of the PpoHeaderId values to be queried.
    */
    public Collection getPpoHeaderIdParams()
    {
        return colPpoHeaderId;
    }


    /**
       PpoStatusId
     */
    public void setOpPpoStatusId(FilterBeanOp op)
    {
        opPpoStatusId = op;
    }

    public FilterBeanOp getOpPpoStatusId()
    {
        return opPpoStatusId;
    }
    /**
       Adds a values to the list for the PpoStatusId parameter
       @param - value to be added
    */
    public void addPpoStatusId(Long in)
    {
        colPpoStatusId.add(in);
    }
    /**
       Adds a list for the PpoStatusId parameter.
       @param - Collection containing params to be added
    */
    public void addPpoStatusId(Collection in)
    {
        colPpoStatusId.addAll(in);
    }
    /**
       A collection containing the PpoStatusId's that we are looking for.  If no values are in this collection then the filter for
       PpoStatusId will be ignored.
       @return - The list containing all of the PpoStatusId values to be queried.
    */
    public Collection getPpoStatusIdParams()
    {
        return colPpoStatusId;
    }


    /**
       CreateUserId
     */
    public void setOpCreateUserId(FilterBeanOp op)
    {
        opCreateUserId = op;
    }

    public FilterBeanOp getOpCreateUserId()
    {
        return opCreateUserId;
    }
    /**
       Adds a values to the list for the CreateUserId parameter
       @param - value to be added
    */
    public void addCreateUserId(Long in)
    {
        colCreateUserId.add(in);
    }
    /**
       Adds a list for the CreateUserId parameter.
       @param - Collection containing params to be added
    */
    public void addCreateUserId(Collection in)
    {
        colCreateUserId.addAll(in);
    }
    /**
       A collection containing the CreateUserId's that we are looking for.  If no values are in this collection then the filter for
       CreateUserId will be ignored.
       @return - The list containing all of the CreateUserId values to be queried.
    */
    public Collection getCreateUserIdParams()
    {
        return colCreateUserId;
    }


    /**
       CreateTs
     */
    public void setOpCreateTs(FilterBeanOp op)
    {
        opCreateTs = op;
    }

    public FilterBeanOp getOpCreateTs()
    {
        return opCreateTs;
    }
    /**
       Adds a values to the list for the CreateTs parameter
       @param - value to be added
    */
    public void addCreateTs(EzDate in)
    {
        // The dates are stored as given, so the caller still holds the same object and can change
        // it after adding.
        colCreateTs.add(in);
    }
    /**
       Adds a list for the CreateTs parameter.
       @param - Collection containing params to be added
    */
    public void addCreateTs(Collection in)
    {
        colCreateTs.addAll(in);
    }
    /**
       A collection containing the CreateTs's that we are looking for.  If no values are in this collection then the filter for
       CreateTs will be ignored.
       @return - The list containing all of the CreateTs values to be queried.
    */
    public Collection getCreateTsParams()
    {
        return colCreateTs;
    }


    /**
       UpdateUserId
     */
    public void setOpUpdateUserId(FilterBeanOp op)
    {
        opUpdateUserId = op;
    }

    public FilterBeanOp getOpUpdateUserId()
    {
        return opUpdateUserId;
    }
    /**
       Adds a values to the list for the UpdateUserId parameter
       @param - value to be added
    */
    public void addUpdateUserId(Long in)
    {
        colUpdateUserId.add(in);
    }
    /**
       Adds a list for the UpdateUserId parameter.
       @param - Collection containing params to be added
    */
    public void addUpdateUserId(Collection in)
    {
        colUpdateUserId.addAll(in);
    }
    /**
       A collection containing the UpdateUserId's that we are looking for.  If no values are in this collection then the filter for
       UpdateUserId will be ignored.
       @return - The list containing all of the UpdateUserId values to be queried.
    */
    public Collection getUpdateUserIdParams()
    {
        return colUpdateUserId;
    }


    /**
       UpdateTs
     */
    public void setOpUpdateTs(FilterBeanOp op)
    {
        opUpdateTs = op;
    }

    public FilterBeanOp getOpUpdateTs()
    {
        return opUpdateTs;
    }
    /**
       Adds a values to the list for the UpdateTs parameter
       @param - value to be added
    */
    public void addUpdateTs(EzDate in)
    {
        colUpdateTs.add(in);
    }
    /**
       Adds a list for the UpdateTs parameter.
       @param - Collection containing params to be added
    */
    public void addUpdateTs(Collection in)
    {
        colUpdateTs.addAll(in);
    }
    /**
       A collection containing the UpdateTs's that we are looking for.  If no values are in this collection then the filter for
       UpdateTs will be ignored.
       @return - The list containing all of the UpdateTs values to be queried.
    */
    public Collection getUpdateTsParams()
    {
        return colUpdateTs;
    }


    /**
       TotalCostAm
     */
    public void setOpTotalCostAm(FilterBeanOp op)
    {
        opTotalCostAm = op;
    }

    public FilterBeanOp getOpTotalCostAm()
    {
        return opTotalCostAm;
    }
    /**
       Adds a values to the list for the TotalCostAm parameter
       @param - value to be added
    */
    public void addTotalCostAm(Double in)
    {
        // Amounts are stored as Double, so equality matching depends on exact floating-point
        // values.
        colTotalCostAm.add(in);
    }
    /**
       Adds a list for the TotalCostAm parameter.
       @param - Collection containing params to be added
    */
    public void addTotalCostAm(Collection in)
    {
        colTotalCostAm.addAll(in);
    }
    /**
       A collection containing the TotalCostAm's that we are looking for.  If no values are in this collection then the filter for
       TotalCostAm will be ignored.
       @return - The list containing all of the TotalCostAm values to be queried.
    */
    public Collection getTotalCostAmParams()
    {
        return colTotalCostAm;
    }


    /**
       PpoCommentsTx
     */
    public void setOpPpoCommentsTx(FilterBeanOp op)
    {
        opPpoCommentsTx = op;
    }

    public FilterBeanOp getOpPpoCommentsTx()
    {
        return opPpoCommentsTx;
    }
    /**
       Adds a values to the list for the PpoCommentsTx parameter
       @param - value to be added
    */
    public void addPpoCommentsTx(String in)
    {
        // The text is stored as given; no trimming or case folding is done here.
        colPpoCommentsTx.add(in);
    }
    /**
       Adds a list for the PpoCommentsTx parameter.
       @param - Collection containing params to be added
    */
    public void addPpoCommentsTx(Collection in)
    {
        colPpoCommentsTx.addAll(in);
    }
    /**
       A collection containing the PpoCommentsTx's that we are looking for.  If no values are in this collection then the filter for
       PpoCommentsTx will be ignored.
       @return - The list containing all of the PpoCommentsTx values to be queried.
    */
    public Collection getPpoCommentsTxParams()
    {
        return colPpoCommentsTx;
    }



    // -------------------------------------------------------------------
    // advanced query methods
    // -------------------------------------------------------------------

    /**
       Sets all of the operators to IS_EQUAL and clears all collections.
    */

    public void resetOps()
    {
        // Operators and collections are reset in pairs, so a reused filter starts from the same
        // state as a new one. The inherited single-value fields are left untouched.
        opPpoHistoryId = FilterBeanOp.IS_EQUAL;
        colPpoHistoryId.clear();
        opPpoHeaderId = FilterBeanOp.IS_EQUAL;
        colPpoHeaderId.clear();
        opPpoStatusId = FilterBeanOp.IS_EQUAL;
        colPpoStatusId.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opTotalCostAm = FilterBeanOp.IS_EQUAL;
        colTotalCostAm.clear();
        opPpoCommentsTx = FilterBeanOp.IS_EQUAL;
        colPpoCommentsTx.clear();
    }
    /**
       Prints out the filter object in a human readable way.

       @return a <CODE>String</CODE> object.
    */
    public String toString()
    {
        StringBuffer sb = new StringBuffer("PpoHistory filter:");

        // PpoHistoryId is a primitive, so -1 stands for "unset" here, where the other fields test
        // for null. The IS_NULL and IS_NOT_NULL operators print the field even without a value,
        // because they need no operand.
        if (PpoHistoryId != -1 || opPpoHistoryId.equals(FilterBeanOp.IS_NULL)
            || opPpoHistoryId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("PpoHistoryId=[");
            // This prints the single inherited field value, not the added parameter collection, so
            // values added through the add methods never appear in this output.
            sb.append(getPpoHistoryId());
            sb.append("];op=[");
            sb.append(opPpoHistoryId.getOpName());
            sb.append("], ");
        }

        if (PpoHeaderId != null || opPpoHeaderId.equals(FilterBeanOp.IS_NULL)
            || opPpoHeaderId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("PpoHeaderId=[");
            sb.append(getPpoHeaderId());
            sb.append("];op=[");
            sb.append(opPpoHeaderId.getOpName());
            sb.append("], ");
        }

        if (PpoStatusId != null || opPpoStatusId.equals(FilterBeanOp.IS_NULL)
            || opPpoStatusId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("PpoStatusId=[");
            sb.append(getPpoStatusId());
            sb.append("];op=[");
            sb.append(opPpoStatusId.getOpName());
            sb.append("], ");
        }

        if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL)
            || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("CreateUserId=[");
            sb.append(getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }

        if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL)
            || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }

        if (UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL)
            || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("UpdateUserId=[");
            sb.append(getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
        }

        if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL)
            || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("UpdateTs=[");
            sb.append(getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }

        if (TotalCostAm != null || opTotalCostAm.equals(FilterBeanOp.IS_NULL)
            || opTotalCostAm.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("TotalCostAm=[");
            sb.append(getTotalCostAm());
            sb.append("];op=[");
            sb.append(opTotalCostAm.getOpName());
            sb.append("], ");
        }

        if (PpoCommentsTx != null || opPpoCommentsTx.equals(FilterBeanOp.IS_NULL)
            || opPpoCommentsTx.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("PpoCommentsTx=[");
            sb.append(getPpoCommentsTx());
            sb.append("];op=[");
            sb.append(opPpoCommentsTx.getOpName());
            sb.append("], ");
        }

        // Each printed field ends with ", ", so a non-empty result ends ", ." and an empty filter
        // prints "PpoHistory filter:.".
        sb.append('.');

        return sb.toString();
    }

      /**
       * Equality and hash code come only from the inherited row fields, so two filters whose
       * operators or parameter collections differ still compare equal and hash the same.
       */
      public boolean equals(Object obj)
      {
          return super.equals(obj);
      }

      public int hashCode()
      {
        return super.hashCode();
      }
}
