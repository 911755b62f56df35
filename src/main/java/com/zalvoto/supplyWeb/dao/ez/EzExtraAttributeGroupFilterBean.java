/*
 * Holds query criteria for EZ_EXTRA_ATTRIBUTE_GROUP by extending the bean: single values sit in
 * the inherited fields, while each column also gets a FilterBeanOp operator (IS_EQUAL by default)
 * and a collection for extra parameter values. resetOps returns every operator and collection to
 * that default state but leaves the inherited field values alone. toString lists only columns that
 * have a value or use IS_NULL or IS_NOT_NULL. equals and hashCode defer to the bean, so operators
 * and collections do not affect equality.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class EzExtraAttributeGroupFilterBean extends EzExtraAttributeGroupBean
   { 
   /**
    * Every operator starts as IS_EQUAL, and resetOps puts it back to IS_EQUAL.
    */
   protected  FilterBeanOp     opEzExtraAttributeGroupId  = FilterBeanOp.IS_EQUAL;
   protected  FilterBeanOp     opCreateUserId            = FilterBeanOp.IS_EQUAL;
   protected  FilterBeanOp     opCreateTs                = FilterBeanOp.IS_EQUAL;
   protected  FilterBeanOp     opUpdateUserId            = FilterBeanOp.IS_EQUAL;
   protected  FilterBeanOp     opUpdateTs                = FilterBeanOp.IS_EQUAL;
   /**
    * Untyped ArrayLists keep insertion order and duplicates, and the Collection overloads of the
    * add methods accept elements of any type.
    */
   protected  Collection       colEzExtraAttributeGroupId = new ArrayList();
   protected  Collection       colCreateUserId           = new ArrayList();
   protected  Collection       colCreateTs               = new ArrayList();
   protected  Collection       colUpdateUserId           = new ArrayList();
   protected  Collection       colUpdateTs               = new ArrayList();

   /**
    * Set the filter operator
    */
   public void setOpEzExtraAttributeGroupId(FilterBeanOp op)
      { 
      opEzExtraAttributeGroupId = op;
      }

   public FilterBeanOp getOpEzExtraAttributeGroupId()
      { 
      return(opEzExtraAttributeGroupId);
      }

   /**
    * The primitive overload boxes its value, while the Long overload adds its argument as given,
    * including null.
    */
   public void  addEzExtraAttributeGroupId(long in) 
      { 
      colEzExtraAttributeGroupId.add(new Long(in));
      }

   public void  addEzExtraAttributeGroupId(Long in) 
      { 
      colEzExtraAttributeGroupId.add(in);
      }

   public void  addEzExtraAttributeGroupId(Collection in) 
      { 
      // ArrayList.addAll throws NullPointerException when given a null collection.
      colEzExtraAttributeGroupId.addAll(in);
      }

   public Collection getEzExtraAttributeGroupIdParams()
      { 
      // Returns the live list rather than a copy, so a caller that changes it changes this filter.
      return(colEzExtraAttributeGroupId);
      }

   public void setOpCreateUserId(FilterBeanOp op)
      { 
      opCreateUserId = op;
      }

   public FilterBeanOp getOpCreateUserId()
      { 
      return(opCreateUserId);
      }

   public void  addCreateUserId(Long in) 
      { 
      colCreateUserId.add(in);
      }

   public void  addCreateUserId(Collection in) 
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

   public void  addCreateTs(EzDate in) 
      { 
      colCreateTs.add(in);
      }

   public void  addCreateTs(Collection in) 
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

   public void  addUpdateUserId(Long in) 
      { 
      colUpdateUserId.add(in);
      }

   public void  addUpdateUserId(Collection in) 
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

   public void  addUpdateTs(EzDate in) 
      { 
      colUpdateTs.add(in);
      }

   public void  addUpdateTs(Collection in) 
      { 
      colUpdateTs.addAll(in);
      }

   public Collection getUpdateTsParams()
      { 
      return(colUpdateTs);
      }

   /**
    * Reset the filter bean to initial state.
    */
   public void resetOps() 
      { 
      // Only operators and parameter collections are reset; the id, user ids and timestamps
      // inherited from the bean keep whatever was set.
      opEzExtraAttributeGroupId  = FilterBeanOp.IS_EQUAL;
      colEzExtraAttributeGroupId.clear();
      opCreateUserId            = FilterBeanOp.IS_EQUAL;
      colCreateUserId.clear();
      opCreateTs                = FilterBeanOp.IS_EQUAL;
      colCreateTs.clear();
      opUpdateUserId            = FilterBeanOp.IS_EQUAL;
      colUpdateUserId.clear();
      opUpdateTs                = FilterBeanOp.IS_EQUAL;
      colUpdateTs.clear();
      }

   public String  toString()
      { 
      StringBuffer s  = new StringBuffer("EzExtraAttributeGroup filter:");
      // The id is a primitive long, so -1 means unset. With id -1 and IS_EQUAL the id is left out,
      // but with id -1 and IS_NULL the output shows "EzExtraAttributeGroupId=[-1]" followed by the
      // operator name.
      if (EzExtraAttributeGroupId!=(new Long(-1)).longValue() || 
          opEzExtraAttributeGroupId.equals( FilterBeanOp.IS_NULL) || 
          opEzExtraAttributeGroupId.equals( FilterBeanOp.IS_NOT_NULL) )
         { 
         s.append("EzExtraAttributeGroupId=[");
         s.append(getEzExtraAttributeGroupId());
         s.append("];op=[");
         s.append(opEzExtraAttributeGroupId.getOpName()); 
         s.append("], ");
         }

      // For the object-typed fields, null means unset, unless the operator is a null test.
      if (CreateUserId!=null || 
          opCreateUserId.equals( FilterBeanOp.IS_NULL) || 
          opCreateUserId.equals( FilterBeanOp.IS_NOT_NULL) )
         { 
         s.append("CreateUserId=[");
         s.append(getCreateUserId());
         s.append("];op=[");
         s.append(opCreateUserId.getOpName()); 
         s.append("], ");
         }

      if (CreateTs!=null || 
          opCreateTs.equals( FilterBeanOp.IS_NULL) || 
          opCreateTs.equals( FilterBeanOp.IS_NOT_NULL) )
         { 
         s.append("CreateTs=[");
         s.append(getCreateTs());
         s.append("];op=[");
         s.append(opCreateTs.getOpName()); 
         s.append("], ");
         }

      if (UpdateUserId!=null || 
          opUpdateUserId.equals( FilterBeanOp.IS_NULL) || 
          opUpdateUserId.equals( FilterBeanOp.IS_NOT_NULL) )
         { 
         s.append("UpdateUserId=[");
         s.append(getUpdateUserId());
         s.append("];op=[");
         s.append(opUpdateUserId.getOpName()); 
         s.append("], ");
         }

      if (UpdateTs!=null || 
          opUpdateTs.equals( FilterBeanOp.IS_NULL) || 
          opUpdateTs.equals( FilterBeanOp.IS_NOT_NULL) )
         { 
         s.append("UpdateTs=[");
         s.append(getUpdateTs());
         s.append("];op=[");
         s.append(opUpdateTs.getOpName()); 
         s.append("], ");
         }

      // When any column was printed, the text ends with ", ." because each entry already ends with
      // a comma and a space.
      s.append('.');
      return(s.toString());
      }

   public boolean equals(Object obj)
      {
      // Two filters with the same bean values but different operators or parameter collections
      // compare equal.
      return(super.equals(obj));
      }

   public int hashCode()
      {
      // Kept consistent with equals, so operators and collections are excluded from the hash.
      return(super.hashCode());
      }
   }
