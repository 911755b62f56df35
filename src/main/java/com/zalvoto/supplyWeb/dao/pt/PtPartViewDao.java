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
    * Loads only the rows matching the filter bean's values and operators.
    */
   public Collection filterLoad(PtPartViewFilterBean fb, Connection con)
         throws ItemNotFoundException;
   
   /**
    * Count of the rows filterLoad would match, for paging, without loading them.
    */
   public long filterLoadCount(PtPartViewFilterBean fb, Connection con)
         throws ItemNotFoundException;

//***************************** ORDER BY ********************************



   String getOrderBy();

   /**
    * Clears any ordering set by the setOrderBy methods.
    */
   void resetOrderBy();

   /**
    * The no-argument forms add a sort column; the position forms set where that column goes in the
    * sort order.
    */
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
    * Position sets the column's place among the sort keys.
    */
   void setOrderByPtBuyerPartMstrId(int position);


   void setOrderByEzBuyerId(int position);


   void setOrderByEzSupplierId(int position);


   void setOrderByEzBuyerSupplierId(int position);


   void setOrderByPtSupplierPartMstrId(int position);


   void setOrderByPtPartXrefId(int position);


   void setOrderByBpEzOrderMeasureTypeId(int position);


   void setOrderByBpPtCommodityCodeId(int position);


   void setOrderByBpProductionYn(int position);


   void setOrderByBpSafetyItemYn(int position);


   void setOrderByBpBuyerPartNoTx(int position);


   void setOrderByBpBarCodePartNoTx(int position);


   void setOrderByBpPartDescrTx(int position);


   void setOrderByBpHazMatTx(int position);


   void setOrderBySpEzWeightTypeId(int position);


   void setOrderBySpNetWgtAm(int position);


   void setOrderBySpSupplierPartNoTx(int position);


   void setOrderBySpPartDescrTx(int position);


   void setOrderByAqpYn(int position);


   void setOrderByUnitPriceAm(int position);


   void setOrderByInCurrencyId(int position);




//***************************** LOAD QUERY OVERRIDE ********************************

   /**
    *  Setters/Getters for the start index and row count of load queries.
    */
   int getLoadStartIndex();
   /**
    * With setLoadCount, limits a load to one page of rows.
    */
   void setLoadStartIndex(int startIndex);

   int getLoadCount();
   void setLoadCount(int loadCount);

   int getLoadQueryCount(); 

   /**
    * Puts the start index and count back to their defaults, so a later load is not paged by
    * leftover values.
    */
   void resetLoadVariables();


}
