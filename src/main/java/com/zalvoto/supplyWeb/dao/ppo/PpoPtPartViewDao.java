/*
 * Declares the data access contract for the part view, reading over a JDBC Connection that the
 * caller supplies. It offers an unfiltered load, a load and a count driven by a
 * PpoPtPartViewFilterBean, sort setters for each column with or without an int direction, and
 * start index and count settings for loading a window of rows. Implementations hold the order-by
 * and paging settings as state between calls.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface PpoPtPartViewDao {

    public Collection load(Connection conn) throws ItemNotFoundException;
    /**
     * Takes its criteria from the filter bean; filterLoadCount takes the same bean and returns a
     * long instead of the rows.
     */
    public Collection filterLoad(PpoPtPartViewFilterBean filter, Connection conn) throws ItemNotFoundException;
    public long filterLoadCount(PpoPtPartViewFilterBean filter, Connection conn) throws ItemNotFoundException;

    /**
     * getOrderBy returns the order-by setting as a String; resetOrderBy clears what the setters
     * below have chosen.
     */
    public String getOrderBy();
    public void resetOrderBy();

    public void setOrderByPgHeaderId();
    public void setOrderByPtBuyerPartMstrId();
    public void setOrderByEzBuyerId();
    public void setOrderByEzSupplierId();
    public void setOrderByEzBuyerSupplierId();
    public void setOrderByPtSupplierPartMstrId();
    public void setOrderByPtPartXrefId();
    public void setOrderByBpEzOrderMeasureTypeId();
    public void setOrderByBpPtCommodityCodeId();
    public void setOrderByBpProductionYn();
    public void setOrderByBpSafetyItemYn();
    public void setOrderByBpBuyerPartNoTx();
    public void setOrderByBpBarCodePartNoTx();
    public void setOrderByBpPartDescrTx();
    public void setOrderByBpHazMatTx();
    public void setOrderBySpEzWeightTypeId();
    public void setOrderBySpNetWgtAm();
    public void setOrderBySpSupplierPartNoTx();
    public void setOrderBySpPartDescrTx();
    public void setOrderByAqpYn();
    public void setOrderByUnitPriceAm();
    public void setOrderByInCurrencyId();


    /**
     * Each overload takes an int direction; what the values mean is left to the implementation.
     */
    public void setOrderByPgHeaderId(int direction);
    public void setOrderByPtBuyerPartMstrId(int direction);
    public void setOrderByEzBuyerId(int direction);
    public void setOrderByEzSupplierId(int direction);
    public void setOrderByEzBuyerSupplierId(int direction);
    public void setOrderByPtSupplierPartMstrId(int direction);
    public void setOrderByPtPartXrefId(int direction);
    public void setOrderByBpEzOrderMeasureTypeId(int direction);
    public void setOrderByBpPtCommodityCodeId(int direction);
    public void setOrderByBpProductionYn(int direction);
    public void setOrderByBpSafetyItemYn(int direction);
    public void setOrderByBpBuyerPartNoTx(int direction);
    public void setOrderByBpBarCodePartNoTx(int direction);
    public void setOrderByBpPartDescrTx(int direction);
    public void setOrderByBpHazMatTx(int direction);
    public void setOrderBySpEzWeightTypeId(int direction);
    public void setOrderBySpNetWgtAm(int direction);
    public void setOrderBySpSupplierPartNoTx(int direction);
    public void setOrderBySpPartDescrTx(int direction);
    public void setOrderByAqpYn(int direction);
    public void setOrderByUnitPriceAm(int direction);
    public void setOrderByInCurrencyId(int direction);

    /**
     * The start index and count set here are per-instance state that the load methods can read;
     * resetLoadVariables restores them.
     */
    public int getLoadStartIndex();
    public void setLoadStartIndex(int startIndex);
    
    public int getLoadCount();
    public void setLoadCount(int count);
    
    /**
     * Has only a getter, so its value is supplied by the implementation rather than by callers.
     */
    public int getLoadQueryCount();
    
    public void resetLoadVariables();

}
