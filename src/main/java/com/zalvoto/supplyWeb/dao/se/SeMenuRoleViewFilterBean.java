package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**Javadoc
 * <b>SeMenuRoleView filter bean based on ArrayList</b>
 * @see SeMenuRoleViewDao
 */
public class SeMenuRoleViewFilterBean extends SeMenuRoleViewBean {

    /**
     * Every field starts at IS_EQUAL, and resetOps puts it back there. toString treats IS_NULL and
     * IS_NOT_NULL as meaningful even when the matching bean value is null.
     */
    protected FilterBeanOp opSeMenuId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzUserTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSeSubMenuId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSeModuleId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSeRoleId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opMenuNmTcd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opMenuDispOrderNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSubMenuDispOrderNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSubMenuNmTcd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSubMenuSn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUrlNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAdminOnlyYn = FilterBeanOp.IS_EQUAL;
    /**
     * Each field's value list starts empty and is appended to by the add methods. resetOps is the
     * only place that empties it.
     */
    protected Collection colSeMenuId = new ArrayList();
    protected Collection colEzUserTypeId = new ArrayList();
    protected Collection colSeSubMenuId = new ArrayList();
    protected Collection colSeModuleId = new ArrayList();
    protected Collection colSeRoleId = new ArrayList();
    protected Collection colMenuNmTcd = new ArrayList();
    protected Collection colMenuDispOrderNo = new ArrayList();
    protected Collection colSubMenuDispOrderNo = new ArrayList();
    protected Collection colSubMenuNmTcd = new ArrayList();
    protected Collection colSubMenuSn = new ArrayList();
    protected Collection colUrlNm = new ArrayList();
    protected Collection colAdminOnlyYn = new ArrayList();

    //--------------------------------------------------------/
    //-FILTER SETTER AND GETTER                               -/
    //--------------------------------------------------------/
    /**Javadoc
     * Set the op(IS_LIKE vs EQUALS) for SeMenuId - ArrayList
     */
    public void setOpSeMenuId(FilterBeanOp op){
        opSeMenuId = op;
    }
    public FilterBeanOp getOpSeMenuId(){
        return this.opSeMenuId;
    }
    /**Javadoc
     * Add a SeMenuId value to this filter's SeMenuId ArrayList
     */
    public void addSeMenuId(Long in){
        colSeMenuId.add(in);
    }
    /**Javadoc
     * Add a SeMenuId ArrayList to this filter's SeMenuId ArrayList
     */
    public void addSeMenuId(Collection in){
        // addAll throws NullPointerException when given a null collection. Elements are not
        // type-checked, so values of any type can end up in this list.
        colSeMenuId.addAll(in);
    }
    public Collection getSeMenuIdParams(){
        // Returns the live list rather than a copy, so changes a caller makes through it change
        // this filter.
        return this.colSeMenuId;
    }
    /**Javadoc
     * Set the op(IS_LIKE vs EQUALS) for EzUserTypeId - ArrayList
     */
    public void setOpEzUserTypeId(FilterBeanOp op){
        opEzUserTypeId = op;
    }
    public FilterBeanOp getOpEzUserTypeId(){
        return this.opEzUserTypeId;
    }
    /**Javadoc
     * Add a EzUserTypeId value to this filter's EzUserTypeId ArrayList
     */
    public void addEzUserTypeId(Long in){
        colEzUserTypeId.add(in);
    }
    /**Javadoc
     * Add a EzUserTypeId ArrayList to this filter's EzUserTypeId ArrayList
     */
    public void addEzUserTypeId(Collection in){
        colEzUserTypeId.addAll(in);
    }
    public Collection getEzUserTypeIdParams(){
        return this.colEzUserTypeId;
    }
    /**Javadoc
     * Set the op(IS_LIKE vs EQUALS) for SeSubMenuId - ArrayList
     */
    public void setOpSeSubMenuId(FilterBeanOp op){
        opSeSubMenuId = op;
    }
    public FilterBeanOp getOpSeSubMenuId(){
        return this.opSeSubMenuId;
    }
    /**Javadoc
     * Add a SeSubMenuId value to this filter's SeSubMenuId ArrayList
     */
    public void addSeSubMenuId(Long in){
        colSeSubMenuId.add(in);
    }
    /**Javadoc
     * Add a SeSubMenuId ArrayList to this filter's SeSubMenuId ArrayList
     */
    public void addSeSubMenuId(Collection in){
        colSeSubMenuId.addAll(in);
    }
    public Collection getSeSubMenuIdParams(){
        return this.colSeSubMenuId;
    }
    /**Javadoc
     * Set the op(IS_LIKE vs EQUALS) for SeModuleId - ArrayList
     */
    public void setOpSeModuleId(FilterBeanOp op){
        opSeModuleId = op;
    }
    public FilterBeanOp getOpSeModuleId(){
        return this.opSeModuleId;
    }
    /**Javadoc
     * Add a SeModuleId value to this filter's SeModuleId ArrayList
     */
    public void addSeModuleId(Long in){
        colSeModuleId.add(in);
    }
    /**Javadoc
     * Add a SeModuleId ArrayList to this filter's SeModuleId ArrayList
     */
    public void addSeModuleId(Collection in){
        colSeModuleId.addAll(in);
    }
    public Collection getSeModuleIdParams(){
        return this.colSeModuleId;
    }
    /**Javadoc
     * Set the op(IS_LIKE vs EQUALS) for SeRoleId - ArrayList
     */
    public void setOpSeRoleId(FilterBeanOp op){
        opSeRoleId = op;
    }
    public FilterBeanOp getOpSeRoleId(){
        return this.opSeRoleId;
    }
    /**Javadoc
     * Add a SeRoleId value to this filter's SeRoleId ArrayList
     */
    public void addSeRoleId(Long in){
        colSeRoleId.add(in);
    }
    /**Javadoc
     * Add a SeRoleId ArrayList to this filter's SeRoleId ArrayList
     */
    public void addSeRoleId(Collection in){
        colSeRoleId.addAll(in);
    }
    public Collection getSeRoleIdParams(){
        return this.colSeRoleId;
    }
    /**Javadoc
     * Set the op(IS_LIKE vs EQUALS) for MenuNmTcd - ArrayList
     */
    public void setOpMenuNmTcd(FilterBeanOp op){
        opMenuNmTcd = op;
    }
    public FilterBeanOp getOpMenuNmTcd(){
        return this.opMenuNmTcd;
    }
    /**Javadoc
     * Add a MenuNmTcd value to this filter's MenuNmTcd ArrayList
     */
    public void addMenuNmTcd(Long in){
        // MenuNmTcd takes Long values here, while SubMenuSn and UrlNm take String values.
        colMenuNmTcd.add(in);
    }
    /**Javadoc
     * Add a MenuNmTcd ArrayList to this filter's MenuNmTcd ArrayList
     */
    public void addMenuNmTcd(Collection in){
        colMenuNmTcd.addAll(in);
    }
    public Collection getMenuNmTcdParams(){
        return this.colMenuNmTcd;
    }
    /**Javadoc
     * Set the op(IS_LIKE vs EQUALS) for MenuDispOrderNo - ArrayList
     */
    public void setOpMenuDispOrderNo(FilterBeanOp op){
        opMenuDispOrderNo = op;
    }
    public FilterBeanOp getOpMenuDispOrderNo(){
        return this.opMenuDispOrderNo;
    }
    /**Javadoc
     * Add a MenuDispOrderNo value to this filter's MenuDispOrderNo ArrayList
     */
    public void addMenuDispOrderNo(Long in){
        colMenuDispOrderNo.add(in);
    }
    /**Javadoc
     * Add a MenuDispOrderNo ArrayList to this filter's MenuDispOrderNo ArrayList
     */
    public void addMenuDispOrderNo(Collection in){
        colMenuDispOrderNo.addAll(in);
    }
    public Collection getMenuDispOrderNoParams(){
        return this.colMenuDispOrderNo;
    }
    /**Javadoc
     * Set the op(IS_LIKE vs EQUALS) for SubMenuDispOrderNo - ArrayList
     */
    public void setOpSubMenuDispOrderNo(FilterBeanOp op){
        opSubMenuDispOrderNo = op;
    }
    public FilterBeanOp getOpSubMenuDispOrderNo(){
        return this.opSubMenuDispOrderNo;
    }
    /**Javadoc
     * Add a SubMenuDispOrderNo value to this filter's SubMenuDispOrderNo ArrayList
     */
    public void addSubMenuDispOrderNo(Long in){
        colSubMenuDispOrderNo.add(in);
    }
    /**Javadoc
     * Add a SubMenuDispOrderNo ArrayList to this filter's SubMenuDispOrderNo ArrayList
     */
    public void addSubMenuDispOrderNo(Collection in){
        colSubMenuDispOrderNo.addAll(in);
    }
    public Collection getSubMenuDispOrderNoParams(){
        return this.colSubMenuDispOrderNo;
    }
    /**Javadoc
     * Set the op(IS_LIKE vs EQUALS) for SubMenuNmTcd - ArrayList
     */
    public void setOpSubMenuNmTcd(FilterBeanOp op){
        opSubMenuNmTcd = op;
    }
    public FilterBeanOp getOpSubMenuNmTcd(){
        return this.opSubMenuNmTcd;
    }
    /**Javadoc
     * Add a SubMenuNmTcd value to this filter's SubMenuNmTcd ArrayList
     */
    public void addSubMenuNmTcd(Long in){
        colSubMenuNmTcd.add(in);
    }
    /**Javadoc
     * Add a SubMenuNmTcd ArrayList to this filter's SubMenuNmTcd ArrayList
     */
    public void addSubMenuNmTcd(Collection in){
        colSubMenuNmTcd.addAll(in);
    }
    public Collection getSubMenuNmTcdParams(){
        return this.colSubMenuNmTcd;
    }
    /**Javadoc
     * Set the op(IS_LIKE vs EQUALS) for SubMenuSn - ArrayList
     */
    public void setOpSubMenuSn(FilterBeanOp op){
        opSubMenuSn = op;
    }
    public FilterBeanOp getOpSubMenuSn(){
        return this.opSubMenuSn;
    }
    /**Javadoc
     * Add a SubMenuSn value to this filter's SubMenuSn ArrayList
     */
    public void addSubMenuSn(String in){
        // SubMenuSn takes String values, unlike the Long-valued id and code fields.
        colSubMenuSn.add(in);
    }
    /**Javadoc
     * Add a SubMenuSn ArrayList to this filter's SubMenuSn ArrayList
     */
    public void addSubMenuSn(Collection in){
        colSubMenuSn.addAll(in);
    }
    public Collection getSubMenuSnParams(){
        return this.colSubMenuSn;
    }
    /**Javadoc
     * Set the op(IS_LIKE vs EQUALS) for UrlNm - ArrayList
     */
    public void setOpUrlNm(FilterBeanOp op){
        opUrlNm = op;
    }
    public FilterBeanOp getOpUrlNm(){
        return this.opUrlNm;
    }
    /**Javadoc
     * Add a UrlNm value to this filter's UrlNm ArrayList
     */
    public void addUrlNm(String in){
        colUrlNm.add(in);
    }
    /**Javadoc
     * Add a UrlNm ArrayList to this filter's UrlNm ArrayList
     */
    public void addUrlNm(Collection in){
        colUrlNm.addAll(in);
    }
    public Collection getUrlNmParams(){
        return this.colUrlNm;
    }
    /**Javadoc
     * Set the op(IS_LIKE vs EQUALS) for AdminOnlyYn - ArrayList
     */
    public void setOpAdminOnlyYn(FilterBeanOp op){
        opAdminOnlyYn = op;
    }
    public FilterBeanOp getOpAdminOnlyYn(){
        return this.opAdminOnlyYn;
    }
    /**Javadoc
     * Add a AdminOnlyYn value to this filter's AdminOnlyYn ArrayList
     */
    public void addAdminOnlyYn(Boolean in){
        // AdminOnlyYn takes Boolean values, while the view query compares admin_only_yn with the
        // character 'N'.
        colAdminOnlyYn.add(in);
    }
    /**Javadoc
     * Add a AdminOnlyYn ArrayList to this filter's AdminOnlyYn ArrayList
     */
    public void addAdminOnlyYn(Collection in){
        colAdminOnlyYn.addAll(in);
    }
    public Collection getAdminOnlyYnParams(){
        return this.colAdminOnlyYn;
    }
    /**Javadoc
     * Resets all filtering paramters keeping the data intact
     */
    public void resetOps(){
        // Each op goes back to IS_EQUAL and each value list is emptied, but the bean's own field
        // values inherited from the parent are left as they are.
        opSeMenuId = FilterBeanOp.IS_EQUAL; colSeMenuId.clear();
        opEzUserTypeId = FilterBeanOp.IS_EQUAL; colEzUserTypeId.clear();
        opSeSubMenuId = FilterBeanOp.IS_EQUAL; colSeSubMenuId.clear();
        opSeModuleId = FilterBeanOp.IS_EQUAL; colSeModuleId.clear();
        opSeRoleId = FilterBeanOp.IS_EQUAL; colSeRoleId.clear();
        opMenuNmTcd = FilterBeanOp.IS_EQUAL; colMenuNmTcd.clear();
        opMenuDispOrderNo = FilterBeanOp.IS_EQUAL; colMenuDispOrderNo.clear();
        opSubMenuDispOrderNo = FilterBeanOp.IS_EQUAL; colSubMenuDispOrderNo.clear();
        opSubMenuNmTcd = FilterBeanOp.IS_EQUAL; colSubMenuNmTcd.clear();
        opSubMenuSn = FilterBeanOp.IS_EQUAL; colSubMenuSn.clear();
        opUrlNm = FilterBeanOp.IS_EQUAL; colUrlNm.clear();
        opAdminOnlyYn = FilterBeanOp.IS_EQUAL; colAdminOnlyYn.clear();
    }
    public String toString(){
        StringBuffer sb = new StringBuffer("SeMenuRoleView filter:");
        // A field is printed when its value is set or its op is IS_NULL or IS_NOT_NULL, because
        // those ops need no value. The value lists are never printed.
        if(SeMenuId != null || opSeMenuId.equals(FilterBeanOp.IS_NULL) || opSeMenuId.equals(FilterBeanOp.IS_NOT_NULL)){
            sb.append("SeMenuId=["); sb.append(getSeMenuId()); sb.append("];op=["); sb.append(opSeMenuId.getOpName()); sb.append("], ");
        }
        if(EzUserTypeId != null || opEzUserTypeId.equals(FilterBeanOp.IS_NULL) || opEzUserTypeId.equals(FilterBeanOp.IS_NOT_NULL)){
            sb.append("EzUserTypeId=["); sb.append(getEzUserTypeId()); sb.append("];op=["); sb.append(opEzUserTypeId.getOpName()); sb.append("], ");
        }
        if(SeSubMenuId != null || opSeSubMenuId.equals(FilterBeanOp.IS_NULL) || opSeSubMenuId.equals(FilterBeanOp.IS_NOT_NULL)){
            sb.append("SeSubMenuId=["); sb.append(getSeSubMenuId()); sb.append("];op=["); sb.append(opSeSubMenuId.getOpName()); sb.append("], ");
        }
        if(SeModuleId != null || opSeModuleId.equals(FilterBeanOp.IS_NULL) || opSeModuleId.equals(FilterBeanOp.IS_NOT_NULL)){
            sb.append("SeModuleId=["); sb.append(getSeModuleId()); sb.append("];op=["); sb.append(opSeModuleId.getOpName()); sb.append("], ");
        }
        if(SeRoleId != null || opSeRoleId.equals(FilterBeanOp.IS_NULL) || opSeRoleId.equals(FilterBeanOp.IS_NOT_NULL)){
            sb.append("SeRoleId=["); sb.append(getSeRoleId()); sb.append("];op=["); sb.append(opSeRoleId.getOpName()); sb.append("], ");
        }
        if(MenuNmTcd != null || opMenuNmTcd.equals(FilterBeanOp.IS_NULL) || opMenuNmTcd.equals(FilterBeanOp.IS_NOT_NULL)){
            sb.append("MenuNmTcd=["); sb.append(getMenuNmTcd()); sb.append("];op=["); sb.append(opMenuNmTcd.getOpName()); sb.append("], ");
        }
        if(MenuDispOrderNo != null || opMenuDispOrderNo.equals(FilterBeanOp.IS_NULL) || opMenuDispOrderNo.equals(FilterBeanOp.IS_NOT_NULL)){
            sb.append("MenuDispOrderNo=["); sb.append(getMenuDispOrderNo()); sb.append("];op=["); sb.append(opMenuDispOrderNo.getOpName()); sb.append("], ");
        }
        if(SubMenuDispOrderNo != null || opSubMenuDispOrderNo.equals(FilterBeanOp.IS_NULL) || opSubMenuDispOrderNo.equals(FilterBeanOp.IS_NOT_NULL)){
            sb.append("SubMenuDispOrderNo=["); sb.append(getSubMenuDispOrderNo()); sb.append("];op=["); sb.append(opSubMenuDispOrderNo.getOpName()); sb.append("], ");
        }
        if(SubMenuNmTcd != null || opSubMenuNmTcd.equals(FilterBeanOp.IS_NULL) || opSubMenuNmTcd.equals(FilterBeanOp.IS_NOT_NULL)){
            sb.append("SubMenuNmTcd=["); sb.append(getSubMenuNmTcd()); sb.append("];op=["); sb.append(opSubMenuNmTcd.getOpName()); sb.append("], ");
        }
        if(SubMenuSn != null || opSubMenuSn.equals(FilterBeanOp.IS_NULL) || opSubMenuSn.equals(FilterBeanOp.IS_NOT_NULL)){
            sb.append("SubMenuSn=["); sb.append(getSubMenuSn()); sb.append("];op=["); sb.append(opSubMenuSn.getOpName()); sb.append("], ");
        }
        if(UrlNm != null || opUrlNm.equals(FilterBeanOp.IS_NULL) || opUrlNm.equals(FilterBeanOp.IS_NOT_NULL)){
            sb.append("UrlNm=["); sb.append(getUrlNm()); sb.append("];op=["); sb.append(opUrlNm.getOpName()); sb.append("], ");
        }
        if(AdminOnlyYn != null || opAdminOnlyYn.equals(FilterBeanOp.IS_NULL) || opAdminOnlyYn.equals(FilterBeanOp.IS_NOT_NULL)){
            sb.append("AdminOnlyYn=["); sb.append(getAdminOnlyYn()); sb.append("];op=["); sb.append(opAdminOnlyYn.getOpName()); sb.append("], ");
        }
        // Every printed field ends with ", ", so the output always ends with "." and reads ", ."
        // after the last field. With no fields it reads "SeMenuRoleView filter:.".
        sb.append('.');
        return sb.toString();
    }
    /**
     * Equality and hash come from the parent bean alone, so two filters with different ops or
     * value lists can compare equal.
     */
    public boolean equals(Object obj){
        return super.equals(obj);
    }
    public int hashCode(){
        return super.hashCode();
    }
}
