package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/** Value object to hold filter parameters for Dao filter methods for the UiWizard bean
 *
 */
public class UiWizardFilterBean extends UiWizardBean {

    /** variables of the type FilterBeanOp are used to indicate the comparison operator
     * to be used for individual fields in filter queries for obtaining
     * UiWizard beans using functions other than equals
     */
    protected FilterBeanOp opUiWizardId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opTotalStepNo = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opWizardNmTcd = FilterBeanOp.IS_EQUAL;

    /** variables of the type Collection are used to hold parameters for
     * filter methods for find commands used to obtain
     * UiWizard beans using filters */
    protected Collection  colUiWizardId = new ArrayList();

    protected Collection  colCreateUserId = new ArrayList();

    protected Collection  colCreateTs = new ArrayList();

    protected Collection  colUpdateUserId = new ArrayList();

    protected Collection  colUpdateTs = new ArrayList();

    protected Collection  colTotalStepNo = new ArrayList();

    protected Collection  colWizardNmTcd = new ArrayList();

    public UiWizardFilterBean() {
    }


    /**
     * method to set the alternative operator for UiWizardId filter method
     * @modifies this
     * @effects sets the alternative operator for UiWizardId filter method
     * @requires none
     * @param op operator used for the UiWizardId field
     * @see none
     */
    public void setOpUiWizardId(FilterBeanOp op)
    {
        opUiWizardId = op;
    }
     /**
     * method to obtain the alternative operator for UiWizardId filter method
     * @modifies nothing
     * @effects obtains the alternative operator for UiWizardId filter method
     * @requires none
     * @see none
     * @return FilterBeanOp containing the operator used in UiWizardId filter method
     */
    public FilterBeanOp getOpUiWizardId()
    {
        return opUiWizardId;
    }


       /**
     * method to add a parameter to the parameter collection for UiWizardId filter method
     * calls to this method should be made for parameter used within the filters used
     * within the find
     * @modifies  colUiWizardId
     * @effects adds item to colUiWizardId
     * @requires none
     * @see none
     * @param long UiWizardId to add to parameter list
     */
    public void addUiWizardId(long in)
    {
        colUiWizardId.add(new Long(in));
    }


    /**
     * method to add a parameter to the parameter collection for UiWizardId fields filter method
     * calls to this method should be made for parameter used within the filter used
     * within the find
     * @modifies  colUiWizardId
     * @effects adds item to colUiWizardId
     * @requires none
     * @see none
     * @param Long UiWizardId to add to parameter list
     */
    public void addUiWizardId(Long in)
    {
        colUiWizardId.add(in);
    }

    /**
     * method to add a parameter to the parameter collection for UiWizardId filter method
     * calls to this method should be made for parameter used within the filter used
     * within the find
     * @modifies  colUiWizardId
     * @effects adds items to colUiWizardId
     * @requires none
     * @see none
     * @param Collection of UiWizardId used for the UiWizardId filter
     */
    public void addUiWizardId(Collection in)
    {
        colUiWizardId.addAll(in);
    }

    /**
     * method to obtain the parameter collection for UiWizardId filter method
     * @modifies none
     * @effects obtains the colUiWizardId parameter collection
     * @requires none
     * @see none
     * @return Collection containing the parameters used in the UiWizardId filter method
     */
    public Collection getUiWizardIdParams()
    {
        return colUiWizardId;
    }

    /**
     * method to set the alternative operator for CreateUserId filter method
     * @modifies this
     * @effects sets the alternative operator for CreateUserId filter method
     * @requires none
     * @param op operator used for the CreateUserId field
     * @see none
     */
    public void setOpCreateUserId(FilterBeanOp op)
    {
        opCreateUserId = op;
    }
     /**
     * method to obtain the alternative operator for CreateUserId filter method
     * @modifies nothing
     * @effects obtains the alternative operator for CreateUserId filter method
     * @requires none
     * @see none
     * @return FilterBeanOp containing the operator used in CreateUserId filter method
     */
    public FilterBeanOp getOpCreateUserId()
    {
        return opCreateUserId;
    }

    /**
     * method to add a parameter to the parameter collection for CreateUserId fields filter method
     * calls to this method should be made for parameter used within the filter used
     * within the find
     * @modifies  colCreateUserId
     * @effects adds item to colCreateUserId
     * @requires none
     * @see none
     * @param Long CreateUserId to add to parameter list
     */
    public void addCreateUserId(Long in)
    {
        colCreateUserId.add(in);
    }

    /**
     * method to add a parameter to the parameter collection for CreateUserId filter method
     * calls to this method should be made for parameter used within the filter used
     * within the find
     * @modifies  colCreateUserId
     * @effects adds items to colCreateUserId
     * @requires none
     * @see none
     * @param Collection of CreateUserId used for the CreateUserId filter
     */
    public void addCreateUserId(Collection in)
    {
        colCreateUserId.addAll(in);
    }

    /**
     * method to obtain the parameter collection for CreateUserId filter method
     * @modifies none
     * @effects obtains the colCreateUserId parameter collection
     * @requires none
     * @see none
     * @return Collection containing the parameters used in the CreateUserId filter method
     */
    public Collection getCreateUserIdParams()
    {
        return colCreateUserId;
    }

    /**
     * method to set the alternative operator for CreateTs filter method
     * @modifies this
     * @effects sets the alternative operator for CreateTs filter method
     * @requires none
     * @param op operator used for the CreateTs field
     * @see none
     */
    public void setOpCreateTs(FilterBeanOp op)
    {
        opCreateTs = op;
    }
     /**
     * method to obtain the alternative operator for CreateTs filter method
     * @modifies nothing
     * @effects obtains the alternative operator for CreateTs filter method
     * @requires none
     * @see none
     * @return FilterBeanOp containing the operator used in CreateTs filter method
     */
    public FilterBeanOp getOpCreateTs()
    {
        return opCreateTs;
    }

    /**
     * method to add a parameter to the parameter collection for CreateTs fields filter method
     * calls to this method should be made for parameter used within the filter used
     * within the find
     * @modifies  colCreateTs
     * @effects adds item to colCreateTs
     * @requires none
     * @see none
     * @param EzDate CreateTs to add to parameter list
     */
    public void addCreateTs(EzDate in)
    {
        colCreateTs.add(in);
    }

    /**
     * method to add a parameter to the parameter collection for CreateTs filter method
     * calls to this method should be made for parameter used within the filter used
     * within the find
     * @modifies  colCreateTs
     * @effects adds items to colCreateTs
     * @requires none
     * @see none
     * @param Collection of CreateTs used for the CreateTs filter
     */
    public void addCreateTs(Collection in)
    {
        colCreateTs.addAll(in);
    }

    /**
     * method to obtain the parameter collection for CreateTs filter method
     * @modifies none
     * @effects obtains the colCreateTs parameter collection
     * @requires none
     * @see none
     * @return Collection containing the parameters used in the CreateTs filter method
     */
    public Collection getCreateTsParams()
    {
        return colCreateTs;
    }

     /**
     * method to set the alternative operator for UpdateUserId filter method
     * @modifies this
     * @effects sets the alternative operator for UpdateUserId filter method
     * @requires none
     * @param op operator used for the UpdateUserId field
     * @see none
     */
    public void setOpUpdateUserId(FilterBeanOp op)
    {
        opUpdateUserId = op;
    }
     /**
     * method to obtain the alternative operator for UpdateUserId filter method
     * @modifies nothing
     * @effects obtains the alternative operator for UpdateUserId filter method
     * @requires none
     * @see none
     * @return FilterBeanOp containing the operator used in UpdateUserId filter method
     */
    public FilterBeanOp getOpUpdateUserId()
    {
        return opUpdateUserId;
    }

    /**
     * method to add a parameter to the parameter collection for UpdateUserId fields filter method
     * calls to this method should be made for parameter used within the filter used
     * within the find
     * @modifies  colUpdateUserId
     * @effects adds item to colUpdateUserId
     * @requires none
     * @see none
     * @param Long UpdateUserId to add to parameter list
     */
    public void addUpdateUserId(Long in)
    {
        colUpdateUserId.add(in);
    }

    /**
     * method to add a parameter to the parameter collection for UpdateUserId filter method
     * calls to this method should be made for parameter used within the filter used
     * within the find
     * @modifies  colUpdateUserId
     * @effects adds items to colUpdateUserId
     * @requires none
     * @see none
     * @param Collection of UpdateUserId used for the UpdateUserId filter
     */
    public void addUpdateUserId(Collection in)
    {
        colUpdateUserId.addAll(in);
    }

    /**
     * method to obtain the parameter collection for UpdateUserId filter method
     * @modifies none
     * @effects obtains the colUpdateUserId parameter collection
     * @requires none
     * @see none
     * @return Collection containing the parameters used in the UpdateUserId filter method
     */
    public Collection getUpdateUserIdParams()
    {
        return colUpdateUserId;
    }

    /**
     * method to set the alternative operator for UpdateTs filter method
     * @modifies this
     * @effects sets the alternative operator for UpdateTs filter method
     * @requires none
     * @param op operator used for the UpdateTs field
     * @see none
     */
    public void setOpUpdateTs(FilterBeanOp op)
    {
        opUpdateTs = op;
    }
     /**
     * method to obtain the alternative operator for UpdateTs filter method
     * @modifies nothing
     * @effects obtains the alternative operator for UpdateTs filter method
     * @requires none
     * @see none
     * @return FilterBeanOp containing the operator used in UpdateTs filter method
     */
    public FilterBeanOp getOpUpdateTs()
    {
        return opUpdateTs;
    }

    /**
     * method to add a parameter to the parameter collection for UpdateTs fields filter method
     * calls to this method should be made for parameter used within the filter used
     * within the find
     * @modifies  colUpdateTs
     * @effects adds item to colUpdateTs
     * @requires none
     * @see none
     * @param EzDate UpdateTs to add to parameter list
     */
    public void addUpdateTs(EzDate in)
    {
        colUpdateTs.add(in);
    }

    /**
     * method to add a parameter to the parameter collection for UpdateTs filter method
     * calls to this method should be made for parameter used within the filter used
     * within the find
     * @modifies  colUpdateTs
     * @effects adds items to colUpdateTs
     * @requires none
     * @see none
     * @param Collection of UpdateTs used for the UpdateTs filter
     */
    public void addUpdateTs(Collection in)
    {
        colUpdateTs.addAll(in);
    }

    /**
     * method to obtain the parameter collection for UpdateTs filter method
     * @modifies none
     * @effects obtains the colUpdateTs parameter collection
     * @requires none
     * @see none
     * @return Collection containing the parameters used in the UpdateTs filter method
     */
    public Collection getUpdateTsParams()
    {
        return colUpdateTs;
    }

      /**
     * method to set the alternative operator for TotalStepNo filter method
     * @modifies this
     * @effects sets the alternative operator for TotalStepNo filter method
     * @requires none
     * @param op operator used for the TotalStepNo field
     * @see none
     */
    public void setOpTotalStepNo(FilterBeanOp op)
    {
        opTotalStepNo = op;
    }
     /**
     * method to obtain the alternative operator for TotalStepNo filter method
     * @modifies nothing
     * @effects obtains the alternative operator for TotalStepNo filter method
     * @requires none
     * @see none
     * @return FilterBeanOp containing the operator used in TotalStepNo filter method
     */
    public FilterBeanOp getOpTotalStepNo()
    {
        return opTotalStepNo;
    }

    /**
     * method to add a parameter to the parameter collection for TotalStepNo fields filter method
     * calls to this method should be made for parameter used within the filter used
     * within the find
     * @modifies  colTotalStepNo
     * @effects adds item to colTotalStepNo
     * @requires none
     * @see none
     * @param Long TotalStepNo to add to parameter list
     */
    public void addTotalStepNo(Long in)
    {
        colTotalStepNo.add(in);
    }

    /**
     * method to add a parameter to the parameter collection for TotalStepNo filter method
     * calls to this method should be made for parameter used within the filter used
     * within the find
     * @modifies  colTotalStepNo
     * @effects adds items to colTotalStepNo
     * @requires none
     * @see none
     * @param Collection of TotalStepNo used for the TotalStepNo filter
     */
    public void addTotalStepNo(Collection in)
    {
        colTotalStepNo.addAll(in);
    }

    /**
     * method to obtain the parameter collection for TotalStepNo filter method
     * @modifies none
     * @effects obtains the colTotalStepNo parameter collection
     * @requires none
     * @see none
     * @return Collection containing the parameters used in the TotalStepNo filter method
     */
    public Collection getTotalStepNoParams()
    {
        return colTotalStepNo;
    }

     /**
     * method to set the alternative operator for WizardNmTcd filter method
     * @modifies this
     * @effects sets the alternative operator for WizardNmTcd filter method
     * @requires none
     * @param op operator used for the WizardNmTcd field
     * @see none
     */
    public void setOpWizardNmTcd(FilterBeanOp op)
    {
        opWizardNmTcd = op;
    }
     /**
     * method to obtain the alternative operator for WizardNmTcd filter method
     * @modifies nothing
     * @effects obtains the alternative operator for WizardNmTcd filter method
     * @requires none
     * @see none
     * @return FilterBeanOp containing the operator used in WizardNmTcd filter method
     */
    public FilterBeanOp getOpWizardNmTcd()
    {
        return opWizardNmTcd;
    }

    /**
     * method to add a parameter to the parameter collection for WizardNmTcd fields filter method
     * calls to this method should be made for parameter used within the filter used
     * within the find
     * @modifies  colWizardNmTcd
     * @effects adds item to colWizardNmTcd
     * @requires none
     * @see none
     * @param Long WizardNmTcd to add to parameter list
     */
    public void addWizardNmTcd(Long in)
    {
        colWizardNmTcd.add(in);
    }

    /**
     * method to add a parameter to the parameter collection for WizardNmTcd filter method
     * calls to this method should be made for parameter used within the filter used
     * within the find
     * @modifies  colWizardNmTcd
     * @effects adds items to colWizardNmTcd
     * @requires none
     * @see none
     * @param Collection of WizardNmTcd used for the WizardNmTcd filter
     */
    public void addWizardNmTcd(Collection in)
    {
        colWizardNmTcd.addAll(in);
    }

    /**
     * method to obtain the parameter collection for WizardNmTcd filter method
     * @modifies none
     * @effects obtains the colWizardNmTcd parameter collection
     * @requires none
     * @see none
     * @return Collection containing the parameters used in the WizardNmTcd filter method
     */
    public Collection getWizardNmTcdParams()
    {
        return colWizardNmTcd;
    }

    /**
     * method to reset operators for the UiWizardFilterBean to is equal
     * and clear the parameter collections.
     * this is important as this bean is normally reused
     * @modifies - this
     * @effects - reset all operators in this to is equal
     * @requires - nothing
     * @param - nothing
     * @see - nothing
     */
    public void resetOps()
    {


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

        opTotalStepNo = FilterBeanOp.IS_EQUAL;

        colTotalStepNo.clear();

        opWizardNmTcd = FilterBeanOp.IS_EQUAL;

        colWizardNmTcd.clear();
    }

    /**
     * method to generate a string representation of this value object
     *  @param  none
     * @return  String containing a string representation of this value object
     * @effects produces string representaion
     * @modifies nothing
     *
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer("UiWizard filter:");

        if((UiWizardId != -1) || opUiWizardId.equals(FilterBeanOp.IS_NULL) ||  opUiWizardId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("UiWizardId=[");
            sb.append(this.getUiWizardId());
            sb.append("];op=[");
            sb.append(opUiWizardId.getOpName());
            sb.append("], ");
        }
        if((CreateUserId != null) || opCreateUserId.equals(FilterBeanOp.IS_NULL) ||  opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("CreateUserId=[");
            sb.append(this.getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }
        if((CreateTs != null) || opCreateTs.equals(FilterBeanOp.IS_NULL) ||  opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("CreateTs=[");
            sb.append(this.getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }
        if((UpdateUserId != null) || opUpdateUserId.equals(FilterBeanOp.IS_NULL) ||  opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("UpdateUserId=[");
            sb.append(this.getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
        }
        if((UpdateTs != null) || opUpdateTs.equals(FilterBeanOp.IS_NULL) ||  opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("UpdateTs=[");
            sb.append(this.getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }
        if((TotalStepNo != null) || opTotalStepNo.equals(FilterBeanOp.IS_NULL) ||  opTotalStepNo.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("TotalStepNo=[");
            sb.append(this.getTotalStepNo());
            sb.append("];op=[");
            sb.append(opTotalStepNo.getOpName());
            sb.append("], ");
        }
        if((WizardNmTcd != null) || opWizardNmTcd.equals(FilterBeanOp.IS_NULL) ||  opWizardNmTcd.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("WizardNmTcd=[");
            sb.append(this.getWizardNmTcd());
            sb.append("];op=[");
            sb.append(opWizardNmTcd.getOpName());
            sb.append("], ");
        }

        sb.append('.');
        return sb.toString();
    }

    public boolean equals(Object obj)
    {
        return super.equals(obj);
    }

    public int hashCode()
    {
        return super.hashCode();
    }
}
