package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * This gives read access to PpoPtPartView rows. Every call runs on a JDBC Connection supplied by
 * the caller, and this interface neither opens nor closes it.
 */
public interface PpoPtPartViewDao {

    public Collection load(Connection conn) throws ItemNotFoundException;
    public Collection filterLoad(PpoPtPartViewFilterBean filter, Connection conn) throws ItemNotFoundException;
    /**
     * This returns a row count for the same filter that filterLoad uses, so it is suited to paging
     * alongside setLoadStartIndex and setLoadCount.
     */
    public long filterLoadCount(PpoPtPartViewFilterBean filter, Connection conn) throws ItemNotFoundException;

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
     * These overloads set where the column falls within the ORDER BY sequence, while the versions
     * without arguments just choose the column.
     */
    public void setOrderByPgHeaderId(int position);
    public void setOrderByPtBuyerPartMstrId(int position);
    public void setOrderByEzBuyerId(int position);
    public void setOrderByEzSupplierId(int position);
    public void setOrderByEzBuyerSupplierId(int position);
    public void setOrderByPtSupplierPartMstrId(int position);
    public void setOrderByPtPartXrefId(int position);
    public void setOrderByBpEzOrderMeasureTypeId(int position);
    public void setOrderByBpPtCommodityCodeId(int position);
    public void setOrderByBpProductionYn(int position);
    public void setOrderByBpSafetyItemYn(int position);
    public void setOrderByBpBuyerPartNoTx(int position);
    public void setOrderByBpBarCodePartNoTx(int position);
    public void setOrderByBpPartDescrTx(int position);
    public void setOrderByBpHazMatTx(int position);
    public void setOrderBySpEzWeightTypeId(int position);
    public void setOrderBySpNetWgtAm(int position);
    public void setOrderBySpSupplierPartNoTx(int position);
    public void setOrderBySpPartDescrTx(int position);
    public void setOrderByAqpYn(int position);
    public void setOrderByUnitPriceAm(int position);
    public void setOrderByInCurrencyId(int position);

    /**
     * The start index, the load count and the order-by state are held by the DAO between calls.
     * Call resetLoadVariables or resetOrderBy before reusing an instance for an unrelated query.
     */
    public int getLoadStartIndex();
    public void setLoadStartIndex(int startIndex);
    
    public int getLoadCount();
    public void setLoadCount(int count);
    
    /**
     * This is kept apart from getLoadCount, which is the requested page size set through
     * setLoadCount.
     */
    public int getLoadQueryCount();
    
    public void resetLoadVariables();

}
