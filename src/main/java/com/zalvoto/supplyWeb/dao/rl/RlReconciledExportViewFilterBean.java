/*
 * Extends the view bean with per-column filter criteria. For each of the fifteen view columns it
 * holds a comparison operator, starting at IS_EQUAL, and a list of extra values gathered through
 * the add overloads and handed out by the Params getters. resetOps returns every operator and list
 * to that starting state but leaves the inherited column values as they are. toString pairs each
 * inherited value with its operator.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class RlReconciledExportViewFilterBean extends RlReconciledExportViewBean {

    /**
     * Every operator field starts at IS_EQUAL, the same value resetOps restores.
     */
    protected FilterBeanOp opOpenQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opStartTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEndTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPullSignalTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opManualYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRequirementTypeSn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRequirementFrequencySn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opExSupplierIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opExShipToIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opExFacilityIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;

    /**
     * The lists are raw-typed and created eagerly, so they are never null. The typed add overloads
     * only narrow what a single add accepts; the Collection overloads copy elements of any type
     * unchecked.
     */
    protected Collection colOpenQty = new ArrayList();
    protected Collection colStartTs = new ArrayList();
    protected Collection colEndTs = new ArrayList();
    protected Collection colPullSignalTx = new ArrayList();
    protected Collection colManualYn = new ArrayList();
    protected Collection colRequirementTypeSn = new ArrayList();
    protected Collection colRequirementFrequencySn = new ArrayList();
    protected Collection colModelYearKeyTx = new ArrayList();
    protected Collection colPoNoKeyTx = new ArrayList();
    protected Collection colEngLevelKeyTx = new ArrayList();
    protected Collection colBuyerPartNoTx = new ArrayList();
    protected Collection colExSupplierIdTx = new ArrayList();
    protected Collection colExShipToIdTx = new ArrayList();
    protected Collection colExFacilityIdTx = new ArrayList();
    protected Collection colEzBuyerId = new ArrayList();

    /**
     * Keep op non-null: toString calls equals on it whenever the matching column value is null, so
     * a null operator would throw there.
     */
    public void setOpOpenQty(FilterBeanOp op){opOpenQty = op;}

    public FilterBeanOp getOpOpenQty(){return opOpenQty;}

    /**
     * Null and repeated values are both appended, and the ArrayList keeps them in call order.
     */
    public void addOpenQty( Double in ){ colOpenQty.add(in); }

    /**
     * ArrayList.addAll throws NullPointerException on a null argument. An empty collection leaves
     * the list unchanged.
     */
    public void addOpenQty( Collection in ){ colOpenQty.addAll(in); }

    /**
     * Returns the live list rather than a copy, so changes the caller makes to it alter this
     * filter.
     */
    public Collection getOpenQtyParams(){ return colOpenQty; }

    public void setOpStartTs(FilterBeanOp op){opStartTs = op;}

    public FilterBeanOp getOpStartTs(){return opStartTs;}

    /**
     * Start-time values are collected as EzDate, the same type the end-time list takes.
     */
    public void addStartTs( EzDate in ){ colStartTs.add(in); }

    public void addStartTs( Collection in ){ colStartTs.addAll(in); }

    public Collection getStartTsParams(){ return colStartTs; }

    public void setOpEndTs(FilterBeanOp op){opEndTs = op;}

    public FilterBeanOp getOpEndTs(){return opEndTs;}

    public void addEndTs( EzDate in ){ colEndTs.add(in); }

    public void addEndTs( Collection in ){ colEndTs.addAll(in); }

    public Collection getEndTsParams(){ return colEndTs; }

    public void setOpPullSignalTx(FilterBeanOp op){opPullSignalTx = op;}

    public FilterBeanOp getOpPullSignalTx(){return opPullSignalTx;}

    /**
     * The string columns all follow this pattern: single values go in as String, while bulk adds
     * are not checked.
     */
    public void addPullSignalTx( String in ){ colPullSignalTx.add(in); }

    public void addPullSignalTx( Collection in ){ colPullSignalTx.addAll(in); }

    public Collection getPullSignalTxParams(){ return colPullSignalTx; }

    public void setOpManualYn(FilterBeanOp op){opManualYn = op;}

    public FilterBeanOp getOpManualYn(){return opManualYn;}

    /**
     * Manual flags are collected as Boolean objects, so a null can be added like any other value.
     */
    public void addManualYn( Boolean in ){ colManualYn.add(in); }

    public void addManualYn( Collection in ){ colManualYn.addAll(in); }

    public Collection getManualYnParams(){ return colManualYn; }

    public void setOpRequirementTypeSn(FilterBeanOp op){opRequirementTypeSn = op;}

    public FilterBeanOp getOpRequirementTypeSn(){return opRequirementTypeSn;}

    public void addRequirementTypeSn( String in ){ colRequirementTypeSn.add(in); }

    public void addRequirementTypeSn( Collection in ){ colRequirementTypeSn.addAll(in); }

    public Collection getRequirementTypeSnParams(){ return colRequirementTypeSn; }

    public void setOpRequirementFrequencySn(FilterBeanOp op){opRequirementFrequencySn = op;}

    public FilterBeanOp getOpRequirementFrequencySn(){return opRequirementFrequencySn;}

    public void addRequirementFrequencySn( String in ){ colRequirementFrequencySn.add(in); }

    public void addRequirementFrequencySn( Collection in ){ colRequirementFrequencySn.addAll(in); }

    public Collection getRequirementFrequencySnParams(){ return colRequirementFrequencySn; }

    public void setOpModelYearKeyTx(FilterBeanOp op){opModelYearKeyTx = op;}

    public FilterBeanOp getOpModelYearKeyTx(){return opModelYearKeyTx;}

    public void addModelYearKeyTx( String in ){ colModelYearKeyTx.add(in); }

    public void addModelYearKeyTx( Collection in ){ colModelYearKeyTx.addAll(in); }

    public Collection getModelYearKeyTxParams(){ return colModelYearKeyTx; }

    public void setOpPoNoKeyTx(FilterBeanOp op){opPoNoKeyTx = op;}

    public FilterBeanOp getOpPoNoKeyTx(){return opPoNoKeyTx;}

    public void addPoNoKeyTx( String in ){ colPoNoKeyTx.add(in); }

    public void addPoNoKeyTx( Collection in ){ colPoNoKeyTx.addAll(in); }

    public Collection getPoNoKeyTxParams(){ return colPoNoKeyTx; }

    public void setOpEngLevelKeyTx(FilterBeanOp op){opEngLevelKeyTx = op;}

    public FilterBeanOp getOpEngLevelKeyTx(){return opEngLevelKeyTx;}

    public void addEngLevelKeyTx( String in ){ colEngLevelKeyTx.add(in); }

    public void addEngLevelKeyTx( Collection in ){ colEngLevelKeyTx.addAll(in); }

    public Collection getEngLevelKeyTxParams(){ return colEngLevelKeyTx; }

    public void setOpBuyerPartNoTx(FilterBeanOp op){opBuyerPartNoTx = op;}

    public FilterBeanOp getOpBuyerPartNoTx(){return opBuyerPartNoTx;}

    public void addBuyerPartNoTx( String in ){ colBuyerPartNoTx.add(in); }

    public void addBuyerPartNoTx( Collection in ){ colBuyerPartNoTx.addAll(in); }

    public Collection getBuyerPartNoTxParams(){ return colBuyerPartNoTx; }

    public void setOpExSupplierIdTx(FilterBeanOp op){opExSupplierIdTx = op;}

    public FilterBeanOp getOpExSupplierIdTx(){return opExSupplierIdTx;}

    public void addExSupplierIdTx( String in ){ colExSupplierIdTx.add(in); }

    public void addExSupplierIdTx( Collection in ){ colExSupplierIdTx.addAll(in); }

    public Collection getExSupplierIdTxParams(){ return colExSupplierIdTx; }

    public void setOpExShipToIdTx(FilterBeanOp op){opExShipToIdTx = op;}

    public FilterBeanOp getOpExShipToIdTx(){return opExShipToIdTx;}

    public void addExShipToIdTx( String in ){ colExShipToIdTx.add(in); }

    public void addExShipToIdTx( Collection in ){ colExShipToIdTx.addAll(in); }

    public Collection getExShipToIdTxParams(){ return colExShipToIdTx; }

    public void setOpExFacilityIdTx(FilterBeanOp op){opExFacilityIdTx = op;}

    public FilterBeanOp getOpExFacilityIdTx(){return opExFacilityIdTx;}

    public void addExFacilityIdTx( String in ){ colExFacilityIdTx.add(in); }

    public void addExFacilityIdTx( Collection in ){ colExFacilityIdTx.addAll(in); }

    public Collection getExFacilityIdTxParams(){ return colExFacilityIdTx; }

    public void setOpEzBuyerId(FilterBeanOp op){opEzBuyerId = op;}

    public FilterBeanOp getOpEzBuyerId(){return opEzBuyerId;}

    /**
     * Buyer ids are collected as Long, the only integral-typed list here.
     */
    public void addEzBuyerId( Long in ){ colEzBuyerId.add(in); }

    /**
     * Bulk adds for every column share the caveats given for addOpenQty(Collection).
     */
    public void addEzBuyerId( Collection in ){ colEzBuyerId.addAll(in); }

    public Collection getEzBuyerIdParams(){ return colEzBuyerId; }

    /**
     * Each operator goes back to IS_EQUAL and each list is cleared in place, so a list reference
     * obtained earlier sees the emptied list. Inherited column values are not touched, and
     * toString will still report them.
     */
    public void resetOps() {
        opOpenQty = FilterBeanOp.IS_EQUAL;
        colOpenQty.clear();
        opStartTs = FilterBeanOp.IS_EQUAL;
        colStartTs.clear();
        opEndTs = FilterBeanOp.IS_EQUAL;
        colEndTs.clear();
        opPullSignalTx = FilterBeanOp.IS_EQUAL;
        colPullSignalTx.clear();
        opManualYn = FilterBeanOp.IS_EQUAL;
        colManualYn.clear();
        opRequirementTypeSn = FilterBeanOp.IS_EQUAL;
        colRequirementTypeSn.clear();
        opRequirementFrequencySn = FilterBeanOp.IS_EQUAL;
        colRequirementFrequencySn.clear();
        opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
        colModelYearKeyTx.clear();
        opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
        colPoNoKeyTx.clear();
        opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
        colEngLevelKeyTx.clear();
        opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
        colBuyerPartNoTx.clear();
        opExSupplierIdTx = FilterBeanOp.IS_EQUAL;
        colExSupplierIdTx.clear();
        opExShipToIdTx = FilterBeanOp.IS_EQUAL;
        colExShipToIdTx.clear();
        opExFacilityIdTx = FilterBeanOp.IS_EQUAL;
        colExFacilityIdTx.clear();
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();
    }

    /**
     * Builds a one-line summary from the prefix and one block per active column, ending in a
     * period. A column is active when its value is non-null or its operator is IS_NULL or
     * IS_NOT_NULL. Parameter lists are never printed. For example, if EndTs is null, opEndTs is
     * IS_NULL and every other column is inactive, the text after the colon reads EndTs=[null];op=[
     * followed by the operator name, then "], " and the final period.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("RlReconciledExportView filter:");
        // Short-circuit order matters: the operator is only consulted when the value is null. A
        // null-test operator needs no value, so it still counts as active.
        if ((OpenQty != null)
                ||opOpenQty.equals(FilterBeanOp.IS_NULL)
                ||opOpenQty.equals(FilterBeanOp.IS_NOT_NULL)) {
            // The value goes in through the getter, while the test above reads the field directly,
            // so any transformation a getter applies shows up only in the printed text.
            sb.append("OpenQty=[");
            sb.append(getOpenQty());
            sb.append("];op=[");
            sb.append(opOpenQty.getOpName());
            sb.append("], ");
        }
        // This block and the ones below repeat the OpenQty pattern for each column, in the same
        // order as the fields are declared.
        if ((StartTs != null)
                ||opStartTs.equals(FilterBeanOp.IS_NULL)
                ||opStartTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("StartTs=[");
            sb.append(getStartTs());
            sb.append("];op=[");
            sb.append(opStartTs.getOpName());
            sb.append("], ");
        }
        if ((EndTs != null)
                ||opEndTs.equals(FilterBeanOp.IS_NULL)
                ||opEndTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EndTs=[");
            sb.append(getEndTs());
            sb.append("];op=[");
            sb.append(opEndTs.getOpName());
            sb.append("], ");
        }
        if ((PullSignalTx != null)
                ||opPullSignalTx.equals(FilterBeanOp.IS_NULL)
                ||opPullSignalTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PullSignalTx=[");
            sb.append(getPullSignalTx());
            sb.append("];op=[");
            sb.append(opPullSignalTx.getOpName());
            sb.append("], ");
        }
        if ((ManualYn != null)
                ||opManualYn.equals(FilterBeanOp.IS_NULL)
                ||opManualYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ManualYn=[");
            sb.append(getManualYn());
            sb.append("];op=[");
            sb.append(opManualYn.getOpName());
            sb.append("], ");
        }
        if ((RequirementTypeSn != null)
                ||opRequirementTypeSn.equals(FilterBeanOp.IS_NULL)
                ||opRequirementTypeSn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RequirementTypeSn=[");
            sb.append(getRequirementTypeSn());
            sb.append("];op=[");
            sb.append(opRequirementTypeSn.getOpName());
            sb.append("], ");
        }
        if ((RequirementFrequencySn != null)
                ||opRequirementFrequencySn.equals(FilterBeanOp.IS_NULL)
                ||opRequirementFrequencySn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RequirementFrequencySn=[");
            sb.append(getRequirementFrequencySn());
            sb.append("];op=[");
            sb.append(opRequirementFrequencySn.getOpName());
            sb.append("], ");
        }
        if ((ModelYearKeyTx != null)
                ||opModelYearKeyTx.equals(FilterBeanOp.IS_NULL)
                ||opModelYearKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ModelYearKeyTx=[");
            sb.append(getModelYearKeyTx());
            sb.append("];op=[");
            sb.append(opModelYearKeyTx.getOpName());
            sb.append("], ");
        }
        if ((PoNoKeyTx != null)
                ||opPoNoKeyTx.equals(FilterBeanOp.IS_NULL)
                ||opPoNoKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PoNoKeyTx=[");
            sb.append(getPoNoKeyTx());
            sb.append("];op=[");
            sb.append(opPoNoKeyTx.getOpName());
            sb.append("], ");
        }
        if ((EngLevelKeyTx != null)
                ||opEngLevelKeyTx.equals(FilterBeanOp.IS_NULL)
                ||opEngLevelKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EngLevelKeyTx=[");
            sb.append(getEngLevelKeyTx());
            sb.append("];op=[");
            sb.append(opEngLevelKeyTx.getOpName());
            sb.append("], ");
        }
        if ((BuyerPartNoTx != null)
                ||opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL)
                ||opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerPartNoTx=[");
            sb.append(getBuyerPartNoTx());
            sb.append("];op=[");
            sb.append(opBuyerPartNoTx.getOpName());
            sb.append("], ");
        }
        if ((ExSupplierIdTx != null)
                ||opExSupplierIdTx.equals(FilterBeanOp.IS_NULL)
                ||opExSupplierIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ExSupplierIdTx=[");
            sb.append(getExSupplierIdTx());
            sb.append("];op=[");
            sb.append(opExSupplierIdTx.getOpName());
            sb.append("], ");
        }
        if ((ExShipToIdTx != null)
                ||opExShipToIdTx.equals(FilterBeanOp.IS_NULL)
                ||opExShipToIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ExShipToIdTx=[");
            sb.append(getExShipToIdTx());
            sb.append("];op=[");
            sb.append(opExShipToIdTx.getOpName());
            sb.append("], ");
        }
        if ((ExFacilityIdTx != null)
                ||opExFacilityIdTx.equals(FilterBeanOp.IS_NULL)
                ||opExFacilityIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ExFacilityIdTx=[");
            sb.append(getExFacilityIdTx());
            sb.append("];op=[");
            sb.append(opExFacilityIdTx.getOpName());
            sb.append("], ");
        }
        // EzBuyerId is the last column checked, so its ", " separator, if present, comes right
        // before the closing period.
        if ((EzBuyerId != null)
                ||opEzBuyerId.equals(FilterBeanOp.IS_NULL)
                ||opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerId=[");
            sb.append(getEzBuyerId());
            sb.append("];op=[");
            sb.append(opEzBuyerId.getOpName());
            sb.append("], ");
        }
        // When no column is active the result is just the prefix followed by a period.
        sb.append('.');
        return sb.toString();
    }

    /**
     * Operators and parameter lists play no part in this override; the result is whatever the
     * parent's equals returns.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Delegates the same way as equals, so the two stay consistent for hashed collections.
     */
    public int hashCode() {
        return super.hashCode();
    }


}
