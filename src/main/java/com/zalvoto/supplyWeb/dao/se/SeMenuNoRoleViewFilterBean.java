/*
 * Holds query criteria for the no-role menu view by pairing each of ten columns with a comparison
 * operator and a list of parameter values. These sit on top of the single values it inherits from
 * SeMenuNoRoleViewBean. Callers set an operator and add values per column, and readers get them
 * back through the matching getOp and Params getters. resetOps returns every column to its
 * starting state. toString summarises the inherited single values together with their operators.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class SeMenuNoRoleViewFilterBean extends SeMenuNoRoleViewBean{

   /**
    * Every op field starts as IS_EQUAL, which is also the value resetOps restores, so a column
    * that was never configured still reports a defined operator.
    */
   protected FilterBeanOp opSeMenuId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opSeSubMenuId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzUserTypeId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opMenuNmTcd = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opMenuDispOrderNo = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opSubMenuDispOrderNo = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opSubMenuNmTcd = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opSubMenuSn = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opUrlNm = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opAdminOnlyYn = FilterBeanOp.IS_EQUAL;

   /**
    * Parameter lists are raw Collections backed by ArrayList. They keep duplicates, nulls and
    * insertion order, and the compiler does not check element types, so the Collection overloads
    * of the add methods can put any type in.
    */
   protected Collection colSeMenuId = new ArrayList();
   protected Collection colSeSubMenuId = new ArrayList();
   protected Collection colEzUserTypeId = new ArrayList();
   protected Collection colMenuNmTcd = new ArrayList();
   protected Collection colMenuDispOrderNo = new ArrayList();
   protected Collection colSubMenuDispOrderNo = new ArrayList();
   protected Collection colSubMenuNmTcd = new ArrayList();
   protected Collection colSubMenuSn = new ArrayList();
   protected Collection colUrlNm = new ArrayList();
   protected Collection colAdminOnlyYn = new ArrayList();

   public SeMenuNoRoleViewFilterBean() {
      super();
   }

   public void setOpSeMenuId(FilterBeanOp op){
      this.opSeMenuId = op;
   }

   public FilterBeanOp getOpSeMenuId(){
      return this.opSeMenuId;
   }

   /**
    * Appends one value, and repeated calls build up the list; for example, addSeMenuId(3L) then
    * addSeMenuId(7L) leaves [3, 7].
    */
   public void addSeMenuId(Long in) {
      this.colSeMenuId.add(in);
   }

   /**
    * Appends every element of in, keeping their order. An empty collection changes nothing, and a
    * null one makes ArrayList.addAll throw NullPointerException.
    */
   public void addSeMenuId(Collection in) {
      this.colSeMenuId.addAll(in);
   }

   /**
    * Returns the live list, not a copy, so the caller's changes show up in this filter, and a
    * later resetOps empties the list the caller holds.
    */
   public Collection getSeMenuIdParams(){
      return this.colSeMenuId;
   }

   public void setOpSeSubMenuId(FilterBeanOp op){
      this.opSeSubMenuId = op;
   }

   public FilterBeanOp getOpSeSubMenuId(){
      return this.opSeSubMenuId;
   }

   public void addSeSubMenuId(Long in) {
      this.colSeSubMenuId.add(in);
   }

   public void addSeSubMenuId(Collection in) {
      this.colSeSubMenuId.addAll(in);
   }

   public Collection getSeSubMenuIdParams(){
      return this.colSeSubMenuId;
   }

   public void setOpEzUserTypeId(FilterBeanOp op){
      this.opEzUserTypeId = op;
   }

   public FilterBeanOp getOpEzUserTypeId(){
      return this.opEzUserTypeId;
   }

   public void addEzUserTypeId(Long in) {
      this.colEzUserTypeId.add(in);
   }

   public void addEzUserTypeId(Collection in) {
      this.colEzUserTypeId.addAll(in);
   }

   public Collection getEzUserTypeIdParams(){
      return this.colEzUserTypeId;
   }

   public void setOpMenuNmTcd(FilterBeanOp op){
      this.opMenuNmTcd = op;
   }

   public FilterBeanOp getOpMenuNmTcd(){
      return this.opMenuNmTcd;
   }

   public void addMenuNmTcd(Long in) {
      this.colMenuNmTcd.add(in);
   }

   public void addMenuNmTcd(Collection in) {
      this.colMenuNmTcd.addAll(in);
   }

   public Collection getMenuNmTcdParams(){
      return this.colMenuNmTcd;
   }

   public void setOpMenuDispOrderNo(FilterBeanOp op){
      this.opMenuDispOrderNo = op;
   }

   public FilterBeanOp getOpMenuDispOrderNo(){
      return this.opMenuDispOrderNo;
   }

   public void addMenuDispOrderNo(Long in) {
      this.colMenuDispOrderNo.add(in);
   }

   public void addMenuDispOrderNo(Collection in) {
      this.colMenuDispOrderNo.addAll(in);
   }

   public Collection getMenuDispOrderNoParams(){
      return this.colMenuDispOrderNo;
   }

   public void setOpSubMenuDispOrderNo(FilterBeanOp op){
      this.opSubMenuDispOrderNo = op;
   }

   public FilterBeanOp getOpSubMenuDispOrderNo(){
      return this.opSubMenuDispOrderNo;
   }

   public void addSubMenuDispOrderNo(Long in) {
      this.colSubMenuDispOrderNo.add(in);
   }

   public void addSubMenuDispOrderNo(Collection in) {
      this.colSubMenuDispOrderNo.addAll(in);
   }

   public Collection getSubMenuDispOrderNoParams(){
      return this.colSubMenuDispOrderNo;
   }

   public void setOpSubMenuNmTcd(FilterBeanOp op){
      this.opSubMenuNmTcd = op;
   }

   public FilterBeanOp getOpSubMenuNmTcd(){
      return this.opSubMenuNmTcd;
   }

   public void addSubMenuNmTcd(Long in) {
      this.colSubMenuNmTcd.add(in);
   }

   public void addSubMenuNmTcd(Collection in) {
      this.colSubMenuNmTcd.addAll(in);
   }

   public Collection getSubMenuNmTcdParams(){
      return this.colSubMenuNmTcd;
   }

   public void setOpSubMenuSn(FilterBeanOp op){
      this.opSubMenuSn = op;
   }

   public FilterBeanOp getOpSubMenuSn(){
      return this.opSubMenuSn;
   }

   /**
    * Unlike the id, code and order columns, which take Long values, SubMenuSn and UrlNm take
    * String values.
    */
   public void addSubMenuSn(String in) {
      this.colSubMenuSn.add(in);
   }

   public void addSubMenuSn(Collection in) {
      this.colSubMenuSn.addAll(in);
   }

   public Collection getSubMenuSnParams(){
      return this.colSubMenuSn;
   }

   public void setOpUrlNm(FilterBeanOp op){
      this.opUrlNm = op;
   }

   public FilterBeanOp getOpUrlNm(){
      return this.opUrlNm;
   }

   public void addUrlNm(String in) {
      this.colUrlNm.add(in);
   }

   public void addUrlNm(Collection in) {
      this.colUrlNm.addAll(in);
   }

   public Collection getUrlNmParams(){
      return this.colUrlNm;
   }

   public void setOpAdminOnlyYn(FilterBeanOp op){
      this.opAdminOnlyYn = op;
   }

   public FilterBeanOp getOpAdminOnlyYn(){
      return this.opAdminOnlyYn;
   }

   /**
    * AdminOnlyYn takes Boolean values, so its list can hold true, false or both.
    */
   public void addAdminOnlyYn(Boolean in) {
      this.colAdminOnlyYn.add(in);
   }

   public void addAdminOnlyYn(Collection in) {
      this.colAdminOnlyYn.addAll(in);
   }

   public Collection getAdminOnlyYnParams(){
      return this.colAdminOnlyYn;
   }

   /**
    * Clears criteria only and leaves the inherited single values such as SeMenuId untouched, so a
    * reused filter can still print them in toString. It does not matter in which order the columns
    * are reset, because each op and list pair is independent.
    */
   public void resetOps() {

      opSeMenuId = FilterBeanOp.IS_EQUAL;
      colSeMenuId.clear();
      opSeSubMenuId = FilterBeanOp.IS_EQUAL;
      colSeSubMenuId.clear();
      opEzUserTypeId = FilterBeanOp.IS_EQUAL;
      colEzUserTypeId.clear();
      opMenuNmTcd = FilterBeanOp.IS_EQUAL;
      colMenuNmTcd.clear();
      opMenuDispOrderNo = FilterBeanOp.IS_EQUAL;
      colMenuDispOrderNo.clear();
      opSubMenuDispOrderNo = FilterBeanOp.IS_EQUAL;
      colSubMenuDispOrderNo.clear();
      opSubMenuNmTcd = FilterBeanOp.IS_EQUAL;
      colSubMenuNmTcd.clear();
      opSubMenuSn = FilterBeanOp.IS_EQUAL;
      colSubMenuSn.clear();
      opUrlNm = FilterBeanOp.IS_EQUAL;
      colUrlNm.clear();
      opAdminOnlyYn = FilterBeanOp.IS_EQUAL;
      colAdminOnlyYn.clear();
   }

   @Override
   public String toString(){
      StringBuffer sb = new StringBuffer("SeMenuNoRoleView filter:");

      // A column is printed when its inherited value is set, or when its op is IS_NULL or
      // IS_NOT_NULL, neither of which needs a value; with SeMenuId null and op IS_NULL the entry
      // begins SeMenuId=[null]. The added parameter lists are never printed.
      if (SeMenuId != null || this.opSeMenuId.equals(FilterBeanOp.IS_NULL) || this.opSeMenuId.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("SeMenuId=[");sb.append(this.getSeMenuId());sb.append("];op=[");sb.append(this.opSeMenuId.getOpName());sb.append("], ");
      }

      if (SeSubMenuId != null || this.opSeSubMenuId.equals(FilterBeanOp.IS_NULL) || this.opSeSubMenuId.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("SeSubMenuId=[");sb.append(this.getSeSubMenuId());sb.append("];op=[");sb.append(this.opSeSubMenuId.getOpName());sb.append("], ");
      }

      if (EzUserTypeId != null || this.opEzUserTypeId.equals(FilterBeanOp.IS_NULL) || this.opEzUserTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("EzUserTypeId=[");sb.append(this.getEzUserTypeId());sb.append("];op=[");sb.append(this.opEzUserTypeId.getOpName());sb.append("], ");
      }

      if (MenuNmTcd != null || this.opMenuNmTcd.equals(FilterBeanOp.IS_NULL) || this.opMenuNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("MenuNmTcd=[");sb.append(this.getMenuNmTcd());sb.append("];op=[");sb.append(this.opMenuNmTcd.getOpName());sb.append("], ");
      }

      if (MenuDispOrderNo != null || this.opMenuDispOrderNo.equals(FilterBeanOp.IS_NULL) || this.opMenuDispOrderNo.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("MenuDispOrderNo=[");sb.append(this.getMenuDispOrderNo());sb.append("];op=[");sb.append(this.opMenuDispOrderNo.getOpName());sb.append("], ");
      }

      if (SubMenuDispOrderNo != null || this.opSubMenuDispOrderNo.equals(FilterBeanOp.IS_NULL) || this.opSubMenuDispOrderNo.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("SubMenuDispOrderNo=[");sb.append(this.getSubMenuDispOrderNo());sb.append("];op=[");sb.append(this.opSubMenuDispOrderNo.getOpName());sb.append("], ");
      }

      if (SubMenuNmTcd != null || this.opSubMenuNmTcd.equals(FilterBeanOp.IS_NULL) || this.opSubMenuNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("SubMenuNmTcd=[");sb.append(this.getSubMenuNmTcd());sb.append("];op=[");sb.append(this.opSubMenuNmTcd.getOpName());sb.append("], ");
      }

      if (SubMenuSn != null || this.opSubMenuSn.equals(FilterBeanOp.IS_NULL) || this.opSubMenuSn.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("SubMenuSn=[");sb.append(this.getSubMenuSn());sb.append("];op=[");sb.append(this.opSubMenuSn.getOpName());sb.append("], ");
      }

      if (UrlNm != null || this.opUrlNm.equals(FilterBeanOp.IS_NULL) || this.opUrlNm.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("UrlNm=[");sb.append(this.getUrlNm());sb.append("];op=[");sb.append(this.opUrlNm.getOpName());sb.append("], ");
      }

      if (AdminOnlyYn != null || this.opAdminOnlyYn.equals(FilterBeanOp.IS_NULL) || this.opAdminOnlyYn.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("AdminOnlyYn=[");sb.append(this.getAdminOnlyYn());sb.append("];op=[");sb.append(this.opAdminOnlyYn.getOpName());sb.append("], ");
      }

      // Each entry ends with a comma and a space, so the output ends in ", ." when any column was
      // printed, and is just the prefix followed by "." when none was.
      sb.append('.');
      return sb.toString();
   }

   /**
    * Ops and parameter lists play no part in equality or hashing here, since both methods defer to
    * the parent, which keeps equals and hashCode consistent with each other.
    */
   @Override
   public boolean equals(Object obj) {
       return super.equals(obj);
   }

   @Override
   public int hashCode() {
       return super.hashCode();
   }

}
