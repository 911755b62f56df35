/*
 * Holds query criteria for login news rows. For each of its eight columns it keeps a comparison
 * operator, which defaults to IS_EQUAL, and a list of parameter values. These sit on top of the
 * single column values inherited from the news bean. Callers set an operator and add values per
 * column, and query code reads them back through the getOp and get...Params accessors. resetOps
 * returns every operator to IS_EQUAL and empties every list so one instance can be reused, and
 * toString summarises which columns carry a condition.
 */
package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extends the plain news bean, so a filter can carry one value per column in the inherited fields
 * as well as the operators and value lists declared here.
 */
public class UiLoginNewsFilterBean extends UiLoginNewsBean{

   /**
    * One operator per column; each starts as IS_EQUAL, and resetOps puts it back there.
    */
   protected FilterBeanOp opUiLoginNewsId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opNewsDt = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opNewsTx = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opNewsUrlTx = FilterBeanOp.IS_EQUAL;

   /**
    * The lists are untyped, so the add methods decide what goes in: Long for the id columns,
    * EzDate for the timestamp and date columns, and String for the text columns. The Collection
    * overloads accept elements of any type.
    */
   protected Collection colUiLoginNewsId = new ArrayList();
   protected Collection colCreateUserId = new ArrayList();
   protected Collection colCreateTs = new ArrayList();
   protected Collection colUpdateUserId = new ArrayList();
   protected Collection colUpdateTs = new ArrayList();
   protected Collection colNewsDt = new ArrayList();
   protected Collection colNewsTx = new ArrayList();
   protected Collection colNewsUrlTx = new ArrayList();


   public void setOpUiLoginNewsId(FilterBeanOp op){opUiLoginNewsId = op;}
   public FilterBeanOp getOpUiLoginNewsId(){return opUiLoginNewsId;}
   /**
    * Boxes the primitive so the id list holds Long objects, as the Long overload does; only this
    * column has a primitive overload.
    */
   public void addUiLoginNewsId(long in){colUiLoginNewsId.add(new Long(in));}
   public void addUiLoginNewsId(Long in){colUiLoginNewsId.add(in);}
   /**
    * Appends every element of the given collection; a null argument makes ArrayList.addAll throw
    * NullPointerException.
    */
   public void addUiLoginNewsId(Collection in){colUiLoginNewsId.addAll(in);}
   /**
    * Returns the live list, not a copy, so changes made by the caller alter this filter, and
    * resetOps wipes them as well.
    */
   public Collection getUiLoginNewsIdParams(){return colUiLoginNewsId;}

   public void setOpCreateUserId(FilterBeanOp op){opCreateUserId = op;}
   public FilterBeanOp getOpCreateUserId(){return opCreateUserId;}
   public void addCreateUserId(Long in){colCreateUserId.add(in);}
   public void addCreateUserId(Collection in){colCreateUserId.addAll(in);}
   public Collection getCreateUserIdParams(){return colCreateUserId;}

   public void setOpCreateTs(FilterBeanOp op){opCreateTs = op;}
   public FilterBeanOp getOpCreateTs(){return opCreateTs;}
   public void addCreateTs(EzDate in){colCreateTs.add(in);}
   public void addCreateTs(Collection in){colCreateTs.addAll(in);}
   public Collection getCreateTsParams(){return colCreateTs;}

   public void setOpUpdateUserId(FilterBeanOp op){opUpdateUserId = op;}
   public FilterBeanOp getOpUpdateUserId(){return opUpdateUserId;}
   public void addUpdateUserId(Long in){colUpdateUserId.add(in);}
   public void addUpdateUserId(Collection in){colUpdateUserId.addAll(in);}
   public Collection getUpdateUserIdParams(){return colUpdateUserId;}

   public void setOpUpdateTs(FilterBeanOp op){opUpdateTs = op;}
   public FilterBeanOp getOpUpdateTs(){return opUpdateTs;}
   public void addUpdateTs(EzDate in){colUpdateTs.add(in);}
   public void addUpdateTs(Collection in){colUpdateTs.addAll(in);}
   public Collection getUpdateTsParams(){return colUpdateTs;}

   public void setOpNewsDt(FilterBeanOp op){opNewsDt = op;}
   public FilterBeanOp getOpNewsDt(){return opNewsDt;}
   public void addNewsDt(EzDate in){colNewsDt.add(in);}
   public void addNewsDt(Collection in){colNewsDt.addAll(in);}
   public Collection getNewsDtParams(){return colNewsDt;}

   public void setOpNewsTx(FilterBeanOp op){opNewsTx = op;}
   public FilterBeanOp getOpNewsTx(){return opNewsTx;}
   public void addNewsTx(String in){colNewsTx.add(in);}
   public void addNewsTx(Collection in){colNewsTx.addAll(in);}
   public Collection getNewsTxParams(){return colNewsTx;}

   public void setOpNewsUrlTx(FilterBeanOp op){opNewsUrlTx = op;}
   public FilterBeanOp getOpNewsUrlTx(){return opNewsUrlTx;}
   public void addNewsUrlTx(String in){colNewsUrlTx.add(in);}
   public void addNewsUrlTx(Collection in){colNewsUrlTx.addAll(in);}
   public Collection getNewsUrlTxParams(){return colNewsUrlTx;}


   /**
    * Clears only the operators and the parameter lists. The single values inherited from the
    * parent bean are left as they were, so a reused filter still reports them in toString.
    */
   public void resetOps(){
      opUiLoginNewsId = FilterBeanOp.IS_EQUAL;
      colUiLoginNewsId.clear();
      opCreateUserId = FilterBeanOp.IS_EQUAL;
      colCreateUserId.clear();
      opCreateTs = FilterBeanOp.IS_EQUAL;
      colCreateTs.clear();
      opUpdateUserId = FilterBeanOp.IS_EQUAL;
      colUpdateUserId.clear();
      opUpdateTs = FilterBeanOp.IS_EQUAL;
      colUpdateTs.clear();
      opNewsDt = FilterBeanOp.IS_EQUAL;
      colNewsDt.clear();
      opNewsTx = FilterBeanOp.IS_EQUAL;
      colNewsTx.clear();
      opNewsUrlTx = FilterBeanOp.IS_EQUAL;
      colNewsUrlTx.clear();
   }

   /**
    * Builds a summary from the inherited single values and the operators; the parameter lists are
    * not printed. A column appears when its value is set or its operator is IS_NULL or
    * IS_NOT_NULL, since those two operators need no value. For example, with only NewsTx set and
    * opNewsTx at IS_EQUAL, the result is the prefix, then NewsTx=[text];op=[the operator's name],
    * followed by a comma, a space and the closing period.
    */
   public String toString(){
      StringBuffer sb = new StringBuffer("UiLoginNews filter:");
      // The id is a primitive long, so -1 rather than null marks it as unset.
      if (UiLoginNewsId != -1L || opUiLoginNewsId.equals(FilterBeanOp.IS_NULL) || opUiLoginNewsId.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("UiLoginNewsId=[");
         sb.append(getUiLoginNewsId());
         sb.append("];op=[");
         sb.append(opUiLoginNewsId.getOpName());
         sb.append("], ");
      }
      if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("CreateUserId=[");
         sb.append(getCreateUserId());
         sb.append("];op=[");
         sb.append(opCreateUserId.getOpName());
         sb.append("], ");
      }
      if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("CreateTs=[");
         sb.append(getCreateTs());
         sb.append("];op=[");
         sb.append(opCreateTs.getOpName());
         sb.append("], ");
      }
      if (UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("UpdateUserId=[");
         sb.append(getUpdateUserId());
         sb.append("];op=[");
         sb.append(opUpdateUserId.getOpName());
         sb.append("], ");
      }
      if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("UpdateTs=[");
         sb.append(getUpdateTs());
         sb.append("];op=[");
         sb.append(opUpdateTs.getOpName());
         sb.append("], ");
      }
      if (NewsDt != null || opNewsDt.equals(FilterBeanOp.IS_NULL) || opNewsDt.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("NewsDt=[");
         sb.append(getNewsDt());
         sb.append("];op=[");
         sb.append(opNewsDt.getOpName());
         sb.append("], ");
      }
      if (NewsTx != null || opNewsTx.equals(FilterBeanOp.IS_NULL) || opNewsTx.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("NewsTx=[");
         sb.append(getNewsTx());
         sb.append("];op=[");
         sb.append(opNewsTx.getOpName());
         sb.append("], ");
      }
      if (NewsUrlTx != null || opNewsUrlTx.equals(FilterBeanOp.IS_NULL) || opNewsUrlTx.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("NewsUrlTx=[");
         sb.append(getNewsUrlTx());
         sb.append("];op=[");
         sb.append(opNewsUrlTx.getOpName());
         sb.append("], ");
      }
      // The period is appended even when no column qualified, which gives just the prefix and a
      // period.
      sb.append('.');
      return(sb.toString());
   }

   /**
    * Equality and hashing are passed to the parent bean, and this override adds no operator or
    * parameter list to the comparison; both overrides delegate alike, so they stay consistent with
    * each other.
    */
   @Override
   public boolean equals(Object obj){
      return(super.equals(obj));
   }

   @Override
   public int hashCode() {
      return(super.hashCode());
   }
}
