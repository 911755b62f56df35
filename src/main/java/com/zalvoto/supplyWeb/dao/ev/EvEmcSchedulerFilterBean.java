/*
 * Extends the scheduler bean so that each of its twelve fields also carries a comparison operator,
 * which defaults to IS_EQUAL, and a list of parameter values. Callers set an operator, add values
 * one at a time or in bulk, and read both back through the getOp* and get*Params accessors.
 * resetOps puts every operator back to IS_EQUAL and empties every list in place. toString
 * describes the filter from the inherited single-value fields and the operators, not from the
 * lists, and equality is left to the superclass.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class EvEmcSchedulerFilterBean extends EvEmcSchedulerBean{
   /**
    * Every operator starts as IS_EQUAL, so a field whose operator was never set is reported with
    * the equality operator.
    */
   protected FilterBeanOp opEvEmcSchedulerId=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzBuyerId=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opCreateUserId=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opCreateTs=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opUpdateUserId=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opUpdateTs=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opHourOffsetMinNo=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opRunFreqMinNo=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opNextRunTs=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opLastRunTs=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opRunTimeSecsNo=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEmcTransCurrentControlNo=FilterBeanOp.IS_EQUAL;
   /**
    * The value lists are raw ArrayLists. They keep insertion order, accept duplicates and nulls,
    * and are typed only by the add methods that fill them: Long for the id and number fields,
    * EzDate for the timestamp fields.
    */
   protected Collection colEvEmcSchedulerId=new ArrayList();
   protected Collection colEzBuyerId=new ArrayList();
   protected Collection colCreateUserId=new ArrayList();
   protected Collection colCreateTs=new ArrayList();
   protected Collection colUpdateUserId=new ArrayList();
   protected Collection colUpdateTs=new ArrayList();
   protected Collection colHourOffsetMinNo=new ArrayList();
   protected Collection colRunFreqMinNo=new ArrayList();
   protected Collection colNextRunTs=new ArrayList();
   protected Collection colLastRunTs=new ArrayList();
   protected Collection colRunTimeSecsNo=new ArrayList();
   protected Collection colEmcTransCurrentControlNo=new ArrayList();
   /**
    * Nothing is set up here beyond the field initialisers, so a new filter has all twelve
    * operators at IS_EQUAL and all twelve lists empty.
    */
   public EvEmcSchedulerFilterBean(){
   }
   public void setOpEvEmcSchedulerId(FilterBeanOp op){
      opEvEmcSchedulerId=op;
   }
   public FilterBeanOp getOpEvEmcSchedulerId(){
      return opEvEmcSchedulerId;
   }
   /**
    * Only the scheduler id has a primitive overload; the value is boxed before it is stored, so
    * the list holds Long objects either way.
    */
   public void addEvEmcSchedulerId(long in){
      colEvEmcSchedulerId.add(new Long(in));
   }
   /**
    * A null argument is stored as a null element, because ArrayList.add does not reject it.
    */
   public void addEvEmcSchedulerId(Long in){
      colEvEmcSchedulerId.add(in);
   }
   /**
    * Appends every element of the given collection in its iteration order. Passing null throws
    * NullPointerException from addAll, and elements already present are added again.
    */
   public void addEvEmcSchedulerId(Collection in){
      colEvEmcSchedulerId.addAll(in);
   }
   /**
    * Returns the internal list itself rather than a copy, so anything a caller adds or removes
    * through it changes this filter, and resetOps later empties the same object.
    */
   public Collection getEvEmcSchedulerIdParams(){
      return colEvEmcSchedulerId;
   }
   public void setOpEzBuyerId(FilterBeanOp op){
      opEzBuyerId=op;
   }
   public FilterBeanOp getOpEzBuyerId(){
      return opEzBuyerId;
   }
   public void addEzBuyerId(Long in){
      colEzBuyerId.add(in);
   }
   public void addEzBuyerId(Collection in){
      colEzBuyerId.addAll(in);
   }
   public Collection getEzBuyerIdParams(){
      return colEzBuyerId;
   }
   public void setOpCreateUserId(FilterBeanOp op){
      opCreateUserId=op;
   }
   public FilterBeanOp getOpCreateUserId(){
      return opCreateUserId;
   }
   public void addCreateUserId(Long in){
      colCreateUserId.add(in);
   }
   public void addCreateUserId(Collection in){
      colCreateUserId.addAll(in);
   }
   public Collection getCreateUserIdParams(){
      return colCreateUserId;
   }
   public void setOpCreateTs(FilterBeanOp op){
      opCreateTs=op;
   }
   public FilterBeanOp getOpCreateTs(){
      return opCreateTs;
   }
   /**
    * Timestamp fields take EzDate values. The bulk overload below accepts a raw Collection, so any
    * element type can reach this list through it.
    */
   public void addCreateTs(EzDate in){
      colCreateTs.add(in);
   }
   public void addCreateTs(Collection in){
      colCreateTs.addAll(in);
   }
   public Collection getCreateTsParams(){
      return colCreateTs;
   }
   public void setOpUpdateUserId(FilterBeanOp op){
      opUpdateUserId=op;
   }
   public FilterBeanOp getOpUpdateUserId(){
      return opUpdateUserId;
   }
   public void addUpdateUserId(Long in){
      colUpdateUserId.add(in);
   }
   public void addUpdateUserId(Collection in){
      colUpdateUserId.addAll(in);
   }
   public Collection getUpdateUserIdParams(){
      return colUpdateUserId;
   }
   public void setOpUpdateTs(FilterBeanOp op){
      opUpdateTs=op;
   }
   public FilterBeanOp getOpUpdateTs(){
      return opUpdateTs;
   }
   public void addUpdateTs(EzDate in){
      colUpdateTs.add(in);
   }
   public void addUpdateTs(Collection in){
      colUpdateTs.addAll(in);
   }
   public Collection getUpdateTsParams(){
      return colUpdateTs;
   }
   public void setOpHourOffsetMinNo(FilterBeanOp op){
      opHourOffsetMinNo=op;
   }
   public FilterBeanOp getOpHourOffsetMinNo(){
      return opHourOffsetMinNo;
   }
   public void addHourOffsetMinNo(Long in){
      colHourOffsetMinNo.add(in);
   }
   public void addHourOffsetMinNo(Collection in){
      colHourOffsetMinNo.addAll(in);
   }
   public Collection getHourOffsetMinNoParams(){
      return colHourOffsetMinNo;
   }
   public void setOpRunFreqMinNo(FilterBeanOp op){
      opRunFreqMinNo=op;
   }
   public FilterBeanOp getOpRunFreqMinNo(){
      return opRunFreqMinNo;
   }
   public void addRunFreqMinNo(Long in){
      colRunFreqMinNo.add(in);
   }
   public void addRunFreqMinNo(Collection in){
      colRunFreqMinNo.addAll(in);
   }
   public Collection getRunFreqMinNoParams(){
      return colRunFreqMinNo;
   }
   public void setOpNextRunTs(FilterBeanOp op){
      opNextRunTs=op;
   }
   public FilterBeanOp getOpNextRunTs(){
      return opNextRunTs;
   }
   /**
    * Each call adds one more value and leaves the current operator for this field unchanged.
    */
   public void addNextRunTs(EzDate in){
      colNextRunTs.add(in);
   }
   public void addNextRunTs(Collection in){
      colNextRunTs.addAll(in);
   }
   public Collection getNextRunTsParams(){
      return colNextRunTs;
   }
   public void setOpLastRunTs(FilterBeanOp op){
      opLastRunTs=op;
   }
   public FilterBeanOp getOpLastRunTs(){
      return opLastRunTs;
   }
   public void addLastRunTs(EzDate in){
      colLastRunTs.add(in);
   }
   public void addLastRunTs(Collection in){
      colLastRunTs.addAll(in);
   }
   public Collection getLastRunTsParams(){
      return colLastRunTs;
   }
   public void setOpRunTimeSecsNo(FilterBeanOp op){
      opRunTimeSecsNo=op;
   }
   public FilterBeanOp getOpRunTimeSecsNo(){
      return opRunTimeSecsNo;
   }
   public void addRunTimeSecsNo(Long in){
      colRunTimeSecsNo.add(in);
   }
   public void addRunTimeSecsNo(Collection in){
      colRunTimeSecsNo.addAll(in);
   }
   public Collection getRunTimeSecsNoParams(){
      return colRunTimeSecsNo;
   }
   public void setOpEmcTransCurrentControlNo(FilterBeanOp op){
      opEmcTransCurrentControlNo=op;
   }
   public FilterBeanOp getOpEmcTransCurrentControlNo(){
      return opEmcTransCurrentControlNo;
   }
   public void addEmcTransCurrentControlNo(Long in){
      colEmcTransCurrentControlNo.add(in);
   }
   public void addEmcTransCurrentControlNo(Collection in){
      colEmcTransCurrentControlNo.addAll(in);
   }
   public Collection getEmcTransCurrentControlNoParams(){
      return colEmcTransCurrentControlNo;
   }
   /**
    * Restores the state the constructor produces for the operators and lists. The inherited
    * single-value fields are not touched, so toString can still report them afterwards.
    */
   public void resetOps(){
      opEvEmcSchedulerId=FilterBeanOp.IS_EQUAL;
      // The lists are cleared rather than replaced, which keeps any reference already handed out
      // by a get*Params call pointing at the now-empty list.
      colEvEmcSchedulerId.clear();
      opEzBuyerId=FilterBeanOp.IS_EQUAL;
      colEzBuyerId.clear();
      opCreateUserId=FilterBeanOp.IS_EQUAL;
      colCreateUserId.clear();
      opCreateTs=FilterBeanOp.IS_EQUAL;
      colCreateTs.clear();
      opUpdateUserId=FilterBeanOp.IS_EQUAL;
      colUpdateUserId.clear();
      opUpdateTs=FilterBeanOp.IS_EQUAL;
      colUpdateTs.clear();
      opHourOffsetMinNo=FilterBeanOp.IS_EQUAL;
      colHourOffsetMinNo.clear();
      opRunFreqMinNo=FilterBeanOp.IS_EQUAL;
      colRunFreqMinNo.clear();
      opNextRunTs=FilterBeanOp.IS_EQUAL;
      colNextRunTs.clear();
      opLastRunTs=FilterBeanOp.IS_EQUAL;
      colLastRunTs.clear();
      opRunTimeSecsNo=FilterBeanOp.IS_EQUAL;
      colRunTimeSecsNo.clear();
      opEmcTransCurrentControlNo=FilterBeanOp.IS_EQUAL;
      colEmcTransCurrentControlNo.clear();
   }
   /**
    * A field is included when its inherited value counts as set, or when its operator is IS_NULL
    * or IS_NOT_NULL, which need no value. For example, with only EzBuyerId set to 5 the result is
    * "EvEmcScheduler filter:EzBuyerId=[5];op=[" followed by the operator name, then "], ." at the
    * end.
    */
   public String toString(){
      StringBuffer sb=new StringBuffer("EvEmcScheduler filter:");
      // The scheduler id is a primitive compared against -1, so -1 is the value this method treats
      // as unset. An id of -1 with an IS_EQUAL operator is therefore left out of the text.
      if((EvEmcSchedulerId!=-1L) || opEvEmcSchedulerId.equals(FilterBeanOp.IS_NULL) || opEvEmcSchedulerId.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("EvEmcSchedulerId=[").append(getEvEmcSchedulerId()).append("];op=[").append(opEvEmcSchedulerId.getOpName()).append("], ");
      }
      // The remaining fields count as set only when they are non-null. The values collected in the
      // lists never appear in this text.
      if((EzBuyerId!=null) || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("EzBuyerId=[").append(getEzBuyerId()).append("];op=[").append(opEzBuyerId.getOpName()).append("], ");
      }
      if((CreateUserId!=null) || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("CreateUserId=[").append(getCreateUserId()).append("];op=[").append(opCreateUserId.getOpName()).append("], ");
      }
      if((CreateTs!=null) || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("CreateTs=[").append(getCreateTs()).append("];op=[").append(opCreateTs.getOpName()).append("], ");
      }
      if((UpdateUserId!=null) || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("UpdateUserId=[").append(getUpdateUserId()).append("];op=[").append(opUpdateUserId.getOpName()).append("], ");
      }
      if((UpdateTs!=null) || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("UpdateTs=[").append(getUpdateTs()).append("];op=[").append(opUpdateTs.getOpName()).append("], ");
      }
      if((HourOffsetMinNo!=null) || opHourOffsetMinNo.equals(FilterBeanOp.IS_NULL) || opHourOffsetMinNo.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("HourOffsetMinNo=[").append(getHourOffsetMinNo()).append("];op=[").append(opHourOffsetMinNo.getOpName()).append("], ");
      }
      if((RunFreqMinNo!=null) || opRunFreqMinNo.equals(FilterBeanOp.IS_NULL) || opRunFreqMinNo.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("RunFreqMinNo=[").append(getRunFreqMinNo()).append("];op=[").append(opRunFreqMinNo.getOpName()).append("], ");
      }
      if((NextRunTs!=null) || opNextRunTs.equals(FilterBeanOp.IS_NULL) || opNextRunTs.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("NextRunTs=[").append(getNextRunTs()).append("];op=[").append(opNextRunTs.getOpName()).append("], ");
      }
      if((LastRunTs!=null) || opLastRunTs.equals(FilterBeanOp.IS_NULL) || opLastRunTs.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("LastRunTs=[").append(getLastRunTs()).append("];op=[").append(opLastRunTs.getOpName()).append("], ");
      }
      if((RunTimeSecsNo!=null) || opRunTimeSecsNo.equals(FilterBeanOp.IS_NULL) || opRunTimeSecsNo.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("RunTimeSecsNo=[").append(getRunTimeSecsNo()).append("];op=[").append(opRunTimeSecsNo.getOpName()).append("], ");
      }
      if((EmcTransCurrentControlNo!=null) || opEmcTransCurrentControlNo.equals(FilterBeanOp.IS_NULL) || opEmcTransCurrentControlNo.equals(FilterBeanOp.IS_NOT_NULL)){
         // This check follows the same pattern as every field above, so the order of fields in the
         // output is fixed by the order of these blocks.
         sb.append("EmcTransCurrentControlNo=[").append(getEmcTransCurrentControlNo()).append("];op=[").append(opEmcTransCurrentControlNo.getOpName()).append("], ");
      }
      // The period is appended even when no field qualified, giving "EvEmcScheduler filter:." for
      // an empty filter. Otherwise it follows the trailing ", " of the last field.
      sb.append('.');
      return sb.toString();
   }
   /**
    * Equality is delegated entirely to the superclass. This method adds no comparison of the
    * operators or value lists declared in this class.
    */
   public boolean equals(Object obj){
      return super.equals(obj);
   }
   /**
    * Delegated for the same reason as equals, so that the two methods stay consistent with each
    * other.
    */
   public int hashCode(){
      return super.hashCode();
   }
}
