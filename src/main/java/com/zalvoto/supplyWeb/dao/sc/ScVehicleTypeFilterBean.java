package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>
 * "filterBean" class for the SC_VEHICLE_TYPE table.
 * This class contains attributes for all fields in the table.
 * It extends the ScVehicleTypeBean and
 * adds attributes for the comparison operator and value or values to be used
 * in the SQL where statements.
 * </p>
 * 
 */
public class ScVehicleTypeFilterBean extends ScVehicleTypeBean
{

  // --------------------------------------
  // Operations.
  // --------------------------------------
  protected FilterBeanOp opScVehicleTypeId = FilterBeanOp.IS_EQUAL;
  /**
   * Every operator starts as IS_EQUAL, so a filter that only adds values matches by equality.
   */
  protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opVehicleTypeCd = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opDescrTcd = FilterBeanOp.IS_EQUAL;

  // --------------------------------------
  // Value(s)
  // --------------------------------------
  protected Collection colScVehicleTypeId = new ArrayList();
  /**
   * The value lists start empty, and each add method appends without checking for duplicates or
   * null.
   */
  protected Collection colCreateUserId = new ArrayList();
  protected Collection colCreateTs = new ArrayList();
  protected Collection colUpdateUserId = new ArrayList();
  protected Collection colUpdateTs = new ArrayList();
  protected Collection colVehicleTypeCd = new ArrayList();
  protected Collection colDescrTcd = new ArrayList();

  // ------------------------------------------------------------------
  // Attribute accessor functions
  // ------------------------------------------------------------------


  /**
   * Sets FilterBeanOp for ScVehicleTypeId.
   * @param op FilterBeanOp
   */
  public void setOpScVehicleTypeId(FilterBeanOp op)
  {
    opScVehicleTypeId = op;
  }

  /**
   * Gets FilterBeanOp for ScVehicleTypeId.
   * @return FilterBeanOp
   */
  public FilterBeanOp getOpScVehicleTypeId()
  {
    return opScVehicleTypeId;
  }

  /**
   * Adds a primitive long to filter list for ScVehicleTypeId.
   * @param in primitive long.
   * 
   */
  public void addScVehicleTypeId(long in)
  {
    colScVehicleTypeId.add(new Long(in));
  }

  /**
   * Adds a java.lang.Long to
   * filter list for ScVehicleTypeId.
   * @param in java.lang.Long to add to the filter list.
   * 
   */
  public void addScVehicleTypeId(Long in)
  {
    colScVehicleTypeId.add(in);
  }

  /**
   * Adds a Collection of ScVehicleTypeId objects to filter list for
   * ScVehicleTypeId.
   * @param in Collection of ScVehicleTypeId objects.
   * 
   */
  public void addScVehicleTypeId(Collection in)
  {
      // addAll takes the elements of the argument at this moment; a null collection throws
      // NullPointerException.
      colScVehicleTypeId.addAll(in);
  }

  /**
   * Gets the ScVehicleTypeId parameters list.
   * @return  Collection of ScVehicleTypeId objects set into the filter.
   */
  public Collection getScVehicleTypeIdParams()
  {
    // The live list is returned, so changes made by the caller change the filter.
    return colScVehicleTypeId;
  }


  /**
   * Sets FilterBeanOp for CreateUserId.
   * @param op FilterBeanOp
   */
  public void setOpCreateUserId(FilterBeanOp op)
  {
    opCreateUserId = op;
  }

  /**
   * Gets FilterBeanOp for CreateUserId.
   * @return FilterBeanOp
   */
  public FilterBeanOp getOpCreateUserId()
  {
    return opCreateUserId;
  }


  /**
   * Adds a java.lang.Long to
   * filter list for CreateUserId.
   * @param in java.lang.Long to add to the filter list.
   * 
   */
  public void addCreateUserId(Long in)
  {
    colCreateUserId.add(in);
  }
  /**
   * Adds a Collection of CreateUserId objects to filter list for
   * CreateUserId.
   * @param in Collection of CreateUserId objects.
   * 
   */
  public void addCreateUserId(Collection in)
  {
      colCreateUserId.addAll(in);
  }
  /**
   * Gets the CreateUserId parameters list.
   * @return  Collection of CreateUserId objects set into the filter.
   */
  public Collection getCreateUserIdParams()
  {
    return colCreateUserId;
  }


  /**
   * Sets FilterBeanOp for CreateTs.
   * @param op FilterBeanOp
   */
  public void setOpCreateTs(FilterBeanOp op)
  {
    opCreateTs = op;
  }

  /**
   * Gets FilterBeanOp for CreateTs.
   * @return FilterBeanOp
   */
  public FilterBeanOp getOpCreateTs()
  {
    return opCreateTs;
  }


  /**
   * Adds an EzDate to
   * filter list for CreateTs.
   * @param in EzDate to add to the filter list.
   * 
   */
  public void addCreateTs(EzDate in)
  {
    colCreateTs.add(in);
  }
  /**
   * Adds a Collection of CreateTs objects to filter list for
   * CreateTs.
   * @param in Collection of CreateTs objects.
   * 
   */
  public void addCreateTs(Collection in)
  {
      colCreateTs.addAll(in);
  }
  /**
   * Gets the CreateTs parameters list.
   * @return  Collection of CreateTs objects set into the filter.
   */
  public Collection getCreateTsParams()
  {
    return colCreateTs;
  }


  /**
   * Sets FilterBeanOp for UpdateUserId.
   * @param op FilterBeanOp
   */
  public void setOpUpdateUserId(FilterBeanOp op)
  {
    opUpdateUserId = op;
  }

  /**
   * Gets FilterBeanOp for UpdateUserId.
   * @return FilterBeanOp
   */
  public FilterBeanOp getOpUpdateUserId()
  {
    return opUpdateUserId;
  }


  /**
   * Adds a java.lang.Long to
   * filter list for UpdateUserId.
   * @param in java.lang.Long to add to the filter list.
   * 
   */
  public void addUpdateUserId(Long in)
  {
    colUpdateUserId.add(in);
  }
  /**
   * Adds a Collection of UpdateUserId objects to filter list for
   * UpdateUserId.
   * @param in Collection of UpdateUserId objects.
   * 
   */
  public void addUpdateUserId(Collection in)
  {
      colUpdateUserId.addAll(in);
  }
  /**
   * Gets the UpdateUserId parameters list.
   * @return  Collection of UpdateUserId objects set into the filter.
   */
  public Collection getUpdateUserIdParams()
  {
    return colUpdateUserId;
  }


  /**
   * Sets FilterBeanOp for UpdateTs.
   * @param op FilterBeanOp
   */
  public void setOpUpdateTs(FilterBeanOp op)
  {
    opUpdateTs = op;
  }

  /**
   * Gets FilterBeanOp for UpdateTs.
   * @return FilterBeanOp
   */
  public FilterBeanOp getOpUpdateTs()
  {
    return opUpdateTs;
  }


  /**
   * Adds an EzDate to
   * filter list for UpdateTs.
   * @param in EzDate to add to the filter list.
   * 
   */
  public void addUpdateTs(EzDate in)
  {
    colUpdateTs.add(in);
  }
  /**
   * Adds a Collection of UpdateTs objects to filter list for
   * UpdateTs.
   * @param in Collection of UpdateTs objects.
   * 
   */
  public void addUpdateTs(Collection in)
  {
      colUpdateTs.addAll(in);
  }
  /**
   * Gets the UpdateTs parameters list.
   * @return  Collection of UpdateTs objects set into the filter.
   */
  public Collection getUpdateTsParams()
  {
    return colUpdateTs;
  }


  /**
   * Sets FilterBeanOp for VehicleTypeCd.
   * @param op FilterBeanOp
   */
  public void setOpVehicleTypeCd(FilterBeanOp op)
  {
    opVehicleTypeCd = op;
  }

  /**
   * Gets FilterBeanOp for VehicleTypeCd.
   * @return FilterBeanOp
   */
  public FilterBeanOp getOpVehicleTypeCd()
  {
    return opVehicleTypeCd;
  }


  /**
   * Adds a String to
   * filter list for VehicleTypeCd.
   * @param in String to add to the filter list.
   * 
   */
  public void addVehicleTypeCd(String in)
  {
    colVehicleTypeCd.add(in);
  }
  /**
   * Adds a Collection of VehicleTypeCd objects to filter list for
   * VehicleTypeCd.
   * @param in Collection of VehicleTypeCd objects.
   * 
   */
  public void addVehicleTypeCd(Collection in)
  {
      colVehicleTypeCd.addAll(in);
  }
  /**
   * Gets the VehicleTypeCd parameters list.
   * @return  Collection of VehicleTypeCd objects set into the filter.
   */
  public Collection getVehicleTypeCdParams()
  {
    return colVehicleTypeCd;
  }


  /**
   * Sets FilterBeanOp for DescrTcd.
   * @param op FilterBeanOp
   */
  public void setOpDescrTcd(FilterBeanOp op)
  {
    opDescrTcd = op;
  }

  /**
   * Gets FilterBeanOp for DescrTcd.
   * @return FilterBeanOp
   */
  public FilterBeanOp getOpDescrTcd()
  {
    return opDescrTcd;
  }


  /**
   * Adds a java.lang.Long to filter list for DescrTcd.
   * @param in java.lang.Long to add to the filter list.
   * 
   */
  public void addDescrTcd(Long in)
  {
    // DescrTcd values are kept as Long, while VehicleTypeCd values are Strings.
    colDescrTcd.add(in);
  }
  /**
   * Adds a Collection of DescrTcd objects to filter list for
   * DescrTcd.
   * @param in Collection of DescrTcd objects.
   * 
   */
  public void addDescrTcd(Collection in)
  {
      colDescrTcd.addAll(in);
  }
  /**
   * Gets the DescrTcd parameters list.
   * @return  Collection of DescrTcd objects set into the filter.
   */
  public Collection getDescrTcdParams()
  {
    return colDescrTcd;
  }


  // --------------------------------------------------------------------------
  /**
   * Resets all operators to a default IS_EQUALS and clears
   * all value lists.
   */
  public void resetOps()
  {
    // The inherited bean fields are not reset; only the operators and value lists return to their
    // defaults.
    opScVehicleTypeId = FilterBeanOp.IS_EQUAL;
    colScVehicleTypeId.clear();

    opCreateUserId = FilterBeanOp.IS_EQUAL;
    colCreateUserId.clear();

    opCreateTs = FilterBeanOp.IS_EQUAL;
    colCreateTs.clear();

    opUpdateUserId = FilterBeanOp.IS_EQUAL;
    colUpdateUserId.clear();

    opUpdateTs = FilterBeanOp.IS_EQUAL;
    colUpdateTs.clear();

    opVehicleTypeCd = FilterBeanOp.IS_EQUAL;
    colVehicleTypeCd.clear();

    opDescrTcd = FilterBeanOp.IS_EQUAL;
    colDescrTcd.clear();

  }



  /**
   * Simple toString() method dumping all set fields/values and
   * their operators to a String.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer("ScVehicleType filter:");

    // A field is printed when its bean value is set, with -1 meaning unset for the primitive id
    // and null for the others, or when the operator is IS_NULL or IS_NOT_NULL, which need no
    // value.
    if( ScVehicleTypeId != -1L || opScVehicleTypeId.equals(FilterBeanOp.IS_NULL) || opScVehicleTypeId.equals(FilterBeanOp.IS_NOT_NULL))
    {
      // Values added through the add methods are not printed; only the single bean field appears.
      sb.append("ScVehicleTypeId=[");
      sb.append(getScVehicleTypeId());
      sb.append("];");
      sb.append("op=[");
      sb.append(opScVehicleTypeId.getOpName());
      sb.append("], ");
    }
    if( CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("CreateUserId=[");
      sb.append(getCreateUserId());
      sb.append("];");
      sb.append("op=[");
      sb.append(opCreateUserId.getOpName());
      sb.append("], ");
    }
    if( CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("CreateTs=[");
      sb.append(getCreateTs());
      sb.append("];");
      sb.append("op=[");
      sb.append(opCreateTs.getOpName());
      sb.append("], ");
    }
    if( UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("UpdateUserId=[");
      sb.append(getUpdateUserId());
      sb.append("];");
      sb.append("op=[");
      sb.append(opUpdateUserId.getOpName());
      sb.append("], ");
    }
    if( UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("UpdateTs=[");
      sb.append(getUpdateTs());
      sb.append("];");
      sb.append("op=[");
      sb.append(opUpdateTs.getOpName());
      sb.append("], ");
    }
    if( VehicleTypeCd != null || opVehicleTypeCd.equals(FilterBeanOp.IS_NULL) || opVehicleTypeCd.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("VehicleTypeCd=[");
      sb.append(getVehicleTypeCd());
      sb.append("];");
      sb.append("op=[");
      sb.append(opVehicleTypeCd.getOpName());
      sb.append("], ");
    }
    if( DescrTcd != null || opDescrTcd.equals(FilterBeanOp.IS_NULL) || opDescrTcd.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("DescrTcd=[");
      sb.append(getDescrTcd());
      sb.append("];");
      sb.append("op=[");
      sb.append(opDescrTcd.getOpName());
      sb.append("], ");
    }

    // The text ends with a period after the last trailing ", ", for example "ScVehicleType
    // filter:VehicleTypeCd=[X];op=[...], ." when only one field is set.
    sb.append('.');
    return sb.toString();
  }


  // --------------------------------------------------------------------------
  /**
   * Overrides java.lang.Object.equals by delegating to the superclass.
   * @param obj Test Object
   * @return result of the superclass equals.
   */
  public boolean equals(Object obj)
  {
    // Equality and hash code use only what the superclass compares, so two filters with different
    // operators or value lists can be equal.
    return super.equals(obj);
  }

  /**
   * Overrides java.lang.Object.hashCode by delegating to the superclass.
   * @return hashCode of the superclass.
   */
  public int hashCode()
  {
    return super.hashCode();
  }


}
