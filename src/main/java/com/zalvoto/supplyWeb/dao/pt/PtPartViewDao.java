/*
 * Declares the read operations for the part view: loading all rows or the rows matching a filter
 * bean, counting matching rows, choosing sort columns, and setting a start index and row count for
 * load queries. Every database call takes its Connection from the caller, and no method here
 * creates, stores or removes rows.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 *  The DAO interface that defines all database operations available to a PtPartView.
 *
 */
public interface PtPartViewDao {


//***************************** LOAD ********************************


   public Collection load(Connection con)
         throws ItemNotFoundException;
   
   /**
    * Takes a PtPartViewFilterBean and, like the other two load methods, declares
    * ItemNotFoundException as its only checked exception.
    */
   public Collection filterLoad(PtPartViewFilterBean fb, Connection con)
         throws ItemNotFoundException;
   
   /**
    * Returns the number of rows as a long for the same filter type, which a caller can pair with
    * the start index and row count below to page through filterLoad results.
    */
   public long filterLoadCount(PtPartViewFilterBean fb, Connection con)
         throws ItemNotFoundException;

//***************************** ORDER BY ********************************



   String getOrderBy();

   /**
    * The setters return nothing and take no query, so the chosen sort belongs to the DAO object;
    * getOrderBy reads it back and resetOrderBy clears it.
    */
   void resetOrderBy();

   void setOrderByPtBuyerPartMstrId();


   void setOrderByEzBuyerId();


   void setOrderByEzSupplierId();


   void setOrderByEzBuyerSupplierId();


   void setOrderByPtSupplierPartMstrId();


   void setOrderByPtPartXrefId();


   void setOrderByBpEzOrderMeasureTypeId();


   void setOrderByBpPtCommodityCodeId();


   void setOrderByBpProductionYn();


   void setOrderByBpSafetyItemYn();


   void setOrderByBpBuyerPartNoTx();


   void setOrderByBpBarCodePartNoTx();


   void setOrderByBpPartDescrTx();


   void setOrderByBpHazMatTx();


   void setOrderBySpEzWeightTypeId();


   void setOrderBySpNetWgtAm();


   void setOrderBySpSupplierPartNoTx();


   void setOrderBySpPartDescrTx();


   void setOrderByAqpYn();


   void setOrderByUnitPriceAm();


   void setOrderByInCurrencyId();



   /**
    * Each column also has a setter that takes an int direction; the no-argument form above leaves
    * the direction to the implementation.
    */
   void setOrderByPtBuyerPartMstrId(int direction);


   void setOrderByEzBuyerId(int direction);


   void setOrderByEzSupplierId(int direction);


   void setOrderByEzBuyerSupplierId(int direction);


   void setOrderByPtSupplierPartMstrId(int direction);


   void setOrderByPtPartXrefId(int direction);


   void setOrderByBpEzOrderMeasureTypeId(int direction);


   void setOrderByBpPtCommodityCodeId(int direction);


   void setOrderByBpProductionYn(int direction);


   void setOrderByBpSafetyItemYn(int direction);


   void setOrderByBpBuyerPartNoTx(int direction);


   void setOrderByBpBarCodePartNoTx(int direction);


   void setOrderByBpPartDescrTx(int direction);


   void setOrderByBpHazMatTx(int direction);


   void setOrderBySpEzWeightTypeId(int direction);


   void setOrderBySpNetWgtAm(int direction);


   void setOrderBySpSupplierPartNoTx(int direction);


   void setOrderBySpPartDescrTx(int direction);


   void setOrderByAqpYn(int direction);


   void setOrderByUnitPriceAm(int direction);


   void setOrderByInCurrencyId(int direction);




//***************************** LOAD QUERY OVERRIDE ********************************

   /**
    *  Setters/Getters for the start index and row count of load queries.
    */
   int getLoadStartIndex();
   void setLoadStartIndex(int startIndex);

   int getLoadCount();
   void setLoadCount(int loadCount);

   int getLoadQueryCount(); 

   /**
    * One call puts the start index and row count back, as resetOrderBy does for sorting.
    */
   void resetLoadVariables();


}
